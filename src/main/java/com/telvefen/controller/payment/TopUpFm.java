package com.telvefen.controller.payment;

import com.telvefen.R;
import com.telvefen.databinding.FmTopUpBinding;
import com.telvefen.mvvm.vm.VMSupportFragment;

/**
 * 充值
 */
public class TopUpFm extends VMSupportFragment<FmTopUpBinding, TopUpViewModel> {

    @Override
    protected int initLayoutId() {
        return R.layout.fm_top_up;
    }

    @Override
    protected TopUpViewModel initViewModel() {
        return new TopUpViewModel(this, binding);
    }
}
