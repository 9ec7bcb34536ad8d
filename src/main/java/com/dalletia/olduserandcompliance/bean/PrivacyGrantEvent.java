package com.dalletia.olduserandcompliance.bean;

import com.dalletia.olduserandcompliance.bean.base.PrivacyEvent;

import java.util.List;

/**
 * Permissions were granted; carries the granted ones.
 */
public class PrivacyGrantEvent extends PrivacyEvent {

    private final List<String> permissions;

    public PrivacyGrantEvent(List<String> permissions) {
        super(FLAG_GRANT);
        this.permissions = permissions;
    }

    public List<String> getPermissions() {
        return permissions;
    }
}
