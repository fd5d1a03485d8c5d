/*
 * Media picker screen. It reads a Config from the intent, loads media through MediaLoader and
 * shows one folder at a time in a grid, keeping the adapter's latest selection in `checkData`.
 * Each selection change goes through `onCheck`: in single mode the last picked item completes the
 * picker at once, otherwise the OK and preview buttons are refreshed. `complete` either sends a
 * lone photo on to cropping or returns the list under PICKER_RESULT. `onActivityResult` feeds a
 * preview's selection back to the adapter, turns a camera shot into a PhotoBean, and passes crop
 * results straight through.
 */
package ink.itwo.media.view;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import ink.itwo.media.MediaLoader;
import ink.itwo.media.R;
import ink.itwo.media.bean.MediaBean;
import ink.itwo.media.bean.MediaFolder;
import ink.itwo.media.bean.PhotoBean;
import ink.itwo.media.config.Config;
import ink.itwo.media.config.MediaPickKEY;
import ink.itwo.media.config.MimeType;
import ink.itwo.media.view.adapter.MediaAdapter;
import ink.itwo.media.view.adapter.MediaAdapterClickListener;
import ink.itwo.media.view.preview.PreviewActivity;

import java.util.ArrayList;

/**
 * 媒体选择页：按 Config 加载媒体，文件夹切换、预览、拍照、裁剪，
 * 以 "PICKER_RESULT" 返回选中的 ArrayList<MediaBean>
 */
