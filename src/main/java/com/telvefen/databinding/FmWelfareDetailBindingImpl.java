/*
 * Binds a WelfareDetailViewModel to a screen with a cover image, a title, three texts (money,
 * target money and donate count), two seek bars showing the same percent, an EditText for the pay
 * amount and one clickable view. Eight observer slots track the model (slot 2) and seven of its
 * observable fields (slots 0, 1 and 3–7). Each change ORs a bit into mDirtyFlags, and
 * executeBindings takes and clears those bits, re-reads only the dirty fields and pushes them to
 * their views. The EditText is two-way: its watcher copies edits into vm.payMoney through
 * editandroidTextAttrChanged, and payMoney changes reach the field on the next pass.
 */
package com.telvefen.databinding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.SeekBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.ExtendTabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvefen.R;
import com.telvefen.controller.welfare.WelfareDetailViewModel;
import com.telvefen.mvvm.adapter.image.ViewAdapter;
import com.telvefen.view.DisTouchSeekBar;

public class FmWelfareDetailBindingImpl extends FmWelfareDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 10–14 hold views that have ids but no bound expressions. Slots 0–9 are the root
        // and the bound views, which is why the public constructor maps 15 slots.
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 10);
        sViewsWithIds.put(R.id.iv_back_layout, 11);
        sViewsWithIds.put(R.id.frame_layout, 12);
        sViewsWithIds.put(R.id.tab_layout, 13);
        sViewsWithIds.put(R.id.view_pager, 14);
    }
    // views
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final DisTouchSeekBar mboundView4;
    private final TextView mboundView5;
    private final DisTouchSeekBar mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener editandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of the EditText through the watcher installed on a full rebind.
        // It copies the current text into vm.payMoney and does nothing if the model or that field
        // is null.
        @Override
        public void onChange() {
            // Inverse of vm.payMoney.get()
            //         is vm.payMoney.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(edit);
            // localize variables for thread safety
            // vm
            WelfareDetailViewModel vm = mVm;
            // vm != null
            boolean vmPayMoneyJavaLangObjectNull = false;
            // vm.payMoney
            ObservableField<String> vmPayMoney = null;
            // vm.payMoney != null
            boolean vmPayMoneySetCallbackArg_0Nullnull2nullAndFalse = false;



            vmPayMoneyJavaLangObjectNull = (vm) != (null);
            if (vmPayMoneyJavaLangObjectNull) {




                vmPayMoney = vm.payMoney;

                vmPayMoneySetCallbackArg_0Nullnull2nullAndFalse = (vmPayMoney) != (null);
                if (vmPayMoneySetCallbackArg_0Nullnull2nullAndFalse) {




                    // Setting payMoney notifies slot 3, which sets bit 0x8 and schedules a rebind
                    // that writes this same value back into the EditText.
                    vmPayMoney.set(((String) callbackArg_0));
                }
            }
        }
    };

    public FmWelfareDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FmWelfareDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 8 matches the observer slots 0–7 used by updateRegistration.
        super(bindingComponent, root, 8
            , (CollapsingToolbarLayout) bindings[10]
            , (EditText) bindings[8]
            , (LinearLayout) bindings[12]
            , (ImageView) bindings[11]
            , (ExtendTabLayout) bindings[13]
            , (ViewPager) bindings[14]
            );
        // Each bound view's tag, used to find it during mapping, is cleared once the view is held
        // in a field.
        this.edit.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (DisTouchSeekBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (DisTouchSeekBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings, so this rewrites every bound
                // view. It is also the only bit that installs the EditText's text watcher.
                mDirtyFlags = 0x100L;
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
        if (34 == variableId) {
            setVm((WelfareDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(WelfareDetailViewModel Vm) {
        // Slot 2 observes the model object itself. Its field observables are registered later in
        // executeBindings from whichever model is current at that time.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 appears in every per-field mask, so a new model re-reads all seven fields
            // and the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration, and each cast matches the
        // type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCoverUrl((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVm((WelfareDetailViewModel) object, fieldId);
            case 3 :
                return onChangeVmPayMoney((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeVmPercent((ObservableInt) object, fieldId);
            case 5 :
                return onChangeVmTargetMoney((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeVmDonateCount((ObservableInt) object, fieldId);
            case 7 :
                return onChangeVmMoney((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCoverUrl(ObservableField<String> VmCoverUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(ObservableField<String> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 0 marks the whole model. Each other id marks the bit of a single field, so only that view
     * is rebound: id 32 sets 0x80, and only the money text is redrawn. An id with no case returns
     * false, which leaves this binding clean.
     */
    private boolean onChangeVm(WelfareDetailViewModel VmObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each per-field handler reacts only to id 0, the observable's own value change. It sets the
     * same bit that the model-level handler uses for that field; for payMoney that bit is 0x8,
     * shared with model id 12.
     */
    private boolean onChangeVmPayMoney(ObservableField<String> VmPayMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPercent(ObservableInt VmPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTargetMoney(ObservableField<String> VmTargetMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDonateCount(ObservableInt VmDonateCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMoney(ObservableField<String> VmMoney, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so changes raised while views are
            // updated set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmPayMoneyGet = null;
        String vmMoneyGet = null;
        String vmCoverUrlGet = null;
        String vmTitleGet = null;
        int vmDonateCountGetInt0 = 0;
        String vmDonateCountGetIntToString = null;
        View.OnClickListener clickListener = null;
        int vmPercentGet = 0;
        String vmTargetMoneyGet = null;

        WelfareDetailViewModel Vm = mVm;
        ObservableField<String> vmCoverUrl = null;
        ObservableField<String> vmTitle = null;
        ObservableField<String> vmPayMoney = null;
        ObservableInt vmPercent = null;
        ObservableField<String> vmTargetMoney = null;
        ObservableInt vmDonateCount = null;
        ObservableField<String> vmMoney = null;

        // 0x1ff covers all nine bits. When nothing is dirty, no field is read.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x105 is 0x100 (full rebind), 0x4 (new model) and 0x1 (coverUrl). With dirtyFlags
            // 0x80 (money only), every block is skipped except the one masked with 0x184.
            if ((dirtyFlags & 0x105L) != 0) {

                if (Vm != null) {
                    // read Vm.coverUrl
                    vmCoverUrl = Vm.coverUrl;
                }
                // Registers slot 0 on the current coverUrl observable, or drops it when there is
                // no model, so later changes to that object reach onChangeVmCoverUrl.
                updateRegistration(0, vmCoverUrl);


                if (vmCoverUrl != null) {
                    // read Vm.coverUrl.get()
                    vmCoverUrlGet = vmCoverUrl.get();
                }
            }
            if ((dirtyFlags & 0x106L) != 0) {

                if (Vm != null) {
                    // read Vm.title
                    vmTitle = Vm.title;
                }
                updateRegistration(1, vmTitle);


                if (vmTitle != null) {
                    // read Vm.title.get()
                    vmTitleGet = vmTitle.get();
                }
            }
            // clickListener is a plain field with no observer slot, so it is refreshed only on a
            // full rebind or a new model.
            if ((dirtyFlags & 0x104L) != 0) {

                if (Vm != null) {
                    // read Vm.clickListener
                    clickListener = Vm.clickListener;
                }
            }
            if ((dirtyFlags & 0x10cL) != 0) {

                if (Vm != null) {
                    // read Vm.payMoney
                    vmPayMoney = Vm.payMoney;
                }
                updateRegistration(3, vmPayMoney);


                if (vmPayMoney != null) {
                    // read Vm.payMoney.get()
                    vmPayMoneyGet = vmPayMoney.get();
                }
            }
            if ((dirtyFlags & 0x114L) != 0) {

                if (Vm != null) {
                    // read Vm.percent
                    vmPercent = Vm.percent;
                }
                updateRegistration(4, vmPercent);


                if (vmPercent != null) {
                    // read Vm.percent.get()
                    vmPercentGet = vmPercent.get();
                }
            }
            if ((dirtyFlags & 0x124L) != 0) {

                if (Vm != null) {
                    // read Vm.targetMoney
                    vmTargetMoney = Vm.targetMoney;
                }
                updateRegistration(5, vmTargetMoney);


                if (vmTargetMoney != null) {
                    // read Vm.targetMoney.get()
                    vmTargetMoneyGet = vmTargetMoney.get();
                }
            }
            if ((dirtyFlags & 0x144L) != 0) {

                if (Vm != null) {
                    // read Vm.donateCount
                    vmDonateCount = Vm.donateCount;
                }
                updateRegistration(6, vmDonateCount);


                // With no model or no donateCount, the count stays 0 and the text becomes "0". A
                // count of 12 becomes "12".
                if (vmDonateCount != null) {
                    // read Vm.donateCount.get()
                    vmDonateCountGetInt0 = vmDonateCount.get();
                }
                // read String.valueOf(Vm.donateCount.get())
                vmDonateCountGetIntToString = String.valueOf(vmDonateCountGetInt0);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (Vm != null) {
                    // read Vm.money
                    vmMoney = Vm.money;
                }
                updateRegistration(7, vmMoney);


                if (vmMoney != null) {
                    // read Vm.money.get()
                    vmMoneyGet = vmMoney.get();
                }
            }
        }
        // The EditText text is rewritten only when payMoney or the model changed, or on a full
        // rebind.
        if ((dirtyFlags & 0x10cL) != 0) {

            TextViewBindingAdapter.setText(this.edit, vmPayMoneyGet);
        }
        // The three null arguments register no before, on or after callbacks. Only the inverse
        // listener is attached, and only when bit 0x100 is set.
        if ((dirtyFlags & 0x100L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.edit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // Only the URL varies between passes. The Context is passed as null and the remaining
            // arguments are constants.
            ViewAdapter.setImageUri(this.mboundView1, ((Context)null), vmCoverUrlGet, 0, 0, false, false, 0);
        }
        if ((dirtyFlags & 0x106L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, vmTitleGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, vmMoneyGet);
        }
        if ((dirtyFlags & 0x114L) != 0) {

            // Both seek bars get the same value. With no model or no percent field, both are set
            // to 0.
            SeekBarBindingAdapter.setProgress(this.mboundView4, vmPercentGet);
            SeekBarBindingAdapter.setProgress(this.mboundView6, vmPercentGet);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, vmTargetMoneyGet);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, vmDonateCountGetIntToString);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            // A null model or a null listener clears the click listener on this view.
            this.mboundView9.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.coverUrl
        flag 1 (0x2L): vm.title
        flag 2 (0x4L): vm
        flag 3 (0x8L): vm.payMoney
        flag 4 (0x10L): vm.percent
        flag 5 (0x20L): vm.targetMoney
        flag 6 (0x40L): vm.donateCount
        flag 7 (0x80L): vm.money
        flag 8 (0x100L): null
    flag mapping end*/
}
