/*
 * Carries one law-knowledge item. Every field comes from the server except header, which the list
 * code sets after loading. getDateStr formats createTime as yyyy-MM-dd.
 */
package com.telvefen.entity;

import ink.itwo.common.util.DateUtil;

/**
 * 法律知识
 */
public class CaseKnowledgeBean {
    private String title;
    private String picUrl;
    private String caseTypeName;
    private String knowledgeTypeName;
    private long createTime;
    /**
     * 列表里是否是这一类知识的第一项（显示类别标题）
     */
    private boolean header;
    /**
     * 知识详情的网页
     */
    private String webUrl;

    public String getTitle() {
        return title;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getCaseTypeName() {
        return caseTypeName;
    }

    public String getKnowledgeTypeName() {
        return knowledgeTypeName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDateStr() {
        return DateUtil.format(createTime, "yyyy-MM-dd");
    }

    public boolean isHeader() {
        return header;
    }

    /**
     * The only setter in the class; it is called once per item, after loading and before the list
     * is shown.
     */
    public void setHeader(boolean header) {
        this.header = header;
    }

    public String getWebUrl() {
        return webUrl;
    }
}
