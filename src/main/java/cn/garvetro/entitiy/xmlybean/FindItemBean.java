/*
 * Describes one section of a discovery list: a tag name and a category id with the albums under
 * that category. It also holds an optional banner View and an int type whose constants mark
 * content (0) or ad (1). Unlike the other list beans here, it does not implement the multi-type
 * adapter interface, so the type is exposed only through getType.
 */
package cn.garvetro.entitiy.xmlybean;

import android.view.View;

import com.ximalaya.ting.android.opensdk.model.album.Album;

import java.util.List;

public class FindItemBean {

    public static final int TYPE_ITEM = 0;
    public static final int TYPE_AD = 1;

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    private String tagName;

    private String categoryId;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    // 当前分类下的所有专辑
    private List<Album> hotAlbumList;

    public List<Album> getHotAlbumList() {
        return hotAlbumList;
    }

    public void setHotAlbumList(List<Album> hotAlbumList) {
        this.hotAlbumList = hotAlbumList;
    }

    public View getAdMobGenBannerView() {
        return adMobGenBannerView;
    }

    public void setAdMobGenBannerView(View adMobGenBannerView) {
        this.adMobGenBannerView = adMobGenBannerView;
    }

    /**
     * Stays null unless set, so callers must check it before adding it to a layout.
     */
    private View adMobGenBannerView;


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    private int type;


}
