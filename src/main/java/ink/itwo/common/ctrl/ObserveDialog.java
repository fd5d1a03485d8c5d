/*
 * Dialog that reports a result as an RxJava Observable: subscribing stores the emitter and only
 * then shows the dialog, so nothing appears until subscription, and each later subscription
 * replaces the stored emitter.
 */
package ink.itwo.common.ctrl;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public abstract class ObserveDialog<T, MActivity extends Context> extends CommonDialog<MActivity> {

    protected ObservableEmitter<T> dialogEmitter;


    public Observable<T> observe(final FragmentManager fragmentManager, final String tag) {
        return Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(ObservableEmitter<T> emitter) throws Exception {
                dialogEmitter = emitter;
                show(fragmentManager, tag);
            }
        });
    }


}
