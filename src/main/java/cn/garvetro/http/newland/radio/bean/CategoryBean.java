/*
 * Gson sets id and name from the matching JSON keys; Serializable so it can be passed in a Bundle
 * or Intent.
 */
package cn.garvetro.http.newland.radio.bean;

/**
 * A radio category or province.
 */
public class CategoryBean implements java.io.Serializable {
    /**
     * Kept as a string, not a number.
     */
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
