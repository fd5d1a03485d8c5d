/*
 * PhotoView that, when drag is enabled, follows a single-finger downward pull: it moves the image
 * with the finger, shrinks it and fades the black background in proportion to the pull, then on
 * release either reports an exit or snaps back. A touch that never moves past the touch slop is
 * reported as a click. Translation, scale and alpha are shared between the touch handling, which
 * sets them through drag, and onDraw, which applies them.
 */
package ink.itwo.common.widget.vp;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * 可下拉退出的 PhotoView：
 * 开启拖动后，图片跟随手指移动并随下拉距离缩小、黑色背景变淡，下拉超过高度的 {@link #EXIT_PERCENT} 松手即退出，
 * 否则复原；没有移动的轻触视为点击。
 */
public class DragPhotoView extends PhotoView {
    private static final float EXIT_PERCENT = 0.2f;//下拉超过高度的比例时退出
    private static final float MIN_SCALE = 0.5f;//拖动时最小缩放

    private boolean isDragEnable = false;
    private OnExitListener onExitListener;
    private final int touchSlop;
    private float downX, downY;
    private float translateX, translateY;
    private float alpha = 1f, rate = 1f;
    /**
     * isMoved marks any movement beyond the slop in the current gesture; isDragging marks that the
     * pull-to-exit drag has started.
     */
    private boolean isDragging, isMoved;

    public DragPhotoView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDragEnable(boolean dragEnable) {
        this.isDragEnable = dragEnable;
    }

    public void setOnExitListener(OnExitListener listener) {
        this.onExitListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates keep the offsets independent of where the view sits.
                downX = event.getRawX();
                downY = event.getRawY();
                isDragging = false;
                isMoved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                if (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) isMoved = true;
                //只有单指向下拖动时才开始拖动
                if (!isDragging && isDragEnable && getHeight() > 0 && event.getPointerCount() == 1
                        && dy > touchSlop && dy > Math.abs(dx)) {
                    isDragging = true;
                    // Stops the parent from intercepting the rest of the gesture once the pull has
                    // begun.
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (isDragging) drag(dx, dy);
                break;
            case MotionEvent.ACTION_UP:
                if (isDragging) {
                    // Exits past a fifth of the height: in a 1000 px view, a 250 px pull gives
                    // 0.25 > 0.2. Without a listener, it always snaps back.
                    if (translateY / getHeight() > EXIT_PERCENT && onExitListener != null) {
                        onExitListener.onExit(this, translateX / getWidth(), translateY / getHeight(), alpha, rate);
                    } else {
                        drag(0, 0);
                    }
                } else if (!isMoved && onExitListener != null) {
                    // Local coordinates of the release point are passed along with the view size.
                    onExitListener.onPhotoViewClick(this, event.getX(), event.getY(), getWidth(), getHeight());
                }
                isDragging = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled drag restores the untouched state.
                if (isDragging) drag(0, 0);
                isDragging = false;
                break;
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The background is filled before translating, so it covers the whole view and only the
        // image moves; at rest, alpha is 1, which gives opaque black.
        canvas.drawColor(Color.argb((int) (alpha * 255), 0, 0, 0));
        canvas.save();
        canvas.translate(translateX, translateY);
        // Scales about the view's centre, after the translation.
        canvas.scale(rate, rate, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        canvas.restore();
    }

    /**
     * 按拖动距离移动、缩放图片并调整背景透明度
     */
    private void drag(float dx, float dy) {
        translateX = dx;
        translateY = dy;
        // Example: a height of 1000 and dy of 300 give percent 0.3, rate 0.85 and alpha 0.7.
        // Upward moves clamp to 0 and pulls beyond the height clamp to 1, so rate stays within 0.5
        // to 1.
        float percent = Math.min(Math.max(dy / getHeight(), 0f), 1f);
        rate = 1f - (1f - MIN_SCALE) * percent;
        alpha = 1f - percent;
        invalidate();
    }

    public interface OnExitListener {
        /**
         * 下拉退出
         *
         * @param percentX 水平移动距离占宽度的比例
         * @param percentY 下拉距离占高度的比例
         * @param alpha    背景透明度 0..1
         * @param rate     图片缩放比例
         */
        void onExit(DragPhotoView view, float percentX, float percentY, float alpha, float rate);

        /**
         * 点击图片，x、y 为点击位置，width、height 为图片控件大小
         */
        void onPhotoViewClick(DragPhotoView view, float x, float y, float width, float height);
    }
}
