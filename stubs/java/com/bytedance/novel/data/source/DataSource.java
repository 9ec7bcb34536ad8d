package com.bytedance.novel.data.source;

/**
 * Plain stand-in for the reading SDK's DataSource (where a reader page gets its book), which
 * can't be had.
 */
public interface DataSource {
}
