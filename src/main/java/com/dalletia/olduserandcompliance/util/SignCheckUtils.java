package com.dalletia.olduserandcompliance.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/**
 * Compares the app's signing certificate fingerprint with an expected value.
 */
public class SignCheckUtils {

    private final Context context;
    private final String algorithm;

    /**
     * @param algorithm digest of the certificate, e.g. "SHA1", "SHA256" or "MD5"
     */
    public SignCheckUtils(Context context, String algorithm) {
        this.context = context;
        this.algorithm = algorithm;
    }

    /**
     * The certificate fingerprint as upper-case hex pairs joined by ':', or null.
     */
    public String getCertificateFingerprint() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures == null || info.signatures.length == 0) return null;
            Signature signature = info.signatures[0];
            String name = algorithm.toUpperCase().replace("SHA1", "SHA-1").replace("SHA256", "SHA-256");
            byte[] digest = MessageDigest.getInstance(name).digest(signature.toByteArray());
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < digest.length; i++) {
                if (i > 0) sb.append(':');
                sb.append(String.format("%02X", digest[i]));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * True when the fingerprint equals the expected one, ignoring case and ':' separators.
     */
    public boolean check(String expected) {
        String actual = getCertificateFingerprint();
        if (actual == null || expected == null) return false;
        return actual.replace(":", "").equalsIgnoreCase(expected.replace(":", "").trim());
    }
}
