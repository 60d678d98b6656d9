package com.aliyun.alink.router;

public final class R {
    private R() {

    }

    public static final class string {
        public static final int app_name = 2131755501;

        private string() {
        }
    }
}
