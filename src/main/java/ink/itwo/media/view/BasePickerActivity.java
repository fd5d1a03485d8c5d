/*
 * Base activity for media pickers that handles camera capture. `takePicture` creates a timestamped
 * target file, launches a camera app with that file as the output, and keeps the file in
 * `takeImageFile` for a subclass to read in `onActivityResult`. Up to API level M the camera gets
 * a plain file URI. Above it, the file is shared through a FileProvider URI, with read and write
 * grants given to each app that can handle capture. `checkPermission` is a small wrapper around
 * the runtime permission check.
 */
package ink.itwo.media.view;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import ink.itwo.common.ctrl.CommonActivity;
import ink.itwo.media.R;
import ink.itwo.media.util.ProviderUtil;
import ink.itwo.media.util.Utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BasePickerActivity extends CommonActivity {
    /**
     * 拍照保存的文件
     */
    protected File takeImageFile;

    /**
     * 在 folder 中生成一个以时间命名的文件（只生成路径），目录无法创建时返回null
     */
    public static File createFile(File folder, String prefix, String suffix) {
        // Returns null only when `folder` is not a directory and cannot be created. An existing
        // directory passes straight through.
        if (!folder.isDirectory() && !folder.mkdirs()) return null;
        // The time goes down to milliseconds, so the name has the form prefix +
        // yyyyMMdd_HHmmss_SSS + suffix. The fixed locale keeps the digits ASCII.
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.CHINA).format(new Date());
        return new File(folder, prefix + time + suffix);
    }

    public boolean checkPermission(@NonNull String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 调用相机拍照，结果在 onActivityResult(requestCode) 中，照片为 takeImageFile
     */
    public void takePicture(Activity activity, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // If no app can take a picture, the user sees a toast and `takeImageFile` is left
        // unchanged.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            Toast.makeText(activity, R.string.ip_no_camera, Toast.LENGTH_SHORT).show();
            return;
        }
        // Uses DCIM/camera on external storage when it is present; otherwise uses a "camera"
        // folder in the app's private files directory.
        File dir = Utils.existSDCard() ? new File(Environment.getExternalStorageDirectory(), "/DCIM/camera/") : new File(activity.getFilesDir(), "camera");
        takeImageFile = createFile(dir, "IMG_", ".jpg");
        // The camera is not started when the folder cannot be created.
        if (takeImageFile == null) return;
        Uri uri;
        // Up to API level M a raw file URI is passed. Later versions reject file URIs shared with
        // other apps, so the branch below uses a content URI.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            uri = Uri.fromFile(takeImageFile);
        } else {
            // 7.0以上通过FileProvider共享文件，并授予能处理拍照的应用读写权限
            uri = FileProvider.getUriForFile(activity, ProviderUtil.getFileProviderName(activity), takeImageFile);
            // Every activity that matches the intent gets both grants, since any of them may be
            // the one that writes the photo.
            List<ResolveInfo> resInfoList = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                activity.grantUriPermission(resolveInfo.activityInfo.packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        }
        // The camera writes the full image to this URI rather than returning it in the result
        // intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        activity.startActivityForResult(intent, requestCode);
    }
}
