/*
 * Logs the method and URL before each request, then the status, URL, elapsed milliseconds and
 * response body under one tag.
 */
package ink.itwo.net.interceptor;

import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 调试模式下打印请求与返回
 */
public class LoggingInterceptor implements Interceptor {
    private static final String TAG = "ink.itwo.net";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The start time is taken before proceed, so the logged time covers later interceptors and
        // the network.
        long start = System.nanoTime();
        Log.d(TAG, "--> " + request.method() + " " + request.url());
        Response response = chain.proceed(request);
        // peekBody copies up to 1 MiB without consuming the real body, so the caller still reads
        // the whole response; longer bodies are logged cut off at that size.
        ResponseBody body = response.peekBody(1024 * 1024);
        Log.d(TAG, "<-- " + response.code() + " " + request.url() + " ("
                + TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start) + "ms) " + body.string());
        return response;
    }
}
