/*
 * Binds a case-detail screen's twelve mapped views to a CasesDetailViewModel: the web view's URL,
 * the bidding and pay click handlers, whether the bidding, lawyer and pay sections are shown, and
 * the lawyer's name, mobile, avatar, the case state and the formatted amount due. setVm and the
 * observable callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * snapshots and clears those bits under the lock, then re-reads and rewrites only the view groups
 * whose masks match. Three observables are watched through numbered slots: the lawyer-layout flag
 * in slot 0, the view model in slot 1 and the bidding flag in slot 2, and onFieldChange routes
 * each back by slot. Bit 0x10 forces every group to refresh.
 */
package com.telvefen.databinding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvefen.R;
import com.telvefen.entity.UserCaseBean;

public class FmCaseDetailBindingImpl extends FmCaseDetailBinding  {

    
    /**
     * Both stay null, so mapBindings gets no included layouts and no id-to-index table and locates
     * the views by their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = null;
    }
    // views
    private final LinearLayout rootLayout;
    private final WebView webView;
    private final FrameLayout biddingLayout;
    private final TextView biddingButton;
    private final LinearLayout lawyerLayout;
    private final ImageView lawyerAvatar;
    private final TextView lawyerNameView;
    private final TextView lawyerMobileView;
    private final TextView stateView;
    private final LinearLayout payLayout;
    private final TextView needPayView;

    /**
     * Collects the 12 tagged views into an array indexed by binding position, then hands that
     * array to the private constructor.
     */
    public FmCaseDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private FmCaseDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot count 3 matches the three local field ids handled in onFieldChange; the view at
        // index 9 goes to the superclass constructor instead of to a field declared here, and
        // tvToPay below is inherited.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[9]
            );
        // Each setTag(null) clears the tag that mapBindings used to find the view, once the view
        // is held in its field.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.webView = (android.webkit.WebView) bindings[1];
        this.webView.setTag(null);
        this.biddingLayout = (android.widget.FrameLayout) bindings[10];
        this.biddingLayout.setTag(null);
        this.biddingButton = (android.widget.TextView) bindings[11];
        this.biddingButton.setTag(null);
        this.lawyerLayout = (android.widget.LinearLayout) bindings[2];
        this.lawyerLayout.setTag(null);
        this.lawyerAvatar = (android.widget.ImageView) bindings[3];
        this.lawyerAvatar.setTag(null);
        this.lawyerNameView = (android.widget.TextView) bindings[4];
        this.lawyerNameView.setTag(null);
        this.lawyerMobileView = (android.widget.TextView) bindings[5];
        this.lawyerMobileView.setTag(null);
        this.stateView = (android.widget.TextView) bindings[6];
        this.stateView.setTag(null);
        this.payLayout = (android.widget.LinearLayout) bindings[7];
        this.payLayout.setTag(null);
        this.needPayView = (android.widget.TextView) bindings[8];
        this.needPayView.setTag(null);
        this.tvToPay.setTag(null);
        // setRootTag links the root view to this binding before invalidateAll schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x10 alone; each mask tested in executeBindings (0x12, 0x1a,
     * 0x13, 0x16) contains 0x10, so the next pass refreshes every view group.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; only this binding's own flags are checked, since no child
     * bindings are included.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 34 is accepted and routed to setVm; any other id returns false so the
     * caller knows the variable belongs elsewhere, and a wrongly typed value for id 34 fails at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setVm((com.telvefen.controller.cases.vm.CasesDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Points slot 1 at the new view model so its property notifications arrive as onFieldChange
     * case 1, then stores it and marks bit 0x2. Since 0x2 is in all four group masks, a new vm
     * refreshes every view on the next pass.
     */
    @Override
    public void setVm(com.telvefen.controller.cases.vm.CasesDetailViewModel Vm) {
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * Dispatches a change from one of the three registered observables by its slot; true tells the
     * binding framework a rebind is needed, false means the change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * Field id 0 is the catch-all change of the ObservableBoolean, so any set() on the
     * lawyer-layout flag marks 0x1, which only mask 0x13 contains: just the lawyer section's
     * visibility is refreshed.
     */
    private boolean onChangeVmIsLawyerLayoutEnable(android.databinding.ObservableBoolean VmIsLawyerLayoutEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps view-model notifications to bits: id 0 sets 0x2 and refreshes everything, 4 sets 0x1,
     * 37 sets 0x8 and 25 sets 0x4; any other id is ignored. The web URL and click listeners sit
     * under mask 0x12, so they change only through id 0, setVm or a full refresh.
     */
    private boolean onChangeVm(com.telvefen.controller.cases.vm.CasesDetailViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A set() on the bidding flag marks 0x4, which only mask 0x16 contains, so only
     * biddingLayout's visibility is rewritten.
     */
    private boolean onChangeVmIsBiddingEnable(android.databinding.ObservableBoolean VmIsBiddingEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change arriving while views are updated sets
        // fresh bits for another pass instead of being wiped at the end of this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults stand in when vm or a nested object is null: strings stay null and flags stay
        // false, which the blocks below turn into null text and View.GONE.
        int vmIsBiddingEnableViewVISIBLEViewGONE = 0;
        java.lang.String vmWebUrl = null;
        java.lang.String vmLawyerAvatarUrlJavaLangStringNull = null;
        android.databinding.ObservableBoolean vmIsBiddingEnable = null;
        int vmIsLawyerLayoutEnableViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener vmBiddingClick = null;
        android.view.View.OnClickListener vmToPayClick = null;
        com.telvefen.enums.CaseStateEnum vmState = null;
        java.lang.String androidXmlResourcesStringMoneyFormatLookupVmNeedPayMoneyJavaLangStringNullVmState = null;
        android.databinding.ObservableBoolean vmIsLawyerLayoutEnable = null;
        boolean vmIsLawyerLayoutEnable2 = false;
        int vmUnpaidViewVISIBLEViewGONE = 0;
        java.lang.String vmLawyerName = null;
        java.lang.String vmLawyerMobileNo = null;
        java.math.BigDecimal vmNeedPayMoney = null;
        UserCaseBean vmCaseBean = null;
        com.telvefen.controller.cases.vm.CasesDetailViewModel vm = mVm;
        boolean vmUnpaid = false;
        java.lang.String vmNeedPayMoneyJavaLangStringNull = null;
        java.lang.String vmStateDescription = null;
        boolean vmIsBiddingEnable2 = false;

        // Read phase: every value is gathered first, then the write phase below touches the views,
        // using the same masks so each group is read and written together.
        if ((dirtyFlags & 0x1fL) != 0) {



                // URL and click listeners depend only on the vm reference (bit 0x2) or a full
                // refresh (0x10).
                if ((dirtyFlags & 0x12L) != 0 && vm != null) {
                    // read vm.webUrl
                    vmWebUrl = vm.webUrl;
                    // read vm.biddingClick
                    vmBiddingClick = vm.biddingClick;
                    // read vm.toPayClick
                    vmToPayClick = vm.toPayClick;
                }
                // Mask 0x1a (vm, caseBean, full refresh) drives the case-bean group.
                if ((dirtyFlags & 0x1aL) != 0) {


                        if (vm != null) {
                            // read vm.caseBean
                            vmCaseBean = vm.caseBean;
                        }
                        // With caseBean null, unpaid stays false so the pay layout goes GONE, the
                        // state description stays null, and String.valueOf turns the null amount
                        // into the text "null" before money_format is applied.
                        if (vmCaseBean != null) {
                            // read vm.caseBean.unpaid
                            vmUnpaid = vmCaseBean.getUnpaid();
                            // read vm.caseBean.lawyerAvatarUrl
                            vmLawyerAvatarUrlJavaLangStringNull = vmCaseBean.getLawyerAvatarUrl();
                            // read vm.caseBean.lawyerMobileNo
                            vmLawyerMobileNo = vmCaseBean.getLawyerMobileNo();
                            // read vm.caseBean.needPayMoney
                            vmNeedPayMoney = vmCaseBean.getNeedPayMoney();
                            // read vm.caseBean.state
                            vmState = vmCaseBean.getState();
                            // read vm.caseBean.lawyerName
                            vmLawyerName = vmCaseBean.getLawyerName();
                        }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(vmUnpaid) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read vm.caseBean.unpaid ? View.VISIBLE : View.GONE
                    vmUnpaidViewVISIBLEViewGONE = ((vmUnpaid) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read String.valueOf(vm.caseBean.needPayMoney)
                    vmNeedPayMoneyJavaLangStringNull = java.lang.String.valueOf(vmNeedPayMoney);
                    // read vm.caseBean.state != null ? vm.caseBean.state.description : null
                    vmStateDescription = (vmState != null) ? vmState.getDescription() : null;
                    // read String.format(@string/money_format, String.valueOf(vm.caseBean.needPayMoney))
                    androidXmlResourcesStringMoneyFormatLookupVmNeedPayMoneyJavaLangStringNullVmState = java.lang.String.format(needPayView.getResources().getString(R.string.money_format), vmNeedPayMoneyJavaLangStringNull);
                }
                // Lawyer-section visibility: mask 0x13 covers the flag itself, the vm and the full
                // refresh.
                if ((dirtyFlags & 0x13L) != 0) {


                        if (vm != null) {
                            // read vm.isLawyerLayoutEnable
                            vmIsLawyerLayoutEnable = vm.isLawyerLayoutEnable;
                        }
                        // Points slot 0 at whichever ObservableBoolean the vm holds now, so later
                        // set() calls on it reach onFieldChange case 0; a null flag leaves the
                        // section GONE.
                        updateRegistration(0, vmIsLawyerLayoutEnable);


                        if (vmIsLawyerLayoutEnable != null) {
                            // read vm.isLawyerLayoutEnable.get()
                            vmIsLawyerLayoutEnable2 = vmIsLawyerLayoutEnable.get();
                        }
                    if((dirtyFlags & 0x13L) != 0) {
                        if(vmIsLawyerLayoutEnable2) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read vm.isLawyerLayoutEnable ? View.VISIBLE : View.GONE
                    vmIsLawyerLayoutEnableViewVISIBLEViewGONE = ((vmIsLawyerLayoutEnable2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Bidding-section visibility: mask 0x16 covers the bidding flag, the vm and the
                // full refresh.
                if ((dirtyFlags & 0x16L) != 0) {


                        if (vm != null) {
                            // read vm.isBiddingEnable
                            vmIsBiddingEnable = vm.isBiddingEnable;
                        }
                        // Same for slot 2 and the bidding flag: true shows biddingLayout, while
                        // false or a null flag hides it with GONE.
                        updateRegistration(2, vmIsBiddingEnable);


                        if (vmIsBiddingEnable != null) {
                            // read vm.isBiddingEnable.get()
                            vmIsBiddingEnable2 = vmIsBiddingEnable.get();
                        }
                    if((dirtyFlags & 0x16L) != 0) {
                        if(vmIsBiddingEnable2) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read vm.isBiddingEnable ? View.VISIBLE : View.GONE
                    vmIsBiddingEnableViewVISIBLEViewGONE = ((vmIsBiddingEnable2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Write phase: the web view gets the URL with a null pay listener, and both buttons get
        // the vm's click listeners, which are null when the vm is null.
        if ((dirtyFlags & 0x12L) != 0) {

                com.telvefen.mvvm.adapter.webview.ViewAdapter.setWebUrl(this.webView, vmWebUrl, (com.telvefen.base.WebViewFm.PayListener) null);
                this.biddingButton.setOnClickListener(vmBiddingClick);
                this.tvToPay.setOnClickListener(vmToPayClick);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.biddingLayout.setVisibility(vmIsBiddingEnableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.lawyerLayout.setVisibility(vmIsLawyerLayoutEnableViewVISIBLEViewGONE);
        }
        // Case-bean writes: avatar URL through the image adapter, name, mobile and state text,
        // pay-layout visibility and the amount due, e.g. needPayMoney 120.50 becomes
        // String.format(money_format, "120.50").
        if ((dirtyFlags & 0x1aL) != 0) {

            com.telvefen.mvvm.adapter.image.ViewAdapter.setImageUri(this.lawyerAvatar, (Context) null, vmLawyerAvatarUrlJavaLangStringNull, 0, 0, true, false, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lawyerNameView, vmLawyerName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lawyerMobileView, vmLawyerMobileNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.stateView, vmStateDescription);
            this.payLayout.setVisibility(vmUnpaidViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.needPayView, androidXmlResourcesStringMoneyFormatLookupVmNeedPayMoneyJavaLangStringNullVmState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isLawyerLayoutEnable
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.isBiddingEnable
        flag 3 (0x8L): vm.caseBean
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.isBiddingEnable ? View.VISIBLE : View.GONE
        flag 6 (0x40L): vm.isBiddingEnable ? View.VISIBLE : View.GONE
        flag 7 (0x80L): vm.isLawyerLayoutEnable ? View.VISIBLE : View.GONE
        flag 8 (0x100L): vm.isLawyerLayoutEnable ? View.VISIBLE : View.GONE
        flag 9 (0x200L): vm.caseBean.unpaid ? View.VISIBLE : View.GONE
        flag 10 (0x400L): vm.caseBean.unpaid ? View.VISIBLE : View.GONE
    flag mapping end*/
}
