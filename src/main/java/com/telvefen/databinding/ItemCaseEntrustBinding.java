/*
 * Declares the binding for an entrusted-case row: a head image, an address text and a tag text,
 * plus a UserCaseBean variable. A concrete subclass implements setBean. The static methods either
 * inflate item_case_entrust or bind a view already inflated from it, using the default binding
 * component when none is passed.
 */
package com.telvefen.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvefen.R;
import com.telvefen.entity.UserCaseBean;

public abstract class ItemCaseEntrustBinding extends ViewDataBinding {

    public final ImageView ivHead;
    public final TextView tvAddress;
    public final TextView tvTag;

    /**
     * getBean returns what is held here, which is null until it is assigned.
     */
    @Bindable
    protected UserCaseBean mBean;

    protected ItemCaseEntrustBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivHead, TextView tvAddress, TextView tvTag
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.tvAddress = tvAddress;
        this.tvTag = tvTag;
    }

    /**
     * Left abstract; the concrete subclass decides how the bean's values reach the row's views.
     */
    public abstract void setBean(UserCaseBean bean);

    public UserCaseBean getBean() {
        return mBean;
    }

    public static ItemCaseEntrustBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCaseEntrustBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The caller chooses the parent and whether to attach; a list adapter would normally pass
        // its parent and false.
        return DataBindingUtil.<ItemCaseEntrustBinding>inflate(inflater, R.layout.item_case_entrust, root, attachToRoot, bindingComponent);
    }
    public static ItemCaseEntrustBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCaseEntrustBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the row is created detached.
        return DataBindingUtil.<ItemCaseEntrustBinding>inflate(inflater, R.layout.item_case_entrust, null, false, bindingComponent);
    }
    public static ItemCaseEntrustBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCaseEntrustBinding bind(View view, DataBindingComponent bindingComponent) {
        // The cast assumes the view came from item_case_entrust; a view from any other layout
        // yields a different binding type.
        return (ItemCaseEntrustBinding)bind(bindingComponent, view, R.layout.item_case_entrust);
    }
}
