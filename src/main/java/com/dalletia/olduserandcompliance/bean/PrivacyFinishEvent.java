package com.dalletia.olduserandcompliance.bean;

import com.dalletia.olduserandcompliance.bean.base.PrivacyEvent;

/**
 * The privacy flow is over.
 */
public class PrivacyFinishEvent extends PrivacyEvent {

    public PrivacyFinishEvent() {
        super(FLAG_FINISH);
    }
}
