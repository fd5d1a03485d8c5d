/*
 * Payment states, each with a fixed display label returned by getDescription.
 */
package com.telvefen.enums;

/**
 * 支付状态
 */
public enum PayStateEnum {
    paid("已支付"),
    unpaid("待支付");

    private final String description;

    PayStateEnum(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
