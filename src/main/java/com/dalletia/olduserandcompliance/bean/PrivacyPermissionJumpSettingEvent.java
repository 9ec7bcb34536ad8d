package com.dalletia.olduserandcompliance.bean;

import com.dalletia.olduserandcompliance.bean.base.PrivacyEvent;

/**
 * The user was sent to the app's settings to grant permissions.
 */
public class PrivacyPermissionJumpSettingEvent extends PrivacyEvent {

    public PrivacyPermissionJumpSettingEvent() {
        super(FLAG_PERMISSION_JUMP_SETTING);
    }
}
