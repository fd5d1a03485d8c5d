/*
 * Binds a WelfareBean to a card with a picture, a title, a progress seek bar and two money texts.
 * Only those five views take values from the bean; the dot, line, hint, unit and pay views are
 * found by id and exposed for callers. setBean stores the bean and sets a dirty bit.
 * executeBindings then reads the getters once under the 0x3 mask and writes the picture, percent,
 * both amounts and the title. Flags are swapped out under the object lock.
 */
package com.telvefen.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvefen.BR;
import com.telvefen.R;
import com.telvefen.entity.WelfareBean;
import com.telvefen.mvvm.adapter.image.ViewAdapter;

public class ItemWelfareBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block with seven ids for views that carry no binding tag, mapping each
     * to a slot from 6 to 12.
     */
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final AppCompatSeekBar mboundView3;
    // variables
    @Nullable
    private WelfareBean mBean;

    @NonNull
    public final View dot;
    @NonNull
    public final View line;
    @NonNull
    public final TextView toPay;
    @NonNull
    public final TextView tvHint1;
    @NonNull
    public final TextView tvHint2;
    @NonNull
    public final TextView tvNum1;
    @NonNull
    public final TextView tvNum2;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUnit1;
    @NonNull
    public final TextView tvUnit2;
    /**
     * Starting at -1 sets every bit. Bit 0x1 marks a bean change and bit 0x2 a full rebind, and
     * executeBindings reacts to either one.
     */
    private long mDirtyFlags = -1L;

    public ItemWelfareBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // 13 slots in total. Slots 0 to 5 come from binding tags: root, image, title, seek bar and
        // the two amounts. Slots 6 to 12 come from the id table.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        // The dot and line are found only by id, so unlike the tagged views they have no tag to
        // clear.
        this.dot = (View) bindings[6];
        this.line = (View) bindings[9];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (AppCompatSeekBar) bindings[3];
        this.mboundView3.setTag(null);
        this.toPay = (TextView) bindings[12];
        this.tvHint1 = (TextView) bindings[7];
        this.tvHint2 = (TextView) bindings[10];
        this.tvNum1 = (TextView) bindings[4];
        this.tvNum1.setTag(null);
        this.tvNum2 = (TextView) bindings[5];
        this.tvNum2.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.tvUnit1 = (TextView) bindings[8];
        this.tvUnit2 = (TextView) bindings[11];
        this.setRootTag(root);
        // The first pass always runs. Without a bean it sets progress to 0 and the texts to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test, so all five bound views are refreshed.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false, and a value that is not a WelfareBean throws ClassCastException.
        if (BR.bean == variableId) {
            setBean((WelfareBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bean is stored before its bit is set, so the pass queued by requestRebind reads it. Null
     * resets the bound views on that pass.
     */
    public void setBean(@Nullable WelfareBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public WelfareBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setBean during this pass sets a new bit and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanTargetMoneyStr = null;
        int beanPercent = 0;
        java.lang.String beanTitle = null;
        java.lang.String beanMoneyStr = null;
        java.lang.String beanPicture = null;
        com.telvefen.entity.WelfareBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves every string null and the percent at 0.
                if (bean != null) {
                    // read bean.targetMoneyStr
                    beanTargetMoneyStr = bean.getTargetMoneyStr();
                    // read bean.percent
                    beanPercent = bean.getPercent();
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.moneyStr
                    beanMoneyStr = bean.getMoneyStr();
                    // read bean.picture
                    beanPicture = bean.getPicture();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The picture url goes to the project's ViewAdapter with fixed literals for the other
            // arguments.
            ViewAdapter.setImageUri(this.mboundView1, (android.content.Context) null, beanPicture, 0, 0, false, true, 0);
            // The percent becomes the seek bar's progress unchanged, and is read against the bar's
            // configured maximum. Example: getPercent() returning 40 sets progress to 40.
            android.databinding.adapters.SeekBarBindingAdapter.setProgress(this.mboundView3, beanPercent);
            // tvNum1 gets the current amount and tvNum2 the target amount. The unit and hint texts
            // beside them are not touched here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum1, beanMoneyStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum2, beanTargetMoneyStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanTitle);
        }
    }
    @NonNull
    public static ItemWelfareBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
        @NonNull
        public static ItemWelfareBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
            // Inflates and binds in one call, and adds the card to root when attachToRoot is true.
            return (ItemWelfareBinding) DataBindingUtil.<ItemWelfareBinding>inflate(inflater, R.layout.item_welfare, root, attachToRoot, bindingComponent);
        }
    @NonNull
    public static ItemWelfareBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
        @NonNull
        public static ItemWelfareBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
            // Inflated with no parent, so no parent layout params apply. bind then checks the
            // layout tag.
            return bind(inflater.inflate(R.layout.item_welfare, null, false), bindingComponent);
        }
    @NonNull
    public static ItemWelfareBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
        @NonNull
        public static ItemWelfareBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
            // A view without this layout's root tag is rejected with a RuntimeException that names
            // the tag found.
            if (!"layout/item_welfare_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new ItemWelfareBinding(bindingComponent, view);
        }
        /* flag mapping
            flag 0 (0x1L): bean
            flag 1 (0x2L): null
        flag mapping end*/
    static {
        // Slot numbers continue after the six tagged views, so the ids take slots 6 to 12 in
        // order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dot, 6);
        sViewsWithIds.put(R.id.tv_hint_1, 7);
        sViewsWithIds.put(R.id.tv_unit_1, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.tv_hint_2, 10);
        sViewsWithIds.put(R.id.tv_unit_2, 11);
        sViewsWithIds.put(R.id.to_pay, 12);
    }
}
