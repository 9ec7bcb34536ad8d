package com.dalletia.olduserandcompliance.bean;

import com.dalletia.olduserandcompliance.bean.base.PrivacyEvent;

/**
 * The user agreed to the privacy policy.
 */
public class PrivacyAgreeEvent extends PrivacyEvent {

    public PrivacyAgreeEvent() {
        super(FLAG_AGREE);
    }
}
