/*
 * Backs the consulting home page. One server call fills four lists (case types, example cases,
 * videos and knowledge articles) and the city name, and click handlers send the user elsewhere.
 * Case-type taps and the online and cases buttons all switch the parent MainFm to its case tab.
 * The know-more button and video taps open the short-video page. Example-case and knowledge taps
 * open the item's web URL through an outside viewer.
 */
package com.telvefen.controller.main.vm;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.telvefen.R;
import com.telvefen.base.AbsViewModel;
import com.telvefen.base.Api;
import com.telvefen.controller.main.AdvisoryFm;
import com.telvefen.controller.main.MainFm;
import com.telvefen.controller.video.VideoShortFm;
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
    /**
     * The last index loaded by getInfo. It stays null until the first successful load, which is
     * why callClick checks it before dialing.
     */
    public UserIndexBean indexBean;
    /**
     * The city name is copied out of the index on each load.
     */
    public String cityName;
    public BannerViewPager.OnViewPagerClickListener<Banner> bannerPageClick;

    public AdvisoryViewModel(AdvisoryFm fragment, FmMainAdvisoryBinding binding) {
        super(fragment, binding);
        //拨打客服电话
        callClick = v -> {
            if (indexBean != null) {
                // ACTION_DIAL only fills the dialer with the number and the user still has to
                // confirm, so this needs no call permission.
                fragment.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + indexBean.getServicePhone())));
            }
        };
        //在线咨询、案件类型、更多案例：到我的案件
        onlineClick = v -> showCases();
        casesClick = v -> showCases();
        // Which case type was tapped is ignored; every type leads to the same cases tab.
        caseTypeAdapter.setOnItemClickListener(item -> showCases());
        //了解更多、视频：普法短剧
        knowMoreClick = v -> fragment.start(new VideoShortFm());
        // A new VideoShortFm is built for each tap.
        videoViewAdapter.setOnItemClickListener(item -> fragment.start(new VideoShortFm()));
        //案例、法律知识：它的网页
        casesAdapter.setOnItemClickListener(item -> openPage(item.getWebUrl()));
        knowledgeAdapter.setOnItemClickListener(item -> openPage(item.getWebUrl()));
    }

    /**
     * 从服务器加载首页
     */
    @Override
    public void getInfo() {
        // Posts with no extra parameters. On success the reply replaces all four lists and the
        // city name, and failures are handed to Api.TOAST.
        Api.<UserIndexBean>post(fragment, "index/user_index.htm", Api.params(), UserIndexBean.class).subscribe(result -> {
            indexBean = result.getData();
            cityName = indexBean.getCityName();
            caseTypeAdapter.setData(indexBean.getCaseTypeList());
            casesAdapter.setData(indexBean.getCaseList());
            videoViewAdapter.setData(indexBean.getVideoList());
            knowledgeAdapter.setData(indexBean.getKnowledgeList());
            // notifyChange comes after every field is set, so bound values such as cityName are
            // redrawn once with the complete data.
            notifyChange();
        }, Api.TOAST);
    }

    /**
     * The enclosing parent fragment must be a MainFm, because of the cast. This switches that host
     * to its CASE tab instead of pushing a new page.
     */
    private void showCases() {
        ((MainFm) fragment.getParentFragment()).showTab(MainFm.CASE);
    }

    /**
     * Hands the URL to whatever app handles ACTION_VIEW for it.
     */
    private void openPage(String url) {
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
