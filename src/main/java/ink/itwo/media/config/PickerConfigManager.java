/*
 * Builds a picker Config through chained setters and launches PickerActivity with it, from either
 * an activity or a fragment host. The host is held through a WeakReference, so the manager does
 * not keep it from being collected. Every setter writes into the one Config held in the config
 * field and returns the manager, so calls can be chained. startActivityForResult is the final call
 * that puts that Config into the launch Intent.
 */
package ink.itwo.media.config;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.IntRange;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import ink.itwo.common.util.ImageLoader;
import ink.itwo.media.view.PickerActivity;

import java.lang.ref.WeakReference;

public class PickerConfigManager {

    /**
     * Only one of the two host references is set, by whichever constructor ran. Because the host
     * can be collected while this manager lives, get() may return null later.
     */
    protected WeakReference<? extends Fragment> mWrfFragment;
    protected WeakReference<? extends AppCompatActivity> mWrfActivity;
    /**
     * Every setter writes into this object. After setConfig it is the caller's own instance, so
     * later setters change that instance too.
     */
    protected Config config;

    public PickerConfigManager(Fragment fragment) {
        mWrfFragment = new WeakReference<>(fragment);
        config = new Config();
    }

    public PickerConfigManager(AppCompatActivity activity) {
        mWrfActivity = new WeakReference<>(activity);
        config = new Config();
    }


    public Config getPickerConfig() {
        return config;
    }

    /**
     * Replaces the working config by reference, with no copy. Settings made earlier through this
     * manager are dropped.
     */
    public PickerConfigManager setConfig(Config config) {
        this.config = config;
        return this;
    }

    /**
     * Launches PickerActivity with the config as an Intent extra under KEY_PICKER_CONFIG. The
     * activity host is tried first, and the fragment host is used only when no live activity is
     * held. If the host is gone, finishing or detached, the call returns without launching
     * anything and without calling any callback.
     */
    public void startActivityForResult(int requestCode) {
        // An image loader is required before anything is launched. Without one this throws, even
        // when no host is alive.
        if (config.getImageLoader() == null) {
            throw new RuntimeException("请实现 ImageLoader 方式加载图片 (setImageLoader)");
        }
        if (mWrfActivity != null && mWrfActivity.get() != null) {
            Activity activity = mWrfActivity.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            Intent intent = new Intent(activity, PickerActivity.class);
            intent.putExtra(MediaPickKEY.KEY_PICKER_CONFIG, config);
            activity.startActivityForResult(intent, requestCode);
            return;
        }

        if (mWrfFragment != null && mWrfFragment.get() != null) {
            Fragment fragment = mWrfFragment.get();
            if (fragment.getActivity() == null || fragment.getActivity().isFinishing() || fragment.isDetached()) {
                return;
            }
            Intent intent = new Intent(fragment.getActivity(), PickerActivity.class);
            intent.putExtra(MediaPickKEY.KEY_PICKER_CONFIG, config);
            // Launching through the fragment routes the result to that fragment's
            // onActivityResult, which is how MediaPickFm receives it.
            fragment.startActivityForResult(intent, requestCode);
        }
    }


    /**
     * Starts a fresh Config, so call load before the other setters, because anything set earlier
     * is lost. With no arguments or null, the media types default to photo only: load() gives
     * {MimeType.PHOTO}.
     */
    public PickerConfigManager load(int... mimeType) {
        if (mimeType == null || mimeType.length == 0) {
            mimeType = new int[]{MimeType.PHOTO};
        }
        config = new Config();
        config.setMimeType(mimeType);
        return this;
    }

    /**
     * The 1 to 3 range is an annotation checked by lint only; nothing here enforces it at run
     * time.
     */
    public PickerConfigManager setEqualLimit(@IntRange(from = 1, to = 3) int equalLimit) {
        config.setEqualLimit(equalLimit);
        return this;
    }

    public PickerConfigManager setMimeType(int[] mimeType) {
        config.setMimeType(mimeType);
        return this;
    }

    public PickerConfigManager setGifEnable(boolean gifEnable) {
        config.setGifEnable(gifEnable);
        return this;
    }

    public PickerConfigManager setMaxVideoDuration(long maxVideoDuration) {
        config.setMaxVideoDuration(maxVideoDuration);
        return this;
    }

    public PickerConfigManager setMiniVideoDuration(long miniVideoDuration) {
        config.setMiniVideoDuration(miniVideoDuration);
        return this;
    }

    public PickerConfigManager setMaxAudioDuration(long maxAudioDuration) {
        config.setMaxAudioDuration(maxAudioDuration);
        return this;
    }

    public PickerConfigManager setMiniAudioDuration(long miniAudioDuration) {
        config.setMiniAudioDuration(miniAudioDuration);
        return this;
    }

    public PickerConfigManager setCrop(boolean crop) {
        config.setCrop(crop);
        return this;
    }

    public PickerConfigManager setCircleCrop(boolean circleCrop) {
        config.setCircleCrop(circleCrop);
        return this;
    }

    public PickerConfigManager setCompress(boolean compress) {
        config.setCompress(compress);
        return this;
    }

    public PickerConfigManager setMinimumCompressSize(int minimumCompressSize) {
        config.setMinimumCompressSize(minimumCompressSize);
        return this;
    }


    public PickerConfigManager setCamera(boolean camera) {
        config.setCamera(camera);
        return this;
    }

    public PickerConfigManager setSingle(boolean single) {
        config.setSingle(single);
        return this;
    }

    public PickerConfigManager setGridSpanCount(int gridSpanCount) {
        config.setGridSpanCount(gridSpanCount);
        return this;
    }

    public PickerConfigManager setMaxSize(long maxSize) {
        config.setMaxSize(maxSize);
        return this;
    }

    public PickerConfigManager setMineSize(long mineSize) {
        config.setMineSize(mineSize);
        return this;
    }

    public PickerConfigManager setMaxLimit(int maxLimit) {
        config.setMaxLimit(maxLimit);
        return this;
    }

    public PickerConfigManager setMiniLimit(int miniLimit) {
        config.setMiniLimit(miniLimit);
        return this;
    }

    public PickerConfigManager setPreviewEnable(boolean previewEnable) {
        config.setPreviewEnable(previewEnable);
        return this;
    }

    public PickerConfigManager setImageLoader(ImageLoader loader) {
        config.setImageLoader(loader);
        return this;
    }

    public PickerConfigManager setSaveRectangle(boolean saveRectangle) {
        config.setSaveRectangle(saveRectangle);
        return this;
    }

    public PickerConfigManager setOutPutX(int outPutX) {
        config.setOutPutX(outPutX);
        return this;
    }

    public PickerConfigManager setOutPutY(int outPutY) {
        config.setOutPutY(outPutY);
        return this;
    }

    public PickerConfigManager setFocusWidth(int focusWidth) {
        config.setFocusWidth(focusWidth);
        return this;
    }

    public PickerConfigManager setFocusHeight(int focusHeight) {
        config.setFocusHeight(focusHeight);
        return this;
    }
}
