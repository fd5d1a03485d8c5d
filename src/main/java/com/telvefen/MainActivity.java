/*
 * Single host activity that picks its first fragment once, using a persisted flag: a splash screen
 * on first launch and the welcome screen on every later launch.
 */
package com.telvefen;

import android.os.Bundle;

import com.telvefen.base.BaseActivity;
import com.telvefen.controller.welcome.SplashFm;
import com.telvefen.controller.welcome.WelComeFm;

import ink.itwo.common.util.CacheUtil;

public class MainActivity extends BaseActivity {
    public static final String KEY_FIRST = "KEY_FIRST_190411";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSwipeBackEnable(false);
        if (CacheUtil.is(KEY_FIRST, true)) {
            // The flag is cleared before the splash loads, so the next launch takes the else
            // branch.
            CacheUtil.put(KEY_FIRST, false);
            loadRootFragment(R.id.frame_layout, new SplashFm());
        } else {
            loadRootFragment(R.id.frame_layout, new WelComeFm());
        }
    }
}
