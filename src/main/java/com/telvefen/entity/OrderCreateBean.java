/*
 * Holds read-only order data: an int id, a title, a description and an amount kept as a String,
 * with getters but no setters or constructor.
 */
package com.telvefen.entity;

/**
 * 创建的待支付订单
 */
public class OrderCreateBean {
    private int id;
    private String title;
    private String description;
    /**
     * 金额
     */
    private String amount;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getAmount() {
        return amount;
    }
}
