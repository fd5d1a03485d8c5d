/*
 * Checks the welfare list and a project's detail against the server's data, and a donation paid
 * through PayChannel. The @After step sets the channel back to unpaid for the next test.
 */
package com.telvefen.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telvefen.AppTest;
import com.telvefen.Screen;
import com.telvefen.controller.welfare.WelfareDetailFm;

import org.junit.After;
import org.junit.Test;

import payment.PayChannel;

public class WelfareTest extends AppTest {

    @After
    public void unpaid() {
        PayChannel.answerPaid(false);
    }

    @Test
    public void listAndDetailShowTheServersProjects() {
        click("公益");
        Screen.find(activity, "善款总额 6000.00元");
        Screen.find(activity, "帮助人数 48");
        Screen.find(activity, "帮助次数 3");
        Screen.find(activity, "农民工讨薪公益诉讼");
        click("山区留守儿童法律援助");
        assertTrue(top() instanceof WelfareDetailFm);
        Screen.find(activity, "已筹 5200.00元");
        Screen.find(activity, "目标 10000.00元");
        Screen.find(activity, "第一期援助完成");
        Screen.find(activity, "137****0000");
        Screen.find(activity, "2");
    }

    @Test
    public void paidDonationRaisesTheMoneyAndAddsARecord() {
        login("13800000001", "123456");
        click("公益");
        click("山区留守儿童法律援助");
        click("我要捐款");
        // An empty amount is refused before any payment starts.
        assertEquals("请输入捐款金额", toast());
        assertTrue(top() instanceof WelfareDetailFm);

        type("金额", "66");
        click("我要捐款");
        PayChannel.answerPaid(true);
        click("立即支付");
        assertTrue(top() instanceof WelfareDetailFm);
        // 5200.00 + 66 = 5266.00 raised; the donor count goes from 2 to 3, and the new record
        // shows 66.00.
        Screen.find(activity, "已筹 5266.00元");
        Screen.find(activity, "3");
        Screen.find(activity, "66.00");
    }
}
