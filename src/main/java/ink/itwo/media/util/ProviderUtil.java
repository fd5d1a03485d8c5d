package ink.itwo.media.util;

import android.content.Context;

public class ProviderUtil {

    /**
     * MediaFileProvider 的 authority，须与 AndroidManifest 中的声明一致
     */
    public static String getFileProviderName(Context context) {
        // A package name of com.example gives com.example.media.provider.
        return context.getPackageName() + ".media.provider";
    }
}
