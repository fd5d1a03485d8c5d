/*
 * Loads and shows the videos of one category in a vertical list, with pull-to-refresh. The
 * constructor wires up the list and a refresh listener. getInfo reads the category id from the
 * fragment's arguments, posts it to the server and hands the returned list to the adapter. It
 * clears the refreshing flag whether the call succeeds or fails.
 */
package com.telvefen.controller.video.vm;

import android.databinding.ObservableBoolean;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.telvefen.R;
import com.telvefen.base.AbsViewModel;
import com.telvefen.base.Api;
import com.telvefen.controller.video.VideoShortChildFm;
import com.telvefen.databinding.FmVideoShortChildBinding;
import com.telvefen.databinding.ItemVideoShortBinding;
import com.telvefen.entity.VideoBean;
import com.telvefen.mvvm.adapter.image.ViewAdapter;
import com.telvefen.mvvm.adapter.recyclerview.BindingRecyclerAdapter;

import java.util.List;

/**
 * 短视频列表
 */
public class VideoChildViewModel extends AbsViewModel<VideoShortChildFm, FmVideoShortChildBinding> {

    /**
     * Drives the refresh spinner: the refresh listener sets it to true, and both the success and
     * the error branch of getInfo set it back to false.
     */
    public ObservableBoolean isRefreshing = new ObservableBoolean();
    public SwipeRefreshLayout.OnRefreshListener refreshListener;

    /**
     * Each row binds its VideoBean and sets up its own player and cover, so every visible row
     * carries a separate player instance.
     */
    private final BindingRecyclerAdapter<VideoBean, ItemVideoShortBinding> adapter = new BindingRecyclerAdapter<>(R.layout.item_video_short, (binding, item) -> {
        binding.setBean(item);
        //播放这一项的视频，封面是它的图片
        binding.videoplayer.setUp(item.getVideoUrl(), item.getTitle());
        ViewAdapter.setImageUri(binding.videoplayer.thumbImageView, null, item.getPicUrl(), 0, 0, false, true, 0);
    });

    public VideoChildViewModel(VideoShortChildFm fragment, FmVideoShortChildBinding binding) {
        super(fragment, binding);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
        binding.recyclerView.setAdapter(adapter);
        // A pull only raises the flag and reloads; the adapter then receives the whole new list,
        // replacing the old rows instead of appending to them.
        refreshListener = () -> {
            isRefreshing.set(true);
            getInfo();
        };
    }

    /**
     * 从服务器加载这一类的视频
     */
    @Override
    public void getInfo() {
        // Requires the fragment to carry arguments; Bundle.getInt gives 0 when TYPE_ID is absent,
        // and the int is sent as text, so 3 becomes "3".
        String typeId = String.valueOf(fragment.getArguments().getInt(VideoShortChildFm.TYPE_ID));
        Api.<List<VideoBean>>post(fragment, "video/list.htm", Api.params("typeId", typeId), TypeToken.getParameterized(List.class, VideoBean.class).getType()).subscribe(result -> {
            isRefreshing.set(false);
            adapter.setData(result.getData());
        }, throwable -> {
            isRefreshing.set(false);
            Api.TOAST.accept(throwable);
        });
    }
}
