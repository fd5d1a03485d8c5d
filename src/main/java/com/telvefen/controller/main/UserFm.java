/*
 * Fragment for the user's profile tab. It names its layout and builds a UserViewModel from itself
 * and its binding, and that view model handles login, avatar and payments.
 */
package com.telvefen.controller.main;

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
}
