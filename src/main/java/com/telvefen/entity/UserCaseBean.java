/*
 * Describes one user case as delivered by the server: its location, state and payment, view and
 * bid counts, the assigned lawyer and its progress steps. Besides the plain getters, a few derived
 * getters prepare values for display: getCityStr joins province and city, getUnpaid tests the
 * payment state, and getTimeText formats the creation time.
 */
package com.telvefen.entity;

import com.telvefen.enums.CaseStateEnum;
import com.telvefen.enums.PayStateEnum;

import ink.itwo.common.util.DateUtil;

import java.math.BigDecimal;
import java.util.List;

/**
 * 用户的案件
 */
public class UserCaseBean {
    private int id;
    private String title;
    private String caseTypeName;
    private String provinceName;
    private String cityName;
    /**
     * 发布案件的用户头像
     */
    private String avatarUrl;
    private CaseStateEnum state;
    private PayStateEnum payState;
    /**
     * 待支付的金额
     */
    private BigDecimal needPayMoney;
    /**
     * 浏览数、投标数
     */
    private int viewcount;
    private int tendercount;
    /**
     * 当前律师能否投标
     */
    private boolean biddingEnable;
    private long createTime;
    private String lawyerName;
    private String lawyerAvatarUrl;
    private String lawyerMobileNo;
    /**
     * 案件详情的网页、进度
     */
    private String webUrl;
    private List<CaseProgressBean> progress;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCaseTypeName() {
        return caseTypeName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    /**
     * A null part becomes an empty string, and the parts are joined with no separator: province
     * "A" with city null gives "A", and two nulls give "".
     */
    public String getCityStr() {
        return (provinceName == null ? "" : provinceName) + (cityName == null ? "" : cityName);
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public CaseStateEnum getState() {
        return state;
    }

    public PayStateEnum getPayState() {
        return payState;
    }

    /**
     * Also false when payState is null, not only for the other states.
     */
    public boolean getUnpaid() {
        return payState == PayStateEnum.unpaid;
    }

    public BigDecimal getNeedPayMoney() {
        return needPayMoney;
    }

    public int getViewcount() {
        return viewcount;
    }

    public int getTendercount() {
        return tendercount;
    }

    /**
     * Boolean getters use the get prefix instead of is, so their property names are unpaid and
     * biddingEnable.
     */
    public boolean getBiddingEnable() {
        return biddingEnable;
    }

    /**
     * Keeps only the date in yyyy-MM-dd form; the time of day is dropped.
     */
    public String getTimeText() {
        return DateUtil.format(createTime, "yyyy-MM-dd");
    }

    public String getLawyerName() {
        return lawyerName;
    }

    public String getLawyerAvatarUrl() {
        return lawyerAvatarUrl;
    }

    public String getLawyerMobileNo() {
        return lawyerMobileNo;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public List<CaseProgressBean> getProgress() {
        return progress;
    }
}
