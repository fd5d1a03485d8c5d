/*
 * startServer runs before the test and sets the properties the app reads, so they are in place
 * before any activity is built. The saved preferences are copied into the app's data dir before
 * MainActivity is built, so the app starts with them. Steps run in order, and the screen settles
 * and any toast is printed after each one. The two copies back to target/app-data run only if
 * every step succeeds; a failing step ends the test before they run, and the previously saved
 * state is kept.
 */
package com.telvefen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;

import apiserver.ApiServer;

/**
 * The start command (README): starts the API server stand-in, launches MainActivity through
 * BaseApplication under Robolectric and prints what the screen shows; then does the steps given in
 * -Dsteps, printing the screen after each. The app's data (shared_prefs) and the server's state are
 * kept in target/app-data between runs, as a phone and a server keep them.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    private static final File DATA = new File("target/app-data");
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = ApiServer.start(0);
        File state = new File(DATA, "server.json");
        // On a first run there is no saved file, and load is skipped.
        if (state.exists()) {
            server.load(new String(Files.readAllBytes(state.toPath()), StandardCharsets.UTF_8));
        }
        System.setProperty("service.host", server.url());
        System.setProperty("oss.token.url", server.url() + "common/alioss/distribute_token.htm");
        System.setProperty("oss.endpoint", server.url().replace("127.0.0.1", "localhost").replaceAll("/$", ""));
    }

    @Test
    public void start() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        File prefs = new File(app.getApplicationInfo().dataDir, "shared_prefs");
        copy(new File(DATA, "shared_prefs"), prefs);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.settle();
        Screen.print(activity);
        String steps = System.getProperty("steps", "");
        // An unset or empty property gives no steps. Otherwise the steps are split on ";" and
        // trimmed, so "click:我的; wait:2" runs two steps.
        for (String step : steps.isEmpty() ? new String[0] : steps.split(";")) {
            System.out.println("> " + step);
            act(activity, step.trim());
            Screen.settle();
            // The toast is reset once printed, so a later step that shows none does not print it
            // again.
            if (ShadowToast.getLatestToast() != null) {
                System.out.println("(" + ShadowToast.getTextOfLatestToast() + ")");
                ShadowToast.reset();
            }
            Screen.print(activity);
        }
        // Saves the app's preferences and the server's dump so the next run resumes from here.
        copy(prefs, new File(DATA, "shared_prefs"));
        Files.write(new File(DATA, "server.json").toPath(), server.dump().getBytes(StandardCharsets.UTF_8));
    }

    /** click:TEXT, type:HINT=VALUE (VALUE sms:MOBILE is the check code sent to MOBILE), wait:SECONDS */
    private static void act(MainActivity activity, String step) {
        // The argument is everything after the first ":"; a step without ":" matches no prefix and
        // ends in the error below.
        String arg = step.substring(step.indexOf(':') + 1);
        if (step.startsWith("click:")) {
            Screen.click(activity, arg);
        } else if (step.startsWith("type:")) {
            String value = arg.substring(arg.indexOf('=') + 1);
            // The hint is the text before the first "=" and the value is everything after it. A
            // value of "sms:13712345678" is replaced by the code the server last issued to that
            // mobile. A type step without "=" makes substring throw.
            Screen.type(activity, arg.substring(0, arg.indexOf('=')), value.startsWith("sms:") ? server.lastCode(value.substring(4)) : value);
        } else if (step.startsWith("wait:")) {
            // Advances the main looper's clock by that many seconds, running any timers that fall
            // due in that span.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.parseLong(arg)));
        } else {
            throw new IllegalArgumentException("unknown step " + step);
        }
    }

    private static void copy(File from, File to) throws IOException {
        // listFiles gives null when the source directory does not exist, as on a first run, and
        // nothing is copied.
        File[] files = from.listFiles();
        if (files == null) {
            return;
        }
        to.mkdirs();
        for (File file : files) {
            Files.copy(file.toPath(), new File(to, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
