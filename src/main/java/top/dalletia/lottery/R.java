package top.dalletia.lottery;

/**
 * 自定义资源
 */
public final class R {

    private R() {
    }

    public static final class layout {

        private layout() {
        }

        public static final int dalletia_lottery_activity_lottery = 2131558510;
        public static final int lottery_dialog_cancel_confirm = 2131558823;
    }

    public static final class style {

        private style() {
        }

        public static final int lottery_common_dialog = 2131886852;
    }

    public static final class drawable {

        private drawable() {
        }

        public static final int lottery_shape_white_radius10 = 2131231278;
        public static final int lottery_error = 2131231277;
    }

    public static final class id {
        private id() {
        }

        public static final int lotteryWebView = 2131363111;
        public static final int llError = 2131363066;
        public static final int ivError = 2131362406;
        public static final int tvCancel = 2131363834;
        public static final int tvConfirm = 2131363835;
        public static final int tvDesc = 2131363836;
        public static final int tvTitle = 2131363837;
    }

}
