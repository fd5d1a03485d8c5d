/*
 * Binds a LawyerViewModel's user to a header: an avatar image, a nickname text and a money text,
 * plus a click listener on the withdraw view. Bit 0x1 marks a new model or field 0, 0x2 field 38,
 * and 0x4 invalidateAll. The user fields are rebound under mask 0x7, while the withdraw listener
 * is rebound only under 0x5. The settings and message icons, tab layout and recycler view are only
 * handed to the base class as fields.
 */
package com.telvefen.databinding;

import android.view.View;

import com.telvefen.R;
import com.telvefen.controller.main.vm.LawyerViewModel;
import com.telvefen.mvvm.adapter.image.ViewAdapter;

import java.math.BigDecimal;

public class FmMainLawyerBindingImpl extends FmMainLawyerBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The four views without binding expressions take slots 5 to 8 of the 9 that mapBindings
        // returns.
        sViewsWithIds.put(R.id.iv_set, 5);
        sViewsWithIds.put(R.id.iv_message, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;

    public FmMainLawyerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FmMainLawyerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the model in slot 0 is observed; a change inside the User object itself is not
        // watched by this binding.
        super(bindingComponent, root, 1
            , (ink.itwo.alioss.upIv.OSSCircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.support.design.widget.ExtendTabLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // ivHead and tvWithdraw are base-class fields that carry bindings, so their lookup tags
        // are cleared like those of the private views.
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvWithdraw.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks, so the header and the withdraw listener are set on the
                // next pass.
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
            setVm((LawyerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(LawyerViewModel Vm) {
        // Moves the slot 0 observer to the new model, so its property changes reach onChangeVm.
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
                return onChangeVm((LawyerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(LawyerViewModel Vm, int fieldId) {
        // Field id 0 sets the same bit as a new model, so everything rebinds.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 38) {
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
            // The flags are taken and cleared under the lock, so changes made during the pass are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BigDecimal userGetMoney = null;
        com.telvefen.entity.User user = null;
        java.lang.String vmUserNickName = null;
        java.lang.String vmUserAvatarUrlStr = null;
        java.lang.String userGetMoneyToString = null;
        android.view.View.OnClickListener vmWithdrawClickAndroidViewViewOnClickListener = null;
        // mVm is read once, so every value in this pass comes from the same model.
        LawyerViewModel vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {
                if (vm != null) {
                    // read vm.user
                    user = vm.user;
                }


                // With no model or no user, the avatar URL, money and nickname all stay null.
                if (user != null) {
                    // read vm.user.avatarUrlStr
                    vmUserAvatarUrlStr = user.getAvatarUrlStr();
                    // read vm.user.money
                    userGetMoney = user.getMoney();
                    // read vm.user.nickName
                    vmUserNickName = user.getNickName();
                }


                // read String.valueOf(vm.user.money)
                userGetMoneyToString = java.lang.String.valueOf(userGetMoney);
        }
        // The withdraw listener depends only on the model reference, so it is read only on 0x1 or
        // 0x4.
        if ((dirtyFlags & 0x5L) != 0) {

                if (vm != null) {
                    // read vm.withdrawClick
                    vmWithdrawClickAndroidViewViewOnClickListener = vm.withdrawClick;
                }
        }
        // Money is shown through String.valueOf, which for a BigDecimal gives its toString form;
        // for example, 12.50 is shown as 12.50.
        if ((dirtyFlags & 0x7L) != 0) {

            // Only the avatar URL comes from the model; the context and the remaining arguments
            // are fixed values.
            ViewAdapter.setImageUri(this.ivHead, (android.content.Context) null, vmUserAvatarUrlStr, 0, 0, false, false, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmUserNickName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userGetMoneyToString);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.tvWithdraw.setOnClickListener(vmWithdrawClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
