/*
 * Event carrying one category id string, fixed when it is constructed.
 */
package cn.garvetro.event;

public class FindCategoryEvent {

    private String id;

    public FindCategoryEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
