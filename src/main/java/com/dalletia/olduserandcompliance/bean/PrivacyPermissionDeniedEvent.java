package com.dalletia.olduserandcompliance.bean;

import com.dalletia.olduserandcompliance.bean.base.PrivacyEvent;

/**
 * The user denied the requested permissions.
 */
public class PrivacyPermissionDeniedEvent extends PrivacyEvent {

    public PrivacyPermissionDeniedEvent() {
        super(FLAG_PERMISSION_DENIED);
    }
}
