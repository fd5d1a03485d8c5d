/*
 * A home carousel item whose only data, the image URL, is exposed through BannerItem.
 */
package com.telvefen.entity;

import ink.itwo.common.widget.vp.BannerViewPager;

/**
 * 首页轮播图
 */
public class Banner implements BannerViewPager.BannerItem {
    private String imageUrl;

    @Override
    public String getImageUrl() {
        return imageUrl;
    }
}
