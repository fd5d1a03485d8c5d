/*
 * Queries the MediaStore files table for photos, videos and audio within the size, GIF and
 * duration limits of a Config, then groups the rows into MediaFolder lists for a picker. load
 * starts loader 0 through the activity's LoaderManager. onCreateLoader builds a CursorLoader from
 * selection and selectionArgs, which must list the media types in the same order. onLoadFinished
 * turns each row into a bean, builds the folders and hands them to the listener. Static helpers
 * also create a PickerConfigManager or a CameraHelper for a host.
 */
package ink.itwo.media;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import ink.itwo.media.bean.AudioBean;
import ink.itwo.media.bean.MediaBean;
import ink.itwo.media.bean.MediaFolder;
import ink.itwo.media.bean.PhotoBean;
import ink.itwo.media.bean.VideoBean;
import ink.itwo.media.config.Config;
import ink.itwo.media.config.MimeType;
import ink.itwo.media.config.PickerConfigManager;

import java.io.File;
import java.util.ArrayList;

public final class MediaLoader implements LoaderManager.LoaderCallbacks<Cursor> {

    private LoaderManager mLoaderManager;
    private AppCompatActivity activity;
    private OnImagesLoadedListener listener;
    /**
     * The same list object is reused across deliveries and cleared at the start of each
     * onLoadFinished, so the listener receives this object every time.
     */
    private ArrayList<MediaFolder> folderList;
    private Config config;
    private String path;
    private static final String
            ORDER_BY = MediaStore.Files.FileColumns._ID + " DESC";
    /**
     * onLoadFinished reads these columns by name with getColumnIndexOrThrow, so every column it
     * reads has to stay in this list.
     */
    private static final String[]
            PROJECTION = {
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.WIDTH,
            MediaStore.Files.FileColumns.HEIGHT,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Video.VideoColumns.DURATION,
            MediaStore.Audio.AudioColumns.ALBUM_ID
    };
    /**
     * Appended after the MIME_TYPE column name when GIFs are disabled.
     */
    private static final String NOT_GIF = "!='image/gif'";

    public MediaLoader(AppCompatActivity activity, Config config, String path, OnImagesLoadedListener listener) {
        this.activity = activity;
        this.path = path;
        this.listener = listener;
        this.config = config;
        this.mLoaderManager = activity.getSupportLoaderManager();
        folderList = new ArrayList<>();
    }

    public void load() {
        // The loader id is fixed at 0, so a later load call reuses the existing loader instead of
        // starting a new one.
        mLoaderManager.initLoader(0, null, this);
    }

    /**
     * Each condition carries exactly one "?" for the media type. The size bounds are exclusive,
     * and the Config numbers are written straight into the SQL text.
     */
    private String photoCondition() {
        return MediaStore.Files.FileColumns.MEDIA_TYPE + "=? AND " +
                MediaStore.MediaColumns.SIZE + ">" + config.getMineSize() + " AND " +
                MediaStore.MediaColumns.SIZE + "<" + config.getMaxSize() + (config.isGifEnable() ? "" : " AND " + MediaStore.MediaColumns.MIME_TYPE + NOT_GIF);
    }

    private String videoCondition() {
        return MediaStore.Files.FileColumns.MEDIA_TYPE + "=? AND " +
                MediaStore.MediaColumns.SIZE + ">" + config.getMineSize() + " AND " +
                MediaStore.MediaColumns.SIZE + "<" + config.getMaxSize() +
                (config.getMaxVideoDuration() == Long.MAX_VALUE ? "" : (" AND " + MediaStore.Video.Media.DURATION + " <= " + config.getMaxVideoDuration())) +
                (config.getMiniVideoDuration() == 0 ? "" : (" AND " + MediaStore.Video.Media.DURATION + " >= " + config.getMiniVideoDuration()));
    }

