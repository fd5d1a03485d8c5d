/*
 * Callback receiving bytes read so far, total length, and a completion flag.
 */
package ink.itwo.net.file;

import java.io.Serializable;

/**
 * Describe:下载文件进度接口
 */
public interface DownloadProgressListener extends Serializable {
    void update(long bytesRead, long contentLength, boolean done);
}
