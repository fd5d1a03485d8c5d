package com.telvefen.controller.account;

import com.telvefen.R;
import com.telvefen.controller.account.vm.RegisterViewModel;
import com.telvefen.databinding.FmAccountRegiBinding;
import com.telvefen.mvvm.vm.VMSupportFragment;

/**
 * 注册 / 登录
 */
public class RegisterFm extends VMSupportFragment<FmAccountRegiBinding, RegisterViewModel> {

    @Override
    protected int initLayoutId() {
        return R.layout.fm_account_regi;
    }

    @Override
    protected RegisterViewModel initViewModel() {
        return new RegisterViewModel(this, binding);
    }
}
