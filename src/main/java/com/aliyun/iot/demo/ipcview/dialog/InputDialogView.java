/*
 * build sets the title and cancelability. The caller adds a listener and calls show with a target,
 * which is stored and passed back unchanged with the entered text, so one dialog class can serve
 * several objects.
 */
package com.aliyun.iot.demo.ipcview.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.aliyun.iot.demo.ipcview.R;

/**
 * Asks for a line of text under a title. OK hands the text, and the object the dialog was shown
 * for, to the listener; either button closes the dialog.
 */
public class InputDialogView extends DialogFragment {
    private String title;
    /**
     * Set by show(manager, target); the plain show inherited from DialogFragment leaves it null.
     */
    private Object target;
    private OnClickListener onClickListener;

    public interface OnClickListener {
        void onPositiveClick(String modifyContent, Object target);

        void onNegativeClick();
    }

    public static class Builder {
        private boolean allowCancel = true;
        private String title;

        public Builder isAllowCancel(boolean allowCancel) {
            this.allowCancel = allowCancel;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public InputDialogView build() {
            InputDialogView dialog = new InputDialogView();
            dialog.title = title;
            dialog.setCancelable(allowCancel);
            return dialog;
        }
    }

    public void addOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Shows the dialog for target, which the listener gets back with the text.
     */
    public void show(FragmentManager manager, Object target) {
        // Stored before showing so the OK handler can read it. The fragment tag is always "input".
        this.target = target;
        show(manager, "input");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_input, container, false);
        ((TextView) root.findViewById(R.id.tv_title)).setText(title);
        // The text is read only on OK; cancel discards it.
        final EditText input = root.findViewById(R.id.et_input);
        root.findViewById(R.id.tv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                if (onClickListener != null) {
                    onClickListener.onNegativeClick();
                }
            }
        });
        root.findViewById(R.id.tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                if (onClickListener != null) {
                    // trim drops leading and trailing spaces, so "  cam 1 " arrives as "cam 1" and
                    // an entry of only spaces arrives as an empty string.
                    onClickListener.onPositiveClick(input.getText().toString().trim(), target);
                }
            }
        });
        return root;
    }
}
