/*
 * A Robolectric test of PhotoViewPager built from attributes: looping, a 1000 ms interval and
 * dragging enabled. It feeds the pager three urls through a recording ImageLoader and checks the
 * start page, auto-advance with wrap-around, and that a locked pager refuses touches. It then
 * checks that a tap on the current page reports a click, and that a drag reports exit only when it
 * goes far enough. shown and events are static lists filled by the loader and the listener and
 * never cleared, so the exact-list assertions hold only while this single test writes to them.
 */
package ink.itwo.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ink.itwo.common.util.ImageLoader;
import ink.itwo.common.widget.imgRes.ImageResource;
import ink.itwo.common.widget.vp.DragPhotoView;
import ink.itwo.common.widget.vp.PhotoViewPager;

@RunWith(RobolectricTestRunner.class)
public class PhotoViewPagerTest {
    /**
     * Static, so the static nested RecordingLoader can append to it without a test instance.
     */
    static final List<String> shown = new ArrayList<>();
    static final List<String> events = new ArrayList<>();

    static class RecordingLoader implements ImageLoader {
        @Override
        public void displayImage(Context context, String path, ImageView imageView, int width, int height) {
        }

        @Override
        public void displayImage(Context context, String path, ImageView imageView) {
            // Only the three-argument overload records paths; the sized overload leaves shown
            // unchanged.
            shown.add(path);
        }
    }

    @Test
    public void showsTheGivenUrlsPlaysAndReportsClickAndExit() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.isLoop, "true")
                .addAttribute(R.attr.interval_time, "1000").addAttribute(R.attr.isDragEnable, "true").build();
        PhotoViewPager pager = new PhotoViewPager(activity, attrs);
        activity.setContentView(pager);
        shadowOf(Looper.getMainLooper()).idle();
        // setImageLoader is static and is set before setUrls, so the pages created there use the
        // recording loader.
        PhotoViewPager.setImageLoader(new RecordingLoader());
        pager.setOnViewPagerDestroyListener(new PhotoViewPager.OnPhotoViewPagerListener() {
            @Override
            public void onExit(DragPhotoView view, ImageResource url) {
                events.add("exit " + url.thumbnailUrl());
            }

            @Override
            public void onPhotoViewClick(DragPhotoView view, ImageResource url) {
                events.add("click " + url.thumbnailUrl());
            }
        });

        // Starts on index 1 (b.png) of the three urls.
        pager.setUrls(Arrays.asList("a.png", "b.png", "c.png"), 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        // After idling, every page has been displayed once, in list order.
        assertEquals(Arrays.asList("a.png", "b.png", "c.png"), shown);

        // isLoop：每个间隔前进一页，末页之后回到第一页
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // One 1000 ms interval moves from page 1 to page 2; the next wraps from the last page back
        // to 0.
        assertEquals(2, pager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(0, pager.getCurrentItem());
        // Stopping the timer keeps later idles from moving the page under the touch checks.
        pager.stop();

        pager.toggleLock();
        assertTrue(pager.isLocked());
        // While locked, onTouchEvent returns false for a down event.
        assertFalse(pager.onTouchEvent(event(MotionEvent.ACTION_DOWN, 10, 10)));
        pager.setLocked(false);

        DragPhotoView page = null;
        // The page on screen is the child whose left edge equals the pager's scroll offset; with
        // item 0 current, that is a.png's page.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) page = (DragPhotoView) pager.getChildAt(i);
        }
        // 轻触是点击；下拉不到一定距离复原，超过则退出
        page.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 50, 50));
        page.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 50, 50));
        // near is 10% and far is 50% of the page height; only the far drag may produce the single
        // exit event.
        float far = page.getHeight() * 0.5f, near = page.getHeight() * 0.1f;
        drag(page, near);
        drag(page, far);
        assertEquals(Arrays.asList("click a.png", "exit a.png"), events);
    }

    /**
     * One down, one move and one up, all at the same x, with the move and up shifted down by dy.
     */
    private static void drag(DragPhotoView page, float dy) {
        page.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 50, 50));
        page.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 50, 50 + dy));
        page.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 50, 50 + dy));
    }

    /**
     * Down time and event time are both now; meta state is 0.
     */
    private static MotionEvent event(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }
}
