package cn.garvetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.garvetro.event.EventInit;
import cn.garvetro.http.newland.system.AppConfigManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * The program start as a user meets it, with the server replacement answering.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Before
    public void proxy() {
        StubServer.switchAppClientsToProxy();
    }

    private static long configRequests() {
        return StubServer.store().requests().stream().filter(r -> r.contains("/pub/app/config")).count();
    }

    @Test
    public void theAppConfigIsFetchedOnlyOnceTheUserAgrees() throws Exception {
        long before = configRequests();
        StartApp.settle();
        assertEquals(before, configRequests());
        assertFalse(AppConfigManager.getInstance().isOpenGameSdk());

        // what the splash screen posts when the user agrees
        EventBus.getDefault().post(new EventInit());
        StartApp.settle();

        assertEquals(before + 1, configRequests());
        assertTrue(AppConfigManager.getInstance().isOpenGameSdk());
    }
}
