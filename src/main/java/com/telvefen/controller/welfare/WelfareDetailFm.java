/*
 * Shows the detail of one charity project. The project id is stored in the fragment arguments by
 * newInstance and read back through getWelfareId, which the view model uses for its requests. The
 * back layout pops the fragment.
 */
package com.telvefen.controller.welfare;

import android.os.Bundle;
import android.view.View;

import com.telvefen.R;
import com.telvefen.databinding.FmWelfareDetailBinding;
import com.telvefen.mvvm.vm.VMSupportFragment;

/**
 * 公益项目详情
 */
public class WelfareDetailFm extends VMSupportFragment<FmWelfareDetailBinding, WelfareDetailViewModel> {
    private static final String KEY_ID = "id";

    /**
     * Create the fragment through this factory; a plain constructor leaves no arguments for
     * getWelfareId to read.
     */
    public static WelfareDetailFm newInstance(int welfareId) {
        WelfareDetailFm fm = new WelfareDetailFm();
        Bundle args = new Bundle();
        args.putInt(KEY_ID, welfareId);
        fm.setArguments(args);
        return fm;
    }

    public int getWelfareId() {
        return getArguments().getInt(KEY_ID);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fm_welfare_detail;
    }

    @Override
    protected WelfareDetailViewModel initViewModel() {
        return new WelfareDetailViewModel(this, binding);
    }

    @Override
    public void onCreateView(View view) {
        super.onCreateView(view);
        binding.ivBackLayout.setOnClickListener(v -> pop());
    }
}
