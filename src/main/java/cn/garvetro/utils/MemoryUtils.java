package cn.garvetro.utils;

import android.os.Environment;
import android.os.StatFs;

public class MemoryUtils {

    /**
     * Size of the internal data partition in bytes.
     */
    public static long getTotalInternalMemorySize() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return stat.getBlockCountLong() * stat.getBlockSizeLong();
    }
}
