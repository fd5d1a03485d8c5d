/*
 * Holds one charity project with its raised and target amounts, donation count, progress entries
 * and donation records. The amount getters turn BigDecimal into text, and getPercent derives the
 * share raised, so callers never touch the raw amounts.
 */
package com.telvefen.entity;

import java.math.BigDecimal;
import java.util.List;

/**
 * 公益项目
 */
public class WelfareBean {
    private int id;
    private String title;
    private String picture;
    /**
     * 已筹金额、目标金额
     */
    private BigDecimal money;
    private BigDecimal targetMoney;
    /**
     * 捐款次数；详情里的进展和捐款记录
     */
    private int donateCount;
    private List<WelfareProgressBean> progress;
    private List<WelfareRecordBean> records;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPicture() {
        return picture;
    }

    /**
     * String.valueOf yields the text "null" when the amount is missing.
     */
    public String getMoneyStr() {
        return String.valueOf(money);
    }

    public String getTargetMoneyStr() {
        return String.valueOf(targetMoney);
    }

    /**
     * 已筹的百分比
     */
    public int getPercent() {
        // Null amounts or a zero target give 0 instead of dividing by zero.
        if (money == null || targetMoney == null || targetMoney.signum() == 0) {
            return 0;
        }
        // The raised amount is scaled by 100 before dividing, so truncation happens only once:
        // 37.5 of 80 gives 3750 / 80 = 46.875, rounded down to 46. There is no upper cap, so 120
        // of 100 gives 120.
        return money.multiply(BigDecimal.valueOf(100)).divide(targetMoney, 0, BigDecimal.ROUND_DOWN).intValue();
    }

    public int getDonateCount() {
        return donateCount;
    }

    public List<WelfareProgressBean> getProgress() {
        return progress;
    }

    public List<WelfareRecordBean> getRecords() {
        return records;
    }
}
