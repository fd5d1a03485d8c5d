/*
 * Wraps a file upload body so that every chunk written to the network reports progress to an
 * UploadProgressListener, together with the file path and index. writeTo routes the delegate's
 * output through CountingSink, which tallies the bytes and calls the listener after each write.
 */
package ink.itwo.net.file;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class UploadProgressResponseBody extends RequestBody {
    private RequestBody mRequestBody;
    private UploadProgressListener listener;
    private String filePath;
    private int index;

    public UploadProgressResponseBody(String path, int index, File file, UploadProgressListener listener) {
        // The content type is fixed to application/octet-stream, and the length comes from the
        // file.
        this.mRequestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        this.listener = listener;
        this.filePath = path;
        this.index = index;
    }

    @Override
    public MediaType contentType() {
        return mRequestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return mRequestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        CountingSink countingSink = new CountingSink(sink);
        BufferedSink bufferedSink = Okio.buffer(countingSink);
        mRequestBody.writeTo(bufferedSink);
        // Flushing pushes the last buffered bytes through CountingSink, so the final update with
        // done set to true is sent.
        bufferedSink.flush();
    }

    protected final class CountingSink extends ForwardingSink {
        private long bytesWritten = 0;

        public CountingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            // Example: a 300-byte file written as 200 and then 100 bytes yields (200, 300, false)
            // and then (300, 300, true). Each writeTo call starts a new count from 0.
            bytesWritten += byteCount;
            if (listener != null) {
                listener.update(filePath, index, bytesWritten, contentLength(), bytesWritten == contentLength());
            }
        }
    }
}
