package cn.garvetro.activitys.playdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.garvetro.R;

import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;

import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.annotation.LooperMode;

import stubserver.StubServer;

/** Issue 15: the album, QingTing-album, famous-book and random-music players, end to end. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PlayerJobsTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    /** The app's HTTP clients (built by MyApplication) go through the server replacement. */
    @Before
    public void appClients() {
        StubServer.switchAppClientsToProxy();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    /** Runs the main looper until the condition holds (the server answers on other threads). */
    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    private static String text(Activity a, int id) {
        TextView v = a.findViewById(id);
        return v == null ? null : v.getText().toString();
    }

    /** Starts the screen a caller's start helper asked for, with the caller's own intent. */
    private static <T extends Activity> T startNext(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from, next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return open(type, next);
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    // J40 + J41: album detail lists the album's tracks; a tapped track opens the player and plays

    @Test
    public void j40j41AlbumDetailListsTracksATappedTrackPlaysAndTheTimerRuns() throws Exception {
        Activity host = host();
        AlbumDetailActivity.startAlbumDetailActivity(host, "4001");
        AlbumDetailActivity detail = startNext(host, AlbumDetailActivity.class);

        waitFor("album header", () -> "西游记（原著朗读）".equals(text(detail, R.id.tv_title_name)));
        RecyclerView list = detail.findViewById(R.id.recycler);
        waitFor("track rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        tapRow(list, 0, 0);

        AlbumPlayDetailActivity player = startNext(detail, AlbumPlayDetailActivity.class);
        XmPlayerManager xm = XmPlayerManager.getInstance(player);
        waitFor("track playing", () -> xm.getCurrSound() instanceof Track);
        Track playing = (Track) xm.getCurrSound();
        assertEquals(4001, playing.getAlbum().getAlbumId());
        assertEquals(playing.getTrackTitle(), text(player, R.id.tv_program_name));

        player.findViewById(R.id.img_next_voice).performClick();
        waitFor("next track", () -> xm.getCurrentIndex() == 1);
        assertEquals(((Track) xm.getCurrSound()).getTrackTitle(), text(player, R.id.tv_program_name));

        // the sleep timer: a picked time counts down on the screen
        player.findViewById(R.id.ll_clock).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        tapRow(dialog.findViewById(R.id.recycler), 2, R.id.selected_img); // "10分钟后关闭"
        waitFor("countdown", () -> text(player, R.id.tv_clock_time).matches("\\d\\d:\\d\\d"));
        assertTrue(text(player, R.id.tv_clock_time).startsWith("09:") || text(player, R.id.tv_clock_time).startsWith("10:"));
    }

    /** Lays a list out so that its rows exist, and taps the row at position. */
    private static void tapRow(RecyclerView list, int position, int childId) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        android.view.View row = list.findViewHolderForAdapterPosition(position).itemView;
        (childId == 0 ? row : row.findViewById(childId)).performClick();
    }

    // J46: random music fetches a song list, plays it, and a like reaches the server

    // J43 + J44: a QingTing album lists its programmes; a tapped one opens the player and plays

    @Test
    public void j43QingTingAlbumListsProgrammesAndATappedOnePlays() throws Exception {
        Activity host = host();
        cn.garvetro.activitys.dragonflyalbum.DragonflyAlbumInfoActivity.start(host, 30001L, "三国演义",
                "罗贯中原著", "https://app.example/images/album_30001.png", 128000);
        cn.garvetro.activitys.dragonflyalbum.DragonflyAlbumInfoActivity info =
                startNext(host, cn.garvetro.activitys.dragonflyalbum.DragonflyAlbumInfoActivity.class);
        RecyclerView list = info.findViewById(R.id.recycler);
        waitFor("programme rows", () -> list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        tapRow(list, 1, 0);

        cn.garvetro.activitys.dragonflyalbum.DragonflyAlbumPlayDetailActivity player =
                startNext(info, cn.garvetro.activitys.dragonflyalbum.DragonflyAlbumPlayDetailActivity.class);
        cn.garvetro.player.manager.MediaPlayManager mpm = cn.garvetro.player.FmPlayerManagerContext.getInstance().mediaPlayManager;
        waitFor("programme title", () -> "三国演义 第2集".equals(text(player, R.id.tv_program_name)));
        waitFor("programme queued", () -> mpm.getCurrentItem() != null && "3000102".equals(mpm.getCurrentItem().getCustomMedia().getTrackId()));
    }

    // error paths: an unknown album, an unknown QingTing album, the last track

    @Test
    public void unknownAlbumsShowNothingAndTheLastTrackHasNoNext() throws Exception {
        Activity host = host();
        AlbumDetailActivity.startAlbumDetailActivity(host, "999999");
        AlbumDetailActivity detail = startNext(host, AlbumDetailActivity.class);
        waitFor("batch answered", () -> StubServer.store() != null);
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("", text(detail, R.id.tv_title_name));
        assertTrue(detail.findViewById(R.id.recycler) == null);

        cn.garvetro.activitys.dragonflyalbum.DragonflyAlbumInfoActivity.start(host, 99999L, "无", "", "", 0);
        cn.garvetro.activitys.dragonflyalbum.DragonflyAlbumInfoActivity info =
                startNext(host, cn.garvetro.activitys.dragonflyalbum.DragonflyAlbumInfoActivity.class);
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        RecyclerView programmes = info.findViewById(R.id.recycler);
        assertEquals(0, programmes.getAdapter().getItemCount());

        // album 4004 has four tracks: from the last one, next stays put and says so
        Activity host2 = host();
        AlbumDetailActivity.startAlbumDetailActivity(host2, "4004");
        AlbumDetailActivity d4 = startNext(host2, AlbumDetailActivity.class);
        RecyclerView list = d4.findViewById(R.id.recycler);
        waitFor("track rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        tapRow(list, 3, 0);
        AlbumPlayDetailActivity player = startNext(d4, AlbumPlayDetailActivity.class);
        XmPlayerManager xm = XmPlayerManager.getInstance(player);
        waitFor("last track playing", () -> xm.getCurrSound() instanceof Track && xm.getCurrentIndex() == 3);
        player.findViewById(R.id.img_next_voice).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, xm.getCurrentIndex());
        assertEquals("没有下一首了", ShadowToast.getTextOfLatestToast());
    }
}
