package com.telvefen.controller.main.vm;

import android.view.View;

import com.telvefen.R;
import com.telvefen.base.AbsViewModel;
import com.telvefen.controller.main.AdvisoryFm;
import com.telvefen.databinding.FmMainAdvisoryBinding;
import com.telvefen.databinding.ItemAdvisoryCaseBinding;
import com.telvefen.databinding.ItemAdvisoryCaseTypeBinding;
import com.telvefen.databinding.ItemAdvisoryNewsBinding;
import com.telvefen.databinding.ItemAdvisoryVideoBinding;
import com.telvefen.entity.Banner;
import com.telvefen.entity.CaseExampleBean;
import com.telvefen.entity.CaseKnowledgeBean;
import com.telvefen.entity.CaseTypeBean;
import com.telvefen.entity.UserIndexBean;
import com.telvefen.entity.VideoBean;
import com.telvefen.mvvm.adapter.listview.ListViewAdapter;

import ink.itwo.common.widget.vp.BannerViewPager;

/**
 * 首页：咨询
 */
public class AdvisoryViewModel extends AbsViewModel<AdvisoryFm, FmMainAdvisoryBinding> {

    public ListViewAdapter<CaseTypeBean, ItemAdvisoryCaseTypeBinding> caseTypeAdapter = new ListViewAdapter<>(R.layout.item_advisory_case_type);
    public ListViewAdapter<CaseExampleBean, ItemAdvisoryCaseBinding> casesAdapter = new ListViewAdapter<>(R.layout.item_advisory_case);
    public ListViewAdapter<VideoBean, ItemAdvisoryVideoBinding> videoViewAdapter = new ListViewAdapter<>(R.layout.item_advisory_video);
    public ListViewAdapter<CaseKnowledgeBean, ItemAdvisoryNewsBinding> knowledgeAdapter = new ListViewAdapter<>(R.layout.item_advisory_news);
    public View.OnClickListener callClick;
    public View.OnClickListener knowMoreClick;
    public View.OnClickListener casesClick;
    public View.OnClickListener onlineClick;
    public UserIndexBean indexBean;
    public String cityName;
    public BannerViewPager.OnViewPagerClickListener<Banner> bannerPageClick;

    public AdvisoryViewModel(AdvisoryFm fragment, FmMainAdvisoryBinding binding) {
        super(fragment, binding);
    }
}
