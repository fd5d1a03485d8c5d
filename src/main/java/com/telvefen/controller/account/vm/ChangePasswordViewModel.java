/*
 * Holds the three password fields bound to fm_change_password and the commit handler. The handler
 * checks that the two new entries match, posts the change, and closes the page on success.
 */
package com.telvefen.controller.account.vm;

import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.telvefen.R;
import com.telvefen.base.AbsViewModel;
import com.telvefen.base.Api;
import com.telvefen.controller.account.ChangePasswordFm;
import com.telvefen.databinding.FmChangePasswordBinding;

import ink.itwo.common.util.IToast;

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
        commitClick = v -> {
            // TextUtils.equals treats two nulls as equal, so leaving both new fields empty passes
            // this check. Only newPass and againPass are compared; oldPass is never checked here.
            if (!TextUtils.equals(newPass.get(), againPass.get())) {
                IToast.show(fragment.getString(R.string.password_differ));
                return;
            }
            // againPass stays local, and only oldPass and newPass are sent; Api.params turns null
            // values into "". The reply's data is ignored, hence Object.class.
            Api.post(fragment, "user/change_password.htm", Api.params("oldPass", oldPass.get(), "newPass", newPass.get()), Object.class)
                    .subscribe(result -> {
                        IToast.show(fragment.getString(R.string.password_changed));
                        // The page closes only on success. Errors go to Api.TOAST and the form
                        // keeps its input.
                        fragment.pop();
                    }, Api.TOAST);
        };
    }
}
