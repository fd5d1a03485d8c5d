package com.telvefen.entity;

import java.math.BigDecimal;

/**
 * 公益项目
 */
public class WelfareBean {
    private String title;
    private String picture;
    /**
     * 已筹金额、目标金额
     */
    private BigDecimal money;
    private BigDecimal targetMoney;

    public String getTitle() {
        return title;
    }

    public String getPicture() {
        return picture;
    }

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
        if (money == null || targetMoney == null || targetMoney.signum() == 0) {
            return 0;
        }
        return money.multiply(BigDecimal.valueOf(100)).divide(targetMoney, 0, BigDecimal.ROUND_DOWN).intValue();
    }
}
