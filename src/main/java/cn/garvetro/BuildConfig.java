package cn.garvetro;

/**
 * Automatically generated file. DO NOT MODIFY
 *
 * 自动生成的文件。请勿修改
 *
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "cn.garvetro";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "arm";
  public static final int VERSION_CODE = 2024102402;
  public static final String VERSION_NAME = "4.0.1";
  // Fields from product flavor: arm
  public static final String SDK_LIST = "https://files.example/html/SDK/FM%E6%94%B6%E9%9F%B3%E6%9C%BA%E5%B9%BF%E6%92%AD%E5%AE%89%E5%8D%93%E3%80%8A%E7%AC%AC%E4%B8%89%E6%96%B9SDK%E7%B1%BB%E6%9C%8D%E5%8A%A1%E5%95%86%E7%9B%AE%E5%BD%95%E3%80%8B.html";
  public static final String PRIVACY_LINK = "https://files.example/html/FM/FM%E6%94%B6%E9%9F%B3%E6%9C%BA%E5%B9%BF%E6%92%AD%E9%9A%90%E7%A7%81%E5%A3%B0%E6%98%8E.html";
  public static final String PRIVACY_INFO_LIST = "https://files.example/html/FM/%E4%B8%9A%E5%8A%A1%E5%9C%BA%E6%99%AF.htm";
  public static final String YHXY_LINK = "https://files.example/html/FM/FM%E6%94%B6%E9%9F%B3%E6%9C%BA%E5%B9%BF%E6%92%AD%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE.html";
  public static final String bugglyAppId = "YOUR_BUGLY_APP_ID";
  public static final String ADSUYI_APP_ID = "YOUR_ADSUYI_APP_ID";
  public static final int LOTTERY_MEDIA_ID = 0;
  public static final String LOTTERY_APP_KEY = "YOUR_LOTTERY_APP_KEY";
  public static final String LOTTERY_APP_SECRET = "YOUR_LOTTERY_APP_SECRET";
  // Fields from build type: release
  public static final String FIRST_PUBLISH = "";
}
