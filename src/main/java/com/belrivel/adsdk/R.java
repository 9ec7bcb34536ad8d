package com.belrivel.adsdk;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int belrivel_adcontroller_adapter_tvTitle = 2131362162;
        public static final int belrivel_adcontroller_adapter_ivAdTarget = 2131362157;
        public static final int belrivel_adcontroller_adapter_tvDesc = 2131362161;
        public static final int belrivel_adcontroller_adapter_ivClose = 2131362158;
        public static final int belrivel_adcontroller_adapter_ivImage = 2131362159;
        public static final int belrivel_adcontroller_adapter_tvAdType = 2131362160;
        public static final int flImageMediaContainer = 2131362226;
        public static final int rlAdContainer = 2131363386;
        public static final int ivIcon = 2131362407;
        private id() {
        }
    }

    public static final class layout {
        public static final int belrivel_adcontroller_adapter_ad_express = 2131558570;
        private layout() {
        }
    }

    public static final class mipmap {
        public static final int belrivel_native_feed_icon_close = 2131623960;
        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820604;
        private string() {
        }
    }

    public static final class xml {
        public static final int toutiao_file_paths = 2132017167;
        public static final int filepaths = 2132017154;
        private xml() {
        }
    }
}
