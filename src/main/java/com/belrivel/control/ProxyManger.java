/*
 * Keeps a list of OkHttpClient instances and switches their proxy by writing the private proxy
 * field through reflection, because an OkHttpClient offers no setter for it. changeProxy(true)
 * sets the field to null and changeProxy(false) sets it to Proxy.NO_PROXY, while proxyStatus reads
 * only the first client to report which state is active.
 */
package com.belrivel.control;

import java.lang.reflect.Field;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

public class ProxyManger implements proxy<OkHttpClient> {
    private static ProxyManger instance;
    /**
     * Filled by HttpClient.init and init2 in call order; proxyStatus only looks at index 0.
     */
    private List<OkHttpClient> mOkHttpClientList = new ArrayList<>();
    public static ProxyManger getInstance(){
        if (instance == null){
            synchronized (ProxyManger.class){
                if (instance == null){
                    instance = new ProxyManger();
                }
            }
        }
        return instance;
    }

    @Override
    public void changeProxy(boolean status) {
        for (OkHttpClient client : mOkHttpClientList) {
            if (!status) {
                try {
                    Class c = client.getClass();
                    // The field is looked up by name on the runtime class; if it is absent the
                    // exception is printed and that client is left as it was, while the loop goes
                    // on to the rest.
                    Field f = c.getDeclaredField("proxy");
                    f.setAccessible(true);
                    f.set(client, Proxy.NO_PROXY);
                    Proxy proxy = (Proxy) f.get(client);
                } catch (NoSuchFieldException|IllegalAccessException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    Class c = client.getClass();
                    Field f = c.getDeclaredField("proxy");
                    f.setAccessible(true);
                    // A null field makes proxy() return null, which proxyStatus reads as the
                    // enabled state.
                    f.set(client,null);
                    Proxy proxy = (Proxy) f.get(client);
                } catch (NoSuchFieldException|IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void add(OkHttpClient client) {
        mOkHttpClientList.add(client);
    }

    public boolean proxyStatus(){
        // With no registered clients the status is reported as enabled.
        if(mOkHttpClientList.size() <= 0) return true;
        if(mOkHttpClientList.get(0).proxy() == null){
            //抓包功能开启
            return true;
        }else{
            return false;
        }
    }
}
