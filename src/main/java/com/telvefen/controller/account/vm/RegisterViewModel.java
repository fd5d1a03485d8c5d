package com.telvefen.controller.account.vm;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.telvefen.base.AbsViewModel;
import com.telvefen.controller.account.RegisterFm;
import com.telvefen.databinding.FmAccountRegiBinding;

/**
 * 注册 / 登录
 */
public class RegisterViewModel extends AbsViewModel<RegisterFm, FmAccountRegiBinding> {

    public ObservableField<String> mobileNo = new ObservableField<>();
    public ObservableField<String> checkCode = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();
    public ObservableBoolean signup = new ObservableBoolean();
    public View.OnClickListener closeClick;
    public View.OnClickListener loginClick;
    public View.OnClickListener clearMobile;
    public View.OnClickListener clearPassword;
    public View.OnClickListener clearCheckCode;
    public View.OnClickListener statementClick;
    public View.OnClickListener userAgreementClick;

    public RegisterViewModel(RegisterFm fragment, FmAccountRegiBinding binding) {
        super(fragment, binding);
    }
}
