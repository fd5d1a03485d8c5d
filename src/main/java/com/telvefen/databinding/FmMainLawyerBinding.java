/*
 * Binds a LawyerViewModel to the fm_main_lawyer layout, pushing the user's avatar, nickname and
 * money text into three views whenever the model is set, replaced or reports a change to its user
 * property. Each change is kept as a bit in mDirtyFlags under the object lock, and requestRebind
 * later leads to executeBindings, which takes and clears the bits and refreshes the views. Bit 0x1
 * means the model was set or reported all fields changed, 0x2 means its user changed, and 0x4
 * means a full invalidation; any of the three refreshes all bound views. Instances come from the
 * static inflate and bind methods, which require the layout's generated root tag.
 */
package com.telvefen.databinding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.ExtendTabLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvefen.BR;
import com.telvefen.R;
import com.telvefen.controller.main.vm.LawyerViewModel;
import com.telvefen.entity.User;
import com.telvefen.mvvm.adapter.image.ViewAdapter;

import ink.itwo.alioss.upIv.OSSImageView;

import java.math.BigDecimal;

public class FmMainLawyerBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_set, 4);
    sViewsWithIds.put(R.id.iv_message, 5);
    sViewsWithIds.put(R.id.tv_withdraw, 6);
    sViewsWithIds.put(R.id.tab_layout, 7);
    sViewsWithIds.put(R.id.recycler_view, 8);
  }
  // views
  @NonNull
  public final OSSImageView ivHead;
  @NonNull
  public final ImageView ivMessage;
  @NonNull
  public final ImageView ivSet;
  @NonNull
  public final ExtendTabLayout tabLayout;
  @NonNull
  public final TextView tvWithdraw;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  // variables
  @Nullable
  private LawyerViewModel mVm;

  // custom status fields
  private long mDirtyFlags = -1L;

  public FmMainLawyerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The last argument reserves one observable slot, index 0, which setVm fills with the view
    // model.
    super(bindingComponent, root, 1);
    // Nine slots, one for each index from 0 to 8 used below.
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.ivHead = (OSSImageView) bindings[1];
    this.ivHead.setTag(null);
    this.ivMessage = (ImageView) bindings[5];
    this.ivSet = (ImageView) bindings[4];
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.recyclerView = (RecyclerView) bindings[8];
    this.tabLayout = (ExtendTabLayout) bindings[7];
    this.tvWithdraw = (TextView) bindings[6];
    setRootTag(root);
    // Marks everything dirty so a first pass fills the views even if setVm is never called; with
    // no model the nickname and avatar URL are null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since 0x4 alone already covers every bound view.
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
    // Only the vm variable is known; any other id returns false and changes nothing.
    if (BR.vm == variableId) {
      setVm((LawyerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable LawyerViewModel Vm) {
    // Moves the change listener from the old model to this one; a null model only removes it.
    updateRegistration(0, Vm);
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding learn of the vm change before the rebind is scheduled.
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Nullable
  public LawyerViewModel getVm() {
    return mVm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVm((LawyerViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(LawyerViewModel Vm, int fieldId) {
    // BR._all means the model reported every property changed, handled like a new model.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    } else if (fieldId == BR.user) {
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
      // Copies and clears the bits under the lock, so a change arriving during this pass sets
      // fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LawyerViewModel vm = mVm;
    String vmUserNickName = null;
    BigDecimal vmUserMoney = null;
    String vmUserAvatarUrlStr = null;
    String vmUserMoneyJavaLangObject = null;
    User vmUser = null;

    // Mask 0x7 covers all three bits, so any trigger re-reads the user; e.g. a user change alone
    // leaves 0x2, and 0x2 & 0x7 = 2 is non-zero.
    if ((dirtyFlags & 0x7L) != 0) {
      if (vm != null) {
        // read vm.user
        vmUser = vm.user;
      }
      // With no model or no user, money, avatar URL and nickname stay null.
      if (vmUser != null) {
        // read vm.user.money
        vmUserMoney = vmUser.getMoney();
        // read vm.user.avatarUrlStr
        vmUserAvatarUrlStr = vmUser.getAvatarUrlStr();
        // read vm.user.nickName
        vmUserNickName = vmUser.getNickName();
      }


        // read String.valueOf(vm.user.money)
        vmUserMoneyJavaLangObject = String.valueOf(vmUserMoney);
    }
    // Same mask as the reads, so views are written exactly when fresh values were read;
    // String.valueOf(Object) turns a null money into the text "null".
    if ((dirtyFlags & 0x7L) != 0) {
      // The avatar URL goes to ViewAdapter.setImageUri along with a null Context and fixed
      // trailing arguments.
      ViewAdapter.setImageUri(this.ivHead, (Context)null, vmUserAvatarUrlStr, 0, 0, true, false, 0);
      TextViewBindingAdapter.setText(this.mboundView2, vmUserNickName);
      TextViewBindingAdapter.setText(this.mboundView3, vmUserMoneyJavaLangObject);
    }
  }
  @NonNull
  public static FmMainLawyerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FmMainLawyerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FmMainLawyerBinding>inflate(inflater, R.layout.fm_main_lawyer, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FmMainLawyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FmMainLawyerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and unattached, then checks and wraps the root through bind.
    return bind(inflater.inflate(R.layout.fm_main_lawyer, null, false), bindingComponent);
  }
  @NonNull
  public static FmMainLawyerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FmMainLawyerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The layout root carries this tag after data binding processing; a view from any other layout
    // fails here with its actual tag in the message.
    if (!"layout/fm_main_lawyer_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FmMainLawyerBinding(bindingComponent, view);
  }
}
