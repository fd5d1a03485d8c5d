/*
 * Read-only case example data from the server: a title, a picture and a detail page URL, with
 * getters only.
 */
package com.telvefen.entity;

/**
 * 案例
 */
public class CaseExampleBean {
    private String title;
    private String picture;
    /**
     * 案例详情的网页
     */
    private String webUrl;

    public String getTitle() {
        return title;
    }

    public String getPicture() {
        return picture;
    }

    public String getWebUrl() {
        return webUrl;
    }
}
