/*
 * Binds a welfare detail view model to a fragment layout, and also links the edit field to the
 * view model's payMoney field in both directions. Each observable field of the view model owns one
 * bit of mDirtyFlags. setVm and the change callbacks set those bits, and executeBindings takes and
 * clears the whole mask under the lock. It then rereads only the fields whose bits are set,
 * re-registers listeners on them and pushes their values into the views. Text typed into edit goes
 * back through editandroidTextAttrChanged into vm.payMoney, whose change marks bit 0x2, so the
 * next pass writes the same text back.
 */
package com.telvefen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.ExtendTabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatSeekBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvefen.BR;
import com.telvefen.R;

public class FmWelfareDetailBinding extends ViewDataBinding {

    /**
     * This is the reverse half of the two-way binding on edit. The text watcher installed in
     * executeBindings calls it on each text change, and it copies the current text into
     * vm.payMoney. If mVm or its payMoney is null, the typed text is dropped and the view model is
     * left unchanged.
     */
    private InverseBindingListener editandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.payMoney.get()
            //         is vm.payMoney.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edit);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.telvefen.controller.welfare.WelfareDetailViewModel vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // vm.payMoney != null
                boolean vmPayMoneyJavaLangObjectNull = false;
                // vm.payMoney
                android.databinding.ObservableField<java.lang.String> vmPayMoney = vm.payMoney;

