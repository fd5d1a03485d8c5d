/*
 * Binds one VideoBean to a row of views: its picture URL goes to an image view through
 * ViewAdapter.setImageUri, and its duration and title go to two text views. setBean or setVariable
 * stores the bean and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes
 * and clears both bits under the object lock and writes the bean's values into the views when
 * either bit was set.
 */
package com.telvefen.databinding;

import android.view.View;

public class ItemAdvisoryVideoBindingImpl extends ItemAdvisoryVideoBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Asks mapBindings for an array of four view slots, which the private constructor casts and
     * hands to the superclass.
     */
    public ItemAdvisoryVideoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAdvisoryVideoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.image.setTag(null);
        this.layout.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Runs last, so the all-ones starting flags become 0x2 and the first binding pass fills
        // every view even before a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned here, not ORed, so a pending bean bit is dropped; bit 1
                // alone still passes the 0x3 test in executeBindings.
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
        // Only variable id 17 is accepted. Any other id returns false and leaves the bean
        // unchanged, and a value that is not a VideoBean under id 17 throws ClassCastException.
        if (17 == variableId) {
            setBean((com.telvefen.entity.VideoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(com.telvefen.entity.VideoBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is not observed, so changes made inside it after setBean reach the views only
        // on another setBean or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setBean that arrives during
            // this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanPicUrl = null;
        java.lang.String beanDuration = null;
        java.lang.String beanTitle = null;
        com.telvefen.entity.VideoBean Bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all three values stay null, and the image and both texts are
                // set from those nulls.
                if (Bean != null) {
                    // read Bean.picUrl
                    beanPicUrl = Bean.getPicUrl();
                    // read Bean.duration
                    beanDuration = Bean.getDuration();
                    // read Bean.title
                    beanTitle = Bean.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.telvefen.mvvm.adapter.image.ViewAdapter.setImageUri(this.image, (android.content.Context) null, beanPicUrl, 0, 0, false, true, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, beanDuration);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Bean
        flag 1 (0x2L): null
    flag mapping end*/
}
