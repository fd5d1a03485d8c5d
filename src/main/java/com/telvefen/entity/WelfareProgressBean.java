/*
 * One progress entry of a charity project: a name, a description and the creation time as a raw
 * long.
 */
package com.telvefen.entity;

/**
 * 公益项目的进展
 */
public class WelfareProgressBean {
    private String name;
    private String description;
    private long createTime;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public long getCreateTime() {
        return createTime;
    }
}
