/*
 * Stand-in for the crash-report and beta-distribution SDK, which is not rebuilt here: starting it
 * does nothing.
 */
package com.pgyer.pgyersdk;

import android.content.Context;

public class PgyerSDKManager {
    public static class Init {
        private Context context;

        public Init setContext(Context context) {
            this.context = context;
            return this;
        }

        public void start() {
        }
    }
}
