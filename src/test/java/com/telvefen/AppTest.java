package com.telvefen;

import android.support.v4.app.Fragment;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

/**
 * The app as a user meets it: the API server stand-in runs on 127.0.0.1 and the app points at it;
 * each test starts from a fresh server and a first launch, past the splash screen to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static ApiServer server;
    protected MainActivity activity;

    @BeforeClass
    public static void startServer() throws IOException {
        // The server is started only once; later calls reuse it and its port, so the properties
        // set below keep the same values.
        if (server == null) {
            // Port 0 lets the system pick a free port, and url() then carries it.
            server = ApiServer.start(0);
        }
        System.setProperty("service.host", server.url());
        System.setProperty("oss.token.url", server.url() + "common/alioss/distribute_token.htm");
        System.setProperty("oss.endpoint", server.url().replace("127.0.0.1", "localhost").replaceAll("/$", ""));
    }

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Gets past the welcome screen, so every test starts on the main screen.
        click("立即体验");
    }

    /** The next test starts from the seed (after this one, since the app asks the server as it starts). */
    @After
    public void resetServer() throws IOException {
        server.reset();
    }

    /** Waits for what the app does off the main thread (an upload, say) to show. */
    protected void await(BooleanSupplier shown) {
        // The limit is 500 settle rounds, each up to 500 frames with real sleeps. A condition that
        // never holds fails only after a long wait.
        for (int i = 0; i < 500 && !shown.getAsBoolean(); i++) {
            Screen.settle();
        }
        // Checked once more, so a condition still false after the last round fails the test.
        assertTrue(shown.getAsBoolean());
    }

    protected void click(String text) {
        Screen.click(activity, text);
    }

    protected void type(String hint, String value) {
        Screen.type(activity, hint, value);
    }

    protected String shown(String text) {
        return ((android.widget.TextView) Screen.find(activity, text)).getText().toString();
    }

    protected Fragment top() {
        return Screen.top(activity);
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Logs in from the Me tab. */
    protected void login(String mobile, String password) {
        click("我的");
        click("头像");
        type("手机号", mobile);
        type("密码", password);
        click("登录");
    }
}
