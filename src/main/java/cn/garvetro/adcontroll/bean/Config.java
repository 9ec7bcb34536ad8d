/*
 * One ad slot as the server sends it: its id, title, size, on flag and the AdContent items it
 * rotates through, exposed only through getters.
 */
package cn.garvetro.adcontroll.bean;

import java.util.List;

/**
 * 服务端下发的一个广告位配置及其轮换的广告内容
 */
public class Config {
    private String id;
    private String title;
    private int width;
    private int height;
    private boolean open;
    private List<AdContent> adList;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isOpen() {
        return open;
    }

    public List<AdContent> getAdList() {
        return adList;
    }

    /**
     * Reads the list directly, so index must lie within 0..size-1 and adList must be non-null.
     */
    public AdContent getAdContent(int index) {
        return adList.get(index);
    }
}
