/*
 * Builds MainActivity twice in one test: the first launch must show the splash fragment in the
 * frame layout, and the second must go straight to the welcome fragment.
 */
package com.telvefen;

import static org.junit.Assert.assertTrue;

import com.telvefen.controller.welcome.SplashFm;
import com.telvefen.controller.welcome.WelComeFm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void firstLaunchShowsSplashThenWelcome() {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(first.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof SplashFm);

        // The second instance sees what the first launch left behind, so it skips the splash.
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(second.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof WelComeFm);
    }
}
