/*
 * Configures a BannerViewPager in one call. It looks up the indicator view by id inside the
 * pager's parent, then sets the click listener, then hands over the item list.
 */
package com.telvefen.mvvm.adapter.viewPager;

import android.view.View;

import ink.itwo.common.widget.vp.BannerViewPager;

import java.util.List;

/**
 * 轮播图的 binding adapter
 */
public class ViewAdapter {

    /**
     * @param indicatorId 与轮播图同一个父布局里的 IndicatorView 的 id
     */
    public static <T> void setImages(BannerViewPager<T> viewPager, List<T> images, int indicatorId,
                                     BannerViewPager.OnViewPagerClickListener<T> listener) {
        View parent = (View) viewPager.getParent();
        // A pager with no parent yet gets no indicator, but its listener and data are still set.
        if (parent != null) {
            viewPager.setIndicator(parent.findViewById(indicatorId));
        }
        viewPager.setOnViewPagerClickListener(listener);
        viewPager.setData(images);
    }
}
