/*
 * Shows a list of ImageResource items as swipeable DragPhotoView pages and can advance them
 * automatically on a timer. XML attributes read once in init set looping, interval, zoom and drag,
 * and the built-in adapter reads the list that setData or setUrls installs. Each page carries its
 * resource as a view tag, so exit and click events from DragPhotoView reach the
 * OnPhotoViewPagerListener together with that resource. Auto-play posts a Runnable that moves
 * index forward and posts itself again; stop removes it, and detaching from the window calls stop.
 */
package ink.itwo.common.widget.vp;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import ink.itwo.common.R;
import ink.itwo.common.util.ImageLoader;
import ink.itwo.common.widget.imgRes.ImageResImpl;
import ink.itwo.common.widget.imgRes.ImageResource;

import java.util.ArrayList;
import java.util.List;

/**
 * Every page this pager creates gets the pager as its exit and click listener, so page events pass
 * through here.
 */
public class PhotoViewPager extends ViewPager implements DragPhotoView.OnExitListener {

    private boolean isLoop = false;//是否循环播放
    private int interval = 3000;//默认轮播时间，单位毫秒
    private boolean isZoomEnable = true;//是否开启放大
    private boolean isDragEnable = false;//是否上下滑动图片
    /**
     * The loader is static, so one setImageLoader call applies to every pager instance. While it
     * is null, pages are added with no image.
     */
    private static ImageLoader imageLoader;
    private List<? extends ImageResource> data;//大图片路径list
    /**
     * setData and the auto-play step share this value. setData stores the caller's value even when
     * it is out of range, and play increments it before wrapping.
     */
    private int index = 0;//需要定位的位置,非负
    private PhotoViewPager.OnPhotoViewPagerListener listener;//退出监听

    public PhotoViewPager(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public PhotoViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the pending auto-play callback so it does not run after the view has left the
        // window.
        stop();
        super.onDetachedFromWindow();
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        if (context == null) return;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PhotoViewPager);
            if (typedArray != null) {
                isLoop = typedArray.getBoolean(R.styleable.PhotoViewPager_isLoop, isLoop);
                // When the attribute is absent this falls back to a fixed 3000 ms.
                interval = typedArray.getInteger(R.styleable.PhotoViewPager_interval_time, 3000);//轮播时间
                isZoomEnable = typedArray.getBoolean(R.styleable.PhotoViewPager_zoomEnable, isZoomEnable);
                isDragEnable = typedArray.getBoolean(R.styleable.PhotoViewPager_isDragEnable, isDragEnable);
                typedArray.recycle(); // TypedArray is a shared resource and must be recycled.
            }
        }
        // Both constructors install the adapter here, so setData only has to notify it.
        setAdapter(mAdapter);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While locked, the pager neither intercepts nor handles touches, so swiping is disabled.
        if (isLocked) return false;
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent mEvent) {
        if (isLocked) return false;
        return super.onTouchEvent(mEvent);
    }

    //lock
    private boolean isLocked = false;

    public void toggleLock() {
        this.isLocked = !this.isLocked;
    }

    public void setLocked(boolean lock) {
        this.isLocked = lock;
    }

    public boolean isLocked() {
        return this.isLocked;
    }

    //handle
    private Runnable player = new Runnable() {
        @Override
        public void run() {
            play();
        }
    };

    //adapter
    protected PagerAdapter mAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            // A null list, before any setData call, gives zero pages.
            return data == null ? 0 : data.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            DragPhotoView dragPhotoView = new DragPhotoView(getContext());
            // Zoom and drag flags are copied into each page when it is created.
            dragPhotoView.setZoomable(isZoomEnable);
            dragPhotoView.setDragEnable(isDragEnable);
            //取出原始的资源路径列表，在onExit接口中使用
            dragPhotoView.setTag(R.id.id_Photo_view_pager, data.get(position));
            dragPhotoView.setOnExitListener(PhotoViewPager.this);
            if (imageLoader != null)
                imageLoader.displayImage(getContext(), data.get(position).thumbnailUrl(), dragPhotoView);
            container.addView(dragPhotoView);
            // The page view itself is returned as the key object, which is why isViewFromObject
            // compares by identity.
            return dragPhotoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    };

    //function
    public PhotoViewPager setData(List<? extends ImageResource> list, int index) {
        // A null list is ignored and the previous data stays in place.
        if (list != null) {
            data = list;
            //只有位置在列表范围之内时才定位
            this.index = index;
            // Notifying before setCurrentItem lets the pager see the new count, so the target
            // position is valid. Example: with 3 items and index 5 no positioning happens, and the
            // first auto-play step takes index to 6, which wraps to 0.
            mAdapter.notifyDataSetChanged();
            if (this.index >= 0 && this.index < list.size())
                setCurrentItem(this.index);
            // start cancels any pending step first, so repeated setData calls keep a single timer.
            if (isLoop) start();
        }
        return this;
    }

    /**
     * Wraps each URL string in an ImageResImpl and delegates to setData. A null list does nothing.
     */
    public PhotoViewPager setUrls(List<String> data, int pos) {
        if (data != null) {
            List<ImageResImpl> list = new ArrayList<>();
            for (String url : data) {
                list.add(new ImageResImpl(url));
            }
            setData(list, pos);
        }
        return this;
    }

    public void start() {
        // Removing first guarantees that at most one callback is pending.
        stop();
        postDelayed(player, interval);
    }

    public void stop() {
        removeCallbacks(player);
    }

    public void pause() {
        stop();
    }

    private synchronized void play() {
        // With zero items the page does not change, but the timer is still rescheduled. Example
        // with 3 items, index 0 and a 3000 ms interval: pages 1, 2 and 0 appear at 3, 6 and 9
        // seconds.
        int itemCount = mAdapter.getCount();
        if (itemCount > 0) {
            //轮播
            index++;
            if (index >= itemCount) index = 0;
            setCurrentItem(index);
        }
        start();
    }

    @Override
    public void onExit(DragPhotoView view, float percentX, float percentY, float alpha, float rate) {
        // Only the view and its tagged resource reach the listener; the percentages, alpha and
        // rate are dropped.
        if (listener != null)
            listener.onExit(view, (ImageResource) view.getTag(R.id.id_Photo_view_pager));
    }

    @Override
    public void onPhotoViewClick(DragPhotoView view, float x, float y, float width, float height) {
        if (listener != null)
            listener.onPhotoViewClick(view, (ImageResource) view.getTag(R.id.id_Photo_view_pager));
    }

    public PhotoViewPager setOnViewPagerDestroyListener(PhotoViewPager.OnPhotoViewPagerListener listener) {
        this.listener = listener;
        return this;
    }

    public static void setImageLoader(ImageLoader loader) {
        imageLoader = loader;
    }

    public interface OnPhotoViewPagerListener {
        void onExit(DragPhotoView view, ImageResource url);

        void onPhotoViewClick(DragPhotoView view, ImageResource url);
    }
}
