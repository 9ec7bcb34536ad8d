/*
 * Holds the request address that XCSPosterSDK uses to load posters.
 */
package cn.belrivel.xcspostersdk.utils;

/**
 * 接口地址定义
 */
public class Constants {

    public static final String URL_POSTER = "http://poster.example/pub/banner/info";

}
