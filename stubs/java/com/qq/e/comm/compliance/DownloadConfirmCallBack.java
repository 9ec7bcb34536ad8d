package com.qq.e.comm.compliance;

/* Stand-in for the GDT (com.qq.e) ad SDK, which no registry serves: it loads and shows no ad. */
public interface DownloadConfirmCallBack {
    void onConfirm();

    void onCancel();
}
