package com.bytedance.novel.proguard;

/**
 * Plain stand-in for an internal object of the reading SDK (com.bytedance.novel.proguard.so),
 * which can't be had; it holds nothing.
 */
public class so {
}
