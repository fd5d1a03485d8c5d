/*
 * Drives the account flows through the screen against the server: registering with the code the
 * server issued, refusing a wrong code or an empty mobile, changing a password, and uploading an
 * avatar. Each test starts logged out on the main screen, as set up by AppTest. The login tests
 * expect the server to accept 13800000001 with password 123456.
 */
package com.telvefen.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.ImageView;

import com.telvefen.AppTest;
import com.telvefen.MainActivity;
import com.telvefen.Screen;
import com.telvefen.base.UserCache;
import com.telvefen.controller.account.ChangePasswordFm;
import com.telvefen.controller.account.RegisterFm;
import com.telvefen.controller.main.MainFm;

import ink.itwo.media.bean.MediaBean;
import ink.itwo.media.bean.PhotoBean;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AccountTest extends AppTest {

    @Test
    public void newUserRegistersWithTheIssuedCodeAndSeesThemselves() {
        click("我的");
        click("头像");
        // Tapping the avatar while logged out opens the register/login fragment.
        assertTrue(top() instanceof RegisterFm);
        click("没有账号？去注册");
        type("手机号", "13712345678");
        click("获取验证码");
        type("验证码", server.lastCode("13712345678"));
        type("密码", "secret1");
        click("登录");

        assertTrue(top() instanceof MainFm);
        assertTrue(UserCache.isLogin());
        // The new user's default name is expected to end in the mobile's last four digits
        // (13712345678 shows as 用户5678), with a 0.00 balance.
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
        // The count-down button keeps its label, so no code was requested.
        assertEquals("获取验证码", shown("获取验证码"));

        type("手机号", "13712345678");
        click("获取验证码");
        // Picks a code sure to differ from the issued one: if the server sent 000000, 111111 is
        // typed, otherwise 000000.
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
        // The mismatch (654321 against 654320) is refused, and the app stays on the
        // change-password screen.
        assertEquals("两次输入的新密码不一致", toast());
        assertTrue(top() instanceof ChangePasswordFm);

        type("确认新密码", "654321");
        click("提交");
        assertEquals("密码修改成功", toast());
        assertTrue(top() instanceof MainFm);

        List<Boolean> results = new ArrayList<>();
        // Opens the login fragment directly with a callback that records each login result in
        // order, so one failed and one good attempt give [false, true].
        activity.start(RegisterFm.newInstance(results::add));
        Screen.settle();
        type("手机号", "13800000001");
        type("密码", "123456");
        click("登录");
        assertEquals("手机号或密码错误", toast());
        type("密码", "654321");
        click("登录");
        assertEquals(Arrays.asList(false, true), results);
        assertTrue(top() instanceof MainFm);
    }

    @Test
    public void newAvatarIsUploadedAndShownAfterARestart() throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        login("13800000001", "123456");
        File photo = new File(activity.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A blank 40x40 PNG in the cache dir serves as the picked photo.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click("头像");
        ArrayList<MediaBean> picked = new ArrayList<>();
        picked.add(new PhotoBean().setPath(photo.getPath()));
        // Answers the activity that the avatar click started for a result, handing it the photo
        // under "PICKER_RESULT" as a picker would.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("PICKER_RESULT", picked));
        // The upload runs off the main thread, so the test waits until the cached user has a
        // non-empty avatar URL.
        await(() -> !UserCache.get().getAvatarUrlStr().isEmpty());
        String url = UserCache.get().getAvatarUrlStr();
        assertTrue(url, url.startsWith(System.getProperty("oss.endpoint") + "/avatar/"));

        // A new activity plays the restart. Two seconds of looper time let delayed startup work
        // run before the tab is tapped.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        click("我的");
        ImageView head = (ImageView) Screen.find(activity, "头像");
        // The head image loads asynchronously, so the test waits for a drawable, then checks that
        // the cached URL survived the restart.
        await(() -> head.getDrawable() != null);
        assertEquals(url, UserCache.get().getAvatarUrlStr());
    }
}
