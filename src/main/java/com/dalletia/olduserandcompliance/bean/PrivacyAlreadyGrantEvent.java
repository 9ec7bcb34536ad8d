package com.dalletia.olduserandcompliance.bean;

import com.dalletia.olduserandcompliance.bean.base.PrivacyEvent;

/**
 * Every requested permission was granted before the request.
 */
public class PrivacyAlreadyGrantEvent extends PrivacyEvent {

    public PrivacyAlreadyGrantEvent() {
        super(FLAG_ALREADY_GRANT);
    }
}
