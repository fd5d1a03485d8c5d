/*
 * Draws a black disc with a cover bitmap spinning on it and a needle line hanging from the top
 * centre. start() marks the view as playing, drops the needle and posts the rotate runnable, which
 * turns the cover 0.5 degrees and reposts itself 50ms later while isPlaying holds. Detaching from
 * the window clears the flag and removes any pending tick. initNeedle and setCoverBitmap only
 * change drawing state and redraw.
 */
package ink.itwo.media.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 播放音频时的唱片：旋转的圆形封面 + 唱针
 */
public class AlbumCoverView extends View {
    private static final float NEEDLE_PLAY = 0f;
    /**
     * Needle angles in degrees about the top centre; -25 swings the needle counter-clockwise, off
     * the disc.
     */
    private static final float NEEDLE_PAUSE = -25f;
    private Bitmap coverBitmap;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float coverDegrees;
    private float needleDegrees = NEEDLE_PAUSE;
    private boolean isPlaying;

    private Runnable rotate = new Runnable() {
        @Override
        public void run() {
            // 0.5 degrees every 50ms is 10 degrees a second, one turn in 36 seconds; the modulo
            // keeps the angle within 0..360.
            coverDegrees = (coverDegrees + 0.5f) % 360;
            invalidate();
            // Reposts only while playing, so clearing isPlaying ends the loop after the current
            // tick.
            if (isPlaying) postDelayed(this, 50);
        }
    };

    public AlbumCoverView(Context context) {
        super(context);
    }

    public AlbumCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param isPlaying true 唱针放在唱片上，false 抬起
     */
    public void initNeedle(boolean isPlaying) {
        needleDegrees = isPlaying ? NEEDLE_PLAY : NEEDLE_PAUSE;
        invalidate();
    }

    public void setCoverBitmap(Bitmap bitmap) {
        coverBitmap = bitmap;
        // A new cover starts unrotated.
        coverDegrees = 0;
        invalidate();
    }

    public void start() {
        // The guard stops a second call from starting another runnable chain, which would double
        // the speed.
        if (isPlaying) return;
        isPlaying = true;
        needleDegrees = NEEDLE_PLAY;
        post(rotate);
    }

    @Override
    protected void onDetachedFromWindow() {
        isPlaying = false;
        // Removes the pending tick so the runnable does not keep running for a detached view.
        removeCallbacks(rotate);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // The disc radius is 60% of half the shorter side; a 400x600 view gives 120.
        float radius = Math.min(cx, cy) * 0.6f;
        paint.setColor(Color.BLACK);
        canvas.drawCircle(cx, cy, radius, paint);
        if (coverBitmap != null) {
            canvas.save();
            canvas.rotate(coverDegrees, cx, cy);
            // The bitmap is drawn at its own pixel size, centred, and is not scaled to the disc.
            canvas.drawBitmap(coverBitmap, cx - coverBitmap.getWidth() / 2f, cy - coverBitmap.getHeight() / 2f, null);
            canvas.restore();
        }
        // 唱针：从顶部中间伸向唱片
        canvas.save();
        // The pivot is the needle's base at the top centre, so the angle swings its tip on or off
        // the disc.
        canvas.rotate(needleDegrees, cx, 0);
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(radius / 12);
        // The tip sits 0.4 radius right of centre and 0.7 radius above it, and the stroke is
        // radius/12 wide.
        canvas.drawLine(cx, 0, cx + radius * 0.4f, cy - radius * 0.7f, paint);
        canvas.restore();
    }
}
