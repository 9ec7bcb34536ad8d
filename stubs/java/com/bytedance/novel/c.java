package com.bytedance.novel;

/**
 * Plain stand-in for the reading SDK's start-up step (com.bytedance.novel.c), which can't be had:
 * a() only records that it ran.
 */
public class c {
    private static boolean started;

    public static void a() {
        started = true;
    }
}
