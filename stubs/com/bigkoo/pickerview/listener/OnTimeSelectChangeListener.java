/*
 * Stand-in for Android-PickerView's listener of the wheels' time as it is turned.
 */
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
