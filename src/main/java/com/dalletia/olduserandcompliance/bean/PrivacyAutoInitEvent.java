package com.dalletia.olduserandcompliance.bean;

import com.dalletia.olduserandcompliance.bean.base.PrivacyEvent;

/**
 * The app may now start its SDKs. isAutoInit is true when the flow ends here, false when a
 * permission step follows.
 */
public class PrivacyAutoInitEvent extends PrivacyEvent {

    private final boolean autoInit;

    public PrivacyAutoInitEvent(boolean autoInit) {
        super(FLAG_AUTO_INIT);
        this.autoInit = autoInit;
    }

    public boolean isAutoInit() {
        return autoInit;
    }
}
