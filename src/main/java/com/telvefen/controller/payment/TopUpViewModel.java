/*
 * Checks that an amount was entered and starts a top-up order through PaymentFm, routing the
 * result back to TopUpFm.onPayResult.
 */
package com.telvefen.controller.payment;

import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.telvefen.R;
import com.telvefen.base.AbsViewModel;
import com.telvefen.base.Api;
import com.telvefen.databinding.FmTopUpBinding;

import ink.itwo.common.util.IToast;

/**
 * 充值：按输入的金额下单，再去支付
 */
public class TopUpViewModel extends AbsViewModel<TopUpFm, FmTopUpBinding> {

    public ObservableField<String> amount = new ObservableField<>();
    public View.OnClickListener commitClick;

    public TopUpViewModel(TopUpFm fragment, FmTopUpBinding binding) {
        super(fragment, binding);
        commitClick = v -> {
            // Only emptiness is checked here; the amount string is sent exactly as typed, with no
            // format or range check in this code.
            if (TextUtils.isEmpty(amount.get())) {
                IToast.show(fragment.getString(R.string.hint_top_up_amount_empty));
                return;
            }
            // The amount goes as text with type topUp. If order creation fails, no payment page
            // opens.
            PaymentFm.start(fragment, Api.params("type", "topUp", "amount", amount.get()), fragment::onPayResult);
        };
    }
}
