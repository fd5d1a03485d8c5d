/*
 * Keeps the three text views of the item_welfare_head layout in step with a WelfareHeadViewModel,
 * each view showing one String read from an ObservableField on the model. Callers set the model
 * through setBean or setVariable. The model and each of its three fields are watched through
 * listener slots 0 to 3, and every change reaches onFieldChange, which ORs a bit into mDirtyFlags.
 * executeBindings later takes and clears those bits and rewrites only the views whose bits are
 * set. The bits are 1 for totalHelpPeole, 2 for totalMoney, 4 for totalHelpCount, 8 for the model
 * and 16 for a full refresh.
 */
package com.telvefen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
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
import com.telvefen.controller.main.vm.WelfareHeadViewModel;

public class ItemWelfareHeadBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private WelfareHeadViewModel mBean;
    /**
     * Pending-change bits shared by every setter, onFieldChange and executeBindings, and always
     * read or written under the lock on this. It starts with all bits set until the constructor's
     * invalidateAll replaces it with 16.
     */
    private long mDirtyFlags = -1L;

    public ItemWelfareHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 here is the number of listener slots: one for the model and one for each of its
        // three ObservableFields, matching the localFieldId cases in onFieldChange.
        super(bindingComponent, root, 4);
        // Collects the root and the three text views into an array. Index 0 is the root
        // LinearLayout and 1 to 3 are the TextViews.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules a first full bind. If no model has been set yet, all three views get null
        // text.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so narrower bits are replaced. Bit 16 alone matches all
            // three masks (25, 26 and 28), so every view is rewritten.
            this.mDirtyFlags = 16;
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
        // Only the bean variable is handled, and any other id returns false so the caller knows it
        // was not applied. A value that is not a WelfareHeadViewModel fails the cast with
        // ClassCastException.
        if (BR.bean != variableId) {
            return false;
        }
        setBean((WelfareHeadViewModel) variable);
        return true;
    }

    public void setBean(@Nullable WelfareHeadViewModel Bean) {
        // Moves slot 3's listener to the new model before storing it, so property changes it later
        // announces arrive as onFieldChange(3, ...). Passing null clears the slot.
        updateRegistration(3, Bean);
        this.mBean = Bean;
        synchronized (this) {
            // Bit 8 is part of all three masks, so a new model causes all three fields to be
            // reread and rebound.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public WelfareHeadViewModel getBean() {
        return this.mBean;
    }

    /**
     * Called when a watched object reports a change, where localFieldId is the slot that object
     * was registered under. Returning true marks the change as relevant so a rebind is scheduled,
     * and returning false drops it.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBeanTotalHelpPeole((ObservableField) object, fieldId);
            case 1:
                return onChangeBeanTotalMoney((ObservableField) object, fieldId);
            case 2:
                return onChangeBeanTotalHelpCount((ObservableField) object, fieldId);
            case 3:
                return onChangeBean((WelfareHeadViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeBeanTotalHelpPeole(ObservableField<String> observableField, int fieldId) {
        // Only a whole-field notification (BR._all), which ObservableField.set sends, counts. Any
        // other id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBeanTotalMoney(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBeanTotalHelpCount(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles notifications from the model itself. A whole-object change sets bit 8, which
     * refreshes all three views. A named property sets just that field's bit, and any other
     * property id returns false and causes no rebind.
     */
    private boolean onChangeBean(WelfareHeadViewModel Bean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == BR.totalMoney) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == BR.totalHelpPeole) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != BR.totalHelpCount) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    protected void executeBindings() {
        String beanTotalHelpCountGet;
        String beanTotalMoneyGet;
        String beanTotalHelpPeoleGet;
        long dirtyFlags;
        // Snapshots and clears the bits under the lock. A change reported while the views are
        // being written then sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        WelfareHeadViewModel Bean = this.mBean;
        // 31 covers every bit, so when it fails there is nothing to read or write.
        if ((31 & dirtyFlags) != 0) {
            // 25 is 16|8|1: a full refresh, a new model or a totalHelpPeole change. Re-registering
            // slot 0 here makes the listener follow whichever ObservableField the current model
            // holds.
            if ((dirtyFlags & 25) != 0) {
                ObservableField<String> mBeanTotalHelpPeole = Bean != null ? Bean.totalHelpPeole : null;
                updateRegistration(0, mBeanTotalHelpPeole);
                if (mBeanTotalHelpPeole != null) {
                    beanTotalHelpPeoleGet = mBeanTotalHelpPeole.get();
                } else {
                    beanTotalHelpPeoleGet = null;
                }
            } else {
                beanTotalHelpPeoleGet = null;
            }
            // 26 is 16|8|2. For example, when only totalMoney fires the flags are 2, so 2&25 and
            // 2&28 are 0; only this block runs and only mboundView1 is rewritten.
            if ((dirtyFlags & 26) != 0) {
                ObservableField<String> mBeanTotalMoney = Bean != null ? Bean.totalMoney : null;
                updateRegistration(1, mBeanTotalMoney);
                if (mBeanTotalMoney != null) {
                    beanTotalMoneyGet = mBeanTotalMoney.get();
                } else {
                    beanTotalMoneyGet = null;
                }
            } else {
                beanTotalMoneyGet = null;
            }
            // 28 is 16|8|4, covering totalHelpCount.
            if ((dirtyFlags & 28) != 0) {
                ObservableField<String> mBeanTotalHelpCount = Bean != null ? Bean.totalHelpCount : null;
                updateRegistration(2, mBeanTotalHelpCount);
                if (mBeanTotalHelpCount != null) {
                    beanTotalHelpCountGet = mBeanTotalHelpCount.get();
                } else {
                    beanTotalHelpCountGet = null;
                }
            } else {
                beanTotalHelpCountGet = null;
            }
        } else {
            beanTotalHelpCountGet = null;
            beanTotalMoneyGet = null;
            beanTotalHelpPeoleGet = null;
        }
        // Each view is written only under its own mask, so the null placeholders from skipped
        // blocks never reach the screen. With a null model and bit 8 set, all three views do get
        // null text.
        if ((dirtyFlags & 26) != 0) {
            // mboundView1 shows totalMoney, mboundView2 shows totalHelpPeole and mboundView3 shows
            // totalHelpCount.
            TextViewBindingAdapter.setText(this.mboundView1, beanTotalMoneyGet);
        }
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, beanTotalHelpPeoleGet);
        }
        if ((dirtyFlags & 28) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, beanTotalHelpCountGet);
        }
    }

    @NonNull
    public static ItemWelfareHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWelfareHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_welfare_head and returns the binding for its root.
        // attachToRoot decides whether the view is added to root.
        return (ItemWelfareHeadBinding) DataBindingUtil.inflate(inflater, R.layout.item_welfare_head, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemWelfareHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWelfareHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the view straight to bind.
        return bind(inflater.inflate(R.layout.item_welfare_head, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemWelfareHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWelfareHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view fails with RuntimeException.
        if ("layout/item_welfare_head_0".equals(view.getTag())) {
            return new ItemWelfareHeadBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
