/*
 * Binds the fm_payment layout to an OrderCreateBean: three text views show its title, its
 * description and its amount, the amount passed through the money_format string, and tv_pay is
 * exposed to callers. setOrderCreateBean sets bit 0x1 and requests a rebind, invalidateAll sets
 * bit 0x2, and executeBindings rereads the bean when either bit is set. The bean is not registered
 * for observation, so changes made inside it show only after it is set again or invalidateAll
 * runs.
 */
package com.telvefen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvefen.BR;
import com.telvefen.R;
import com.telvefen.entity.OrderCreateBean;

public class FmPaymentBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // tv_pay has an id, so mapBindings puts it in slot 4 and it becomes the public tvPay. Slots 1
    // to 3 are the bound text views.
    sViewsWithIds.put(R.id.tv_pay, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  public final TextView tvPay;
  // variables
  @Nullable
  private OrderCreateBean mOrderCreateBean;

  // custom status fields
  private long mDirtyFlags = -1L;

  public FmPaymentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Five slots: the root at 0, the text views at 1 to 3 and tvPay at 4.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    // tvPay keeps its tag, since no expression writes to it.
    this.tvPay = (TextView) bindings[4];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the catch-all bit, separate from the bean's 0x1, so a full rebind is requested
        // without implying a new bean.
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
    // Only BR.orderCreateBean is accepted; a value of another type under that id fails the cast.
    if (BR.orderCreateBean == variableId) {
      setOrderCreateBean((OrderCreateBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOrderCreateBean(@Nullable OrderCreateBean OrderCreateBean) {
    this.mOrderCreateBean = OrderCreateBean;
    // No updateRegistration call is made, so the bean itself is not watched, which matches
    // onFieldChange returning false.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.orderCreateBean);
    super.requestRebind();
  }

  @Nullable
  public OrderCreateBean getOrderCreateBean() {
    return mOrderCreateBean;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared under the lock, so a change arriving during this pass sets
      // fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OrderCreateBean orderCreateBean = mOrderCreateBean;
    String orderCreateBeanTitle = null;
    String orderCreateBeanDescription = null;
    String orderCreateBeanAmount = null;
    String stringFormatOrderCreateBeanAmount = null;

    // Example: after setOrderCreateBean the flags are 0x1, and 0x1 & 0x3 is nonzero, so all three
    // texts are recomputed. With a null bean all three values stay null, and null is passed as the
    // amount to String.format, using mboundView3's resources.
    if ((dirtyFlags & 0x3L) != 0) {
      if (orderCreateBean != null) {
        // read orderCreateBean.title
        orderCreateBeanTitle = orderCreateBean.getTitle();
        // read orderCreateBean.description
        orderCreateBeanDescription = orderCreateBean.getDescription();
        // read orderCreateBean.amount
        orderCreateBeanAmount = orderCreateBean.getAmount();
      }
      // read String.format(@string/money_format, orderCreateBean.amount)
      stringFormatOrderCreateBeanAmount = String.format(mboundView3.getResources().getString(R.string.money_format), orderCreateBeanAmount);
    }
    // Same mask as above, so the views are written exactly when the values were recomputed.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, orderCreateBeanTitle);
      TextViewBindingAdapter.setText(this.mboundView2, orderCreateBeanDescription);
      TextViewBindingAdapter.setText(this.mboundView3, stringFormatOrderCreateBeanAmount);
    }
  }
  @NonNull
  public static FmPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FmPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FmPaymentBinding>inflate(inflater, R.layout.fm_payment, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FmPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FmPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.fm_payment, null, false), bindingComponent);
  }
  @NonNull
  public static FmPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FmPaymentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    if (!"layout/fm_payment_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FmPaymentBinding(bindingComponent, view);
  }
}
