/*
 * Binds one CaseProgressBean to a row. Its content and its creation date, formatted by
 * DateUtil.format, fill two text views, and its paidStr text goes to a third view whose colour
 * depends on whether payState is paid. Three views found by id are passed to the superclass but
 * receive no data here. setBean or invalidateAll set a dirty bit, and executeBindings reads the
 * bean and writes the four values when either bit is set.
 */
package com.telvefen.databinding;

import android.view.View;

import com.telvefen.R;

public class ItemCaseProcessBindingImpl extends ItemCaseProcessBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three layout ids to slots 4 to 6 so mapBindings can find these views by id. These views
     * receive no values in executeBindings, and the constructor leaves their tags alone.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dot, 4);
        sViewsWithIds.put(R.id.grid_view, 5);
        sViewsWithIds.put(R.id.view, 6);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView3;

    public ItemCaseProcessBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 to 3 hold the bound views and 4 to 6 hold the id-mapped views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCaseProcessBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (ink.itwo.common.widget.scroll.NestedGridView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDes.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 1 alone, which still passes the 0x3 test in
                // executeBindings.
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
        // Accepts only id 17. Other ids return false, and a value that is not a CaseProgressBean
        // throws ClassCastException.
        if (17 == variableId) {
            setBean((com.telvefen.entity.CaseProgressBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(com.telvefen.entity.CaseProgressBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the bean is observed, so later edits to it need a new setBean or
        // invalidateAll before they show.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock lets flags set during this pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long beanCreateTime = 0;
        java.lang.String boundViewTvTimeJavaLangStringDateUtilFormatBeanCreateTimeYyyyMMDd = null;
        java.lang.String beanContent = null;
        com.telvefen.enums.PayStateEnum beanPayState = null;
        int boundViewMboundView3AndroidColorGreen16aa47AndroidColorYellow = 0;
        java.lang.String beanPaidStr = null;
        com.telvefen.entity.CaseProgressBean Bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, createTime stays 0 and content, payState and paidStr stay
                // null. payState then compares unequal to paid, so the yellow colour is chosen.
                if (Bean != null) {
                    // read Bean.createTime
                    beanCreateTime = Bean.getCreateTime();
                    // read Bean.content
                    beanContent = Bean.getContent();
                    // read Bean.payState
                    beanPayState = Bean.getPayState();
                    // read Bean.paidStr
                    beanPaidStr = Bean.getPaidStr();
                }


                    // read (beanPayState) == (com.telvefen.enums.PayStateEnum.paid)
                    boolean beanPayStatePaid = (beanPayState) == (com.telvefen.enums.PayStateEnum.paid);
                    // read DateUtil.format(beanCreateTime, "yyyy-MM-dd")
                    boundViewTvTimeJavaLangStringDateUtilFormatBeanCreateTimeYyyyMMDd = ink.itwo.common.util.DateUtil.format(beanCreateTime, "yyyy-MM-dd");
                // Bits 0x4 and 0x8 record which colour branch was taken, as the flag mapping
                // lists, and they go only into the local copy.
                if((dirtyFlags & 0x3L) != 0) {
                    if(beanPayStatePaid) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read (beanPayState) == (com.telvefen.enums.PayStateEnum.paid) ? @color/green_16AA47 : @color/yellow
                    boundViewMboundView3AndroidColorGreen16aa47AndroidColorYellow = ((beanPayStatePaid) ? (getColorFromResource(mboundView3, R.color.green_16AA47)) : (getColorFromResource(mboundView3, R.color.yellow)));
        }
        // Example: payState paid gives view 3 the green_16AA47 resource colour, and any other
        // payState, null included, gives it yellow; both colours are read through
        // getColorFromResource on that view. The date text uses the pattern yyyy-MM-dd.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanPaidStr);
            this.mboundView3.setTextColor(boundViewMboundView3AndroidColorGreen16aa47AndroidColorYellow);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, beanContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, boundViewTvTimeJavaLangStringDateUtilFormatBeanCreateTimeYyyyMMDd);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Bean
        flag 1 (0x2L): null
        flag 2 (0x4L): Bean.payState == com.telvefen.enums.PayStateEnum.paid ? @color/green_16AA47 : @color/yellow
        flag 3 (0x8L): Bean.payState == com.telvefen.enums.PayStateEnum.paid ? @color/green_16AA47 : @color/yellow
    flag mapping end*/
}
