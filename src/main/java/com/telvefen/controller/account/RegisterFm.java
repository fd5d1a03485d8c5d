/*
 * Login and sign-up screen sharing one layout. RegisterViewModel's signup flag picks the mode and
 * the tv_switch label toggles it. The view model reports the outcome through onLoginResult, which
 * informs the listener given to newInstance and closes the page on success.
 */
package com.telvefen.controller.account;

import android.view.View;
import android.widget.TextView;

import com.telvefen.R;
import com.telvefen.controller.account.vm.RegisterViewModel;
import com.telvefen.databinding.FmAccountRegiBinding;
import com.telvefen.mvvm.vm.VMSupportFragment;

/**
 * 注册 / 登录
 */
public class RegisterFm extends VMSupportFragment<FmAccountRegiBinding, RegisterViewModel> {
    /**
     * Set only by newInstance and may be null; it is a plain field, not part of the fragment
     * arguments.
     */
    private LoginResultListener loginResultListener;

    public static RegisterFm newInstance(LoginResultListener listener) {
        RegisterFm fm = new RegisterFm();
        fm.loginResultListener = listener;
        return fm;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fm_account_regi;
    }

    @Override
    protected RegisterViewModel initViewModel() {
        return new RegisterViewModel(this, binding);
    }

    @Override
    public void onCreateView(View view) {
        super.onCreateView(view);
        TextView tvSwitch = view.findViewById(R.id.tv_switch);
        tvSwitch.setOnClickListener(v -> {
            // The label names the mode a tap would switch to: after switching into sign-up it
            // shows to_login.
            vm.signup.set(!vm.signup.get());
            tvSwitch.setText(vm.signup.get() ? R.string.to_login : R.string.to_signup);
        });
    }

    /**
     * 登录（或注册）的结果：成功后回到上一页
     */
    public void onLoginResult(boolean isSuccess) {
        if (loginResultListener != null) {
            loginResultListener.onLoginResult(isSuccess);
        }
        // A failed attempt leaves the page open for a retry. The listener is called before pop in
        // both cases.
        if (isSuccess) {
            pop();
        }
    }
}
