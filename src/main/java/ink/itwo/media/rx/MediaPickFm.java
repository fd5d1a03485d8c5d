/*
 * Runs the media picker from a headless fragment. Once permissions pass, it launches
 * PickerActivity through PickerConfigManager with this fragment as host, then passes the returned
 * PICKER_RESULT list to onResult.
 */
package ink.itwo.media.rx;

import android.app.Activity;
import android.content.Intent;

import ink.itwo.media.bean.MediaBean;
import ink.itwo.media.config.MediaPickKEY;
import ink.itwo.media.config.PickerConfigManager;

import java.util.ArrayList;

public class MediaPickFm extends AbsMediaFragment {
    @Override
    protected void start() {
        if (!checkPermissions()) {
            return;
        }
        PickerConfigManager manager = new PickerConfigManager(this);
        manager.setConfig(config);
        manager.startActivityForResult(REQUEST_CODE_RESULT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result stays null for a wrong request code, a non-OK result or missing data, and
        // null is reported as a cancel.
        ArrayList<MediaBean> result = null;
        if (requestCode == REQUEST_CODE_RESULT && resultCode == Activity.RESULT_OK && data != null) {
            result = data.getParcelableArrayListExtra(MediaPickKEY.PICKER_RESULT);
        }
        if (callback != null) {
            if (result == null) callback.onCancel();
            else callback.onResult(result);
        }
    }
}
