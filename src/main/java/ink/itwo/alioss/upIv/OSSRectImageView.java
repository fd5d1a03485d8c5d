/*
 * An OSSImageView that completes its setup and draws the upload overlay. init reads delete-icon
 * settings from the OSSImageView styleable, builds the paint and the scaled icon, and registers
 * the view as its own touch listener so the inherited onTouch receives events. onDraw paints the
 * image, then a tint and percentage while progress is 1 to 99, then the icon in the top-right
 * corner.
 */
package ink.itwo.alioss.upIv;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import ink.itwo.alioss.R;

/**
 * <p>
 * 对应 XML 标签 OSSRectImageView
 *
 * <p>
 * margin 需要设置到 OSSImageView 外面
 * 这样子点击才能成功
 * </p>
 */

public class OSSRectImageView extends OSSImageView implements View.OnTouchListener {

    public OSSRectImageView(Context context) {
        super(context);
    }

    public OSSRectImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OSSRectImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 初始化数据
     *
     * @param context      上下文
     * @param attrs        属性
     * @param defStyleAttr defStyle
     */
    @Override
    protected void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // The superclass init runs first so resId is read; this override runs from the superclass
        // constructors.
        super.init(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(
                    attrs,
                    R.styleable.OSSImageView,
                    defStyleAttr,
                    0);
            if (a != null) {
                delWidth = a
                        .getDimensionPixelSize(
                                R.styleable.OSSImageView_delIconWidth,
                                32);
                // Defaults to true, so an XML-inflated view shows the icon unless delEnable is set
                // to false.
                isDelEnable = a.getBoolean(R.styleable.OSSImageView_delEnable, true);
                a.recycle();
            }

        }
        maskPaint = new Paint();
        maskPaint.setAntiAlias(true);
        maskPaint.setStyle(Paint.Style.FILL);

        if (isDelEnable) {
            delBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_del);
        }
        if (null != delBitmap) {
            delBitmap = resizeImage(delBitmap, delWidth, delWidth);
        }

        // Without this the inherited onTouch would never see events.
        setOnTouchListener(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Progress 0 (idle or cancelled) and 100 (finished) leave the image untouched, since
        // transparent drawing under the default blend changes nothing.
        if (progress <= 0 || progress > 99) {
            // 没有头像的状态就透明
            maskPaint.setColor(Color.TRANSPARENT);
            canvas.drawColor(Color.TRANSPARENT);
        } else {
            // 正在上传
            canvas.drawColor(Color.parseColor("#55000000"));
            maskPaint.setColor(Color.WHITE);
            maskPaint.setTextSize(24f);
            // The white text goes on top of the tint just drawn, with its baseline at the vertical
            // centre, 20 px left of the horizontal centre.
            if (progress < 100 && progress > 0) {
                canvas.drawText(String.valueOf(progress) + "%",
                        (width / 2) - 20,
                        height / 2,
                        maskPaint);
            }
        }

        // 绘制删除按钮
        if (isDelEnable) {
            if (null != delBitmap) {
                maskPaint.setColor(Color.BLACK);
                // With width 200 and a 32 px icon it is drawn at (158, 10), inside the touch zone
                // x >= 148, y < 52.
                canvas.drawBitmap(delBitmap,
                        width - delBitmap.getWidth() - 10,
                        10f,
                        maskPaint);
            }
        }
    }

}
