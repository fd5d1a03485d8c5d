/*
 * Registers each subscription of the composed Observable with RxLifecycle under the bound object,
 * so that object can cancel it later, and unregisters it once the stream ends. Only a weak
 * reference to the object is held, so the transformer does not keep it alive.
 */
package ink.itwo.net.life;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;

@SuppressWarnings("WeakerAccess")
public class LifecycleTransformer<T> implements ObservableTransformer<T, T> {

    private WeakReference<?> weakReference;

    public LifecycleTransformer(Object object) {
        weakReference = new WeakReference<>(object);
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        final Disposable[] own = new Disposable[1];// 本次订阅，结束时只取消它
        return upstream.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                if (disposable != null && !disposable.isDisposed()) {
                    own[0] = disposable;
                    RxLifecycle.add(weakReference.get(), disposable);
                }
            }
        }).doOnTerminate(new Action() {
            @Override
            public void run() throws Exception {
                // This runs on onComplete or onError, not on dispose. cancel removes and disposes
                // this same disposable in both registries of RxLifecycle.
                RxLifecycle.cancel(own[0]);
            }
        });
    }

}
