/*
 * Callbacks that OSSImageView and OSSFrameLayout deliver on the UI thread for upload success,
 * progress and failure, and for a tap on the delete icon.
 */
package ink.itwo.alioss.upIv;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;

/**
 * 回调事件
 */

public interface OSSImageViewListener {
    /**
     * 获取到回调地址的时候 一切完成
     *
     * @param url 文件上传地址
     */
    void onSuccess(String url);

    /**
     * Receives the raw percentage before the view truncates it for display.
     */
    void onProgress(double progress);

    /**
     * e is the client exception if present, otherwise the service exception.
     */
    void onFailure(PutObjectRequest request, Exception e);

    /**
     * Called on a delete-icon tap, just before the view cancels its upload.
     */
    void clear();

    /**
     * Empty implementations, so callers override only the callbacks they need.
     */
    class SimpleOSSImageListener implements OSSImageViewListener {

        @Override
        public void onSuccess(String url) {

        }

        @Override
        public void onProgress(double progress) {

        }

        @Override
        public void onFailure(PutObjectRequest request, Exception e) {

        }

        @Override
        public void clear() {

        }
    }

}
