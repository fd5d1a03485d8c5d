/*
 * Fragment for the video knowledge page. It names its layout and builds a VideoKnowledgeViewModel
 * from itself and its binding.
 */
package com.telvefen.controller.video;

import com.telvefen.R;
import com.telvefen.controller.video.vm.VideoKnowledgeViewModel;
import com.telvefen.databinding.FmVideoKnowledgeBinding;
import com.telvefen.mvvm.vm.VMSupportFragment;

/**
 * 视频知识
 */
public class VideoKnowledgeFm extends VMSupportFragment<FmVideoKnowledgeBinding, VideoKnowledgeViewModel> {

    @Override
    protected int initLayoutId() {
        return R.layout.fm_video_knowledge;
    }

    @Override
    protected VideoKnowledgeViewModel initViewModel() {
        return new VideoKnowledgeViewModel(this, binding);
    }
}
