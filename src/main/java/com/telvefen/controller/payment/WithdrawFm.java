package com.telvefen.controller.payment;

import com.telvefen.R;
import com.telvefen.databinding.FmWithdrawBinding;
import com.telvefen.mvvm.vm.VMSupportFragment;

/**
 * 提现
 */
public class WithdrawFm extends VMSupportFragment<FmWithdrawBinding, WithdrawViewModel> {

    @Override
    protected int initLayoutId() {
        return R.layout.fm_withdraw;
    }

    @Override
    protected WithdrawViewModel initViewModel() {
        return new WithdrawViewModel(this, binding);
    }
}
