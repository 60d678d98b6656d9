/*
 * Reuses the register selector's layout, buttons and listener wiring; only the title resource
 * differs, through the titleRes override.
 */
package com.aliyun.iot.ilop.demo.dialog;

import com.globalpat.philipscamera.R;

/**
 * Asks whether to reset the password by mobile number or by e-mail, with the register selector's
 * buttons, btn_register_phone and btn_register_email.
 */
public class ResetSelectorDialogFragment extends RegisterSelectorDialogFragment {
    @Override
    protected int titleRes() {
        return R.string.reset_password_by;
    }
}
