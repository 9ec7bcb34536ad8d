/*
 * Forwards any object, converted by String.valueOf, under a fixed tag.
 */
package com.android.baseLib.util;

public class PrintLogUtil {
	
	public static void log(Object msg){
		log("<<---->>",String.valueOf(msg));
	}
	
	public static void log(String tag,String msg) {
	}
}
