/*
 * Keeps a SwipeRefreshLayout in step with a VideoChildViewModel: the layout's refreshing state
 * follows the model's isRefreshing observable, and its refresh callback is the model's
 * refreshListener. Setting the model or receiving a change notification ORs bits into mDirtyFlags
 * under the object lock and requests a rebind. executeBindings later takes and clears those bits
 * and updates only the view properties whose bits are set. Observers live in two slots: 0 holds
 * the model and 1 holds its isRefreshing field, and slot 1 is re-pointed on each pass that reads
 * the model.
 */
package com.telvefen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.telvefen.R;
import com.telvefen.controller.video.vm.VideoChildViewModel;

public class FmVideoShortChildBindingImpl extends FmVideoShortChildBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the recycler view gets an explicit slot, index 1. Slot 0 is filled by the root
        // view, which the private constructor casts to SwipeRefreshLayout.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public FmVideoShortChildBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FmVideoShortChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the observer slots used by updateRegistration: 0 for
        // the model and 1 for its isRefreshing field.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[0]
            );
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in both masks in executeBindings, so every view property is
                // rewritten. Assigning instead of ORing drops bits already pending, which this bit
                // covers anyway.
                mDirtyFlags = 0x8L;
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
        // 34 is the only id this binding accepts, as its model. Any other id is reported back as
        // not set.
        if (34 == variableId) {
            setVm((VideoChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(VideoChildViewModel Vm) {
        // Moves the slot-0 observer from the previous model to this one, or clears it for null, so
        // events from a replaced model no longer mark this binding dirty.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in both masks, so the next pass re-reads isRefreshing and refreshListener
            // from the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVm((VideoChildViewModel) object, fieldId);
            case 1 :
                return onChangeVmIsRefreshing((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0 marks the whole model. Ids 9 and 8 mark only the isRefreshing bit or the
     * refreshListener bit, so one property is rebound without the other.
     */
    private boolean onChangeVm(VideoChildViewModel VmObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsRefreshing(ObservableBoolean VmIsRefreshing, int fieldId) {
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
        // Copying and zeroing under the lock means notifications raised while views update set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoChildViewModel Vm = mVm;
        boolean isRefreshingGet = false;
        SwipeRefreshLayout.OnRefreshListener refreshListener = null;
        ObservableBoolean VmIsRefreshing = null;

        // 0xb is 0x8|0x2|0x1: a full invalidate, an isRefreshing change or a new model. For
        // example, dirtyFlags 0x4 (listener only) fails this test and leaves the refreshing state
        // alone.
        if ((dirtyFlags & 0xbL) != 0) {

                if (Vm != null) {
                    // read Vm.isRefreshing
                    VmIsRefreshing = Vm.isRefreshing;
                }
                // Re-registers slot 1 on the current observable, or unregisters it when there is
                // no model, so a swapped isRefreshing object is the one observed from now on.
                updateRegistration(1, VmIsRefreshing);


                if (VmIsRefreshing != null) {
                    // read Vm.isRefreshing.get()
                    isRefreshingGet = VmIsRefreshing.get();
                }
        }
        // 0xd is 0x8|0x4|0x1. refreshListener is a plain field with no observer slot, so it
        // changes only through these bits.
        if ((dirtyFlags & 0xdL) != 0) {

            if (Vm != null) {
                // read Vm.refreshListener
                refreshListener = Vm.refreshListener;
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.refreshLayout.setRefreshing(isRefreshingGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no model the listener is null, which replaces any earlier callback on the
            // layout.
            this.refreshLayout.setOnRefreshListener(refreshListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.isRefreshing
        flag 2 (0x4L): vm.refreshListener
        flag 3 (0x8L): null
    flag mapping end*/
}
