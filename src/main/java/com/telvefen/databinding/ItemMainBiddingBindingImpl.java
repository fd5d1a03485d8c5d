/*
 * Fills a bidding list row from a UserCaseBean. The row shows the formatted id, title, view count,
 * tendercount, time text, case type and a province-plus-city address, and its last text view
 * switches its label and background on biddingEnable. setBean or setVariable set bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock, derives
 * every value from one read of the bean, and writes them all in one block.
 */
package com.telvefen.databinding;

import android.view.View;

import com.telvefen.R;

public class ItemMainBiddingBindingImpl extends ItemMainBiddingBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only iv_head is found by id, in slot 9, and it receives no value in executeBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_head, 9);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;

    public ItemMainBiddingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 to 8 hold the bound views and 9 holds the id-mapped head image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMainBiddingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Views 0 and 4 to 8 are held in these private fields, while slots 1 to 3 and 9 were
        // passed to the superclass constructor. Each bound view's tag is then set to null.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        this.tvAddress.setTag(null);
        this.tvTag.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone is enough to make the next executeBindings rewrite every view.
                mDirtyFlags = 0x2L;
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
        // Only id 17 is handled. Any other id returns false, and a value under id 17 that is not a
        // UserCaseBean throws ClassCastException.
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
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Edits inside the bean are not observed; they appear only after another setBean or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together keeps the bit from a setBean that arrives
            // during this pass for the following pass.
            mDirtyFlags = 0;
        }
        java.lang.String beanTimeText = null;
        java.lang.String mboundView8AndroidStringBiddingBidMboundView8AndroidStringUserLawyerStateDone = null;
        android.graphics.drawable.Drawable mboundView8BeanBiddingEnableBgGreen16aa47BgGreenB0e4c1 = null;
        java.lang.String beanTitle = null;
        java.lang.String beanProvinceName = null;
        java.lang.String javaLangStringFormatMboundView4GetResourcesGetStringIdBidingNumBeanId = null;
        java.lang.String javaLangStringFormatMboundView6GetResourcesGetStringBidingViewCountBeanViewcount = null;
        java.lang.String beanCityName = null;
        java.lang.String beanCaseTypeName = null;
        boolean javaLangAndroidTextTextUtilsIsEmptyBeanCityName = false;
        com.telvefen.entity.UserCaseBean Bean = mBean;
        boolean javaLangAndroidTextTextUtilsIsEmptyBeanProvinceName = false;
        java.lang.String javaLangStringValueOfBeanTendercount = null;

        // The counts, the id and biddingEnable are only needed to build display values, so they
        // are declared inside this block. With a null bean they stay 0 and false.
        if ((dirtyFlags & 0x3L) != 0) {
                int beanViewcount = 0;
                boolean beanBiddingEnable = false;
                int beanTendercount = 0;
                int beanId = 0;

                if (Bean != null) {
                    // read Bean.timeText
                    beanTimeText = Bean.getTimeText();
                    // read Bean.viewcount
                    beanViewcount = Bean.getViewcount();
                    // read Bean.biddingEnable
                    beanBiddingEnable = Bean.getBiddingEnable();
                    // read Bean.cityName
                    beanCityName = Bean.getCityName();
                    // read Bean.caseTypeName
                    beanCaseTypeName = Bean.getCaseTypeName();
                    // read Bean.title
                    beanTitle = Bean.getTitle();
                    // read Bean.tendercount
                    beanTendercount = Bean.getTendercount();
                    // read Bean.provinceName
                    beanProvinceName = Bean.getProvinceName();
                    // read Bean.id
                    beanId = Bean.getId();
                }
                // This test and the two below write branch bits only into the local copy of the
                // flags; the view values come from the expressions that follow them.
                if((dirtyFlags & 0x3L) != 0) {
                    if(beanBiddingEnable) {
                            dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                    }
                }


                    // read android.text.TextUtils.isEmpty(beanCityName)
                    javaLangAndroidTextTextUtilsIsEmptyBeanCityName = android.text.TextUtils.isEmpty(beanCityName);
                    // read beanBiddingEnable ? mboundView8.getResources().getString(R.string.bidding_bid) : mboundView8.getResources().getString(R.string.user_lawyer_state_done)
                    mboundView8AndroidStringBiddingBidMboundView8AndroidStringUserLawyerStateDone = ((beanBiddingEnable) ? (mboundView8.getResources().getString(R.string.bidding_bid)) : (mboundView8.getResources().getString(R.string.user_lawyer_state_done)));
                    // read beanBiddingEnable ? @drawable/bg_green_16aa47_15 : @drawable/bg_green_b0e4c1_15
                    mboundView8BeanBiddingEnableBgGreen16aa47BgGreenB0e4c1 = getDrawableFromResource(mboundView8, (beanBiddingEnable) ? (R.drawable.bg_green_16aa47_15) : (R.drawable.bg_green_b0e4c1_15));
                    // read String.valueOf(beanTendercount)
                    javaLangStringValueOfBeanTendercount = java.lang.String.valueOf(beanTendercount);
                    // read android.text.TextUtils.isEmpty(beanProvinceName)
                    javaLangAndroidTextTextUtilsIsEmptyBeanProvinceName = android.text.TextUtils.isEmpty(beanProvinceName);
                    // read String.format(mboundView4.getResources().getString(R.string.bidding_num), beanId)
                    javaLangStringFormatMboundView4GetResourcesGetStringIdBidingNumBeanId = java.lang.String.format(mboundView4.getResources().getString(R.string.bidding_num), beanId);
                    // read String.format(mboundView6.getResources().getString(R.string.bidding_view_count), beanViewcount)
                    javaLangStringFormatMboundView6GetResourcesGetStringBidingViewCountBeanViewcount = java.lang.String.format(mboundView6.getResources().getString(R.string.bidding_view_count), beanViewcount);
                // By this point biddingEnable has chosen view 8's label and background. True gives
                // the bidding_bid text on bg_green_16aa47_15, and false gives
                // user_lawyer_state_done on bg_green_b0e4c1_15. A null bean counts as false.
                if((dirtyFlags & 0x3L) != 0) {
                    if(javaLangAndroidTextTextUtilsIsEmptyBeanCityName) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(javaLangAndroidTextTextUtilsIsEmptyBeanProvinceName) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }

        // Holds the address text. It stays null when neither low flag bit is set, but in that case
        // no view is written either.
        java.lang.String beanProvinceNameBeanCityNameJavaLangAndroidTextTextUtilsIsEmptyBeanProvinceNameBeanProvinceName_androidTextTextUtilsIsEmptyBeanCityNameBeanCityName = null;
        // Each name becomes an empty string when TextUtils.isEmpty is true for it, which covers
        // both null and "". As a result the joined text never contains the word null.
        if ((dirtyFlags & 0x3L) != 0) {
            // read TextUtils.isEmpty(beanProvinceName) ? "" : beanProvinceName
            java.lang.String javaLangAndroidTextTextUtilsIsEmptyBeanProvinceNameBeanProvinceName = ((javaLangAndroidTextTextUtilsIsEmptyBeanProvinceName) ? ("") : (beanProvinceName));
            // read TextUtils.isEmpty(beanCityName) ? "" : beanCityName
            java.lang.String javaLangAndroidTextTextUtilsIsEmptyBeanCityNameBeanCityName = ((javaLangAndroidTextTextUtilsIsEmptyBeanCityName) ? ("") : (beanCityName));

            // Example: province null and city "B" give "B"; province "A" and city "B" give "AB"
            // with no separator; both empty give "".
            beanProvinceNameBeanCityNameJavaLangAndroidTextTextUtilsIsEmptyBeanProvinceNameBeanProvinceName_androidTextTextUtilsIsEmptyBeanCityNameBeanCityName =
                (javaLangAndroidTextTextUtilsIsEmptyBeanProvinceNameBeanProvinceName) + (javaLangAndroidTextTextUtilsIsEmptyBeanCityNameBeanCityName);
        }
        // Every bound view except the root is written here, on each pass where either low bit is
        // set.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringFormatMboundView4GetResourcesGetStringIdBidingNumBeanId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanTitle);
            // Views 4 and 6 place the id and viewcount into the bidding_num and bidding_view_count
            // string resources, and view 7 shows tendercount as digits. A null bean therefore
            // shows 0 in all three.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, javaLangStringFormatMboundView6GetResourcesGetStringBidingViewCountBeanViewcount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, javaLangStringValueOfBeanTendercount);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, mboundView8BeanBiddingEnableBgGreen16aa47BgGreenB0e4c1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mboundView8AndroidStringBiddingBidMboundView8AndroidStringUserLawyerStateDone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, beanProvinceNameBeanCityNameJavaLangAndroidTextTextUtilsIsEmptyBeanProvinceNameBeanProvinceName_androidTextTextUtilsIsEmptyBeanCityNameBeanCityName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, beanCaseTypeName);
            // tvTime shows timeText exactly as the bean supplies it, null included.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, beanTimeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Bean
        flag 1 (0x2L): null
    flag mapping end*/
}
