/*
 * Debug screen with two toggle buttons: one switches the ADMobEv display on and off, the other
 * switches the proxy setting of the OkHttp clients held by ProxyManger, and of NoHttpManger when
 * the NoHttp class is present. Each label is set from the current state in onCreate and flipped on
 * every click together with the state, so label and state stay paired.
 */
package com.belrivel.control;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.admob.admobevwindow.ADMobEv;

import cn.belrivel.xcspostersdk.utils.ClassUtils;

public class DIControlActivity extends AppCompatActivity {
    /**
     * Shared singleton, so a toggle here changes every client registered with it.
     */
    private ProxyManger proxyManger = ProxyManger.getInstance();
    private Button btnTrack, btnProxy;
    private boolean isOpenTrack, isOpenProxy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_d_i_control);
        btnTrack = findViewById(R.id.btn_track);
        btnProxy = findViewById(R.id.btn_proxy);

        btnTrack.setText(ADMobEv.getInstance().isDisplay() ? "关闭埋点工具" : "打开埋点工具");

        // proxyStatus is true when no client is registered or the first client's proxy is null, so
        // with an empty list the button offers to switch the feature off.
        if (proxyManger.proxyStatus()) {
            btnProxy.setText("关闭抓包功能");
        } else {
            btnProxy.setText("打开抓包功能");
        }

        btnProxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is read again on each click rather than cached, so a change made
                // elsewhere is picked up before flipping.
                if (proxyManger.proxyStatus()) {
                    btnProxy.setText("打开抓包功能");
                    proxyManger.changeProxy(false);
                    // NoHttpManger is only switched when ClassUtils.isLibraryCompile reports the
                    // NoHttp class by name, so builds without that library skip it.
                    if (ClassUtils.isLibraryCompile("com.yanzhenjie.nohttp.NoHttp")) {
                        NoHttpManger.getInstance().changeProxy(false);
                    }
                } else {
                    btnProxy.setText("关闭抓包功能");
                    proxyManger.changeProxy(true);
                    if (ClassUtils.isLibraryCompile("com.yanzhenjie.nohttp.NoHttp")) {
                        NoHttpManger.getInstance().changeProxy(true);
                    }
                }
            }
        });

        btnTrack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same read-then-flip pattern as the proxy button, using the ADMobEv singleton's
                // display flag as the single source of state.
                if (ADMobEv.getInstance().isDisplay()) {
                    btnTrack.setText("打开埋点工具");
                    ADMobEv.getInstance().setDisplay(false);
                } else {
                    btnTrack.setText("关闭埋点工具");
                    ADMobEv.getInstance().setDisplay(true);
                }
            }
        });
    }
}
