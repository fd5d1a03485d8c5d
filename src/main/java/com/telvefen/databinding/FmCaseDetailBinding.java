/*
 * Binds a case-detail screen to a CasesDetailViewModel. The constructor maps twelve views from the
 * inflated layout. Every change to the view model, or to its two ObservableBoolean fields, sets a
 * bit in mDirtyFlags. executeBindings later takes a snapshot of those bits and recomputes and
 * pushes only the view groups whose mask they hit: web URL and click listeners, lawyer panel, case
 * details and payment text, and bidding panel. Observers sit in three slots (0 lawyer flag, 1 view
 * model, 2 bidding flag), and each slot is moved to the current object whenever its value is read
 * again.
 */
package com.telvefen.databinding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvefen.BR;
import com.telvefen.R;
import com.telvefen.controller.cases.vm.CasesDetailViewModel;

public class FmCaseDetailBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings collects only views carrying binding tags, with no
        // included layouts and no id-only views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives vm.webUrl through the webview ViewAdapter, and only when the view model is replaced
     * or a full pass runs.
     */
    @NonNull
    private final android.webkit.WebView mboundView1;
    /**
     * Its visibility follows vm.isBiddingEnable: GONE when the flag is false or missing, VISIBLE
     * when it is true.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    /**
     * Receives vm.biddingClick as its click listener in the same group as the web URL.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Lawyer panel, shown only while vm.isLawyerLayoutEnable holds true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Payment row, VISIBLE only when the case bean reports unpaid and GONE otherwise, including
     * when the bean is null.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * The only view exposed publicly; it receives vm.toPayClick.
     */
    @NonNull
    public final android.widget.TextView tvToPay;
    // variables
    @Nullable
    private CasesDetailViewModel mVm;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * The 3 passed up is the number of observer slots that onFieldChange dispatches on; 12 is the
     * number of tagged views mapped from the layout.
     */
    public FmCaseDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bindings index matches the mboundView number, except index 9, which is tvToPay;
        // clearing the tags removes the layout's binding markers once the views are captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.webkit.WebView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvToPay = (android.widget.TextView) bindings[9];
        this.tvToPay.setTag(null);
        // Stores this binding on the root so the binding can be found from the root view later.
        setRootTag(root);
        // The first full pass fills every view and registers the observable fields, so the screen
        // is populated before any variable change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every apply mask (0x12, 0x13, 0x16, 0x1a), so one full pass
                // refreshes all groups; it replaces pending bits rather than adding to them, since
                // they are covered anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass clears the snapshot, and again after any change
            // handler sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false and leaves the binding unchanged, and
        // a value of the wrong type fails at the cast.
        if (BR.vm == variableId) {
            setVm((CasesDetailViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setVm(@Nullable CasesDetailViewModel Vm) {
        // Registration comes before the assignment so slot 1 stops listening to the previous view
        // model; a null argument simply drops that listener.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is in all four masks, so a new view model refreshes every view, for example 0x2
            // & 0x1a = 0x2, which is nonzero.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding itself that its vm property changed; the rebind request
        // then schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public CasesDetailViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one given to updateRegistration; a true result tells the base
        // class the change marked bits and needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLawyerLayoutEnable((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVm((com.telvefen.controller.cases.vm.CasesDetailViewModel) object, fieldId);
            case 2 :
                return onChangeVmIsBiddingEnable((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLawyerLayoutEnable(android.databinding.ObservableBoolean VmIsLawyerLayoutEnable, int fieldId) {
        // An ObservableBoolean reports its changes under BR._all, so this branch catches every set
        // of the lawyer flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.telvefen.controller.cases.vm.CasesDetailViewModel Vm, int fieldId) {
        // Property ids from the view model map onto bits: whole object 0x2, isLawyerLayoutEnable
        // 0x1, caseBean 0x8, isBiddingEnable 0x4; any other id is ignored and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.isLawyerLayoutEnable) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.caseBean) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.isBiddingEnable) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsBiddingEnable(android.databinding.ObservableBoolean VmIsBiddingEnable, int fieldId) {
        // A set on the bidding flag marks only 0x4, which touches just the 0x16 group.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits
            // for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmWebUrl = null;
        java.lang.String vmCaseBeanLawyerAvatarUrl = null;
        java.math.BigDecimal vmCaseBeanNeedPayMoney = null;
        java.lang.String vmCaseBeanLawyerMobileNo = null;
        android.view.View.OnClickListener vmBiddingClick = null;
        com.telvefen.enums.CaseStateEnum vmCaseBeanState = null;
        int vmBiddingVisibility = 0;
        int vmLawyerVisibility = 0;
        int caseBeanUnpaidVmPaymentVisibility = 0;
        boolean vmIsBiddingEnableGet = false;
        android.view.View.OnClickListener vmToPayClick = null;
        boolean vmIsLawyerLayoutEnableGet = false;
        java.lang.String vmCaseBeanLawyerName = null;
        java.lang.String vmCaseBeanStateGetDescription = null;
        java.lang.String stringFormatVmCaseBeanNeedPayMoneyMboundView8AndroidStringString = null;
        android.databinding.ObservableBoolean vmIsBiddingEnable = null;
        java.lang.String vmCaseBeanNeedPayMoneyJavaLangString = null;
        android.databinding.ObservableBoolean vmIsLawyerLayoutEnable = null;
        boolean vmCaseBeanUnpaid = false;
        com.telvefen.entity.UserCaseBean vmCaseBean = null;
        // The view model is read once. A null vm leaves strings and listeners null, both flags
        // false, and so the lawyer, bidding and payment panels GONE.
        com.telvefen.controller.cases.vm.CasesDetailViewModel vm = mVm;

        // 0x1f covers the five change bits; without any of them no value is recomputed.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {
                    if (vm != null) {
                        // read vm.isLawyerLayoutEnable
                        vmIsLawyerLayoutEnable = vm.isLawyerLayoutEnable;
                    }
                    // Called even with null so the slot-0 listener leaves an ObservableBoolean the
                    // view model no longer holds.
                    updateRegistration(0, vmIsLawyerLayoutEnable);


                    if (vmIsLawyerLayoutEnable != null) {
                        // read vm.isLawyerLayoutEnable.get()
                        vmIsLawyerLayoutEnableGet = vmIsLawyerLayoutEnable.get();
                    }
                if((dirtyFlags & 0x13L) != 0) {
                    if(vmIsLawyerLayoutEnableGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }


            // read !vm.isLawyerLayoutEnable.get()  ?  View.GONE : View.VISIBLE
            vmLawyerVisibility = ((!vmIsLawyerLayoutEnableGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // These three fields have no observer of their own, so they refresh only when the view
            // model is replaced or a full pass runs.
            if ((dirtyFlags & 0x12L) != 0) {

                    if (vm != null) {
                        // read vm.webUrl
                        vmWebUrl = vm.webUrl;
                        // read vm.toPayClick
                        vmToPayClick = vm.toPayClick;
                        // read vm.biddingClick
                        vmBiddingClick = vm.biddingClick;
                    }
            }
            // 0x1a is full pass, view model, or caseBean. The bean is not observed, so edits
            // inside it appear only after the view model reports BR.caseBean or is replaced.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.caseBean
                        vmCaseBean = vm.caseBean;
                    }


                    // With a null bean or a null amount, String.valueOf yields "null", which is
                    // still put into R.string.money_format. An amount of 12.50 gives the argument
                    // "12.50".
                    if (vmCaseBean != null) {
                        // read vm.caseBean.lawyerAvatarUrl
                        vmCaseBeanLawyerAvatarUrl = vmCaseBean.getLawyerAvatarUrl();
                        // read vm.caseBean.needPayMoney
                        vmCaseBeanNeedPayMoney = vmCaseBean.getNeedPayMoney();
                        // read vm.caseBean.state
                        vmCaseBeanState = vmCaseBean.getState();
                        // read vm.caseBean.lawyerMobileNo
                        vmCaseBeanLawyerMobileNo = vmCaseBean.getLawyerMobileNo();
                        // read vm.caseBean.lawyerName
                        vmCaseBeanLawyerName = vmCaseBean.getLawyerName();
                        // read vm.caseBean.unpaid
                        vmCaseBeanUnpaid = vmCaseBean.getUnpaid();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(vmCaseBeanUnpaid) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read String.valueOf(vm.caseBean.needPayMoney)
                    vmCaseBeanNeedPayMoneyJavaLangString = java.lang.String.valueOf(vmCaseBeanNeedPayMoney);


                    // read vm.caseBean.unpaid ? View.VISIBLE : View.GONE
                    caseBeanUnpaidVmPaymentVisibility = ((vmCaseBeanUnpaid) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // A null state leaves the description null for mboundView6.
                    if (vmCaseBeanState != null) {
                        // read vm.caseBean.state.getDescription()
                        vmCaseBeanStateGetDescription = vmCaseBeanState.getDescription();
                    }


                    // read String.format(@string/money_format, String.valueOf(vm.caseBean.needPayMoney))
                    stringFormatVmCaseBeanNeedPayMoneyMboundView8AndroidStringString = java.lang.String.format(mboundView8.getResources().getString(R.string.money_format), vmCaseBeanNeedPayMoneyJavaLangString);
            }
            // 0x16 is full pass, view model, or bidding flag; slot 2 is moved to the current
            // ObservableBoolean just as slot 0 is for the lawyer flag.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (vm != null) {
                        // read vm.isBiddingEnable
                        vmIsBiddingEnable = vm.isBiddingEnable;
                    }
                    updateRegistration(2, vmIsBiddingEnable);


                    if (vmIsBiddingEnable != null) {
                        // read vm.isBiddingEnable.get()
                        vmIsBiddingEnableGet = vmIsBiddingEnable.get();
                    }
                if((dirtyFlags & 0x16L) != 0) {
                    if(vmIsBiddingEnableGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read !vm.isBiddingEnable.get() ?  View.GONE : View.VISIBLE
                    vmBiddingVisibility = ((!vmIsBiddingEnableGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // Each mask is tested again on the same snapshot so unchanged groups are not touched. For
        // example, if only 0x4 is set, only 0x16 matches and only mboundView10 changes visibility.
        if ((dirtyFlags & 0x12L) != 0) {

            com.telvefen.mvvm.adapter.webview.ViewAdapter.setWebUrl(this.mboundView1, vmWebUrl);
            this.mboundView11.setOnClickListener(vmBiddingClick);
            this.tvToPay.setOnClickListener(vmToPayClick);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.mboundView10.setVisibility(vmBiddingVisibility);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.mboundView2.setVisibility(vmLawyerVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The lawyer avatar URL goes to the image ViewAdapter with a null Context and the
            // fixed remaining arguments; the other five views in this group take the bean's text
            // and the payment visibility.
            com.telvefen.mvvm.adapter.image.ViewAdapter.setImageUri(this.mboundView3, (Context) null, vmCaseBeanLawyerAvatarUrl, 0, 0, true, false, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmCaseBeanLawyerName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmCaseBeanLawyerMobileNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmCaseBeanStateGetDescription);
            this.mboundView7.setVisibility(caseBeanUnpaidVmPaymentVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stringFormatVmCaseBeanNeedPayMoneyMboundView8AndroidStringString);
        }
    }

    @NonNull
    public static FmCaseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FmCaseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FmCaseDetailBinding)DataBindingUtil.<FmCaseDetailBinding>inflate(inflater, R.layout.fm_case_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FmCaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FmCaseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the layout tag is still checked.
        return bind(inflater.inflate(R.layout.fm_case_detail, null, false), bindingComponent);
    }

    @NonNull
    public static FmCaseDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FmCaseDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; a root from another layout, or one whose
        // tag has been cleared, throws instead of returning a binding.
        if (!"layout/fm_case_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FmCaseDetailBinding(bindingComponent, view);
    }

}
