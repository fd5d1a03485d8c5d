/*
 * Per-file upload progress callback, invoked by UploadProgressResponseBody after each written
 * chunk.
 */
package ink.itwo.net.file;

import java.io.Serializable;

/**
 * 上传文件进度接口
 */
public interface UploadProgressListener extends Serializable{
    void update(String path, int index, long bytesWritten, long contentLength, boolean done);
}
