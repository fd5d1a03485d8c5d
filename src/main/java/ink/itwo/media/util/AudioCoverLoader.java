/*
 * Loads album cover bitmaps through the media store's album art content URI, keyed by album id,
 * and keeps decoded bitmaps in an LruCache owned by one process-wide instance. getCover returns a
 * cached bitmap when there is one and decodes only on a miss.
 */
package ink.itwo.media.util;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.LruCache;

import ink.itwo.media.bean.AudioBean;

import java.io.InputStream;

/**
 * 音频专辑封面，按专辑id缓存
 */
public class AudioCoverLoader {
    private static final Uri ALBUM_ART_URI = Uri.parse("content://media/external/audio/albumart");
    private static AudioCoverLoader instance;
    /**
     * sizeOf is not overridden, so the limit is 20 entries whatever their byte size.
     */
    private LruCache<Long, Bitmap> cache = new LruCache<>(20);

    public static synchronized AudioCoverLoader getInstance() {
        if (instance == null) {
            instance = new AudioCoverLoader();
        }
        return instance;
    }

    /**
     * @return 专辑封面，没有封面时返回null
     */
    public Bitmap getCover(Context context, AudioBean bean) {
        Bitmap cover = cache.get(bean.getAlbumId());
        if (cover != null) return cover;
        Uri uri = ContentUris.withAppendedId(ALBUM_ART_URI, bean.getAlbumId());
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            cover = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            // A failure to open or decode returns null without caching anything, so the next call
            // tries again.
            return null;
        }
        // A null decode is not cached, so only real covers occupy the 20 slots.
        if (cover != null) cache.put(bean.getAlbumId(), cover);
        return cover;
    }
}
