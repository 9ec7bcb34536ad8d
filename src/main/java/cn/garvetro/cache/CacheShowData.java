/*
 * Caches the popup configuration as one string in StringCache. It reads it back either raw, with
 * "" when nothing is stored, or parsed by JSONUtil.getListObj into ShowConfigEntity objects.
 * cleanShowConfig removes the entry. hotKeyWords is a shared in-memory list that this class never
 * stores.
 */
package cn.garvetro.cache;

import android.text.TextUtils;

import cn.garvetro.entitiy.ShowConfigEntity;

import com.android.baseLib.cache.StringCache;
import com.android.baseLib.util.JSONUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹框配置缓存
 */
public class CacheShowData {
	private static final String LOCATION_SHOW_DATA = "LOCAL_SHOW_DATA";
	public static List<String> hotKeyWords = new ArrayList<>();
	/**
	 * 缓存弹框配置
	 */
	public static void saveShowDataConfig(String config) {
        StringCache.put(LOCATION_SHOW_DATA, config);
	}
	/**
	 * 获取缓存的弹框配置
	 */
	public static List<ShowConfigEntity> getShowDataConfigList(){
		String data = StringCache.get(LOCATION_SHOW_DATA);
		if (!TextUtils.isEmpty(data)){
			return JSONUtil.getListObj(data, ShowConfigEntity.class);
		}
		
		// Gives null rather than an empty list when no configuration is cached, so callers must
		// check for null.
		return null;
	}
	/**
	 * 清理缓存
	 */
	public static boolean cleanShowConfig(){
		return StringCache.remove(LOCATION_SHOW_DATA);
	}
	/**
	 * 获取缓存的弹框配置
	 */
	public static String showDetail(){
		String data = StringCache.get(LOCATION_SHOW_DATA);
		if (!TextUtils.isEmpty(data)){
			return data;
		}
		return "";
	}
}
