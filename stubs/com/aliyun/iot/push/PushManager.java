/*
 * Stand-in for the push service, which is not rebuilt here: it keeps whether push is bound to the
 * signed-in user.
 */
package com.aliyun.iot.push;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private boolean bound;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /**
     * Only a flag is set here, while the SDK's push manager binds the signed-in account with the
     * push service over the network.
     */
    public void bindUser() {
        bound = true;
    }

    public void unbindUser() {
        bound = false;
    }
}
