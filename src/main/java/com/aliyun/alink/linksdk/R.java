package com.aliyun.alink.linksdk;

public final class R {
    private R() {

    }

    public static final class string {
        public static final int app_name = 2131755501;

        private string() {
        }
    }


    public static final class mipmap {
        public static final int ic_launcher = 2131623963;
        public static final int ic_launcher_round = 2131623964;

        private mipmap() {
        }
    }


    public static final class raw {
        public static final int version = 2131689476;

        private raw() {
        }
    }
}
