package com.dalletia.olduserandcompliance.bean;

import com.dalletia.olduserandcompliance.bean.base.PrivacyEvent;

/**
 * The user declined the privacy policy.
 */
public class PrivacyDisAgreeEvent extends PrivacyEvent {

    public PrivacyDisAgreeEvent() {
        super(FLAG_DISAGREE);
    }
}
