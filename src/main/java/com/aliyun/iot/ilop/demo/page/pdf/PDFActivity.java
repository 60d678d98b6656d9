/*
 * Shows the page whose address is in the extra url, under the title from the extra title. The left
 * button of the title bar closes the page, and the right button does nothing. The WebView keeps
 * its default settings, so only the url extra decides what is shown.
 */
package com.aliyun.iot.ilop.demo.page.pdf;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.aliyun.iot.demo.ipcview.base.CommonActivity;
import com.aliyun.iot.demo.ipcview.view.TitleView;
import com.globalpat.philipscamera.R;

/**
 * Shows a document, such as the user agreement, from the extras title and url.
 */
public class PDFActivity extends CommonActivity {

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_pdf;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        TitleView titleView = findViewById(R.id.fl_titlebar);
        titleView.setTitleText(getIntent().getStringExtra("title"));
        titleView.setOnViewClick(new TitleView.OnViewClick() {
            @Override
            public void OnLeftClick(View view) {
                finish();
            }

            // This page has no action for the right button.
            @Override
            public void OnRightClick(View view) {
            }
        });
        WebView webView = findViewById(R.id.webview);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
