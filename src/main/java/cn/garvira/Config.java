/*
 * Holds the SDK version as a compile-time string constant.
 */
package cn.garvira;

public class Config {
    /**
     * sdk版本号
     */
    public static final String SDK_VERSION = "1.2.0";
}
