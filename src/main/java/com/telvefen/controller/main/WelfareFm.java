/*
 * Fragment for the charity tab. It supplies the welfare layout and builds a WelfareViewModel from
 * itself and its binding, and that view model loads the totals and projects.
 */
package com.telvefen.controller.main;

import com.telvefen.R;
import com.telvefen.controller.main.vm.WelfareViewModel;
import com.telvefen.databinding.FmMainWelfareBinding;
import com.telvefen.mvvm.vm.VMSupportFragment;

/**
 * 公益
 */
public class WelfareFm extends VMSupportFragment<FmMainWelfareBinding, WelfareViewModel> {

    @Override
    protected int initLayoutId() {
        return R.layout.fm_main_welfare;
    }

    @Override
    protected WelfareViewModel initViewModel() {
        return new WelfareViewModel(this, binding);
    }
}
