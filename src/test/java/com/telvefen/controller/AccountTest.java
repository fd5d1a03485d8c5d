package com.telvefen.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telvefen.AppTest;
import com.telvefen.Screen;
import com.telvefen.base.UserCache;
import com.telvefen.controller.account.ChangePasswordFm;
import com.telvefen.controller.account.RegisterFm;
import com.telvefen.controller.main.MainFm;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class AccountTest extends AppTest {

    @Test
    public void newUserRegistersWithTheIssuedCodeAndSeesThemselves() {
        click("我的");
        click("头像");
        assertTrue(top() instanceof RegisterFm);
        click("没有账号？去注册");
        type("手机号", "13712345678");
        click("获取验证码");
        type("验证码", server.lastCode("13712345678"));
        type("密码", "secret1");
        click("登录");

        assertTrue(top() instanceof MainFm);
        assertTrue(UserCache.isLogin());
        Screen.find(activity, "用户5678");
        Screen.find(activity, "0.00");
    }

    @Test
    public void wrongCodeAndEmptyMobileAreRefused() {
        click("我的");
        click("头像");
        click("没有账号？去注册");
        click("获取验证码");
        assertEquals("请输入手机号", toast());
        assertEquals("获取验证码", shown("获取验证码"));

        type("手机号", "13712345678");
        click("获取验证码");
        type("验证码", "000000".equals(server.lastCode("13712345678")) ? "111111" : "000000");
        type("密码", "secret1");
        click("登录");
        assertEquals("验证码错误", toast());
        assertTrue(top() instanceof RegisterFm);
        assertFalse(UserCache.isLogin());
    }

    @Test
    public void changedPasswordLogsInAndTheOldOneFails() {
        login("13800000001", "123456");
        click("设置");
        assertTrue(top() instanceof ChangePasswordFm);
        type("原密码", "123456");
        type("新密码", "654321");
        type("确认新密码", "654320");
        click("提交");
        assertEquals("两次输入的新密码不一致", toast());
        assertTrue(top() instanceof ChangePasswordFm);

        type("确认新密码", "654321");
        click("提交");
        assertEquals("密码修改成功", toast());
        assertTrue(top() instanceof MainFm);

        List<Boolean> results = new ArrayList<>();
        activity.start(RegisterFm.newInstance(results::add));
        Screen.settle();
        type("手机号", "13800000001");
        type("密码", "123456");
        click("登录");
        assertEquals("手机号或密码错误", toast());
        type("密码", "654321");
        click("登录");
        assertEquals(java.util.Arrays.asList(false, true), results);
        assertTrue(top() instanceof MainFm);
    }
}
