package com.telvefen.controller.welcome;

import com.telvefen.R;
import com.telvefen.base.BaseActivity;

import ink.itwo.common.ctrl.CommonFragment;

/**
 * 首次启动的引导页
 */
public class SplashFm extends CommonFragment<BaseActivity> {

    @Override
    protected int initLayoutId() {
        return R.layout.fm_splash;
    }
}
