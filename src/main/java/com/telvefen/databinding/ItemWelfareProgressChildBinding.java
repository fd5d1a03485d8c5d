/*
 * Shows one WelfareProgressBean in the item_welfare_progress_child layout. tvTitle gets its name,
 * tvDes its description, and tvTime its creation time as formatted by DateUtil with the pattern
 * yyyy-MM-dd. Nothing on the bean is watched, so onFieldChange always returns false and the views
 * change only after setBean or invalidateAll. Those set bit 1 (new bean) or bit 2 (full refresh)
 * in mDirtyFlags and request a rebind. executeBindings then clears the bits and, if either was
 * set, rewrites all three views together.
 */
package com.telvefen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvefen.BR;
import com.telvefen.R;
import com.telvefen.entity.WelfareProgressBean;

import ink.itwo.common.util.DateUtil;

public class ItemWelfareProgressChildBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private WelfareProgressBean mBean;
    /**
     * Pending bits guarded by the lock on this. It starts with all bits set until the
     * constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;

    public ItemWelfareProgressChildBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero listener slots, since no observable object is ever registered.
        super(bindingComponent, root, 0);
        // Four views are mapped: index 0 is the root, 1 is tvTime, 2 is tvTitle and 3 is tvDes.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.tvDes = (TextView) bindings[3];
        this.tvDes.setTag((Object) null);
        this.tvTime = (TextView) bindings[1];
        this.tvTime.setTag((Object) null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag((Object) null);
        setRootTag(root);
        // Schedules a first bind. With no bean set, the title and description get null text.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 2 alone still passes mask 3 in executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Other variable ids are refused with false. A value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.bean != variableId) {
            return false;
        }
        setBean((WelfareProgressBean) variable);
        return true;
    }

    public void setBean(@Nullable WelfareProgressBean Bean) {
        // No listener is registered for the bean, so later changes inside it do not reach the
        // views until setBean or invalidateAll runs again.
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public WelfareProgressBean getBean() {
        return this.mBean;
    }

    /**
     * Always false, because with no slots registered no field change can mark anything dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        String timeString;
        long beanCreateTime;
        String beanName;
        String beanDescription;
        long dirtyFlags;
        // Snapshots and clears the bits under the lock, so a setBean arriving mid-pass leaves its
        // bit for the next rebind.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        WelfareProgressBean Bean = this.mBean;
        // Mask 3 covers both bits, so any pending change rereads all three values.
        if ((3 & dirtyFlags) != 0) {
            if (Bean != null) {
                beanDescription = Bean.getDescription();
            } else {
                beanDescription = null;
            }
            if (Bean != null) {
                beanName = Bean.getName();
            } else {
                beanName = null;
            }
            if (Bean != null) {
                beanCreateTime = Bean.getCreateTime();
            } else {
                // A null bean still produces a time string, because createTime falls back to 0 and
                // is formatted like any other value.
                beanCreateTime = 0;
            }
            timeString = DateUtil.format(beanCreateTime, "yyyy-MM-dd");
        } else {
            timeString = null;
            beanName = null;
            beanDescription = null;
        }
        // All three views share one mask, so they are always rewritten together.
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvDes, beanDescription);
            TextViewBindingAdapter.setText(this.tvTime, timeString);
            TextViewBindingAdapter.setText(this.tvTitle, beanName);
        }
    }

    @NonNull
    public static ItemWelfareProgressChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWelfareProgressChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemWelfareProgressChildBinding) DataBindingUtil.inflate(inflater, R.layout.item_welfare_progress_child, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemWelfareProgressChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWelfareProgressChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_welfare_progress_child, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemWelfareProgressChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWelfareProgressChildBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view fails with RuntimeException.
        if ("layout/item_welfare_progress_child_0".equals(view.getTag())) {
            return new ItemWelfareProgressChildBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
