/*
 * Binds a WelfareViewModel to the fm_main_welfare layout, whose root SwipeRefreshLayout takes its
 * refresh listener and refreshing state from the model. Two objects are observed: the model in
 * slot 0 and its refresh ObservableBoolean in slot 1, so toggling that boolean updates the spinner
 * without replacing the model. Changes set bits in mDirtyFlags under the object lock: 0x1 new
 * model or all fields, 0x2 refresh state, 0x4 refresh listener, 0x8 full invalidation.
 * executeBindings takes and clears them and applies only the parts whose bits are set. The static
 * inflate and bind methods create instances and require the layout's root tag.
 */
package com.telvefen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvefen.BR;
import com.telvefen.R;
import com.telvefen.controller.main.vm.WelfareViewModel;

public class FmMainWelfareBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.recycler_view, 1);
  }
  // views
  @NonNull
  private final SwipeRefreshLayout mboundView0;
  @NonNull
  public final RecyclerView recyclerView;
  // variables
  @Nullable
  private WelfareViewModel mVm;

  // custom status fields
  private long mDirtyFlags = -1L;

  public FmMainWelfareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Two observable slots: 0 for the model through setVm, 1 for vm.refresh, which executeBindings
    // registers.
    super(bindingComponent, root, 2);
    // Slot 0 is the tagged root, slot 1 the RecyclerView found by its id.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.mboundView0 = (SwipeRefreshLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView = (RecyclerView) bindings[1];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the one bit that passes both masks 0xb and 0xd, so it refreshes listener and
        // spinner state together.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((WelfareViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable WelfareViewModel Vm) {
    // Moves the observer from any old model to this one; null only detaches it.
    updateRegistration(0, Vm);
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Nullable
  public WelfareViewModel getVm() {
    return mVm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVm((WelfareViewModel) object, fieldId);
      case 1 :
        // Changes to the refresh boolean arrive through slot 1, registered in executeBindings.
        return onChangeVmRefresh((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(WelfareViewModel Vm, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    } else if (fieldId == BR.refreshListener) {
      // marks the refresh listener binding dirty
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    } else if (fieldId == BR.refresh) {
      // marks the refreshing-state binding dirty
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmRefresh(ObservableBoolean VmRefresh, int fieldId) {
    // ObservableBoolean.set notifies with BR._all, which is how a toggled value reaches the
    // spinner.
    if (fieldId == BR._all) {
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
    synchronized(this) {
      // Snapshot and clear under the lock, so a change during this pass sets new bits and triggers
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableBoolean vmRefresh = null;
    WelfareViewModel vm = mVm;
    boolean vmRefreshGet = false;
    SwipeRefreshLayout.OnRefreshListener vmRefreshListener = null;

    // 0xb = 0x8|0x2|0x1 selects refresh state and 0xd = 0x8|0x4|0x1 the listener; e.g.
    // refresh.set(true) leaves 0x2, 0x2 & 0xb = 2 and 0x2 & 0xd = 0, so only setRefreshing runs.
    if ((dirtyFlags & 0xfL) != 0) {
      if ((dirtyFlags & 0xbL) != 0) {
        if (vm != null) {
          // read vm.refresh
          vmRefresh = vm.refresh;
        }
        // Re-registers slot 1 on the current boolean each time, so a replaced vm.refresh moves the
        // observer to the new object, and null removes it.
        updateRegistration(1, vmRefresh);


        // A missing model or boolean leaves the state false, which hides the refresh indicator.
        if (vmRefresh != null) {
          // read vm.refresh.get()
          vmRefreshGet = vmRefresh.get();
        }
      }
      if ((dirtyFlags & 0xdL) != 0) {
        if (vm != null) {
          // read vm.refreshListener
          vmRefreshListener = vm.refreshListener;
        }
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // A null model passes a null listener to the layout.
      this.mboundView0.setOnRefreshListener(vmRefreshListener);
    }
    if ((dirtyFlags & 0xbL) != 0) {
      this.mboundView0.setRefreshing(vmRefreshGet);
    }
  }
  @NonNull
  public static FmMainWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FmMainWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FmMainWelfareBinding>inflate(inflater, R.layout.fm_main_welfare, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FmMainWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FmMainWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.fm_main_welfare, null, false), bindingComponent);
  }
  @NonNull
  public static FmMainWelfareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FmMainWelfareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a root tagged for fm_main_welfare passes; any other view throws with its actual tag.
    if (!"layout/fm_main_welfare_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FmMainWelfareBinding(bindingComponent, view);
  }
}
