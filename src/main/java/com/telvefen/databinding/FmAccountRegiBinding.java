/*
 * Binds the fm_account_regi layout to a RegisterViewModel. It keeps the layout's views and listens
 * to the view model and to its observable mobileNo, checkCode, signup and password fields. A
 * change only sets a bit in mDirtyFlags and asks for a rebind; executeBindings later takes and
 * clears those bits and refreshes just the views that depend on them. Text typed into the three
 * EditText views flows back into the matching ObservableField through inverse listeners, so those
 * values travel both ways. The static inflate and bind methods create instances, and the
 * constructor marks everything dirty so the first pass fills every view.
 */
package com.telvefen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvefen.BR;
import com.telvefen.controller.account.vm.RegisterViewModel;

import ink.itwo.common.widget.CountDownTimerView;

public class FmAccountRegiBinding extends ViewDataBinding {
    /**
     * Null, so mapBindings is told there are no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null, so mapBindings gets no extra id-to-index table and finds the views only by their
     * binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Public and taken from index 6 of the mapped views; each pass that touches mobileNo hands it
     * the current number through setMobile.
     */
    @NonNull
    public final CountDownTimerView countDownView;

    /**
     * Each mboundViewN field holds the view found at index N of the mapped views; index 0 is the
     * root of the layout.
     */
    @NonNull

    private final LinearLayout mboundView0;

    /**
     * Receives vm.closeClick as its click listener.
     */
    @NonNull

    private final ImageView mboundView1;

    /**
     * Shown only while vm.signup is true, and GONE otherwise, including when vm or signup is null.
     */
    @NonNull

    private final LinearLayout mboundView10;

    /**
     * Two-way bound to vm.mobileNo: text flows in from the field and typed text flows out through
     * mboundView2androidTextAttrChanged.
     */
    @NonNull

    private final EditText mboundView2;

    /**
     * Visible only while mobileNo is non-empty, and clicks go to vm.clearMobile.
     */
    @NonNull

    private final ImageView mboundView3;

    /**
     * Two-way bound to vm.checkCode in the same way as mboundView2.
     */
    @NonNull

    private final EditText mboundView4;

    /**
     * Visible only while checkCode is non-empty, and clicks go to vm.clearCheckCode.
     */
    @NonNull

    private final ImageView mboundView5;

    /**
     * Two-way bound to vm.password in the same way as mboundView2.
     */
    @NonNull

    private final EditText mboundView7;

    /**
     * Visible only while password is non-empty, and clicks go to vm.clearPassword.
     */
    @NonNull

    private final ImageView mboundView8;

    /**
     * Receives vm.loginClick as its click listener.
     */
    @NonNull

    private final TextView mboundView9;

    /**
     * May be null; every read of it or of its fields is guarded, and a null vm leaves texts null,
     * image views GONE and click listeners cleared.
     */
    @Nullable

    private RegisterViewModel mVm;

    /**
     * Local ids passed to updateRegistration and received back in onFieldChange. The dirty bit for
     * id n is 1 << n, so VM_PASSWORD (4) maps to 0x10 and VM_SIGNUP (3) to 0x8.
     */
    private static final int VM = 0;

    private static final int VM_MOBILENO = 1;

    private static final int VM_CHECKCODE = 2;

    private static final int VM_SIGNUP = 3;

    private static final int VM_PASSWORD = 4;

    /**
     * Runs when the text of mboundView2 changes and copies that text into vm.mobileNo.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.mobileNo.get()
            //         is vm.mobileNo.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // vm
            RegisterViewModel vm = mVm;
            // vm.mobileNo != null
            boolean vmMobileNoJavaLangObjectNull = false;
            // vm.mobileNo
            android.databinding.ObservableField<java.lang.String> vmMobileNo = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            // If vm or its mobileNo field is null, the typed text is dropped and nothing else
            // changes.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMobileNo = vm.mobileNo;

                vmMobileNoJavaLangObjectNull = (vmMobileNo) != (null);
                if (vmMobileNoJavaLangObjectNull) {




                    // Setting the field notifies the observers registered under id 1, so bit 0x2
                    // is set and the next pass reads the value back for mboundView2, countDownView
                    // and the mboundView3 visibility.
                    vmMobileNo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as mboundView2androidTextAttrChanged, but copies the text of mboundView4 into
     * vm.checkCode, whose change sets bit 0x4.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.checkCode.get()
            //         is vm.checkCode.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // vm
            RegisterViewModel vm = mVm;
            // vm.checkCode != null
            boolean vmCheckCodeJavaLangObjectNull = false;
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
     * Same as mboundView2androidTextAttrChanged, but copies the text of mboundView7 into
     * vm.password, whose change sets bit 0x10.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.password.get()
            //         is vm.password.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // vm
            RegisterViewModel vm = mVm;
            // vm.password != null
            boolean vmPasswordJavaLangObjectNull = false;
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
     * Starts with all bits set; the constructor's invalidateAll call replaces this with 0x20.
     * Every read and write other than the local copy in executeBindings happens under synchronized
     * (this).
     */
    private long mDirtyFlags = -1;


