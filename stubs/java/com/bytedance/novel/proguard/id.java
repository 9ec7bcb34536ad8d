package com.bytedance.novel.proguard;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.bytedance.novel.data.source.DataSource;

/**
 * Plain stand-in for the reading SDK's reader opener (com.bytedance.novel.proguard.id), which
 * can't be had: there is no reader to open, so a() opens nothing.
 */
public class id {
    public void a(Context context, Uri uri, Bundle bundle, DataSource source) {
    }
}
