package com.quavavia.city.running.widgets.webviewx5;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.qh.fw.base.ui.activity.BaseMVPActivity;
import com.qh.fw.base.widgets.HeaderBar;
import com.quavavia.city.running.R;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 通用网页：extras "title"、"url"、"header"（是否显示标题栏）由 BaseUtilsActivity.startWebActivity 放入。
 * Back goes through the page history first and closes the screen only when there is none.
 */
public class CommonWebViewActivity extends BaseMVPActivity {

    private HeaderBar headerBar;
    private WebView webView;

    @Override
    public boolean useRxBus() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_web_view);
        headerBar = findViewById(R.id.common_web_view_header_bar);
        webView = findViewById(R.id.common_web_view_wv);

        headerBar.getTitle().setText(getIntent().getStringExtra("title"));
        headerBar.setVisibility(getIntent().getBooleanExtra("header", true) ? View.VISIBLE : View.GONE);
        headerBar.getBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        webView.getSettings().setJavaScriptEnabled(true);
        // 页面内的链接留在本页打开，返回时才有历史
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
