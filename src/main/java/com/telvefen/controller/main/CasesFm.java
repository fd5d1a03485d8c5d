/*
 * Fragment for the my-cases tab. It supplies the case layout and creates a CasesViewModel over
 * itself and its binding, and that view model does the loading and refreshing.
 */
package com.telvefen.controller.main;

import com.telvefen.R;
import com.telvefen.controller.main.vm.CasesViewModel;
import com.telvefen.databinding.FmMainCaseBinding;
import com.telvefen.mvvm.vm.VMSupportFragment;

/**
 * 我的案件
 */
public class CasesFm extends VMSupportFragment<FmMainCaseBinding, CasesViewModel> {

    @Override
    protected int initLayoutId() {
        return R.layout.fm_main_case;
    }

    @Override
    protected CasesViewModel initViewModel() {
        return new CasesViewModel(this, binding);
    }
}
