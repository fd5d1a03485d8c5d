/*
 * Binds a VideoBean to a short-video list row made of a player view, a play-count text, a duration
 * text and a title. setBean stores the bean and sets a dirty bit. executeBindings then reads
 * duration, title and play count once and writes them into the three text views, formatting the
 * count through a string resource. The player view is only located by id and exposed; this class
 * never writes to it. Dirty flags are read and cleared under the object lock.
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
import android.widget.TextView;

import com.telvefen.BR;
import com.telvefen.R;
import com.telvefen.entity.VideoBean;
import com.telvefen.view.LawyerJzvdStd;

public class ItemVideoShortBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block with the player's id, so that mapBindings can find a view that
     * has no binding tag; it lands in the last slot, 4.
     */
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private VideoBean mBean;

    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final LawyerJzvdStd videoplayer;
    /**
     * Starting at -1 sets every bit. Bit 0x1 marks a bean change and bit 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemVideoShortBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0, two unnamed texts at 1 and 2, the title at 3 and the player
        // at 4.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle = (TextView) bindings[3];
        this.tvTitle.setTag(null);
        // The player is found by id, not by binding tag, so there is no tag to clear here.
        this.videoplayer = (LawyerJzvdStd) bindings[4];
        this.setRootTag(root);
        // Guarantees the first pass runs, so the texts are set even before any bean arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough, because that bit alone passes the 0x3 test in
                // executeBindings.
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
        // Unknown ids return false, and a non-VideoBean value for the bean id throws
        // ClassCastException.
        if (BR.bean == variableId) {
            setBean((VideoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting mBean before the dirty bit means the scheduled pass reads the new value. Passing
     * null empties the duration and title on that pass.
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
        // Taking and zeroing the flags under the lock lets a concurrent setBean schedule another
        // pass instead of being cleared by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanPlayCountText = null;
        com.telvefen.entity.VideoBean bean = mBean;
        int beanPlayCount = 0;
        java.lang.String javaLangStringBeanDuration = null;
        java.lang.String beanTitle = null;


        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves duration and title null and the play count at 0.
                if (bean != null) {
                    // read bean.duration
                    javaLangStringBeanDuration = bean.getDuration();
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.playCount
                    beanPlayCount = bean.getPlayCount();
                }


                // format @string/video_play_count with bean.playCount
                beanPlayCountText = java.lang.String.format(this.mboundView1.getResources().getString(R.string.video_play_count), beanPlayCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The play count goes to the first unnamed text and the duration to the second.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanPlayCountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringBeanDuration);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanTitle);
        }
    }
    @NonNull
    public static ItemVideoShortBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
        @NonNull
        public static ItemVideoShortBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
            // Adds the row to root when attachToRoot is true; a null root gives a detached row.
            return (ItemVideoShortBinding) DataBindingUtil.<ItemVideoShortBinding>inflate(inflater, R.layout.item_video_short, root, attachToRoot, bindingComponent);
        }
    @NonNull
    public static ItemVideoShortBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
        @NonNull
        public static ItemVideoShortBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
            // Inflated without a parent, after which bind checks the layout tag.
            return bind(inflater.inflate(R.layout.item_video_short, null, false), bindingComponent);
        }
    @NonNull
    public static ItemVideoShortBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
        @NonNull
        public static ItemVideoShortBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
            // Throws a RuntimeException naming the tag found when the view is not this layout's
            // root.
            if (!"layout/item_video_short_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new ItemVideoShortBinding(bindingComponent, view);
        }
        /* flag mapping
            flag 0 (0x1L): bean
            flag 1 (0x2L): null
        flag mapping end*/
    static {
        // Maps the player id to binding slot 4, after the four tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoplayer, 4);
    }
}
