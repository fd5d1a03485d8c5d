package com.telvefen.controller.payment;

import android.databinding.ObservableField;
import android.view.View;

import com.telvefen.base.AbsViewModel;
import com.telvefen.databinding.FmWithdrawBinding;

/**
 * 提现
 */
public class WithdrawViewModel extends AbsViewModel<WithdrawFm, FmWithdrawBinding> {

    public ObservableField<String> amount = new ObservableField<>();
    public View.OnClickListener commitClick;

    public WithdrawViewModel(WithdrawFm fragment, FmWithdrawBinding binding) {
        super(fragment, binding);
    }
}
