/*
 * Wraps the headless media fragments in an RxJava Observable. pick, camera or shortVideo attach
 * one fragment under a fixed tag to the host's fragment manager. execute returns an Observable
 * whose subscription stores the emitter and calls the fragment's start(). The fragment's callback
 * then emits the list and completes, or only completes on cancel, and in both cases removes the
 * fragment.
 */
package ink.itwo.media.rx;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import ink.itwo.media.bean.MediaBean;
import ink.itwo.media.config.Config;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;

public class RxMediaLoad {
    private static final String RX_MEDIA_TAG = "RX_MEDIA_TAG";
    public static final int STATE_CANCEL = 148;
    public static final int STATE_PERMISSIONS = 147;

    private FragmentManager fragmentManager;
    private AbsMediaFragment fragment;

    public RxMediaLoad(AppCompatActivity activity) {
        fragmentManager = activity.getSupportFragmentManager();
    }

    public RxMediaLoad(Fragment fragment) {
        fragmentManager = fragment.getChildFragmentManager();
    }

    public RxMediaLoad pick(Config config) {
        // If a fragment with the tag is already attached, it is reused as is, keeping its own
        // type, config and callback. The config passed here is then not applied.
        fragment = findFragment(fragmentManager);
        if (fragment == null) {
            fragment = new MediaPickFm();
            initFm(config);
        }
        return this;
    }

    public RxMediaLoad camera(Config config) {
        fragment = findFragment(fragmentManager);
        if (fragment == null) {
            fragment = new CameraFm();
            initFm(config);
        }
        return this;
    }

    public RxMediaLoad shortVideo(Config config) {
        fragment = findFragment(fragmentManager);
        if (fragment == null) {
            fragment = new ShortVideoFm();
            initFm(config);
        }
        return this;
    }

    public Observable<ArrayList<MediaBean>> execute() {
        return Observable.create(new ObservableOnSubscribe<ArrayList<MediaBean>>() {
            @Override
            public void subscribe(ObservableEmitter<ArrayList<MediaBean>> observableEmitter) throws Exception {
                // The emitter is stored before start() because the callback writes to it once the
                // fragment reports.
                RxMediaLoad.this.observableEmitter = observableEmitter;
                if (RxMediaLoad.this.fragment != null) {
                    RxMediaLoad.this.fragment.start();
                }
            }
        });
    }

    protected ObservableEmitter<ArrayList<MediaBean>> observableEmitter;
    private AbsMediaFragment.MediaFragmentCallback onCallback = new AbsMediaFragment.MediaFragmentCallback() {
        @Override
        public void onResult(ArrayList<MediaBean> mediaBeans) {
            // A result gives one onNext, then onComplete. A cancel gives only onComplete, so
            // subscribers see an empty stream rather than an error.
            observableEmitter.onNext(mediaBeans);
            observableEmitter.onComplete();
            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
            // Running pending transactions at once removes the tag right away, so a following
            // pick, camera or shortVideo call creates a new fragment instead of finding this one.
            fragmentManager.executePendingTransactions();
        }

        @Override
        public void onCancel() {
            observableEmitter.onComplete();
            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
    };

    private void initFm(Config config) {
        fragment.setConfig(config);
        fragment.setCallback(onCallback);
        fragmentManager.beginTransaction().add(fragment, RX_MEDIA_TAG).commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
    }

    private AbsMediaFragment findFragment(FragmentManager fragmentManager) {
        return (AbsMediaFragment) fragmentManager.findFragmentByTag(RX_MEDIA_TAG);
    }
}
