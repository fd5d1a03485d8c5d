package ink.itwo.net.interceptor;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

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
            Set<String> cookies = new HashSet<>();
            for (String header : headers) {
                cookies.add(header.split(";")[0]);
            }
            CookiesInterceptor.preferences().edit().putStringSet(CookiesInterceptor.COOKIES, cookies).apply();
        }
        return response;
    }
}
