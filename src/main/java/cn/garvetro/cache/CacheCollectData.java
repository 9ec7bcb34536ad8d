/*
 * Keeps the ids of collected radios and albums as two comma-joined strings in StringCache, with
 * the newest id first. The save methods add an id only when the matching isSave check finds no
 * equal entry. The cancel methods parse the string with ArrayUtil.strToList, drop the first match
 * and write the list back joined by ArrayUtil.listToString. getCollectedCount parses both strings
 * and adds their sizes.
 */
package cn.garvetro.cache;

import android.text.TextUtils;

import cn.garvetro.utils.ArrayUtil;

import com.android.baseLib.cache.StringCache;

import java.util.List;

public class CacheCollectData {
	public static final String COLLECTED_RADIO_ID = "collect_radio_id";
	public static final String COLLECTED_ALBUM_ID = "collect_album_id";
	public static final String COLLECTED_FBOOK_ID = "collect_fbook_id";
	/**
	 * 保存收藏的电台
	 */
	public static void saveCollectedRadio(String id) {
		// The new id is put in front, so with "7,3" stored, saving "9" stores "9,7,3"; with
		// nothing stored it stores just "9".
		if (!isSaveRadio(id)) {
			String ids = "";
			if (getCollectedRadioIds().length() > 0) {
				ids = id + "," + getCollectedRadioIds();
			} else {
				ids = id;
			}
			saveRadio(ids);
		}
	}
	/**
	 * 保存收藏的专辑
	 */
	public static void saveCollectedAlbum(String id,String recommendMsg) {
		// Same prepend rule as for radios, under the album key; an id that is already collected
		// leaves the stored string unchanged.
		if (!isSaveAlbum(id)) {
			String ids = "";
			if (getCollectedAlbumIds().length() > 0) {
				ids = id + "," + getCollectedAlbumIds();
			} else {
				ids = id;
			}
			saveAlbum(ids);
		}
	}

	/**
	 * 取消收藏
	 * 
	 * @param id 要取消收藏电台的id
	 */
	public static void cancelCollecteRadio(String id) {
		List<String> list = ArrayUtil.strToList(getCollectedRadioIds());
        // Only the first equal entry is removed before the loop stops; an id that is not found
        // removes nothing.
        for(int i=0; i<list.size(); i++){
			if(list.get(i).equals(id)){
                list.remove(i) ;
                break;
            }
        }
		// The list is written back even when nothing was removed, so the stored string is
		// re-joined by ArrayUtil.listToString every time.
		saveRadio(ArrayUtil.listToString(list));
	}
	/**
	 * 取消收藏
	 * 
	 * @param id 要取消收藏专辑的id
	 */
	public static void cancelCollecteAlbum(String id) {
		List<String> list = ArrayUtil.strToList(getCollectedAlbumIds());
        for(int i=0; i<list.size(); i++){
            if(list.get(i).equals(id)){
                list.remove(i) ;
                break;
            }
        }
		saveAlbum(ArrayUtil.listToString(list));
	}
	/**
	 * 判断电台id是否已经收藏
	 * 
	 * @param id 要判断的电台id
	 */
	public static boolean isSaveRadio(String id) {
		// Entries are matched by exact string equality, so "1" does not match a stored "12".
		List<String> list = ArrayUtil.strToList(getCollectedRadioIds());
		for(int i=0; i<list.size(); i++){
            if(list.get(i).equals(id)){ 
                return true;
            }
        }
		return false;
	}
	/**
	 * 判断专辑id是否已经收藏
	 * 
	 * @param id 要判断的专辑id
	 */
	public static boolean isSaveAlbum(String id) {
		List<String> list = ArrayUtil.strToList(getCollectedAlbumIds());
		for(int i=0; i<list.size(); i++){
            if(list.get(i).equals(id)){ 
                return true;
            }
        }
		return false;
	}
	/**
	 * 返回已经收藏的数据
	 */
	public static String getCollectedRadioIds() {
		String list = StringCache.get(COLLECTED_RADIO_ID);
		if (list != null && !TextUtils.isEmpty(list)) {
			return list;
		}

		return "";
	}
	/**
	 * 返回已经收藏的数据
	 */
	public static String getCollectedAlbumIds() {
		String list = StringCache.get(COLLECTED_ALBUM_ID);
		if (list != null && !TextUtils.isEmpty(list)) {
			return list;
		}
		
		return "";
	}
	/**
	 * 保存收藏数据
	 */
	private static void saveRadio(String ids) {
		StringCache.put(COLLECTED_RADIO_ID, ids);
	}
	/**
	 * 保存收藏数据
	 */
	private static void saveAlbum(String ids) {
		StringCache.put(COLLECTED_ALBUM_ID, ids);
	}
	/**
	 * 获取收藏列表的收藏数量
	 */
	public static int getCollectedCount(){
		// Radios and albums count together, so stored "1,2" and "5" give 3.
		List<String> musicList = ArrayUtil.strToList(CacheCollectData.getCollectedRadioIds());
		List<String> albumList = ArrayUtil.strToList(CacheCollectData.getCollectedAlbumIds());
		
		return musicList.size() + albumList.size();
	}
}
