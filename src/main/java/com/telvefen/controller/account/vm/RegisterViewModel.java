/*
 * Backs the login and sign-up form. Observable fields hold the user's input, click listeners clear
 * fields or submit, and signup decides which endpoint login posts to. A successful reply is stored
 * in UserCache before the fragment is told, so the token is already saved when RegisterFm's
 * listener runs.
 */
package com.telvefen.controller.account.vm;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.telvefen.R;
import com.telvefen.base.AbsViewModel;
import com.telvefen.base.Api;
import com.telvefen.base.UserCache;
import com.telvefen.controller.account.RegisterFm;
import com.telvefen.databinding.FmAccountRegiBinding;
import com.telvefen.entity.Result;
import com.telvefen.entity.User;

import ink.itwo.common.util.IToast;

import io.reactivex.Observable;

/**
 * 注册 / 登录
 */
public class RegisterViewModel extends AbsViewModel<RegisterFm, FmAccountRegiBinding> {

    public ObservableField<String> mobileNo = new ObservableField<>();
    public ObservableField<String> checkCode = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();
    /**
     * false means login mode; RegisterFm's switch label flips it.
     */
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
        closeClick = v -> fragment.pop();
        // Clearing sets "" rather than null; Api.params would send either as an empty value.
        clearMobile = v -> mobileNo.set("");
        clearPassword = v -> password.set("");
        clearCheckCode = v -> checkCode.set("");
        loginClick = v -> login();
        // The number posted is the one the count-down view passes to this listener, not the value
        // in mobileNo. Success shows a code-sent toast and failure goes to Api.TOAST.
        binding.countDownView.setOnSendListener(mobile -> Api.post(fragment, "user/send_code.htm", Api.params("mobile", mobile), Object.class)
                .subscribe(result -> IToast.show(fragment.getString(R.string.check_code_sent)), Api.TOAST));
    }

    /**
     * 登录；注册时用手机号、验证码和密码注册并登录
     */
    private void login() {
        // Sign-up sends checkCode along with mobile and password; login sends only mobile and
        // password. Both parse the reply's data as a User.
        Observable<Result<User>> request = signup.get()
                ? Api.post(fragment, "user/register.htm", Api.params("mobile", mobileNo.get(), "checkCode", checkCode.get(), "password", password.get()), User.class)
                : Api.post(fragment, "user/login.htm", Api.params("mobile", mobileNo.get(), "password", password.get()), User.class);
        request.subscribe(result -> {
            // Saving first means UserCache.isLogin is already true when onLoginResult pops the
            // page.
            UserCache.save(result.getData());
            fragment.onLoginResult(true);
        }, throwable -> {
            // The error toast is shown before false is reported, and the page stays open.
            Api.TOAST.accept(throwable);
            fragment.onLoginResult(false);
        });
    }
}
