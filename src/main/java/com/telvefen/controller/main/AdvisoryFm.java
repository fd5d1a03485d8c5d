/*
 * Fragment for the consulting home tab. It only names its layout and builds an AdvisoryViewModel
 * from itself and its binding, and that view model carries the page's loading and clicks.
 */
package com.telvefen.controller.main;

import com.telvefen.R;
import com.telvefen.controller.main.vm.AdvisoryViewModel;
import com.telvefen.databinding.FmMainAdvisoryBinding;
import com.telvefen.mvvm.vm.VMSupportFragment;

/**
 * 首页：咨询
 */
public class AdvisoryFm extends VMSupportFragment<FmMainAdvisoryBinding, AdvisoryViewModel> {

    @Override
    protected int initLayoutId() {
        return R.layout.fm_main_advisory;
    }

    @Override
    protected AdvisoryViewModel initViewModel() {
        return new AdvisoryViewModel(this, binding);
    }
}
