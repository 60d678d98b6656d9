/*
 * Reuses the PDF page's web view for a page with scripts. initArgs copies go2Url into the url
 * extra and only then calls the base initArgs, and initWidget turns on JavaScript after the base
 * has built the view.
 */
package com.aliyun.iot.demo.ipcview.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.aliyun.iot.ilop.demo.page.pdf.PDFActivity;
import com.globalpat.philipscamera.R;

/**
 * The cloud-storage mall, a web page with scripts, at the extra go2Url under the extra title.
 */
public class YunWebviewActivity extends PDFActivity {

    @Override
    protected boolean initArgs(Intent intent) {
        intent.putExtra("url", intent.getStringExtra("go2Url"));
        return super.initArgs(intent);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        ((WebView) findViewById(R.id.webview)).getSettings().setJavaScriptEnabled(true);
    }
}
