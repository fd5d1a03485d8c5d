package com.telvefen.controller.main.vm;

import android.databinding.ObservableBoolean;
import android.support.v4.widget.SwipeRefreshLayout;

import com.telvefen.base.AbsViewModel;
import com.telvefen.controller.main.CasesFm;
import com.telvefen.databinding.FmMainCaseBinding;

/**
 * 我的案件
 */
public class CasesViewModel extends AbsViewModel<CasesFm, FmMainCaseBinding> {

    public ObservableBoolean refresh = new ObservableBoolean();
    public SwipeRefreshLayout.OnRefreshListener refreshListener;

    public CasesViewModel(CasesFm fragment, FmMainCaseBinding binding) {
        super(fragment, binding);
    }
}
