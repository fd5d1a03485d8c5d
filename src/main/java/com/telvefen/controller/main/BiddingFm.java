/*
 * Fragment for the lawyer's bidding hall tab. It names the bidding layout and builds a
 * BiddingViewModel from itself and its binding, and that view model lists the tendering cases.
 */
package com.telvefen.controller.main;

import com.telvefen.R;
import com.telvefen.controller.main.vm.BiddingViewModel;
import com.telvefen.databinding.FmMainBiddingBinding;
import com.telvefen.mvvm.vm.VMSupportFragment;

/**
 * 律师：投标大厅
 */
public class BiddingFm extends VMSupportFragment<FmMainBiddingBinding, BiddingViewModel> {

    @Override
    protected int initLayoutId() {
        return R.layout.fm_main_bidding;
    }

    @Override
    protected BiddingViewModel initViewModel() {
        return new BiddingViewModel(this, binding);
    }
}
