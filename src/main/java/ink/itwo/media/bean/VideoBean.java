/*
 * Video media item that adds a single duration to the MediaBean fields; the duration is parceled
 * after the base fields and read back from the same position.
 */
package ink.itwo.media.bean;

import android.os.Parcel;

public class VideoBean extends MediaBean {

    private long duration;

    public long getDuration() {
        return duration;
    }

    public VideoBean setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.duration);
    }

    public VideoBean() {
    }

    protected VideoBean(Parcel in) {
        super(in);
        this.duration = in.readLong();
    }

    /**
     * Shadows MediaBean.CREATOR so that a parcel written from a VideoBean rebuilds a VideoBean.
     */
    public static final Creator<VideoBean> CREATOR = new Creator<VideoBean>() {
        @Override
        public VideoBean createFromParcel(Parcel source) {
            return new VideoBean(source);
        }

        @Override
        public VideoBean[] newArray(int size) {
            return new VideoBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
