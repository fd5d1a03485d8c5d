/*
 * Bitmap helpers for crop output: scaling to an exact size, and cutting a circle centred on the
 * image whose diameter is the shorter side.
 */
package ink.itwo.media.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public class BitmapUtil {

    /**
     * 缩放到指定宽高
     */
    public static Bitmap resizeImage(Bitmap bitmap, int width, int height) {
        // A null bitmap or a non-positive target size returns the input unchanged, so a width or
        // height of 0 skips scaling.
        if (bitmap == null || width <= 0 || height <= 0) return bitmap;
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * 以短边为直径，截取中间的圆形
     */
    public static Bitmap createCircleImage(Bitmap source) {
        if (source == null) return null;
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap target = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(target);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // The opaque circle acts as a mask, and SRC_IN then keeps source pixels only where it is
        // opaque, leaving the corners transparent.
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // Offsets centre the source and are negative on its longer side; a 200x100 source gives
        // size 100 and is drawn at x = -50.
        canvas.drawBitmap(source, (size - source.getWidth()) / 2f, (size - source.getHeight()) / 2f, paint);
        return target;
    }
}
