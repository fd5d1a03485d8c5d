/*
 * Case states, each carrying a fixed display label read through getDescription.
 */
package com.telvefen.enums;

/**
 * 案件状态
 */
public enum CaseStateEnum {
    tendering("招标中"),
    done("已完成");

    private final String description;

    CaseStateEnum(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
