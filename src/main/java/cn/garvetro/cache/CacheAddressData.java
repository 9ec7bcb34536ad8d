/*
 * Keeps the located address and its address code as strings in StringCache under two fixed keys,
 * and reads each back as "" when the entry is missing or empty. getProvince and getCity both read
 * through getLocationAddress and split the stored text at its first "&". clearAddress removes only
 * the address entry and leaves the code entry in place.
 */
package cn.garvetro.cache;

import android.text.TextUtils;

import com.android.baseLib.cache.StringCache;

public class CacheAddressData {
	private static final String LOCATION_ADDRESS = "LOCATION_ADDRESS";
	private static final String LOCATION_ADDRESS_CODE = "LOCATION_ADDRESS_CODE";
	/**
	 * 缓存地址
	 */
	public static void saveAddress(String address) {
		StringCache.put(LOCATION_ADDRESS, address);
	}
	/**
	 * 缓存地址代码
	 */
	public static void saveAddressCode(String addressCode) {
		StringCache.put(LOCATION_ADDRESS_CODE, addressCode);
	}
	/**
	 * 返回定位的地址代码
	 */
	public static String getLocationAddressCode(){
		String homeData = StringCache.get(LOCATION_ADDRESS_CODE);
		if (!TextUtils.isEmpty(homeData)){
			return homeData;
		}
		return "";
	}
	/**
	 * 返回定位的地址
	 */
	public static String getLocationAddress(){
		String homeData = StringCache.get(LOCATION_ADDRESS);
		if (!TextUtils.isEmpty(homeData)){
			return homeData;
		}
		return "";
	}
	/**
	 * 获取省份（地址中"&"之前的部分）
	 */
	public static String getProvince(){
		String address = getLocationAddress();
		if (!TextUtils.isEmpty(address)){
			// Expects the address stored as "province&city", so "Guangdong&Shenzhen" gives
			// "Guangdong". An address without "&" comes back whole, as getCity does.
			int end = address.indexOf("&");
			return end < 0 ? address : address.substring(0,end);
		}
		return "";
	}
	/**
	 * 获取城市（地址中"&"之后的部分）
	 */
	public static String getCity(){
		String address = getLocationAddress();
		if (!TextUtils.isEmpty(address)){
			// With no "&", indexOf gives -1, so the substring starts at 0 and the whole address is
			// returned; for "Guangdong&Shenzhen" the "&" is at 9, so it starts at 10 and gives
			// "Shenzhen".
			return address.substring(address.indexOf("&")+1,address.length());
		}
		return "";
	}
	/**
	 * 清理缓存
	 */
	public static boolean clearAddress(){
		// After this, getLocationAddress, getProvince and getCity all return "".
		return StringCache.remove(LOCATION_ADDRESS);
	}
}
