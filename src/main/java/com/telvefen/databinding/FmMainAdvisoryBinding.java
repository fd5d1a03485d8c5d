/*
 * Binds an AdvisoryViewModel to the advisory layout. Its four adapters go to two grid and two list
 * views, four click listeners go to four views, the index bean's banner list goes to a banner
 * pager, and cityName goes to a text view. Setting the model, or a property change reported by it,
 * only ORs bits into mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the lock and writes only the views they cover. The bits are 0x1 for the model,
 * 0x2 for indexBean, 0x4 for cityName and 0x8 for a full invalidation.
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
import com.telvefen.controller.main.vm.AdvisoryViewModel;
import com.telvefen.entity.CaseExampleBean;
import com.telvefen.entity.CaseKnowledgeBean;
import com.telvefen.entity.CaseTypeBean;
import com.telvefen.entity.UserIndexBean;
import com.telvefen.entity.VideoBean;
import com.telvefen.mvvm.adapter.listview.ListViewAdapter;
import com.telvefen.mvvm.adapter.listview.ViewAdapter;

import java.util.List;

public class FmMainAdvisoryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression get slots 11 to 13, after the bound views in
     * slots 0 to 10; mapBindings fills these slots by id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_banner, 11);
        sViewsWithIds.put(R.id.indicator, 12);
        sViewsWithIds.put(R.id.layout_vip, 13);
    }
    // views
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    @NonNull
    private final ink.itwo.common.widget.vp.BannerViewPager mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final ink.itwo.common.widget.scroll.NestedGridView gridViewCaseType;
    @NonNull
    public final android.widget.LinearLayout layoutOnline;
    @NonNull
    public final android.widget.RelativeLayout layoutBanner;
    @NonNull
    public final ink.itwo.common.widget.vp.IndicatorView indicator;
    @NonNull
    public final android.widget.LinearLayout layoutVip;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final ink.itwo.common.widget.scroll.NestedListView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final ink.itwo.common.widget.scroll.NestedGridView mboundView9;
    @NonNull
    private final ink.itwo.common.widget.scroll.NestedListView mboundView10;
    // variables
    @Nullable
    private AdvisoryViewModel mVm;

    public FmMainAdvisoryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // mapBindings walks the inflated tree once and returns 14 slots. Each cast below must
        // match the view type in the layout, or the constructor throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.gridViewCaseType = (ink.itwo.common.widget.scroll.NestedGridView) bindings[3];
        // Each bound view's tag is cleared once its slot is taken; the views found only by id
        // (indicator, layoutBanner, layoutVip) are not touched.
        this.gridViewCaseType.setTag(null);
        this.indicator = (ink.itwo.common.widget.vp.IndicatorView) bindings[12];
        this.layoutBanner = (android.widget.RelativeLayout) bindings[11];
        this.layoutOnline = (android.widget.LinearLayout) bindings[4];
        this.layoutOnline.setTag(null);
        this.layoutVip = (android.widget.LinearLayout) bindings[13];
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ink.itwo.common.widget.vp.BannerViewPager) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ink.itwo.common.widget.scroll.NestedListView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ink.itwo.common.widget.scroll.NestedListView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ink.itwo.common.widget.scroll.NestedGridView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag links this binding to the root view. invalidateAll then schedules the first
        // pass.
        setRootTag(root);
        // 0x8 lies inside every mask executeBindings tests (0x9, 0xb, 0xd), so the first pass
        // writes every adapter, listener, banner list and the city text; with no model set yet,
        // all of them receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR: bits already pending are overwritten, and that
            // loses nothing because 0x8 alone reruns every block.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Uses the same lock as every writer of the flags; any nonzero value, including the
            // 0x8 set in the constructor, counts as pending until executeBindings zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is handled; any other id returns false and nothing is cast or stored, which
        // tells the caller this layout has no such variable.
        if (BR.vm == variableId) {
            setVm((AdvisoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable AdvisoryViewModel Vm) {
        // Moves the slot-0 listener from the previous model to the new one, or only drops it when
        // Vm is null. Later change notifications from the new model then arrive in onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 alone falls inside all three masks, so a new model rewrites every bound view,
            // not only the changed fields.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that vm changed; requestRebind then schedules
        // executeBindings instead of running it inline.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public AdvisoryViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, registered in setVm, is the only observed object; any other slot returns false
        // and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((AdvisoryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(AdvisoryViewModel Vm, int fieldId) {
        // BR._all means the model reported every property as changed, so it is handled like a new
        // model (0x1) and all views refresh.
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
        // Any other property id sets no bit and returns false, because no view reads another model
        // field through a change notification.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked step means a change flagged while the views are being
        // written lands in a fresh mDirtyFlags and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCityName = null;
        ListViewAdapter<VideoBean, ItemAdvisoryVideoBinding> vmVideoViewAdapter = null;
        android.view.View.OnClickListener vmKnowMoreClick = null;
        com.telvefen.controller.main.vm.AdvisoryViewModel vm = mVm;
        android.view.View.OnClickListener vmCallClick = null;
        android.view.View.OnClickListener vmOnlineClick = null;
        ListViewAdapter<CaseTypeBean, ItemAdvisoryCaseTypeBinding> vmCaseTypeAdapter = null;
        android.view.View.OnClickListener vmCasesClick = null;
        ListViewAdapter<CaseKnowledgeBean, ItemAdvisoryNewsBinding> vmKnowledgeAdapter = null;
        List vmIndexBeanGetBanner = null;
        UserIndexBean vmIndexBean = null;
        ListViewAdapter<CaseExampleBean, ItemAdvisoryCaseBinding> vmCasesAdapter = null;

        // 0xf covers all four bits; with nothing dirty, no model value is read.
        if ((dirtyFlags & 0xfL) != 0) {

                // Adapters and click listeners are read only for a new model, BR._all or
                // invalidateAll (mask 0x9). onChangeVm sets no bit for them, so replacing one on
                // the same model shows only after one of those three.
                if ((dirtyFlags & 0x9L) != 0 && vm != null) {
                    // read vm.videoViewAdapter
                    vmVideoViewAdapter = vm.videoViewAdapter;
                    // read vm.knowledgeAdapter
                    vmKnowledgeAdapter = vm.knowledgeAdapter;
                    // read vm.callClick
                    vmCallClick = vm.callClick;
                    // read vm.knowMoreClick
                    vmKnowMoreClick = vm.knowMoreClick;
                    // read vm.casesClick
                    vmCasesClick = vm.casesClick;
                    // read vm.caseTypeAdapter
                    vmCaseTypeAdapter = vm.caseTypeAdapter;
                    // read vm.casesAdapter
                    vmCasesAdapter = vm.casesAdapter;
                    // read vm.onlineClick
                    vmOnlineClick = vm.onlineClick;
                }

                // A null model or a null indexBean leaves vmIndexBeanGetBanner null, and that null
                // is still passed to setImages below.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (vm != null) {
                            // read vm.indexBean
                            vmIndexBean = vm.indexBean;
                        }

                        if (vmIndexBean != null) {
                            // read vm.indexBean.getBanner()
                            vmIndexBeanGetBanner = vmIndexBean.getBanner();
                        }
                }
                // cityName is reread when the model, the city name or everything is dirty; a null
                // model leaves it null.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (vm != null) {
                            // read vm.cityName
                            vmCityName = vm.cityName;
                        }
                }
        }
        // Same 0x9 test as the read above, so each value set here is the fresh one, or null when
        // no model is bound. setOnClickListener(null) removes any earlier click handler.
        if ((dirtyFlags & 0x9L) != 0) {

            ViewAdapter.simpleAdapter(this.gridViewCaseType, vmCaseTypeAdapter);
            this.layoutOnline.setOnClickListener(vmOnlineClick);
            ViewAdapter.simpleAdapter(this.mboundView10, vmKnowledgeAdapter);
            this.mboundView5.setOnClickListener(vmCallClick);
            this.mboundView6.setOnClickListener(vmCasesClick);
            ViewAdapter.simpleAdapter(this.mboundView7, vmCasesAdapter);
            this.mboundView8.setOnClickListener(vmKnowMoreClick);
            ViewAdapter.simpleAdapter(this.mboundView9, vmVideoViewAdapter);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The banner list goes in with the indicator's id and no click listener. The null is
            // cast so the call resolves to the setImages that takes that listener type.
            com.telvefen.mvvm.adapter.viewPager.ViewAdapter.setImages(this.mboundView1, vmIndexBeanGetBanner, R.id.indicator, (ink.itwo.common.widget.vp.BannerViewPager.OnViewPagerClickListener) null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Writes the city name to the text view in slot 2, null included.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmCityName);
        }
    }

    @NonNull
    public static FmMainAdvisoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FmMainAdvisoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates fm_main_advisory under root, attaching it only when
        // attachToRoot is true, and returns its binding cast to this type.
        return (FmMainAdvisoryBinding) DataBindingUtil.inflate(inflater, R.layout.fm_main_advisory, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FmMainAdvisoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FmMainAdvisoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params apply; bind then checks the root
        // tag.
        return bind(inflater.inflate(R.layout.fm_main_advisory, null, false), bindingComponent);
    }

    @NonNull
    public static FmMainAdvisoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FmMainAdvisoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged "layout/fm_main_advisory_0" is accepted. Any other tag, or none,
        // throws before the constructor casts the slots.
        if (!"layout/fm_main_advisory_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FmMainAdvisoryBinding(bindingComponent, view);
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
