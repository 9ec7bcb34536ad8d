/*
 * Presenter activity that registers with the WeChat API only after the parent onCreate has
 * attached the presenter and built the layout.
 */
package cn.garvira.top.ui.support.mvp;

import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.garvira.top.support.WxManager;

/**
 * Presenter screen that talks to WeChat: registers the app with the WeChat API on creation, so
 * that login and share requests sent from it are accepted.
 */
public abstract class AbstractBaseWxActivity<V extends BaseView, P extends AbstractBasePresenter<V>> extends AbstractBaseActivity<V, P> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id handed to registerApp is whatever PackXMLUtil.getChannelByXML returns for
        // WEIXIN_APP_ID, not the constant itself.
        WxManager.getWxApi(this).registerApp(cn.garvira.top.utils.PackXMLUtil.getChannelByXML(this, WxManager.WEIXIN_APP_ID));
    }
}
