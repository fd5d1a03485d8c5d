/*
 * Data for the lawyer home screen: the carousel banners and the current city's name.
 */
package com.telvefen.entity;

import java.util.List;

/**
 * 律师首页
 */
public class LawyerIndexBean {
    private List<Banner> banner;
    private String cityName;

    public List<Banner> getBanner() {
        return banner;
    }

    public String getCityName() {
        return cityName;
    }
}
