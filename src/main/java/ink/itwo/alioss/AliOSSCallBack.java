/*
 * Upload callback for the OSS SDK that turns its progress and completion callbacks into richer
 * ones: success also receives the uploaded object's URL, and progress also receives a percentage.
 * Failure is only logged unless a subclass overrides it.
 */
package ink.itwo.alioss;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import ink.itwo.common.util.ILog;

/**
 * 上传回调：成功时给出文件地址，进度以百分比给出
 */
public abstract class AliOSSCallBack implements OSSProgressCallback<PutObjectRequest>, OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

    public abstract void onSuccess(String url, PutObjectRequest request, PutObjectResult result);

    public abstract void onProgress(PutObjectRequest request, long currentSize, long totalSize, double pct);

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        // The URL is built by AliOSSHelper from the request's bucket name and object key.
        onSuccess(AliOSSHelper.getInstance().getUrl(request.getBucketName(), request.getObjectKey()), request, result);
    }

    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
        // The percentage is a double: 512 of 2048 bytes gives 25.0, and a total of zero or less
        // reports 0 instead of dividing by zero.
        onProgress(request, currentSize, totalSize, totalSize <= 0 ? 0 : currentSize * 100d / totalSize);
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        // Logs the client exception when present, otherwise the service one; ILog prints only in
        // debug mode.
        ILog.d("oss up failure : " + request.getObjectKey() + " " + (clientException != null ? clientException : serviceException));
    }
}
