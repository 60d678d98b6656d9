/*
 * Inflates dialog_account_selector, titles it with titleRes and gives both buttons the same
 * listener, which tells them apart by view id. Subclasses change only the title, by overriding
 * titleRes.
 */
package com.aliyun.iot.ilop.demo.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.globalpat.philipscamera.R;

/**
 * Asks whether to register by mobile number or by e-mail. The two
 * buttons, btn_register_phone and btn_register_email, go to the listener.
 */
public class RegisterSelectorDialogFragment extends DialogFragment {
    private View.OnClickListener onClickListener;

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    protected int titleRes() {
        return R.string.register_by;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_account_selector, container, false);
        ((TextView) root.findViewById(R.id.tv_title)).setText(titleRes());
        // The listener is read here, so it must be set before the view is created; a null one
        // leaves both buttons without an action.
        root.findViewById(R.id.btn_register_phone).setOnClickListener(onClickListener);
        root.findViewById(R.id.btn_register_email).setOnClickListener(onClickListener);
        return root;
    }
}
