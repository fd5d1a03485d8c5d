/*
 * After each request, takes the response's Set-Cookie headers and merges them into the cookie set
 * that CookiesInterceptor keeps in its preferences. Stored and new cookies go into one map keyed
 * by the text before the first "=", so a new value replaces an old cookie of the same name. The
 * merged set is written back with apply(), and the response is returned unchanged.
 */
package ink.itwo.net.interceptor;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 保存服务器返回的 Cookie 到本地
 */
public class ReceivedCookiesInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        List<String> headers = response.headers("Set-Cookie");
        if (!headers.isEmpty()) {
            // 按名字合并：新的覆盖同名的旧 Cookie，其它的保留；同时返回的响应依次合并
            synchronized (ReceivedCookiesInterceptor.class) {
                Map<String, String> cookies = new HashMap<>();
                for (String cookie : CookiesInterceptor.preferences().getStringSet(CookiesInterceptor.COOKIES, new HashSet<String>())) {
                    cookies.put(cookie.split("=")[0], cookie);
                }
                for (String header : headers) {
                    // Only the name=value part before the first ";" is kept, so attributes are
                    // dropped; e.g. "sid=abc; Path=/" is stored as "sid=abc".
                    String cookie = header.split(";")[0];
                    cookies.put(cookie.split("=")[0], cookie);
                }
                CookiesInterceptor.preferences().edit().putStringSet(CookiesInterceptor.COOKIES, new HashSet<>(cookies.values())).apply();
            }
        }
        return response;
    }
}
