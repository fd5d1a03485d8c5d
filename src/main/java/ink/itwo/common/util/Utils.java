/*
 * Process-wide holder of the application context and the debug flag; init sets both, and the other
 * utilities read them.
 */
package ink.itwo.common.util;

import android.content.Context;

public class Utils {
    private static Context context;
    private static boolean debug;

    public static void init(Context context, boolean debug, String applicationId) {
        Utils.context = context.getApplicationContext();
        Utils.debug = debug;
    }

    public static Context getContext() {
        // Before init runs, every call that needs the context fails with
        // ExceptionInInitializerError.
        if (context == null) {
            throw new ExceptionInInitializerError("请先在全局Application中调用 Utils.init() 初始化！");
        }
        return context;
    }

    public static boolean isDebug() {
        return debug;
    }
}
