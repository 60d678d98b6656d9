/*
 * Stand-in for the IoT platform SDK's account login adapter, which no registry serves. It keeps
 * the login page that LoginBusiness.login opens.
 */
package com.aliyun.iot.aep.sdk.login.oa;

import android.content.Context;
import android.content.Intent;

public class OALoginAdapter {
    private final Context context;
    private Class<?> defaultLoginClass;

    public OALoginAdapter(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setDefaultLoginClass(Class<?> loginClass) {
        defaultLoginClass = loginClass;
    }

    /** Opens the login page; without one there is nothing to open. */
    public boolean showLogin() {
        if (defaultLoginClass == null) {
            return false;
        }
        context.startActivity(new Intent(context, defaultLoginClass).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return true;
    }
}
