package com.dalletia.olduserandcompliance.bean.base;

/**
 * A step of the privacy flow, told apart by its flag:
 * 1 agree, 2 disagree, 3 auto-init (the app may start its SDKs), 4 permissions granted,
 * 5 finish, 6 all already granted, 7 granted in this request, 8 denied, 9 cancelled,
 * 10 sent to the settings screen, 11 permission error.
 */
public abstract class PrivacyEvent {

    public static final int FLAG_AGREE = 1;
    public static final int FLAG_DISAGREE = 2;
    public static final int FLAG_AUTO_INIT = 3;
    public static final int FLAG_GRANT = 4;
    public static final int FLAG_FINISH = 5;
    public static final int FLAG_ALREADY_GRANT = 6;
    public static final int FLAG_CURRENT_GRANT = 7;
    public static final int FLAG_PERMISSION_DENIED = 8;
    public static final int FLAG_PERMISSION_CANCEL = 9;
    public static final int FLAG_PERMISSION_JUMP_SETTING = 10;
    public static final int FLAG_PERMISSION_ERROR = 11;

    private final int flag;

    protected PrivacyEvent(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }
}
