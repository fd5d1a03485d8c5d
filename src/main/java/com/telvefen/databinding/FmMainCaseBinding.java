/*
 * Binds a CasesViewModel to a swipe-refresh container: the container gets the model's refresh
 * listener, and its spinner follows the ObservableBoolean vm.refresh. Two objects are observed.
 * Slot 0 is the model, and slot 1 is whichever ObservableBoolean vm.refresh holds at the last
 * pass, registered again on every pass. The bits are 0x1 for the model, 0x2 for the refresh value
 * or field, and 0x4 for a full invalidation. executeBindings clears them and updates only what
 * they cover, and the recycler view is exposed by id without being written.
 */
package com.telvefen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvefen.BR;
import com.telvefen.R;
import com.telvefen.controller.main.vm.CasesViewModel;

public class FmMainCaseBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 2 holds the recycler view, found by id after the bound views in slots 0 and 1.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.support.v4.widget.SwipeRefreshLayout mboundView1;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    @Nullable
    private CasesViewModel mVm;

    public FmMainCaseBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for the model and 1 for its refresh ObservableBoolean.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v4.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies in both masks 0x7 and 0x5, so the first pass sets the listener and the
            // refreshing state, both null or false while no model is set.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((CasesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable CasesViewModel Vm) {
        // Slot 0 follows the new model; slot 1 is moved to the new model's refresh only in
        // executeBindings.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public CasesViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((CasesViewModel) object, fieldId);
            case 1 :
                // Slot 1 fires when the ObservableBoolean itself changes value, as opposed to the
                // model replacing its refresh field.
                return onChangeVmRefresh((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(CasesViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.refresh) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRefresh(android.databinding.ObservableBoolean VmRefresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Worked case: refresh.set(false) fires here and sets 0x2. Then 0x2&0x7=2
                    // rereads the value and calls setRefreshing(false), while 0x2&0x5=0 leaves the
                    // listener alone.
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
            // Reading and zeroing together means a refresh change during this pass triggers
            // another one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmRefreshGet = false;
        com.telvefen.controller.main.vm.CasesViewModel vm = mVm;
        android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener vmRefreshListener = null;
        android.databinding.ObservableBoolean vmRefresh = null;

        // Any dirty bit rereads vm.refresh, because both the model and the refresh field may have
        // been replaced.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.refresh
                    vmRefresh = vm.refresh;
                }
                // Moves slot 1 onto the current ObservableBoolean, or clears it when the model or
                // its refresh is null, so an old model's refresh stops driving this view.
                updateRegistration(1, vmRefresh);

                // A null refresh leaves vmRefreshGet false, so the spinner is turned off.
                if (vmRefresh != null) {
                    // read vm.refresh.get()
                    vmRefreshGet = vmRefresh.get();
                }
                // The listener is reread only for a new model, BR._all or invalidateAll, not for a
                // refresh change.
                if ((dirtyFlags & 0x5L) != 0 && vm != null) {
                    // read vm.refreshListener
                    vmRefreshListener = vm.refreshListener;
                }
        }
        // A null listener is passed through when no model is bound.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setOnRefreshListener(vmRefreshListener);
        }
        // Runs on every pass with any dirty bit, keeping the spinner in step with the last value
        // read.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setRefreshing(vmRefreshGet);
        }
    }

    @NonNull
    public static FmMainCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FmMainCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates fm_main_case under root, attaching it only when
        // attachToRoot is true, and returns its binding.
        return (FmMainCaseBinding) DataBindingUtil.inflate(inflater, R.layout.fm_main_case, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FmMainCaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FmMainCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fm_main_case, null, false), bindingComponent);
    }

    @NonNull
    public static FmMainCaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FmMainCaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged "layout/fm_main_case_0" is accepted; any other tag, or none, throws.
        if (!"layout/fm_main_case_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FmMainCaseBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.refresh
        flag 2 (0x4L): null
    flag mapping end*/
}
