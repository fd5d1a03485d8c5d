/*
 * Binds a CasesViewModel to a SwipeRefreshLayout by setting its refresh listener and its
 * refreshing state, which comes from the model's ObservableBoolean refresh. Two observers are
 * kept: slot 0 watches the model, and slot 1 watches refresh and is re-registered on each relevant
 * pass so it follows the model's current object. Bit 0x1 marks a new model, 0x2 a change to
 * refresh or model field 23, and 0x4 invalidateAll.
 */
package com.telvefen.databinding;

import android.view.View;

import com.telvefen.R;
import com.telvefen.controller.main.vm.CasesViewModel;

public class FmMainCaseBindingImpl extends FmMainCaseBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view has no binding expression and takes slot 2 of the 3.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.support.v4.widget.SwipeRefreshLayout mboundView1;

    public FmMainCaseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FmMainCaseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: the model in slot 0 and its refresh flag in slot 1.
        super(bindingComponent, root, 2
            , (android.support.v7.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v4.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks, 0x7 and 0x5, so the listener and the refreshing state are
                // both set on the next pass.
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
        // 34 is the id of the "vm" variable
        if (34 == variableId) {
            setVm((CasesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(CasesViewModel Vm) {
        // Moves the slot 0 observer to the new model; the slot 1 observer is moved later, in
        // executeBindings.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((CasesViewModel) object, fieldId);
            case 1 :
                // Slot 1 holds the ObservableBoolean registered in executeBindings.
                return onChangeVmRefresh((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(CasesViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRefresh(android.databinding.ObservableBoolean VmRefresh, int fieldId) {
        // For example, refresh.set(true) arrives here with field id 0 and sets 0x2; 0x2 & 0x7 is
        // non-zero, so setRefreshing(true) runs, while 0x2 & 0x5 = 0 keeps the listener as it is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a change during the pass is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean vmRefresh = null;
        boolean vmRefreshGet = false;
        boolean refreshing = false;
        android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener vmRefreshListener = null;
        // mVm is read once into a local, so the whole pass works with the same model.
        CasesViewModel vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {
                if (vm != null) {
                    // read vm.refresh
                    vmRefresh = vm.refresh;
                }
            // Points slot 1 at whichever refresh object is current; with no model, vmRefresh is
            // null and that observer is dropped.
            updateRegistration(1, vmRefresh);


            if (vmRefresh != null) {
                // read vm.refresh.get()
                vmRefreshGet = vmRefresh.get();
            }


            // With no model or no refresh object, refreshing stays false, so the spinner is
            // hidden.
            refreshing = vmRefreshGet;
        }
        // The listener depends only on the model reference, so it is read just for 0x1 or 0x4.
        if ((dirtyFlags & 0x5L) != 0) {

                if (vm != null) {
                    // read vm.refreshListener
                    vmRefreshListener = vm.refreshListener;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setOnRefreshListener(vmRefreshListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setRefreshing(refreshing);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
