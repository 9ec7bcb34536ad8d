/*
 * Flattens two kinds of album records from a guess-you-like response into one common list item
 * with a title, play count, id, description, cover and source label. toBean builds the list; the
 * getters and setters only carry the values.
 */
package cn.garvetro.activitys.newfind.model;

import java.util.ArrayList;
import java.util.List;

public class LovelyBean {
    private String title;
    private long playCount;
    private String id;
    private String desc;
    private String coverThumb;
    private String source;//来源 蜻蜓FM  喜马拉雅

    /**
     * Both lists must be non-null because each is iterated directly. All qtInfos entries come
     * first and all xmlyInfos entries follow, each group in its original order. Two empty lists
     * give an empty list.
     */
    public static List<LovelyBean> toBean(List<CaiNiXiHuanBean.XmlyInfoBean> xmlyInfos, List<CaiNiXiHuanBean.QtInfoBean> qtInfos) {
        List<LovelyBean> models = new ArrayList<>();
        for (CaiNiXiHuanBean.QtInfoBean bean:qtInfos){
            // Popularity is multiplied by 1000 to fill playCount, so a popularity of 12 is stored
            // as 12000. The numeric album id is turned into a string.
            models.add(new LovelyBean(bean.getTitle(), bean.getPopularity() * 1000, String.valueOf(bean.getAlbumId()),
                    bean.getDescription(), bean.getLargeThumb(), "蜻蜓FM"));
        }

        for (CaiNiXiHuanBean.XmlyInfoBean bean:xmlyInfos){
            models.add(new LovelyBean(bean.getTitle(), bean.getPlayCount(), String.valueOf(bean.getAlbumId()),
                    bean.getDescription(), bean.getCover(), "喜马拉雅"));
        }

        return models;
    }

    public LovelyBean(String title, long playCount, String id, String desc, String coverThumb, String source) {
        this.title = title;
        this.playCount = playCount;
        this.id = id;
        this.desc = desc;
        this.coverThumb = coverThumb;
        this.source = source;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getPlayCount() {
        return playCount;
    }

    public void setPlayCount(long playCount) {
        this.playCount = playCount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCoverThumb() {
        return coverThumb;
    }

    public void setCoverThumb(String coverThumb) {
        this.coverThumb = coverThumb;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
