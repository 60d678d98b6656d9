/*
 * Tab fragment that only inflates the debug layout, with no bound logic; because the root is null,
 * the layout's root layout params are not applied.
 */
package com.aliyun.iot.ilop.demo.page.ilopmain;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.globalpat.philipscamera.R;

public class DebugTabFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.debug_fragment_layout,null);
    }
}
