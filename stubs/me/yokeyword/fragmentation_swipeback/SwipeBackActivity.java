/*
 * Stand-in for Fragmentation's SwipeBackActivity (me.yokeyword:fragmentation-swipeback):
 * the swipe gesture is not rebuilt; the switch is kept.
 */
package me.yokeyword.fragmentation_swipeback;

import me.yokeyword.fragmentation.SupportActivity;

public class SwipeBackActivity extends SupportActivity {
    private boolean swipeBackEnable = true;

    /**
     * Only stores the flag.
     */
    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
    }
}
