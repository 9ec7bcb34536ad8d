/*
 * Lets the user sign in, or bind a phone number, with an SMS code. The mode is chosen once in
 * onCreate from whether a user is already cached. Both paths use phone(), which checks for an
 * 11-character number and shows a toast when it fails. sendCode asks the server for a code and
 * starts a 60-second countdown only on success; the countdown keeps the code button disabled.
 * submit sends the number and code to the login or bind endpoint, and on success it updates
 * UserCache, posts an EventBus event for other screens and closes.
 */
package cn.garvetro.activitys.mine;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.baseLib.http.Result;
import com.yanzhenjie.nohttp.rest.Response;

import org.greenrobot.eventbus.EventBus;

import cn.garvetro.R;
import cn.garvetro.cache.UserCache;
import cn.garvetro.entitiy.UserBean;
import cn.garvetro.event.BindMobileEvent;
import cn.garvetro.event.LoginEvent;
import cn.garvetro.http.HttpBo;
import cn.garvetro.http.MyResultCallBack;

/**
 * Sign-in with a phone number and an SMS code; a user who is already signed in binds the number
 * to the account instead.
 */
public class LoginActivity extends AppCompatActivity {
    /**
     * Resend countdown in milliseconds: 60 * 1000 = 60000, ticked once per second by
     * startCodeTimer.
     */
    private static final long CODE_INTERVAL = 60 * 1000;

    private EditText etPhone;
    private EditText etCode;
    private TextView tvGetCode;
    private CountDownTimer mCodeTimer;
    /**
     * Set once in onCreate: true when a user is already cached, so the screen binds a number
     * instead of signing in. It is not re-read if the cache changes while the screen is open.
     */
    private boolean mBindMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        mBindMode = UserCache.isLogin();
        TextView tvTitle = findViewById(R.id.tv_title);
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        tvGetCode = findViewById(R.id.tv_get_code);
        TextView tvLogin = findViewById(R.id.tv_login);
        tvTitle.setText(mBindMode ? "绑定手机号" : "手机号登录");
        tvLogin.setText(mBindMode ? "绑定" : "登录");
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        tvGetCode.setOnClickListener(v -> sendCode());
        tvLogin.setOnClickListener(v -> submit());
    }

    /**
     * Returns the trimmed number, or null after a toast when it is not exactly 11 characters long.
     * Only the length is checked, so letters pass, and every caller returns early on null.
     */
    private String phone() {
        String phone = etPhone.getText().toString().trim();
        if (phone.length() != 11) {
            Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
            return null;
        }
        return phone;
    }

    private void sendCode() {
        String phone = phone();
        if (phone == null) {
            return;
        }
        // Disabled before the request so repeated taps do not ask for several codes. It is enabled
        // again on any failure, or when the countdown finishes.
        tvGetCode.setEnabled(false);
        HttpBo.getVerifyCode(phone, new MyResultCallBack() {
            @Override
            public void onResultSuccess(int code, Result result) {
                // The reply can arrive after the screen has been closed; its views are then left
                // alone.
                if (isFinishing()) {
                    return;
                }
                if (result.isSuccess()) {
                    Toast.makeText(LoginActivity.this, "验证码已发送", Toast.LENGTH_SHORT).show();
                    // The button stays disabled here; only the countdown's onFinish enables it
                    // again.
                    startCodeTimer();
                } else {
                    tvGetCode.setEnabled(true);
                    Toast.makeText(LoginActivity.this, "验证码发送失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                super.onFailed(what, response);
                if (isFinishing()) {
                    return;
                }
                tvGetCode.setEnabled(true);
                Toast.makeText(LoginActivity.this, "验证码发送失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void startCodeTimer() {
        // A new timer is stored in mCodeTimer on each success. Only one can run, because the
        // button that starts the request stays disabled until onFinish.
        mCodeTimer = new CountDownTimer(CODE_INTERVAL, 1000) {
            @Override
            public void onTick(long left) {
                // left is in milliseconds and integer division gives whole seconds, e.g. 42900
                // shows "42s".
                tvGetCode.setText(left / 1000 + "s");
            }

            @Override
            public void onFinish() {
                tvGetCode.setEnabled(true);
                tvGetCode.setText("获取验证码");
            }
        };
        mCodeTimer.start();
    }

    private void submit() {
        final String phone = phone();
        if (phone == null) {
            return;
        }
        // Only emptiness is checked here; the server decides whether the code is right.
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mBindMode) {
            HttpBo.bindMobile(phone, code, new MyResultCallBack() {
                @Override
                public void onResultSuccess(int stateCode, Result result) {
                    if (!result.isSuccess()) {
                        Toast.makeText(LoginActivity.this, "绑定失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The cached user gets the new number and is saved again, so screens that read
                    // UserCache show it without a reload. With no cached user the bind still
                    // counts as done.
                    UserBean user = UserCache.getUser();
                    if (user != null) {
                        user.setMobile(phone);
                        UserCache.putUser(user);
                    }
                    // UserInfoActivity subscribes to this event and redraws the profile.
                    EventBus.getDefault().post(new BindMobileEvent());
                    finish();
                }
            });
        } else {
            HttpBo.login(phone, code, new MyResultCallBack() {
                @Override
                public void onResultSuccess(int stateCode, Result result) {
                    // A failed result and a result with no user object both lead to the same
                    // failure toast.
                    UserBean user = result.isSuccess() ? result.getObj(UserBean.class) : null;
                    if (user == null) {
                        Toast.makeText(LoginActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    UserCache.putUser(user);
                    // Collections kept on this device while signed out go to the account.
                    HttpBo.uploadCollection();
                    // Posted after the user is cached, so subscribers that read UserCache see the
                    // new account.
                    EventBus.getDefault().post(new LoginEvent());
                    finish();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Null when no code was ever sent successfully.
        if (mCodeTimer != null) {
            mCodeTimer.cancel();
        }
        super.onDestroy();
    }
}
