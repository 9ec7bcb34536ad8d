/*
 * Holds one category entry, with an id, a display name and a source code, plus a selection flag
 * that lives only in memory. The flag is transient, so both Java serialization and Gson leave it
 * out, and it reads false after deserialization.
 */
package cn.garvetro.activitys.newfind.model;

import java.io.Serializable;

public class CategoryModel implements Serializable {
    private int categoryId;
    private String categoryName;
    private int categorySource;
    private transient boolean isSelector=false;

    /**
     * Arguments come name first, then id, then source, which differs from the field order.
     */
    public CategoryModel(String categoryName, int categoryId, int categorySource) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.categorySource = categorySource;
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
        return isSelector;
    }

    public void setSelector(boolean selector) {
        isSelector = selector;
    }
}
