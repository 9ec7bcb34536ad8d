/*
 * Subclasses supply the layout id and the two init steps, and onCreate calls them in a fixed order
 * after super.onCreate. Because of that order, initView can look up views with getView, and
 * initData can fill views that initView has already prepared.
 */
package cn.garvira.top.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.garvira.top.utils.ImmersionUtils;

/**
 * Base of the module's screens: sets the layout, makes the status bar transparent when asked,
 * then runs initView and initData.
 */
public abstract class AbstractActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before setContentView, and only for subclasses whose isTransparentStatusBar
        // override returns true.
        if (isTransparentStatusBar()) {
            ImmersionUtils.setTransparentStatusBar(this);
        }
        setContentView(getContentViewId());
        initView();
        initData();
    }

    protected abstract int getContentViewId();

    protected abstract void initView();

    protected abstract void initData();

    protected boolean isTransparentStatusBar() {
        return false;
    }

    /**
     * Unchecked cast to whatever type the caller assigns the result to: a wrong type fails with
     * ClassCastException at the call site, and an unknown id gives null.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        return (T) findViewById(id);
    }

    /**
     * Starts clazz from the given context rather than from this activity, with a bare explicit
     * intent carrying no extras or flags.
     */
    public void startActivity(Context context, Class<? extends Activity> clazz) {
        context.startActivity(new Intent(context, clazz));
    }
}
