package cn.garvira.top.ui.support.mvp;

/**
 * Marker for the views of the MVP contracts; a presenter holds one while it is attached.
 */
public interface BaseView {
}
