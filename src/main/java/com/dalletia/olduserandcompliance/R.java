package com.dalletia.olduserandcompliance;

public final class R {
    private R() {}
    public static final class attr {
        private attr() {}
        public static final int com_enableBack = 0x7f0400e4;
        public static final int com_enableRightText = 0x7f0400e5;
        public static final int com_rightText = 0x7f0400e6;
        public static final int com_rightTextColor = 0x7f0400e7;
        public static final int com_rightTextSize = 0x7f0400e8;
        public static final int com_title = 0x7f0400e9;
        public static final int com_titleColor = 0x7f0400ea;
        public static final int com_titleSize = 0x7f0400eb;
    }
    public static final class drawable {
        private drawable() {}
        public static final int ad_compliance_bg_btn_protocol_agree_next = 0x7f08005c;
        public static final int ad_compliance_bg_btn_protocol_disagree = 0x7f08005d;
        public static final int ad_compliance_bg_protocol_dialog = 0x7f08005e;
        public static final int ad_compliance_shape_ad_title_drawable = 0x7f08005f;
        public static final int ad_compliance_shape_eeeeee_corner8 = 0x7f080060;
        public static final int ad_compliance_shape_fcfcfc_8dp = 0x7f080061;
        public static final int ad_compliance_shape_princy_agree_bg = 0x7f080062;
        public static final int ad_compliance_shape_privacy_dialog_bg = 0x7f080063;
        public static final int ad_compliance_shape_protocol_check_dialog = 0x7f080064;
        public static final int ad_compliance_tv_agree_bg = 0x7f080065;
    }
    public static final class id {
        private id() {}
        public static final int ad_compliance_protocol_check_confirm = 0x7f0a0052;
        public static final int ad_compliance_protocol_check_msg = 0x7f0a0053;
        public static final int ad_title = 0x7f0a0056;
        public static final int agree_tv = 0x7f0a008e;
        public static final int bt_tv = 0x7f0a00d9;
        public static final int content_tv = 0x7f0a0125;
        public static final int dialog_gps_info = 0x7f0a0144;
        public static final int dialog_phone_state = 0x7f0a0145;
        public static final int dialog_privacy_agree = 0x7f0a0146;
        public static final int dialog_privacy_disagree = 0x7f0a0147;
        public static final int dialog_privacy_disagree_layout = 0x7f0a0148;
        public static final int dialog_privacy_go_tourist = 0x7f0a0149;
        public static final int dialog_privacy_protocol = 0x7f0a014a;
        public static final int dialog_privacy_title = 0x7f0a014b;
        public static final int dialog_privacy_what_tourist = 0x7f0a014c;
        public static final int dialog_storage_state = 0x7f0a014e;
        public static final int dialog_tourist_agree = 0x7f0a014f;
        public static final int dialog_tourist_disagree = 0x7f0a0150;
        public static final int dialog_tourist_protocol = 0x7f0a0151;
        public static final int horizontal_line = 0x7f0a01fc;
        public static final int img_gps = 0x7f0a0229;
        public static final int img_phone = 0x7f0a0234;
        public static final int img_save = 0x7f0a0241;
        public static final int iv_back = 0x7f0a026c;
        public static final int iv_gps = 0x7f0a0275;
        public static final int iv_phone = 0x7f0a0277;
        public static final int iv_save = 0x7f0a027b;
        public static final int mTitleBar = 0x7f0a0530;
        public static final int mWebView = 0x7f0a0533;
        public static final int scrollView = 0x7f0a066b;
        public static final int tv_agree = 0x7f0a07ff;
        public static final int tv_cancel = 0x7f0a080f;
        public static final int tv_confirm = 0x7f0a082a;
        public static final int tv_content = 0x7f0a082b;
        public static final int tv_right = 0x7f0a0883;
        public static final int tv_title = 0x7f0a0897;
        public static final int vertical_line = 0x7f0a08bb;
    }
    public static final class layout {
        private layout() {}
        public static final int ad_compliance_act_webview = 0x7f0d0048;
        public static final int ad_compliance_dialog_permissinon_info = 0x7f0d0049;
        public static final int ad_compliance_dialog_permission_tip = 0x7f0d004a;
        public static final int ad_compliance_dialog_tip_layout = 0x7f0d004b;
        public static final int ad_compliance_dialog_tourist_tip_layout = 0x7f0d004c;
        public static final int ad_compliance_protocol_check_dialog = 0x7f0d004d;
        public static final int ad_compliance_protocol_dialog = 0x7f0d004e;
        public static final int ad_compliance_title_view = 0x7f0d004f;
        public static final int ad_compliance_titlebar = 0x7f0d0050;
        public static final int ad_complicance_dialog_permission_sub_tip = 0x7f0d0051;
    }
    public static final class mipmap {
        private mipmap() {}
        public static final int ad_compliance_dialog_gps_icon = 0x7f0e0000;
        public static final int ad_compliance_dialog_phone_icon = 0x7f0e0001;
        public static final int ad_compliance_dialog_save_icon = 0x7f0e0002;
        public static final int ad_compliance_ic_go = 0x7f0e0003;
        public static final int ad_compliance_icon_black = 0x7f0e0004;
        public static final int ad_title_into = 0x7f0e0005;
    }
    public static final class string {
        private string() {}
        public static final int ad_com_tv_cancel = 0x7f11001b;
        public static final int ad_com_tv_delete = 0x7f11001c;
        public static final int ad_compliance_agree = 0x7f11001d;
        public static final int ad_compliance_carmera_and_storage_title = 0x7f11001e;
        public static final int ad_compliance_go_setting = 0x7f11001f;
        public static final int ad_compliance_gps_title = 0x7f110020;
        public static final int ad_compliance_permission_agree = 0x7f110021;
        public static final int ad_compliance_permission_info_title = 0x7f110022;
        public static final int ad_compliance_permission_refuse = 0x7f110023;
        public static final int ad_compliance_phone_state_title = 0x7f110024;
        public static final int ad_compliance_protocol_check_confirm = 0x7f110025;
        public static final int ad_compliance_protocol_check_msg = 0x7f110026;
        public static final int ad_compliance_protocol_check_msg2 = 0x7f110027;
        public static final int ad_compliance_protocol_default_content = 0x7f110028;
        public static final int ad_compliance_protrol_dialog_title = 0x7f110029;
        public static final int ad_compliance_refuse = 0x7f11002a;
        public static final int ad_compliance_tv_disagree = 0x7f11002b;
        public static final int ad_compliance_tv_disagree_and_go_tourist = 0x7f11002c;
        public static final int ad_compliance_tv_disagree_go_tourist = 0x7f11002d;
        public static final int ad_compliance_tv_exit_app = 0x7f11002e;
        public static final int ad_compliance_tv_i_dont_know = 0x7f11002f;
        public static final int ad_compliance_tv_i_know = 0x7f110030;
        public static final int ad_compliance_tv_i_tip_content = 0x7f110031;
        public static final int ad_compliance_tv_i_tip_title = 0x7f110032;
        public static final int ad_compliance_tv_pro = 0x7f110033;
        public static final int ad_compliance_tv_third_sdk_pro = 0x7f110034;
        public static final int ad_compliance_tv_tourist_hint = 0x7f110035;
        public static final int ad_compliance_tv_un_pro = 0x7f110036;
        public static final int ad_compliance_tv_un_user = 0x7f110037;
        public static final int ad_compliance_tv_user = 0x7f110038;
        public static final int ad_compliance_tv_what_mean_tourist = 0x7f110039;
    }
    public static final class style {
        private style() {}
        public static final int Princy_NormalDialogStyle = 0x7f12011e;
    }
    public static final class styleable {
        private styleable() {}
        public static final int[] AD_COM_TitleBar = { 0x7f0400e4, 0x7f0400e5, 0x7f0400e6, 0x7f0400e7, 0x7f0400e8, 0x7f0400e9, 0x7f0400ea, 0x7f0400eb };
        public static final int AD_COM_TitleBar_com_enableBack = 0;
        public static final int AD_COM_TitleBar_com_enableRightText = 1;
        public static final int AD_COM_TitleBar_com_rightText = 2;
        public static final int AD_COM_TitleBar_com_rightTextColor = 3;
        public static final int AD_COM_TitleBar_com_rightTextSize = 4;
        public static final int AD_COM_TitleBar_com_title = 5;
        public static final int AD_COM_TitleBar_com_titleColor = 6;
        public static final int AD_COM_TitleBar_com_titleSize = 7;
    }
}
