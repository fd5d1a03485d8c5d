package com.telvefen.controller.welfare;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.telvefen.base.AbsViewModel;
import com.telvefen.databinding.FmWelfareDetailBinding;

/**
 * 公益项目详情
 */
public class WelfareDetailViewModel extends AbsViewModel<WelfareDetailFm, FmWelfareDetailBinding> {

    public ObservableField<String> payMoney = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> money = new ObservableField<>();
    public ObservableField<String> coverUrl = new ObservableField<>();
    public ObservableField<String> targetMoney = new ObservableField<>();
    public ObservableInt donateCount = new ObservableInt();
    public ObservableInt percent = new ObservableInt();
    public View.OnClickListener clickListener;

    public WelfareDetailViewModel(WelfareDetailFm fragment, FmWelfareDetailBinding binding) {
        super(fragment, binding);
    }
}
