/*
 * Short-video list page for one video category. newInstance stores the category id in the
 * arguments bundle under TYPE_ID, so the id survives re-creation of the fragment. After the base
 * view setup, the view model is handed to the layout through its own setter.
 */
package com.telvefen.controller.video;

import android.os.Bundle;
import android.view.View;

import com.telvefen.R;
import com.telvefen.controller.video.vm.VideoChildViewModel;
import com.telvefen.databinding.FmVideoShortChildBinding;
import com.telvefen.mvvm.vm.VMSupportFragment;

/**
 * 短视频列表
 */
public class VideoShortChildFm extends VMSupportFragment<FmVideoShortChildBinding, VideoChildViewModel> {
    /**
     * Key for the category id in the arguments bundle.
     */
    public static final String TYPE_ID = "typeId";

    /**
     * @param typeId 视频分类
     */
    public static VideoShortChildFm newInstance(int typeId) {
        Bundle args = new Bundle();
        args.putInt(TYPE_ID, typeId);
        VideoShortChildFm fragment = new VideoShortChildFm();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fm_video_short_child;
    }

    @Override
    protected VideoChildViewModel initViewModel() {
        return new VideoChildViewModel(this, binding);
    }

    @Override
    public void onCreateView(View view) {
        super.onCreateView(view);
        // 这个布局的 binding 不认 BR.vm，用它的 setVm
        binding.setVm(vm);
    }
}
