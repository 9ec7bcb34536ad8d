/*
 * Row model whose title, desc and permission are fixed at construction, while open starts false
 * and is updated by whoever checks the current grant state.
 */
package com.dalletia.android.manage.notify.entity;

/**
 * One row of the permission list: its title, what it is used for, the permission and whether it
 * is granted now.
 */
public class ManagerNotifyPermission {

    private final String title;
    private final String desc;
    private final String permission;
    /**
     * Stays false until setOpen is called.
     */
    private boolean open;

    public ManagerNotifyPermission(String title, String desc, String permission) {
        this.title = title;
        this.desc = desc;
        this.permission = permission;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getPermission() {
        return permission;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
