/*
 * Fragment for the lawyer's own profile tab. It gives its layout and builds a LawyerViewModel from
 * itself and its binding, and that view model handles tabs and withdrawal.
 */
package com.telvefen.controller.main;

import com.telvefen.R;
import com.telvefen.controller.main.vm.LawyerViewModel;
import com.telvefen.databinding.FmMainLawyerBinding;
import com.telvefen.mvvm.vm.VMSupportFragment;

/**
 * 律师：我的
 */
public class LawyerFm extends VMSupportFragment<FmMainLawyerBinding, LawyerViewModel> {

    @Override
    protected int initLayoutId() {
        return R.layout.fm_main_lawyer;
    }

    @Override
    protected LawyerViewModel initViewModel() {
        return new LawyerViewModel(this, binding);
    }
}
