/*
 * Shows the welcome layout and, 2000 ms after its view is created, runs startWithPop with a new
 * MainFm unless the view is destroyed first.
 */
package com.telvefen.controller.welcome;

import android.view.View;

import com.telvefen.R;
import com.telvefen.base.BaseActivity;
import com.telvefen.controller.main.MainFm;

import ink.itwo.common.ctrl.CommonFragment;

/**
 * 启动欢迎页，停留片刻后进入主页
 */
public class WelComeFm extends CommonFragment<BaseActivity> {
    private static final long DELAY = 2000;
    private final Runnable toMain = () -> startWithPop(new MainFm());

    @Override
    protected int initLayoutId() {
        return R.layout.fm_welcome;
    }

    @Override
    public void onCreateView(View view) {
        super.onCreateView(view);
        view.postDelayed(toMain, DELAY);
    }

    @Override
    public void onDestroyView() {
        // This is the same Runnable instance that was posted, so the pending switch is cancelled.
        viewRoot.removeCallbacks(toMain);
        super.onDestroyView();
    }
}
