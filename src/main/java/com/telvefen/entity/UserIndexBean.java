/*
 * Holds the data of the user home screen: banners, the city name, the service phone, and lists of
 * case types, cases, videos and knowledge items. Nothing in the class assigns the fields, and each
 * getter hands back the stored reference, null included.
 */
package com.telvefen.entity;

import java.util.List;

/**
 * 用户首页
 */
public class UserIndexBean {
    private List<Banner> banner;
    private String cityName;
    /**
     * 客服电话
     */
    private String servicePhone;
    private List<CaseTypeBean> caseTypeList;
    private List<CaseExampleBean> caseList;
    private List<VideoBean> videoList;
    private List<CaseKnowledgeBean> knowledgeList;

    public List<Banner> getBanner() {
        return banner;
    }

    public String getCityName() {
        return cityName;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public List<CaseTypeBean> getCaseTypeList() {
        return caseTypeList;
    }

    public List<CaseExampleBean> getCaseList() {
        return caseList;
    }

    public List<VideoBean> getVideoList() {
        return videoList;
    }

    public List<CaseKnowledgeBean> getKnowledgeList() {
        return knowledgeList;
    }
}
