/*
 * Keeps the registration screen's views in step with a RegisterViewModel. The view model arrives
 * through setVm or setVariable, and its observable fields report changes through onFieldChange;
 * each of these paths only ORs bits into mDirtyFlags and asks for a rebind. executeBindings later
 * takes those bits, reads the matching values, re-subscribes to any field objects it reads, and
 * pushes text, visibility and click listeners onto the views. The three inverse listeners carry
 * edits in the text boxes back into the view model's fields, and those fields then mark their own
 * bits dirty.
 */
package com.telvefen.databinding;

import android.view.View;

import ink.itwo.common.widget.CountDownTimerView;

public class FmAccountRegiBindingImpl extends FmAccountRegiBinding  {

    /**
     * Both are null: the layout has no included layouts and no views looked up only by id, so
     * every view in the bindings array is found by its tag.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView closeImage;
    private final android.widget.LinearLayout signupLayout;
    private final android.widget.TextView userAgreementText;
    private final android.widget.TextView statementText;
    /**
     * The three EditText fields hold the mobile number, check code and password text, at bindings
     * indexes 2, 4 and 7; the inverse listeners below read from them.
     */
    private final android.widget.EditText mboundView2;
    private final android.widget.ImageView clearMobileImage;
    private final android.widget.EditText mboundView4;
    private final android.widget.ImageView clearCheckCodeImage;
    private final android.widget.EditText mboundView7;
    private final android.widget.ImageView clearPasswordImage;
    private final android.widget.TextView loginText;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.mobileNo.get()
            //         is vm.mobileNo.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // vm.mobileNo != null
            boolean vmMobileNoJavaLangObjectNull = false;
            // vm.mobileNo
            android.databinding.ObservableField<java.lang.String> vmMobileNo = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.telvefen.controller.account.vm.RegisterViewModel vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmMobileNo = vm.mobileNo;

