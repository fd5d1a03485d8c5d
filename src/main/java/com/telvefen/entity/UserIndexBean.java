package com.telvefen.entity;

import java.util.List;

/**
 * 用户首页
 */
public class UserIndexBean {
    private List<Banner> banner;

    public List<Banner> getBanner() {
        return banner;
    }
}
