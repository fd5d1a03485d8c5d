package com.telvefen.controller.welcome;

import com.telvefen.R;
import com.telvefen.base.BaseActivity;

import ink.itwo.common.ctrl.CommonFragment;

/**
 * 启动欢迎页
 */
public class WelComeFm extends CommonFragment<BaseActivity> {

    @Override
    protected int initLayoutId() {
        return R.layout.fm_welcome;
    }
}
