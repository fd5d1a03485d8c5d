/*
 * Crops the first item of a media list passed in the intent. actionStart packs the list and config
 * and starts this screen for a result with the crop request code. onCreate decodes the first path
 * downsampled, or shows a toast and finishes when nothing decodes. CropView shows the bitmap
 * scaled to fit and lets the user drag a frame with a fixed aspect ratio, keeping its rectangle in
 * bitmap pixels. crop() cuts that rectangle out, scales it, optionally makes it round, writes it
 * under the cache directory, and returns the whole list with RESULT_OK.
 */
package ink.itwo.media.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import ink.itwo.media.R;
import ink.itwo.media.bean.MediaBean;
import ink.itwo.media.bean.PhotoBean;
import ink.itwo.media.config.Config;
import ink.itwo.media.config.MediaPickKEY;
import ink.itwo.media.util.BitmapUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * 裁剪列表中的第一张图片：拖动裁剪框选择区域，裁剪结果写入 cutPath，
 * 以 MediaPickKEY.PICKER_RESULT 返回整个列表，请求码 152
 */
public class ImageCropActivity extends BasePickerActivity implements View.OnClickListener {
    /**
     * The whole list goes back to the caller, but only index 0 is cropped.
     */
    private ArrayList<MediaBean> mediaList;
    private Config mConfig;
    /**
     * Crop coordinates refer to this downsampled bitmap, not to the pixels of the original file.
     */
    private Bitmap bitmap;
    private CropView cropView;

    public static void actionStart(FragmentActivity activity, ArrayList<MediaBean> list, Config config) {
        activity.startActivityForResult(getIntent(activity, list, config), MediaPickKEY.KEY_REQUEST_CODE_CROP);
    }

    public static void actionStart(Fragment fragment, ArrayList<MediaBean> list, Config config) {
        fragment.startActivityForResult(getIntent(fragment.getActivity(), list, config), MediaPickKEY.KEY_REQUEST_CODE_CROP);
    }

