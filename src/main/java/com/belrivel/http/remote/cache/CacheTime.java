package com.belrivel.http.remote.cache;

import java.util.concurrent.TimeUnit;

/**
 * 缓存的失效的时间，提高可读性
 */
public class CacheTime {

    /**
     * 获取缓存的时间，单位毫秒
     * @param times 时间数量
     * @param timeUnit 时间单位
     * @return 返回毫秒，可以传入缓存的expiredTime
     */
    public static long of(int times, TimeUnit timeUnit) {
        // toMillis saturates at Long.MAX_VALUE rather than overflowing. For example, of(7,
        // TimeUnit.DAYS) gives 604,800,000, which equals A_WEEK.
        return timeUnit.toMillis(times);
    }
}
