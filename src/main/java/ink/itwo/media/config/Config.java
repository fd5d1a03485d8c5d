/*
 * Holds the options for a media pick: which media kinds to include, how many items and what size
 * range may be chosen, duration bounds for video and audio, crop, compress and preview settings,
 * and an image loader. Every setter returns this, so options chain into one expression, and the
 * whole object travels as a Parcelable. writeToParcel and the Parcel constructor must list the
 * fields in the same order; a mismatch would shift every later field. No setter checks the value
 * it stores.
 */
package ink.itwo.media.config;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.IntRange;

import ink.itwo.common.util.ImageLoader;

public class Config implements Parcelable {

    /**
     * Defaults to photos only. Several MimeType values can be combined, and they are kept as an
     * array rather than as a bit mask.
     */
    private int[] mimeType = {MimeType.PHOTO};
    /**
     * Must be Serializable because it is written with writeSerializable; after unparceling it is a
     * new, deserialized instance.
     */
    private ImageLoader mImageLoader;


    private int equalLimit = 1;
    /**
     * Selection counts default to at most 9 and at least 1.
     */
    private int maxLimit = 9;
    private int miniLimit = 1;
    /**
     * The size bounds default to 0 and Long.MAX_VALUE, the widest range a long allows.
     */
    private long maxSize = Long.MAX_VALUE;
    private long mineSize = 0;
    private int gridSpanCount = 3;
    private boolean isSingle = false;
    private boolean isCamera = true;

    private boolean isPhotoEnable = true;
    private boolean isGifEnable = true;
    /**
     * The video and audio duration bounds likewise default to 0 and Long.MAX_VALUE.
     */
    private long maxVideoDuration = Long.MAX_VALUE;
    private long miniVideoDuration = 0;
    /**
     * Crop is off by default; the output and focus sizes below each default to 800.
     */
    private boolean isCrop = false;
    private boolean isCircleCrop = false;
    private boolean isSaveRectangle = false;
    private int outPutX = 800;
    private int outPutY = 800;
    private int focusWidth = 800;
    private int focusHeight = 800;
    private boolean isPreviewEnable = true;


    /**
     * Short-video settings are plain ints, unlike the long video bounds above; quality defaults to
     * 0, and the duration bounds default to 1 and 15.
     */
    private int shortVideoQuality = 0;
    private int maxShortVideoDuration = 15;
    private int miniShortVideoDuration = 1;

    private long maxAudioDuration = Long.MAX_VALUE;
    private long miniAudioDuration = 0;

    /**
     * Compression is off by default, and minimumCompressSize defaults to 100.
     */
    private boolean isCompress = false;
    private int minimumCompressSize = 100;

    /**
     * Creates a config holding the field defaults above; callers then adjust it with the chaining
     * setters.
     */
    public Config() {
    }

    /**
     * Reads the fields in the exact sequence writeToParcel writes them, which is not the
     * declaration order; equalLimit comes last, after the serialized image loader.
     */
    protected Config(Parcel in) {
        this.mimeType = in.createIntArray();
        this.isGifEnable = in.readByte() != 0;
        this.maxVideoDuration = in.readLong();
        this.miniVideoDuration = in.readLong();
        this.maxAudioDuration = in.readLong();
        this.miniAudioDuration = in.readLong();
        this.isCrop = in.readByte() != 0;
        this.isCircleCrop = in.readByte() != 0;
        this.isCompress = in.readByte() != 0;
        this.minimumCompressSize = in.readInt();
        this.isSaveRectangle = in.readByte() != 0;
        this.outPutX = in.readInt();
        this.outPutY = in.readInt();
        this.maxShortVideoDuration = in.readInt();
        this.miniShortVideoDuration = in.readInt();
        this.isPhotoEnable = in.readByte() != 0;
        this.shortVideoQuality = in.readInt();
        this.focusWidth = in.readInt();
        this.focusHeight = in.readInt();
        this.isCamera = in.readByte() != 0;
        this.isSingle = in.readByte() != 0;
        this.gridSpanCount = in.readInt();
        this.maxSize = in.readLong();
        this.mineSize = in.readLong();
        this.maxLimit = in.readInt();
        this.miniLimit = in.readInt();
        this.isPreviewEnable = in.readByte() != 0;
        // The cast holds because writeToParcel writes only the ImageLoader field at this position.
        this.mImageLoader = (ImageLoader) in.readSerializable();
        this.equalLimit = in.readInt();
    }


