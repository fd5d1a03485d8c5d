/*
 * Binds the fm_top_up layout two ways to a TopUpViewModel: the EditText shows vm.amount and writes
 * each edit back into it, and tvCommit gets vm.commitClick as its click listener. In mDirtyFlags,
 * 0x1 marks a new or wholly changed vm, 0x2 a change of vm.amount and 0x4 a call to invalidateAll.
 * Observation slot 0 watches the vm and slot 1 watches its amount field; onFieldChange sets the
 * matching bit, and executeBindings applies only what those bits require.
 */
package com.telvefen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvefen.BR;
import com.telvefen.R;
import com.telvefen.controller.payment.TopUpViewModel;

public class FmTopUpBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final EditText edit;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final TextView tvCommit;
  // variables
  @Nullable
  private TopUpViewModel mVm;
  // Inverse Binding Event Handlers
  private InverseBindingListener editandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of vm.amount.get()
      //         is vm.amount.set((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(edit);
      TopUpViewModel vm = mVm;
      if (vm != null) {
        ObservableField<String> vmAmount = vm.amount;
        if (vmAmount != null) {
          vmAmount.set(callbackArg_0);
        }
      }
    }
  };

  // custom status fields
  private long mDirtyFlags = -1L;

  public FmTopUpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 observed fields: slot 0 for the vm and slot 1 for vm.amount.
    super(bindingComponent, root, 2);
    // Three slots: the root at 0, edit at 1 and tvCommit at 2.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.edit = (EditText) bindings[1];
    this.edit.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCommit = (TextView) bindings[2];
    this.tvCommit.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone passes both the 0x7 and the 0x5 checks, so a full pass sets the text, the
        // watcher and the listener.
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
    // Only BR.vm is accepted; any other id returns false.
    if (BR.vm == variableId) {
      setVm((TopUpViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable TopUpViewModel Vm) {
    // Moves slot 0 to this vm, so that vm-wide notifications reach onChangeVm.
    updateRegistration(0, Vm);
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Nullable
  public TopUpViewModel getVm() {
    return mVm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // These slot numbers must match the updateRegistration calls in setVm and executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeVm((TopUpViewModel) object, fieldId);
      case 1 :
        return onChangeVmAmount((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(TopUpViewModel Vm, int fieldId) {
    // Only a change reported for all properties marks the vm dirty; any other field id returns
    // false and triggers no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmAmount(ObservableField<String> VmAmount, int fieldId) {
    // ObservableField.set notifies with BR._all, so each set lands here and marks 0x2.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TopUpViewModel vm = mVm;
    ObservableField<String> vmAmount = null;
    String vmAmountGet = null;
    View.OnClickListener vmCommitClick = null;

    // Example: the user types 50. The inverse listener sets vm.amount, onChangeVmAmount adds 0x2,
    // and this pass rereads the amount and sets the text. Since 0x2 & 0x5 is 0, the click listener
    // is left alone.
    if ((dirtyFlags & 0x7L) != 0) {
      if (vm != null) {
        // read vm.amount
        vmAmount = vm.amount;
      }
      // Registered again on every pass so that slot 1 follows whichever amount field the current
      // vm holds; a null field ends the watch.
      updateRegistration(1, vmAmount);
      if (vmAmount != null) {
        // read vm.amount.get()
        vmAmountGet = vmAmount.get();
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if (vm != null) {
          // read vm.commitClick
          vmCommitClick = vm.commitClick;
        }
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.edit, vmAmountGet);
    }
    // The watcher is attached only on a full pass (0x4), not on every change of the amount.
    if ((dirtyFlags & 0x4L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.edit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, editandroidTextAttrChanged);
    }
    // Taken from the vm on a new vm or a full pass; a null vm clears the listener.
    if ((dirtyFlags & 0x5L) != 0) {
      this.tvCommit.setOnClickListener(vmCommitClick);
    }
  }
  @NonNull
  public static FmTopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FmTopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FmTopUpBinding>inflate(inflater, R.layout.fm_top_up, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FmTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FmTopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.fm_top_up, null, false), bindingComponent);
  }
  @NonNull
  public static FmTopUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FmTopUpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    if (!"layout/fm_top_up_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FmTopUpBinding(bindingComponent, view);
  }
}