                vmPayMoneyJavaLangObjectNull = (vmPayMoney) != (null);
                if (vmPayMoneyJavaLangObjectNull) {




                    // Setting the field notifies slot 1, so onChangeVmPayMoney sets bit 0x2 and a
                    // later pass writes this same string back into edit.
                    vmPayMoney.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * sIncludes is null because the layout has no included layouts. sViewsWithIds maps view IDs to
     * slots 10 to 14 of the bindings array. Those views take no values in executeBindings; they
     * are only exposed as public fields.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 10 to 14 come after the tagged views 0 to 9, and the constructor sizes mapBindings
        // at 15. Any index added here must stay below that count.
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 10);
        sViewsWithIds.put(R.id.iv_back_layout, 11);
        sViewsWithIds.put(R.id.frame_layout, 12);
        sViewsWithIds.put(R.id.tab_layout, 13);
        sViewsWithIds.put(R.id.view_pager, 14);
    }
    // views
    @NonNull
    public final android.support.design.widget.CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final android.widget.EditText edit;
    @NonNull
    public final android.widget.LinearLayout frameLayout;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.support.v7.widget.AppCompatSeekBar mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.support.v7.widget.AppCompatSeekBar mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    public final android.widget.ImageView ivBackLayout;
    @NonNull
    public final android.support.design.widget.ExtendTabLayout tabLayout;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    // variables
    @Nullable
    private com.telvefen.controller.welfare.WelfareDetailViewModel mVm;

    public FmWelfareDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the number of observable slots, and it matches local field ids 0 to 7 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 8);
        // mapBindings walks the view tree under root and fills a 15-entry array: tagged views go
        // to slots 0 to 9, and views with IDs go to the slots given in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[10];
        this.edit = (EditText) bindings[8];
        // This clears the tag through which mapBindings located the view. Views found only by ID,
        // such as collapsingToolbarLayout, keep theirs.
        this.edit.setTag(null);
        this.frameLayout = (LinearLayout) bindings[12];
        this.ivBackLayout = (ImageView) bindings[11];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatSeekBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatSeekBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tabLayout = (ExtendTabLayout) bindings[13];
        this.viewPager = (ViewPager) bindings[14];
        setRootTag(root);
        // invalidateAll sets bit 0x100, so the first pass reads every field and also installs the
        // text watcher on edit.
        invalidateAll();
    }

    // General Methods
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any pending bits are replaced by
                // 0x100. That is enough because every mask tested in executeBindings contains
                // 0x100.
                mDirtyFlags = 0x100L;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit that is set but not yet consumed by executeBindings counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false and changes nothing. A value of the
        // wrong type fails with ClassCastException at the cast.
        if (BR.vm == variableId) {
            setVm((com.telvefen.controller.welfare.WelfareDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.telvefen.controller.welfare.WelfareDetailViewModel Vm) {
        // Slot 0 moves the change listener from the previous view model to the new one, so an old
        // vm stops reaching this binding. A null vm only removes the listener.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is part of every field mask, so all fields are reread from the new vm.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Nullable
    public com.telvefen.controller.welfare.WelfareDetailViewModel getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the view model and 1 to 7 are
        // its observable fields in flag order. A true result means a bit was marked, and the base
        // class then requests a rebind. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.telvefen.controller.welfare.WelfareDetailViewModel) object, fieldId);
            case 1 :
                return onChangeVmPayMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmDonateCount((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmPercent((android.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeVmMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmCoverUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmTargetMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.telvefen.controller.welfare.WelfareDetailViewModel Vm, int fieldId) {
        // This runs when the view model itself notifies. BR._all sets only 0x1, which still
        // rereads every field because each mask includes 0x1. A named property sets just that
        // field's bit; for example, BR.percent sets 0x10, so only the two seek bars update. Other
        // ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.coverUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.money) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.percent) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.targetMoney) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.donateCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.payMoney) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPayMoney(android.databinding.ObservableField<java.lang.String> VmPayMoney, int fieldId) {
        // Only the field's value is marked stale here; it is read later in executeBindings under
        // mask 0x103. Notifications for any other id are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDonateCount(android.databinding.ObservableInt VmDonateCount, int fieldId) {
        // The same pattern applies to the other fields. Here bit 0x4 refreshes only the donate
        // count text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(android.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPercent(android.databinding.ObservableInt VmPercent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMoney(android.databinding.ObservableField<java.lang.String> VmMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCoverUrl(android.databinding.ObservableField<java.lang.String> VmCoverUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTargetMoney(android.databinding.ObservableField<java.lang.String> VmTargetMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPayMoneyGet = null;
        android.databinding.ObservableInt vmDonateCount = null;
        int vmDonateCountGet = 0;
        java.lang.String stringValueOfVmDonateCountGet = null;
        java.lang.String vmTitleGet = null;
        int vmPercentGet = 0;
        android.databinding.ObservableField<java.lang.String> vmMoney = null;
        java.lang.String vmMoneyGet = null;
        java.lang.String vmCoverUrlGet = null;
        com.telvefen.controller.welfare.WelfareDetailViewModel vm = mVm;
        android.view.View.OnClickListener vmClickListener = null;
        android.databinding.ObservableInt vmPercent = null;
        android.databinding.ObservableField<java.lang.String> vmPayMoney = null;
        java.lang.String vmTargetMoneyGet = null;
        android.databinding.ObservableField<java.lang.String> vmCoverUrl = null;
        android.databinding.ObservableField<java.lang.String> vmTitle = null;
        android.databinding.ObservableField<java.lang.String> vmTargetMoney = null;

        // 0x1ff covers all nine flags. With none of them set, nothing is read, and every later
        // mask test also fails.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is the field's own bit plus 0x1 (vm replaced) and 0x100 (full rebind). For
            // example, a payMoney change leaves 0x2: 0x2 & 0x103 is nonzero, so edit is refreshed,
            // while 0x2 & 0x105 is 0, so donateCount is skipped.
            if ((dirtyFlags & 0x103L) != 0) {

                    if (vm != null) {
                        // read vm.payMoney
                        vmPayMoney = vm.payMoney;
                    }
                    // This runs even when vmPayMoney is null, so a listener on the previous vm's
                    // field is removed. Slot 1 matches case 1 in onFieldChange.
                    updateRegistration(1, vmPayMoney);


                    if (vmPayMoney != null) {
                        // read vm.payMoney.get()
                        vmPayMoneyGet = vmPayMoney.get();
                    }
            }
            if ((dirtyFlags & 0x105L) != 0) {

                    if (vm != null) {
                        // read vm.donateCount
                        vmDonateCount = vm.donateCount;
                    }
                    // With a null vm or donateCount, the count stays at 0, so the count view shows
                    // "0" rather than an empty text.
                    updateRegistration(2, vmDonateCount);


                    if (vmDonateCount != null) {
                        // read vm.donateCount.get()
                        vmDonateCountGet = vmDonateCount.get();
                    }


                    // read String.valueOf(vm.donateCount.get())
                    stringValueOfVmDonateCountGet = java.lang.String.valueOf(vmDonateCountGet);
            }
            if ((dirtyFlags & 0x109L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.title;
                    }
                    updateRegistration(3, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.get()
                        vmTitleGet = vmTitle.get();
                    }
            }
            // clickListener is not registered for notifications, so it is reread only when vm is
            // replaced or on a full rebind. Assigning a new listener on the same vm does not reach
            // mboundView9 until then.
            if ((dirtyFlags & 0x101L) != 0) {

                    if (vm != null) {
                        // read vm.clickListener
                        vmClickListener = vm.clickListener;
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {

                    if (vm != null) {
                        // read vm.percent
                        vmPercent = vm.percent;
                    }
                    // With a null vm or percent, the progress stays at 0 and both seek bars are
                    // reset to it.
                    updateRegistration(4, vmPercent);


                    if (vmPercent != null) {
                        // read vm.percent.get()
                        vmPercentGet = vmPercent.get();
                    }
            }
            if ((dirtyFlags & 0x121L) != 0) {

                    if (vm != null) {
                        // read vm.money
                        vmMoney = vm.money;
                    }
                    updateRegistration(5, vmMoney);


                    if (vmMoney != null) {
                        // read vm.money.get()
                        vmMoneyGet = vmMoney.get();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {

                    if (vm != null) {
                        // read vm.coverUrl
                        vmCoverUrl = vm.coverUrl;
                    }
                    updateRegistration(6, vmCoverUrl);


                    if (vmCoverUrl != null) {
                        // read vm.coverUrl.get()
                        vmCoverUrlGet = vmCoverUrl.get();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (vm != null) {
                        // read vm.targetMoney
                        vmTargetMoney = vm.targetMoney;
                    }
                    updateRegistration(7, vmTargetMoney);


                    if (vmTargetMoney != null) {
                        // read vm.targetMoney.get()
                        vmTargetMoneyGet = vmTargetMoney.get();
                    }
            }
        }
        if ((dirtyFlags & 0x103L) != 0) {

            // The library's setText leaves the view alone when the text is unchanged. That stops
            // the echo from editandroidTextAttrChanged from rewriting the text the user just
            // typed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edit, vmPayMoneyGet);
        }
        // The watcher is attached only on a full rebind, so it is installed once per invalidateAll
        // and not on every change. Its only callback is the inverse listener.
        if ((dirtyFlags & 0x100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // Only the cover URL varies; the other arguments are constants. The URL is null when
            // vm or coverUrl is absent.
            com.telvefen.mvvm.adapter.image.ViewAdapter.setImageUri(this.mboundView1, null, vmCoverUrlGet, 0, 0, false, false, 0);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmTitleGet);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmMoneyGet);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // Both seek bars share one value and one mask, so they always show the same progress.
            android.databinding.adapters.SeekBarBindingAdapter.setProgress(this.mboundView4, vmPercentGet);
            android.databinding.adapters.SeekBarBindingAdapter.setProgress(this.mboundView6, vmPercentGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmTargetMoneyGet);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringValueOfVmDonateCountGet);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // When vm is null, this passes null and detaches any earlier listener.
            this.mboundView9.setOnClickListener(vmClickListener);
        }
    }

    @NonNull
    public static FmWelfareDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FmWelfareDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil uses the layout id to create this binding class and attaches the view to
        // root only when attachToRoot is true.
        return (FmWelfareDetailBinding) DataBindingUtil.inflate(inflater, R.layout.fm_welfare_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FmWelfareDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FmWelfareDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and then bound, so it gets no layout params from a
        // parent.
        return bind(inflater.inflate(R.layout.fm_welfare_detail, null, false), bindingComponent);
    }
    @NonNull
    public static FmWelfareDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FmWelfareDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's binding tag is accepted. Any other view, including
        // one inflated without data binding, throws RuntimeException.
        if (!"layout/fm_welfare_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FmWelfareDetailBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.payMoney
        flag 2 (0x4L): vm.donateCount
        flag 3 (0x8L): vm.title
        flag 4 (0x10L): vm.percent
        flag 5 (0x20L): vm.money
        flag 6 (0x40L): vm.coverUrl
        flag 7 (0x80L): vm.targetMoney
        flag 8 (0x100L): null
    flag mapping end*/
}
