/*
 * Converts a Uri to a file system path: file URIs give their path directly, and any other scheme
 * is queried through the content resolver for the MediaStore data column.
 */
package ink.itwo.common.util;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class FileUtil {

    public static class PathUtil {

        /**
         * file:// 直接取路径；content:// 从提供者查询 _data 列
         */
        public static String uriToPath(Uri uri) {
            if (uri == null) return null;
            if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return uri.getPath();
            Cursor cursor = Utils.getContext().getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
            // A null cursor or an empty result both yield null; the cursor is closed in every
            // case.
            if (cursor == null) return null;
            try {
                return cursor.moveToFirst() ? cursor.getString(0) : null;
            } finally {
                cursor.close();
            }
        }
    }
}
