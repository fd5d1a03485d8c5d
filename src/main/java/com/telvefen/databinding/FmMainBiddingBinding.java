/*
 * Binds a BiddingViewModel to the bidding layout: the index bean's banner list goes to a banner
 * pager and cityName goes to a text view. Model changes only set bits in mDirtyFlags: 0x1 for the
 * model, 0x2 for indexBean, 0x4 for cityName and 0x8 for a full invalidation. They then ask for a
 * rebind, and executeBindings clears the bits and writes only the views whose inputs changed. The
 * recycler view, indicator and banner container are exposed by id but not written here.
 */
package com.telvefen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvefen.BR;
import com.telvefen.R;
import com.telvefen.controller.main.vm.BiddingViewModel;
import com.telvefen.entity.LawyerIndexBean;
import com.telvefen.mvvm.adapter.viewPager.ViewAdapter;

import java.util.List;

public class FmMainBiddingBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 5 hold views taken only by id, after the bound views in slots 0 to 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_banner, 3);
        sViewsWithIds.put(R.id.indicator, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final ink.itwo.common.widget.vp.BannerViewPager mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final ink.itwo.common.widget.vp.IndicatorView indicator;
    @NonNull
    public final android.widget.RelativeLayout layoutBanner;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    @Nullable
    private BiddingViewModel mVm;

    public FmMainBiddingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Six slots in total. The recycler view, indicator and banner container keep their tags,
        // since only bound views have theirs cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.indicator = (ink.itwo.common.widget.vp.IndicatorView) bindings[4];
        this.layoutBanner = (android.widget.RelativeLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ink.itwo.common.widget.vp.BannerViewPager) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[5];
        setRootTag(root);
        // Sets 0x8, which lies in both masks 0xb and 0xd, so the first pass writes the banner list
        // and the city text, both null until a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, since 0x8 alone reruns both blocks.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.vm returns false and leaves mVm unchanged.
        if (BR.vm == variableId) {
            setVm((BiddingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable BiddingViewModel Vm) {
        // Slot 0 now listens to the new model, or to nothing when Vm is null, so its notifications
        // reach onFieldChange.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 is in both masks, so a new model refreshes the banner list and the city text
            // together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public BiddingViewModel getVm() {
        return mVm;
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
        // BR._all is treated as a whole new model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.indexBean) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.cityName) {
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
        // Flags are read and zeroed in one locked step, so a change flagged during the writes
        // below starts another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCityName = null;
        com.telvefen.controller.main.vm.BiddingViewModel vm = mVm;
        List vmIndexBeanGetBanner = null;
        LawyerIndexBean vmIndexBean = null;

        // 0xf covers every bit; with nothing dirty, the model is not read.
        if ((dirtyFlags & 0xfL) != 0) {

                // A new model, an indexBean change or a full invalidation reloads the banner list.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (vm != null) {
                            // read vm.indexBean
                            vmIndexBean = vm.indexBean;
                        }

                        // A null indexBean, or a null model, leaves the banner list null, and
                        // setImages still receives it.
                        if (vmIndexBean != null) {
                            // read vm.indexBean.getBanner()
                            vmIndexBeanGetBanner = vmIndexBean.getBanner();
                        }
                }
                // The city name is reread under the same conditions that rewrite the text below.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (vm != null) {
                            // read vm.cityName
                            vmCityName = vm.cityName;
                        }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The pager gets the banner list, the indicator's id and a null click listener, cast
            // so the setImages that takes that listener type is chosen.
            ViewAdapter.setImages(this.mboundView1, vmIndexBeanGetBanner, R.id.indicator, (ink.itwo.common.widget.vp.BannerViewPager.OnViewPagerClickListener) null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Writes the city name, null included, to the text view in slot 2.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmCityName);
        }
    }

    @NonNull
    public static FmMainBiddingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FmMainBiddingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates fm_main_bidding under root, attaching it only if
        // attachToRoot is true, and returns its binding.
        return (FmMainBiddingBinding) DataBindingUtil.inflate(inflater, R.layout.fm_main_bidding, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FmMainBiddingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FmMainBiddingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.fm_main_bidding, null, false), bindingComponent);
    }

    @NonNull
    public static FmMainBiddingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FmMainBiddingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged "layout/fm_main_bidding_0" is accepted; any other tag, or none,
        // throws before any slot is cast.
        if (!"layout/fm_main_bidding_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FmMainBiddingBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.indexBean
        flag 2 (0x4L): vm.cityName
        flag 3 (0x8L): null
    flag mapping end*/
}
