/*
 * Serializable image-loading contract with one sized and one unsized display method.
 */
package ink.itwo.common.util;

import android.content.Context;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {

    void displayImage(Context context, String path, ImageView imageView, int width, int height);

    void displayImage(Context context, String path, ImageView imageView);
}
