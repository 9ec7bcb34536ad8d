package cn.zalretro.adsuyi.core.util;

/* Stand-in for the core of the ADSuyi ad aggregation SDK (cn.zalretro.adsuyi), which is not in the tree and no registry serves: it loads and shows no ad. */
public class TimeUtil2 {

    public static long now() {
        return System.currentTimeMillis();
    }
}
