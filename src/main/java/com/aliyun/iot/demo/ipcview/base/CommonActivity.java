/*
 * Subclasses supply a layout id and may override the three hooks. The base also owns one waiting
 * dialog per page, made on first use and shown or hidden on the UI thread, and it releases that
 * dialog and the view bindings when the page is destroyed.
 */
package com.aliyun.iot.demo.ipcview.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.aliyun.iot.demo.ipcview.dialog.ProgressDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import me.imid.swipebacklayout.lib.SwipeBackLayout;

/**
 * Base of the app's pages. onCreate runs initArgs(getIntent()), then shows getContentLayoutId()
 * inside a swipe-back layout, binds the views, and runs initWidget and initData. When initArgs
 * returns false the page closes before anything is shown or bound.
 */
public abstract class CommonActivity extends AppCompatActivity {
    /**
     * The simple class name of the concrete subclass, used as a log tag.
     */
    protected final String TAG = getClass().getSimpleName();
    protected SwipeBackLayout mSwipeBackLayout;
    private Unbinder unbinder;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initArgs runs before any layout exists, so bound view fields are still null inside it.
        if (!initArgs(getIntent())) {
            finish();
            return;
        }
        mSwipeBackLayout = new SwipeBackLayout(this);
        // With attach set to true, the page's layout becomes a child of the swipe-back layout,
        // which then becomes the content view.
        getLayoutInflater().inflate(getContentLayoutId(), mSwipeBackLayout, true);
        setContentView(mSwipeBackLayout);
        // Binding comes after setContentView so ButterKnife can find the views. initWidget relies
        // on them being set.
        unbinder = ButterKnife.bind(this);
        initWidget(savedInstanceState);
        initData();
    }

    protected abstract int getContentLayoutId();

    /**
     * Reads the extras; false closes the page.
     */
    protected boolean initArgs(Intent intent) {
        return true;
    }

    protected void initWidget(Bundle savedInstanceState) {
    }

    protected void initData() {
    }

    protected Activity getActivity() {
        return this;
    }

    /**
     * Shows the page's waiting dialog; safe from any thread.
     */
    public void showProgressDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A page that is already closing gets no dialog over its finishing window.
                if (isFinishing()) {
                    return;
                }
                // Created once and reused by later calls.
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(CommonActivity.this);
                }
                progressDialog.show();
            }
        });
    }

    public void dismissProgressDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the dialog from outliving its window.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Null when initArgs closed the page before binding took place.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }
}
