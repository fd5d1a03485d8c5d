/*
 * Photo media item that adds pixel size, a GIF flag, and the paths and flags for a cropped and a
 * compressed copy to the MediaBean fields. Each path has its own boolean, stored separately, so
 * setting a path does not set its flag. Parceling writes the base fields first and then these
 * seven in a fixed order, which the Parcel constructor mirrors.
 */
package ink.itwo.media.bean;

import android.os.Parcel;

public class PhotoBean extends MediaBean {
    /**
     * Width and height are public fields and can also be set through the chaining setters.
     */
    public int width;
    public int height;
    /**
     * The GIF, cut and compressed flags all start as false until they are set.
     */
    private boolean isGif = false;
    private String cutPath;
    private boolean isCut = false;
    private String compressPath;
    private boolean isCompressed = false;

    public int getWidth() {
        return width;
    }

    public PhotoBean setWidth(int width) {
        this.width = width;
        return this;
    }

    public int getHeight() {
        return height;
    }

    public PhotoBean setHeight(int height) {
        this.height = height;
        return this;
    }

    public boolean isGif() {
        return isGif;
    }

    public PhotoBean setGif(boolean gif) {
        isGif = gif;
        return this;
    }

    public String getCutPath() {
        return cutPath;
    }

    public PhotoBean setCutPath(String cutPath) {
        this.cutPath = cutPath;
        return this;
    }

    public boolean isCut() {
        return isCut;
    }

    public PhotoBean setCut(boolean cut) {
        isCut = cut;
        return this;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public PhotoBean setCompressPath(String compressPath) {
        this.compressPath = compressPath;
        return this;
    }

    public boolean isCompressed() {
        return isCompressed;
    }

    public PhotoBean setCompressed(boolean compressed) {
        isCompressed = compressed;
        return this;
    }

    /**
     * The order after super is width, height, isGif, cutPath, isCut, compressPath, isCompressed. A
     * new field must be added at the same position in both this method and the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeByte(this.isGif ? (byte) 1 : (byte) 0);
        dest.writeString(this.cutPath);
        dest.writeByte(this.isCut ? (byte) 1 : (byte) 0);
        dest.writeString(this.compressPath);
        dest.writeByte(this.isCompressed ? (byte) 1 : (byte) 0);
    }

    public PhotoBean() {
    }

    protected PhotoBean(Parcel in) {
        super(in);
        this.width = in.readInt();
        this.height = in.readInt();
        this.isGif = in.readByte() != 0;
        this.cutPath = in.readString();
        this.isCut = in.readByte() != 0;
        this.compressPath = in.readString();
        this.isCompressed = in.readByte() != 0;
    }

    /**
     * Declared here so that unparceling yields a PhotoBean with its extra fields.
     */
    public static final Creator<PhotoBean> CREATOR = new Creator<PhotoBean>() {
        @Override
        public PhotoBean createFromParcel(Parcel source) {
            return new PhotoBean(source);
        }

        @Override
        public PhotoBean[] newArray(int size) {
            return new PhotoBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
