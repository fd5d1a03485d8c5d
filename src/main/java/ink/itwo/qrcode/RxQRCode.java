/*
 * Wraps QR and barcode work in Observables. The static helpers build a QR bitmap, a CODE_128
 * barcode bitmap or decode an image file on a new thread, and deliver the result on the main
 * thread. An instance drives a camera scan through a view-less RxQRCodeFm added under a fixed tag.
 * execute attaches the fragment and starts the scan; the fragment's callback then emits the
 * scanned text and completes, or just completes on cancel, and the fragment is removed.
 */
package ink.itwo.qrcode;

import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import com.google.zxing.BarcodeFormat;
import com.king.zxing.util.CodeUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class RxQRCode {

    private static final String RX_QR_CODE_TAG = "RX_QR_CODE_TAG";
    public static final int STATE_PERMISSIONS = 147;
    public static final int STATE_CANCEL = 148;

    /**
     * 生成二维码
     *
     * @param content
     * @return
     */
    public static Observable<Bitmap> createQRCode(String content) {
        // The observeOn before flatMap moves the encoding onto a new thread, and the second
        // observeOn returns the bitmap on the main thread. The QR bitmap is 600 pixels.
        return Observable.just(content)
                .observeOn(Schedulers.newThread())
                .flatMap(new Function<String, ObservableSource<Bitmap>>() {
                    @Override
                    public ObservableSource<Bitmap> apply(String s) throws Exception {
                        return Observable.just(CodeUtils.createQRCode(content, 600));
                    }
                }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 生成条形码
     *
     * @param content
     * @return
     */
    public static Observable<Bitmap> createBarCode(String content) {
        return Observable.just(content)
                .observeOn(Schedulers.newThread())
                .flatMap(new Function<String, ObservableSource<Bitmap>>() {
                    @Override
                    public ObservableSource<Bitmap> apply(String s) throws Exception {
                        // Produces a fixed 800 by 200 CODE_128 bitmap; the last two arguments are
                        // passed to CodeUtils as they stand.
                        return Observable.just(CodeUtils.createBarCode(content, BarcodeFormat.CODE_128, 800, 200, null, true));
                    }
                }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 解析图片二维码
     *
     * @param photoPath
     * @return
     */
    public static Observable<String> parseCode(String photoPath) {
        return Observable.just(photoPath)
                .observeOn(Schedulers.newThread())
                .flatMap(new Function<String, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(String s) throws Exception {
                        String result = CodeUtils.parseCode(photoPath);
                        // An undecodable image yields an empty stream: the subscriber gets
                        // onComplete with no item.
                        return result == null ? Observable.<String>empty() : Observable.just(result);
                    }
                }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Only one emitter is kept. Each new subscription to execute replaces it, so callbacks reach
     * the latest subscriber.
     */
    protected ObservableEmitter<String> observableEmitter;
    private FragmentManager fragmentManager;
    private RxQRCodeFm fragment;


    public RxQRCode(AppCompatActivity activity) {
        fragmentManager = activity.getSupportFragmentManager();
        initFm();
    }

    public RxQRCode(Fragment fragment) {
        fragmentManager = fragment.getChildFragmentManager();
        initFm();
    }

    private void initFm() {
        // Reuses a fragment already attached under the tag, so repeated constructors do not stack
        // scan fragments.
        fragment = findFragment(fragmentManager);
        boolean isNewFragment = fragment == null;
        if (isNewFragment) {
            fragment = new RxQRCodeFm();
            fragmentManager.beginTransaction().add(fragment, RX_QR_CODE_TAG).commitAllowingStateLoss();
            // Runs the add at once, so the fragment is attached before startScan needs its
            // activity and context.
            fragmentManager.executePendingTransactions();
        }
        // The callback is set every time, so an existing fragment reports to this instance.
        fragment.setCallback(onCallback);
    }

    public Observable<String> execute() {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                observableEmitter = emitter;
                // The fragment is removed after each result or cancel, so it must be added again
                // here before scanning.
                initFm();
                if (fragment != null) {
                    fragment.startScan();
                }
            }
        });
    }

    private RxQRCodeFm findFragment(FragmentManager fragmentManager) {
        return (RxQRCodeFm) fragmentManager.findFragmentByTag(RX_QR_CODE_TAG);
    }

    private RxQRCodeFm.RxQRCodeFmCallback onCallback = new RxQRCodeFm.RxQRCodeFmCallback() {
        @Override
        public void onResult(String path) {
            // The path parameter holds the scanned text from RxQRCodeFm, not a file path.
            observableEmitter.onNext(path);
            observableEmitter.onComplete();
            //扫码成功以后要将fragment remove掉
            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }

        @Override
        public void onCancel() {
            // Cancellation, including a denied camera permission, completes the stream without an
            // item.
            observableEmitter.onComplete();
            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
    };
}
