/*
 * Binds the dg_alert layout, which has no variables and no views with ids, only its root
 * LinearLayout. The static inflate overloads inflate that layout, and bind wraps a view that is
 * already inflated after checking its tag. The constructor marks the binding dirty and requests a
 * rebind, and executeBindings only resets the dirty flag, since no values are copied into views.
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
import android.widget.LinearLayout;

import com.telvefen.R;

public class DgAlertBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final LinearLayout mboundView0;

  // custom status fields
  private long mDirtyFlags = -1L;

  /**
   * Maps a single view, the root, with no includes or id table, clears the root's tag, and calls
   * invalidateAll to schedule the first pass.
   */
  public DgAlertBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @NonNull
  public static DgAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DgAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DgAlertBinding>inflate(inflater, R.layout.dg_alert, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static DgAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DgAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with a null parent, so layout parameters that depend on a parent are not applied.
    return bind(inflater.inflate(R.layout.dg_alert, null, false), bindingComponent);
  }
  @NonNull
  public static DgAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DgAlertBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root tag set at inflation marks the source layout; a view inflated from another layout
    // throws here instead of being bound.
    if (!"layout/dg_alert_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new DgAlertBinding(bindingComponent, view);
  }
}
