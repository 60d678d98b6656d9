/*
 * The Builder collects a layout id, texts and click handlers. create passes the builder to a new
 * fragment, which reads it when the view is made and wires both buttons through one helper.
 */
package com.aliyun.iot.demo.ipcview.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.aliyun.iot.demo.ipcview.R;

/**
 * A message with two buttons, made by its Builder from a layout that holds tv_content, tv_left and
 * tv_right. Either button closes the dialog and then runs its listener, if one is set.
 */
public class BaseDialog extends DialogFragment {
    private Builder builder;

    public static class Builder {
        /**
         * 0 until view() is called. Inflating id 0 throws, so view() has to be set before the
         * dialog is shown.
         */
        private int layoutRes;
        private String content;
        private String leftBtnText;
        private String rightBtnText;
        private View.OnClickListener clickLeft;
        private View.OnClickListener clickRight;
        private boolean canCancel = true;

        public Builder view(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder leftBtnText(String leftBtnText) {
            this.leftBtnText = leftBtnText;
            return this;
        }

        public Builder rightBtnText(String rightBtnText) {
            this.rightBtnText = rightBtnText;
            return this;
        }

        public Builder clickLeft(View.OnClickListener clickLeft) {
            this.clickLeft = clickLeft;
            return this;
        }

        public Builder clickRight(View.OnClickListener clickRight) {
            this.clickRight = clickRight;
            return this;
        }

        /**
         * False: the dialog closes only through its buttons.
         */
        public Builder canCancel(boolean canCancel) {
            this.canCancel = canCancel;
            return this;
        }

        public BaseDialog create() {
            BaseDialog dialog = new BaseDialog();
            dialog.builder = this;
            // Cancelability is fixed here; changing the builder afterwards does not affect this
            // dialog.
            dialog.setCancelable(canCancel);
            return dialog;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(builder.layoutRes, container, false);
        ((TextView) root.findViewById(R.id.tv_content)).setText(builder.content);
        // Both buttons are handled alike; only their text and handler differ.
        bind(root.findViewById(R.id.tv_left), builder.leftBtnText, builder.clickLeft);
        bind(root.findViewById(R.id.tv_right), builder.rightBtnText, builder.clickRight);
        return root;
    }

    /**
     * Casts to TextView, so both button ids must be TextViews or subclasses such as Button. A null
     * listener leaves a button that only closes the dialog.
     */
    private void bind(View button, String text, final View.OnClickListener listener) {
        ((TextView) button).setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler receives the clicked view after dismissal has been requested.
                // Allowing state loss keeps a click that comes after the host saved its state from
                // throwing.
                dismissAllowingStateLoss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }
}
