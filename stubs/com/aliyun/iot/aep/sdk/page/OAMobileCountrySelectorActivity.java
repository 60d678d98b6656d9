/*
 * Stand-in for the IoT platform SDK's country-code picker page, which no registry serves. The app
 * only names it in the sign-in flows' settings, and those flows take no foreign numbers.
 */
package com.aliyun.iot.aep.sdk.page;

import android.app.Activity;

public class OAMobileCountrySelectorActivity extends Activity {
}