                vmMobileNoJavaLangObjectNull = (vmMobileNo) != (null);
                if (vmMobileNoJavaLangObjectNull) {

                    vmMobileNo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the check code box: its text goes into vm.checkCode, which marks bit 0x4
     * when the value changes; with no view model or a null field the text is discarded.
     */
    private android.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.checkCode.get()
            //         is vm.checkCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // vm.checkCode != null
            boolean vmCheckCodeJavaLangObjectNull = false;
            // vm
            com.telvefen.controller.account.vm.RegisterViewModel vm = mVm;
            // vm.checkCode
            android.databinding.ObservableField<java.lang.String> vmCheckCode = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmCheckCode = vm.checkCode;

                vmCheckCodeJavaLangObjectNull = (vmCheckCode) != (null);
                if (vmCheckCodeJavaLangObjectNull) {

                    vmCheckCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the password box, writing into vm.password and marking bit 0x8.
     */
    private android.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.password.get()
            //         is vm.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // vm.password != null
            boolean vmPasswordJavaLangObjectNull = false;
            // vm
            com.telvefen.controller.account.vm.RegisterViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.password
            android.databinding.ObservableField<java.lang.String> vmPassword = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmPassword = vm.password;

                vmPasswordJavaLangObjectNull = (vmPassword) != (null);
                if (vmPasswordJavaLangObjectNull) {

                    vmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Pending-update bits: 0x1 view model replaced, 0x2 mobile number, 0x4 check code, 0x8
     * password, 0x10 signup flag, and 0x20 full rebind that also installs the text watchers.
     * Starting at -1 sets every bit until the constructor's invalidateAll narrows the value to
     * 0x20.
     */
    private long mDirtyFlags = -1;

    /**
     * Public entry point: mapBindings walks the root view and collects 13 views into an array,
     * indexed the way the private constructor expects.
     */
    public FmAccountRegiBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FmAccountRegiBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding tracks, matching local field ids 0
        // to 4 in onFieldChange; bindings[6], the countdown view, goes to the base class
        // constructor.
        super(bindingComponent, root, 5
            , (CountDownTimerView) bindings[6]
            );
        // Field and initiate
        this.countDownView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeImage = (android.widget.ImageView) bindings[1];
        this.closeImage.setTag(null);
        this.signupLayout = (android.widget.LinearLayout) bindings[10];
        this.signupLayout.setTag(null);
        this.userAgreementText = (android.widget.TextView) bindings[11];
        this.userAgreementText.setTag(null);
        this.statementText = (android.widget.TextView) bindings[12];
        this.statementText.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.clearMobileImage = (android.widget.ImageView) bindings[3];
        this.clearMobileImage.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.clearCheckCodeImage = (android.widget.ImageView) bindings[5];
        this.clearCheckCodeImage.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.clearPasswordImage = (android.widget.ImageView) bindings[8];
        this.clearPasswordImage.setTag(null);
        this.loginText = (android.widget.TextView) bindings[9];
        this.loginText.setTag(null);
        setRootTag(root);
        // Must come last, after every view field is assigned, since it schedules executeBindings,
        // which writes to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment, not OR: any bits already pending are replaced by 0x20, which still covers
        // every branch because each mask in executeBindings includes 0x20.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including one left by a change that arrived during
        // binding.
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
        // Only variable id 34 is handled, and it is routed to setVm; for any other id nothing
        // changes and false is returned, so the caller can tell the variable does not belong to
        // this layout.
        if (34 == variableId) {
            setVm((com.telvefen.controller.account.vm.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(com.telvefen.controller.account.vm.RegisterViewModel vm) {
        // Registers the new view model as observable slot 0 before storing it. This replaces any
        // listener on the previous model, so property changes from the old model no longer reach
        // onFieldChange.
        updateRegistration(0, vm);
        this.mVm = vm;
        synchronized(this) {
            // Bit 0x1 is part of every mask that reads the view model, so one setVm refreshes the
            // click listeners, all three texts and the signup visibility, but not the text
            // watchers, which need 0x20.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot number given to updateRegistration: 0 is the view model, and 1 to
        // 4 are the fields read in executeBindings. The boolean result says whether a rebind is
        // needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.telvefen.controller.account.vm.RegisterViewModel) object, fieldId);
            case 1 :
                return onChangeVmMobileNo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmCheckCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmSignup((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.telvefen.controller.account.vm.RegisterViewModel vm, int fieldId) {
        // fieldId 0 means the whole view model reported a change, so bit 0x1 reruns every
        // view-model-dependent part of executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // The other handled ids mark the same bit as a change inside the matching field: 24 like
        // mobileNo (0x2), 28 like checkCode (0x4), 11 like password (0x8) and 26 like signup
        // (0x10). Any other id is ignored.
        if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMobileNo(android.databinding.ObservableField<java.lang.String> vmMobileNo, int fieldId) {
        // Only fieldId 0 marks the mobile bit; any other id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCheckCode(android.databinding.ObservableField<java.lang.String> vmCheckCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(android.databinding.ObservableField<java.lang.String> vmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A signup change marks 0x10, which drives only the visibility of signupLayout.
     */
    private boolean onChangeVmSignup(android.databinding.ObservableBoolean vmSignup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock: changes that arrive while the views are being updated
        // set fresh bits in mDirtyFlags and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm
        com.telvefen.controller.account.vm.RegisterViewModel vm = mVm;
        android.view.View.OnClickListener vmStatementClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmClearPasswordAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmUserAgreementClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmClearCheckCodeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmLoginClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmCloseClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmClearMobileAndroidViewViewOnClickListener = null;
        // vm.mobileNo
        android.databinding.ObservableField<java.lang.String> vmMobileNo = null;
        // vm.mobileNo.get()
        java.lang.String vmMobileNoGet = null;
        // TextUtils.isEmpty(vm.mobileNo.get())
        boolean vmMobileNoIsEmpty = false;
        int vmMobileNoIsEmptyViewGONEViewVISIBLE = 0;
        // vm.checkCode
        android.databinding.ObservableField<java.lang.String> vmCheckCode = null;
        // vm.checkCode.get()
        java.lang.String vmCheckCodeGet = null;
        // TextUtils.isEmpty(vm.checkCode.get())
        boolean vmCheckCodeIsEmpty = false;
        int vmCheckCodeIsEmptyViewGONEViewVISIBL = 0;
        // vm.password
        android.databinding.ObservableField<java.lang.String> vmPassword = null;
        // vm.password.get()
        java.lang.String vmPasswordGet = null;
        // TextUtils.isEmpty(vm.password.get())
        boolean vmPasswordIsEmpty = false;
        int vmPasswordIsEmptyViewGONEViewVISIBLE = 0;
        // vm.signup
        android.databinding.ObservableBoolean vmSignup = null;
        // vm.signup.get()
        boolean vmSignupGet = false;
        int vmSignupGetViewVISIBLEViewGONE = 0;

        // 0x3f covers all six pending bits, so values are read only if at least one is set. Each
        // mask below is one field's bit plus 0x1 for a new view model and 0x20 for a full rebind.
        // For example, a mobileNo edit leaves dirtyFlags at 0x2, which matches 0x23 only, so just
        // the mobile branch runs.
        if ((dirtyFlags & 0x3fL) != 0) {

            // The click handlers are plain fields of the view model, not observables, so they are
            // re-read only when the model is replaced or everything is invalidated. With a null
            // model they stay null, and the views' listeners are cleared.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (vm != null) {
                        // read vm.statementClick
                        vmStatementClickAndroidViewViewOnClickListener = vm.statementClick;
                        // read vm.clearPassword
                        vmClearPasswordAndroidViewViewOnClickListener = vm.clearPassword;
                        // read vm.userAgreementClick
                        vmUserAgreementClickAndroidViewViewOnClickListener = vm.userAgreementClick;
                        // read vm.clearCheckCode
                        vmClearCheckCodeAndroidViewViewOnClickListener = vm.clearCheckCode;
                        // read vm.loginClick
                        vmLoginClickAndroidViewViewOnClickListener = vm.loginClick;
                        // read vm.closeClick
                        vmCloseClickAndroidViewViewOnClickListener = vm.closeClick;
                        // read vm.clearMobile
                        vmClearMobileAndroidViewViewOnClickListener = vm.clearMobile;
                    }
            }
            // Runs for a new view model, a mobileNo change or a full rebind. TextUtils.isEmpty
            // treats null and "" alike, so a missing model or field hides the clear button: ""
            // gives View.GONE, while "12345" gives View.VISIBLE.
            if ((dirtyFlags & 0x23L) != 0) {

                    // read vm.mobileNo
                    vmMobileNo = (vm != null) ? vm.mobileNo : null;
                    // Re-subscribes slot 1 to the field object actually read, so a replaced view
                    // model's mobileNo still reports its changes; passing null drops the
                    // subscription.
                    updateRegistration(1, vmMobileNo);
                    // read vm.mobileNo.get()
                    vmMobileNoGet = (vmMobileNo != null) ? vmMobileNo.get() : null;
                    // read TextUtils.isEmpty(vm.mobileNo.get())
                    vmMobileNoIsEmpty = android.text.TextUtils.isEmpty(vmMobileNoGet);

                if((dirtyFlags & 0x23L) != 0) {

                        if(vmMobileNoIsEmpty) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                }

                    // read TextUtils.isEmpty(vm.mobileNo.get()) ? View.GONE : View.VISIBLE
                    vmMobileNoIsEmptyViewGONEViewVISIBLE = ((vmMobileNoIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Check code follows the same steps with slot 2 and mask 0x25, and its clear button is
            // likewise GONE while the code is empty.
            if ((dirtyFlags & 0x25L) != 0) {

                    // read vm.checkCode
                    vmCheckCode = (vm != null) ? vm.checkCode : null;
                    updateRegistration(2, vmCheckCode);
                    // read vm.checkCode.get()
                    vmCheckCodeGet = (vmCheckCode != null) ? vmCheckCode.get() : null;
                    // read TextUtils.isEmpty(vm.checkCode.get())
                    vmCheckCodeIsEmpty = android.text.TextUtils.isEmpty(vmCheckCodeGet);

                if((dirtyFlags & 0x25L) != 0) {

                        if(vmCheckCodeIsEmpty) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                }

                    // read TextUtils.isEmpty(vm.checkCode.get()) ? View.GONE : View.VISIBLE
                    vmCheckCodeIsEmptyViewGONEViewVISIBL = ((vmCheckCodeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Password uses slot 3 and mask 0x29, with the same empty-means-GONE rule for its
            // clear button.
            if ((dirtyFlags & 0x29L) != 0) {

                    // read vm.password
                    vmPassword = (vm != null) ? vm.password : null;
                    updateRegistration(3, vmPassword);
                    // read vm.password.get()
                    vmPasswordGet = (vmPassword != null) ? vmPassword.get() : null;
                    // read TextUtils.isEmpty(vm.password.get())
                    vmPasswordIsEmpty = android.text.TextUtils.isEmpty(vmPasswordGet);

                if((dirtyFlags & 0x29L) != 0) {

                        if(vmPasswordIsEmpty) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                }

                    // read TextUtils.isEmpty(vm.password.get()) ? View.GONE : View.VISIBLE
                    vmPasswordIsEmptyViewGONEViewVISIBLE = ((vmPasswordIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The signup test runs the other way round from the text fields: true shows
            // signupLayout, while false, or a missing model or field, hides it with View.GONE.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read vm.signup
                    vmSignup = (vm != null) ? vm.signup : null;
                    updateRegistration(4, vmSignup);

                    // read vm.signup.get()
                    vmSignupGet = (vmSignup != null) ? vmSignup.get() : false;

                if((dirtyFlags & 0x31L) != 0) {

                        if(vmSignupGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                }

                    // read vm.signup.get() ? View.VISIBLE : View.GONE
                    vmSignupGetViewVISIBLEViewGONE = ((vmSignupGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The click listeners are applied under the same mask used when they were read, so they
        // are never set from the null defaults of a pass that skipped reading them.
        if ((dirtyFlags & 0x21L) != 0) {

            this.closeImage.setOnClickListener(vmCloseClickAndroidViewViewOnClickListener);
            this.userAgreementText.setOnClickListener(vmUserAgreementClickAndroidViewViewOnClickListener);
            this.statementText.setOnClickListener(vmStatementClickAndroidViewViewOnClickListener);
            this.clearMobileImage.setOnClickListener(vmClearMobileAndroidViewViewOnClickListener);
            this.clearCheckCodeImage.setOnClickListener(vmClearCheckCodeAndroidViewViewOnClickListener);
            this.clearPasswordImage.setOnClickListener(vmClearPasswordAndroidViewViewOnClickListener);
            this.loginText.setOnClickListener(vmLoginClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The countdown view receives the same mobile text as the EditText, so it is refreshed
            // on every mobile change and gets null when no model is set.
            this.countDownView.setMobile(vmMobileNoGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmMobileNoGet);
            this.clearMobileImage.setVisibility(vmMobileNoIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.signupLayout.setVisibility(vmSignupGetViewVISIBLEViewGONE);
        }
        // Text watchers are attached only on a full rebind (0x20), after construction or
        // invalidateAll. A later setVm does not need to attach them again, because the inverse
        // listeners read mVm at the time of each edit.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
        }
        // Pushes the check code text and its clear-button visibility; the password block below
        // does the same for mboundView7.
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmCheckCodeGet);
            this.clearCheckCodeImage.setVisibility(vmCheckCodeIsEmptyViewGONEViewVISIBL);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmPasswordGet);
            this.clearPasswordImage.setVisibility(vmPasswordIsEmptyViewGONEViewVISIBLE);
        }
    }
}
