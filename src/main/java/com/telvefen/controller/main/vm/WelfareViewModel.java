package com.telvefen.controller.main.vm;

import android.databinding.ObservableBoolean;
import android.support.v4.widget.SwipeRefreshLayout;

import com.telvefen.base.AbsViewModel;
import com.telvefen.controller.main.WelfareFm;
import com.telvefen.databinding.FmMainWelfareBinding;

/**
 * 公益
 */
public class WelfareViewModel extends AbsViewModel<WelfareFm, FmMainWelfareBinding> {

    public ObservableBoolean refresh = new ObservableBoolean();
    public SwipeRefreshLayout.OnRefreshListener refreshListener;

    public WelfareViewModel(WelfareFm fragment, FmMainWelfareBinding binding) {
        super(fragment, binding);
    }
}
