/*
 * Stand-in for Fragmentation's SwipeBackFragment (me.yokeyword:fragmentation-swipeback):
 * the swipe gesture is not rebuilt; attachToSwipeBack hands back the view it is given.
 */
package me.yokeyword.fragmentation_swipeback;

import android.view.View;

import me.yokeyword.fragmentation.SupportFragment;

public class SwipeBackFragment extends SupportFragment {
    private boolean swipeBackEnable = true;

    /**
     * Only stores the flag.
     */
    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
    }

    protected View attachToSwipeBack(View view) {
        return view;
    }
}
