/*
 * Read-only: it has no setters, so values only arrive through reflection-based parsing such as
 * Gson, and a missing data field stays null.
 */
package cn.garvetro.activitys.newfind.viewmodel;

import java.util.List;

/**
 * The Qingting album categories of the Find tab, as the server lists them (Gson-read); the
 * Dragonfly child layout's binding holds it.
 */
public class DragonFlyCategoryModel {
    private int code;
    private String msg;
    private List<CategoryBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<CategoryBean> getData() {
        return data;
    }

    /**
     * One category: its id and its name.
     */
    public static class CategoryBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
