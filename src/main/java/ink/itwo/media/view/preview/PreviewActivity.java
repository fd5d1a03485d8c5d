/*
 * Shows a swipeable full-screen preview of picked media and lets the user check or uncheck items
 * up to a count limit, then returns the checked list to the caller. actionStart packs the lists,
 * the start index and the Config into an Intent. onCreate unpacks them, and initView wires the
 * views and the pager adapter. The adapter builds one page per item: a cover for video or audio,
 * or a zoomable PhotoView for anything else. Tapping a video or audio page hides the pager and
 * plays the file in the shared VideoView, and onPageSelected keeps currentPosition current for the
 * checkbox handler and the lifecycle methods.
 */
package ink.itwo.media.view.preview;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;

import ink.itwo.media.R;
import ink.itwo.media.bean.AudioBean;
import ink.itwo.media.bean.MediaBean;
import ink.itwo.media.config.Config;
import ink.itwo.media.config.MediaPickKEY;
import ink.itwo.media.config.MimeType;
import ink.itwo.media.util.AudioCoverLoader;
import ink.itwo.media.util.BitmapUtil;
import ink.itwo.media.util.Utils;
import ink.itwo.media.view.BasePickerActivity;
import ink.itwo.media.widget.AlbumCoverView;

import java.util.ArrayList;
import java.util.List;

