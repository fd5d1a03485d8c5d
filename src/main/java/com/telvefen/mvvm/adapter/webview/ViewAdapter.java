/*
 * Loads the URL into the WebView only when it is non-empty; null or empty keeps whatever page is
 * showing.
 */
package com.telvefen.mvvm.adapter.webview;

import android.text.TextUtils;
import android.webkit.WebView;

/**
 * WebView 的 binding adapter
 */
public class ViewAdapter {

    public static void setWebUrl(WebView webView, String url) {
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }
}
