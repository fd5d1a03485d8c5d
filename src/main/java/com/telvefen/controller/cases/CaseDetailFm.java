package com.telvefen.controller.cases;

import com.telvefen.R;
import com.telvefen.controller.cases.vm.CasesDetailViewModel;
import com.telvefen.databinding.FmCaseDetailBinding;
import com.telvefen.mvvm.vm.VMSupportFragment;

/**
 * 案件详情
 */
public class CaseDetailFm extends VMSupportFragment<FmCaseDetailBinding, CasesDetailViewModel> {

    @Override
    protected int initLayoutId() {
        return R.layout.fm_case_detail;
    }

    @Override
    protected CasesDetailViewModel initViewModel() {
        return new CasesDetailViewModel(this, binding);
    }
}
