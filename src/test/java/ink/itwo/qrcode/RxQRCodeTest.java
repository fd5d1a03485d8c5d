/*
 * Tests RxQRCode under Robolectric in three ways: created QR and bar codes decoded back from PNG
 * files, camera scans in which the capture activity gets a saved image instead of a camera frame,
 * and a refused camera permission. Helpers write bitmaps to temporary PNG files, hand a frame to
 * the capture activity and relay its result, and pump the main looper until the stream ends. Scan
 * tests need a set-up activity and, except in the refusal test, the camera permission granted
 * beforehand.
 */
package ink.itwo.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;

import com.king.zxing.FlashlightCaptureActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

@RunWith(RobolectricTestRunner.class)
public class RxQRCodeTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void createdCodesParseBackToTheirText() throws Exception {
        // The created bitmap is written to a PNG, and parseCode reads that file path.
        String qr = png(await(RxQRCode.createQRCode("万律 https://example.org/1")).values().get(0));
        await(RxQRCode.parseCode(qr)).assertResult("万律 https://example.org/1");
        String bar = png(await(RxQRCode.createBarCode("CASE-2019-0416")).values().get(0));
        await(RxQRCode.parseCode(bar)).assertResult("CASE-2019-0416");
        // 图片里没有码：没有结果，正常结束
        await(RxQRCode.parseCode(png(blank()))).assertResult();
    }

    @Test
    public void scanReturnsTheTextOfTheHandedFrame() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        String frame = png(await(RxQRCode.createQRCode("lawyer:42")).values().get(0));

        RxQRCode qr = new RxQRCode(activity);
        // Subscribed before the frame is handed over: execute starts the capture activity for a
        // result, which handFrame then answers.
        TestObserver<String> scan = qr.execute().test();
        handFrame(activity, frame);
        scan.assertResult("lawyer:42");
        // 同一个 RxQRCode 再扫一次
        TestObserver<String> again = qr.execute().test();
        handFrame(activity, frame);
        again.assertResult("lawyer:42");
        // 同一界面上的第二个 RxQRCode 接过已有的 fragment，结果交给它
        new RxQRCode(activity);
        TestObserver<String> second = new RxQRCode(activity).execute().test();
        handFrame(activity, frame);
        second.assertResult("lawyer:42");

        // 画面里没有码：扫码界面取消，结束而没有结果，不留下 fragment
        TestObserver<String> nothing = new RxQRCode(activity).execute().test();
        handFrame(activity, png(blank()));
        nothing.assertResult();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("RX_QR_CODE_TAG"));
    }

    @Test
    public void refusedCameraEndsWithTheMessage() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        TestObserver<String> scan = new RxQRCode(activity).execute().test();
        // No permission was granted in this test, so execute asks for one; the test answers it as
        // denied through the activity.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("扫码需要您授予照相机权限", ShadowToast.getTextOfLatestToast());
        // The scan must complete with no item.
        scan.assertResult();
    }

    /** 扫码界面收到的是相机的画面：把图片交给它，再把它的结果交回 */
    private static void handFrame(Activity activity, String frame) {
        // The intent RxQRCode started for a result; copying it keeps its target and extras, and
        // only the frame path is added.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        Intent withFrame = new Intent(started.intent).putExtra(FlashlightCaptureActivity.EXTRA_FRAME, frame);
        // setup runs the capture activity through to resumed, so it has processed the frame and
        // set its result before receiveResult hands that back.
        Activity capture = Robolectric.buildActivity(FlashlightCaptureActivity.class, withFrame).setup().get();
        shadowOf(activity).receiveResult(started.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
    }

    private static Bitmap blank() {
        // A 200x200 all-white bitmap, with no code to find.
        Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        blank.eraseColor(0xffffffff);
        return blank;
    }

    private String png(Bitmap bitmap) throws Exception {
        File file = tmp.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** 结果在主线程发出：空转主线程直到结束 */
    private static <T> TestObserver<T> await(Observable<T> observable) throws InterruptedException {
        TestObserver<T> observer = observable.test();
        // Up to 500 rounds; each sleeps before idling, so work from other threads has time to post
        // to the main looper. assertComplete then fails await on an error or on running out of
        // rounds.
        for (int i = 0; i < 500 && !observer.isTerminated(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return observer.assertComplete();
    }
}
