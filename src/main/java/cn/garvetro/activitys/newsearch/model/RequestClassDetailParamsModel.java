/*
 * Request body for a search inside one category. categoryId and categorySource pick the tab,
 * keyWords is the query, city and provincial give the region, and page with size chooses the slice
 * of results. Unset ints go out as 0 and unset strings as null.
 */
package cn.garvetro.activitys.newsearch.model;

/**
 * The body of a search in one result category.
 */
public class RequestClassDetailParamsModel {
    private int categoryId;
    private int categorySource;
    private String keyWords;
    private String city;
    private String provincial;
    private int page;
    private int size;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getCategorySource() {
        return categorySource;
    }

    public void setCategorySource(int categorySource) {
        this.categorySource = categorySource;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvincial() {
        return provincial;
    }

    public void setProvincial(String provincial) {
        this.provincial = provincial;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
