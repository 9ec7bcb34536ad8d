package top.dalletia.lottery.entity;

/**
 * A placement entry of the lottery: its id, icon and description.
 */
public class Place {

    private final int id;
    private final String icon;
    private final String desc;

    public Place(int id, String icon, String desc) {
        this.id = id;
        this.icon = icon;
        this.desc = desc;
    }

    public int getId() {
        return id;
    }

    public String getIcon() {
        return icon;
    }

    public String getDesc() {
        return desc;
    }
}
