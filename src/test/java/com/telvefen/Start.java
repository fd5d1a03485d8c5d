package com.telvefen;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * The start command (README): launches MainActivity through BaseApplication under Robolectric
 * and prints what the screen shows. The app's data (shared_prefs) is kept in target/app-data
 * between runs, as a phone keeps it between launches.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    private static final File SAVED = new File("target/app-data/shared_prefs");

    @Test
    public void start() throws IOException {
        File prefs = new File(RuntimeEnvironment.getApplication().getApplicationInfo().dataDir, "shared_prefs");
        copy(SAVED, prefs);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        print(activity);
        copy(prefs, SAVED);
    }

    static void print(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment != null && fragment.isVisible()) {
                System.out.println("[" + fragment.getClass().getSimpleName() + "]");
                texts(fragment.getView(), "  ");
            }
        }
    }

    private static void texts(View view, String indent) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }

    private static void copy(File from, File to) throws IOException {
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
