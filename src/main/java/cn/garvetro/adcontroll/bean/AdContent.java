/*
 * Holds one ad entry as Gson fills it from JSON, and carries it between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel must visit the eight fields in the same
 * order and with the same types, because a Parcel stores values by position only. CREATOR is what
 * the platform calls to rebuild an instance. AdControllerRepository reads flag, type, id,
 * targetPackage and commonParams from it to build a click report.
 */
package cn.garvetro.adcontroll.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AdContent implements Parcelable {


    /**
     * Values 1, 2 and 3 are named for delivery kinds. The shown code only stores type as it
     * arrives and never compares it against these.
     */
    public static final int H5 = 1;
    public static final int SDK = 2;
    public static final int API = 3;
    public static final Creator<AdContent> CREATOR = new Creator<AdContent>() {
        @Override
        public AdContent createFromParcel(Parcel in) {
            return new AdContent(in);
        }

        @Override
        public AdContent[] newArray(int size) {
            return new AdContent[size];
        }
    };


    private String id;
    private String content;
    /**
     * When flag is 1, uploadRecord adds the origin and target package names to the click report.
     */
    private int flag;
    /**
     * Gson maps the lowercase JSON key imageid onto this field, and targetpackage below works the
     * same way.
     */
    @SerializedName("imageid")
    private String imageId;
    private int type;
    private String url;
    @SerializedName("targetpackage")
    private String targetPackage;
    private CommonParams commonParams;


    /**
     * Reads strings, ints and the nested CommonParams in exactly the order writeToParcel wrote
     * them, so reordering either side shifts every later field. The CommonParams class loader is
     * passed so the nested Parcelable class can be found.
     */
    protected AdContent(Parcel in) {
        id = in.readString();
        content = in.readString();
        flag = in.readInt();
        imageId = in.readString();
        type = in.readInt();
        url = in.readString();
        targetPackage = in.readString();
        commonParams = in.readParcelable(CommonParams.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(content);
        dest.writeInt(flag);
        dest.writeString(imageId);
        dest.writeInt(type);
        dest.writeString(url);
        dest.writeString(targetPackage);
        dest.writeParcelable(commonParams, flags);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTargetPackage() {
        return targetPackage;
    }

    public void setTargetPackage(String targetPackage) {
        this.targetPackage = targetPackage;
    }


    public CommonParams getCommonParams() {
        return commonParams;
    }

    public void setCommonParams(CommonParams commonParams) {
        this.commonParams = commonParams;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "AdContent{" +
                "id='" + id + '\'' +
                ", content='" + content + '\'' +
                ", flag=" + flag +
                ", imageId='" + imageId + '\'' +
                ", type=" + type +
                ", url='" + url + '\'' +
                ", targetPackage='" + targetPackage + '\'' +
                ", commonParams=" + commonParams +
                '}';
    }
}
