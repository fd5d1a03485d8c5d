/*
 * A ViewPager that catches IllegalArgumentException from its own touch handling and reports the
 * event as unhandled instead of letting it propagate.
 */
package ink.itwo.media.view.preview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 解决 PhotoView 多点缩放时 ViewPager 抛出 pointerIndex out of range 的问题
 */
public class ViewPagerFixed extends ViewPager {

    public ViewPagerFixed(Context context) {
        super(context);
    }

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            // Returns not-consumed, and the exception is dropped.
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            // Not intercepting leaves the gesture with the child, such as a zoomable image
            // receiving multi-touch.
            return false;
        }
    }
}
