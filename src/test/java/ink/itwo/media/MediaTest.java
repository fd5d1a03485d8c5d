/*
 * Robolectric tests of the media picker, preview, crop and camera flows against a small in-memory
 * SQLite ContentProvider registered under the media authority, which answers MediaStore.Files
 * queries. setUp mounts external storage, grants storage and camera permissions, registers an app
 * for ACTION_IMAGE_CAPTURE, and adds six files to DCIM. Each add raises date_added by one, so the
 * newest file has the highest value. Each flow is started through MediaLoader, RxMediaLoad or
 * CameraHelper. The test then builds the next started activity from the host's recorded intent, or
 * feeds a result back with receiveResult, as the system would. Intents are passed through a
 * Parcel, so lists arrive as copies, as across processes.
 */
package ink.itwo.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;

import ink.itwo.common.util.ImageLoader;
import ink.itwo.media.bean.MediaBean;
import ink.itwo.media.bean.MediaFolder;
import ink.itwo.media.bean.PhotoBean;
import ink.itwo.media.config.Config;
import ink.itwo.media.config.MimeType;
import ink.itwo.media.config.PickerConfigManager;
import ink.itwo.media.rx.RxMediaLoad;
import ink.itwo.media.view.ImageCropActivity;
import ink.itwo.media.view.PickerActivity;
import ink.itwo.media.view.preview.PreviewActivity;
import io.reactivex.observers.TestObserver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private AppCompatActivity host;
    private MediaProvider media;
    private String p1, p2, p3;
    /**
     * Counter for date_added, raised before each insert, so the first file gets 1.
     */
    private long time;

    @Before
    public void setUp() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Registered under authority media, the one in MediaStore.Files.getContentUri("external"),
        // so the library's queries reach this provider.
        media = Robolectric.setupContentProvider(MediaProvider.class, "media");
        // A resolvable camera activity lets the capture intent be started;
        // cancellingCompletesWithoutAnError removes it later.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        shadowOf(ctx.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // 媒体库：三张图片、一段短视频、一段长视频、一段音频
        p1 = add("p1.jpg", "image/jpeg", 1, null);
        // media_type follows the MediaStore.Files constants: 1 image, 2 audio, 3 video; duration
        // is in milliseconds.
        add("v1.mp4", "video/mp4", 3, 10_000L);
        add("a1.mp3", "audio/mpeg", 2, 30_000L);
        p2 = add("p2.png", "image/png", 1, null);
        add("v2.mp4", "video/mp4", 3, 120_000L);
        p3 = add("p3.jpg", "image/jpeg", 1, null);
    }

    @After
    public void tearDown() {
        // Closes this test's in-memory database; a new provider is registered in each setUp.
        media.db.close();
    }

    @Test
    public void picksTwoPhotosWithinTheLimits() throws InterruptedException {
        // Loads videos and photos, allows 2 selections and excludes videos longer than 60000 ms,
        // so the 120000 ms v2 is left out and one video remains.
        PickerActivity picker = startPicker(MediaLoader.create(host).load(MimeType.VIDEO, MimeType.PHOTO)
                .setMaxVideoDuration(60_000).setMaxLimit(2).setImageLoader(new NoImageLoader()));
        ListView folders = (ListView) picker.findViewById(R.id.lv_folder);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < folders.getCount(); i++) names.add((String) folders.getItemAtPosition(i));
        assertEquals(Arrays.asList("所有图片 (3)", "DCIM (3)", "所有视频 (1)"), names);

        // Confirming with nothing selected only shows a toast.
        picker.findViewById(R.id.btn_ok).performClick();
        assertEquals("至少选择1个文件", ShadowToast.getTextOfLatestToast());
        // Position 0 is the camera tile, so positions 1–3 are the three newest photos; the third
        // check exceeds the limit of 2 and shows the maximum_quantity toast.
        for (int position = 1; position <= 3; position++) click(picker, position, R.id.checkView);
        assertEquals(picker.getString(R.string.maximum_quantity), ShadowToast.getTextOfLatestToast());
        picker.findViewById(R.id.btn_ok).performClick();
        // The result holds the first two checks, p3 then p2, in grid order.
        assertEquals(Arrays.asList(p3, p2), paths(shadowOf(picker).getResultIntent().getParcelableArrayListExtra("PICKER_RESULT")));
    }

    @Test
    public void atMostTwoMediaTypesMix() throws InterruptedException {
        // Loads all three media types with setEqualLimit(2); a photo and a video are checked, and
        // the audio check is refused with the mime_type_dot toast.
        PickerActivity picker = startPicker(MediaLoader.create(host).load(MimeType.PHOTO, MimeType.VIDEO, MimeType.AUDIO)
                .setEqualLimit(2).setImageLoader(new NoImageLoader()));
        click(picker, 1, R.id.checkView);
        for (int folder = 2; folder <= 3; folder++) {// 所有视频、所有音频
            ((ListView) picker.findViewById(R.id.lv_folder)).performItemClick(null, folder, 0);
            shadowOf(Looper.getMainLooper()).idle();
            click(picker, 1, R.id.checkView);
        }
        assertEquals(picker.getString(R.string.mime_type_dot), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cameraTileWorksWithNoMediaAndNoSdCard() throws ReflectiveOperationException {
        // FileProvider 按 authority 缓存根目录，而每个用例的数据目录不同
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // With storage removed, the photo must be saved under the app's internal files directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        MediaLoader.create(host).setMaxSize(1).setImageLoader(new NoImageLoader()).startActivityForResult(7);
        PickerActivity picker = Robolectric.buildActivity(PickerActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) picker.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The camera is answered with RESULT_OK and no data; the photo's path comes from the
        // picker's own output uri.
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        String photo = paths(shadowOf(picker).getResultIntent().getParcelableArrayListExtra("PICKER_RESULT")).get(0);
        assertTrue(photo.startsWith(ctx.getFilesDir().getPath()));
    }

    @Test
    public void aRedeliveredCursorListsEachFolderOnceAndFoldersParcel() {
        add("a2.ogg", "audio/ogg", 2, 20_000L);
        final List<MediaFolder> got = new ArrayList<>();
        // The callback keeps only the most recent delivery, so a duplicate folder from the second
        // pass would show in names.
        MediaLoader loader = new MediaLoader(host, new Config(), null, folders -> {
            got.clear();
            got.addAll(folders);
        });
        Cursor cursor = ctx.getContentResolver().query(MediaStore.Files.getContentUri("external"), null, null, null, "_id DESC");
        loader.onLoadFinished(null, cursor);
        loader.onLoadFinished(null, cursor);// Loader 再次交付同一游标
        // The loader must not close a cursor that may be delivered again.
        assertFalse(cursor.isClosed());
        List<String> names = new ArrayList<>();
        for (MediaFolder folder : got) names.add(folder.getName() + " (" + folder.getList().size() + ")");
        assertEquals(Arrays.asList("所有图片 (3)", "DCIM (3)", "所有视频 (2)", "所有音频 (2)"), names);
        // A parcel round trip of the first folder must keep its items newest first and its type 1.
        MediaFolder copy = parcelled(new Intent().putExtra("f", got.get(0))).getParcelableExtra("f");
        assertEquals(Arrays.asList(p3, p2, p1), paths(copy.getList()));
        assertEquals(1, copy.getMineType());
    }

    @Test
    public void previewReturnsTheCheckedSet() throws InterruptedException {
        PickerActivity picker = startPicker(MediaLoader.create(host).setImageLoader(new NoImageLoader()));
        // Clicking the thumbnail at position 2 (p2) opens the preview; its intent is parcelled to
        // get copied lists.
        click(picker, 2, R.id.iv_thumb);
        Intent intent = parcelled(shadowOf(picker).getNextStartedActivityForResult().intent);
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        CheckBox check = (CheckBox) preview.findViewById(R.id.cb_check);
        // Checks the page opened from p2; the pager then moves to page 0 (p3) and checks that too.
        press(check);
        ((android.support.v4.view.ViewPager) preview.findViewById(R.id.view_pager)).setCurrentItem(0, false);
        press(check);
        preview.findViewById(R.id.btn_back).performClick();
        // The result lists p2 then p3, the order in which they were checked.
        assertEquals(Arrays.asList(p2, p3), paths(shadowOf(preview).getResultIntent().getParcelableArrayListExtra("KEY_RESULT")));

        // Feeds the preview's result back to the picker, whose confirm must return the same two
        // paths.
        shadowOf(picker).receiveResult(intent, Activity.RESULT_OK, shadowOf(preview).getResultIntent());
        picker.findViewById(R.id.btn_ok).performClick();
        assertEquals(Arrays.asList(p2, p3), paths(shadowOf(picker).getResultIntent().getParcelableArrayListExtra("PICKER_RESULT")));
    }

    @Test
    public void captureWithCropReturnsTheCroppedFileAndVideoTheRecording() throws IOException {
        // Crop on, output size 120×80; the camera writes a 400×300 photo, so the original stays
        // 300 high and the cut is 120×80.
        Config config = new Config().setCrop(true).setOutPutX(120).setOutPutY(80);
        TestObserver<ArrayList<MediaBean>> rx = new RxMediaLoad(host).camera(config).execute().test();
        shadowOf(host).receiveResult(capture(), Activity.RESULT_OK, null);
        crop();
        rx.assertNoErrors().assertComplete();
        PhotoBean photo = (PhotoBean) rx.values().get(0).get(0);
        assertTrue(photo.isCut());
        Bitmap cut = BitmapFactory.decodeFile(photo.getCutPath());
        assertEquals(120, cut.getWidth());
        assertEquals(80, cut.getHeight());
        assertEquals(300, BitmapFactory.decodeFile(photo.getPath()).getHeight());

        final List<PhotoBean> got = new ArrayList<>();
        // Same capture and crop through CameraHelper; results are passed straight to the helper's
        // onActivityResult rather than through the host.
        CameraHelper helper = MediaLoader.camera(host).setConfig(config).setCameraHelperListener(new CameraHelper.CameraHelperListener() {
            @Override
            public void onCamera(PhotoBean photoBean) {
                got.add(photoBean);
            }

            @Override
            public void onCancel() {
            }
        }).take();
        capture();
        helper.onActivityResult(3, Activity.RESULT_OK, null);
        helper.onActivityResult(152, Activity.RESULT_OK, crop());
        assertEquals(80, BitmapFactory.decodeFile(got.get(0).getCutPath()).getHeight());

        // The new video row's uri is kept in lastUri and returned as the recorder's data; the
        // provider answers a numeric last segment with that single row.
        String recorded = add("v3.mp4", "video/mp4", 3, 5_000L);
        TestObserver<ArrayList<MediaBean>> video = new RxMediaLoad(host).shortVideo(config).execute().test();
        shadowOf(host).receiveResult(shadowOf(host).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(lastUri));
        video.assertNoErrors().assertComplete();
        assertEquals(recorded, video.values().get(0).get(0).getPath());
        assertEquals(MimeType.VIDEO, video.values().get(0).get(0).getMimeType());
    }

    @Test
    public void cancellingCompletesWithoutAnError() {
        Config config = new Config().setImageLoader(new NoImageLoader());
        TestObserver<ArrayList<MediaBean>> pick = new RxMediaLoad(host).pick(config).execute().test();
        shadowOf(host).receiveResult(shadowOf(host).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        pick.assertNoErrors().assertComplete().assertNoValues();

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        pick = new RxMediaLoad(host).pick(config).execute().test();
        ShadowActivity.PermissionsRequest request = shadowOf(host).getLastRequestedPermission();
        // Grant results {0, -1} are PERMISSION_GRANTED for the first permission and
        // PERMISSION_DENIED for the second.
        host.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0, -1});
        pick.assertNoErrors().assertComplete().assertNoValues();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        TestObserver<ArrayList<MediaBean>> video = new RxMediaLoad(host).shortVideo(config).execute().test();
        shadowOf(host).receiveResult(shadowOf(host).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        video.assertNoErrors().assertComplete().assertNoValues();

        // 没有相机应用：取消，不崩溃
        shadowOf(ctx.getPackageManager()).removeResolveInfosForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), "com.android.camera");
        // With no camera app left, activity checking makes starting an unresolved activity fail;
        // the flows below must still complete cleanly.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        new RxMediaLoad(host).camera(config).execute().test().assertNoErrors().assertComplete().assertNoValues();
        MediaLoader.camera(host).take();
    }

    // ---- helpers ----

    private Uri lastUri;

    /**
     * Writes a small file whose content is its own name under external DCIM, inserts a matching
     * row and records the row's uri in lastUri; returns the file's absolute path.
     */
    private String add(String name, String mime, int mediaType, Long duration) {
        File file = new File(new File(Environment.getExternalStorageDirectory(), "DCIM"), name);
        file.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(file)) {
            os.write(name.getBytes());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        ContentValues v = new ContentValues();
        v.put("_display_name", name);
        v.put("_data", file.getAbsolutePath());
        v.put("_size", file.length());
        v.put("mime_type", mime);
        v.put("date_added", ++time);
        v.put("media_type", mediaType);
        v.put("duration", duration);
        lastUri = ctx.getContentResolver().insert(MediaStore.Files.getContentUri("external"), v);
        return file.getAbsolutePath();
    }

    /**
     * The grid fills after the media query, so this polls up to 500 × 10 ms = 5 s until it holds
     * more than the camera tile, then returns even if it never filled.
     */
    private PickerActivity startPicker(PickerConfigManager manager) throws InterruptedException {
        manager.startActivityForResult(7);
        PickerActivity picker = Robolectric.buildActivity(PickerActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView grid = (RecyclerView) picker.findViewById(R.id.recycler_view);
        for (int i = 0; i < 500 && grid.getAdapter().getItemCount() <= 1; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return picker;
    }

    private static void click(PickerActivity picker, int position, int id) {
        RecyclerView grid = (RecyclerView) picker.findViewById(R.id.recycler_view);
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    private static void press(CheckBox check) {
        // Marks the box pressed around the click, as a real touch would.
        check.setPressed(true);
        check.performClick();
        check.setPressed(false);
    }

    /** 设备上 Intent 跨进程传递，附带的列表是副本 */
    private static Intent parcelled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return Intent.CREATOR.createFromParcel(parcel);
    }

    private static List<String> paths(List<MediaBean> beans) {
        List<String> paths = new ArrayList<>();
        for (MediaBean bean : beans) paths.add(bean.getPath());
        return paths;
    }

    /** 相机：把照片写到 EXTRA_OUTPUT，返回 RESULT_OK */
    private Intent capture() throws IOException {
        // Writes a 400×300 JPEG to DCIM/camera, named by the last segment of the EXTRA_OUTPUT uri.
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        Uri out = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File file = new File(new File(Environment.getExternalStorageDirectory(), "DCIM/camera"), out.getLastPathSegment());
        try (OutputStream os = new FileOutputStream(file)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        return intent;
    }

    /** 裁剪页：按默认裁剪框完成，结果交回 host */
    private Intent crop() {
        // The crop activity is built from the host's last started intent and confirmed; its result
        // is delivered to the host and also returned.
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        ImageCropActivity crop = Robolectric.buildActivity(ImageCropActivity.class, intent).setup().get();
        crop.findViewById(R.id.btn_ok).performClick();
        shadowOf(host).receiveResult(intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        return shadowOf(crop).getResultIntent();
    }

    /**
     * Displays nothing, so no image is loaded during the picker tests.
     */
    static class NoImageLoader implements ImageLoader {
        @Override
        public void displayImage(Context context, String path, ImageView imageView, int width, int height) {
        }

        @Override
        public void displayImage(Context context, String path, ImageView imageView) {
        }
    }

    /** 小型 MediaStore：files 表，按 _id 查询单条 */
    public static class MediaProvider extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A null path gives an in-memory database that lasts as long as the provider.
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE files(_id INTEGER PRIMARY KEY, _display_name TEXT, _data TEXT, _size INTEGER, mime_type TEXT, width INTEGER, height INTEGER, date_added INTEGER, duration INTEGER, album_id INTEGER, media_type INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // A numeric last segment selects one row by _id and ignores selection and order; for
            // example …/file/7 becomes "_id=7", while …/file runs the full query.
            String id = uri.getLastPathSegment();
            if (TextUtils.isDigitsOnly(id)) return db.query("files", projection, "_id=" + id, null, null, null, null);
            return db.query("files", projection, selection, args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Returns the insert uri with the new row id appended.
            return ContentUris.withAppendedId(uri, db.insert("files", null, values));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
