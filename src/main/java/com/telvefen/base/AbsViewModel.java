/*
 * Generic base that hands its fragment and binding pair to BaseFmViewModel and adds an empty
 * getInfo hook that subclasses can override.
 */
package com.telvefen.base;

import android.databinding.ViewDataBinding;

import com.telvefen.mvvm.vm.BaseFmViewModel;
import com.telvefen.mvvm.vm.VMSupportFragment;

public class AbsViewModel<FM extends VMSupportFragment, VD extends ViewDataBinding> extends BaseFmViewModel<FM, VD> {

    public AbsViewModel(FM fragment, VD binding) {
        super(fragment, binding);
    }

    public void getInfo() {
    }
}
