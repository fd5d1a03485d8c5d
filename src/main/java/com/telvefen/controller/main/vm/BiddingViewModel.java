/*
 * Backs the lawyer bidding hall. For a lawyer, getInfo fires two independent posts: one reads the
 * lawyer index for the city name, and the other reads the cases now open for tender into a
 * recycler list. Tapping a case opens its detail page by id.
 */
package com.telvefen.controller.main.vm;

import android.support.v7.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.telvefen.R;
import com.telvefen.base.AbsViewModel;
import com.telvefen.base.Api;
import com.telvefen.base.UserCache;
import com.telvefen.controller.cases.CaseDetailFm;
import com.telvefen.controller.main.BiddingFm;
import com.telvefen.databinding.FmMainBiddingBinding;
import com.telvefen.databinding.ItemMainBiddingBinding;
import com.telvefen.entity.Banner;
import com.telvefen.entity.LawyerIndexBean;
import com.telvefen.entity.UserCaseBean;
import com.telvefen.mvvm.adapter.recyclerview.BindingRecyclerAdapter;

import ink.itwo.common.widget.vp.BannerViewPager;

import java.util.List;

/**
 * 律师：投标大厅，招标中的案件，点开详情投标
 */
public class BiddingViewModel extends AbsViewModel<BiddingFm, FmMainBiddingBinding> {

    public LawyerIndexBean indexBean;
    public String cityName;
    public BannerViewPager.OnViewPagerClickListener<Banner> bannerPageClick;
    /**
     * Each row binds its UserCaseBean through ItemMainBiddingBinding::setBean.
     */
    private final BindingRecyclerAdapter<UserCaseBean, ItemMainBiddingBinding> adapter = new BindingRecyclerAdapter<>(R.layout.item_main_bidding, ItemMainBiddingBinding::setBean);

    public BiddingViewModel(BiddingFm fragment, FmMainBiddingBinding binding) {
        super(fragment, binding);
        adapter.setOnItemClickListener(bean -> fragment.start(CaseDetailFm.newInstance(bean.getId())));
        // The recycler cannot lay out rows without a layout manager, and a default
        // LinearLayoutManager gives a vertical list.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void getInfo() {
        // Only lawyers load this page's data; for anyone else the method returns before any
        // request is made.
        if (!UserCache.isLawyer()) {
            return;
        }
        Api.<LawyerIndexBean>post(fragment, "lawyer/index.htm", Api.params(), LawyerIndexBean.class).subscribe(result -> {
            indexBean = result.getData();
            cityName = indexBean.getCityName();
            notifyChange();
        }, Api.TOAST);
        // The two posts are not ordered, so whichever returns first updates its own part.
        // TypeToken hands over the full List<UserCaseBean> type, which a class literal cannot
        // carry because of erasure.
        Api.<List<UserCaseBean>>post(fragment, "case/tendering.htm", Api.params(), TypeToken.getParameterized(List.class, UserCaseBean.class).getType())
                .subscribe(result -> adapter.setData(result.getData()), Api.TOAST);
    }
}
