/*
 * Drives the grid of a media picker: an optional camera cell comes first, followed by photo, video
 * and audio cells, and the selection is tracked in checkData. getItemViewType chooses the cell
 * type from each bean's MIME type, and onCreateViewHolder inflates the matching holder.
 * onBindViewHolder shifts the adapter position back by one when the camera cell is on, then lets
 * the holder bind the bean. Each bound holder attaches an ItemClickListener, which either returns
 * a single pick, opens the preview, or calls chooseMediaBean to apply the type and count limits.
 * setCheckData applies a restored selection only if setMediaFolders has already supplied the
 * folders.
 */
package ink.itwo.media.view.adapter;

import android.Manifest;
import android.graphics.Bitmap;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import ink.itwo.media.R;
import ink.itwo.media.bean.AudioBean;
import ink.itwo.media.bean.MediaBean;
import ink.itwo.media.bean.MediaFolder;
import ink.itwo.media.bean.PhotoBean;
import ink.itwo.media.bean.VideoBean;
import ink.itwo.media.config.Config;
import ink.itwo.media.config.MimeType;
import ink.itwo.media.util.AudioCoverLoader;
import ink.itwo.media.util.Utils;
import ink.itwo.media.view.BasePickerActivity;
import ink.itwo.media.view.preview.PreviewActivity;

import java.util.ArrayList;
import java.util.List;

