package com.dalletia.olduserandcompliance.bean;

import com.dalletia.olduserandcompliance.bean.base.PrivacyEvent;

import java.util.List;

/**
 * Some permissions were granted in this request; carries those not yet complete.
 */
public class PrivacyCurrentGrantEvent extends PrivacyEvent {

    private final List<String> permissions;

    public PrivacyCurrentGrantEvent(List<String> permissions) {
        super(FLAG_CURRENT_GRANT);
        this.permissions = permissions;
    }

    public List<String> getPermissions() {
        return permissions;
    }
}