public class PickerActivity extends BasePickerActivity implements MediaLoader.OnImagesLoadedListener, MediaAdapterClickListener,
        View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Local request codes: 3 for the camera result and 2 for the camera permission result.
     */
    private static final int REQUEST_CODE_CAMERA = 3;
    private static final int REQUEST_CODE_PERMISSION_CAMERA = 2;

    private Config mConfig;
    private MediaAdapter mAdapter;
    /**
     * This same list instance is handed to MediaAdapter, and `showFolder` refills it in place so
     * the adapter sees the change.
     */
    private ArrayList<MediaBean> mediaList = new ArrayList<>();
    /**
     * Replaced by whatever list `onCheck` receives, so it reflects the adapter's current
     * selection.
     */
    private ArrayList<MediaBean> checkData = new ArrayList<>();
    /**
     * Replaced by the loader's result; the folder at index 0 is shown first.
     */
    private ArrayList<MediaFolder> mFolders = new ArrayList<>();
    private ArrayAdapter<String> folderAdapter;
    private TextView tvDes, btnOk, btnFolder, btnPreview;
    private ListView lvFolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_picker);
        // `mConfig` is used below without a null check, so the starting intent must carry it.
        mConfig = getIntent().getParcelableExtra(MediaPickKEY.KEY_PICKER_CONFIG);
        tvDes = (TextView) findViewById(R.id.tv_des);
        btnOk = (TextView) findViewById(R.id.btn_ok);
        btnFolder = (TextView) findViewById(R.id.btn_folder);
        btnPreview = (TextView) findViewById(R.id.btn_preview);
        lvFolder = (ListView) findViewById(R.id.lv_folder);
        findViewById(R.id.btn_back).setOnClickListener(this);
        btnOk.setOnClickListener(this);
        btnFolder.setOnClickListener(this);
        btnPreview.setOnClickListener(this);
        // OK is hidden in single mode, because a single pick finishes the screen by itself.
        btnOk.setVisibility(mConfig.isSingle() ? View.GONE : View.VISIBLE);
        // Preview is shown only in multi-select mode with preview enabled in the config.
        btnPreview.setVisibility(mConfig.isSingle() || !mConfig.isPreviewEnable() ? View.GONE : View.VISIBLE);
        folderAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        lvFolder.setAdapter(folderAdapter);
        lvFolder.setOnItemClickListener(this);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, mConfig.getGridSpanCount()));
        mAdapter = new MediaAdapter(this, mediaList, mConfig);
        mAdapter.setAdapterClickListener(this);
        recyclerView.setAdapter(mAdapter);
        // Called with the empty list to set the initial OK label and disable preview. In single
        // mode it returns early because the list is empty.
        onCheck(checkData);
        // Results arrive in `onImagesLoaded`.
        new MediaLoader(this, mConfig, null, this).load();
    }

    @Override
    public void onImagesLoaded(ArrayList<MediaFolder> folders) {
        // Each folder is labelled with its name and item count, for example "Camera (12)".
        mFolders = folders;
        mAdapter.setMediaFolders(folders);
        folderAdapter.clear();
        for (MediaFolder folder : folders) {
            folderAdapter.add(folder.getName() + " (" + folder.getList().size() + ")");
        }
        // Always opens the first folder. With no folders the grid stays empty.
        showFolder(0);
    }

    private void showFolder(int index) {
        lvFolder.setVisibility(View.GONE);
        mediaList.clear();
        // An index past the end leaves the grid empty and keeps the previous folder labels.
        if (index < mFolders.size()) {
            mediaList.addAll(mFolders.get(index).getList());
            btnFolder.setText(mFolders.get(index).getName());
            tvDes.setText(mFolders.get(index).getName());
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        showFolder(position);
    }

    @Override
    public void onCheck(@NonNull ArrayList<MediaBean> checkData) {
        this.checkData = checkData;
        if (mConfig.isSingle()) {
            // No selection means nothing to return yet.
            if (checkData.isEmpty()) return;
            ArrayList<MediaBean> result = new ArrayList<>();
            // Only the last element is returned: a selection of [a, b] completes with [b].
            result.add(checkData.get(checkData.size() - 1));
            complete(result);
            return;
        }
        // The label is formatted with the selected count and the maximum, for example 2 and 9.
        btnOk.setText(getString(R.string.ip_complete, checkData.size(), mConfig.getMaxLimit()));
        btnPreview.setEnabled(!checkData.isEmpty());
    }

    /**
     * 需要裁剪时先裁剪单张图片，否则返回结果
     */
    private void complete(ArrayList<MediaBean> result) {
        // Cropping applies only when it is enabled, exactly one item is chosen and that item is a
        // PhotoBean; any other case returns immediately.
        if (mConfig.isCrop() && result.size() == 1 && result.get(0) instanceof PhotoBean) {
            // The crop screen reports back through `onActivityResult` with the crop request code.
            ImageCropActivity.actionStart(this, result, mConfig);
            return;
        }
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra(MediaPickKEY.PICKER_RESULT, result);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_ok) {
            // Completing is refused below the configured minimum. The list passed on is a copy of
            // `checkData`.
            if (checkData.size() < mConfig.getMiniLimit()) {
                Toast.makeText(this, getString(R.string.ip_minimum_quantity, mConfig.getMiniLimit()), Toast.LENGTH_SHORT).show();
                return;
            }
            complete(new ArrayList<>(checkData));
        } else if (id == R.id.btn_folder) {
            // Toggles the folder list between shown and hidden.
            lvFolder.setVisibility(lvFolder.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.btn_preview) {
            // Opens the preview at position 0, passing a copy and the live selection list.
            if (!checkData.isEmpty()) PreviewActivity.actionStart(this, new ArrayList<>(checkData), checkData, 0, mConfig);
        } else {
            // Any other registered view, here the back button, closes the picker without setting a
            // result.
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results from any request are ignored.
        if (resultCode != RESULT_OK) return;
        if (requestCode == MediaPickKEY.KEY_REQUEST_CODE_PREVIEW && data != null) {
            // The selection edited in the preview replaces the adapter's selection.
            mAdapter.setCheckData(data.<MediaBean>getParcelableArrayListExtra(MediaPickKEY.KEY_RESULT_PREVIEW));
        } else if (requestCode == REQUEST_CODE_CAMERA && takeImageFile != null) {
            PhotoBean photoBean = new PhotoBean();
            photoBean.setPath(takeImageFile.getAbsolutePath())
                    .setName(takeImageFile.getName())
                    .setSize(takeImageFile.length())
                    .setAddTime(System.currentTimeMillis() / 1000)
                    .setMimeType(MimeType.PHOTO);
            ArrayList<MediaBean> result = new ArrayList<>();
            result.add(photoBean);
            // A captured photo goes through `complete`, so it can still be cropped.
            complete(result);
        } else if (requestCode == MediaPickKEY.KEY_REQUEST_CODE_CROP && data != null) {
            // The crop screen's result intent is returned unchanged as this picker's result.
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the camera permission request is handled here.
        if (requestCode != REQUEST_CODE_PERMISSION_CAMERA) return;
        // An empty `grantResults`, as when the request is interrupted, is treated as a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            takePicture(this, REQUEST_CODE_CAMERA);
        } else {
            Toast.makeText(this, R.string.ip_camera_permission, Toast.LENGTH_SHORT).show();
        }
    }
}
