package com.telvefen.mvvm.adapter.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片的 binding adapter
 */
public class ViewAdapter {

    /**
     * @param context     为 null 时用 imageView 的 context
     * @param width       大于 0 时按宽高加载
     * @param isCircle    圆形（头像）
     * @param centerCrop  居中裁剪（封面）
     * @param placeholder 占位图，0 为没有
     */
    public static void setImageUri(ImageView imageView, Context context, String url, int width, int height,
                                   boolean isCircle, boolean centerCrop, int placeholder) {
        if (context == null) {
            context = imageView.getContext();
        }
        RequestOptions options = new RequestOptions();
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }
        if (isCircle) {
            options = options.circleCrop();
        } else if (centerCrop) {
            options = options.centerCrop();
        }
        if (placeholder != 0) {
            options = options.placeholder(placeholder);
        }
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}
