/*
 * An image view with the same upload, progress and delete-tap logic as OSSFrameLayout that also
 * remembers its android:src resource, so cancel can put the original image back. Its own init
 * reads only that resource id. It creates no paint or icon, does not register itself as touch
 * listener and draws no overlay; subclasses such as OSSRectImageView do that, and
 * setDelEnable(true) can still create the icon. upLoad keeps the task in request and posts each
 * callback to the UI thread, where l is notified and setProgress stores the value and invalidates.
 */
package ink.itwo.alioss.upIv;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.support.annotation.CallSuper;
import android.support.annotation.IntRange;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import ink.itwo.alioss.AliOSSCallBack;
import ink.itwo.alioss.AliOSSHelper;
import ink.itwo.alioss.R;

/**
 * <p>
 * margin 需要设置到 OSSImageView 外面
 * 这样子点击才能成功
 * </p>
 */

public class OSSImageView extends AppCompatImageView implements View.OnTouchListener {

    /**
     * Stays false here; OSSRectImageView.init sets it from XML, with true as the default.
     */
    protected boolean isDelEnable = false;

    protected int delWidth = 32;

    /**
     * 绘制通道
     */
    protected Paint maskPaint;

    /**
     * 进度
     */
    protected int progress;
    /**
     * 监听的长宽
     */
    protected int width;
    protected int height;
    /**
     * 删除按钮的 Bitmap
     */
    protected Bitmap delBitmap;

    /**
     * Latest upload task, null until upLoad runs. A new upload replaces it, so the status methods
     * and cancel see only the most recent one.
     */
    protected OSSAsyncTask request;

    /**
     * 触摸按下时 x y 坐标
     */
    protected float touchX;
    protected float touchY;
    /**
     * 监听事件
     */
    protected OSSImageViewListener l;
    /**
     * 图片资源 id
     */
    protected int resId;

    public OSSImageView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public OSSImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public OSSImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Runs from every constructor; overrides must call it so resId is read before anything else
     * uses it.
     */
    @CallSuper
    protected void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Yields 0 when src is absent or is not a resource reference, and cancel then skips
        // restoring the image.
        if (attrs != null) {
            resId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android",
                    "src",
                    0);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only an unfinished task is cancelled, and unlike cancel() the image and progress are
        // left as they are.
        if (null != request && !request.isCompleted()) {
            request.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Cached for the drawing and hit-test arithmetic in subclasses and onTouch.
        width = getWidth();
        height = getHeight();
    }

    @CallSuper
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // For width 200 and a 32 px icon, a press counts only when x >= 148 and y < 52. Otherwise
        // false is returned and the touch goes on to normal handling.
        if (MotionEvent.ACTION_DOWN == event.getAction()) {
            touchX = event.getX();
            touchY = event.getY();
            // 按在删除按钮上就接住这次触摸，抬起才会送回这里
            return isDelEnable && null != delBitmap && null != l
                    && touchX >= width - delBitmap.getWidth() - 20
                    && touchY < delBitmap.getWidth() + 20;
        }

        if (MotionEvent.ACTION_UP == event.getAction()) {
            float x = event.getX();
            float y = event.getY();

            // A tap means at most 5 px of movement on each axis between down and up.
            if (Math.abs(touchX - x) <= 5f &&
                    Math.abs(touchY - y) <= 5f) {
                if (isDelEnable && null != delBitmap) {
                    if (x <= width
                            && x >= width - delBitmap.getWidth() - 20
                            && y >= 0f
                            && y < delBitmap.getWidth() + 20) {
                        if (null != l) {
                            // After the listener hears, cancel restores the src image and zeroes
                            // progress.
                            l.clear();
                            cancel();
                            return true;
                        }
                    }

                }
            }

        }
        return false;
    }

    /**
     * 设置是否可以被删除
     *
     * @param delEnage can delete
     * @return 自身
     */
    public OSSImageView setDelEnable(boolean delEnage) {
        // The icon is created on first enable and scaled to a delWidth square; later toggles reuse
        // it.
        isDelEnable = delEnage;
        if (delEnage && null == delBitmap) {
            delBitmap = resizeImage(BitmapFactory.decodeResource(getResources(), R.drawable.ic_del), delWidth, delWidth);
        }
        invalidate();
        return this;
    }

    /**
     * 设置上传进度
     *
     * @param progress 进度
     * @return 自身
     */
    public OSSImageView setProgress(@IntRange(from = 0, to = 100) int progress) {
        // Values outside 1 to 99 are stored but, in OSSRectImageView's onDraw, show no text.
        this.progress = progress;
        invalidate();
        return this;
    }

    /**
     * 调整图片大小
     *
     * @param bm        原始图片
     * @param newWidth  新的宽度
     * @param newHeight 新的高度
     * @return 修改后的图片
     */
    protected Bitmap resizeImage(Bitmap bm, int newWidth, int newHeight) {
        if (null == bm) {
            return null;
        }
        return Bitmap.createScaledBitmap(bm, newWidth, newHeight, true);
    }

    public OSSImageView setOSSImageViewListener(OSSImageViewListener listener) {
        this.l = listener;
        return this;
    }

    public boolean isCompleted() {
        // True when no upload has started yet.
        return null == request || request.isCompleted();
    }

    public void waitUntilFinished() {
        if (null != request) {
            request.waitUntilFinished();
        }
    }

    public boolean isCanceled() {
        // False when no upload has started.
        return null != request && request.isCanceled();
    }

    public void cancel() {
        if (null != request) {
            request.cancel();
        }
        // Restoring is skipped when no src resource was found (resId 0), so an image set in code
        // stays.
        if (0 != resId) {
            setImageResource(resId);
        }
        setProgress(0);
    }

    public void upLoad(String path, String catalog) {
        // The helper takes catalog and path and returns the task kept in request. Each callback
        // posts its work so listener calls and setProgress run on the UI thread.
        request = AliOSSHelper.getInstance().request(catalog, path, new AliOSSCallBack() {
            @Override
            public void onSuccess(final String url,
                                  PutObjectRequest putObjectRequest,
                                  PutObjectResult result) {
                Log.d("AliOSS", url);
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (null != l) {
                            l.onSuccess(url);
                        }
                    }
                });

            }

            @Override
            public void onProgress(PutObjectRequest putObjectRequest,
                                   long currentSize,
                                   long totalSize,
                                   final double pct) {
                Log.d("AliOSS", String.valueOf(pct));
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (null != l) {
                            l.onProgress(pct);
                        }
                        // Truncating cast: 99.7 becomes 99, and only 100 or more hides the
                        // percentage.
                        setProgress((int) pct);
                    }
                });

            }

            @Override
            public void onFailure(PutObjectRequest putObjectRequest,
                                  ClientException clientException,
                                  ServiceException serviceException) {
                if (null != clientException) {
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    Log.d("AliOSS", serviceException.getErrorCode());
                    Log.d("AliOSS", serviceException.getRequestId());
                    Log.d("AliOSS", serviceException.getHostId());
                    Log.d("AliOSS", serviceException.getRawMessage());
                }
                // The client exception wins when both are present.
                final Exception e = null != clientException ? clientException : serviceException;
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (null != l) {
                            l.onFailure(putObjectRequest, e);
                        }
                        setProgress(0);
                    }
                });
            }
        });
    }


}
