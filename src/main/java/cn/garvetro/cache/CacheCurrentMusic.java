/*
 * Holds a package-private list of RadioBean that nothing in this class reads or writes.
 */
package cn.garvetro.cache;

import cn.garvetro.http.newland.radio.bean.RadioBean;

import java.util.List;

public class CacheCurrentMusic {
	List<RadioBean> musicList;
}
