package com.aliyun.iot.ilop.demo.page.ilopmain;

import androidx.fragment.app.FragmentActivity;

/**
 * Empty subclass that adds nothing to FragmentActivity.
 */
public class SplitScreenPlayerActivity extends FragmentActivity {
}
