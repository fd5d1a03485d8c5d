package com.telvefen.controller.video.vm;

import android.databinding.ObservableBoolean;
import android.support.v4.widget.SwipeRefreshLayout;

import com.telvefen.base.AbsViewModel;
import com.telvefen.controller.video.VideoShortChildFm;
import com.telvefen.databinding.FmVideoShortChildBinding;

/**
 * 短视频列表
 */
public class VideoChildViewModel extends AbsViewModel<VideoShortChildFm, FmVideoShortChildBinding> {

    public ObservableBoolean isRefreshing = new ObservableBoolean();
    public SwipeRefreshLayout.OnRefreshListener refreshListener;

    public VideoChildViewModel(VideoShortChildFm fragment, FmVideoShortChildBinding binding) {
        super(fragment, binding);
    }
}
