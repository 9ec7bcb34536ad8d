package cn.garvetro.utils;

import android.text.TextUtils;
import android.util.Base64;

public class MobileUtils {

    /**
     * The phone number as it is sent to the login API: its digits in Base64, so that it does not
     * travel as plain digits.
     */
    public static String encryptPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        return Base64.encodeToString(phone.trim().getBytes(), Base64.NO_WRAP);
    }
}
