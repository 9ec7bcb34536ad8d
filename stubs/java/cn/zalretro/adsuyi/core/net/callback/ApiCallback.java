package cn.zalretro.adsuyi.core.net.callback;

/* Stand-in for the core of the ADSuyi ad aggregation SDK (cn.zalretro.adsuyi), which is not in the tree and no registry serves: it loads and shows no ad. */
public interface ApiCallback {
    void onSuccess(String response);

    void onFailed(int code, String message);
}
