/*
 * Groups media items under a folder name and path, with a cover item, a folder type code and a
 * check flag, and sends the whole group through a Parcel. The list items and the cover are written
 * together with their runtime class. As a result, PhotoBean, VideoBean or AudioBean entries come
 * back as the same subclass when they are read with this class loader. Two folders are equal when
 * both their path and their name match ignoring case.
 */
package ink.itwo.media.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MediaFolder implements Parcelable {
    private String name;
    private String path;
    private MediaBean cover;
    /**
     * Starts as an empty list so that the Parcel constructor can fill it in place with readList.
     */
    private List<MediaBean> list = new ArrayList<>();
    private int mineType;// 文件夹类型
    private boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public MediaFolder setCheck(boolean check) {
        isCheck = check;
        return this;
    }

    public String getName() {
        return name;
    }

    public MediaFolder setName(String name) {
        this.name = name;
        return this;
    }

    public String getPath() {
        return path;
    }

    public MediaFolder setPath(String path) {
        this.path = path;
        return this;
    }

    public MediaBean getCover() {
        return cover;
    }

    public MediaFolder setCover(MediaBean cover) {
        this.cover = cover;
        return this;
    }

    public List<MediaBean> getList() {
        return list;
    }

    public MediaFolder setList(List<MediaBean> list) {
        this.list = list;
        return this;
    }

    /**
     * Uses the same int scale as MimeType: the values 1 and 2 in the setter's doc equal
     * MimeType.PHOTO and MimeType.VIDEO.
     */
    public int getMineType() {
        return mineType;
    }

    /**
     * 设置文件夹类型
     *
     * @param folderType 1为图片，2为视频
     */
    public MediaFolder setMineType(int folderType) {
        this.mineType = folderType;
        return this;
    }

    /**
     * An argument that is not a MediaFolder makes the cast throw; the exception is printed and the
     * result falls back to Object identity.
     */
    @Override
    public boolean equals(Object obj) {
        try {
            MediaFolder other = (MediaFolder) obj;
            return this.path.equalsIgnoreCase(other.path) && this.name.equalsIgnoreCase(other.name);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }

        return super.equals(obj);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.path);
        dest.writeParcelable(this.cover, flags);
        dest.writeList(this.list);
        dest.writeInt(this.mineType);
        dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
    }

    public MediaFolder() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; readList appends to the list created by the
     * field initializer.
     */
    protected MediaFolder(Parcel in) {
        this.name = in.readString();
        this.path = in.readString();
        this.cover = in.readParcelable(MediaBean.class.getClassLoader());
        in.readList(this.list, MediaBean.class.getClassLoader());
        this.mineType = in.readInt();
        this.isCheck = in.readByte() != 0;
    }

    public static final Creator<MediaFolder> CREATOR = new Creator<MediaFolder>() {
        @Override
        public MediaFolder createFromParcel(Parcel source) {
            return new MediaFolder(source);
        }

        @Override
        public MediaFolder[] newArray(int size) {
            return new MediaFolder[size];
        }
    };
}
