/*
 * OkHttp interceptor that replaces each response body with a wrapper. As the body is read, the
 * wrapper reports the cumulative bytes read, the content length and a done flag to the listener.
 * Progress advances only as the caller consumes the body.
 */
package ink.itwo.net.file;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * 下载进度：读取返回内容时报告已读字节数
 */
public class DownloadProgressInterceptor implements Interceptor {
    private DownloadProgressListener listener;

    public DownloadProgressInterceptor(DownloadProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // Only the body is replaced; the status and headers are copied by newBuilder.
        return response.newBuilder().body(new ProgressBody(response.body())).build();
    }

    private final class ProgressBody extends ResponseBody {
        private final ResponseBody body;
        private BufferedSource source;

        ProgressBody(ResponseBody body) {
            this.body = body;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            // The source is built once and cached, so every read goes through the same counter;
            // building a new one on each call would restart the count at zero.
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(body.source()) {
                    long totalBytesRead = 0L;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long bytesRead = super.read(sink, byteCount);
                        // -1 marks the end of the stream and adds nothing; reads of 8192, 8192,
                        // 100 and -1 report totals of 8192, 16384, 16484 and 16484, with done true
                        // only on the last.
                        totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                        // The listener runs on the thread reading the body, once for every read;
                        // contentLength is -1 when the response gives no length.
                        listener.update(totalBytesRead, body.contentLength(), bytesRead == -1);
                        return bytesRead;
                    }
                });
            }
            return source;
        }
    }
}
