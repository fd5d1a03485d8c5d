/*
 * Records one video with the system camera app, with quality, size and duration limits taken from
 * the config. The result is reported as a single video MediaBean whose path is resolved from the
 * returned Uri.
 */
package ink.itwo.media.rx;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import ink.itwo.common.util.FileUtil;
import ink.itwo.common.util.ILog;
import ink.itwo.media.bean.MediaBean;
import ink.itwo.media.config.MimeType;

import java.util.ArrayList;

public class ShortVideoFm extends AbsMediaFragment {

    @Override
    protected void start() {
        if (!checkPermissions()) {
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, config.getShortVideoQuality());
        intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, config.getMaxSize());
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, config.getMaxShortVideoDuration());
        startActivityForResult(intent, REQUEST_CODE_RESULT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a matching request code, an OK result and non-null data with a Uri produce a
        // result; every other case goes to onCancel.
        if (requestCode == REQUEST_CODE_RESULT && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            if (uri != null) {
                // The content Uri is converted to a file path before it is stored in the bean.
                String mediaPath = FileUtil.PathUtil.uriToPath(uri);
                ArrayList<MediaBean> result = new ArrayList<>();
                MediaBean bean = new MediaBean();
                bean.setPath(mediaPath).setMimeType(MimeType.VIDEO);
                result.add(bean);
                if (callback != null) {
                    callback.onResult(result);
                }
                ILog.d(mediaPath);
            }
        } else if (callback != null) {
            callback.onCancel();
        }
    }
}
