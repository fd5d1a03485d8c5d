/*
 * Fragment base that binds the inflated view, creates its ViewModel through initViewModel, exposes
 * it to the layout and asks it to load data. The null check on binding makes this setup run once
 * per instance, and each time the fragment is shown again, getInfo reloads.
 */
package com.telvefen.mvvm.vm;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.telvefen.BR;

import ink.itwo.common.ctrl.CommonActivity;
import ink.itwo.common.ctrl.CommonFragment;

/**
 * MVVM 的 Fragment：布局由 CommonFragment 加载，这里绑定 binding，创建 ViewModel 并交给 binding，
 * 页面创建和重新显示时让 ViewModel 加载数据
 */
public abstract class VMSupportFragment<VD extends ViewDataBinding, VM extends BaseFmViewModel> extends CommonFragment<CommonActivity> {

    protected VD binding;
    protected VM vm;

    @Override
    public void onCreateView(View view) {
        super.onCreateView(view);
        if (binding == null) {
            binding = DataBindingUtil.bind(view);
            vm = initViewModel();
            // The layout must declare a variable named vm for this to take effect.
            binding.setVariable(BR.vm, vm);
            vm.getInfo();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            vm.getInfo();
        }
    }

    protected abstract VM initViewModel();
}
