/*
 * ImageLoader implementation backed by Glide: the sized overload resizes the request to width by
 * height and center-crops it, and the plain overload loads with Glide's defaults.
 */
package ink.itwo.common.img;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import ink.itwo.common.util.ImageLoader;

/**
 * Glide 加载图片
 */
public class DisplayImageLoader implements ImageLoader {

    @Override
    public void displayImage(Context context, String path, ImageView imageView, int width, int height) {
        Glide.with(context).load(path).apply(new RequestOptions().override(width, height).centerCrop()).into(imageView);
    }

    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