public class PreviewActivity extends BasePickerActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener,
        ViewPager.OnPageChangeListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
    private View topBar;
    private TextView tvDes;
    private View btnBack;
    private View btnOk;
    private CheckBox cbCheck;

    private ViewPagerFixed viewpager;
    private View videoLayout;
    private VideoView videoView;
    private View videoClose;
    private MediaController videoController;

    private AlbumCoverView mAlbumCoverView;

    private Config mConfig;
    private ArrayList<MediaBean> previewMediaList;
    private ArrayList<MediaBean> checkData;

    /**
     * Playback offset in milliseconds, saved in onPause and restored in onResume; -1 means there
     * is nothing to restore.
     */
    private int mPositionWhenPaused = -1;
    /**
     * Index the preview opened at, read from the Intent; -1 when the extra is missing.
     */
    private int selectedPosition = -1;
    /**
     * Index of the page now shown; it starts equal to selectedPosition and then follows
     * onPageSelected.
     */
    private int currentPosition = -1;

    /**
     * Both lists are cast to ArrayList, so callers must pass ArrayList instances or the cast
     * throws ClassCastException. The caller receives the checked list in onActivityResult under
     * KEY_REQUEST_CODE_PREVIEW.
     */
    public static void actionStart(AppCompatActivity mActivity, @NonNull List<MediaBean> previewMedia, @NonNull List<MediaBean> checkData, int selected, @NonNull Config config) {
        Intent intent = new Intent(mActivity, PreviewActivity.class);
        intent.putParcelableArrayListExtra("previewMediaList", (ArrayList<? extends Parcelable>) previewMedia);
        intent.putExtra("selectedPosition", selected);
        intent.putExtra("config", config);
        intent.putParcelableArrayListExtra("checkData", (ArrayList<? extends Parcelable>) checkData);
        mActivity.startActivityForResult(intent, MediaPickKEY.KEY_REQUEST_CODE_PREVIEW);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        selectedPosition = getIntent().getIntExtra("selectedPosition", -1);
        currentPosition = selectedPosition;
        mConfig = getIntent().getParcelableExtra("config");
        previewMediaList = getIntent().getParcelableArrayListExtra("previewMediaList");
        checkData = getIntent().getParcelableArrayListExtra("checkData");
        initView();
    }

    @Override
    public void onStart() {
        // Reopening on a video page restarts it here from the beginning; onResume runs after
        // onStart and then seeks to the saved offset.
        if (currentPosition >= 0 && previewMediaList.size() > currentPosition) {
            MediaBean bean = previewMediaList.get(currentPosition);
            if (bean.getMimeType() == MimeType.VIDEO) {
                videoView.setVideoPath(bean.getPath());
                videoView.start();
            }
        }
        super.onStart();
    }

    @Override
    public void onPause() {
        // The offset is read before stopPlayback because stopping releases the player, and the
        // position would be lost after that.
        mPositionWhenPaused = videoView.getCurrentPosition();
        videoView.stopPlayback();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        videoController = null;
        videoView = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // For example, pausing at 12000 ms stores 12000; on return, onStart restarts the video and
        // this line seeks to 12000. The field is then reset to -1, so the offset is used only
        // once.
        if (mPositionWhenPaused >= 0) {
            videoView.seekTo(mPositionWhenPaused);
            mPositionWhenPaused = -1;
        }
        super.onResume();
    }

    private void initView() {
        mAlbumCoverView = (AlbumCoverView) findViewById(R.id.audio_cover_view);
        videoClose = findViewById(R.id.video_close);
        videoClose.setOnClickListener(this);
        videoLayout = findViewById(R.id.video_layout);
        topBar = findViewById(R.id.top_bar);
        btnOk = findViewById(R.id.btn_ok);
        btnOk.setVisibility(View.GONE);
        btnBack = findViewById(R.id.btn_back);
        btnBack.setOnClickListener(this);
        tvDes = (TextView) findViewById(R.id.tv_des);
        tvDes.setText(R.string.preview);
        cbCheck = (CheckBox) findViewById(R.id.cb_check);
        cbCheck.setOnCheckedChangeListener(this);
        viewpager = (ViewPagerFixed) findViewById(R.id.view_pager);
        viewpager.setOnPageChangeListener(this);
        videoView = (VideoView) findViewById(R.id.video_view);
        videoController = new MediaController(this);
        videoView.setOnCompletionListener(this);
        videoView.setOnPreparedListener(this);
        videoView.setMediaController(videoController);
        // Missing or invalid extras stop here, which leaves the pager without an adapter and the
        // checkbox in its layout state.
        if (selectedPosition < 0 || previewMediaList == null || previewMediaList.isEmpty()
                || mConfig == null || checkData == null) {
            return;
        }
        viewpager.setAdapter(mPagerAdapter);
        if (previewMediaList.size() > selectedPosition) viewpager.setCurrentItem(selectedPosition);
        // The title counts from 1: selectedPosition 2 in a list of 5 shows 3 and 5.
        tvDes.setText(getString(R.string.preview_s, selectedPosition + 1, previewMediaList.size()));
        cbCheck.setVisibility(View.VISIBLE);
        cbCheck.setText(getString(R.string.ip_select_preview, checkData.size(), mConfig.getMaxLimit()));
        // This setChecked is not a user press, so onCheckedChanged ignores it and checkData stays
        // unchanged.
        cbCheck.setChecked(previewMediaList.get(selectedPosition).isChecked());
    }

    /**
     * Returns checkData, with the additions and removals made on this screen, and closes the
     * activity.
     */
    private void setResult() {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra(MediaPickKEY.KEY_RESULT_PREVIEW, checkData);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View view) {
        // Only the video close button and the back button are registered with this listener, so
        // any other id means back.
        if (view.getId() == R.id.video_close) {
            videoView.stopPlayback();
            videoLayout.setVisibility(View.GONE);
            viewpager.setVisibility(View.VISIBLE);
            videoController.hide();
        } else {
            setResult();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Ignores changes made from code, such as setChecked in initView and onPageSelected, so
        // that only a user press edits checkData.
        if (!buttonView.isPressed()) return;
        if (currentPosition < 0) return;
        if (isChecked) {
            // The limit applies only when adding. With a limit of 9 and 9 items already checked, a
            // tenth press shows the toast, flips the box back and returns without touching the
            // list.
            if (checkData.size() >= mConfig.getMaxLimit()) {
                Toast.makeText(mActivity, R.string.maximum_quantity, Toast.LENGTH_LONG).show();
                buttonView.toggle();
                return;
            }
        }
        // The bean's flag and checkData are kept in step, so the flag sets the checkbox again when
        // the page is shown later.
        previewMediaList.get(currentPosition).setChecked(isChecked);
        cbCheck.setChecked(previewMediaList.get(currentPosition).isChecked());
        if (isChecked) {
            checkData.add(previewMediaList.get(currentPosition));
        } else {
            checkData.remove(previewMediaList.get(currentPosition));
        }
        cbCheck.setText(getString(R.string.ip_select_preview, checkData.size(), mConfig.getMaxLimit()));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps currentPosition in step with the pager, so the checkbox handler edits the bean
        // that is on screen.
        currentPosition = position;
        tvDes.setText(getString(R.string.preview_s, position + 1, previewMediaList.size()));
        cbCheck.setChecked(previewMediaList.get(position).isChecked());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // When playback ends, the player layout is swapped back for the pager and the audio cover
        // is hidden.
        if (videoLayout != null) {
            videoLayout.setVisibility(View.GONE);
            viewpager.setVisibility(View.VISIBLE);
            mAlbumCoverView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Returning false leaves the error to VideoView's own handling.
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {

    }

    private PagerAdapter mPagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            // Zero pages when the list extra was missing.
            return previewMediaList == null ? 0 : previewMediaList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its own view, as returned by instantiateItem.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Chooses the page by mime type: video, audio, or anything else as a zoomable photo.
            final MediaBean mediaBean = previewMediaList.get(position);
            if (mediaBean.getMimeType() == MimeType.VIDEO) {
                // The image loader draws the video path at screen size into the cover; tapping the
                // page swaps the pager for the full-screen VideoView.
                View view = LayoutInflater.from(mActivity).inflate(R.layout.item_preview_video, null);
                final ImageView ivCover = view.findViewById(R.id.iv_cover);
                mConfig.getImageLoader().displayImage(mActivity, mediaBean.getPath(), ivCover, Utils.getScreenPix(mActivity).widthPixels, Utils.getScreenPix(mActivity).heightPixels);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        videoLayout.setVisibility(View.VISIBLE);
                        viewpager.setVisibility(View.GONE);
                        mAlbumCoverView.setVisibility(View.GONE);
                        videoView.setVisibility(View.VISIBLE);
                        videoView.setVideoPath(mediaBean.getPath());
                        videoView.start();
                    }
                });
                container.addView(view);
                return view;
            } else if (mediaBean.getMimeType() == MimeType.AUDIO) {
                // Audio reuses the video item layout, and mediaBean must be an AudioBean here or
                // the cast throws.
                View view = LayoutInflater.from(mActivity).inflate(R.layout.item_preview_video, null);
                final AudioBean audioBean = (AudioBean) mediaBean;
                ImageView ivCover = view.findViewById(R.id.iv_cover);
                ivCover.setImageBitmap(AudioCoverLoader.getInstance().getCover(mActivity, audioBean));
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        videoLayout.setVisibility(View.VISIBLE);
                        viewpager.setVisibility(View.GONE);
                        mAlbumCoverView.setVisibility(View.VISIBLE);
                        mAlbumCoverView.initNeedle(true);
                        // The cover is scaled to half the screen width on each side, e.g. 540 by
                        // 540 on a 1080-pixel-wide screen, then passed to createCircleImage. The
                        // audio file plays through the same VideoView.
                        mAlbumCoverView.setCoverBitmap(BitmapUtil.createCircleImage(BitmapUtil.resizeImage(AudioCoverLoader.getInstance().getCover(mActivity, audioBean), (int) (Utils.getScreenWidth(mActivity) * 0.5), (int) (Utils.getScreenWidth(mActivity) * 0.5))));
                        mAlbumCoverView.start();
                        videoView.setVideoPath(mediaBean.getPath());
                        videoView.start();
                    }
                });
                container.addView(view);
                return view;
            } else {
                PhotoView view = new PhotoView(mActivity);
                mConfig.getImageLoader().displayImage(mActivity, mediaBean.getPath(), view, Utils.getScreenPix(mActivity).widthPixels, Utils.getScreenPix(mActivity).heightPixels);
                view.setOnPhotoTapListener(new OnPhotoTapListener() {
                    @Override
                    public void onPhotoTap(ImageView imageView, float x, float y) {
                        // Only PHOTO items toggle the top bar; other types that reach this branch
                        // ignore taps.
                        if (mediaBean.getMimeType() == MimeType.PHOTO) {
                            topBar.setVisibility(topBar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                        }
                    }
                });
                container.addView(view);
                return view;
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    };
}
