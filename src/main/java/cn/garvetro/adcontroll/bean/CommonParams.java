/*
 * Parcelable holder of one ad slot's id, title, size and on flag, so it can travel in Intents and
 * Bundles. The Parcel constructor rebuilds an instance by reading the fields in exactly the order
 * writeToParcel writes them.
 */
package cn.garvetro.adcontroll.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 广告位的公共参数（广告位 id、标题、宽高、是否开启），由 AdController 从 Config 抄给每条 AdContent
 */
public class CommonParams implements Parcelable {

    /**
     * Android's Parcelable machinery looks up this CREATOR to rebuild instances and arrays; it
     * delegates to the Parcel constructor.
     */
    public static final Creator<CommonParams> CREATOR = new Creator<CommonParams>() {
        @Override
        public CommonParams createFromParcel(Parcel in) {
            return new CommonParams(in);
        }

        @Override
        public CommonParams[] newArray(int size) {
            return new CommonParams[size];
        }
    };

    private String id;
    private String title;
    private int width;
    private int height;
    private boolean open;

    public CommonParams() {
    }

    /**
     * The read order must match writeToParcel field for field (id, title, width, height, open);
     * changing one side only shifts every later value.
     */
    protected CommonParams(Parcel in) {
        id = in.readString();
        title = in.readString();
        width = in.readInt();
        height = in.readInt();
        // The boolean travels as a byte, so any nonzero value reads back as true, which matches
        // the 1 or 0 written below.
        open = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeByte((byte) (open ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are carried.
        return 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    @Override
    public String toString() {
        return "CommonParams{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", open=" + open +
                '}';
    }
}