    public int getEqualLimit() {
        return equalLimit;
    }

    /**
     * 限制只能选择多少个，不包括裁减后的图片
     */
    public Config setEqualLimit(@IntRange(from = 1, to = 3) int equalLimit) {
        this.equalLimit = equalLimit;

        return this;
    }

    public int[] getMimeType() {
        return mimeType;
    }

    /**
     * With varargs, setMimeType(MimeType.PHOTO, MimeType.VIDEO) stores the two-element array {1,
     * 2}; an array passed in directly is kept as the same reference.
     */
    public Config setMimeType(@MimeType int... mimeType) {
        this.mimeType = mimeType;
        return this;
    }

    /**
     * Returns the same field as getImageLoader.
     */
    public ImageLoader getmImageLoader() {
        return mImageLoader;
    }

    public boolean isGifEnable() {
        return isGifEnable;
    }

    public Config setGifEnable(boolean gif) {
        isGifEnable = gif;
        return this;
    }

    public long getMaxVideoDuration() {
        return maxVideoDuration;
    }

    public Config setMaxVideoDuration(long maxVideoDuration) {
        this.maxVideoDuration = maxVideoDuration;
        return this;
    }

    public long getMiniVideoDuration() {
        return miniVideoDuration;
    }

    public Config setMiniVideoDuration(long miniVideoDuration) {
        this.miniVideoDuration = miniVideoDuration;
        return this;
    }

    public long getMaxAudioDuration() {
        return maxAudioDuration;
    }

    public Config setMaxAudioDuration(long maxAudioDuration) {
        this.maxAudioDuration = maxAudioDuration;
        return this;
    }

    public long getMiniAudioDuration() {
        return miniAudioDuration;
    }

    public Config setMiniAudioDuration(long miniAudioDuration) {
        this.miniAudioDuration = miniAudioDuration;
        return this;
    }

    public boolean isCrop() {
        return isCrop;
    }

    /**
     * isCrop and isCircleCrop are separate flags; setting circle crop does not turn on crop.
     */
    public Config setCrop(boolean crop) {
        isCrop = crop;
        return this;
    }

    public boolean isCircleCrop() {
        return isCircleCrop;
    }

    public Config setCircleCrop(boolean circleCrop) {
        isCircleCrop = circleCrop;
        return this;
    }

    public boolean isCompress() {
        return isCompress;
    }

    public Config setCompress(boolean compress) {
        isCompress = compress;
        return this;
    }

    public int getMinimumCompressSize() {
        return minimumCompressSize;
    }

    public Config setMinimumCompressSize(int minimumCompressSize) {
        this.minimumCompressSize = minimumCompressSize;
        return this;
    }

    public boolean isCamera() {
        return isCamera;
    }

    public Config setCamera(boolean camera) {
        isCamera = camera;
        return this;
    }

    public boolean isSingle() {
        return isSingle;
    }

    public Config setSingle(boolean single) {
        isSingle = single;
        return this;
    }

    public int getGridSpanCount() {
        return gridSpanCount;
    }

    public Config setGridSpanCount(int gridSpanCount) {
        this.gridSpanCount = gridSpanCount;
        return this;
    }

    public long getMaxSize() {
        return maxSize;
    }

    /**
     * Nothing keeps maxSize at or above mineSize; each value is stored as given.
     */
    public Config setMaxSize(long maxSize) {
        this.maxSize = maxSize;
        return this;
    }

    public long getMineSize() {
        return mineSize;
    }

    public Config setMineSize(long mineSize) {
        this.mineSize = mineSize;
        return this;
    }

    public int getMaxLimit() {
        return maxLimit;
    }

    /**
     * maxLimit and miniLimit are independent; nothing here enforces miniLimit <= maxLimit.
     */
    public Config setMaxLimit(int maxLimit) {
        this.maxLimit = maxLimit;
        return this;
    }

    public int getMiniLimit() {
        return miniLimit;
    }

    public Config setMiniLimit(int miniLimit) {
        this.miniLimit = miniLimit;
        return this;
    }

    public boolean isPreviewEnable() {
        return isPreviewEnable;
    }

