/*
 * Builds the two GroMore video option presets. They differ only in whether the video starts muted,
 * and the caller picks which one goes with the ad request.
 */
package cn.zalretro.adsuyi.adapter.gromore.util;

import com.bytedance.msdk.api.TTVideoOption;

/**
 * GroMore 视频广告的播放选项：默认静音播放；渲染类型 3 的广告有声播放
 */
public class VideoOptionFactory {

    public static TTVideoOption createDefaultOption() {
        return new TTVideoOption.Builder()
                .setMuted(true)
                .build();
    }

    public static TTVideoOption createRenderTypeOption() {
        return new TTVideoOption.Builder()
                .setMuted(false)
                .build();
    }
}
