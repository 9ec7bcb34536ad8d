/*
 * Immutable holder of one keyword: set in the constructor, read back through getKeyWorld, with no
 * setter.
 */
package cn.garvetro.entitiy;

/**
 * The keyword typed into the search screen, handed to its suggestion list.
 */
public class SearchKeyWordBean {
    private String keyWorld;

    public SearchKeyWordBean(String keyWorld) {
        this.keyWorld = keyWorld;
    }

    public String getKeyWorld() {
        return keyWorld;
    }
}
