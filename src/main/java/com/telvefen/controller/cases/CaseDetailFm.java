/*
 * Case detail screen. The case id travels in the fragment arguments, and CasesDetailViewModel
 * reads it through getCaseId when it loads the detail.
 */
package com.telvefen.controller.cases;

import android.os.Bundle;
import com.telvefen.R;
import com.telvefen.controller.cases.vm.CasesDetailViewModel;
import com.telvefen.databinding.FmCaseDetailBinding;
import com.telvefen.mvvm.vm.VMSupportFragment;

/**
 * 案件详情
 */
public class CaseDetailFm extends VMSupportFragment<FmCaseDetailBinding, CasesDetailViewModel> {
    private static final String KEY_ID = "id";

    public static CaseDetailFm newInstance(int caseId) {
        CaseDetailFm fm = new CaseDetailFm();
        Bundle args = new Bundle();
        // Storing the id in the arguments Bundle keeps it when the framework recreates the
        // fragment.
        args.putInt(KEY_ID, caseId);
        fm.setArguments(args);
        return fm;
    }

    public int getCaseId() {
        // Valid only for instances built by newInstance; without arguments, getArguments() returns
        // null.
        return getArguments().getInt(KEY_ID);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fm_case_detail;
    }

    @Override
    protected CasesDetailViewModel initViewModel() {
        return new CasesDetailViewModel(this, binding);
    }
}
