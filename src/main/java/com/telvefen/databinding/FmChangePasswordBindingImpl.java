/*
 * Two-way binds a change-password form to a ChangePasswordViewModel: the old, new and repeated
 * password fields mirror the vm's ObservableField<String> values, and a submit view gets the vm's
 * commit click listener. Text flows out to the views through executeBindings and back in through
 * three InverseBindingListener text watchers that write each edit into the matching field. Four
 * observables are watched by slot: againPass 0, newPass 1, the vm 2 and oldPass 3. Each change
 * only sets a bit in mDirtyFlags; executeBindings snapshots and clears the bits under the lock and
 * re-reads just the matching groups, and bit 0x10 marks a full refresh that also installs the
 * watchers.
 */
package com.telvefen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.telvefen.controller.account.vm.ChangePasswordViewModel;

public class FmChangePasswordBindingImpl extends FmChangePasswordBinding  {

    
    /**
     * Both stay null, so mapBindings gets no included layouts and no id-to-index table and locates
     * the views by their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = null;
    }
    // views
    private final LinearLayout rootLayout;
    private final EditText oldPassEdit;
    private final EditText newPassEdit;
    private final EditText againPassEdit;
    // Inverse Binding Event Handlers
    private InverseBindingListener oldPassAttrChanged = new InverseBindingListener() {
        // Runs after each edit of oldPassEdit; with a null vm or oldPass the edit is dropped. The
        // set() comes back as slot 3, bit 0x8, and the following setText finds the text unchanged
        // and leaves the view and cursor alone.
        @Override
        public void onChange() {
            // push the edited text back into vm.oldPass
            String text = TextViewBindingAdapter.getTextString(oldPassEdit);
            ChangePasswordViewModel vm = mVm;
            if (vm != null) {
                ObservableField<String> vmOldPass = vm.oldPass;
                if (vmOldPass != null) {
                    vmOldPass.set(text);
                }
            }
        }
    };
    /**
     * Same round trip for newPassEdit into vm.newPass, returning as slot 1, bit 0x2.
     */
    private InverseBindingListener newPassAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into vm.newPass
            String text = TextViewBindingAdapter.getTextString(newPassEdit);
            ChangePasswordViewModel vm = mVm;
            if (vm != null) {
                ObservableField<String> vmNewPass = vm.newPass;
                if (vmNewPass != null) {
                    vmNewPass.set(text);
                }
            }
        }
    };
    /**
     * Same round trip for againPassEdit into vm.againPass, returning as slot 0, bit 0x1.
     */
    private InverseBindingListener againPassAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into vm.againPass
            String text = TextViewBindingAdapter.getTextString(againPassEdit);
            ChangePasswordViewModel vm = mVm;
            if (vm != null) {
                ObservableField<String> vmAgainPass = vm.againPass;
                if (vmAgainPass != null) {
                    vmAgainPass.set(text);
                }
            }
        }
    };

    /**
     * Collects the 5 tagged views into an array indexed by binding position, then hands that array
     * to the private constructor.
     */
    public FmChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private FmChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot count 4 matches onFieldChange cases 0 to 3; the view at index 4 goes to the
        // superclass constructor, and tvLogin below is inherited.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            );
        // Each setTag(null) clears the tag mapBindings used to find the view once the view is
        // stored.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.oldPassEdit = (android.widget.EditText) bindings[1];
        this.oldPassEdit.setTag(null);
        this.newPassEdit = (android.widget.EditText) bindings[2];
        this.newPassEdit.setTag(null);
        this.againPassEdit = (android.widget.EditText) bindings[3];
        this.againPassEdit.setTag(null);
        this.tvLogin.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Leaves only bit 0x10: every write-phase mask contains it, and it is the only bit the
     * setTextWatcher block tests, so the watchers are attached on the full bind that follows.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only variable id 34 is accepted and routed to setVm; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setVm((com.telvefen.controller.account.vm.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slot 2 follows the new vm; bit 0x4 is in masks 0x15, 0x16, 0x14 and 0x1c, so all three
     * fields and the commit listener are re-read, while the watcher block (0x10 only) is skipped
     * and the watchers are not attached again.
     */
    @Override
    public void setVm(com.telvefen.controller.account.vm.ChangePasswordViewModel Vm) {
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * Dispatches a change from one of the four registered observables by slot; true asks for a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmAgainPass((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmNewPass((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVm((com.telvefen.controller.account.vm.ChangePasswordViewModel) object, fieldId);
            case 3 :
                return onChangeVmOldPass((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A set() on againPass marks 0x1, found only in mask 0x15, so only againPassEdit is rewritten.
     */
    private boolean onChangeVmAgainPass(android.databinding.ObservableField<java.lang.String> VmAgainPass, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A set() on newPass marks 0x2, found only in mask 0x16, so only newPassEdit is rewritten.
     */
    private boolean onChangeVmNewPass(android.databinding.ObservableField<java.lang.String> VmNewPass, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 0 marks the whole vm (0x4); ids 18, 20 and 33 mark oldPass (0x8), newPass (0x2) and
     * againPass (0x1). Example: id 20 sets 0x2, only mask 0x16 holds it, so vm.newPass is read
     * again and slot 1 is re-pointed at it.
     */
    private boolean onChangeVm(com.telvefen.controller.account.vm.ChangePasswordViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A set() on oldPass marks 0x8, found only in mask 0x1c, so only oldPassEdit is rewritten.
     */
    private boolean onChangeVmOldPass(android.databinding.ObservableField<java.lang.String> VmOldPass, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so edits arriving during the pass set bits for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmAgainPassGet = null;
        android.databinding.ObservableField<java.lang.String> vmAgainPass = null;
        java.lang.String vmNewPassGet = null;
        android.databinding.ObservableField<java.lang.String> vmNewPass = null;
        android.view.View.OnClickListener vmCommitClick = null;
        java.lang.String vmOldPassGet = null;
        android.databinding.ObservableField<java.lang.String> vmOldPass = null;
        com.telvefen.controller.account.vm.ChangePasswordViewModel vm = mVm;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Each group reads its field only when one of its bits is set and leaves the text null
            // when the vm or field is null.
            if ((dirtyFlags & 0x15L) != 0) {

                if (vm != null) {
                    // read vm.againPass
                    vmAgainPass = vm.againPass;
                }
                // Re-pointing slot 0 here keeps onFieldChange case 0 tied to whichever
                // ObservableField the vm holds now.
                updateRegistration(0, vmAgainPass);


                if (vmAgainPass != null) {
                    // read vm.againPass.get()
                    vmAgainPassGet = vmAgainPass.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {


                if (vm != null) {
                    // read vm.newPass
                    vmNewPass = vm.newPass;
                }
                updateRegistration(1, vmNewPass);


                if (vmNewPass != null) {
                    // read vm.newPass.get()
                    vmNewPassGet = vmNewPass.get();
                }
            }
            // The commit listener depends only on the vm reference or a full refresh (mask 0x14).
            if ((dirtyFlags & 0x14L) != 0) {


                if (vm != null) {
                    // read vm.commitClick
                    vmCommitClick = vm.commitClick;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                if (vm != null) {
                    // read vm.oldPass
                    vmOldPass = vm.oldPass;
                }
                // Re-pointing slot 3 keeps oldPass changes arriving as onFieldChange case 3.
                updateRegistration(3, vmOldPass);


                if (vmOldPass != null) {
                    // read vm.oldPass.get()
                    vmOldPassGet = vmOldPass.get();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.oldPassEdit, vmOldPassGet);
        }
        // Only a full refresh attaches the watchers; each passes its InverseBindingListener, so
        // every text change is pushed back into the vm.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oldPassEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, oldPassAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPassEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPassAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.againPassEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, againPassAttrChanged);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.newPassEdit, vmNewPassGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.againPassEdit, vmAgainPassGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // tvLogin gets the vm's commit listener, or none when the vm is null.
            this.tvLogin.setOnClickListener(vmCommitClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.againPass
        flag 1 (0x2L): vm.newPass
        flag 2 (0x4L): vm
        flag 3 (0x8L): vm.oldPass
        flag 4 (0x10L): null
    flag mapping end*/
}
