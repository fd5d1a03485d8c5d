/*
 * Base swipe-back fragment that inflates its layout once and reuses the same root view each time
 * the view is recreated, calling the onCreateView(View) hook on every pass. Swipe-back is switched
 * off in onCreate, so attachToSwipeBack wraps the root only if a subclass turns it back on before
 * the view is built.
 */
package ink.itwo.common.ctrl;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.yokeyword.fragmentation_swipeback.SwipeBackFragment;

public abstract class CommonFragment<MActivity extends CommonActivity> extends SwipeBackFragment {

    protected View viewRoot;
    protected MActivity mActivity;
    protected boolean isSwipeBackEnable;

    public CommonFragment() {
        isSwipeBackEnable = true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSwipeBackEnable(false);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read after super.onAttach has run, from the library's _mActivity field.
        mActivity = (MActivity) _mActivity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (viewRoot != null) {
            // The cached root may still sit in its old container and must be detached first, or
            // adding it to the new container fails.
            ViewGroup parent = (ViewGroup) viewRoot.getParent();
            if (parent != null) {
                parent.removeView(viewRoot);
            }
            onCreateView(viewRoot);
            return isSwipeBackEnable ? attachToSwipeBack(viewRoot) : viewRoot;
        }
        viewRoot = inflater.inflate(initLayoutId(), container, false);
        onCreateView(viewRoot);
        return isSwipeBackEnable ? attachToSwipeBack(viewRoot) : viewRoot;
    }

    protected abstract int initLayoutId();

    public void onCreateView(View view) {

    }


    @Override
    public void setSwipeBackEnable(boolean enable) {
        super.setSwipeBackEnable(enable);
        isSwipeBackEnable = enable;
    }

}
