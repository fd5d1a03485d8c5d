package ink.itwo.common.widget.vp;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import ink.itwo.common.util.ImageLoader;

/**
 * 轮播图
 */
public class BannerViewPager<T> extends ViewPager {
    private static ImageLoader imageLoader;

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setImageLoader(ImageLoader loader) {
        imageLoader = loader;
    }

    public interface OnViewPagerClickListener<T> {
        void onClick(T item, int position);
    }
}
