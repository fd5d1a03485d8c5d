/*
 * Int constants for media kinds, checked at build time. Each is a distinct bit (1, 2, 4), and
 * SOURCE retention keeps the annotation out of class files.
 */
package ink.itwo.media.config;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        MimeType.PHOTO,
        MimeType.VIDEO,
        MimeType.AUDIO
})
@Retention(RetentionPolicy.SOURCE)
public @interface MimeType {
    int PHOTO = 1;
    int VIDEO = 1 << 1;
    int AUDIO = 1 << 2;
}