    public FmAccountRegiBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of observed local fields, matching ids VM through VM_PASSWORD (0 to 4).
        super(bindingComponent, root, 5);
        // Collects the 11 tagged views of the layout into an array indexed 0 to 10; the casts
        // below rely on the view type at each index.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.countDownView = (CountDownTimerView) bindings[6];
        // Clears the tag used for lookup once the view is found; each mapped view below gets the
        // same treatment.
        this.countDownView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Ties this binding to the root view.
        setRootTag(root);
        // Must come after every view field is assigned, because the rebind it requests reads them
        // all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x20 is enough because every mask tested in executeBindings contains
            // 0x20 (0x23, 0x21, 0x25, 0x29, 0x31), so one full pass runs every block, including
            // the watcher setup that checks 0x20 alone.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit set by setVm, invalidateAll or a field change since the last executeBindings
            // counts; executeBindings resets the field to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the vm variable belongs to this layout; any other id returns false and leaves the
        // binding untouched. A non-null value of another type fails the cast.
        if (BR.vm == variableId) {
            setVm((RegisterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable RegisterViewModel Vm) {
        // Registers this binding as an observer of the view model under local id 0, so property
        // changes on it arrive in onChangeVm.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new vm refreshes all views
            // and re-registers the four field observers, while the text watchers stay because they
            // read mVm on each call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Nullable
    public RegisterViewModel getVm() {
        return mVm;
    }

    /**
     * Dispatches a change by the local id under which the changed object was registered, and
     * returns true when a dirty bit was set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case VM: {
                return onChangeVm((RegisterViewModel) object, fieldId);
            }
            case VM_MOBILENO: {
                return onChangeVmMobileNo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case VM_CHECKCODE: {
                return onChangeVmCheckCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
            case VM_SIGNUP: {
                return onChangeVmSignup((android.databinding.ObservableBoolean) object, fieldId);
            }
            case VM_PASSWORD: {
                return onChangeVmPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeVm(RegisterViewModel Vm, int fieldId) {
        // BR._all means the whole object changed, so only the vm bit is set and the next pass
        // rereads every field.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // mobileNo
        else if (fieldId == BR.mobileNo) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // checkCode
        else if (fieldId == BR.checkCode) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // password
        else if (fieldId == BR.password) {
            // Password maps to 0x10 and signup to 0x8, following the local ids rather than the
            // order of these checks.
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // signup
        else if (fieldId == BR.signup) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other property ids of the view model set nothing, and returning false marks the change
        // as not handled here.
        return false;
    }
    /**
     * Field observers react only to BR._all, which is the id an ObservableField reports when its
     * value is set.
     */
    private boolean onChangeVmMobileNo(android.databinding.ObservableField<java.lang.String> VmMobileNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeVmMobileNo, setting bit 0x4 for the checkCode field.
     */
    private boolean onChangeVmCheckCode(android.databinding.ObservableField<java.lang.String> VmCheckCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the signup ObservableBoolean, setting bit 0x8.
     */
    private boolean onChangeVmSignup(android.databinding.ObservableBoolean VmSignup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the password field, setting bit 0x10.
     */
    private boolean onChangeVmPassword(android.databinding.ObservableField<java.lang.String> VmPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the view model, works out texts, visibilities and listeners, and then writes them into
     * the views, guarding each group with a mask of the dirty bits it depends on.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and clears the field in one locked step, so a change that arrives
            // during this pass sets new bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.signup
        android.databinding.ObservableBoolean vmSignup = null;
        // vm.signup.get()
        boolean vmSignupGet = false;
        // vm.closeClick
        android.view.View.OnClickListener vmCloseClick = null;
        // vm.clearPassword
        android.view.View.OnClickListener vmClearPassword = null;
        // vm.clearCheckCode
        android.view.View.OnClickListener vmClearCheckCode = null;
        // vm.checkCode.get()
        java.lang.String vmCheckCodeGet = null;
        // vm.loginClick
        android.view.View.OnClickListener vmLoginClick = null;
        // vm.clearMobile
        android.view.View.OnClickListener vmClearMobile = null;
        // vm.mobileNo.get()
        java.lang.String vmMobileNoGet = null;
        // vm
        RegisterViewModel vm = mVm;
        // vm.checkCode
        android.databinding.ObservableField<java.lang.String> vmCheckCode = null;
        // vm.password.get()
        java.lang.String vmPasswordGet = null;
        // vm.password
        android.databinding.ObservableField<java.lang.String> vmPassword = null;
        // TextUtils.isEmpty(vm.mobileNo.get())
        boolean vmMobileNoJavaLangObjectNullVmMobileNoGetJavaUtilTextUtilsIsEmptyVmMobileNoGet = false;
        // vm != null ? vm.mobileNo : null
        android.databinding.ObservableField<java.lang.String> vmMobileNo = null;
        // vm.signup.get() ? View.VISIBLE : View.GONE
        int vmSignupGetJavaLangObjectNullViewVISIBLEViewGONE = 0;
        // TextUtils.isEmpty(vm.checkCode.get()) ? View.GONE : View.VISIBLE
        int vmCheckCodeJavaLangObjectNullViewGONEViewVISIBLE = 0;
        // TextUtils.isEmpty(vm.password.get())? View.GONE : View.VISIBLE
        int vmPasswordJavaLangObjectNullViewGONEViewVISIBLE = 0;
        // TextUtils.isEmpty(vm.mobileNo.get())? View.GONE : View.VISIBLE
        int vmMobileNoJavaLangObjectNullViewGONEViewVISIBLE = 0;
        boolean javaUtilTextUtilsIsEmptyVmCheckCodeGet = false;
        boolean javaUtilTextUtilsIsEmptyVmPasswordGet = false;

        // 0x3f covers the six low bits: vm, the four fields and full invalidation. If none is set,
        // no values are read and each write block below is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x23 is vm (0x1), mobileNo (0x2) or full invalidation (0x20). For example, typing
            // into mboundView2 yields only 0x2, so this block runs while the click-listener block
            // guarded by 0x21 is skipped.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (vm != null) {
                        // read vm.mobileNo
                        vmMobileNo = vm.mobileNo;
                    }
                    // Re-registers under id 1 on whatever mobileNo field the current vm holds, so
                    // replacing vm or its field moves the observer to the new instance.
                    updateRegistration(1, vmMobileNo);


                    if (vmMobileNo != null) {
                        // read vm.mobileNo.get()
                        vmMobileNoGet = vmMobileNo.get();
                    }


                    // TextUtils.isEmpty is true for both null and "", so a null vm or field hides
                    // mboundView3 just as an empty number does.
                    vmMobileNoJavaLangObjectNullVmMobileNoGetJavaUtilTextUtilsIsEmptyVmMobileNoGet = android.text.TextUtils.isEmpty(vmMobileNoGet);
                if((dirtyFlags & 0x23L) != 0) {
                    if(vmMobileNoJavaLangObjectNullVmMobileNoGetJavaUtilTextUtilsIsEmptyVmMobileNoGet) {
                            // Records the branch in the local copy only; mDirtyFlags is not
                            // touched.
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read TextUtils.isEmpty(vm.mobileNo.get())? View.GONE : View.VISIBLE
                    vmMobileNoJavaLangObjectNullViewGONEViewVISIBLE = ((vmMobileNoJavaLangObjectNullVmMobileNoGetJavaUtilTextUtilsIsEmptyVmMobileNoGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // batch finished



            if ((dirtyFlags & 0x21L) != 0) {





                    // With a null vm all five listeners stay null, and the writes below then
                    // remove any earlier listeners from the views.
                    if (vm != null) {
                        // read vm.closeClick
                        vmCloseClick = vm.closeClick;
                        // read vm.loginClick
                        vmLoginClick = vm.loginClick;
                        // read vm.clearMobile
                        vmClearMobile = vm.clearMobile;
                        // read vm.clearPassword
                        vmClearPassword = vm.clearPassword;
                        // read vm.clearCheckCode
                        vmClearCheckCode = vm.clearCheckCode;
                    }

            }
            // batch finished


            if ((dirtyFlags & 0x25L) != 0) {


                    if (vm != null) {
                        // read vm.checkCode
                        vmCheckCode = vm.checkCode;
                    }
                    // Same re-registration as for mobileNo, under id 2 for checkCode.
                    updateRegistration(2, vmCheckCode);


                    if (vmCheckCode != null) {
                        // read vm.checkCode.get()
                        vmCheckCodeGet = vmCheckCode.get();
                    }


                    javaUtilTextUtilsIsEmptyVmCheckCodeGet = android.text.TextUtils.isEmpty(vmCheckCodeGet);
                if((dirtyFlags & 0x25L) != 0) {
                    if(javaUtilTextUtilsIsEmptyVmCheckCodeGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read TextUtils.isEmpty(vm.checkCode.get()) ? View.GONE : View.VISIBLE
                    vmCheckCodeJavaLangObjectNullViewGONEViewVISIBLE = ((javaUtilTextUtilsIsEmptyVmCheckCodeGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // batch finished
            if ((dirtyFlags & 0x29L) != 0) {




                    if (vm != null) {
                        // read vm.signup
                        vmSignup = vm.signup;
                    }
                    // Re-registers under id 3 for signup.
                    updateRegistration(3, vmSignup);


                    // When vm or signup is null, vmSignupGet stays false, which hides
                    // mboundView10.
                    if (vmSignup != null) {
                        // read vm.signup.get()
                        vmSignupGet = vmSignup.get();
                    }
                if((dirtyFlags & 0x29L) != 0) {
                    if(vmSignupGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read vm.signup.get() ? View.VISIBLE : View.GONE
                    vmSignupGetJavaLangObjectNullViewVISIBLEViewGONE = ((vmSignupGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // batch finished
            if ((dirtyFlags & 0x31L) != 0) {

                if (vm != null) {
                    // read vm.password
                    vmPassword = vm.password;
                }

                // Re-registers under id 4 for password.
                updateRegistration(4, vmPassword);
                if (vmPassword != null) {
                    // read vm.password.get()
                    vmPasswordGet = vmPassword.get();
                }

                javaUtilTextUtilsIsEmptyVmPasswordGet = android.text.TextUtils.isEmpty(vmPasswordGet);

                if ((dirtyFlags & 0x31L) != 0) {
                    if (javaUtilTextUtilsIsEmptyVmPasswordGet) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // Same rule as for the other fields: null or "" gives GONE for mboundView8, any
                // text gives VISIBLE.
                vmPasswordJavaLangObjectNullViewGONEViewVISIBLE = ((javaUtilTextUtilsIsEmptyVmPasswordGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        if ((dirtyFlags & 0x23L) != 0) {
            // countDownView gets the same mobile string as the EditText, including null.
            this.countDownView.setMobile(vmMobileNoGet);

            TextViewBindingAdapter.setText(this.mboundView2, vmMobileNoGet);
            this.mboundView3.setVisibility(vmMobileNoJavaLangObjectNullViewGONEViewVISIBLE);


        }
        // Click listeners depend only on the vm reference, so they are set again only when vm
        // changes or everything is invalidated.
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView1.setOnClickListener(vmCloseClick);
            this.mboundView3.setOnClickListener(vmClearMobile);
            this.mboundView5.setOnClickListener(vmClearCheckCode);
            this.mboundView8.setOnClickListener(vmClearPassword);
            this.mboundView9.setOnClickListener(vmLoginClick);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView10.setVisibility(vmSignupGetJavaLangObjectNullViewVISIBLEViewGONE);
        }
        // Runs only on full invalidation, so the watchers are attached once and stay attached
        // across later passes.
        if ((dirtyFlags & 0x20L) != 0) {
            // two-way binding: push edited text back into the view model
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView7androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Writes the current checkCode into mboundView4 and shows mboundView5 only when that
            // code is non-empty.
            TextViewBindingAdapter.setText(this.mboundView4, vmCheckCodeGet);
            this.mboundView5.setVisibility(vmCheckCodeJavaLangObjectNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Writes the current password into mboundView7 and shows mboundView8 only when it is
            // non-empty.
            TextViewBindingAdapter.setText(this.mboundView7, vmPasswordGet);
            this.mboundView8.setVisibility(vmPasswordJavaLangObjectNullViewGONEViewVISIBLE);
        }
    }
    /**
     * Uses the default binding component; the overload below does the inflation.
     */
    @NonNull
    public static FmAccountRegiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FmAccountRegiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout under the given parent and returns its binding.
        return (FmAccountRegiBinding)DataBindingUtil.<FmAccountRegiBinding>inflate(inflater, com.telvefen.R.layout.fm_account_regi, root, attachToRoot, bindingComponent);
    }
    /**
     * Uses the default binding component and no parent view.
     */
    @NonNull
    public static FmAccountRegiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FmAccountRegiBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(com.telvefen.R.layout.fm_account_regi, null, false), bindingComponent);
    }
    /**
     * Uses the default binding component for an already inflated view.
     */
    @NonNull
    public static FmAccountRegiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FmAccountRegiBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry the tag "layout/fm_account_regi_0"; a view inflated from any
        // other layout, or with no tag, throws here before any binding is built.
        if (!"layout/fm_account_regi_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FmAccountRegiBinding(bindingComponent, view);
    }
}