    public Config setPreviewEnable(boolean previewEnable) {
        isPreviewEnable = previewEnable;
        return this;
    }


    public ImageLoader getImageLoader() {
        return mImageLoader;
    }

    public Config setImageLoader(ImageLoader mImageLoader) {
        this.mImageLoader = mImageLoader;
        return this;
    }

    public boolean isSaveRectangle() {
        return isSaveRectangle;
    }

    public Config setSaveRectangle(boolean saveRectangle) {
        isSaveRectangle = saveRectangle;
        return this;
    }

    public int getOutPutX() {
        return outPutX;
    }

    public Config setOutPutX(int outPutX) {
        this.outPutX = outPutX;
        return this;
    }

    public int getOutPutY() {
        return outPutY;
    }

    public Config setOutPutY(int outPutY) {
        this.outPutY = outPutY;
        return this;
    }

    public int getFocusWidth() {
        return focusWidth;
    }

    public Config setFocusWidth(int focusWidth) {
        this.focusWidth = focusWidth;
        return this;
    }

    public int getFocusHeight() {
        return focusHeight;
    }

    public Config setFocusHeight(int focusHeight) {
        this.focusHeight = focusHeight;
        return this;
    }

    public int getMaxShortVideoDuration() {
        return maxShortVideoDuration;
    }

    public Config setMaxShortVideoDuration(int maxShortVideoDuration) {
        this.maxShortVideoDuration = maxShortVideoDuration;
        return this;
    }

    public int getMiniShortVideoDuration() {
        return miniShortVideoDuration;
    }

    public Config setMiniShortVideoDuration(int miniShortVideoDuration) {
        this.miniShortVideoDuration = miniShortVideoDuration;
        return this;
    }

    public boolean isPhotoEnable() {
        return isPhotoEnable;
    }

    public Config setPhotoEnable(boolean photoEnable) {
        isPhotoEnable = photoEnable;
        return this;
    }

    public int getShortVideoQuality() {
        return shortVideoQuality;
    }

    /**
     * 设置录制视频时的尺寸
     *
     * @param shortVideoQuality 默认0
     */
    public Config setShortVideoQuality(int shortVideoQuality) {
        this.shortVideoQuality = shortVideoQuality;

        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors the Parcel constructor field by field. Adding an option means inserting one write
     * here and one read at the same position there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeIntArray(this.mimeType);
        dest.writeByte(this.isGifEnable ? (byte) 1 : (byte) 0);
        dest.writeLong(this.maxVideoDuration);
        dest.writeLong(this.miniVideoDuration);
        dest.writeLong(this.maxAudioDuration);
        dest.writeLong(this.miniAudioDuration);
        dest.writeByte(this.isCrop ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isCircleCrop ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isCompress ? (byte) 1 : (byte) 0);
        dest.writeInt(this.minimumCompressSize);
        dest.writeByte(this.isSaveRectangle ? (byte) 1 : (byte) 0);
        dest.writeInt(this.outPutX);
        dest.writeInt(this.outPutY);
        dest.writeInt(this.maxShortVideoDuration);
        dest.writeInt(this.miniShortVideoDuration);
        dest.writeByte(this.isPhotoEnable ? (byte) 1 : (byte) 0);
        dest.writeInt(this.shortVideoQuality);
        dest.writeInt(this.focusWidth);
        dest.writeInt(this.focusHeight);
        dest.writeByte(this.isCamera ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSingle ? (byte) 1 : (byte) 0);
        dest.writeInt(this.gridSpanCount);
        dest.writeLong(this.maxSize);
        dest.writeLong(this.mineSize);
        dest.writeInt(this.maxLimit);
        dest.writeInt(this.miniLimit);
        dest.writeByte(this.isPreviewEnable ? (byte) 1 : (byte) 0);
        // This compiles only because ImageLoader is Serializable; the loader's whole serialized
        // object graph is copied into the parcel.
        dest.writeSerializable(this.mImageLoader);
        dest.writeInt(this.equalLimit);
    }

    /**
     * Used when a Parcel or Bundle is read to rebuild a Config through the protected constructor.
     */
    public static final Creator<Config> CREATOR = new Creator<Config>() {
        @Override
        public Config createFromParcel(Parcel source) {
            return new Config(source);
        }

        @Override
        public Config[] newArray(int size) {
            return new Config[size];
        }
    };
}
