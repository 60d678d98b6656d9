/*
 * Shows a non-cancelable waiting dialog built from one layout: the content view is inflated in the
 * constructor and installed in onCreate, and a message line is shown or hidden according to
 * whether the text passed in is empty.
 */
package com.aliyun.iot.demo.ipcview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.aliyun.iot.demo.ipcview.R;

public class ProgressDialog extends Dialog {

    int layout;
    public LayoutInflater layoutInflate;
    public View view = null;
    TextView message;

    public int width;
    public int height;

    /**
     * Inflating here, before onCreate, lets setMessage be called before the dialog is first shown.
     */
    public ProgressDialog(Context context) {
        super(context, R.style.progress_Dialog);
        layoutInflate = LayoutInflater.from(context);
        view = layoutInflate.inflate(R.layout.dialog_progress, null);
        message = view.findViewById(R.id.tv_message);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }


    public void setMessage(String result) {
        setMessageVisible(result);
        message.setText(result + "");
    }

    public void setMessage(int res) {
        String result = getContext().getResources().getString(res);
        setMessageVisible(result);
        message.setText(result + "");
    }

    /**
     * Null or empty text hides the line; setMessage still sets the text, which for null becomes
     * "null" but stays hidden.
     */
    public void setMessageVisible(String result) {
        if (TextUtils.isEmpty(result)) {
            message.setVisibility(View.GONE);
        } else {
            message.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (view != null) {
            setContentView(view);
        }
    }
}
