/*
 * One step of a case's progress: when it happened, its text, and a payment state that may be null.
 */
package com.telvefen.entity;

import com.telvefen.enums.PayStateEnum;

/**
 * 案件进度
 */
public class CaseProgressBean {
    private long createTime;
    private String content;
    /**
     * 这一步需要支付时的支付状态
     */
    private PayStateEnum payState;

    public long getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }

    public PayStateEnum getPayState() {
        return payState;
    }

    /**
     * Returns an empty string when the step has no payment state, so a binding never receives
     * null.
     */
    public String getPaidStr() {
        return payState == null ? "" : payState.getDescription();
    }
}
