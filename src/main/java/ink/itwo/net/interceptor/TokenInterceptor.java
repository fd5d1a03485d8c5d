/*
 * When the config holds a non-empty access token, sets it on each request as a header named by
 * getTokenParams; otherwise the request goes unchanged. The config is read per request, so a new
 * token applies from the next request.
 */
package ink.itwo.net.interceptor;

import android.text.TextUtils;

import ink.itwo.net.http.Config;
import ink.itwo.net.http.HTTPManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * token 模式：每个请求的头信息带上 token
 */
public class TokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Config config = HTTPManager.getInstance().getConfig();
        if (TextUtils.isEmpty(config.getAccessToken())) {
            return chain.proceed(request);
        }
        // header() replaces any header of the same name instead of adding a second one.
        return chain.proceed(request.newBuilder().header(config.getTokenParams(), config.getAccessToken()).build());
    }
}
