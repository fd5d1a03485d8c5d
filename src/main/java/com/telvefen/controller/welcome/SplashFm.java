/*
 * Shows the first-launch guide page; tapping the start view opens MainFm through startWithPop.
 */
package com.telvefen.controller.welcome;

import android.view.View;

import com.telvefen.R;
import com.telvefen.base.BaseActivity;
import com.telvefen.controller.main.MainFm;

import ink.itwo.common.ctrl.CommonFragment;

/**
 * 首次启动的引导页
 */
public class SplashFm extends CommonFragment<BaseActivity> {

    @Override
    protected int initLayoutId() {
        return R.layout.fm_splash;
    }

    @Override
    public void onCreateView(View view) {
        super.onCreateView(view);
        view.findViewById(R.id.tv_start).setOnClickListener(v -> startWithPop(new MainFm()));
    }
}
