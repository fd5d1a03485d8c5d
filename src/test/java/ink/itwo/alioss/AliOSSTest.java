/*
 * Robolectric tests that upload a file through AliOSSHelper, OSSDialog, OSSRectImageView and
 * OSSFrameLayout against a local ApiServer. That server hands out temporary tokens and stores the
 * uploaded objects. setUp starts the server, writes 300 KB of seeded random bytes to a temp .png,
 * clears the helper's private oss field by reflection, re-initialises it against this server, and
 * waits until the field is filled again. Each test uploads that file through one entry point, then
 * reads the returned url back over HTTP to compare bytes. SDK callbacks run on their own threads
 * and results are posted to the main looper, so every wait goes through waitFor, which idles the
 * main looper while it polls.
 */
package ink.itwo.alioss;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.utils.DateUtil;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import ink.itwo.alioss.upIv.OSSFrameLayout;
import ink.itwo.alioss.upIv.OSSImageView;
import ink.itwo.alioss.upIv.OSSImageViewListener;
import ink.itwo.alioss.upIv.OSSRectImageView;
import io.reactivex.observers.TestObserver;

@RunWith(RobolectricTestRunner.class)
public class AliOSSTest {
    private ApiServer server;
    private File file;
    /**
     * Filled in setUp from Random(7), so every run uploads the same 307200 bytes; tests compare
     * what they read back against this array.
     */
    private byte[] bytes = new byte[300 * 1024];
    private String endpoint; // 域名式 endpoint：SDK 把它当作绑定 bucket 的自有域名

    @Before
    public void setUp() throws Exception {
        // Every address below is built from server.url(): the token url, the endpoint, and through
        // the endpoint each expected upload url.
        server = ApiServer.start(0);
        // Swapping the IP literal for localhost makes the endpoint a host name;
        // ShadowNumericAddress in this package keeps localhost from passing as a numeric address,
        // so the SDK treats it as a host name here too.
        endpoint = server.url().replace("127.0.0.1", "localhost");
        new Random(7).nextBytes(bytes);
        file = File.createTempFile("photo", ".png");
        Files.write(file.toPath(), bytes);
        // The helper from getInstance() outlives one test, so its private oss client is cleared
        // before initOSS; the client set afterwards is then one built for this test's server.
        Field oss = AliOSSHelper.class.getDeclaredField("oss");
        oss.setAccessible(true);
        oss.set(AliOSSHelper.getInstance(), null);
        AliOSSHelper.getInstance().setEndpoint(endpoint.substring(0, endpoint.length() - 1)).setBucketName("lawfirm")
                .initOSS(RuntimeEnvironment.getApplication(), server.url() + "common/alioss/distribute_token.htm");
        // oss may be filled only after initOSS returns, so setUp polls until it is non-null before
        // any test uploads.
        waitFor(() -> get(oss) != null);
    }

    @After
    public void tearDown() {
        // The server is stopped and the temp file deleted each time, so the next setUp starts from
        // a fresh server and file.
        server.stop();
        file.delete();
    }

