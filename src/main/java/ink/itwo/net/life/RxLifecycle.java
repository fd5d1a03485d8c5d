/*
 * Keeps a process-wide registry of active subscriptions. Each disposable sits in one
 * CompositeDisposable and also in a map keyed by the owner's toString, a marker and a running
 * number. Owners are cancelled by key match, single disposables by identity, or all at once.
 */
package ink.itwo.net.life;

import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

@SuppressWarnings("WeakerAccess")
public class RxLifecycle {

    private static CompositeDisposable sCompositeDisposable = new CompositeDisposable();
    private static final String RX_LIFECYCLE_KEY = "_RxLifecycle_KEY_";
    private static ConcurrentHashMap<String, Disposable> sDisposableMap = new ConcurrentHashMap<>();
    private static final AtomicLong sKeyIndex = new AtomicLong();

    public static <T> ObservableTransformer<T, T> bind(final Object object) {
        return new LifecycleTransformer<>(object);
    }

    public static void add(Object subscriber, Disposable subscription) {
        sCompositeDisposable.add(subscription);
        sDisposableMap.put(subjoinKey(subscriber), subscription);
    }

    public static synchronized void cancel(final Object subscriber) {
        for (String key : sDisposableMap.keySet()) {
            // Example: for owner text "Main@1a", keys "Main@1a_RxLifecycle_KEY_1" and
            // "Main@1a_RxLifecycle_KEY_2" both match. ConcurrentHashMap allows removing entries
            // during this iteration.
            if (key.contains(subscriber + RX_LIFECYCLE_KEY)) {
                cancel(sDisposableMap.get(key));
                sDisposableMap.remove(key);
            }
        }
    }

    public static void cancelAll() {
        sDisposableMap.clear();
        sCompositeDisposable.clear();
    }

    static void cancel(Disposable subscription) {
        // CompositeDisposable.remove also disposes it, which cancels the stream.
        sCompositeDisposable.remove(subscription);
        sDisposableMap.values().remove(subscription);
    }

    static String subjoinKey(Object object) {
        // The counter keeps keys unique, so several subscriptions of one owner do not overwrite
        // each other.
        return object + RX_LIFECYCLE_KEY + sKeyIndex.incrementAndGet();
    }

}
