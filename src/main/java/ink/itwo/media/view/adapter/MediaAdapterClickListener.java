/*
 * Callback through which the adapter reports the full current selection after every change.
 */
package ink.itwo.media.view.adapter;

import android.support.annotation.NonNull;

import ink.itwo.media.bean.MediaBean;

import java.util.ArrayList;

/**
 * 描述：媒体文件adapter点击监听器
 */
public interface MediaAdapterClickListener {
    void onCheck(@NonNull ArrayList<MediaBean> checkData);
}
