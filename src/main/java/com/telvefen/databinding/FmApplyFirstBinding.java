/*
 * Declares the binding type for the fm_apply_first layout, which holds the checkbox, the two radio
 * buttons and the city text view from the inflated tree, plus the current FirstViewModel.
 * Subclasses supply setVm. The static inflate and bind methods create instances through
 * inflateInternal or bind with the layout id, using the default binding component unless one is
 * passed.
 */
package com.telvefen.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import com.telvefen.R;
import com.telvefen.controller.apply.FirstViewModel;

public abstract class FmApplyFirstBinding extends ViewDataBinding {

    public final CheckBox checkBox;
    public final RadioButton rdFemale;
    public final RadioButton rdMale;
    public final TextView tvCity;

    @Bindable
    protected FirstViewModel mVm;

    /**
     * The views arrive already found, and the count of observed fields is passed on to
     * ViewDataBinding.
     */
    protected FmApplyFirstBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox, RadioButton rdFemale, RadioButton rdMale, TextView tvCity
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.rdFemale = rdFemale;
        this.rdMale = rdMale;
        this.tvCity = tvCity;
    }

    /**
     * getVm returns mVm, so it reflects only what an implementation of this method stores there.
     */
    public abstract void setVm(FirstViewModel vm);

    public FirstViewModel getVm() {
        return mVm;
    }

    public static FmApplyFirstBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FmApplyFirstBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FmApplyFirstBinding)inflateInternal(inflater, R.layout.fm_apply_first, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * container itself.
     */
    public static FmApplyFirstBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FmApplyFirstBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FmApplyFirstBinding)inflateInternal(inflater, R.layout.fm_apply_first, null, false, bindingComponent);
    }
    /**
     * Binds a view that was already inflated from fm_apply_first rather than inflating a new one.
     */
    public static FmApplyFirstBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FmApplyFirstBinding bind(View view, Object bindingComponent) {
        return (FmApplyFirstBinding)bind(bindingComponent, view, R.layout.fm_apply_first);
    }
}
