/*
 * TabLayout subclass whose three constructors only forward to TabLayout's matching constructors,
 * adding no behaviour of its own.
 */
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 项目里用的 TabLayout
 */
public class ExtendTabLayout extends TabLayout {

    public ExtendTabLayout(Context context) {
        super(context);
    }

    public ExtendTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
