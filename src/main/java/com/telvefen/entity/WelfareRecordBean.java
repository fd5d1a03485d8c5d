/*
 * One donation record that exposes only display text: a masked phone number, the amount as text
 * and the time formatted to the minute.
 */
package com.telvefen.entity;

import ink.itwo.common.util.DateUtil;

import java.math.BigDecimal;

/**
 * 公益项目的捐款记录
 */
public class WelfareRecordBean {
    private String mobile;
    private BigDecimal money;
    private long createTime;

    /**
     * 手机号中间四位隐藏
     */
    public String getMobileText() {
        // Only values of exactly 11 characters are masked, keeping the first three and last four,
        // so abcdefghijk becomes abc****hijk; null and other lengths are returned unchanged.
        if (mobile == null || mobile.length() != 11) {
            return mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    public String getMoneyText() {
        return String.valueOf(money);
    }

    public String getTimeText() {
        // createTime is read as epoch milliseconds and formatted in the default locale and time
        // zone.
        return DateUtil.format(createTime, "yyyy-MM-dd HH:mm");
    }
}
