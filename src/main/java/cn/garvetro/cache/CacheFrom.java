/*
 * Two public static mutable strings, empty at start, which any code may set.
 */
package cn.garvetro.cache;

/**
 * 来自于哪的标记
 */
public class CacheFrom {

	public static String allRadioFrom = "";
	public static String localRadioFrom = "";

}
