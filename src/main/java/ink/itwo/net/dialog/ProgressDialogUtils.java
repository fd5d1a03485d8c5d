/*
 * RxJava transformer for use with compose(): it shows a ProgressDialog when the stream is
 * subscribed and dismisses it when the stream completes, errors or is disposed. The Fragment
 * overload passes the fragment's host activity to the Activity version.
 */
package ink.itwo.net.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.support.v4.app.Fragment;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * 请求期间显示进度框，请求结束或取消时关闭
 */
public class ProgressDialogUtils {

    public static <T> ObservableTransformer<T, T> applyProgressBar(final Activity activity) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // One dialog is created per apply call and shared by every subscription to the
                // resulting observable.
                final ProgressDialog dialog = new ProgressDialog(activity);
                dialog.setMessage("加载中...");
                return upstream.doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Nothing is shown for a finishing activity, since its window is going
                        // away.
                        if (!activity.isFinishing()) {
                            dialog.show();
                        }
                    }
                }).doFinally(new Action() {
                    // doFinally runs once after onComplete, onError or dispose, so a cancelled
                    // request also closes the dialog.
                    @Override
                    public void run() throws Exception {
                        // The isShowing check covers the case where show was skipped because the
                        // activity was finishing.
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });
            }
        };
    }

    public static <T> ObservableTransformer<T, T> applyProgressBar(Fragment fragment) {
        return applyProgressBar(fragment.getActivity());
    }
}