    private String audioCondition() {
        return MediaStore.Files.FileColumns.MEDIA_TYPE + "=? AND " +
                MediaStore.MediaColumns.SIZE + ">" + config.getMineSize() + " AND " +
                MediaStore.MediaColumns.SIZE + "<" + config.getMaxSize() +
                (config.getMaxAudioDuration() == Long.MAX_VALUE ? "" : (" AND " + MediaStore.Audio.Media.DURATION + " <= " + config.getMaxAudioDuration())) +
                (config.getMiniAudioDuration() == 0 ? "" : (" AND " + MediaStore.Audio.Media.DURATION + " >= " + config.getMiniAudioDuration()));
    }

    /**
     * Returns a fresh default Config; this class does not keep it.
     */
    public static Config loadAAA() {
        return new Config();
    }

    private String selection() {
        checkMimeTypes();
        //selection，类型 1 图片，2 视频，4 音频
        int[] mimeTypes = config.getMimeType();
        StringBuilder selection = new StringBuilder();
        // Starting with an always-false term lets each enabled type append " OR ( ... )" without
        // checking whether it is the first. Example with PHOTO and AUDIO: "1 != 1 OR ( photo ) OR
        // ( audio )", with arguments image then audio. If the list holds none of the three types,
        // nothing matches.
        selection.append("1 != 1");
        if (indexOf(mimeTypes, MimeType.PHOTO) != -1) {
            selection.append(" OR ");
            selection.append(" ( ");
            selection.append(photoCondition());
            selection.append(" ) ");
        }
        if (indexOf(mimeTypes, MimeType.VIDEO) != -1) {
            selection.append(" OR ");
            selection.append(" ( ");
            selection.append(videoCondition());
            selection.append(" ) ");
        }
        if (indexOf(mimeTypes, MimeType.AUDIO) != -1) {
            selection.append(" OR ");
            selection.append(" ( ");
            selection.append(audioCondition());
            selection.append(" ) ");
        }
        return selection.toString();
    }

