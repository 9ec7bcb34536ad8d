/*
 * Collects a free-text complaint and sends it with feedbackRadio, passing an empty first argument
 * and "吐槽" as the second. The submit button stays disabled while a request is running. On success
 * the screen thanks the user and closes; on a network error it shows a toast and keeps the text,
 * so it can be sent again.
 */
package cn.garvetro.activitys.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.garvetro.R;
import cn.garvetro.http.NoCacheCallback;
import cn.garvetro.http.newland.radio.RadioRemoteDataSourceImp;
import retrofit2.Call;

/**
 * "吐槽": the user writes what bothers them and sends it through the app's feedback endpoint.
 */
public class TerribleActivity extends AppCompatActivity {
    private EditText etContent;
    private TextView tvSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terrible);
        TextView tvTitle = findViewById(R.id.tv_title);
        etContent = findViewById(R.id.et_content);
        tvSubmit = findViewById(R.id.tv_submit);
        tvTitle.setText("吐槽");
        etContent.setHint("说说哪里让你不满意");
        tvSubmit.setText("提交");
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        tvSubmit.setOnClickListener(v -> submit());
    }

    private void submit() {
        // Trimmed, so input of only spaces counts as empty and shows the prompt instead of being
        // sent.
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, "请输入吐槽内容", Toast.LENGTH_SHORT).show();
            return;
        }
        // Disabled to stop duplicate submissions; the callback's onFinish enables it again.
        tvSubmit.setEnabled(false);
        RadioRemoteDataSourceImp.getInstance().feedbackRadio("", "吐槽", content, new NoCacheCallback<Object>() {
            @Override
            public void onStart(Call call) {
            }

            @Override
            public void onFinish() {
                tvSubmit.setEnabled(true);
            }

            @Override
            public void onNetError(String error) {
                // The text stays in the field, so the user can tap submit again.
                Toast.makeText(TerribleActivity.this, "提交失败，请稍后再试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNetSuccess(Object data) {
                Toast.makeText(TerribleActivity.this, "感谢你的反馈", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }
}
