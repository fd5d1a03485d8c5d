package com.telvefen.controller.payment;

import android.databinding.ObservableField;
import android.view.View;

import com.telvefen.base.AbsViewModel;
import com.telvefen.databinding.FmTopUpBinding;

/**
 * 充值
 */
public class TopUpViewModel extends AbsViewModel<TopUpFm, FmTopUpBinding> {

    public ObservableField<String> amount = new ObservableField<>();
    public View.OnClickListener commitClick;

    public TopUpViewModel(TopUpFm fragment, FmTopUpBinding binding) {
        super(fragment, binding);
    }
}
