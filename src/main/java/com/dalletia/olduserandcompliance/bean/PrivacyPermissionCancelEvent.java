package com.dalletia.olduserandcompliance.bean;

import com.dalletia.olduserandcompliance.bean.base.PrivacyEvent;

/**
 * The user cancelled the permission tip.
 */
public class PrivacyPermissionCancelEvent extends PrivacyEvent {

    public PrivacyPermissionCancelEvent() {
        super(FLAG_PERMISSION_CANCEL);
    }
}
