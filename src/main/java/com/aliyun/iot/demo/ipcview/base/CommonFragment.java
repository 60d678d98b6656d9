/*
 * Subclasses give a layout id and optional hooks. The base keeps the view bindings in step with
 * the view's life, guards one-time data loading with a flag, and owns one waiting dialog, made on
 * first use and driven through the host activity's UI thread.
 */
package com.aliyun.iot.demo.ipcview.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.aliyun.iot.demo.ipcview.dialog.ProgressDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's tab and page fragments. Each time the view is made it is inflated from
 * getContentLayoutId(), bound, and handed to initWidget; onFirstInitData runs once per fragment,
 * after the first view exists and before it is laid out.
 */
public abstract class CommonFragment extends Fragment {
    private Unbinder unbinder;
    /**
     * Belongs to the fragment rather than its view, so a view rebuilt after onDestroyView does not
     * load the data again.
     */
    private boolean dataInitialized;
    private ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(getContentLayoutId(), container, false);
        // Binds against root rather than the activity, because the fragment's views are not in the
        // window yet.
        unbinder = ButterKnife.bind(this, root);
        initWidget(root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!dataInitialized) {
            dataInitialized = true;
            onFirstInitData();
        }
    }

    protected abstract int getContentLayoutId();

    protected void initWidget(View root) {
    }

    protected void onFirstInitData() {
    }

    public void showProgressDialog() {
        showProgressDialog(null);
    }

    /**
     * resId is a string resource. getString throws when the fragment is not attached.
     */
    public void showProgressDialog(int resId) {
        showProgressDialog(getString(resId));
    }

    /**
     * Shows the waiting dialog with a message (none when null); safe from any thread.
     */
    public void showProgressDialog(final String message) {
        // A detached fragment has no activity to run on, so the call is dropped.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Checked again inside the runnable, because the fragment may detach between
                // posting and running.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(getActivity());
                }
                progressDialog.setMessage(message);
                progressDialog.show();
            }
        });
    }

    public void dismissProgressDialog() {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Unbinding in onDestroyView clears the view fields while the fragment itself may live on,
        // for example on the back stack.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
