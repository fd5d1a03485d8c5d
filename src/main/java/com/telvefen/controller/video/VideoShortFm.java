package com.telvefen.controller.video;

import com.telvefen.R;
import com.telvefen.base.AbsViewModel;
import com.telvefen.databinding.FmVideoShortBinding;
import com.telvefen.mvvm.vm.VMSupportFragment;

/**
 * 普法短剧：分类的短视频列表
 */
public class VideoShortFm extends VMSupportFragment<FmVideoShortBinding, AbsViewModel<VideoShortFm, FmVideoShortBinding>> {

    @Override
    protected int initLayoutId() {
        return R.layout.fm_video_short;
    }

    @Override
    protected AbsViewModel<VideoShortFm, FmVideoShortBinding> initViewModel() {
        return new AbsViewModel<>(this, binding);
    }
}
