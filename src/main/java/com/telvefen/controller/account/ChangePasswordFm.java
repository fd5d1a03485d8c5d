/*
 * Change-password screen that declares fm_change_password as its layout and passes itself and its
 * binding to ChangePasswordViewModel, where the checks and the server call are.
 */
package com.telvefen.controller.account;

import com.telvefen.R;
import com.telvefen.controller.account.vm.ChangePasswordViewModel;
import com.telvefen.databinding.FmChangePasswordBinding;
import com.telvefen.mvvm.vm.VMSupportFragment;

/**
 * 修改密码
 */
public class ChangePasswordFm extends VMSupportFragment<FmChangePasswordBinding, ChangePasswordViewModel> {

    @Override
    protected int initLayoutId() {
        return R.layout.fm_change_password;
    }

    @Override
    protected ChangePasswordViewModel initViewModel() {
        return new ChangePasswordViewModel(this, binding);
    }
}
