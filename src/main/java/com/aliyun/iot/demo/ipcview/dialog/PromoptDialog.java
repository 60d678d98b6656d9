/*
 * Shows a two-button prompt with a title and a message whose links can be tapped. Setters store
 * text in fields and also update the views once they exist, so values set before the first show
 * are applied in onCreate and later ones at once. Any button click dismisses the dialog before the
 * OnViewClick callback runs.
 */
package com.aliyun.iot.demo.ipcview.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.aliyun.iot.demo.ipcview.R;

public class PromoptDialog extends Dialog implements View.OnClickListener  {

    Button cancelBtn;
    Button confirmBtn;

    TextView tv_title;
    TextView tv_message;

    private String title;
    private CharSequence message;
    private String leftText;
    private String rightText;

    OnViewClick onViewClick;
    public PromoptDialog(Activity context) {
        super(context);
    }
    public PromoptDialog(Activity context, int themeResId) {
        super(context, themeResId);
    }

    protected PromoptDialog(Activity context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void setOnViewClick(OnViewClick onViewClick) {
        this.onViewClick = onViewClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature has to be requested before setContentView, or the window throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_prompt);
        getWindow().setDimAmount(0.3f);
        getWindow().setBackgroundDrawableResource(R.drawable.bg_white_rectangle_radius);

        cancelBtn = findViewById(R.id.bt_cancel);
        cancelBtn.setOnClickListener(this);
        confirmBtn = findViewById(R.id.bt_yes);
        confirmBtn.setOnClickListener(this);
        // Button labels set earlier are applied only when non-null, so otherwise the layout's own
        // labels stay; title and message below are always applied, even when null.
        if (leftText != null) {
            cancelBtn.setText(leftText);
        }
        if (rightText != null) {
            confirmBtn.setText(rightText);
        }
        // Every key event, including both the down and the up of one press, dismisses the dialog;
        // returning false leaves the event to normal handling.
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                dismiss();
                return false;
            }
        });

        tv_title = findViewById(R.id.tv_title);
        tv_message = findViewById(R.id.tv_message);

        tv_title.setText(title);
        tv_message.setText(message);
        tv_message.setHighlightColor(Color.TRANSPARENT);
        // LinkMovementMethod makes ClickableSpans in the message respond to taps, and the
        // transparent highlight hides the colour drawn on a pressed span.
        tv_message.setMovementMethod(LinkMovementMethod.getInstance());

    }

    public void setMessage(CharSequence message) {
        this.message = message;
        if(tv_message != null) {
            tv_message.setText(message);
            tv_message.setHighlightColor(Color.TRANSPARENT);
        }
    }
    /**
     * This String overload is chosen over Dialog's setTitle(CharSequence) only when the argument's
     * static type is String.
     */
    public void setTitle(String title) {
        this.title = title;
        if(tv_title != null) {
            tv_title.setText(title);
        }
    }


    public void setLeftText(String leftText) {
        this.leftText = leftText;

        if(cancelBtn != null) {
            cancelBtn.setText(leftText);
        }
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
        if(confirmBtn != null) {
            confirmBtn.setText(rightText);
        }
    }

    @Override
    public void onClick(View view) {
        if (isShowing()) {
            dismiss();
        }
        // Any view other than the cancel button counts as the right button.
        if (view.getId() == R.id.bt_cancel){
            if(onViewClick != null) {
                onViewClick.onClickLeft();
            }
        } else {
            if (onViewClick != null) {
                onViewClick.onClickRight();
            }
        }
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface OnViewClick {
        void onClickLeft();
        void onClickRight();
    }
}
