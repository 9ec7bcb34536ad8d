/*
 * Declares no fields or methods, so its instances carry no data.
 */
package cn.garvira.top.ui.bean;

public class WxInfoBean {
}
