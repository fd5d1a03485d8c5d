/*
 * Shows one WelfareRecordBean in the item_welfare_record_child layout. tvMobile gets the bean's
 * mobile text, tvNum its money text and tvTime its time text, each read through its getter.
 * Nothing on the bean is watched, so the views reflect it only as of the last setBean or
 * invalidateAll. Those set bit 1 or bit 2 of mDirtyFlags and request a rebind. executeBindings
 * then clears the bits and, when either is set, rewrites all three views at once, with null text
 * if no bean is set.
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
import com.telvefen.entity.WelfareRecordBean;

public class ItemWelfareRecordChildBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView tvMobile;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvTime;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private WelfareRecordBean mBean;
    /**
     * Pending bits guarded by the lock on this: 1 for a new bean, 2 for a full refresh. It starts
     * with all bits set until the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;

    public ItemWelfareRecordChildBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero listener slots, since the bean is never registered for change callbacks.
        super(bindingComponent, root, 0);
        // Index 0 is the root, 1 is tvMobile, 2 is tvNum and 3 is tvTime.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.tvMobile = (TextView) bindings[1];
        this.tvMobile.setTag((Object) null);
        this.tvNum = (TextView) bindings[2];
        this.tvNum.setTag((Object) null);
        this.tvTime = (TextView) bindings[3];
        this.tvTime.setTag((Object) null);
        setRootTag(root);
        // Schedules a first bind so the views are filled even before a bean is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping bit 1. Bit 2 alone still passes mask 3 in
            // executeBindings.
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
        // Other variable ids are refused with false. A value that is not a WelfareRecordBean fails
        // the cast with ClassCastException.
        if (BR.bean != variableId) {
            return false;
        }
        setBean((WelfareRecordBean) variable);
        return true;
    }

    public void setBean(@Nullable WelfareRecordBean Bean) {
        // The bean is only stored, so changes made to it afterwards show only after another
        // setBean or invalidateAll.
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public WelfareRecordBean getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no slot is ever registered.
        return false;
    }

    protected void executeBindings() {
        String moneyText;
        String mobileText;
        String timeText;
        long dirtyFlags;
        // Snapshots and clears the bits under the lock, so a setBean arriving mid-pass leaves its
        // bit for the next rebind.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        WelfareRecordBean Bean = this.mBean;
        if ((3 & dirtyFlags) != 0) {
            if (Bean != null) {
                timeText = Bean.getTimeText();
            } else {
                timeText = null;
            }
            if (Bean != null) {
                moneyText = Bean.getMoneyText();
            } else {
                moneyText = null;
            }
            // A null bean gives null for all three values, which clears the text views.
            mobileText = Bean != null ? Bean.getMobileText() : null;
        } else {
            timeText = null;
            moneyText = null;
            mobileText = null;
        }
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvMobile, mobileText);
            // tvNum receives the money text.
            TextViewBindingAdapter.setText(this.tvNum, moneyText);
            TextViewBindingAdapter.setText(this.tvTime, timeText);
        }
    }

    @NonNull
    public static ItemWelfareRecordChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWelfareRecordChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemWelfareRecordChildBinding) DataBindingUtil.inflate(inflater, R.layout.item_welfare_record_child, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemWelfareRecordChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWelfareRecordChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_welfare_record_child, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemWelfareRecordChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWelfareRecordChildBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view fails with RuntimeException.
        if ("layout/item_welfare_record_child_0".equals(view.getTag())) {
            return new ItemWelfareRecordChildBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
