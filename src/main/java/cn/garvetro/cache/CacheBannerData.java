/*
 * Stores the banner data as one string in StringCache. It reads the data back either raw, with ""
 * when nothing is cached, or parsed by JSONUtil.getListObj into BannerPicEntity objects.
 * clearBanner removes the entry.
 */
package cn.garvetro.cache;

import android.text.TextUtils;

import cn.garvetro.entitiy.BannerPicEntity;

import com.android.baseLib.cache.StringCache;
import com.android.baseLib.util.JSONUtil;

import java.util.List;

public class CacheBannerData {
	private static final String LOCATION_BANNER_DATA = "LOCATION_BANNER_DATA";
	/**
	 * 缓存banner数据
	 */
	public static void saveBannerData(String newData) {
		StringCache.put(LOCATION_BANNER_DATA, newData);
	}
	public static String getBannerData(){
		String homeData = StringCache.get(LOCATION_BANNER_DATA);
		if (!TextUtils.isEmpty(homeData)){
			return homeData;
		}
		return "";
	}
	public static List<BannerPicEntity> getBannerPicBeanList(){
		String listStr = StringCache.get(LOCATION_BANNER_DATA);
		if (!TextUtils.isEmpty(listStr)){
			return JSONUtil.getListObj(listStr,BannerPicEntity.class);
		}
		// Gives null rather than an empty list when nothing is cached, so callers must check for
		// null.
		return null;
	}

	/**
	 * 清理缓存
	 */
	public static boolean clearBanner(){
		return StringCache.remove(LOCATION_BANNER_DATA);
	}
}
