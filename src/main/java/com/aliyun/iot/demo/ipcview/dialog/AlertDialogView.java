/*
 * The Builder collects text and options, and build hands the builder itself to a new fragment,
 * which reads it each time its view is made. The listener and the cancel-button colour are set on
 * the built dialog before it is shown.
 */
package com.aliyun.iot.demo.ipcview.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.aliyun.iot.demo.ipcview.R;

/**
 * A title and a message with a confirm button and, if the Builder asks for it, a cancel button.
 * Either button closes the dialog and then tells the listener, if one is added.
 */
public class AlertDialogView extends DialogFragment {
    /**
     * Holds the title, message and cancel-button choice. onCreateView reads it each time the view
     * is made.
     */
    private Builder builder;
    /**
     * 0 means keep the layout's own colour, so a fully transparent black cannot be chosen.
     */
    private int negativeBtnColor;
    private OnClickListener onClickListener;

    public interface OnClickListener {
        void onPositiveClick();

        void onNegativeClick();
    }

    public static class Builder {
        private String title;
        private String message;
        /**
         * Defaults: back and outside taps close the dialog, and there is no cancel button.
         */
        private boolean allowCancel = true;
        private boolean showNegativeButton;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        /**
         * False: the dialog closes only through its buttons.
         */
        public Builder isAllowCancel(boolean allowCancel) {
            this.allowCancel = allowCancel;
            return this;
        }

        public Builder isShowNegativeButton(boolean showNegativeButton) {
            this.showNegativeButton = showNegativeButton;
            return this;
        }

        public AlertDialogView build() {
            AlertDialogView dialog = new AlertDialogView();
            dialog.builder = this;
            // Applied when the dialog is built, so a later isAllowCancel on the same builder does
            // not change this dialog.
            dialog.setCancelable(allowCancel);
            return dialog;
        }
    }

    /**
     * The cancel button's text colour, as a colour value.
     */
    public void setNegativeBtnColor(int color) {
        negativeBtnColor = color;
    }

    /**
     * Only one listener is kept, and a second call replaces the first. Closing by back or by an
     * outside tap calls neither method.
     */
    public void addOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.layout_prompt, container, false);
        ((TextView) root.findViewById(R.id.tv_title)).setText(builder.title);
        ((TextView) root.findViewById(R.id.tv_message)).setText(builder.message);
        Button negative = root.findViewById(R.id.bt_cancel);
        // GONE also frees the button's space in the layout.
        negative.setVisibility(builder.showNegativeButton ? View.VISIBLE : View.GONE);
        if (negativeBtnColor != 0) {
            negative.setTextColor(negativeBtnColor);
        }
        negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs. Allowing state loss avoids an
                // exception when the host has already saved its state.
                dismissAllowingStateLoss();
                if (onClickListener != null) {
                    onClickListener.onNegativeClick();
                }
            }
        });
        root.findViewById(R.id.bt_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                if (onClickListener != null) {
                    onClickListener.onPositiveClick();
                }
            }
        });
        return root;
    }
}
