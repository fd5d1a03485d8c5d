/*
 * Binds an AdvisoryViewModel to the advisory screen: a banner pager, a city-name text, several
 * clickable rows, and three nested list or grid views backed by adapters from the view model.
 * Setting or changing the view model records bits in mDirtyFlags, and requestRebind schedules a
 * pass. executeBindings then reads the view model and pushes only the values whose bits are set.
 * Five bits name the sources of change, and three masks (0x11, 0x17, 0x19) decide which group of
 * views each bit refreshes.
 */
package com.telvefen.databinding;

import android.view.View;

import com.telvefen.R;
import com.telvefen.controller.main.vm.AdvisoryViewModel;
import com.telvefen.entity.Banner;
import com.telvefen.entity.CaseExampleBean;
import com.telvefen.entity.CaseKnowledgeBean;
import com.telvefen.entity.VideoBean;
import com.telvefen.mvvm.adapter.listview.ViewAdapter;

public class FmMainAdvisoryBindingImpl extends FmMainAdvisoryBinding  {

    /**
     * sViewsWithIds gives views that have an id but no binding expression a slot after the bound
     * views; here they take slots 10 to 13 of the 14 so the base class can expose them as fields.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_banner, 10);
        sViewsWithIds.put(R.id.indicator, 11);
        sViewsWithIds.put(R.id.grid_view_case_type, 12);
        sViewsWithIds.put(R.id.layout_vip, 13);
    }
    // views
    private final android.support.v4.widget.NestedScrollView mboundView0;
    private final ink.itwo.common.widget.vp.BannerViewPager mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.TextView mboundView5;
    private final ink.itwo.common.widget.scroll.NestedListView mboundView6;
    private final android.widget.TextView mboundView7;
    private final ink.itwo.common.widget.scroll.NestedGridView mboundView8;
    private final ink.itwo.common.widget.scroll.NestedListView mboundView9;

    /**
     * mapBindings collects the layout's 14 views into an array indexed by slot, with slots 0 to 9
     * for bound views and 10 to 13 from sViewsWithIds.
     */
    public FmMainAdvisoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FmMainAdvisoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only slot 0, the view model, is watched.
        super(bindingComponent, root, 1
            , (ink.itwo.common.widget.scroll.NestedGridView) bindings[12]
            , (ink.itwo.common.widget.vp.IndicatorView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            );
        // Clears the tag mapBindings used to find each bound view.
        this.layoutOnline.setTag(null);
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ink.itwo.common.widget.vp.BannerViewPager) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ink.itwo.common.widget.scroll.NestedListView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ink.itwo.common.widget.scroll.NestedGridView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ink.itwo.common.widget.scroll.NestedListView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag ties this binding to its root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // mDirtyFlags starts as all ones, but invalidateAll replaces it with 0x10 before the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 appears in every mask executeBindings checks (0x11, 0x17, 0x19), so
                // every view is refreshed on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded but not yet applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id other than the vm id returns false, so callers can tell this layout has no such
        // variable.
        boolean variableSet = true;
        // 34 is the id of the "vm" variable
        if (34 == variableId) {
            setVm((AdvisoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(AdvisoryViewModel Vm) {
        // Moves the slot 0 observer to the new model, so its property changes reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in all three masks, so a new model refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot returns false and nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((AdvisoryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(AdvisoryViewModel Vm, int fieldId) {
        // Field id 0 sets the same bit as a new model, so every view is refreshed.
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
        // An unknown field id returns false, which tells the caller no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits and a later pass handles it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, so with no view model the views receive null listeners,
        // adapters, banner list and text.
        com.telvefen.mvvm.adapter.listview.ListViewAdapter<CaseExampleBean, ItemAdvisoryCaseBinding> vmCasesAdapter = null;
        android.view.View.OnClickListener vmCasesClickAndroidViewViewOnClickListener = null;
        com.telvefen.mvvm.adapter.listview.ListViewAdapter<VideoBean, ItemAdvisoryVideoBinding> vmVideoViewAdapter = null;
        android.view.View.OnClickListener vmOnlineClickAndroidViewViewOnClickListener = null;
        com.telvefen.mvvm.adapter.listview.ListViewAdapter<CaseKnowledgeBean, ItemAdvisoryNewsBinding> vmKnowledgeAdapter = null;
        android.view.View.OnClickListener vmKnowMoreClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmCallClickAndroidViewViewOnClickListener = null;
        com.telvefen.entity.UserIndexBean indexBean = null;
        ink.itwo.common.widget.vp.BannerViewPager.OnViewPagerClickListener<com.telvefen.entity.Banner> vmBannerPageClick = null;
        java.lang.String vmCityName = null;
        java.util.List<Banner> indexBeanBanner = null;

        // 0x1f is the union of all five bits, so the reads below are skipped when nothing is
        // dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Listeners and adapters depend only on the model reference, so they are read only for
            // 0x1 (new model) or 0x10 (invalidateAll).
            if (((dirtyFlags & 0x11L) != 0)  && (mVm != null)) {
                // read vm.casesAdapter
                vmCasesAdapter = mVm.casesAdapter;
                // read vm.casesClick
                vmCasesClickAndroidViewViewOnClickListener = mVm.casesClick;
                // read vm.videoViewAdapter
                vmVideoViewAdapter = mVm.videoViewAdapter;
                // read vm.onlineClick
                vmOnlineClickAndroidViewViewOnClickListener = mVm.onlineClick;
                // read vm.knowledgeAdapter
                vmKnowledgeAdapter = mVm.knowledgeAdapter;
                // read vm.knowMoreClick
                vmKnowMoreClickAndroidViewViewOnClickListener = mVm.knowMoreClick;
                // read vm.callClick
                vmCallClickAndroidViewViewOnClickListener = mVm.callClick;
            }
            if (((dirtyFlags & 0x17L) != 0)) {


                // The banner data is read on a new model, on field ids 35 or 2, or on
                // invalidateAll.
                if ((mVm != null)) {
                    // read vm.bannerPageClick
                    vmBannerPageClick = mVm.bannerPageClick;
                    // read vm.indexBean
                    indexBean = mVm.indexBean;
                }


                // A null index bean leaves the banner list null, and that null is what setImages
                // receives.
                if (indexBean != null) {
                    // read vm.indexBean.banner
                    indexBeanBanner = indexBean.getBanner();
                }
            }
            if (((dirtyFlags & 0x19L) != 0)) {


                if ((mVm != null)) {
                    // read vm.cityName
                    vmCityName = mVm.cityName;
                }
            }
    }

        // Each apply block uses the same mask as its read block, so a view only receives values
        // that were read in this pass.
        if ((dirtyFlags & 0x11L) != 0) {

            this.layoutOnline.setOnClickListener(vmOnlineClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(vmCallClickAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(vmCasesClickAndroidViewViewOnClickListener);
            ViewAdapter.simpleAdapter(this.mboundView6, vmCasesAdapter);
            this.mboundView7.setOnClickListener(vmKnowMoreClickAndroidViewViewOnClickListener);
            ViewAdapter.simpleAdapter(this.mboundView8, vmVideoViewAdapter);
            ViewAdapter.simpleAdapter(this.mboundView9, vmKnowledgeAdapter);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // setImages receives the indicator's resource id rather than the view, together with
            // the banner list and the page-click listener.
            com.telvefen.mvvm.adapter.viewPager.ViewAdapter.setImages(this.mboundView1, indexBeanBanner, R.id.indicator, vmBannerPageClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmCityName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
