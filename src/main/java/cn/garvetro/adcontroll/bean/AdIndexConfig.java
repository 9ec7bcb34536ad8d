/*
 * Collects fixed ad slot numbers and their paired ad id strings, one pair per screen, for lookups
 * elsewhere.
 */
package cn.garvetro.adcontroll.bean;

public class AdIndexConfig {

    public static final String APPID = "YOUR_APP_ID";

    /**
     * Shares the value 0 with AD_INDEX_HOME_REWARD_AD, so a switch on slot numbers cannot use both
     * as separate cases, and a map keyed by them keeps only one.
     */
    public static final int AD_INDEX_HOME_INTER_AD = 0;

    public static final String AD_INDEX_HOME_REWARD_AD_ID = "370885d748be6f03ca";
    public static final int AD_INDEX_HOME_REWARD_AD = 0;

    public static final int AD_INDEX_RECENT_LISTEN_INFO_AD = 102;
    public static final String AD_INDEX_HOME_INTER_AD_ID = "4d3c12c4270b9bbcf8";


    //播放详情
    public static final int AD_INDEX_PLAY_DETAILS_INFO_AD = 101;
    public static final String AD_INDEX_SEARCH_INFO_AD_ID = "7505e0dd312d2dad5a";
    /**
     * 播放详情界面的广告
     */
    public static final String AD_INDEX__PLAY_DETAILS_INFO_AD_ID = "802ea20b1dad7fb886";
    /**
     * 最近播放
     */
    public static final String AD_INDEX_RECENT_LISTEN_INFO_AD_ID = "bf59834262f5573ec9";

    public static final int AD_INDEX_SEARCH_INFO_AD = 104;

    public static final int AD_INDEX_SEARCH_RESULT_INFO_AD = 103;

    /**
     * 搜索结果
     */
    public static final String AD_INDEX_SEARCH_RESULT_INFO_AD_ID = "7127cf8561a254e646";

}
