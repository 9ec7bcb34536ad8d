/*
 * Three no-argument hooks, for closing, confirming and showing, that an implementer receives.
 */
package cn.garvira.top.ui.imp;

public interface GarviRaDialogCallback {


    void onClose();

    void onConfirm();

    void onShow();


}
