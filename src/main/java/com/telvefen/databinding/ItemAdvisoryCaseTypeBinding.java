/*
 * Binds one case-type item layout to a CaseTypeBean, showing the bean's icon in an ImageView and
 * its name in a TextView. The static inflate and bind methods create or check the view tree and
 * call the constructor, which collects the three views, clears their tags and marks everything
 * dirty. setBean or setVariable store the bean, set a dirty bit and request a rebind. The data
 * binding runtime then calls executeBindings, which takes and clears the dirty bits under the lock
 * and pushes the bean's values into the views.
 */
package com.telvefen.databinding;

import android.content.Context;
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
import com.telvefen.entity.CaseTypeBean;
import com.telvefen.mvvm.adapter.image.ViewAdapter;

public class ItemAdvisoryCaseTypeBinding extends ViewDataBinding {
  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView text;
  @Nullable
  private CaseTypeBean mBean;

  /**
   * Bit 0x1 means the bean was set and bit 0x2 means a full refresh; the constructor replaces the
   * -1 start value with 0x2 through invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ItemAdvisoryCaseTypeBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0);
    // Index 0 is the root LinearLayout, 1 the icon and 2 the name, matching the casts below; the
    // count 3 must equal the number of bound views in the layout.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.image = (ImageView) bindings[1];
    // The tags used to locate the views are cleared once the views are mapped.
    this.image.setTag(null);
    this.layout = (LinearLayout) bindings[0];
    this.layout.setTag(null);
    this.text = (TextView) bindings[2];
    this.text.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit, so the first pass fills the views even if no bean is ever set;
    // they then receive null values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.bean == variableId) {
      setBean((CaseTypeBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the bean first, then sets bit 0x1 under the lock, notifies listeners of BR.bean and
   * schedules executeBindings; the views change only when that pass runs, not during this call.
   */
  public void setBean(@Nullable CaseTypeBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Nullable
  public CaseTypeBean getBean() {
    return mBean;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The bits are copied and cleared together under the lock, so a setBean that arrives during
    // binding sets a fresh bit and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String beanName = null;
    java.lang.String beanIcon = null;
    com.telvefen.entity.CaseTypeBean bean = mBean;

    // Either bit (0x1 bean set, 0x2 full refresh) is enough; with a null bean both strings stay
    // null and null is passed to both views.
    if ((dirtyFlags & 0x3L) != 0) {
        if (bean != null) {
          // read bean.name
          beanName = bean.getName();
          // read bean.icon
          beanIcon = bean.getIcon();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The null Context and the fixed trailing arguments go unchanged to the project's image
      // adapter for every row.
      ViewAdapter.setImageUri(this.image, (Context) null, beanIcon, 0, 0, false, false, 0);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.text, beanName);
    }
  }
  @NonNull
  public static ItemAdvisoryCaseTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemAdvisoryCaseTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemAdvisoryCaseTypeBinding>inflate(inflater, com.telvefen.R.layout.item_advisory_case_type, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemAdvisoryCaseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemAdvisoryCaseTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then goes through bind so the tag check still
    // runs.
    return bind(inflater.inflate(com.telvefen.R.layout.item_advisory_case_type, null, false), bindingComponent);
  }
  @NonNull
  public static ItemAdvisoryCaseTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemAdvisoryCaseTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A view not inflated from item_advisory_case_type fails the check and throws; calling equals
    // on the literal lets a null tag fail the check without a NullPointerException.
    if (!"layout/item_advisory_case_type_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemAdvisoryCaseTypeBinding(bindingComponent, view);
  }
}
