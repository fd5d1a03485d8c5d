/*
 * Base for headless fragments that check storage and camera permissions, ask for them when
 * missing, and report to a callback. Subclasses call checkPermissions at the top of start(). When
 * it returns false, the system dialog is shown. start() is then called again from
 * onRequestPermissionsResult once every permission is granted; otherwise onCancel is reported. The
 * config and callback must be set before start() runs.
 */
package ink.itwo.media.rx;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;

import ink.itwo.media.bean.MediaBean;
import ink.itwo.media.config.Config;

import java.util.ArrayList;

public abstract class AbsMediaFragment extends Fragment {
    public static final int REQUEST_CODE_RESULT = 149;
    public static final int REQUEST_CODE_PERMISSION = 150;
    protected Config config;
    protected MediaFragmentCallback callback;

    public AbsMediaFragment setConfig(Config config) {
        this.config = config;
        return this;
    }

    public AbsMediaFragment setCallback(MediaFragmentCallback callback) {
        this.callback = callback;

        return this;
    }
    protected abstract void start();

    /**
     * Returns true only when both permissions are already held. If either is missing, both are
     * requested together and false is returned, so the caller must stop and wait for the answer.
     */
    protected boolean checkPermissions() {
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA}, REQUEST_CODE_PERMISSION);
            return false;
        }
        return true;
    }

    public interface MediaFragmentCallback {
        void onCancel();

        void onResult(ArrayList<MediaBean> fileBeans);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,@NonNull String[] permissions,@NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_PERMISSION: {
                if (grantResults.length == 0) {// 请求被打断：当作取消
                    if (callback != null) callback.onCancel();
                    return;
                }
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        if (callback != null) callback.onCancel();
                        return;
                    }
                }
                // Reruns start(), which checks permissions again and this time finds them granted.
                start();
            }
            break;
        }
    }

}