    @Test
    public void uploadStoresTheBytesUnderCatalogAndDateAndGivesTheirUrl() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        List<Double> progress = new ArrayList<>();
        // A one-element array lets the anonymous callback store the url while the local variable
        // stays effectively final.
        String[] url = new String[1];
        AliOSSHelper.getInstance().request("case", file.getPath(), new AliOSSCallBack() {
            @Override
            public void onSuccess(String u, PutObjectRequest request, PutObjectResult result) {
                url[0] = u;
                done.countDown();
            }

            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize, double pct) {
                progress.add(pct);
            }
        });
        // The callback arrives on an SDK thread, so the test blocks on the latch for up to 20
        // seconds rather than idling the looper.
        assertTrue(done.await(20, TimeUnit.SECONDS));
        String day = new SimpleDateFormat("yyyy/MM/dd").format(new Date());
        assertTrue(url[0], url[0].matches(endpoint + "case/" + day + "/[0-9a-f-]{36}\\.png"));
        // The final progress report must be exactly 100, not merely close to it.
        assertEquals(100d, progress.get(progress.size() - 1), 0d);
        assertArrayEquals(bytes, read(url[0]));

        // rxRequest：给出任务和百分比（上传线程上的百分比可能先于任务），最后给出地址
        TestObserver<Object> rx = AliOSSHelper.getInstance().rxRequest("avatar", file.getPath()).test();
        assertTrue(rx.awaitTerminalEvent(20, TimeUnit.SECONDS));
        rx.assertComplete();
        List<Object> values = rx.values();
        assertTrue(values.stream().anyMatch(v -> v instanceof OSSAsyncTask));
        assertTrue(values.contains(100d));
        // The url is the last value before completion, so it is taken from the end of values() and
        // cast.
        String rxUrl = (String) values.get(values.size() - 1);
        assertTrue(rxUrl, rxUrl.startsWith(endpoint + "avatar/" + day + "/"));
        assertArrayEquals(bytes, read(rxUrl));
    }

    @Test
    public void aTokenTheStorageRefusesEndsInAnError() throws Exception {
        server.reset(); // 服务端忘掉发出的临时密钥
        TestObserver<Object> rx = AliOSSHelper.getInstance().rxRequest("case", file.getPath()).test();
        assertTrue(rx.awaitTerminalEvent(20, TimeUnit.SECONDS));
        // The error must be the storage side's refusal: HTTP 403 with error code
        // InvalidAccessKeyId, carried as a ServiceException.
        rx.assertError(e -> e instanceof ServiceException && ((ServiceException) e).getStatusCode() == 403
                && "InvalidAccessKeyId".equals(((ServiceException) e).getErrorCode()));

        // 控件把失败告诉监听
        OSSRectImageView view = view();
        Listener l = listen(view);
        view.upLoad(file.getPath(), "avatar");
        // The widget reports its result through the main looper, so waitFor is used here instead
        // of a latch.
        waitFor(() -> l.failure != null);
        assertTrue(l.failure instanceof ServiceException);
        assertNull(l.url);
        // A failed upload reports onFailure only: no url is given and clear() is not called.
        assertFalse(l.cleared);
    }

    @Test
    public void pastItsExpirationTheTokenIsFetchedAgain() throws Exception {
        // 应用一直开着，走过了临时密钥的 expiration，服务端也不再认它
        server.load(server.dump().replaceAll("\"expires\":\\d+", "\"expires\":0"));
        // Moves the SDK's server clock two hours ahead (2 × 3600 × 1000 = 7200000 ms), so the
        // cached token counts as expired; with expires set to 0 in the server's state, the old
        // token is also refused, and the upload completes only if a new one is fetched.
        DateUtil.setCurrentServerTime(System.currentTimeMillis() + 2 * 3600 * 1000L);
        try {
            TestObserver<Object> rx = AliOSSHelper.getInstance().rxRequest("case", file.getPath()).test();
            assertTrue(rx.awaitTerminalEvent(20, TimeUnit.SECONDS));
            rx.assertComplete();
        } finally {
            // setCurrentServerTime is a static call, so the clock is put back to now even when an
            // assertion fails; otherwise later tests would keep the skewed time.
            DateUtil.setCurrentServerTime(System.currentTimeMillis());
        }
    }

    @Test
    public void dialogShowsThePercentageAndEmitsTheUrl() throws Exception {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        OSSDialog<?> dialog = OSSDialog.newInstance("case", file.getPath());
        TestObserver<String> observer = dialog.observe(activity.getSupportFragmentManager(), "oss").test();
        // Runs the show transaction now, so getView() below is not null.
        activity.getSupportFragmentManager().executePendingTransactions();
        TextView content = dialog.getView().findViewById(R.id.content);
        waitFor(() -> observer.valueCount() > 0);
        observer.assertComplete();
        assertArrayEquals(bytes, read(observer.values().get(0)));
        assertEquals("100%", content.getText().toString());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void dialogShownWithoutObserveClosesAfterTheUpload() throws Exception {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        OSSDialog<?> dialog = OSSDialog.newInstance("case", file.getPath());
        dialog.show(activity.getSupportFragmentManager(), "oss");
        activity.getSupportFragmentManager().executePendingTransactions();
        waitFor(() -> !dialog.isAdded());
    }

    @Test
    public void rectImageViewUploadsItselfAndItsDeleteIconClearsAndCancels() throws Exception {
        OSSRectImageView view = view();
        Listener l = listen(view);
        view.upLoad(file.getPath(), "avatar");
        waitFor(() -> l.url != null);
        assertTrue(l.url, l.url.startsWith(endpoint + "avatar/"));
        assertEquals(100d, l.progress.get(l.progress.size() - 1), 0d);
        assertArrayEquals(bytes, read(l.url));

        // Listener state from the first upload is reset, so the assertions below see only the
        // second upload.
        l.url = null;
        l.progress.clear();
        // A bitmap replaces the src image, so the later check proves that clearing restores the
        // drawable given in android:src.
        view.setImageBitmap(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        synchronized (server) { // 挡住存储端，上传停在半途时点右上角的删除按钮
            view.upLoad(file.getPath(), "avatar");
            waitFor(() -> !l.progress.isEmpty());
            // (190, 10) on a 200×200 view is its top-right corner, where the delete icon is drawn.
            tap(view, 190, 10);
        }
        waitFor(() -> l.failure != null);
        // Cancelling surfaces as a ClientException whose isCanceledException() is true, and the
        // view reports itself canceled.
        assertTrue(((ClientException) l.failure).isCanceledException());
        assertTrue(l.cleared);
        assertTrue(view.isCanceled());
        assertNull(l.url);
        // After clearing, the drawable is the one created from the android:src resource set in
        // view().
        assertEquals(android.R.drawable.ic_menu_camera, shadowOf(view.getDrawable()).getCreatedFromResId());

        // OSSFrameLayout 同样画出删除按钮（在子 View 之上，没有背景也画）
        OSSFrameLayout frame = new OSSFrameLayout(view.getContext(), Robolectric.buildAttributeSet().build());
        frame.addView(new TextView(view.getContext()));
        ((ViewGroup) view.getParent()).addView(frame, new ViewGroup.LayoutParams(200, 200));
        // Idling the looper lays the new frame out before it is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));
        ((ViewGroup) frame.getParent()).draw(canvas);
        // Robolectric's shadow canvas records the drawables painted on it; ic_del in that record
        // shows the icon was drawn.
        assertTrue(shadowOf(canvas).getDescription().contains("drawable/ic_del"));
    }

    @Test
    public void deleteIconSwitchedInCodeClearsOnATapThroughTheParentAndOffDoesNot() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        Listener l = new Listener();
        OSSImageView image = new OSSRectImageView(activity).setOSSImageViewListener(l).setDelEnable(true);
        OSSFrameLayout frame = new OSSFrameLayout(activity).setOSSImageViewListener(l).setDelEnable(true);
        assertTrue(tapsDelete(activity, image, l));
        assertTrue(tapsDelete(activity, frame, l));
        image.setDelEnable(false);
        frame.setDelEnable(false);
        image.setClickable(true); // 可点的控件自己接住按下，抬起照样送到删除按钮的判断
        frame.setClickable(true);
        // With delete off, a tap on the corner must not reach clear(), even though the clickable
        // view takes the down event.
        assertFalse(tapsDelete(activity, image, l));
        assertFalse(tapsDelete(activity, frame, l));
    }

    /** 放进 Activity，点右上角，给出监听是否被清除 */
    private static boolean tapsDelete(Activity activity, View view, Listener l) {
        activity.setContentView(view, new ViewGroup.LayoutParams(200, 200));
        shadowOf(Looper.getMainLooper()).idle();
        // The flag is reset before each tap, so the result reflects this tap only.
        l.cleared = false;
        tap(view, 190, 10);
        return l.cleared;
    }

    /**
     * Records each callback: the last url and failure, whether clear() ran, and every progress
     * value in order.
     */
    private static class Listener extends OSSImageViewListener.SimpleOSSImageListener {
        String url;
        Exception failure;
        boolean cleared;
        List<Double> progress = new ArrayList<>();

        @Override
        public void onSuccess(String url) {
            this.url = url;
        }

        @Override
        public void onProgress(double p) {
            progress.add(p);
        }

        @Override
        public void onFailure(PutObjectRequest request, Exception e) {
            failure = e;
        }

        @Override
        public void clear() {
            cleared = true;
        }
    }

    private static Listener listen(OSSRectImageView view) {
        Listener l = new Listener();
        view.setOSSImageViewListener(l);
        return l;
    }

    /**
     * The view gets android:src set to ic_menu_camera and a 200×200 slot in a fresh Activity;
     * idling lays it out, so getLeft, getTop and the corner taps are valid.
     */
    private static OSSRectImageView view() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.src, "@android:drawable/ic_menu_camera").build();
        OSSRectImageView view = new OSSRectImageView(activity, attrs);
        activity.setContentView(view, new ViewGroup.LayoutParams(200, 200));
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    /** 像系统一样从父 View 分发：按下没有被接住，抬起就不会送到这个 View */
    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        ViewGroup parent = (ViewGroup) view.getParent();
        // Coordinates are shifted by the view's left and top to become parent coordinates; down
        // and up share one timestamp.
        parent.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x + view.getLeft(), y + view.getTop(), 0));
        parent.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x + view.getLeft(), y + view.getTop(), 0));
    }

    /** SDK 回调在它自己的线程上，结果再 post 到主线程：边等边让主线程跑 */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 20 seconds, failing with "timed out".
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // A 10 ms pause before each idle lets SDK threads post their results.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Turns IllegalAccessException into an AssertionError, so the call can sit inside a
     * BooleanSupplier, which cannot throw checked exceptions.
     */
    private static Object get(Field field) {
        try {
            return field.get(AliOSSHelper.getInstance());
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    private static byte[] read(String url) throws Exception {
        // Reads the whole response in 8 KB chunks and returns the bytes, so uploads are compared
        // byte for byte.
        try (InputStream in = new URL(url).openStream()) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }
}
