/*
 * Binds a BiddingViewModel to a banner pager and a city-name text; the indicator, banner layout
 * and recycler view are only handed to the base class as fields. Bit 0x1 marks a new model or
 * field 0, 0x2 field 35, 0x4 field 2, 0x8 field 14, and 0x10 invalidateAll. executeBindings sets
 * the banner under mask 0x17 and the city text under mask 0x19.
 */
package com.telvefen.databinding;

import android.view.View;

import com.telvefen.R;
import com.telvefen.controller.main.vm.BiddingViewModel;
import com.telvefen.entity.Banner;

public class FmMainBiddingBindingImpl extends FmMainBiddingBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The three views without binding expressions take slots 3 to 5 of the 6 that mapBindings
        // returns.
        sViewsWithIds.put(R.id.layout_banner, 3);
        sViewsWithIds.put(R.id.indicator, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final ink.itwo.common.widget.vp.BannerViewPager mboundView1;
    private final android.widget.TextView mboundView2;

    public FmMainBiddingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FmMainBiddingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one local field, the view model in slot 0, is observed.
        super(bindingComponent, root, 1
            , (ink.itwo.common.widget.vp.IndicatorView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ink.itwo.common.widget.vp.BannerViewPager) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in both masks, 0x17 and 0x19, so both the banner and the city text are
                // refreshed on the next pass.
                mDirtyFlags = 0x10L;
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
            setVm((BiddingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(BiddingViewModel Vm) {
        // Moves the slot 0 observer to the new model, so its property changes arrive at
        // onFieldChange.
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
                return onChangeVm((BiddingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(BiddingViewModel Vm, int fieldId) {
        // Field id 0 sets the same bit as a new model, which both masks contain.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // An unknown field id returns false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock, so a change during this pass sets new
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<Banner> indexBeanBanner = null;
        ink.itwo.common.widget.vp.BannerViewPager.OnViewPagerClickListener<com.telvefen.entity.Banner> vmBannerPageClick = null;
        com.telvefen.entity.LawyerIndexBean indexBean = null;
        java.lang.String vmCityName = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // The inline null checks mean that with no model, setImages receives a null listener
            // and a null banner list.
            if ((dirtyFlags & 0x17L) != 0) {
                // read vm.bannerPageClick
                vmBannerPageClick = ((mVm) != null) ? mVm.bannerPageClick : null;
                // read vm.indexBean
                indexBean = ((mVm) != null) ? mVm.indexBean : null;


                // read vm.indexBean.banner
                indexBeanBanner = ((indexBean) != null) ? indexBean.getBanner() : null;
            }
            // The city text is read on a new model, on field id 14, or on invalidateAll.
            if ((dirtyFlags & 0x19L) != 0) {
                // read vm.cityName
                vmCityName = ((mVm) != null) ? mVm.cityName : null;
            }


        }

        if ((dirtyFlags & 0x17L) != 0) {

            // setImages receives the indicator's resource id rather than the view itself.
            com.telvefen.mvvm.adapter.viewPager.ViewAdapter.setImages(this.mboundView1, indexBeanBanner, R.id.indicator, vmBannerPageClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmCityName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
