/*
 * Shows the cached user and follows account changes. It is subscribed to EventBus for the life of
 * the screen and redraws when a number is bound from LoginActivity. The phone row opens
 * LoginActivity only while no number is bound, and sign-out clears the cache, tells other screens
 * and closes.
 */
package cn.garvetro.activitys.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.baseLib.http.Result;
import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import cn.garvetro.R;
import cn.garvetro.cache.UserCache;
import cn.garvetro.entitiy.UserBean;
import cn.garvetro.event.BindMobileEvent;
import cn.garvetro.event.LogoutEvent;
import cn.garvetro.http.HttpBo;
import cn.garvetro.http.MyResultCallBack;

/**
 * The signed-in user's profile: avatar, nickname, bound phone number (or a way to bind one) and
 * sign-out.
 */
public class UserInfoActivity extends AppCompatActivity {
    private ImageView imgAvatar;
    private TextView tvNickname;
    private TextView tvMobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        // Registered here and unregistered in onDestroy, so BindMobileEvent reaches this screen
        // even while LoginActivity is in front of it.
        EventBus.getDefault().register(this);
        imgAvatar = findViewById(R.id.img_avatar);
        tvNickname = findViewById(R.id.tv_nickname);
        tvMobile = findViewById(R.id.tv_mobile);
        TextView tvLogout = findViewById(R.id.tv_logout);
        tvLogout.setText("退出登录");
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        // When a number is already bound the tap does nothing. Otherwise LoginActivity opens, and
        // because a user is cached it works in bind mode.
        tvMobile.setOnClickListener(v -> {
            UserBean user = UserCache.getUser();
            if (user == null || TextUtils.isEmpty(user.getMobile())) {
                LoginManager.getInstance().login(this, false);
            }
        });
        tvLogout.setOnClickListener(v -> logout());
        showUser();
    }

    private void showUser() {
        UserBean user = UserCache.getUser();
        // With no cached user there is nothing to show, so the screen closes itself; this also
        // covers a cache cleared before a redraw.
        if (user == null) {
            finish();
            return;
        }
        // Glide shows ic_head when the avatar is missing or fails to load.
        Glide.with(this).load(user.getAvatar()).error(R.mipmap.ic_head).into(imgAvatar);
        tvNickname.setText(user.getNickname());
        tvMobile.setText(TextUtils.isEmpty(user.getMobile()) ? "绑定手机号" : user.getMobile());
    }

    private void logout() {
        // The server reply is not used; the local sign-out below runs at once, whatever that call
        // returns.
        HttpBo.logout(new MyResultCallBack() {
            @Override
            public void onResultSuccess(int code, Result result) {
            }
        });
        UserCache.clean();
        EventBus.getDefault().post(new LogoutEvent());
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindMobile(BindMobileEvent event) {
        showUser();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
