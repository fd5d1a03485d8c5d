/*
 * Shows the short legal-drama screen: the fragment supplies its layout, builds a
 * VideoShortViewModel from itself and its binding, and on pause releases every video player so
 * that no playback continues once the page is left.
 */
package com.telvefen.controller.video;

import com.telvefen.R;
import com.telvefen.controller.video.vm.VideoShortViewModel;
import com.telvefen.databinding.FmVideoShortBinding;
import com.telvefen.mvvm.vm.VMSupportFragment;

import cn.jzvd.Jzvd;

/**
 * 普法短剧：分类的短视频列表
 */
public class VideoShortFm extends VMSupportFragment<FmVideoShortBinding, VideoShortViewModel> {

    @Override
    protected int initLayoutId() {
        return R.layout.fm_video_short;
    }

    @Override
    protected VideoShortViewModel initViewModel() {
        return new VideoShortViewModel(this, binding);
    }

    @Override
    public void onPause() {
        super.onPause();
        //离开页面时停止播放
        Jzvd.releaseAllVideos();
    }
}
