/*
 * One row of the collected-albums list. It joins the server's collection record (id, albumId,
 * type, qtProgramTitle) with details that are filled in later, and with two flags that only the
 * list's edit mode uses. The bean has no logic, and every field stays null or false until a caller
 * sets it.
 */
package cn.garvetro.entitiy;

import com.ximalaya.ting.android.opensdk.model.album.Album;

/**
 * A row of the collected-albums list: the collection record, with the album or famous book
 * it names once that is loaded, and its edit-mode state.
 */
public class CollectAlumBean {
    private String id;
    private String albumId;
    private String type;
    private String qtProgramTitle;
    /**
     * album and famousBookBean start null and are set by callers once the item is loaded; the bean
     * never loads them.
     */
    private Album album;
    private FamousBookBean famousBookBean;
    /**
     * showBtn and selected are UI state for edit mode, both false on creation and not part of the
     * collection record.
     */
    private boolean showBtn;
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getQtProgramTitle() {
        return qtProgramTitle;
    }

    public void setQtProgramTitle(String qtProgramTitle) {
        this.qtProgramTitle = qtProgramTitle;
    }

    public Album getAlbum() {
        return album;
    }

    public void setAlbum(Album album) {
        this.album = album;
    }

    public FamousBookBean getFamousBookBean() {
        return famousBookBean;
    }

    public void setFamousBookBean(FamousBookBean famousBookBean) {
        this.famousBookBean = famousBookBean;
    }

    public boolean isShowBtn() {
        return showBtn;
    }

    public void setShowBtn(boolean showBtn) {
        this.showBtn = showBtn;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
