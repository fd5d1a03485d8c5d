/*
 * Pays an order that the server creates first. start posts the order parameters, and only on
 * success builds this page, stores the order and listener, and pushes it from the calling
 * fragment. The page shows the order, and its pay button posts the order id. A successful pay
 * shows a toast, reports true to the listener and closes the page. A failed pay only goes to
 * Api.TOAST, so the listener never hears false from here.
 */
package com.telvefen.controller.payment;

import android.view.View;

import com.telvefen.R;
import com.telvefen.base.AbsViewModel;
import com.telvefen.base.Api;
import com.telvefen.databinding.FmPaymentBinding;
import com.telvefen.entity.OrderCreateBean;
import com.telvefen.mvvm.vm.VMSupportFragment;

import ink.itwo.common.util.IToast;

import java.util.Map;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 支付订单
 */
public class PaymentFm extends VMSupportFragment<FmPaymentBinding, AbsViewModel<PaymentFm, FmPaymentBinding>> {
    /**
     * Set by start before the page is pushed; onCreateView and pay both read it.
     */
    private OrderCreateBean orderCreateBean;
    private PayResultListener payResultListener;

    /**
     * 向服务器下单（params 给出付的是什么：type 为 case、topUp 或 donation，id，amount），再打开支付页
     */
    public static void start(SupportFragment from, Map<String, String> params, PayResultListener listener) {
        Api.<OrderCreateBean>post(from, "order/create.htm", params, OrderCreateBean.class).subscribe(result -> {
            PaymentFm fm = new PaymentFm();
            fm.orderCreateBean = result.getData();
            fm.payResultListener = listener;
            from.start(fm);
        }, Api.TOAST);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fm_payment;
    }

    @Override
    protected AbsViewModel<PaymentFm, FmPaymentBinding> initViewModel() {
        // The generic view model is enough because this page wires its own click.
        return new AbsViewModel<>(this, binding);
    }

    @Override
    public void onCreateView(View view) {
        super.onCreateView(view);
        binding.setOrderCreateBean(orderCreateBean);
        binding.tvPay.setOnClickListener(v -> pay());
    }

    /**
     * 服务器向支付渠道确认已付款后，订单才算支付成功；未付款时提示原因，留在本页
     */
    private void pay() {
        // Only the order id is sent; the amount and type were fixed when the order was created.
        Api.post(this, "order/pay.htm", Api.params("id", String.valueOf(orderCreateBean.getId())), Object.class).subscribe(result -> {
            IToast.show(getString(R.string.pay_success));
            // The listener is null when start was given null.
            if (payResultListener != null) {
                payResultListener.onPayResult(true);
            }
            pop();
        }, Api.TOAST);
    }
}
