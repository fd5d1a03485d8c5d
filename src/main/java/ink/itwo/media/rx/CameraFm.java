/*
 * Takes one photo with the system camera app into a new JPEG file, then reports it as a single
 * PhotoBean, optionally passing it through ImageCropActivity first. start() builds the capture
 * intent and remembers the target file in takeImageFile. onActivityResult reads that file back, so
 * the field must still hold it between the two calls. Request code 3 marks the camera result, and
 * MediaPickKEY.KEY_REQUEST_CODE_CROP marks the crop result.
 */
package ink.itwo.media.rx;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;

import ink.itwo.media.bean.MediaBean;
import ink.itwo.media.bean.PhotoBean;
import ink.itwo.media.config.MediaPickKEY;
import ink.itwo.media.config.MimeType;
import ink.itwo.media.util.ProviderUtil;
import ink.itwo.media.util.Utils;
import ink.itwo.media.view.BasePickerActivity;
import ink.itwo.media.view.ImageCropActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CameraFm extends AbsMediaFragment {
    private File takeImageFile;

    @Override
    protected void start() {
        if (!checkPermissions()) {
            return;
        }
        Intent intent = getTakePictureIntent();
        // A null intent means there is no host activity or no camera app. This ends as a cancel
        // rather than an error.
        if (intent == null) {
            if (callback != null) callback.onCancel();
            return;
        }
        startActivityForResult(intent, 3);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than OK, or no remembered file, is reported as a cancel. This holds for
        // the crop result as well as the camera result.
        if (resultCode != Activity.RESULT_OK || takeImageFile == null) {
            if (callback != null) {
                callback.onCancel();
            }
        } else {
            PhotoBean photoBean = new PhotoBean();
            photoBean.setPath(takeImageFile.getAbsolutePath());
            photoBean.setMimeType(MimeType.PHOTO);


            ArrayList<MediaBean> result = new ArrayList<>();
            result.add(photoBean);
            if (requestCode == 3) {
                // With crop on, the photo is handed to the crop screen, and the callback waits for
                // the crop result.
                if (config.isCrop()) {
                    ArrayList<MediaBean> mediaBeans = new ArrayList<>();
                    mediaBeans.add(photoBean);
                    ImageCropActivity.actionStart(this, mediaBeans, config);
                } else {
                    if (callback != null) {
                        callback.onResult(result);
                    }
                }
            } else if (requestCode == MediaPickKEY.KEY_REQUEST_CODE_CROP) {
                if (callback != null) {
                    callback.onResult(data.<MediaBean>getParcelableArrayListExtra(MediaPickKEY.PICKER_RESULT));
                }
            }
        }
    }


    /**
     * 获取拍照意图
     */
    @Nullable
    private Intent getTakePictureIntent() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return null;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            // Photos go to DCIM/camera on external storage when an SD card is present, otherwise
            // to a camera folder in app-private files.
            File path = Utils.existSDCard() ? new File(Environment.getExternalStorageDirectory(), "/DCIM/camera/") : new File(activity.getFilesDir(), "camera");
            takeImageFile =BasePickerActivity.createFile(path,"IMG_",".jpg");
            Uri uri;
            // Up to Android M a plain file Uri is passed. Newer versions hand out a FileProvider
            // content Uri and grant read and write on it to every app that can handle the capture
            // intent, so the camera app can write the file.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                uri = Uri.fromFile(takeImageFile);
            } else {
                uri = FileProvider.getUriForFile(activity, ProviderUtil.getFileProviderName(activity), takeImageFile);
                List<ResolveInfo> resInfoList = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    activity.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            return intent;
        }
        return null;
    }
}
