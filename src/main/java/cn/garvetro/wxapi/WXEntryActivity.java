/*
 * Receives the intents WeChat sends back, both on first start and on later deliveries, and passes
 * each one to the API object from WxManager.getWxApi. That object calls onReq or onResp on this
 * activity. Requests from WeChat, and intents that produce no callback, simply close the screen;
 * responses go to GarviRaSDK.onBaseResp.
 */
package cn.garvetro.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.garvetro.manager.WxManager;
import cn.garvira.top.GarviRaSDK;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat's callback screen: WeChat starts it with its answer to a sign-in or share request of this
 * app, and the reward module takes the answer (GarviRaSDK.onBaseResp), which closes the screen.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent calls see the newest delivery rather than
        // the one that created the activity.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        // A false result means no callback was dispatched, so the screen closes itself instead of
        // staying open empty.
        if (!WxManager.getWxApi(this).handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        GarviRaSDK.onBaseResp(this, resp);
    }
}
