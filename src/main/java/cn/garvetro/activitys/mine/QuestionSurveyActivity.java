/*
 * Loads a questionnaire in a WebView when the intent carries an address, and otherwise shows an
 * empty-state message instead. The back key first walks back through the pages opened in the
 * WebView and closes the screen only at the first one.
 */
package cn.garvetro.activitys.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.garvetro.R;

/**
 * The questionnaire page: the title and address come with the intent ("title", "intent_url");
 * without an address it says that there is no questionnaire now.
 */
public class QuestionSurveyActivity extends AppCompatActivity {
    /**
     * Kept as a field so onBackPressed can walk its history.
     */
    private WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_survey);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvEmpty = findViewById(R.id.tv_empty);
        webView = findViewById(R.id.webView);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());

        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("intent_url");
        // Falls back to "问卷调查" when no title is passed.
        tvTitle.setText(TextUtils.isEmpty(title) ? "问卷调查" : title);
        if (TextUtils.isEmpty(url)) {
            webView.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
            tvEmpty.setText("暂时没有问卷，感谢关注");
        } else {
            tvEmpty.setVisibility(View.GONE);
            // JavaScript and DOM storage are switched on only on the path that loads an address.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            // A plain WebViewClient keeps link clicks inside this WebView instead of handing them
            // to a browser, which gives canGoBack a history to walk.
            webView.setWebViewClient(new WebViewClient());
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Steps back through pages loaded in the WebView; only at the first page does back close
        // the screen.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
