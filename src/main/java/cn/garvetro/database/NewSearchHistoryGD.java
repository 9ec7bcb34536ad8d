/*
 * Holds one search-history row: an id that stays null until the DAO inserts the row and writes the
 * new row id back, and the keyword text; the empty constructor leaves both null.
 */
package cn.garvetro.database;

/**
 * A searched keyword.
 */
public class NewSearchHistoryGD {
    private Long id;
    private String keyWord;

    public NewSearchHistoryGD(Long id, String keyWord) {
        this.id = id;
        this.keyWord = keyWord;
    }

    public NewSearchHistoryGD() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}
