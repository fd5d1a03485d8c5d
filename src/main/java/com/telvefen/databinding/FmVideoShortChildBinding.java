/*
 * Declares the binding for the short-video category page: a list inside a refresh layout, plus a
 * view model variable. A concrete subclass implements setVm. This base class holds the two views
 * and the current view model, and its static methods inflate fm_video_short_child or bind an
 * inflated view, using the default binding component when none is given.
 */
package com.telvefen.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvefen.R;
import com.telvefen.controller.video.vm.VideoChildViewModel;

public abstract class FmVideoShortChildBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * getVm returns whatever is held here, which is null until it is assigned.
     */
    @Bindable
    protected VideoChildViewModel mVm;

    protected FmVideoShortChildBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, SwipeRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Left abstract; the concrete subclass decides how the view model reaches the layout
     * expressions.
     */
    public abstract void setVm(VideoChildViewModel vm);

    public VideoChildViewModel getVm() {
        return mVm;
    }

    public static FmVideoShortChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FmVideoShortChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The caller chooses the parent and whether to attach, so the result can be inflated into
        // a container or kept detached.
        return DataBindingUtil.<FmVideoShortChildBinding>inflate(inflater, R.layout.fm_video_short_child, root, attachToRoot, bindingComponent);
    }
    public static FmVideoShortChildBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FmVideoShortChildBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the inflated view is attached to nothing.
        return DataBindingUtil.<FmVideoShortChildBinding>inflate(inflater, R.layout.fm_video_short_child, null, false, bindingComponent);
    }
    public static FmVideoShortChildBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FmVideoShortChildBinding bind(View view, DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from fm_video_short_child; a view from another
        // layout yields a different binding type.
        return (FmVideoShortChildBinding)bind(bindingComponent, view, R.layout.fm_video_short_child);
    }
}
