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
        return upstream.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                if (disposable != null && !disposable.isDisposed()) {
                    RxLifecycle.add(weakReference.get(), disposable);
                }
            }
        }).doOnTerminate(new Action() {
            @Override
            public void run() throws Exception {
                RxLifecycle.cancel(weakReference.get());
            }
        });
    }

}
