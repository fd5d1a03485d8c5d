package com.telvefen.entity;

/**
 * 案例
 */
public class CaseExampleBean {
    private String title;
    private String picture;

    public String getTitle() {
        return title;
    }

    public String getPicture() {
        return picture;
    }
}
