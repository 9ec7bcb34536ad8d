package com.dalletia.olduserandcompliance.bean;

import com.dalletia.olduserandcompliance.bean.base.PrivacyEvent;

import java.util.List;

/**
 * The permission request ended with some permissions not granted.
 */
public class PrivacyPermissionErrorEvent extends PrivacyEvent {

    private final List<String> deniedForever;
    private final List<String> denied;
    private final List<String> granted;

    public PrivacyPermissionErrorEvent(List<String> deniedForever, List<String> denied, List<String> granted) {
        super(FLAG_PERMISSION_ERROR);
        this.deniedForever = deniedForever;
        this.denied = denied;
        this.granted = granted;
    }

    public List<String> getDeniedForever() {
        return deniedForever;
    }

    public List<String> getDenied() {
        return denied;
    }

    public List<String> getGranted() {
        return granted;
    }
}
