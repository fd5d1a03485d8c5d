/*
 * Audio media item that adds a duration and an album id to the shared MediaBean fields and carries
 * them through a Parcel. writeToParcel appends its two longs after the base fields, and the Parcel
 * constructor reads them back in the same order. The base and subclass layouts therefore have to
 * change together.
 */
package ink.itwo.media.bean;

import android.os.Parcel;

public class AudioBean extends MediaBean {

    private long duration;
    private long albumId;

    public long getDuration() {
        return duration;
    }

    public AudioBean setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public long getAlbumId() {
        return albumId;
    }

    public AudioBean setAlbumId(long albumId) {
        this.albumId = albumId;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.duration);
        dest.writeLong(this.albumId);
    }

    public AudioBean() {
    }

    protected AudioBean(Parcel in) {
        super(in);
        this.duration = in.readLong();
        this.albumId = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Declared on this class so that a parcel written from an AudioBean is rebuilt as an
     * AudioBean, not as a plain MediaBean.
     */
    public static final Creator<AudioBean> CREATOR = new Creator<AudioBean>() {
        @Override
        public AudioBean createFromParcel(Parcel source) {
            return new AudioBean(source);
        }

        @Override
        public AudioBean[] newArray(int size) {
            return new AudioBean[size];
        }
    };
}
