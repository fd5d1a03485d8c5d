/*
 * Base media record shared by photos, videos and audio: it holds a path, name, size, add time,
 * type, a mime-type code and a selection flag, and its setters return this so calls chain. Two
 * items are equal when their paths match ignoring case and their add times match. The hash uses
 * only the add time, so equal items always hash alike. writeToParcel and the Parcel constructor
 * fix a field order, and the subclasses extend it by calling super first.
 */
package ink.itwo.media.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaBean implements Parcelable {

    protected int mimeType;
    protected String path;
    protected boolean isChecked;
    protected String name;
    protected long size;
    protected long addTime;
    protected String type;

    /**
     * An argument that is not a MediaBean falls back to Object identity. Two null paths count as
     * equal when their add times match.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof MediaBean) {
            MediaBean other = (MediaBean) obj;
            return (this.path == null ? other.path == null : this.path.equalsIgnoreCase(other.path)) && this.addTime == other.addTime;
        } else {
            return super.equals(obj);
        }
    }

    /**
     * Folds the 64-bit add time into 32 bits: for addTime 0x100000002, the high word 1 XORed into
     * the low word 2 gives 3.
     */
    @Override
    public int hashCode() {
        return (int) (addTime ^ (addTime >>> 32));
    }

    public String getType() {
        return type;
    }

    public MediaBean setType(String type) {
        this.type = type;
        return this;
    }

    public int getMimeType() {
        return mimeType;
    }


    public MediaBean setMimeType(int mimeType) {
        this.mimeType = mimeType;
        return this;
    }

    public String getPath() {
        return path;
    }

    public MediaBean setPath(String path) {
        this.path = path;
        return this;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public MediaBean setChecked(boolean checked) {
        isChecked = checked;
        return this;
    }


    public String getName() {
        return name;
    }

    public MediaBean setName(String name) {
        this.name = name;
        return this;
    }

    public long getSize() {
        return size;
    }

    public MediaBean setSize(long size) {
        this.size = size;
        return this;
    }

    public long getAddTime() {
        return addTime;
    }

    public MediaBean setAddTime(long addTime) {
        this.addTime = addTime;
        return this;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here is the wire format; the Parcel constructor below must read in the same
     * order, and subclasses append their own fields after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mimeType);
        dest.writeString(this.path);
        // Booleans travel as one byte, 1 or 0, and any nonzero byte reads back as true.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeString(this.name);
        dest.writeLong(this.size);
        dest.writeLong(this.addTime);
        dest.writeString(this.type);
    }

    public MediaBean() {
    }

    protected MediaBean(Parcel in) {
        this.mimeType = in.readInt();
        this.path = in.readString();
        this.isChecked = in.readByte() != 0;
        this.name = in.readString();
        this.size = in.readLong();
        this.addTime = in.readLong();
        this.type = in.readString();
    }

    public static final Parcelable.Creator<MediaBean> CREATOR = new Parcelable.Creator<MediaBean>() {
        @Override
        public MediaBean createFromParcel(Parcel source) {
            return new MediaBean(source);
        }

        @Override
        public MediaBean[] newArray(int size) {
            return new MediaBean[size];
        }
    };
}
