/*
 * Stand-in for Fragmentation's SupportActivity (me.yokeyword:fragmentation): a small real
 * fragment stack on the support FragmentManager (root fragment, start, pop, back).
 */
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

public class SupportActivity extends AppCompatActivity {
    private int containerId;

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        this.containerId = containerId;
        getSupportFragmentManager().beginTransaction()
                .replace(containerId, (Fragment) toFragment, toFragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    /** Shows the fragment above the current top; back (or pop) returns to it. */
    public void start(ISupportFragment toFragment) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment top = fm.findFragmentById(containerId);
        String tag = toFragment.getClass().getName();
        android.support.v4.app.FragmentTransaction ft = fm.beginTransaction();
        if (top != null) {
            ft.hide(top);
        }
        ft.add(containerId, (Fragment) toFragment, tag).addToBackStack(tag).commitAllowingStateLoss();
    }

    public void pop() {
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            pop();
        } else {
            super.onBackPressed();
        }
    }
}
