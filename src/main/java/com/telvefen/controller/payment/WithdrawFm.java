/*
 * Withdraw page that passes the withdrawal result to whoever opened it. WithdrawViewModel reports
 * success through onPayResult, which also closes this page.
 */
package com.telvefen.controller.payment;

import com.telvefen.R;
import com.telvefen.databinding.FmWithdrawBinding;
import com.telvefen.mvvm.vm.VMSupportFragment;

/**
 * 提现
 */
public class WithdrawFm extends VMSupportFragment<FmWithdrawBinding, WithdrawViewModel> {
    private PayResultListener payResultListener;

    public static WithdrawFm newInstance(PayResultListener listener) {
        WithdrawFm fm = new WithdrawFm();
        fm.payResultListener = listener;
        return fm;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fm_withdraw;
    }

    @Override
    protected WithdrawViewModel initViewModel() {
        return new WithdrawViewModel(this, binding);
    }

    /**
     * 提现成功：告诉打开本页的页面，回到它
     */
    public void onPayResult(boolean isSuccess) {
        // The opener hears every reported result, but only success pops the page, leaving the user
        // here otherwise.
        if (payResultListener != null) {
            payResultListener.onPayResult(isSuccess);
        }
        if (isSuccess) {
            pop();
        }
    }
}