    private static Intent getIntent(Context context, ArrayList<MediaBean> list, Config config) {
        Intent intent = new Intent(context, ImageCropActivity.class);
        intent.putParcelableArrayListExtra(MediaPickKEY.PICKER_RESULT, list);
        intent.putExtra(MediaPickKEY.KEY_PICKER_CONFIG, config);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_crop);
        mConfig = getIntent().getParcelableExtra(MediaPickKEY.KEY_PICKER_CONFIG);
        mediaList = getIntent().getParcelableArrayListExtra(MediaPickKEY.PICKER_RESULT);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_ok).setOnClickListener(this);
        // A null or empty list leaves bitmap null and falls into the failure branch below.
        if (mediaList != null && !mediaList.isEmpty()) bitmap = decode(mediaList.get(0).getPath());
        if (bitmap == null) {
            Toast.makeText(this, R.string.ip_crop_failed, Toast.LENGTH_SHORT).show();
            finish();
            // Returning here matters because the CropView constructor reads the bitmap's size.
            return;
        }
        cropView = new CropView(this);
        ((ViewGroup) findViewById(R.id.crop_layout)).addView(cropView);
    }

    /**
     * 按屏幕大小采样解码，避免大图占用过多内存
     */
    private Bitmap decode(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The bounds-only pass fills outWidth and outHeight without allocating pixels.
        BitmapFactory.decodeFile(path, options);
        int max = Math.max(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels) * 2;
        options.inSampleSize = 1;
        // Halves the image until its longer side is at most twice the screen's longer side; a
        // 1080x1920 screen gives a limit of 3840, so an 8000px photo gets inSampleSize 4 (8000,
        // 4000, 2000).
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > max) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_ok) {
            crop();
        } else {
            // Any click other than OK, which here is the back button, finishes without setting a
            // result.
            finish();
        }
    }

    private void crop() {
        Rect rect = new Rect();
        // Rounds the frame to whole pixels for createBitmap.
        cropView.crop.round(rect);
        Bitmap out = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
        // With a non-positive output size, the cut keeps its size in bitmap pixels.
        out = BitmapUtil.resizeImage(out, mConfig.getOutPutX(), mConfig.getOutPutY());
        // The result is round only when circle crop is on and saveRectangle is off, so an oval
        // frame can still save a rectangle.
        boolean circle = mConfig.isCircleCrop() && !mConfig.isSaveRectangle();
        if (circle) out = BitmapUtil.createCircleImage(out);
        // A round result is saved as PNG to keep its transparent corners, which JPEG cannot store.
        File file = createFile(new File(getCacheDir(), "crop"), "IMG_", circle ? ".png" : ".jpg");
        try (OutputStream os = new FileOutputStream(file)) {
            out.compress(circle ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, os);
        } catch (Exception e) {
            Toast.makeText(this, R.string.ip_crop_failed, Toast.LENGTH_SHORT).show();
            // On a write failure the screen stays open, so the user can try again.
            return;
        }
        MediaBean bean = mediaList.get(0);
        // Only a PhotoBean records the cut path; other item types are returned unchanged.
        if (bean instanceof PhotoBean) {
            ((PhotoBean) bean).setCutPath(file.getAbsolutePath()).setCut(true);
        }
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra(MediaPickKEY.PICKER_RESULT, mediaList);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 居中显示图片，裁剪框（focusWidth:focusHeight）可拖动，crop 为图片坐标
     */
    private class CropView extends View {
        /**
         * The frame in bitmap pixel coordinates; onDraw maps it to the screen through scale.
         */
        RectF crop = new RectF();
        private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * scale is set in onDraw and stays 0 until the first draw, which onTouchEvent checks
         * before dividing by it.
         */
        private float scale, lastX, lastY;

        CropView(Context context) {
            super(context);
            float ratio = (float) mConfig.getFocusWidth() / mConfig.getFocusHeight();
            float w = bitmap.getWidth(), h = bitmap.getHeight();
            // Fits the largest frame of the focus ratio inside the bitmap; for a 4000x3000 bitmap
            // at ratio 1, 1.33 > 1 gives w = 3000, so the frame is 3000x3000, offset by (500, 0)
            // below.
            if (w / h > ratio) w = h * ratio;
            else h = w / ratio;
            crop.set(0, 0, w, h);
            crop.offset((bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Fit-inside scale; the translate below centres the scaled bitmap on the longer axis.
            scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
            canvas.translate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
            canvas.scale(scale, scale);
            canvas.drawBitmap(bitmap, 0, 0, null);
            // save and restore limit the clip to the dimming step, so the border drawn afterwards
            // is not clipped away.
            canvas.save();
            if (mConfig.isCircleCrop()) {
                Path path = new Path();
                path.addOval(crop, Path.Direction.CW);
                // The DIFFERENCE clip cuts the frame's oval out, so drawColor dims only the area
                // outside it.
                canvas.clipPath(path, Region.Op.DIFFERENCE);
            } else {
                canvas.clipRect(crop, Region.Op.DIFFERENCE);
            }
            canvas.drawColor(0x99000000);
            canvas.restore();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.WHITE);
            // The stroke width is divided by scale so the border stays 2 screen pixels wide after
            // canvas.scale.
            paint.setStrokeWidth(2 / scale);
            canvas.drawRect(crop, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_MOVE && scale > 0) {
                // Finger movement in screen pixels is divided by scale to get bitmap pixels.
                float dx = (event.getX() - lastX) / scale, dy = (event.getY() - lastY) / scale;
                // Clamps the move so the frame stays inside the bitmap; with left at 10, a drag of
                // -30 is cut to -10.
                dx = Math.max(-crop.left, Math.min(bitmap.getWidth() - crop.right, dx));
                dy = Math.max(-crop.top, Math.min(bitmap.getHeight() - crop.bottom, dy));
                crop.offset(dx, dy);
                invalidate();
            }
            // Updating on every event, including DOWN, makes the first MOVE measure from where the
            // finger landed.
            lastX = event.getX();
            lastY = event.getY();
            // Consuming DOWN is what makes the following MOVE events reach this view.
            return true;
        }
    }
}
