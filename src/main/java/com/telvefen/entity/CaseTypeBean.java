/*
 * A case category as sent by the server: a display name and an icon.
 */
package com.telvefen.entity;

/**
 * 案件类型
 */
public class CaseTypeBean {
    private String name;
    private String icon;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
