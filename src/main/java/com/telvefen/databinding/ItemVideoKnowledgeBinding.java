/*
 * Binds one CaseKnowledgeBean to a list row that has a cover image, a section heading, and title,
 * tag and time texts. The constructor finds the layout's tagged views and marks everything dirty.
 * setBean stores the bean and sets its dirty bit, and executeBindings later reads the bean's
 * getters once and pushes the values into the views. The section heading is shown only when the
 * bean reports itself as a header. Dirty bits are read and written under the object lock, so a
 * bean set from another thread is not lost.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvefen.BR;
import com.telvefen.R;
import com.telvefen.entity.CaseKnowledgeBean;
import com.telvefen.mvvm.adapter.image.ViewAdapter;

public class ItemVideoKnowledgeBinding extends ViewDataBinding {

    /**
     * With no included layouts and no id-only views, mapBindings finds all six views through their
     * binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private CaseKnowledgeBean mBean;

    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final TextView tvTableTitle;
    @NonNull
    public final TextView tvTag;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    /**
     * Bit 0x1 means the bean changed and bit 0x2 means a full rebind is needed. Starting at -1
     * sets every bit, so hasPendingBindings is true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ItemVideoKnowledgeBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // The count 6 sizes the array, and each index matches a view tagged in the layout: for
        // example, index 2 is the cover image and index 5 the time text.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivCover = (ImageView) bindings[2];
        // Each bound view's tag is cleared once mapping has used it, so the tag is free again. The
        // root's tag is handled separately by setRootTag.
        this.ivCover.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTableTitle = (TextView) bindings[1];
        this.tvTableTitle.setTag(null);
        this.tvTag = (TextView) bindings[3];
        this.tvTag.setTag(null);
        this.tvTime = (TextView) bindings[5];
        this.tvTime.setTag(null);
        this.tvTitle = (TextView) bindings[4];
        this.tvTitle.setTag(null);
        this.setRootTag(root);
        // Forces the first executeBindings to fill every view even if setBean is never called,
        // which leaves the texts null and the heading hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns 0x2 rather than ORing it, so a pending 0x1 is dropped. 0x2 alone still
        // passes the 0x3 test in executeBindings, so every view is refreshed anyway.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including the initial -1 value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bean variable is accepted, and any other id returns false without changing
        // state. A value of the wrong type throws ClassCastException at the cast.
        if (BR.bean == variableId) {
            setBean((CaseKnowledgeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored before bit 0x1 is set, so the pass scheduled by requestRebind sees
     * the new bean. Null is allowed and blanks the row on the next pass.
     */
    public void setBean(@Nullable CaseKnowledgeBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public CaseKnowledgeBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setBean that arrives during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanPicUrl = null;
        boolean beanIsHeader = false;
        java.lang.String javaLangStringBeanKnowledgeTypeName = null;
        java.lang.String beanTitle = null;
        int beanIsHeaderViewVISIBLEViewGONE = 0;
        java.lang.String javaLangStringBeanCaseTypeName = null;
        com.telvefen.entity.CaseKnowledgeBean bean = mBean;
        java.lang.String beanDateStr = null;

        // Either bit 0x1 (new bean) or bit 0x2 (full invalidate) triggers the reads. With no bits
        // set, the views are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, every local keeps its default: the texts become null, header
                // is false, and the heading is GONE.
                if (bean != null) {
                    // read bean.picUrl
                    beanPicUrl = bean.getPicUrl();
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.caseTypeName
                    javaLangStringBeanCaseTypeName = bean.getCaseTypeName();
                    // read bean.header
                    beanIsHeader = bean.isHeader();
                    // read bean.knowledgeTypeName
                    javaLangStringBeanKnowledgeTypeName = bean.getKnowledgeTypeName();
                    // read bean.dateStr
                    beanDateStr = bean.getDateStr();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(beanIsHeader) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read bean.header ? View.VISIBLE : View.GONE
                beanIsHeaderViewVISIBLEViewGONE = ((beanIsHeader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The picture url goes to the project's ViewAdapter, and the remaining arguments are
            // fixed literals.
            ViewAdapter.setImageUri(this.ivCover, (android.content.Context) null, beanPicUrl, 0, 0, false, true, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTableTitle, javaLangStringBeanKnowledgeTypeName);
            // Example: a bean whose isHeader() returns true shows the heading with its knowledge
            // type name. If it returns false, GONE collapses the heading so it takes no space.
            this.tvTableTitle.setVisibility(beanIsHeaderViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, javaLangStringBeanCaseTypeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, beanDateStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanTitle);
        }
    }
    @NonNull
    public static ItemVideoKnowledgeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
        @NonNull
        public static ItemVideoKnowledgeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
            // Inflates and binds in one call, and adds the row to root when attachToRoot is true.
            return (ItemVideoKnowledgeBinding) DataBindingUtil.<ItemVideoKnowledgeBinding>inflate(inflater, R.layout.item_video_knowledge, root, attachToRoot, bindingComponent);
        }
    @NonNull
    public static ItemVideoKnowledgeBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
        @NonNull
        public static ItemVideoKnowledgeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
            // Inflates with no parent, so no parent layout params are applied. bind then checks
            // the root tag.
            return bind(inflater.inflate(R.layout.item_video_knowledge, null, false), bindingComponent);
        }
    @NonNull
    public static ItemVideoKnowledgeBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
        @NonNull
        public static ItemVideoKnowledgeBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
            // The root view must carry this layout's tag; otherwise a RuntimeException is thrown
            // that names the tag actually found.
            if (!"layout/item_video_knowledge_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new ItemVideoKnowledgeBinding(bindingComponent, view);
        }
        /* flag mapping
            flag 0 (0x1L): bean
            flag 1 (0x2L): null
            flag 2 (0x4L): bean.isHeader() ? View.VISIBLE : View.GONE
            flag 3 (0x8L): bean.isHeader() ? View.VISIBLE : View.GONE
        flag mapping end*/
}
