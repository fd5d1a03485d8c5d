/*
 * Exercises the case, payment, bidding and wallet flows as a user would. PayChannel.answerPaid
 * decides whether the next payment reports paid. The @After step sets it back to false, so every
 * test starts with payments failing unless it sets true itself. The tests expect the server to
 * know two accounts, 13800000001 and 13900000002, both with password 123456.
 */
package com.telvefen.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.telvefen.AppTest;
import com.telvefen.Screen;
import com.telvefen.controller.cases.CaseDetailFm;
import com.telvefen.controller.main.MainFm;
import com.telvefen.controller.payment.PaymentFm;
import com.telvefen.controller.payment.WithdrawFm;

import org.junit.After;
import org.junit.Test;

import java.io.IOException;
import java.net.URL;
import java.util.Scanner;

import payment.PayChannel;

public class CasesTest extends AppTest {
    /**
     * A case listed under the first account's cases that never appears in the bid hall.
     */
    private static final String CASE = "交通事故对方拒绝赔偿医疗费";

    @After
    public void unpaid() {
        PayChannel.answerPaid(false);
    }

    /**
     * Screen.find fails with an AssertionError when no view shows the text; that is turned into
     * false.
     */
    private boolean showing(String text) {
        try {
            Screen.find(activity, text);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }

    @Test
    public void caseIsPaidOnlyWhenTheChannelSaysPaid() throws IOException {
        click("我的案件");
        assertFalse(showing(CASE));
        login("13800000001", "123456");
        click("我的案件");
        Screen.find(activity, "房屋租期已满，房东拒不退还押金");
        Screen.find(activity, "待支付 ¥300.00");

        click(CASE);
        assertTrue(top() instanceof CaseDetailFm);
        Screen.find(activity, "李律师");
        Screen.find(activity, "已完成");
        Screen.find(activity, "李律师已接受委托，正在整理证据");
        // The detail fragment's first child is a WebView. The test fetches the URL it last loaded,
        // and the "\\A" delimiter reads the whole page as one token, which must contain the case
        // title.
        String url = shadowOf((WebView) ((ViewGroup) top().getView()).getChildAt(0)).getLastLoadedUrl();
        assertTrue(new Scanner(new URL(url).openStream(), "UTF-8").useDelimiter("\\A").next().contains(CASE));

        click("去支付");
        click("立即支付");
        // With answerPaid(false) the payment reports unpaid, and the app stays on the payment
        // screen.
        assertEquals("支付未完成", toast());
        assertTrue(top() instanceof PaymentFm);
        activity.onBackPressed();
        Screen.settle();
        // Going back leaves the detail still asking for ¥300.00.
        Screen.find(activity, "¥300.00");

        click("去支付");
        // Set before the click, so the payment it starts reports paid.
        PayChannel.answerPaid(true);
        click("立即支付");
        assertEquals("支付成功", toast());
        assertTrue(top() instanceof CaseDetailFm);
        Screen.find(activity, "已支付");
        assertFalse(showing("去支付"));
    }

    @Test
    public void lawyersBidShowsOnTheCase() {
        login("13900000002", "123456");
        click("竞标大厅");
        Screen.find(activity, "杭州市");
        assertFalse(showing(CASE));
        click("房屋租期已满，房东拒不退还押金");
        click("投标");
        assertEquals("投标成功", toast());
        // Once the bid is placed, the bid button is gone.
        assertFalse(showing("投标"));

        activity.onBackPressed();
        Screen.settle();
        click("律师主页");
        Screen.find(activity, "房屋租期已满，房东拒不退还押金");
        click("竞标大厅");
        Screen.find(activity, "已投标");
        Screen.find(activity, "1");
    }

    @Test
    public void topUpAndWithdrawChangeTheMoneyOnTheMeTab() {
        login("13800000001", "123456");
        Screen.find(activity, "200.00");
        click("充值");
        type("充值金额", "50");
        click("充值");
        // A top-up of 50 on a balance of 200.00 must show 250.00 back on the Me tab.
        PayChannel.answerPaid(true);
        click("立即支付");
        assertTrue(top() instanceof MainFm);
        Screen.find(activity, "250.00");

        click("提现");
        click("提现");
        assertEquals("请输入提现金额", toast());
        // 250.01 is one cent over the 250.00 balance, so it is refused and the app stays on the
        // withdraw screen.
        type("提现金额", "250.01");
        click("提现");
        assertEquals("余额不足", toast());
        assertTrue(top() instanceof WithdrawFm);
        type("提现金额", "30");
        click("提现");
        assertTrue(top() instanceof MainFm);
        // 250.00 − 30 = 220.00.
        Screen.find(activity, "220.00");
    }
}
