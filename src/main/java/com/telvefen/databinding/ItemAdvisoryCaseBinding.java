/*
 * Binds one case bean to a layout made of a cover image and a title text. The bean is not
 * registered for change notifications, so the views change only when setBean or invalidateAll runs
 * again. setBean sets bit 0x1 and construction sets 0x2; when either bit is set, executeBindings
 * reads the title and picture through getters.
 */
package com.telvefen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvefen.BR;
import com.telvefen.R;

public class ItemAdvisoryCaseBinding extends ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no views with IDs only: mapBindings finds all three views by their binding
        // tags, in slots 0 to 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.ImageView ivCover;
    @NonNull
    public final android.widget.LinearLayout layout;
    @NonNull
    public final android.widget.TextView text;
    // variables
    @Nullable
    private com.telvefen.entity.CaseExampleBean mBean;

    public ItemAdvisoryCaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivCover = (ImageView) bindings[1];
        this.ivCover.setTag(null);
        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.text = (TextView) bindings[2];
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // General Methods
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind, and it is caught by the same 0x3 mask as a bean
                // change.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bean is accepted; any other id returns false. A value of the wrong type throws
        // ClassCastException.
        if (BR.bean == variableId) {
            setBean((com.telvefen.entity.CaseExampleBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.telvefen.entity.CaseExampleBean Bean) {
        // With no updateRegistration, later edits to the same bean's title or picture are not
        // shown until setBean or invalidateAll is called.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public com.telvefen.entity.CaseExampleBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a setBean made during this pass
            // schedule another pass.
            mDirtyFlags = 0;
        }
        java.lang.String beanTitle = null;
        com.telvefen.entity.CaseExampleBean bean = mBean;
        java.lang.String beanPicture = null;

        // Both values come from the same bean, so either bit rereads both. With a null bean, both
        // stay null and are passed to the views as null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.picture
                    beanPicture = bean.getPicture();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the picture URL varies; the other arguments are constants.
            com.telvefen.mvvm.adapter.image.ViewAdapter.setImageUri(this.ivCover, null, beanPicture, 0, 0, false, true, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text, beanTitle);
        }
    }

    @NonNull
    public static ItemAdvisoryCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAdvisoryCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemAdvisoryCaseBinding) DataBindingUtil.inflate(inflater, R.layout.item_advisory_case, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAdvisoryCaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAdvisoryCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_advisory_case, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAdvisoryCaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAdvisoryCaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged for this layout is accepted; any other view throws RuntimeException.
        if (!"layout/item_advisory_case_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAdvisoryCaseBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
