/*
 * Immutable event carrying the search text, set once at construction and not checked for null or
 * empty.
 */
package cn.garvetro.event;

/**
 * A search for the result lists to run.
 */
public class RealSearchEvent {

    private String value;

    public RealSearchEvent(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
