package com.telvefen.controller.main;

import android.view.View;

import com.telvefen.R;
import com.telvefen.controller.main.vm.UserViewModel;
import com.telvefen.databinding.FmMainUserBinding;
import com.telvefen.mvvm.vm.VMSupportFragment;

/**
 * 我的
 */
public class UserFm extends VMSupportFragment<FmMainUserBinding, UserViewModel> {

    @Override
    protected int initLayoutId() {
        return R.layout.fm_main_user;
    }

    @Override
    protected UserViewModel initViewModel() {
        return new UserViewModel(this, binding);
    }

    @Override
    public void onCreateView(View view) {
        super.onCreateView(view);
        vm.getInfo();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            vm.getInfo();
        }
    }
}
