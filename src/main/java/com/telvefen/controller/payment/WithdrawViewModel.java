/*
 * Withdraws the entered amount. After an emptiness check it posts the amount, caches the returned
 * user, shows a toast and tells WithdrawFm it succeeded, which closes the page.
 */
package com.telvefen.controller.payment;

import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.telvefen.R;
import com.telvefen.base.AbsViewModel;
import com.telvefen.base.Api;
import com.telvefen.base.UserCache;
import com.telvefen.databinding.FmWithdrawBinding;
import com.telvefen.entity.User;

import ink.itwo.common.util.IToast;

/**
 * 提现：从余额里取出输入的金额，超过余额时服务器拒绝
 */
public class WithdrawViewModel extends AbsViewModel<WithdrawFm, FmWithdrawBinding> {

    public ObservableField<String> amount = new ObservableField<>();
    public View.OnClickListener commitClick;

    public WithdrawViewModel(WithdrawFm fragment, FmWithdrawBinding binding) {
        super(fragment, binding);
        commitClick = v -> {
            // Only emptiness is checked here; the amount is sent as typed text.
            if (TextUtils.isEmpty(amount.get())) {
                IToast.show(fragment.getString(R.string.hint_withdraw_amount_empty));
                return;
            }
            Api.<User>post(fragment, "user/withdraw.htm", Api.params("amount", amount.get()), User.class).subscribe(result -> {
                // The reply is the updated user, cached so later reads of UserCache match the
                // server. Failures only go to Api.TOAST and never call onPayResult, so the page
                // stays open.
                UserCache.save(result.getData());
                IToast.show(fragment.getString(R.string.withdraw_success));
                fragment.onPayResult(true);
            }, Api.TOAST);
        };
    }
}
