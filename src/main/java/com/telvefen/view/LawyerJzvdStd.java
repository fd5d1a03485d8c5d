/*
 * Video player view for the short-video list that only forwards both constructors to JzvdStd; the
 * two-argument one is what XML inflation calls.
 */
package com.telvefen.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * 短视频列表里的播放器
 */
public class LawyerJzvdStd extends JzvdStd {

    public LawyerJzvdStd(Context context) {
        super(context);
    }

    public LawyerJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
