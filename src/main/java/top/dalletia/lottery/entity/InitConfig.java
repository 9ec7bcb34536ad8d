/*
 * Holds the SDK's startup settings. The nested Builder writes straight into a single InitConfig
 * and returns it, and getCode derives a signing code from the key, the secret and a timestamp.
 */
package top.dalletia.lottery.entity;

import top.dalletia.lottery.internal.util.DigestUtil;

/**
 * 抽奖SDK的初始化配置信息
 */
public class InitConfig {

  public static class Builder {

    /**
     * Every setter changes this one instance, so build() returns the same object each time, and a
     * setter called after build still changes a config that has already been built.
     */
    private final InitConfig config = new InitConfig();

    /**
     * 设置appKey
     *
     * @param appKey 注册账号时分配的key
     */
    public Builder appKey(String appKey) {
      config.appKey = appKey;
      return this;
    }

    /**
     * 设置appSecret
     *
     * @param appSecret 注册账号时分配的secret
     */
    public Builder appSecret(String appSecret) {
      config.appSecret = appSecret;
      return this;
    }

    /**
     * 创建一个配置
     */
    public InitConfig build() {
      return config;
    }

    /**
     * 是否debug模式
     * @param isDebug  true为debug模型，false为正式模式
     */
    public Builder isDebug(boolean isDebug) {
      config.debug = isDebug;
      return this;
    }

    /**
     * 媒体id，注册账号时分配的id
     *
     * @param mediaId 媒体id，注册账号时分配的id
     */
    public Builder mediaId(int mediaId) {
      config.mediaId = mediaId;
      return this;
    }
  }

  private String appKey;
  /**
   * Starts at 1 and has no setter, so getOs always returns 1.
   */
  private int os = 1;//系统类型
  private String appSecret;
  private boolean debug;
  private int mediaId;

  /**
   * Private, so instances can only be created through Builder.
   */
  private InitConfig() {
  }

  public String getAppKey() {
    return appKey;
  }

  public String getAppSecret() {
    return appSecret;
  }

  /**
   * The code is digest(appKey + appSecret + digest(timestamp)). A null key or secret is joined
   * into the string as the text "null".
   */
  public String getCode(String timestamp) {
    return DigestUtil.digest(getAppKey() + getAppSecret() + DigestUtil.digest(timestamp));
  }

  public int getMediaId() {
    return mediaId;
  }

  public int getOs() {
    return os;
  }

  public boolean isDebug() {
    return debug;
  }

  public void setDebug(boolean debug) {
    this.debug = debug;
  }

  @Override
  public String toString() {
    return "InitConfig{" +
        "mediaId=" + mediaId +
        ", appKey='" + appKey + '\'' +
        ", appSecret='" + appSecret + '\'' +
        ", os=" + os +
        ", debug=" + debug +
        '}';
  }
}
