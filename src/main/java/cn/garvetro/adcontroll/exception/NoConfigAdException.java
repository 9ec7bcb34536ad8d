package cn.garvetro.adcontroll.exception;

/**
 * 表示无广告，请求到的广告为空
 */
public class NoConfigAdException extends Exception {
}
