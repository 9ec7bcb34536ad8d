package com.dalletia.android.manage.notify;

public final class R {
    private R() {
    }

    public static final class array {
        private array() {
        }

        public static final int manager_notify_permission_descs = 2130903040;
        public static final int manager_notify_permission_permissions = 2130903041;
        public static final int manager_notify_permission_titles = 2130903042;
    }

    public static final class color {
        private color() {
        }

        public static final int manage_notify_bar_grey_90 = 2131099837;
        public static final int manage_notify_color_gray_line = 2131099838;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int manage_notify_select_wiki_notify_switch = 2131231279;
    }

    public static final class id {
        private id() {
        }

        public static final int btn_ad = 2131362011;
        public static final int btn_message = 2131362015;
        public static final int cbSwitch = 2131362031;
        public static final int ivBack = 2131362405;
        public static final int llAdRecommend = 2131363065;
        public static final int llNotification = 2131363067;
        public static final int recyclerView = 2131363347;
        public static final int root_layout = 2131363408;
        public static final int title_bar = 2131363789;
        public static final int tvDesc = 2131363836;
        public static final int tvTitle = 2131363837;
        public static final int tv_1 = 2131363838;
        public static final int view_line_1 = 2131364032;
    }

    public static final class layout {
        private layout() {
        }

        public static final int manage_notify_activity_notify_config = 2131558824;
        public static final int manage_notify_activity_permission_list = 2131558825;
        public static final int manage_notify_item_permission = 2131558826;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int manage_notify_ic_back = 2131624079;
        public static final int manage_notify_ic_wiki_notify_lose = 2131624080;
        public static final int manage_notify_ic_wiki_notify_open = 2131624081;
    }

    public static final class string {
        private string() {
        }

        public static final int manage_notify_accept_push_notifications = 2131820711;
        public static final int manage_notify_is_close_push = 2131820712;
        public static final int manage_notify_need_open_location = 2131820713;
        public static final int manage_notify_permission_setting = 2131820714;
        public static final int manage_notify_personal_content_recommend = 2131820715;
        public static final int manage_notify_setting = 2131820716;
    }
}
