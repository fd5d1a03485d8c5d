/*
 * Declares the binding for a bidding row on the main screen: a head image and texts for address,
 * tag and time, plus a UserCaseBean variable. A concrete subclass implements setBean. The static
 * methods inflate item_main_bidding or bind a view already inflated from it, using the default
 * binding component when none is passed.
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

public abstract class ItemMainBiddingBinding extends ViewDataBinding {

    /**
     * Same views as the entrusted-case row plus a time text; all are final and fixed at
     * construction.
     */
    public final ImageView ivHead;
    public final TextView tvAddress;
    public final TextView tvTag;
    public final TextView tvTime;

    /**
     * getBean returns what is held here, which is null until it is assigned.
     */
    @Bindable
    protected UserCaseBean mBean;

    protected ItemMainBiddingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivHead, TextView tvAddress, TextView tvTag, TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.tvAddress = tvAddress;
        this.tvTag = tvTag;
        this.tvTime = tvTime;
    }

    /**
     * Left abstract; the concrete subclass decides how the case's values reach the row.
     */
    public abstract void setBean(UserCaseBean bean);

    public UserCaseBean getBean() {
        return mBean;
    }

    public static ItemMainBiddingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMainBiddingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The caller chooses the parent and whether to attach the inflated row.
        return DataBindingUtil.<ItemMainBiddingBinding>inflate(inflater, R.layout.item_main_bidding, root, attachToRoot, bindingComponent);
    }
    public static ItemMainBiddingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMainBiddingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the row is created detached.
        return DataBindingUtil.<ItemMainBiddingBinding>inflate(inflater, R.layout.item_main_bidding, null, false, bindingComponent);
    }
    public static ItemMainBiddingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMainBiddingBinding bind(View view, DataBindingComponent bindingComponent) {
        // The cast assumes the view came from item_main_bidding; a view from any other layout
        // yields a different binding type.
        return (ItemMainBiddingBinding)bind(bindingComponent, view, R.layout.item_main_bidding);
    }
}
