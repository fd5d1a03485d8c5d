package com.telvefen.base;

import android.databinding.ViewDataBinding;

import com.telvefen.mvvm.vm.BaseFmViewModel;
import com.telvefen.mvvm.vm.VMSupportFragment;

public class AbsViewModel<FM extends VMSupportFragment, VD extends ViewDataBinding> extends BaseFmViewModel<FM, VD> {

    public AbsViewModel(FM viewLifecycleProvider, VD fragmentOperation) {
        super(viewLifecycleProvider, fragmentOperation);
    }

    public void getInfo() {
    }
}
