package com.telvefen.controller.cases.vm;

import android.databinding.ObservableBoolean;
import android.view.View;

import com.telvefen.base.AbsViewModel;
import com.telvefen.controller.cases.CaseDetailFm;
import com.telvefen.databinding.FmCaseDetailBinding;
import com.telvefen.entity.UserCaseBean;

/**
 * 案件详情
 */
public class CasesDetailViewModel extends AbsViewModel<CaseDetailFm, FmCaseDetailBinding> {

    public ObservableBoolean isLawyerLayoutEnable = new ObservableBoolean();
    public ObservableBoolean isBiddingEnable = new ObservableBoolean();
    public String webUrl;
    public View.OnClickListener toPayClick;
    public View.OnClickListener biddingClick;
    public UserCaseBean caseBean;

    public CasesDetailViewModel(CaseDetailFm fragment, FmCaseDetailBinding binding) {
        super(fragment, binding);
    }
}
