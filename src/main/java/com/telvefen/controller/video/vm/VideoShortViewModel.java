/*
 * Builds one tab page per video category. The constructor only stores the fragment and binding.
 * getInfo requests the categories, installs a pager adapter whose pages are VideoShortChildFm
 * instances created from each category's id and titled with its name, and then links the tab strip
 * to the pager. Errors are passed to Api.TOAST.
 */
package com.telvefen.controller.video.vm;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import com.google.gson.reflect.TypeToken;
import com.telvefen.base.AbsViewModel;
import com.telvefen.base.Api;
import com.telvefen.controller.video.VideoShortChildFm;
import com.telvefen.controller.video.VideoShortFm;
import com.telvefen.databinding.FmVideoShortBinding;
import com.telvefen.entity.VideoTypeBean;

import java.util.List;

/**
 * 普法短剧：每个视频分类一页
 */
public class VideoShortViewModel extends AbsViewModel<VideoShortFm, FmVideoShortBinding> {

    public VideoShortViewModel(VideoShortFm fragment, FmVideoShortBinding binding) {
        super(fragment, binding);
    }

    /**
     * 从服务器加载视频分类
     */
    @Override
    public void getInfo() {
        Api.<List<VideoTypeBean>>post(fragment, "video/types.htm", Api.params(), TypeToken.getParameterized(List.class, VideoTypeBean.class).getType()).subscribe(result -> {
            List<VideoTypeBean> types = result.getData();
            // Uses the child fragment manager because the pages live inside this fragment. The
            // adapter reads the captured types list for count, pages and titles.
            binding.viewPager.setAdapter(new FragmentPagerAdapter(fragment.getChildFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    return VideoShortChildFm.newInstance(types.get(position).getId());
                }

                @Override
                public int getCount() {
                    return types.size();
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return types.get(position).getName();
                }
            });
            // Creates the tabs from the adapter's page count and page titles.
            binding.tabLayout.setupWithViewPager(binding.viewPager);
        }, Api.TOAST);
    }
}
