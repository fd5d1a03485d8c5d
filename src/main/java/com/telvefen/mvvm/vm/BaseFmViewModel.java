/*
 * Base ViewModel for a fragment that keeps references to the fragment and its binding and, being a
 * BaseObservable, can notify bound views of property changes. Subclasses override getInfo to load
 * data; the default does nothing.
 */
package com.telvefen.mvvm.vm;

import android.databinding.BaseObservable;
import android.databinding.ViewDataBinding;

/**
 * Fragment 的 ViewModel：持有它的 Fragment 和 binding，数据变化时通知 binding 刷新
 */
public class BaseFmViewModel<FM extends VMSupportFragment, VD extends ViewDataBinding> extends BaseObservable {

    protected FM fragment;
    protected VD binding;

    public BaseFmViewModel(FM fragment, VD binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    /**
     * 加载页面的数据：页面创建时和重新显示时调用
     */
    public void getInfo() {
    }
}
