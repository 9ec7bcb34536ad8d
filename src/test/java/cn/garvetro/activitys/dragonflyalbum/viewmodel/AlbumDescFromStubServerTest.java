/*
 * Checks under Robolectric that the app's HTTP traffic is answered by StubServer instead of the
 * network. One test runs the coroutine helper awaitGet over an OkHttp call, then checks both the
 * decoded DragonflyAlbumDesc and the server's request log. The other opens HTTPS and unknown-host
 * connections through plain URL and OkHttp clients and expects local answers. The server is
 * started once before both tests and stopped after them, so they share one store and one request
 * log.
 */
package cn.garvetro.activitys.dragonflyalbum.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.garvetro.model.DragonflyAlbumDesc;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AlbumDescFromStubServerTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void albumDescriptionComesFromTheServerReplacement() throws Exception {
        // the request AlbumInfoMainViewModel makes, read by its awaitGet
        String url = "http://fm.radio-host.example//pub/album/desc/30002";
        // The request carries a double slash after the host, but the log entry expected below has
        // a single slash and an explicit port 80, so that check matches the server's recorded
        // form.
        Call call = new OkHttpClient().newCall(new Request.Builder().url(url).get().tag(url).build());

        // runBlocking bridges from Java into the suspending awaitGet: the lambda hands its
        // continuation on, and the test thread blocks until the body is decoded.
        DragonflyAlbumDesc desc = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> AwaitGetKt.awaitGet(call, continuation));

        assertEquals(0, desc.getCode());
        assertEquals("每晚一个温柔的小故事，陪孩子安然入睡。", desc.getData());
        assertTrue(StubServer.store().requests().contains("GET http://fm.radio-host.example:80/pub/album/desc/30002"));
    }

    @Test
    public void httpsAndUnknownHostsStayOnThisMachine() throws Exception {
        // Nothing in this class sets up hosts or certificates, so a 200 with a config body here
        // shows that StubServer.start already sends HttpsURLConnection traffic to itself.
        HttpsURLConnection https = (HttpsURLConnection) new URL("https://api.example/pub/app/config").openConnection();
        assertEquals(200, https.getResponseCode());
        try (InputStream in = https.getInputStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"atl\":true"));
        }

        okhttp3.Response okHttps = new OkHttpClient().newCall(new Request.Builder()
                .url("https://203.0.113.10:9999/pub/adv/position/up").build()).execute();
        assertEquals(200, okHttps.code());

        // A host the stub has no data for still gets an answer, a 404, rather than a lookup
        // failure.
        HttpURLConnection unknown = (HttpURLConnection) new URL("http://unknown-host.invalid/x").openConnection();
        assertEquals(404, unknown.getResponseCode());
    }
}
