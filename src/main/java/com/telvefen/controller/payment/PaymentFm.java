package com.telvefen.controller.payment;

import com.telvefen.R;
import com.telvefen.base.AbsViewModel;
import com.telvefen.databinding.FmPaymentBinding;
import com.telvefen.mvvm.vm.VMSupportFragment;

/**
 * 支付订单
 */
public class PaymentFm extends VMSupportFragment<FmPaymentBinding, AbsViewModel<PaymentFm, FmPaymentBinding>> {

    @Override
    protected int initLayoutId() {
        return R.layout.fm_payment;
    }

    @Override
    protected AbsViewModel<PaymentFm, FmPaymentBinding> initViewModel() {
        return new AbsViewModel<>(this, binding);
    }
}
