/*
 * Binds a UserViewModel to the fm_main_user layout: the user's avatar, nickname and money text,
 * plus seven click listeners read from the model. Each change is kept as a bit in mDirtyFlags
 * under the object lock and applied when requestRebind leads to executeBindings, which takes and
 * clears the bits. Bit 0x1 marks the model set or all its fields changed, 0x2 a change to its
 * user, and 0x4 a full invalidation. Listeners are re-read only for 0x1 or 0x4, while the avatar
 * and texts refresh for any bit. The static inflate and bind methods create instances and require
 * the layout's generated root tag.
 */
package com.telvefen.databinding;

import android.content.Context;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvefen.BR;
import com.telvefen.R;
import com.telvefen.controller.main.vm.UserViewModel;
import com.telvefen.entity.User;
import com.telvefen.mvvm.adapter.image.ViewAdapter;

import ink.itwo.alioss.upIv.OSSImageView;

import java.math.BigDecimal;

public class FmMainUserBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Views without expressions sit in slots 10 to 14 of the mapBindings array; slots 0 to 9 hold
    // the views with expressions, found through their binding tags.
    sViewsWithIds.put(R.id.iv_message, 10);
    sViewsWithIds.put(R.id.tv_online, 11);
    sViewsWithIds.put(R.id.tv_call, 12);
    sViewsWithIds.put(R.id.layout_mobile, 13);
    sViewsWithIds.put(R.id.tv_service_num, 14);
  }
  // views
  @NonNull
  public final OSSImageView ivHead;
  @NonNull
  public final ImageView ivMessage;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView5;
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  public final RelativeLayout layoutMobile;
  @NonNull
  public final TextView tvCall;
  @NonNull
  private final TextView mboundView6;
  @NonNull
  private final TextView mboundView7;
  @NonNull
  public final TextView tvOnline;
  @NonNull
  private final TextView mboundView8;
  @NonNull
  private final TextView mboundView9;
  @NonNull
  public final TextView tvServiceNum;
  // variables
  @Nullable
  private UserViewModel mVm;

  // custom status fields
  private long mDirtyFlags = -1L;

  public FmMainUserBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // One observable slot, index 0, holds the view model once setVm registers it.
    super(bindingComponent, root, 1);
    // Fifteen slots, matching the highest index 14 plus one.
    final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
    this.ivHead = (OSSImageView) bindings[2];
    this.ivHead.setTag(null);
    this.ivMessage = (ImageView) bindings[10];
    this.layoutMobile = (RelativeLayout) bindings[13];
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.tvCall = (TextView) bindings[12];
    this.tvOnline = (TextView) bindings[11];
    this.tvServiceNum = (TextView) bindings[14];
    setRootTag(root);
    // Forces a first pass even before setVm; with no model this clears every click listener and
    // gives a null nickname and avatar URL.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR, since 0x4 alone already passes both masks used in
        // executeBindings.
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
    // Any id other than vm returns false and leaves the binding unchanged.
    if (BR.vm == variableId) {
      setVm((UserViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable UserViewModel Vm) {
    // Shifts the property listener from the previous model to this one; passing null just detaches
    // it.
    updateRegistration(0, Vm);
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding hear of the vm change before the rebind request.
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Nullable
  public UserViewModel getVm() {
    return mVm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0, the model, is observed; other slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeVm((UserViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(UserViewModel Vm, int fieldId) {
    // A BR._all notice counts as a whole new model, so it refreshes listeners as well as texts.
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
      // Snapshot and clear under the lock: a change arriving during this pass sets new bits and
      // brings another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UserViewModel vm = mVm;
    View.OnClickListener vmEntrustClick = null;
    View.OnClickListener vmWithdrawClick = null;
    String vmUserNickName = null;
    View.OnClickListener vmWelfareClick = null;
    View.OnClickListener vmSetClick = null;
    View.OnClickListener vmHeadClick = null;
    BigDecimal vmUserMoney = null;
    View.OnClickListener vmKnowClick = null;
    String vmUserAvatarUrlStr = null;
    View.OnClickListener vmTopUpClick = null;
    String vmUserMoneyJavaLangObject = null;
    User vmUser = null;

    if ((dirtyFlags & 0x7L) != 0) {
      if (vm != null) {
        // read vm.user
        vmUser = vm.user;
      }
      // The listeners are plain fields with no observation, so they are read only when the model
      // itself changed or everything was invalidated; e.g. a user change alone gives 0x2 & 0x5 = 0
      // and skips this.
      if ((dirtyFlags & 0x5L) != 0) {
        // With a null model every listener stays null, and the assignments further down remove the
        // click handlers.
        if (vm != null) {
          // read vm.entrustClick
          vmEntrustClick = vm.entrustClick;
          // read vm.withdrawClick
          vmWithdrawClick = vm.withdrawClick;
          // read vm.welfareClick
          vmWelfareClick = vm.welfareClick;
          // read vm.setClick
          vmSetClick = vm.setClick;
          // read vm.knowClick
          vmKnowClick = vm.knowClick;
          // read vm.headClick
          vmHeadClick = vm.headClick;
          // read vm.topUpClick
          vmTopUpClick = vm.topUpClick;
        }
      }
      // No model or no user leaves money, avatar URL and nickname null.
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
    // Uses the same 0x5 mask as the listener reads; otherwise the null defaults from a skipped
    // read would replace the listeners already set.
    if ((dirtyFlags & 0x5L) != 0) {
      this.ivHead.setOnClickListener(vmHeadClick);
      this.mboundView1.setOnClickListener(vmSetClick);
      this.mboundView5.setOnClickListener(vmTopUpClick);
      this.mboundView6.setOnClickListener(vmWithdrawClick);
      this.mboundView7.setOnClickListener(vmEntrustClick);
      this.mboundView8.setOnClickListener(vmKnowClick);
      this.mboundView9.setOnClickListener(vmWelfareClick);
    }
    // Any bit refreshes these views; String.valueOf(Object) turns a null money into the text
    // "null".
    if ((dirtyFlags & 0x7L) != 0) {
      // The avatar URL is passed with a null Context and fixed trailing arguments to
      // ViewAdapter.setImageUri.
      ViewAdapter.setImageUri(this.ivHead, (Context)null, vmUserAvatarUrlStr, 0, 0, true, false, 0);
      TextViewBindingAdapter.setText(this.mboundView3, vmUserNickName);
      TextViewBindingAdapter.setText(this.mboundView4, vmUserMoneyJavaLangObject);
    }
  }
  @NonNull
  public static FmMainUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FmMainUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FmMainUserBinding>inflate(inflater, R.layout.fm_main_user, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FmMainUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FmMainUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflated with no parent and not attached, then checked and wrapped by bind.
    return bind(inflater.inflate(R.layout.fm_main_user, null, false), bindingComponent);
  }
  @NonNull
  public static FmMainUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FmMainUserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The generated tag on the layout root identifies fm_main_user; a mismatched view raises
    // RuntimeException showing its actual tag.
    if (!"layout/fm_main_user_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FmMainUserBinding(bindingComponent, view);
  }
}