public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.AbsViewHolder> {
    private static final int ITEM_TYPE_CAMERA = 0;
    private static final int ITEM_TYPE_PHOTO = 1;
    private static final int ITEM_TYPE_VIDEO = 2;
    private static final int ITEM_TYPE_AUDIO = 3;
    /**
     * 当前已选择列表
     */
    private ArrayList<MediaBean> checkData = new ArrayList<>();
    private LayoutInflater mInflater;
    private ArrayList<MediaBean> data;
    private BasePickerActivity mActivity;
    /**
     * Cell edge length from Utils, used both as the cell height and as the requested thumbnail
     * width and height, so cells and thumbnails are square.
     */
    private int mImageSize;
    private Config mConfig;
    private MediaAdapterClickListener mAdapterClickListener;

    public MediaAdapter(BasePickerActivity activity, ArrayList<MediaBean> data, Config config) {
        mActivity = activity;
        this.data = data;
        mConfig = config;
        mInflater = LayoutInflater.from(activity);
        mImageSize = Utils.getImageItemWidth(mActivity, mConfig);
    }

    @Override
    public int getItemViewType(int position) {
        // With the camera on, adapter position 0 is the camera cell and every later position maps
        // to data index position - 1; for example, position 3 reads data.get(2).
        if (mConfig.isCamera() && position == 0) {
            return ITEM_TYPE_CAMERA;
        } else {
            MediaBean bean = data.get(mConfig.isCamera() ? position - 1 : position);
            // MIME types are ints compared by value; any type other than video or audio falls
            // through to the photo cell.
            if (bean.getMimeType() == MimeType.VIDEO) {
                return ITEM_TYPE_VIDEO;
            } else if (bean.getMimeType() == MimeType.AUDIO) {
                return ITEM_TYPE_AUDIO;
            } else {
                return ITEM_TYPE_PHOTO;
            }
        }
    }

    @Override
    public AbsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_CAMERA) {
            return new CameraViewHolder(mInflater.inflate(R.layout.item_camera, parent, false));
        } else if (viewType == ITEM_TYPE_VIDEO) {
            return new VideoViewHolder(mInflater.inflate(R.layout.item_media_list, parent, false));
        } else if (viewType == ITEM_TYPE_AUDIO) {
            return new AudioViewHolder(mInflater.inflate(R.layout.item_media_list, parent, false));
        } else {
            return new PhotoViewHolder(mInflater.inflate(R.layout.item_media_list, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(AbsViewHolder holder, final int position) {
        // With no data and no camera the item count is 0, so this return only guards against a
        // stray bind; when the camera is on, the camera cell still binds with empty data.
        if (data.isEmpty() && !mConfig.isCamera())
            return;

        if (mConfig.isCamera() && position == 0) {
            holder.onBind(null, 0);
        } else {
            // The holder receives the data index rather than the adapter position, and that index
            // is what the preview opens at.
            holder.onBind(data.get(mConfig.isCamera() ? position - 1 : position), mConfig.isCamera() ? position - 1 : position);
        }
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the camera cell; a null list counts as zero even when the camera is
        // on.
        return data == null ? 0 : mConfig.isCamera() ? data.size() + 1 : data.size();
    }

    public MediaAdapter setCheckData(ArrayList<MediaBean> list) {
        // A null list means clear all: each selected bean is unchecked, the list is emptied, the
        // grid is redrawn and the listener receives the empty list.
        if (list == null) {
            for (MediaBean bean : checkData) {
                bean.setChecked(false);
            }
            checkData.clear();
            notifyDataSetChanged();

            if (mAdapterClickListener != null) {
                mAdapterClickListener.onCheck(checkData);
            }
            return this;
        }

        // Check flags are reset and reapplied across the beans of every folder, not only the
        // visible data, using List.contains (equals) to match beans from the given list.
        if (mediaFolders != null) {
            for (MediaFolder folder : mediaFolders) {
                List<MediaBean> list1 = folder.getList();
                if (list1 != null) {
                    for (MediaBean bean : list1) {
                        //遍历全集清除选中状态
                        bean.setChecked(false);
                        //选中已被选中的单元
                        if (list.contains(bean)) {
                            bean.setChecked(true);
                        }
                    }
                }
            }
            // This branch runs only when folders are set; otherwise checkData keeps its previous
            // contents, but the grid is still refreshed and the listener still notified.
            checkData.clear();
            checkData.addAll(list);

        }
        notifyDataSetChanged();

        if (mAdapterClickListener != null) {
            mAdapterClickListener.onCheck(checkData);
        }
        return this;
    }

    public MediaAdapter setAdapterClickListener(MediaAdapterClickListener listener) {
        mAdapterClickListener = listener;
        return this;
    }

    /**
     * Every folder the picker knows of; it is read only by setCheckData.
     */
    private ArrayList<MediaFolder> mediaFolders;

    public MediaAdapter setMediaFolders(ArrayList<MediaFolder> mediaFolders) {
        this.mediaFolders = mediaFolders;
        return this;
    }

    private void backtrackData() {
        if (mAdapterClickListener != null) {
            mAdapterClickListener.onCheck(checkData);
        }
    }

    /**
     * position is a data index, so it lines up with the data list passed alongside it.
     */
    private void onPreview(int position) {
        PreviewActivity.actionStart(mActivity, data, checkData, position, mConfig);
    }

    /**
     * @param bean 选取的对象
     */
    private <T extends MediaBean> void chooseMediaBean(MediaViewHolder holder, T bean) {

        // Deselecting always succeeds; the type and count limits below apply only when adding.
        if (bean.isChecked()) {
            checkData.remove(bean);
            bean.setChecked(false);
            holder.mask.setVisibility(View.GONE);
        } else {
            // With limit 1, every selected item must share the MIME type of the first one already
            // selected.
            if (mConfig.getEqualLimit() == 1) {//是否同种媒体文件
                if (!checkData.isEmpty() && checkData.get(0).getMimeType() != bean.getMimeType()) {
                    Toast.makeText(mActivity, "选择的文件类型与已选的不一致", Toast.LENGTH_LONG).show();
                    return;
                }
            } else if (mConfig.getEqualLimit() == 2 && checkData.size() >= 2) {
                int count = 0;//已选的其他类型（类型为位标志）
                for (MediaBean bean2 : checkData) {
                    if (bean2.getMimeType() != bean.getMimeType()) {
                        count |= bean2.getMimeType();
                    }
                }
                if (Integer.bitCount(count) >= 2) {
                    Toast.makeText(mActivity, R.string.mime_type_dot, Toast.LENGTH_LONG).show();
                    return;
                }
            }

            // Enforces the maximum count: with a limit of 9 and 9 already selected, the tenth pick
            // is rejected.
            if (checkData.size() >= mConfig.getMaxLimit()) {
                Toast.makeText(mActivity, R.string.maximum_quantity, Toast.LENGTH_LONG).show();
                return;
            }

            bean.setChecked(true);
            checkData.add(bean);
            holder.mask.setVisibility(View.VISIBLE);
        }
        // This line is reached only when the state really changed, because every rejection returns
        // early, so toggling keeps the checkbox in step with the bean flag.
        holder.cbCheck.toggle();
        backtrackData();
    }

    /**
     * Common holder type; the camera holder receives a null bean and position 0.
     */
    public abstract class AbsViewHolder<T extends MediaBean> extends RecyclerView.ViewHolder {

        public AbsViewHolder(View view) {
            super(view);
        }

        /**
         * 绑定数据
         *
         * @param bean     元素
         * @param position 当前position
         */
        abstract void onBind(T bean, int position);
    }

    /**
     * 视频
     */
    private class VideoViewHolder extends MediaViewHolder<VideoBean> {
        public VideoViewHolder(View view) {
            super(view);
        }

        @Override
        void onBind(VideoBean bean, int position) {
            tvTime.setVisibility(View.VISIBLE);
            ivPlay.setVisibility(View.VISIBLE);
            // Loads the video thumbnail from the file path through the configured image loader, at
            // the square cell size.
            mConfig.getImageLoader().displayImage(mActivity, bean.getPath(), ivThumb, mImageSize, mImageSize);
            // Converts the bean's duration into display text with Utils.timeParse.
            tvTime.setText(Utils.timeParse(bean.getDuration()));
            tvName.setVisibility(View.VISIBLE);
            tvName.setText(bean.getName());
            // The superclass binds the selection mask, checkbox and click listeners after the
            // type-specific views are filled.
            super.onBind(bean, position);
        }
    }

    /**
     * 音频
     */
    private class AudioViewHolder extends MediaViewHolder<AudioBean> {
        public AudioViewHolder(View view) {
            super(view);
        }

        @Override
        void onBind(AudioBean bean, int position) {
            tvTime.setVisibility(View.VISIBLE);
            // Uses the audio file's cover bitmap when the loader finds one; otherwise it shows the
            // generic audio icon.
            Bitmap cover = AudioCoverLoader.getInstance().getCover(mActivity, bean);
            if (cover == null) {
                ivThumb.setImageResource(R.mipmap.ic_audio);
            } else {
                ivThumb.setImageBitmap(cover);
            }
            tvTime.setText(Utils.timeParse(bean.getDuration()));

            ivPlay.setVisibility(View.VISIBLE);
            tvName.setVisibility(View.VISIBLE);
            tvName.setText(bean.getName());
            super.onBind(bean, position);
        }
    }

    /**
     * 图片
     */
    private class PhotoViewHolder extends MediaViewHolder<PhotoBean> {
        public PhotoViewHolder(View view) {
            super(view);
        }

        @Override
        void onBind(PhotoBean bean, int position) {
            mConfig.getImageLoader().displayImage(mActivity, bean.getPath(), ivThumb, mImageSize, mImageSize);
            // Photos have no duration, play icon or name, so these views are hidden.
            tvTime.setVisibility(View.GONE);
            ivPlay.setVisibility(View.GONE);
            tvName.setVisibility(View.GONE);
            super.onBind(bean, position);
        }
    }

    /**
     * 图片、视频、音频ViewHolder
     */
    public class MediaViewHolder<T extends MediaBean> extends AbsViewHolder<T> {
        View rootView, mask, checkView;
        ImageView ivThumb, ivPlay;
        CheckBox cbCheck;
        TextView tvTime, tvName;

        public MediaViewHolder(View view) {
            super(view);
            rootView = view;
            ivThumb = (ImageView) view.findViewById(R.id.iv_thumb);
            ivPlay = (ImageView) view.findViewById(R.id.iv_play);
            //缩略图内边距随列数变化
            int temp = 15 - mConfig.getGridSpanCount() * 2;
            ivThumb.setPadding(temp, temp, temp, temp);
            mask = view.findViewById(R.id.mask);
            checkView = view.findViewById(R.id.checkView);
            cbCheck = (CheckBox) view.findViewById(R.id.cb_check);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            // Fixes the row height to the square cell size while the width fills the column.
            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mImageSize));
        }

        @Override
        void onBind(T bean, int position) {
            mask.setVisibility(bean.isChecked() ? View.VISIBLE : View.GONE);
            // In single-select mode the checkbox and its tap area are hidden, and any tap on the
            // thumbnail picks the item directly.
            checkView.setVisibility(mConfig.isSingle() ? View.GONE : View.VISIBLE);
            cbCheck.setVisibility(mConfig.isSingle() ? View.GONE : View.VISIBLE);
            cbCheck.setChecked(bean.isChecked());
            // Fresh listeners are created on every bind so they capture the bean and data index of
            // the item now shown in this recycled holder.
            checkView.setOnClickListener(new ItemClickListener<>(bean, position, this));
            ivThumb.setOnClickListener(new ItemClickListener<>(bean, position, this));
        }
    }

    /**
     * 摄像引导
     */
    public class CameraViewHolder extends AbsViewHolder {
        View mItemView;

        CameraViewHolder(View itemView) {
            super(itemView);
            mItemView = itemView;
        }

        @Override
        void onBind(MediaBean bean, int position) {
            // Gives the camera cell the same square size as the media cells.
            mItemView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mImageSize));
            mItemView.setTag(null);
            mItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without camera permission the tap only requests it, with request code 2;
                    // once permission is granted, a later tap calls takePicture with code 3.
                    if (!mActivity.checkPermission(Manifest.permission.CAMERA)) {
                        ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA}, 2);
                    } else {
                        mActivity.takePicture(mActivity, 3);
                    }
                }
            });
        }
    }

    /**
     * 描述：设置点击事件
     */
    private class ItemClickListener<T extends MediaBean> implements View.OnClickListener {
        T mediaBean;
        int position;
        MediaViewHolder viewHolder;

        private ItemClickListener(T mediaBean, int position, MediaViewHolder viewHolder) {
            this.mediaBean = mediaBean;
            this.position = position;
            this.viewHolder = viewHolder;
        }

        /**
         * In single mode the tapped bean is appended and reported at once, bypassing the check
         * flag and the limits. In multi mode, a thumbnail tap opens the preview when preview is
         * enabled; otherwise the tap toggles selection through chooseMediaBean.
         */
        @Override
        public void onClick(View view) {
            if (mConfig.isSingle()) {
                checkData.add(mediaBean);
                backtrackData();
            } else {
                if (view.getId() == R.id.iv_thumb && mConfig.isPreviewEnable()) {
                    onPreview(position);//预览
                } else {
                    chooseMediaBean(viewHolder, mediaBean);//选择文件
                }
            }
        }
    }

}
