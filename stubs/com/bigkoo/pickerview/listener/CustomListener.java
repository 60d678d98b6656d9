/*
 * Stand-in for Android-PickerView's hook into a custom picker layout, once it is inflated.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
