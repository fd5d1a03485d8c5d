package com.telvefen.controller.video;

import com.telvefen.R;
import com.telvefen.base.AbsViewModel;
import com.telvefen.databinding.FmVideoKnowledgeBinding;
import com.telvefen.mvvm.vm.VMSupportFragment;

/**
 * 视频知识
 */
public class VideoKnowledgeFm extends VMSupportFragment<FmVideoKnowledgeBinding, AbsViewModel<VideoKnowledgeFm, FmVideoKnowledgeBinding>> {

    @Override
    protected int initLayoutId() {
        return R.layout.fm_video_knowledge;
    }

    @Override
    protected AbsViewModel<VideoKnowledgeFm, FmVideoKnowledgeBinding> initViewModel() {
        return new AbsViewModel<>(this, binding);
    }
}
