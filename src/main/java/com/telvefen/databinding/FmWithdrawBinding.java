/*
 * Declares the binding type for the fm_withdraw layout. It holds the EditText, the two TextViews
 * and the current WithdrawViewModel, and leaves setVm to a subclass. The static inflate methods
 * create the layout and its binding from a LayoutInflater, while bind wraps a view that is already
 * inflated. Overloads without a DataBindingComponent pass the default component from
 * DataBindingUtil.
 */
package com.telvefen.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.telvefen.R;
import com.telvefen.controller.payment.WithdrawViewModel;

public abstract class FmWithdrawBinding extends ViewDataBinding {
    public final EditText edit;
    public final TextView tvCommit;
    public final TextView tvUnit;
    /**
     * getVm returns this field, which stays null until a subclass assigns it.
     */
    @Bindable
    protected WithdrawViewModel mVm;

    /**
     * _localFieldCount is passed to ViewDataBinding and sets how many observer slots a subclass
     * can register.
     */
    protected FmWithdrawBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText edit, TextView tvCommit, TextView tvUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edit = edit;
        this.tvCommit = tvCommit;
        this.tvUnit = tvUnit;
    }

    public WithdrawViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(WithdrawViewModel vm);

    public static FmWithdrawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FmWithdrawBinding inflate(LayoutInflater inflater, ViewGroup root,
                                            boolean attachToRoot, DataBindingComponent component) {
        return DataBindingUtil.<FmWithdrawBinding>inflate(inflater, R.layout.fm_withdraw, root, attachToRoot, component);
    }

    public static FmWithdrawBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FmWithdrawBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // With a null parent and false, the layout is inflated unattached to any container.
        return DataBindingUtil.<FmWithdrawBinding>inflate(inflater, R.layout.fm_withdraw, null, false, component);
    }

    public static FmWithdrawBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FmWithdrawBinding bind(View view, DataBindingComponent component) {
        // The layout id lets the lookup pick the binding for this layout. The result is cast to
        // this type.
        return (FmWithdrawBinding) bind(component, view, R.layout.fm_withdraw);
    }
}
