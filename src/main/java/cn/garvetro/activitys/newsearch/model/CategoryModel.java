/*
 * One search category tab with an id, a name, a source and a selected flag. It is Serializable, so
 * it can travel in an Intent or a Bundle. The constructors that take only a name leave the id and
 * the source at 0.
 */
package cn.garvetro.activitys.newsearch.model;

import java.io.Serializable;

/**
 * A search result category (tab), and whether it is the selected one.
 */
public class CategoryModel implements Serializable {
    private int categoryId;
    private String categoryName;
    private int categorySource;
    /**
     * The selection lives on each item, so selecting a new tab also needs the old tab's flag
     * cleared by whoever holds the list.
     */
    private boolean selector;

    /**
     * No-argument constructor for parsers that fill in the fields after creation.
     */
    public CategoryModel() {
    }

    public CategoryModel(String categoryName) {
        this(categoryName, false);
    }

    public CategoryModel(String categoryName, boolean selector) {
        this.categoryName = categoryName;
        this.selector = selector;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getCategorySource() {
        return categorySource;
    }

    public void setCategorySource(int categorySource) {
        this.categorySource = categorySource;
    }

    public boolean isSelector() {
        return selector;
    }

    public void setSelector(boolean selector) {
        this.selector = selector;
    }
}
