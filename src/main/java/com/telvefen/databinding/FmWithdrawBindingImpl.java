/*
 * Binds a withdraw screen's view model to its layout: `vm.amount` is two-way bound to the EditText
 * `edit`, and `vm.commitClick` becomes the click listener of `tvCommit`. Setting `vm`, or a
 * whole-object change on the view model or its amount field, ORs a bit into `mDirtyFlags` and
 * requests a rebind. `executeBindings` later takes and clears the bits under the lock and pushes
 * only the affected values to the views. The text watcher is attached only on full invalidation;
 * it writes each edit back into `vm.amount` through `editandroidTextAttrChanged`. Registration
 * slot 0 observes the view model and slot 1 its amount field.
 */
package com.telvefen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvefen.BR;
import com.telvefen.R;
import com.telvefen.controller.payment.WithdrawViewModel;

public class FmWithdrawBindingImpl extends FmWithdrawBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // `tv_unit` is found by id instead of by binding tag and lands at index 3 of the bindings
        // array, the third view handed to the superclass.
        sViewsWithIds.put(R.id.tv_unit, 3);
    }
    // views
    private final LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener editandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.amount.get()
            //         is vm.amount.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edit);
            WithdrawViewModel vm = mVm;
            // With no view model or no amount field yet, the typed text is dropped and nothing is
            // stored.
            if (vm != null) {
                ObservableField<String> vmAmount = vm.amount;
                if (vmAmount != null) {
                    vmAmount.set(callbackArg_0);
                }
            }
        }
    };

    public FmWithdrawBindingImpl(DataBindingComponent bindingComponent, View root) {
        // `mapBindings` fills 4 slots from `root`: indices 0 to 2 from binding tags and index 3
        // from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FmWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching the two cases in `onFieldChange`.
        super(bindingComponent, root, 2
            , (EditText) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Tags used for the lookup are cleared from the views once they are found.
        this.edit.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCommit.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first pass binds text, click listener and text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, but 0x4 alone reaches every block in
                // `executeBindings`: 0x4 & 0x7, 0x4 & 0x5 and 0x4 & 0x4 are all non-zero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((WithdrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(WithdrawViewModel Vm) {
        // Slot 0 now observes the new view model, and its property changes arrive in
        // `onFieldChange` with `localFieldId` 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 refreshes the text and the click listener but does not reattach the watcher.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // `localFieldId` is the registration slot; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((WithdrawViewModel) object, fieldId);
            case 1 :
                return onChangeVmAmount((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(WithdrawViewModel Vm, int fieldId) {
        // Only a whole-object notification (`BR._all`) marks the binding dirty; any other field id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAmount(ObservableField<String> VmAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 refreshes only the text. 0x2 & 0x5 is 0, so the click listener is
                    // left alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so changes that arrive during
            // this pass set new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WithdrawViewModel vm = mVm;
        ObservableField<String> vmAmount = null;
        String vmAmountGet = null;
        View.OnClickListener vmCommitClick = null;

        // 0x7 covers all three bits, so any pending change rereads the amount.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.amount
                    vmAmount = vm.amount;
                }
                // Slot 1 is re-registered on each such pass so it follows whichever amount field
                // the current view model holds.
                updateRegistration(1, vmAmount);


                if (vmAmount != null) {
                    // read vm.amount.get()
                    vmAmountGet = vmAmount.get();
                }
            // The click listener is reread only for 0x1 or 0x4. An amount-only change (0x2) skips
            // it.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (vm != null) {
                        // read vm.commitClick
                        vmCommitClick = vm.commitClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.edit, vmAmountGet);
        }
        // The watcher is attached only on full invalidation: once from the constructor, and again
        // after any later `invalidateAll`.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.edit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editandroidTextAttrChanged);
        }
        // With no view model, `vmCommitClick` stays null, so this clears the click listener.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.tvCommit.setOnClickListener(vmCommitClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.amount
        flag 2 (0x4L): null
    flag mapping end*/
}
