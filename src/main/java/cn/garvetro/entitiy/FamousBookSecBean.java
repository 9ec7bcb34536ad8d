/*
 * One chapter of a famous book: its string id, its title and its cover image; all three are null
 * until set.
 */
package cn.garvetro.entitiy;

/**
 * One chapter of a famous book.
 */
public class FamousBookSecBean {
    private String id;
    private String title;
    private String coverImg;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }
}
