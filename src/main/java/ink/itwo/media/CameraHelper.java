/*
 * Opens the system camera to take one photo into a newly created file and reports the result,
 * optionally passing it through ImageCropActivity first. The helper holds its activity or fragment
 * weakly. take builds the capture intent, keeps the target file in takeImageFile and starts the
 * camera with request code 3, and the host must forward its onActivityResult to this helper. The
 * setters change the shared Config, which the crop step also receives. Results reach the
 * CameraHelperListener as onCamera or onCancel.
 */
package ink.itwo.media;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;

import ink.itwo.media.bean.MediaBean;
import ink.itwo.media.bean.PhotoBean;
import ink.itwo.media.config.Config;
import ink.itwo.media.config.MediaPickKEY;
import ink.itwo.media.config.MimeType;
import ink.itwo.media.util.ProviderUtil;
import ink.itwo.media.util.Utils;
import ink.itwo.media.view.BasePickerActivity;
import ink.itwo.media.view.ImageCropActivity;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CameraHelper {

    /**
     * Only one of the two references is set, depending on the constructor used. Weak references
     * keep the helper from holding its host in memory.
     */
    private WeakReference<Fragment> mFragmentWeakReference;
    private WeakReference<FragmentActivity> mActivityWeakReference;
    public static final int Permissions_requestCode = 0x2715;
    private Config mConfig;
    private CameraHelperListener listener;
    /**
     * getTakePictureIntent sets this and onActivityResult reads it, so the same helper instance
     * must receive the result. On a new instance it is null, and any result is reported as a
     * cancel.
     */
    private File takeImageFile;

    public CameraHelper(FragmentActivity activity) {
        mActivityWeakReference = new WeakReference<>(activity);
        mConfig = new Config();
    }

    public CameraHelper(Fragment fragment) {
        mFragmentWeakReference = new WeakReference<>(fragment);
        mConfig = new Config();
    }

    /**
     * Prefers the activity reference. For a fragment host it asks the fragment for its activity,
     * and it returns null once the host has been collected.
     */
    private FragmentActivity getActivity() {
        return mActivityWeakReference != null
                ? mActivityWeakReference.get()
                : mFragmentWeakReference != null && mFragmentWeakReference.get() != null
                ? mFragmentWeakReference.get().getActivity()
                : null;
    }

    /**
     * Replaces the whole Config, so setter calls made before this one are lost; call it first.
     */
    public CameraHelper setConfig(Config config) {
        mConfig = config;
        return this;
    }

    /**
     * 是否裁剪图片
     */
    public CameraHelper setCrop(boolean isCrop) {
        mConfig.setCrop(isCrop);
        return this;
    }

    /**
     * 是否裁剪成圆形
     */
    public CameraHelper setCircleCrop(boolean circleCrop) {
        mConfig.setCircleCrop(circleCrop);
        return this;
    }

    public CameraHelper setOutPutX(int outPutX) {
        mConfig.setOutPutX(outPutX);
        return this;
    }

    public CameraHelper setOutPutY(int outPutY) {
        mConfig.setOutPutY(outPutY);
        return this;
    }

    public CameraHelper setSaveRectangle(boolean saveRectangle) {
        mConfig.setSaveRectangle(saveRectangle);
        return this;
    }

    public CameraHelper setFocusWidth(int focusWidth) {
        mConfig.setFocusWidth(focusWidth);
        return this;
    }

    public CameraHelper setFocusHeight(int focusHeight) {
        mConfig.setFocusHeight(focusHeight);
        return this;
    }

    public CameraHelper setCameraHelperListener(CameraHelperListener l) {
        this.listener = l;
        return this;
    }

    private Intent getTakePictureIntent() {
        FragmentActivity activity = getActivity();
        if (activity == null) return null;
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        captureIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // 是否有相机能处理拍照请求
        if (captureIntent.resolveActivity(activity.getPackageManager()) != null) {
            File file;
            if (Utils.existSDCard())
                file = new File(Environment.getExternalStorageDirectory(), "/DCIM/camera/");
            else
                file = new File(activity.getFilesDir(), "camera");
            // 创建拍照生成的文件，createFile是BasePickerActivity中的静态方法
            takeImageFile = BasePickerActivity.createFile(file, "IMG_", ".jpg");
            // If file creation returned null, the intent is still returned, but without
            // EXTRA_OUTPUT.
            if (takeImageFile != null) {//设置Intent的Extra
                Uri uri;
                // Up to API level 23 a plain file URI is passed.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                    uri = Uri.fromFile(takeImageFile);
                } else {
                    // 7.0以上通过FileProvider共享文件，并授予能处理拍照的应用读写权限
                    uri = FileProvider.getUriForFile(activity, ProviderUtil.getFileProviderName(activity), takeImageFile);
                    List<ResolveInfo> resInfoList = activity.getPackageManager().queryIntentActivities(captureIntent, PackageManager.MATCH_DEFAULT_ONLY);
                    for (ResolveInfo resolveInfo : resInfoList) {
                        String packageName = resolveInfo.activityInfo.packageName;
                        activity.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                }
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            }
            return captureIntent;
        }
        return null;
    }

    public CameraHelper take() {
        Intent intent = getTakePictureIntent();
        // When the intent could not be built, nothing is started and no listener fires.
        if (intent == null) return this;
        if (mActivityWeakReference != null && mActivityWeakReference.get() != null)
            mActivityWeakReference.get().startActivityForResult(intent, 3);
        else if (mFragmentWeakReference != null && mFragmentWeakReference.get() != null)
            mFragmentWeakReference.get().startActivityForResult(intent, 3);
        return this;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any non-OK result, for any request code, is reported as onCancel, and so is an OK result
        // when no file was prepared. An OK result with any other request code does nothing.
        if (resultCode == Activity.RESULT_OK && takeImageFile != null) {
            PhotoBean photoBean = new PhotoBean();
            photoBean.setPath(takeImageFile.getAbsolutePath());
            photoBean.setMimeType(MimeType.PHOTO);
            //执行拍照
            if (requestCode == 3) {
                // With cropping on, the photo goes to ImageCropActivity with the same Config, and
                // the listener is not called here. It is called later from the crop-result branch.
                if (mConfig.isCrop()) {
                    ArrayList<MediaBean> list = new ArrayList<>();
                    list.add(photoBean);
                    if (mActivityWeakReference != null && mActivityWeakReference.get() != null)
                        ImageCropActivity.actionStart(mActivityWeakReference.get(), list, mConfig);
                    else if (mFragmentWeakReference != null && mFragmentWeakReference.get() != null)
                        ImageCropActivity.actionStart(mFragmentWeakReference.get(), list, mConfig);
                    return;
                }
                if (listener != null) listener.onCamera(photoBean);
            } else if (requestCode == MediaPickKEY.KEY_REQUEST_CODE_CROP) {//执行裁剪返回
                // Only the first entry of the returned list is delivered, cast to PhotoBean.
                if (listener != null) listener.onCamera((PhotoBean) data.getParcelableArrayListExtra(MediaPickKEY.PICKER_RESULT).get(0));
            }
        } else {//cancel
            if (listener != null) listener.onCancel();
        }
    }

    public interface CameraHelperListener {
        void onCamera(PhotoBean photoBean);

        void onCancel();
    }
}
