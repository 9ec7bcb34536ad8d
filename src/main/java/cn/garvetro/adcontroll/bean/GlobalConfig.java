/*
 * Plain enum with no fields, so callers pick one constant and compare by identity.
 */
package cn.garvetro.adcontroll.bean;

/**
 * 选取全局广告的类型，服务器，SDK 或者 不显示广告
 */
public enum GlobalConfig {
    SDK,
    SERVER,
    NO_AD
}
