/*
 * Base activity on the fragmentation library's swipe-back activity; it keeps its own copy of the
 * swipe-back switch, true until setSwipeBackEnable changes it, and points mActivity at itself once
 * created.
 */
package ink.itwo.common.ctrl;

import android.os.Bundle;

import me.yokeyword.fragmentation_swipeback.SwipeBackActivity;

public class CommonActivity extends SwipeBackActivity {
    protected boolean isSwipeBackEnable;

    protected CommonActivity mActivity;

    public CommonActivity() {
        isSwipeBackEnable = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
    }

    @Override
    public void setSwipeBackEnable(boolean enable) {
        super.setSwipeBackEnable(enable);
        isSwipeBackEnable = enable;
    }

}
