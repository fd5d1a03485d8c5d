/*
 * Bundles the standard steps for a network Observable into one transformer, with overloads for an
 * Activity and a support Fragment that differ only in the owner type. The chain registers the
 * subscription under the owner and turns failures and unsuccessful BaseResult replies into errors.
 * It then subscribes on the io scheduler, delivers on the main thread and finally applies the
 * progress-bar transformer.
 */
package ink.itwo.net.transformer;

import android.app.Activity;
import android.support.v4.app.Fragment;

import ink.itwo.net.dialog.ProgressDialogUtils;
import ink.itwo.net.life.RxLifecycle;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@SuppressWarnings("WeakerAccess")
public class NetTransformer {

    public static <R> ObservableTransformer<R, R> handle(final Activity tag) {
        return new ObservableTransformer<R, R>() {
            @Override
            public ObservableSource<R> apply(Observable<R> upstream) {
                // The progress-bar step comes after observeOn, so items and terminal events reach
                // it on the main thread.
                return upstream.compose(RxLifecycle.bind(tag))
                        .compose(ResultTransformer.<R>handleResult())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(ProgressDialogUtils.applyProgressBar(tag));
            }
        };
    }

    public static <R> ObservableTransformer<R, R> handle(final Fragment tag) {
        return new ObservableTransformer<R, R>() {
            @Override
            public ObservableSource<R> apply(Observable<R> upstream) {
                return upstream.compose(RxLifecycle.bind(tag))
                        .compose(ResultTransformer.<R>handleResult())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(ProgressDialogUtils.applyProgressBar(tag));
            }
        };
    }

}
