/*
 * Stand-in for Fragmentation's SupportFragment (me.yokeyword:fragmentation): a support Fragment
 * that knows its activity (_mActivity) and starts or pops fragments on the activity's stack.
 */
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

public class SupportFragment extends Fragment implements ISupportFragment {
    protected FragmentActivity _mActivity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        _mActivity = (FragmentActivity) activity;
    }

    public void start(ISupportFragment toFragment) {
        ((SupportActivity) _mActivity).start(toFragment);
    }

    /** Shows the fragment in place of this one, which leaves the stack. */
    public void startWithPop(ISupportFragment toFragment) {
        ((SupportActivity) _mActivity).loadRootFragment(getId(), toFragment);
    }

    public void pop() {
        ((SupportActivity) _mActivity).pop();
    }
}
