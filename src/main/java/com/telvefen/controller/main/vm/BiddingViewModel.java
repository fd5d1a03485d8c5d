package com.telvefen.controller.main.vm;

import com.telvefen.base.AbsViewModel;
import com.telvefen.controller.main.BiddingFm;
import com.telvefen.databinding.FmMainBiddingBinding;
import com.telvefen.entity.Banner;
import com.telvefen.entity.LawyerIndexBean;

import ink.itwo.common.widget.vp.BannerViewPager;

/**
 * 律师：投标大厅
 */
public class BiddingViewModel extends AbsViewModel<BiddingFm, FmMainBiddingBinding> {

    public LawyerIndexBean indexBean;
    public String cityName;
    public BannerViewPager.OnViewPagerClickListener<Banner> bannerPageClick;

    public BiddingViewModel(BiddingFm fragment, FmMainBiddingBinding binding) {
        super(fragment, binding);
    }
}
