/*
 * One famous book as received: a numeric id, name, description, cover image and two counts.
 * Numeric fields default to 0 until set.
 */
package cn.garvetro.entitiy;

/**
 * A famous book (a text read aloud): cover, counts and description.
 */
public class FamousBookBean {
    /**
     * The id is an int here, while FamousBookSecBean and the collection and history records use
     * string ids, so matches across them need a conversion.
     */
    private int id;
    private String name;
    private String desc;
    private String image;
    /**
     * watch_num is a long and chapter_num an int, so a large view count fits in the first.
     */
    private long watch_num;
    private int chapter_num;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public long getWatch_num() {
        return watch_num;
    }

    public void setWatch_num(long watch_num) {
        this.watch_num = watch_num;
    }

    public int getChapter_num() {
        return chapter_num;
    }

    public void setChapter_num(int chapter_num) {
        this.chapter_num = chapter_num;
    }
}
