package com.telvefen.controller.account.vm;

import android.databinding.ObservableField;
import android.view.View;

import com.telvefen.base.AbsViewModel;
import com.telvefen.controller.account.ChangePasswordFm;
import com.telvefen.databinding.FmChangePasswordBinding;

/**
 * 修改密码
 */
public class ChangePasswordViewModel extends AbsViewModel<ChangePasswordFm, FmChangePasswordBinding> {

    public ObservableField<String> oldPass = new ObservableField<>();
    public ObservableField<String> newPass = new ObservableField<>();
    public ObservableField<String> againPass = new ObservableField<>();
    public View.OnClickListener commitClick;

    public ChangePasswordViewModel(ChangePasswordFm fragment, FmChangePasswordBinding binding) {
        super(fragment, binding);
    }
}
