/*
 * Immutable event that carries the partial input, set at construction; an empty string is passed
 * through as it is.
 */
package cn.garvetro.event;

/**
 * The text typed so far, for typeahead suggestions.
 */
public class RecSuggessKeyWordEvent {

    private String keyword;

    public RecSuggessKeyWordEvent(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }
}
