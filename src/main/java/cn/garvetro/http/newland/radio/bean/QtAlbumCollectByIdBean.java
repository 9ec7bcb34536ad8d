package cn.garvetro.http.newland.radio.bean;

/**
 * 获取专辑收藏状态
 */
public class QtAlbumCollectByIdBean {
}
