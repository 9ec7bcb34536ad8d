/*
 * Wraps a downloaded album from the Ximalaya download SDK with display data for one list row. That
 * data is a size already formatted as text, an intro, and flags for selection and for showing a
 * button. Every member is a plain field with a getter and setter, so nothing is computed or
 * checked here.
 */
package cn.garvetro.entitiy.xmlybean;

import com.ximalaya.ting.android.sdkdownloader.model.XmDownloadAlbum;

/**
 * 下载专辑的bean类
 */
public class DownloadAlubmBean {

    private XmDownloadAlbum xmDownloadAlbum;

    private String dataSize;

    private String intro;

    private boolean isSelected;

    private boolean isShowBtn;

    public boolean isShowBtn() {
        return isShowBtn;
    }

    public void setShowBtn(boolean showBtn) {
        isShowBtn = showBtn;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getDataSize() {
        return dataSize;
    }

    public void setDataSize(String dataSize) {
        this.dataSize = dataSize;
    }

    public XmDownloadAlbum getXmDownloadAlbum() {
        return xmDownloadAlbum;
    }

    public void setXmDownloadAlbum(XmDownloadAlbum xmDownloadAlbum) {
        this.xmDownloadAlbum = xmDownloadAlbum;
    }
}
