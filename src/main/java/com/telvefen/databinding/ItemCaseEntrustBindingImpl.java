/*
 * Fills a case list row from a UserCaseBean. Texts cover the title, city, case type, lawyer name
 * and phone, counts and formatted strings, and two image views show avatars. Many views are shown
 * or hidden according to the case state and the pay state. setBean or setVariable store the bean
 * and set dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears those
 * bits under the lock, reads every bean property once, turns the enum comparisons into
 * View.VISIBLE or View.GONE values, and then writes all of them to the views in one block.
 */
package com.telvefen.databinding;

import android.view.View;

import com.telvefen.R;

public class ItemCaseEntrustBindingImpl extends ItemCaseEntrustBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views 0 and 4 to 18 are held in these private fields, each named by its slot in the mapped
     * array; slots 1 to 3 are passed to the superclass constructor instead.
     */
    private final android.widget.ImageView mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.ImageView mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView14;
    private final android.widget.TextView mboundView15;
    private final android.widget.TextView mboundView16;
    private final android.widget.Space mboundView17;
    private final android.widget.TextView mboundView18;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings is asked for 19 slots, numbered 0 to 18, and the private constructor casts each
     * one to the view type it expects.
     */
    public ItemCaseEntrustBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemCaseEntrustBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.Space) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAddress.setTag(null);
        this.tvTag.setTag(null);
        setRootTag(root);
        // Runs last, so the all-ones initial flags become 0x2 and a first pass is requested that
        // fills every view from defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than ORing them. Bit 1 alone is enough, because
                // executeBindings rebinds everything when either of the two low bits is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // sIncludes is null, so only this binding's own flags decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 17 is the only variable. Other ids return false and change nothing, and a value of
        // another type under id 17 throws ClassCastException.
        if (17 == variableId) {
            setBean((com.telvefen.entity.UserCaseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(com.telvefen.entity.UserCaseBean Bean) {
        // Only the flag update takes the lock. The views change later, when executeBindings runs
        // for the rebind requested below.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields of the bean are observed, so edits inside the bean after setBean show only
        // after another setBean or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under one lock lets a setBean that arrives mid-pass
            // set a new bit for the next pass rather than be wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanLawyerName = null;
        java.lang.String beanAvatarUrl = null;
        int beanViewcount = 0;
        com.telvefen.enums.CaseStateEnum beanState = null;
        java.lang.String beanTitle = null;
        com.telvefen.entity.UserCaseBean Bean = mBean;
        java.lang.String beanLawyerAvatarUrl = null;
        int beanPayStateUnpaidViewVISIBLEViewGONE = 0;
        java.lang.String boundViewMboundView4AndroidStringCaseDoneMoneyBeanNeedPayMoney = null;
        java.lang.String beanLawyerMobileNo = null;
        java.lang.String javaLangStringValueOfBeanTendercount = null;
        int beanTendercount = 0;
        int beanPayStatePaidViewVISIBLEViewGONE = 0;
        int beanStateDoneViewVISIBLEViewGONE = 0;
        java.lang.String boundViewMboundView131 = null;
        int beanStateTenderingViewVISIBLEViewGONE = 0;
        int beanId = 0;
        java.lang.String boundViewMboundView8AndroidStringBiddingNumBeanId = null;
        java.lang.String beanCityStr = null;
        java.lang.String beanCaseTypeName = null;
        int beanStateTenderingViewGONEViewVISIBLE = 0;

        // This test passes when the bean was set (0x1) or everything was invalidated (0x2). The
        // pay state and the amount are declared inside it because they are only needed to build
        // the visibility values and the money text.
        if ((dirtyFlags & 0x3L) != 0) {
                com.telvefen.enums.PayStateEnum beanPayState = null;
                java.math.BigDecimal beanNeedPayMoney = null;

                // A null bean leaves every read at its default. State and pay state then compare
                // unequal to every enum value, so the tendering, done, paid and unpaid views all
                // come out GONE and the views tied to the not-tendering case come out VISIBLE.
                // Counts and the id show 0, and the money text gets String.valueOf of a null
                // BigDecimal, which is the text null.
                if (Bean != null) {
                    // read Bean.lawyerName
                    beanLawyerName = Bean.getLawyerName();
                    // read Bean.avatarUrl
                    beanAvatarUrl = Bean.getAvatarUrl();
                    // read Bean.viewcount
                    beanViewcount = Bean.getViewcount();
                    // read Bean.state
                    beanState = Bean.getState();
                    // read Bean.title
                    beanTitle = Bean.getTitle();
                    // read Bean.lawyerAvatarUrl
                    beanLawyerAvatarUrl = Bean.getLawyerAvatarUrl();
                    // read Bean.payState
                    beanPayState = Bean.getPayState();
                    // read Bean.needPayMoney
                    beanNeedPayMoney = Bean.getNeedPayMoney();
                    // read Bean.lawyerMobileNo
                    beanLawyerMobileNo = Bean.getLawyerMobileNo();
                    // read Bean.tendercount
                    beanTendercount = Bean.getTendercount();
                    // read Bean.id
                    beanId = Bean.getId();
                    // read Bean.cityStr
                    beanCityStr = Bean.getCityStr();
                    // read Bean.caseTypeName
                    beanCaseTypeName = Bean.getCaseTypeName();
                }


                    // read (beanPayState) == (com.telvefen.enums.PayStateEnum.paid)
                    boolean beanPayStatePaid1 = (beanPayState) == (com.telvefen.enums.PayStateEnum.paid);
                    // read (beanState) == (com.telvefen.enums.CaseStateEnum.tendering)
                    boolean beanStateTendering1 = (beanState) == (com.telvefen.enums.CaseStateEnum.tendering);
                    // read (beanState) == (com.telvefen.enums.CaseStateEnum.done)
                    boolean beanStateDone1 = (beanState) == (com.telvefen.enums.CaseStateEnum.done);
                    // read (beanPayState) == (com.telvefen.enums.PayStateEnum.unpaid)
                    boolean beanPayStateUnpaid1 = (beanPayState) == (com.telvefen.enums.PayStateEnum.unpaid);
                    // read String.valueOf(beanNeedPayMoney)
                    java.lang.String beanNeedPayMoneyJavaLangStringValueOfBeanNeedPayMoney = java.lang.String.valueOf(beanNeedPayMoney);
                    // read String.valueOf(beanTendercount)
                    javaLangStringValueOfBeanTendercount = java.lang.String.valueOf(beanTendercount);
                    // read String.format(mboundView8.getResources().getString(R.string.bidding_num), beanId)
                    boundViewMboundView8AndroidStringBiddingNumBeanId = java.lang.String.format(mboundView8.getResources().getString(R.string.bidding_num), beanId);
                    // read String.format(mboundView13.getResources().getString(R.string.bidding_view_count), beanViewcount)
                    boundViewMboundView131 = java.lang.String.format(mboundView13.getResources().getString(R.string.bidding_view_count), beanViewcount);
                // This test and the three after it record each comparison's outcome as bits in the
                // local dirtyFlags copy only. mDirtyFlags was already cleared, so these bits do
                // not cause another pass.
                if((dirtyFlags & 0x3L) != 0) {
                    if(beanPayStatePaid1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(beanStateTendering1) {
                            dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(beanStateDone1) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(beanPayStateUnpaid1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read (beanPayState) == (com.telvefen.enums.PayStateEnum.paid) ? View.VISIBLE : View.GONE
                    beanPayStatePaidViewVISIBLEViewGONE = ((beanPayStatePaid1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (beanState) == (com.telvefen.enums.CaseStateEnum.tendering) ? View.VISIBLE : View.GONE
                    beanStateTenderingViewVISIBLEViewGONE = ((beanStateTendering1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (beanState) == (com.telvefen.enums.CaseStateEnum.done) ? View.VISIBLE : View.GONE
                    beanStateDoneViewVISIBLEViewGONE = ((beanStateDone1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (beanPayState) == (com.telvefen.enums.PayStateEnum.unpaid) ? View.VISIBLE : View.GONE
                    beanPayStateUnpaidViewVISIBLEViewGONE = ((beanPayStateUnpaid1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (beanState) == (com.telvefen.enums.CaseStateEnum.tendering) ? View.GONE : View.VISIBLE
                    beanStateTenderingViewGONEViewVISIBLE = ((beanStateTendering1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read String.format(mboundView4.getResources().getString(R.string.case_done_money), java.lang.String.valueOf(beanNeedPayMoney))
                    boundViewMboundView4AndroidStringCaseDoneMoneyBeanNeedPayMoney = java.lang.String.format(mboundView4.getResources().getString(R.string.case_done_money), beanNeedPayMoneyJavaLangStringValueOfBeanNeedPayMoney);
        }
        // Example: state tendering with payState unpaid makes views 6, 12, 13, 14 and 15 VISIBLE
        // and views 10, 11, 16 and 17 GONE, because the two groups take opposite values from one
        // comparison. View 7 is GONE since the state is not done, views 4 and 18 are VISIBLE, and
        // view 5 is GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // ivHead shows the bean's avatarUrl, while view 10 shows lawyerAvatarUrl and is hidden
            // during tendering. Both image calls pass a null Context and the same flag arguments.
            com.telvefen.mvvm.adapter.image.ViewAdapter.setImageUri(this.ivHead, (android.content.Context) null, beanAvatarUrl, 0, 0, true, false, 0);
            this.mboundView10.setVisibility(beanStateTenderingViewGONEViewVISIBLE);
            com.telvefen.mvvm.adapter.image.ViewAdapter.setImageUri(this.mboundView10, (android.content.Context) null, beanLawyerAvatarUrl, 0, 0, true, false, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, beanLawyerName);
            this.mboundView11.setVisibility(beanStateTenderingViewGONEViewVISIBLE);
            this.mboundView12.setVisibility(beanStateTenderingViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, boundViewMboundView131);
            this.mboundView13.setVisibility(beanStateTenderingViewVISIBLEViewGONE);
            // View 14 shows tendercount as plain digits through String.valueOf, so a count of 0
            // appears as 0 rather than as empty text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, javaLangStringValueOfBeanTendercount);
            this.mboundView14.setVisibility(beanStateTenderingViewVISIBLEViewGONE);
            this.mboundView15.setVisibility(beanStateTenderingViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, beanLawyerMobileNo);
            this.mboundView16.setVisibility(beanStateTenderingViewGONEViewVISIBLE);
            this.mboundView17.setVisibility(beanStateTenderingViewGONEViewVISIBLE);
            // Views 18 and 4 share the unpaid test. When payState is neither paid nor unpaid, or
            // is null, views 4, 5 and 18 are all GONE.
            this.mboundView18.setVisibility(beanPayStateUnpaidViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, boundViewMboundView4AndroidStringCaseDoneMoneyBeanNeedPayMoney);
            this.mboundView4.setVisibility(beanPayStateUnpaidViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(beanPayStatePaidViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(beanStateTenderingViewVISIBLEViewGONE);
            // View 7 is the only view tied to the done state; any other state, null included,
            // hides it.
            this.mboundView7.setVisibility(beanStateDoneViewVISIBLEViewGONE);
            // View 8 shows the bean id placed into the bidding_num string resource with
            // String.format, and view 13 shows viewcount placed into bidding_view_count the same
            // way. With a null bean both receive 0.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, boundViewMboundView8AndroidStringBiddingNumBeanId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, beanTitle);
            // tvAddress takes cityStr as it is and tvTag takes the case type name; null values
            // reach TextViewBindingAdapter.setText unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, beanCityStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, beanCaseTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Bean
        flag 1 (0x2L): null
    flag mapping end*/
}
