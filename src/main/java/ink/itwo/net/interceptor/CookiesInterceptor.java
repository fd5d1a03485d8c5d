/*
 * Reads a set of cookie strings from a private SharedPreferences file, stored under a key with the
 * same name as the file, and sends them as one Cookie header. preferences() is package-visible so
 * other classes in the package use the same store. It needs NetManager.sContext to be set before
 * the first request.
 */
package ink.itwo.net.interceptor;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import ink.itwo.net.NetManager;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 请求时带上保存在本地的 Cookie
 */
public class CookiesInterceptor implements Interceptor {
    static final String COOKIES = "ink_itwo_net_cookies";

    static SharedPreferences preferences() {
        return NetManager.sContext.getSharedPreferences(COOKIES, Context.MODE_PRIVATE);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The empty default stands in when nothing has been stored yet.
        Set<String> cookies = preferences().getStringSet(COOKIES, new HashSet<String>());
        if (cookies.isEmpty()) {
            return chain.proceed(chain.request());
        }
        // {"a=1", "b=2"} is joined as "a=1; b=2" in the set's iteration order, and header()
        // replaces any Cookie header already on the request.
        return chain.proceed(chain.request().newBuilder().header("Cookie", TextUtils.join("; ", cookies)).build());
    }
}
