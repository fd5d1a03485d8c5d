/*
 * Read-only id and name of one short-video category.
 */
package com.telvefen.entity;

/**
 * 短视频的分类
 */
public class VideoTypeBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
