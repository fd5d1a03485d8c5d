/*
 * A view-less fragment that obtains the CAMERA permission, launches FlashlightCaptureActivity for
 * a result and reports either the scanned text or a cancel through an optional callback. startScan
 * may stop early to ask for permission, and onRequestPermissionsResult calls it again after a
 * grant.
 */
package ink.itwo.qrcode;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;

import com.king.zxing.FlashlightCaptureActivity;

import ink.itwo.common.util.IToast;

public class RxQRCodeFm extends Fragment {

    public static final int REQUEST_CODE_PERMISSION = 145;
    public static final int REQUEST_CODE_SCAN = 146;

    public void startScan() {
        if (!checkPermissions()) {
            return;
        }
        Intent intent = new Intent(getActivity(), FlashlightCaptureActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    /**
     * Not a pure check: when the permission is missing, it also starts the request and returns
     * false.
     */
    protected boolean checkPermissions() {
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_PERMISSION);
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // An empty grantResults array, as when the request is interrupted, or any other request
        // code is treated as a cancel.
        if (requestCode == REQUEST_CODE_PERMISSION && grantResults.length != 0) {
            for (int grantResult : grantResults) {
                // A single denied entry is enough to cancel.
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    IToast.show("扫码需要您授予照相机权限");
                    if (callback != null) {
                        callback.onCancel();
                    }
                    return;
                }
            }
            startScan();
        } else {
            if (callback != null) {
                callback.onCancel();
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (REQUEST_CODE_SCAN == requestCode && resultCode == Activity.RESULT_OK) {
            // Reads the scan text from the SCAN_RESULT extra; if the extra is missing,
            // getStringExtra gives null.
            String result = data.getStringExtra("SCAN_RESULT");
            if (callback != null) {
                callback.onResult(result);
            }
        } else if (REQUEST_CODE_SCAN == requestCode && callback != null) {
            callback.onCancel();
        }
    }

    private RxQRCodeFmCallback callback;

    public RxQRCodeFm setCallback(RxQRCodeFmCallback callback) {
        this.callback = callback;
        return this;
    }

    public interface RxQRCodeFmCallback {
        void onResult(String result);

        void onCancel();
    }
}
