/*
 * Shows a remote page listing ways to add a device inside a WebView, and opens AddMyDeviceActivity
 * when that page navigates to a URL containing "pk=". initWidget sets the title bar's left button
 * to go back and turns off caching so the page always comes from the network. It enables
 * JavaScript, installs a client that intercepts navigation and copies each loaded page's title
 * into the title bar, and finally loads the fixed page URL.
 */
package com.aliyun.iot.ilop.demo.page.add_device;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.aliyun.iot.demo.ipcview.view.TitleView;
import com.globalpat.philipscamera.R;

public class AddDeviceWayH5Activity extends AddDevicePublicPage {
    @BindView(R.id.tv_title)
    TitleView tv_title;

    @BindView(R.id.webview)
    WebView webview;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_add_device_way_h5;
    }


    @Override
    protected void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        tv_title.setOnViewClick(new TitleView.OnViewClick() {
            @Override
            public void OnLeftClick(View v) {
                onBackPressed();
            }

            @Override
            public void OnRightClick(View v) {

            }
        });


        WebSettings webSettings = webview.getSettings();
        //不使用缓存，始终从网络加载
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webview.setWebViewClient(new WebViewClient(){
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The text after the first "pk=" is passed on as the "pk" extra, up to any later
                // "pk=". For example ".../add?pk=abc&x=1" yields "abc&x=1", because the rest of
                // the query string is kept.
                if (url.contains("pk=")) {
                    Intent intent = new Intent(getActivity(), AddMyDeviceActivity.class);
                    String[] urlSections = url.split("pk=");
                    String pk = urlSections[1];
                    intent.putExtra("pk", pk);
                    startActivity(intent);
                    // Returning true stops the WebView from loading the intercepted URL itself, so
                    // the page stays where it was.
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The title is only updated while the activity is not finishing, since a page can
                // finish loading after the user has left.
                if (!isFinishing()) {
                    // A page with no title clears the title bar instead of leaving the previous
                    // page's title.
                    tv_title.setTitleText(!TextUtils.isEmpty(view.getTitle()) ? view.getTitle() : "");
                }
            }
        });

        String DEVICE_WAY_TYPR = "https://docs.example/appdoc/lemoncamera/dev_select.html";
        webview.loadUrl(DEVICE_WAY_TYPR);
    }
}
