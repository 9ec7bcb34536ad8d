/*
 * Reads and writes the red-dot switch in SPUtil's preferences. It counts as shown until something
 * stores false.
 */
package cn.garvetro.cache;

/**
 * Switches of the main screen that last across starts.
 */
public class ConfigCache {
    private static final String KEY_ENABLE_RED_DOT = "enable_red_dot";

    /**
     * The red dot on the reward tab shows until the tab has been opened once.
     */
    public static boolean isEnableRedDot() {
        // The default is true, so on a fresh install the dot shows.
        return SPUtil.getSP().getBoolean(KEY_ENABLE_RED_DOT, true);
    }

    public static void setEnableRedDot(boolean enable) {
        SPUtil.putBoolean(KEY_ENABLE_RED_DOT, enable);
    }
}
