/*
 * Checks under Robolectric that the push switch starts false after init and, once set, is stored
 * only in the SDK's own preferences file.
 */
package com.dalletia.android.manage.notify;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotifyAndPermissionSdkTest {

    @Test
    public void pushSwitchIsKeptInTheSdksOwnPreferences() {
        Application app = RuntimeEnvironment.getApplication();
        NotifyAndPermissionSdk sdk = NotifyAndPermissionSdk.instance();
        sdk.init(app);
        // Robolectric starts each test with empty preferences, so this false is the switch's
        // default.
        assertFalse(sdk.isEnableUmengPush());

        sdk.setEnableUmengPush(true);

        assertTrue(sdk.isEnableUmengPush());
        assertTrue(app.getSharedPreferences("cn.garvetro_notifysdk", Context.MODE_PRIVATE)
                .getBoolean("notify_umeng_push_enable", false));
        // This uses contains rather than getBoolean, so even a stored false in this other file
        // fails the test.
        assertFalse(app.getSharedPreferences("cn.garvetro_preferences", Context.MODE_PRIVATE)
                .contains("notify_umeng_push_enable"));
    }
}
