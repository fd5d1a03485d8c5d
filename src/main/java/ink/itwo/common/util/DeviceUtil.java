/*
 * Screen width in pixels, taken from the application context held by Utils.
 */
package ink.itwo.common.util;

/**
 * 设备信息
 */
public class DeviceUtil {

    /**
     * 屏幕宽度，单位 px
     */
    public static int getWith() {
        return Utils.getContext().getResources().getDisplayMetrics().widthPixels;
    }
}
