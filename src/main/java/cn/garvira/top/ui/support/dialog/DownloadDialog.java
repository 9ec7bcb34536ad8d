package cn.garvira.top.ui.support.dialog;

/**
 * 下载
 *
 */
public class DownloadDialog {
}
