/*
 * Binds a change-password form to a ChangePasswordViewModel in both directions. Three EditTexts
 * show the view model's oldPass, newPass and againPass ObservableFields, and text watchers write
 * each edit back into the matching field. Changes to the view model or to those fields set bits in
 * mDirtyFlags, and executeBindings pushes only the groups those bits select, plus the commit click
 * listener on tvLogin. Observers use four slots (0 againPass, 1 view model, 2 newPass, 3 oldPass),
 * which are re-pointed each time the fields are read. The text watchers are attached only in a
 * full pass.
 */
package com.telvefen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvefen.BR;
import com.telvefen.R;
import com.telvefen.controller.account.vm.ChangePasswordViewModel;

public class FmChangePasswordBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both null, so only tagged views are collected and there are no included layouts.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Old-password input, two-way with vm.oldPass and refreshed under mask 0x1a.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    /**
     * New-password input, two-way with vm.newPass and refreshed under mask 0x16.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * Repeat-password input, two-way with vm.againPass and refreshed under mask 0x13.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    /**
     * Receives vm.commitClick, refreshed only when the view model is replaced or a full pass runs.
     */
    @NonNull
    public final android.widget.TextView tvLogin;
    // variables
    @Nullable
    private ChangePasswordViewModel mVm;
    // two-way text handlers writing the edited text back into the view model
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Reads the current text of the old-password box and stores it in vm.oldPass; if the view
        // model or that field is null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of vm.oldPass.get()
            //         is vm.oldPass.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            com.telvefen.controller.account.vm.ChangePasswordViewModel vm = mVm;
            // vm.oldPass != null
            boolean vmOldPassJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmOldPassJavaLangObjectNull = (vm.oldPass) != (null);
                if (vmOldPassJavaLangObjectNull) {

                    // The set notifies slot 3, which marks 0x8 and rebinds mboundView1;
                    // TextViewBindingAdapter.setText leaves the box alone when the text already
                    // matches, so the round trip does not loop.
                    vm.oldPass.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same write-back for the new-password box into vm.newPass, which notifies slot 2 and
        // marks 0x4.
        @Override
        public void onChange() {
            // Inverse of vm.newPass.get()
            //         is vm.newPass.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.newPass != null
            boolean vmNewPassJavaLangObjectNull = false;
            com.telvefen.controller.account.vm.ChangePasswordViewModel vm = mVm;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmNewPassJavaLangObjectNull = (vm.newPass) != (null);
                if (vmNewPassJavaLangObjectNull) {

                    vm.newPass.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same write-back for the repeat box into vm.againPass, which notifies slot 0 and marks
        // 0x1.
        @Override
        public void onChange() {
            // Inverse of vm.againPass.get()
            //         is vm.againPass.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            com.telvefen.controller.account.vm.ChangePasswordViewModel vm = mVm;
            // vm.againPass != null
            boolean vmAgainPassJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmAgainPassJavaLangObjectNull = (vm.againPass) != (null);
                if (vmAgainPassJavaLangObjectNull) {

                    vm.againPass.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * 4 is the number of observer slots onFieldChange handles; 5 is the number of tagged views
     * mapped.
     */
    public FmChangePasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Indexes 0 to 3 match the mboundView numbers, and index 4 is tvLogin; each tag is cleared
        // after capture.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.tvLogin = (android.widget.TextView) bindings[4];
        this.tvLogin.setTag(null);
        setRootTag(root);
        // The first full pass fills the three boxes, registers the fields and attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every apply mask and is the only bit that attaches the text watchers,
                // so a pass started by field changes alone never attaches them again.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.vm returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setVm(@Nullable ChangePasswordViewModel Vm) {
        // Moves slot 1 off the previous view model before the new one is stored.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 lies in masks 0x12, 0x13, 0x16 and 0x1a, so a new view model refreshes all three
            // boxes and the click listener, but not the watchers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public ChangePasswordViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are those given to updateRegistration; a true result asks the base
        // class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAgainPass((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVm((com.telvefen.controller.account.vm.ChangePasswordViewModel) object, fieldId);
            case 2 :
                return onChangeVmNewPass((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmOldPass((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAgainPass(android.databinding.ObservableField<java.lang.String> VmAgainPass, int fieldId) {
        // ObservableField changes come in as BR._all, which marks only the repeat box.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.telvefen.controller.account.vm.ChangePasswordViewModel Vm, int fieldId) {
        // Property ids from the view model map to bits: whole object 0x2, oldPass 0x8, newPass
        // 0x4, againPass 0x1; other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.oldPass) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.newPass) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.againPass) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNewPass(android.databinding.ObservableField<java.lang.String> VmNewPass, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOldPass(android.databinding.ObservableField<java.lang.String> VmOldPass, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so edits that arrive during the pass mark bits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmOldPassGet = null;
        java.lang.String vmAgainPassGet = null;
        java.lang.String vmNewPassGet = null;
        android.databinding.ObservableField<java.lang.String> vmOldPass = null;
        android.view.View.OnClickListener vmCommitClick = null;
        android.databinding.ObservableField<java.lang.String> vmNewPass = null;
        // A null view model leaves all three texts and the click listener null.
        com.telvefen.controller.account.vm.ChangePasswordViewModel vm = mVm;
        android.databinding.ObservableField<java.lang.String> vmAgainPass = null;

        // 0x1f is any of the five change bits; without one, nothing is read from the view model.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {

                    if (vm != null) {
                        // read vm.againPass
                        vmAgainPass = vm.againPass;
                    }
                    // Called even with null so slot 0 stops watching a field the view model no
                    // longer holds; the same pattern follows for slots 2 and 3.
                    updateRegistration(0, vmAgainPass);


                    if (vmAgainPass != null) {
                        // read vm.againPass.get()
                        vmAgainPassGet = vmAgainPass.get();
                    }
            }
            // commitClick has no observer of its own, so only view model replacement or a full
            // pass refreshes it.
            if ((dirtyFlags & 0x12L) != 0) {

                    if (vm != null) {
                        // read vm.commitClick
                        vmCommitClick = vm.commitClick;
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (vm != null) {
                        // read vm.newPass
                        vmNewPass = vm.newPass;
                    }
                    updateRegistration(2, vmNewPass);


                    if (vmNewPass != null) {
                        // read vm.newPass.get()
                        vmNewPassGet = vmNewPass.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.oldPass
                        vmOldPass = vm.oldPass;
                    }
                    updateRegistration(3, vmOldPass);


                    if (vmOldPass != null) {
                        // read vm.oldPass.get()
                        vmOldPassGet = vmOldPass.get();
                    }
            }
        }
        // Each group is applied only when its mask matches; for example, a change to oldPass alone
        // gives 0x8, which matches only 0x1a and updates mboundView1.
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmOldPassGet);
        }
        // Runs only after construction or invalidateAll, because 0x10 is never set by a field or
        // view model change.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmNewPassGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmAgainPassGet);
        }
        // Passing a null listener clears the click handler on tvLogin.
        if ((dirtyFlags & 0x12L) != 0) {

            this.tvLogin.setOnClickListener(vmCommitClick);
        }
    }

    @NonNull
    public static FmChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FmChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FmChangePasswordBinding)DataBindingUtil.<FmChangePasswordBinding>inflate(inflater, R.layout.fm_change_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FmChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FmChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.fm_change_password, null, false), bindingComponent);
    }

    @NonNull
    public static FmChangePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FmChangePasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root not tagged for this layout, including one whose tag has already been cleared,
        // throws instead of being bound.
        if (!"layout/fm_change_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FmChangePasswordBinding(bindingComponent, view);
    }

}
