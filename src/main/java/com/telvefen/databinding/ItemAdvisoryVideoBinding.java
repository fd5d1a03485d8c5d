/*
 * Binds one video item layout to a VideoBean, showing a cover image, the duration text and the
 * title. The constructor maps four views and requests a full refresh, and setBean or setVariable
 * store the bean, mark it dirty and request a rebind. executeBindings takes and clears the dirty
 * bits under the lock, reads the three bean strings and writes them together. The static inflate
 * and bind methods create the binding and reject views whose tag does not name
 * item_advisory_video.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvefen.BR;
import com.telvefen.entity.VideoBean;
import com.telvefen.mvvm.adapter.image.ViewAdapter;

public class ItemAdvisoryVideoBinding extends ViewDataBinding {
  @Nullable
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;
  @Nullable
  private VideoBean mBean;

  /**
   * Bit 0x1 is set by setBean and bit 0x2 by invalidateAll; any nonzero value makes
   * hasPendingBindings return true.
   */
  private long mDirtyFlags = -1L;

  public ItemAdvisoryVideoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Four bound views: index 0 is the root RelativeLayout, 1 the cover image, 2 the duration and
    // 3 the title, matching the casts below.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.image = (ImageView) bindings[1];
    this.image.setTag(null);
    this.layout = (RelativeLayout) bindings[0];
    this.layout.setTag(null);
    this.tvTime = (TextView) bindings[2];
    this.tvTime.setTag(null);
    this.tvTitle = (TextView) bindings[3];
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Forces the first pass so every view is written, with null values if no bean has been set.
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
      setBean((VideoBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets bit 0x1, notifies BR.bean listeners and schedules a rebind; the views change only when
   * executeBindings runs later.
   */
  public void setBean(@Nullable VideoBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Nullable
  public VideoBean getBean() {
    return mBean;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the bits under the lock lets a concurrent setBean set a new bit and get
    // its own pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String beanDuration = null;
    java.lang.String beanPicUrl = null;
    java.lang.String beanTitle = null;
    com.telvefen.entity.VideoBean bean = mBean;

    // With a null bean all three strings remain null and are still written, so the row shows no
    // image source and null text.
    if ((dirtyFlags & 0x3L) != 0) {
        if (bean != null) {
          // read bean.duration
          beanDuration = bean.getDuration();
          // read bean.picUrl
          beanPicUrl = bean.getPicUrl();
          // read bean.title
          beanTitle = bean.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ViewAdapter.setImageUri(this.image, (Context) null, beanPicUrl, 0, 0, false, true, 0);
      // The duration string is shown exactly as the bean holds it; unlike the news row's time, no
      // formatting is applied.
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, beanDuration);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanTitle);
    }
  }
  @NonNull
  public static ItemAdvisoryVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * With a parent given, DataBindingUtil does the inflation, and attachToRoot decides whether the
   * view is added to that parent.
   */
  @NonNull
  public static ItemAdvisoryVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemAdvisoryVideoBinding>inflate(inflater, com.telvefen.R.layout.item_advisory_video, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemAdvisoryVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemAdvisoryVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.telvefen.R.layout.item_advisory_video, null, false), bindingComponent);
  }
  @NonNull
  public static ItemAdvisoryVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemAdvisoryVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A root not tagged for item_advisory_video, or with no tag, throws a RuntimeException before
    // any binding is built.
    if (!"layout/item_advisory_video_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemAdvisoryVideoBinding(bindingComponent, view);
  }
}
