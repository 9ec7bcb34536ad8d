/*
 * A value holder: its three fields are set only by the constructor, and the class offers getters
 * but no setters. icon is an int and type is a string chosen by whoever builds the entry.
 */
package cn.garvira.top.ui.bean;

/**
 * One share target in the share dialog: its label, icon and the channel it stands for.
 */
public class ItemShareBean {

    private String name;
    private int icon;
    private String type;

    public ItemShareBean(String name, int icon, String type) {
        this.name = name;
        this.icon = icon;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public String getType() {
        return type;
    }
}
