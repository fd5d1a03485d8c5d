/*
 * Base dialog fragment whose window size, gravity, dim, animation, fullscreen flag and
 * cancelability come from fields set by chained setters. onCreate applies the no-title
 * CommonDialog style, takes the layout from intLayoutId and, on recreation, overwrites every field
 * with what onSaveInstanceState stored. onCreateView inflates that layout and passes it to
 * convertView, and onStart then applies the fields to the dialog window through initParams. show
 * adds the fragment under a fresh tag, removing it first if it is already added.
 */
package ink.itwo.common.ctrl;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import ink.itwo.common.R;
import ink.itwo.common.util.DeviceUtil;

public abstract class CommonDialog<MActivity extends Context> extends DialogFragment {
    /**
     * These equal the platform's match-parent (-1) and wrap-content (-2) layout values, so any
     * other width or height is taken as a size in pixels.
     */
    public static final int MATCH_PARENT = -1;
    public static final int WRAP_CONTENT = -2;

    /**
     * Bundle keys for carrying the fields below across recreation; each key is written in
     * onSaveInstanceState and read back in onCreate, so the two lists must stay in step.
     */
    protected static final String DIM = "dim_amount";
    protected static final String BOTTOM = "show_bottom";
    protected static final String CANCEL = "out_cancel";
    protected static final String ANIM = "anim_style";
    protected static final String LAYOUT = "layout_id";
    protected static final String MARGIN = "margin";
    protected static final String WIDTH = "width";
    protected static final String HEIGHT = "height";
    protected static final String FULLSCREEN = "fullscreen";

    protected MActivity mActivity;
    protected int width = WRAP_CONTENT;
    protected int height = WRAP_CONTENT;
    protected float dimAmount = 0.5f;
    protected boolean showBottom = false;
    protected boolean fullscreen = false;
    protected boolean outCancel = true;
    @StyleRes
    protected int animStyle;
    @LayoutRes
    protected int layoutId;
    protected int margin;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CommonDialog);
        layoutId = intLayoutId();
        // Restored values overwrite both the defaults and the layout from intLayoutId, so settings
        // made before the recreation survive it.
        if (savedInstanceState != null) {
            margin = savedInstanceState.getInt(MARGIN);
            width = savedInstanceState.getInt(WIDTH);
            height = savedInstanceState.getInt(HEIGHT);
            dimAmount = savedInstanceState.getFloat(DIM);
            showBottom = savedInstanceState.getBoolean(BOTTOM);
            fullscreen = savedInstanceState.getBoolean(FULLSCREEN);
            outCancel = savedInstanceState.getBoolean(CANCEL);
            animStyle = savedInstanceState.getInt(ANIM);
            layoutId = savedInstanceState.getInt(LAYOUT);
        }
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = (MActivity) activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId, container, false);
        convertView(view);
        return view;
    }

    @Override
    public void onStart() {
        // Runs on every start, so field changes made while the dialog is stopped take effect the
        // next time it starts.
        super.onStart();
        initParams();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(MARGIN, margin);
        outState.putInt(WIDTH, width);
        outState.putInt(HEIGHT, height);
        outState.putFloat(DIM, dimAmount);
        outState.putBoolean(BOTTOM, showBottom);
        outState.putBoolean(CANCEL, outCancel);
        outState.putBoolean(FULLSCREEN, fullscreen);
        outState.putInt(ANIM, animStyle);
        outState.putInt(LAYOUT, layoutId);
    }

    protected void initParams() {
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = dimAmount;
            if (showBottom) {
                params.gravity = Gravity.BOTTOM;
            }
            // MATCH_PARENT subtracts the margin on both sides: with DeviceUtil.getWith() returning
            // 1080 and margin 40, the width becomes 1000; margin is ignored for every other width.
            if (width == MATCH_PARENT) {
                params.width = DeviceUtil.getWith() - (2 * margin);
            } else if (width == WRAP_CONTENT) {
                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            } else {
                params.width = width;
            }
            // Height has no MATCH_PARENT branch: -1 falls through to the else branch and is passed
            // on unchanged as the window's match-parent value, and margin never affects height.
            if (height == WRAP_CONTENT) {
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            } else {
                params.height = height;
            }
            window.setWindowAnimations(animStyle);
            window.setAttributes(params);

            if (fullscreen) {
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }

        }
        // Called outside the null check, so cancelability follows outCancel even when there is no
        // window.
        setCancelable(outCancel);
    }


    /**
     * 布局资源 id
     *
     * @return 对话框的布局
     */
    public abstract int intLayoutId();

    /**
     * Receives the freshly inflated layout so a subclass can bind data and listeners before the
     * view is returned.
     */
    public abstract void convertView(View view);

    /**
     * Setters only store values and return the dialog for chaining; the values take effect at the
     * next onStart.
     */
    public CommonDialog setMargin(int margin) {
        this.margin = margin;
        return this;
    }

    public CommonDialog setWidth(int width) {
        this.width = width;
        return this;
    }

    public CommonDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    public CommonDialog setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public CommonDialog setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
        return this;
    }

    public CommonDialog setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    public CommonDialog setAnimStyle(@StyleRes int animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    protected CommonDialog setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
        return this;
    }

    /**
     * A fragment that is already added cannot be added again, so it is first removed with
     * commitNow, which finishes synchronously, and then re-added in a new transaction. The tag is
     * the current time in milliseconds, so repeated shows use different tags;
     * commitAllowingStateLoss lets this run even after the host has saved its state.
     */
    public CommonDialog show(FragmentManager manager) {
        FragmentTransaction transaction = manager.beginTransaction();
        if (this.isAdded()) {
            transaction.remove(this).commitNow();
            transaction = manager.beginTransaction();
        }
        transaction.add(this, String.valueOf(System.currentTimeMillis()));
        transaction.commitAllowingStateLoss();
        return this;
    }

}
