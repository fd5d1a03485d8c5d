/*
 * Top-up page that relays the payment result to whoever opened it. Its view model starts payment
 * with onPayResult as the listener, and a success also closes this page.
 */
package com.telvefen.controller.payment;

import com.telvefen.R;
import com.telvefen.databinding.FmTopUpBinding;
import com.telvefen.mvvm.vm.VMSupportFragment;

/**
 * 充值
 */
public class TopUpFm extends VMSupportFragment<FmTopUpBinding, TopUpViewModel> {
    private PayResultListener payResultListener;

    public static TopUpFm newInstance(PayResultListener listener) {
        TopUpFm fm = new TopUpFm();
        fm.payResultListener = listener;
        return fm;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fm_top_up;
    }

    @Override
    protected TopUpViewModel initViewModel() {
        return new TopUpViewModel(this, binding);
    }

    /**
     * 充值成功：告诉打开本页的页面，回到它
     */
    public void onPayResult(boolean isSuccess) {
        // The opener is told every result, but the page pops only on success, so after a failure
        // the user stays here to retry.
        if (payResultListener != null) {
            payResultListener.onPayResult(isSuccess);
        }
        if (isSuccess) {
            pop();
        }
    }
}
