/*
 * Auto-turning image carousel. setData copies the items, installs a fresh adapter that shows one
 * center-cropped ImageView per item through the shared static ImageLoader, resets the optional
 * indicator to the new count and position 0, and restarts the timer. A runnable advances one page
 * every three seconds, wrapping to the first, and reschedules itself; attaching restarts it and
 * detaching removes it. Page changes, whether automatic or swiped, are mirrored to the indicator.
 */
package ink.itwo.common.widget.vp;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ink.itwo.common.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图
 */
public class BannerViewPager<T> extends ViewPager {
    /**
     * Shared by all instances; setImageLoader must be called before any page is created, since
     * instantiateItem uses it directly.
     */
    private static ImageLoader imageLoader;
    /**
     * 自动翻页的间隔
     */
    private static final long TURN_DELAY = 3000L;

    private final List<T> data = new ArrayList<>();
    private IndicatorView indicator;
    private OnViewPagerClickListener<T> onViewPagerClickListener;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            // With zero or one item, nothing turns and the runnable stops rescheduling; setData or
            // reattaching starts it again.
            if (data.size() > 1) {
                // With 3 items, page 2 goes to (2 + 1) % 3 = 0.
                setCurrentItem((getCurrentItem() + 1) % data.size());
                postDelayed(this, TURN_DELAY);
            }
        }
    };

    public BannerViewPager(Context context) {
        super(context);
        init();
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    indicator.setCurrent(position);
                }
            }
        });
    }

    public static void setImageLoader(ImageLoader loader) {
        imageLoader = loader;
    }

    /**
     * 设置轮播的数据，每一项是一张图（{@link BannerItem}）
     */
    public void setData(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        setAdapter(new BannerAdapter());
        if (indicator != null) {
            indicator.setCount(data.size());
            indicator.setCurrent(0);
        }
        // Removing first keeps a second chain of the runnable from running alongside the first,
        // which would double the turning speed.
        removeCallbacks(turn);
        postDelayed(turn, TURN_DELAY);
    }

    /**
     * 与页面同步的指示器
     */
    public void setIndicator(IndicatorView indicator) {
        this.indicator = indicator;
    }

    public void setOnViewPagerClickListener(OnViewPagerClickListener<T> listener) {
        this.onViewPagerClickListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Same removal as in setData, so attaching never adds a second chain.
        removeCallbacks(turn);
        postDelayed(turn, TURN_DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so an identity
            // comparison is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            final T item = data.get(position);
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Each item must implement BannerItem; otherwise this cast throws ClassCastException.
            imageLoader.displayImage(container.getContext(), ((BannerItem) item).getImageUrl(), imageView);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onViewPagerClickListener != null) {
                        // The item and position are captured when the page is created.
                        onViewPagerClickListener.onClick(item, position);
                    }
                }
            });
            container.addView(imageView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view that instantiateItem added.
            container.removeView((View) object);
        }
    }

    /**
     * 轮播的一项：给出它的图片地址
     */
    public interface BannerItem {
        String getImageUrl();
    }

    public interface OnViewPagerClickListener<T> {
        void onClick(T item, int position);
    }
}
