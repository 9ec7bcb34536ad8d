/*
 * Three string getters an item exposes: cover, message and subtitle text.
 */
package cn.garvira.top.ui.imp;

public interface NotifyImp {

    String getCorver();

    String getMessage();

    String getSubTitle();


}