    /**
     * Adds one value for each clause that selection appended, so the number of arguments equals
     * the number of placeholders.
     */
    private String[] selectionArgs() {
        checkMimeTypes();
        int[] mimeTypes = config.getMimeType();
        //与 selection() 相同的顺序：图片、视频、音频
        ArrayList<String> selectionArgs = new ArrayList<>();
        if (indexOf(mimeTypes, MimeType.PHOTO) != -1) {
            selectionArgs.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE));
        }
        if (indexOf(mimeTypes, MimeType.VIDEO) != -1) {
            selectionArgs.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO));
        }
        if (indexOf(mimeTypes, MimeType.AUDIO) != -1) {
            selectionArgs.add(String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO));
        }
        return selectionArgs.toArray(new String[0]);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Queries the "external" volume, with the filter and arguments rebuilt from the current
        // Config.
        return new CursorLoader(activity, MediaStore.Files.getContentUri("external"), PROJECTION, selection(), selectionArgs(), ORDER_BY);
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // A null cursor leaves the previous folder list alone and the listener is not called.
        if (data == null) return;
        // Clearing first keeps a second delivery from the loader from duplicating folders.
        folderList.clear();
        ArrayList<MediaBean> images = new ArrayList<>();
        ArrayList<MediaBean> audios = new ArrayList<>();
        ArrayList<MediaBean> videos = new ArrayList<>();
        try {
            long time = 0;
            while (data.moveToNext()) {
                String fileName = data.getString(data.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME));
                String contentPath = data.getString(data.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                long contentSize = data.getLong(data.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE));
                String typeMime = data.getString(data.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE));
                time = data.getLong(data.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_ADDED));
                // Duration is read for every row but stored only on audio and video beans.
                long duration = data.getLong(data.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DURATION));
                File contentFile = new File(contentPath);
                // Rows whose file is missing or empty on disk are skipped. The bean still stores
                // the size MediaStore reported, not the on-disk length.
                if (!contentFile.exists()) continue;
                long fileSize = contentFile.length();
                if (fileSize <= 0) continue;
                // The bean type comes from the MIME string, not from the MEDIA_TYPE used in the
                // query. An empty or unrecognised MIME becomes PHOTO.
                int mediaType = getMimeTypeWithSuffix(typeMime);
                if (mediaType == MimeType.AUDIO) {
                    // Album id is read with getColumnIndex, unlike the other columns.
                    long album_id = data.getLong(data.getColumnIndex(MediaStore.Audio.AudioColumns.ALBUM_ID));
                    AudioBean audioBean = new AudioBean();
                    audioBean.setAlbumId(album_id);
                    audioBean.setAddTime(time);
                    audioBean.setChecked(false);
                    audioBean.setName(fileName);
                    audioBean.setPath(contentPath);
                    audioBean.setMimeType(MimeType.AUDIO);
                    audioBean.setSize(contentSize);
                    audioBean.setType(typeMime);
                    audioBean.setDuration(duration);
                    audios.add(audioBean);
                } else if (mediaType == MimeType.VIDEO) {
                    VideoBean videoBean = new VideoBean();
                    videoBean.setAddTime(time);
                    videoBean.setChecked(false);
                    videoBean.setName(fileName);
                    videoBean.setPath(contentPath);
                    videoBean.setMimeType(MimeType.VIDEO);
                    videoBean.setSize(contentSize);
                    videoBean.setType(typeMime);
                    videoBean.setDuration(duration);
                    videos.add(videoBean);
                } else {
                    // Width and height are read only for rows treated as photos.
                    int width = data.getInt(data.getColumnIndexOrThrow(MediaStore.MediaColumns.WIDTH));
                    int height = data.getInt(data.getColumnIndexOrThrow(MediaStore.MediaColumns.HEIGHT));
                    PhotoBean photoBean = new PhotoBean();
                    photoBean.setAddTime(time);
                    photoBean.setChecked(false);
                    photoBean.setName(fileName);
                    photoBean.setPath(contentPath);
                    photoBean.setSize(contentSize);
                    photoBean.setMimeType(MimeType.PHOTO);
                    photoBean.setType(typeMime);
                    photoBean.setWidth(width);
                    photoBean.setHeight(height);
                    photoBean.setGif(isGif(typeMime));
                    // Photos are grouped by their parent directory, and contains and indexOf match
                    // folders by MediaFolder equality. The first photo seen in a directory, which
                    // has the highest _ID there, becomes its cover.
                    File parentFile = contentFile.getParentFile();
                    MediaFolder currentFolder = new MediaFolder();
                    currentFolder.setName(parentFile.getName());
                    currentFolder.setPath(parentFile.getAbsolutePath());
                    if (folderList.contains(currentFolder)) {
                        folderList.get(folderList.indexOf(currentFolder)).getList().add(photoBean);
                    } else {
                        currentFolder.getList().add(photoBean);
                        currentFolder.setCover(photoBean);
                        folderList.add(currentFolder);
                    }
                    images.add(photoBean);
                }
            }

        } catch (Exception e) {
            // An exception stops the scan, but the beans built so far are still grouped and
            // delivered.
            e.printStackTrace();
        } finally {
            // 游标归 Loader 管理，不能关闭；回到开头，再次交付时从头读
            data.moveToPosition(-1);
        }
        // Final order: the all-images folder at index 0, then the per-directory photo folders,
        // then all videos, then all audio. Videos and audio are not split by directory.
        if (!images.isEmpty()) {
            // Add the All folder
            MediaFolder folder = new MediaFolder();
            folder.setName(activity.getResources().getString(R.string.ip_all_images));
            folder.setPath("/");
            folder.setCover(images.get(0));
            folder.setMineType(MimeType.PHOTO);
            folder.setList(images);
            folderList.add(0, folder);
        }
        if (!videos.isEmpty()) {
            MediaFolder folder = new MediaFolder();
            folder.setPath("/");
            folder.setName("所有视频");
            folder.setCover(videos.get(0));
            folder.setMineType(MimeType.VIDEO);
            folder.setList(videos);
            folderList.add(folder);
        }
        if (!audios.isEmpty()) {
            MediaFolder folder = new MediaFolder();
            folder.setPath("/");
            folder.setName("所有音频");
            folder.setCover(audios.get(0));
            folder.setMineType(MimeType.AUDIO);
            folder.setList(audios);
            folderList.add(folder);
        }
        // Runs on every delivery, even when all lists are empty, and expects a non-null listener.
        listener.onImagesLoaded(folderList);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    public interface OnImagesLoadedListener {
        void onImagesLoaded(ArrayList<MediaFolder> folders);
    }

    /**
     * Entry points for callers: create returns a PickerConfigManager for the host, and camera
     * returns a CameraHelper.
     */
    public static PickerConfigManager create(AppCompatActivity activity) {
        return new PickerConfigManager(activity);
    }

    public static PickerConfigManager create(Fragment fragment) {
        return new PickerConfigManager(fragment);
    }

    public static CameraHelper camera(FragmentActivity activity) {
        return new CameraHelper(activity);
    }

    public static CameraHelper camera(Fragment fragment) {
        return new CameraHelper(fragment);
    }

    /**
     * Linear search that returns the first matching position, or -1 for a null array or an absent
     * value.
     */
    int indexOf(int[] types, int type) {
        if (types == null) return -1;
        for (int i = 0; i < types.length; i++) {
            if (type == types[i]) return i;
        }
        return -1;
    }

    /**
     * Writes the PHOTO default back into the Config, so selection and selectionArgs, which both
     * call this, see the same type list.
     */
    void checkMimeTypes() {
        int[] mimeTypes = this.config.getMimeType();
        if (mimeTypes == null || mimeTypes.length == 0) {
            mimeTypes = new int[]{
                    MimeType.PHOTO
            };
            this.config.setMimeType(mimeTypes);
        }
    }

    /**
     * Only the exact strings "image/gif" and "image/GIF" count as GIF.
     */
    boolean isGif(String type) {
        if (TextUtils.isEmpty(type)) return false;
        switch (type) {
            case "image/gif":
            case "image/GIF":
                return true;
            default:
                return false;
        }
    }

    /**
     * Listed MIME strings match exactly, and the rest fall back by prefix. Examples: "video/x-flv"
     * gives VIDEO, "audio/ogg" gives AUDIO and "application/pdf" gives PHOTO.
     */
    int getMimeTypeWithSuffix(String suffixTmp) {
        if (TextUtils.isEmpty(suffixTmp)) return MimeType.PHOTO;
        switch (suffixTmp) {
            case "video/mpeg":
            case "video/mp4":
            case "video/x-msvideo":
            case "video/quicktime":
            case "video/x-matroska":
            case "video/webm":
            case "video/mp2ts":
            case "video/avi":
            case "video/3gp":
            case "video/3gpp":
            case "video/3gpp2":
                return MimeType.VIDEO;
            case "audio/mpeg":
            case "audio/amr":
            case "audio/3gpp":
            case "audio/aac":
            case "audio/lamr":
            case "audio/wav":
            case "audio/mp4":
            case "audio/quicktime":
            case "audio/x-wav":
            case "audio/x-ms-wma":
                return MimeType.AUDIO;
            case "image/png":
            case "image/PNG":
            case "image/jpeg":
            case "image/JPEG":
            case "image/gif":
            case "image/GIF":
            case "image/webp":
            case "image/WEBP":
            case "image/bmp":
            case "imagex-ms-bmp":
                return MimeType.PHOTO;
            default:
                return suffixTmp.startsWith("video/") ? MimeType.VIDEO : suffixTmp.startsWith("audio/") ? MimeType.AUDIO : MimeType.PHOTO;
        }
    }
}
