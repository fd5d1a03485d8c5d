package com.telvefen.controller.welfare;

import com.telvefen.R;
import com.telvefen.databinding.FmWelfareDetailBinding;
import com.telvefen.mvvm.vm.VMSupportFragment;

/**
 * 公益项目详情
 */
public class WelfareDetailFm extends VMSupportFragment<FmWelfareDetailBinding, WelfareDetailViewModel> {

    @Override
    protected int initLayoutId() {
        return R.layout.fm_welfare_detail;
    }

    @Override
    protected WelfareDetailViewModel initViewModel() {
        return new WelfareDetailViewModel(this, binding);
    }
}
