/*
 * Declares the binding for one case-progress row: a dot, a nested grid, description and time
 * texts, and a plain view, plus a CaseProgressBean variable. A concrete subclass implements
 * setBean. The static methods inflate item_case_process or bind a view already inflated from it,
 * using the default binding component when none is supplied.
 */
package com.telvefen.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvefen.R;
import com.telvefen.entity.CaseProgressBean;

import ink.itwo.common.widget.scroll.NestedGridView;

public abstract class ItemCaseProcessBinding extends ViewDataBinding {

    /**
     * The row's views as found in the layout; all five are final and fixed at construction.
     */
    public final View dot;
    public final NestedGridView gridView;
    public final TextView tvDes;
    public final TextView tvTime;
    public final View view;

    /**
     * getBean returns what is held here, which is null until it is assigned.
     */
    @Bindable
    protected CaseProgressBean mBean;

    protected ItemCaseProcessBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , View dot, NestedGridView gridView, TextView tvDes, TextView tvTime, View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dot = dot;
        this.gridView = gridView;
        this.tvDes = tvDes;
        this.tvTime = tvTime;
        this.view = view;
    }

    /**
     * Left abstract; the concrete subclass decides how the step's content and time reach the
     * views.
     */
    public abstract void setBean(CaseProgressBean bean);

    public CaseProgressBean getBean() {
        return mBean;
    }

    public static ItemCaseProcessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCaseProcessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The caller chooses the parent and whether to attach the inflated row.
        return DataBindingUtil.<ItemCaseProcessBinding>inflate(inflater, R.layout.item_case_process, root, attachToRoot, bindingComponent);
    }
    public static ItemCaseProcessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCaseProcessBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the row is created detached.
        return DataBindingUtil.<ItemCaseProcessBinding>inflate(inflater, R.layout.item_case_process, null, false, bindingComponent);
    }
    public static ItemCaseProcessBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCaseProcessBinding bind(View view, DataBindingComponent bindingComponent) {
        // The cast assumes the view came from item_case_process; a view from any other layout
        // yields a different binding type.
        return (ItemCaseProcessBinding)bind(bindingComponent, view, R.layout.item_case_process);
    }
}
