/*
 * Stand-in for the account SDK's input box, which no registry serves: a text field with a button
 * that clears it. It takes android:hint and android:inputType from the layout.
 */
package com.alibaba.sdk.android.openaccount.ui.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class InputBoxWithClear extends LinearLayout {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private final EditText editText;

    public InputBoxWithClear(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        editText = new EditText(context);
        editText.setInputType(attrs.getAttributeIntValue(ANDROID, "inputType", InputType.TYPE_CLASS_TEXT));
        int hint = attrs.getAttributeResourceValue(ANDROID, "hint", 0);
        if (hint != 0) {
            editText.setHint(hint);
        }
        Button clear = new Button(context);
        clear.setText("Clear");
        clear.setOnClickListener(v -> editText.setText(""));
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(clear, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public InputBoxWithClear getInputBoxWithClear() {
        return this;
    }

    public EditText getEditText() {
        return editText;
    }

    /** The country code of a mobile number; this stand-in takes no foreign numbers. */
    public String getMobileLocationCode() {
        return null;
    }
}
