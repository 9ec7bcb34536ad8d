/*
 * Immutable event with a raw Class and an optional id, both fixed at construction and not checked
 * for null here.
 */
package cn.garvetro.event;

/**
 * Asks the main screen to switch to the tab of the given fragment class; id is the find
 * category to open, or null.
 */
public class NavigateMainFragmentEvent {

    private Class clazz;
    private String id;

    public NavigateMainFragmentEvent(Class clazz, String id) {
        this.clazz = clazz;
        this.id = id;
    }

    public Class getClazz() {
        return clazz;
    }

    public String getId() {
        return id;
    }
}
