/*
 * Immutable event carrying the chosen keyword, set once at construction and not checked here.
 */
package cn.garvetro.event;

/**
 * A keyword chosen to search for.
 */
public class SuggessKeyWordEvent {

    private String keyword;

    public SuggessKeyWordEvent(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }
}
