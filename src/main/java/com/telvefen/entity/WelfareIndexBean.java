/*
 * Top of the charity home screen: the total money as ready-made text, the counts of people helped
 * and of help given, and the project list.
 */
package com.telvefen.entity;

import java.util.List;

/**
 * 公益首页：总金额、帮助人数、帮助次数和公益项目
 */
public class WelfareIndexBean {
    private String totalMoney;
    private int totalHelpPeole;
    private int totalHelpCount;
    private List<WelfareBean> list;

    public String getTotalMoney() {
        return totalMoney;
    }

    public int getTotalHelpPeole() {
        return totalHelpPeole;
    }

    public int getTotalHelpCount() {
        return totalHelpCount;
    }

    public List<WelfareBean> getList() {
        return list;
    }
}
