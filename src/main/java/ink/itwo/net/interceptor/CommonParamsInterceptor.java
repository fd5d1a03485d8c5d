/*
 * Adds the common parameters from the HTTPManager config to each request. A form body is rebuilt
 * with the existing fields first and the parameters after them. Any other request, including a GET
 * or a non-form body, gets them as query parameters. A null or empty map leaves the request
 * unchanged.
 */
package ink.itwo.net.interceptor;

import ink.itwo.net.http.HTTPManager;

import java.io.IOException;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 为每个请求添加默认参数：表单请求加在表单里，其它加在地址上
 */
public class CommonParamsInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Map<String, String> params = HTTPManager.getInstance().getConfig().getRequestParams();
        if (params == null || params.isEmpty()) {
            return chain.proceed(request);
        }
        if (request.body() instanceof FormBody) {
            FormBody old = (FormBody) request.body();
            FormBody.Builder body = new FormBody.Builder();
            for (int i = 0; i < old.size(); i++) {
                // addEncoded copies the already encoded pairs so they are not encoded a second
                // time.
                body.addEncoded(old.encodedName(i), old.encodedValue(i));
            }
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // add encodes the common parameters; a name that is already in the form is not
                // replaced, and both values are sent.
                body.add(entry.getKey(), entry.getValue());
            }
            // Keeping the original method lets a POST or PUT stay the same verb with the new body.
            return chain.proceed(request.newBuilder().method(request.method(), body.build()).build());
        }
        HttpUrl.Builder url = request.url().newBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Parameters are appended: /list?page=1 with {uid: 5} becomes /list?page=1&uid=5, and
            // a name already in the query stays alongside the new one.
            url.addQueryParameter(entry.getKey(), entry.getValue());
        }
        return chain.proceed(request.newBuilder().url(url.build()).build());
    }
}
