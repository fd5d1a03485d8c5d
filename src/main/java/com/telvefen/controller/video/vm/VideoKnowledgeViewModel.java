/*
 * Fetches all law-knowledge items in one request and lists them, marking where each knowledge
 * category begins so that row can show the category title. Tapping a row opens the item's web URL
 * through an ACTION_VIEW intent.
 */
package com.telvefen.controller.video.vm;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.telvefen.R;
import com.telvefen.base.AbsViewModel;
import com.telvefen.base.Api;
import com.telvefen.controller.video.VideoKnowledgeFm;
import com.telvefen.databinding.FmVideoKnowledgeBinding;
import com.telvefen.databinding.ItemVideoKnowledgeBinding;
import com.telvefen.entity.CaseKnowledgeBean;
import com.telvefen.mvvm.adapter.recyclerview.BindingRecyclerAdapter;

import java.util.List;

/**
 * 视频知识：按知识类别排列，每一类的第一项显示类别标题
 */
public class VideoKnowledgeViewModel extends AbsViewModel<VideoKnowledgeFm, FmVideoKnowledgeBinding> {

    /**
     * Rows bind only the bean; whether a row acts as a header comes from the flag that getInfo
     * sets before the data is handed over.
     */
    private final BindingRecyclerAdapter<CaseKnowledgeBean, ItemVideoKnowledgeBinding> adapter = new BindingRecyclerAdapter<>(R.layout.item_video_knowledge, ItemVideoKnowledgeBinding::setBean);

    public VideoKnowledgeViewModel(VideoKnowledgeFm fragment, FmVideoKnowledgeBinding binding) {
        super(fragment, binding);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
        binding.recyclerView.setAdapter(adapter);
        //打开这条知识的网页
        adapter.setOnItemClickListener(item -> fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getWebUrl()))));
    }

    @Override
    public void getInfo() {
        Api.<List<CaseKnowledgeBean>>post(fragment, "knowledge/list.htm", Api.params(), TypeToken.getParameterized(List.class, CaseKnowledgeBean.class).getType()).subscribe(result -> {
            List<CaseKnowledgeBean> list = result.getData();
            // Starts as null so that the first item becomes a header, except when its own category
            // name is also null, because TextUtils.equals(null, null) is true.
            String type = null;
            for (CaseKnowledgeBean bean : list) {
                // Compares only with the previous item, so the list must arrive grouped:
                // categories A, A, B, A mark items 1, 3 and 4 as headers.
                bean.setHeader(!TextUtils.equals(type, bean.getKnowledgeTypeName()));
                type = bean.getKnowledgeTypeName();
            }
            adapter.setData(list);
        }, Api.TOAST);
    }
}
