package cn.garvetro.activitys.playdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import cn.garvetro.activitys.RandomMusicActivity;
import cn.garvetro.http.HttpClientImp;
import cn.garvetro.manager.TextToSpeechManager;
import cn.garvetro.model.SelRandomMusic;
import cn.garvetro.player.MediaService;
import cn.garvetro.player.manager.MediaPlayManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.devbrackets.android.playlistcore.data.PlaybackState;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.util.DataSource;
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

/** The album, QingTing-album, famous-book and random-music players, end to end. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PlayerJobsTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    private ServiceController<MediaService> service;

    /**
     * The app's HTTP clients (built by MyApplication) go through the server replacement. The
     * player singletons outlive a test: no playlist service of an earlier test plays here.
     */
    @Before
    public void appClientsAndAFreshPlayer() throws Exception {
        StubServer.switchAppClientsToProxy();
        // ButterKnife takes one click at a time and opens again from a post on the main looper; a
        // click at the end of an earlier test leaves it closed when that post is dropped
        Field open = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        open.setAccessible(true);
        open.setBoolean(null, true);
        MediaPlayManager.getInstance().setPlaylistHandler(null);
        Application app = RuntimeEnvironment.getApplication();
        for (int id = 5001; id <= 5005; id++) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse("http://radio.example/music/" + id + ".mp3"), null),
                    new ShadowMediaPlayer.MediaInfo(180_000, 0));
        }
    }

    /** The system ends the playlist service a test started; nothing plays on into the next test. */
    @After
    public void stopPlayers() {
        MediaPlayManager.getInstance().invokeStop();
        if (service != null) service.destroy();
        MediaPlayManager.getInstance().setPlaylistHandler(null);
        TextToSpeechManager.getInstance().stopTTS();
        XmPlayerManager.release();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the playlist service with the command the player sent it, as the system does. */
    private void runPlaylistService() {
        Intent command = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull("the player started no service", command);
        service = Robolectric.buildService(MediaService.class, command).create().startCommand(0, 1);
    }

    /** True once every request of the app's client has been answered. */
    private static boolean answered() {
        return HttpClientImp.getInstance().httpClient.dispatcher().runningCallsCount() == 0;
    }

    private static boolean requested(String path) {
        return StubServer.store().requests().stream().anyMatch(r -> r.endsWith(path));
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    /** Runs the main looper until the condition holds (the server answers on other threads). */
    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600; i++) {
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

    // album detail lists the album's tracks; a tapped track opens the player and plays

    @Test
    public void albumDetailListsTracksATappedTrackPlaysAndTheTimerRuns() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(180_000, 0));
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

        // paused elsewhere (the notification), one tap on the screen's button plays again
        waitFor("next track playing", xm::isPlaying);
        xm.pause();
        assertFalse(xm.isPlaying());
        player.findViewById(R.id.img_player).performClick();
        waitFor("playing again", xm::isPlaying);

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

    // random music plays a random list; a like is stored on the server and listed; volume

    @Test
    public void randomMusicPlaysALikeIsStoredAndListedAndTheVolumePopupSetsTheVolume() throws Exception {
        RandomMusicActivity music = open(RandomMusicActivity.class, new Intent());
        MediaPlayManager mpm = MediaPlayManager.getInstance();
        waitFor("song shown", () -> !text(music, R.id.music_name).isEmpty());
        runPlaylistService();
        waitFor("song playing and its like state read", () -> mpm.getCurrentPlaybackState() == PlaybackState.PLAYING
                && requested("/pub/song/like/status") && answered());
        assertEquals(mpm.getCurrentItem().getTitle(), text(music, R.id.music_name));
        String songId = mpm.getCurrentItem().getCustomMedia().getId();

        music.findViewById(R.id.ll_like).performClick();
        waitFor("like answered", () -> requested("/pub/son/like/operation") && answered());
        assertEquals(R.mipmap.mubf_like_sel, shadowOf(((ImageView) music.findViewById(R.id.is_like_img)).getDrawable()).getCreatedFromResId());
        // "my likes" lists what the server stored
        music.findViewById(R.id.ll_program).performClick();
        waitFor("my likes", () -> requested("/pub/like/son/list") && answered());
        Fragment likes = music.getSupportFragmentManager().findFragmentByTag("mylike_dialog");
        RecyclerView liked = likes.getView().findViewById(R.id.recycler_view);
        assertEquals(1, liked.getAdapter().getItemCount());
        assertEquals(songId, ((SelRandomMusic) ((BaseQuickAdapter<?, ?>) liked.getAdapter()).getItem(0)).getRadioBean().getId());

        // the volume popup's middle step sets half the music volume
        music.findViewById(R.id.yl_modulation).performClick();
        PopupWindow volume = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(volume.isShowing());
        volume.getContentView().findViewById(R.id.voice_center_tv).performClick();
        AudioManager audio = (AudioManager) music.getSystemService(Context.AUDIO_SERVICE);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 2, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(50, ((SeekBar) volume.getContentView().findViewById(R.id.voice_progress)).getProgress());
    }

    // a QingTing album lists its programmes; a tapped one opens the player and plays

    @Test
    public void qingTingAlbumListsProgrammesATappedOnePlaysAndSharesToWeChat() throws Exception {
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

        // share: the dialog offers WeChat friends and moments; a tap hands the page to WeChat
        waitFor("share ready", () -> player.findViewById(R.id.img_share).getVisibility() == android.view.View.VISIBLE);
        player.findViewById(R.id.img_share).performClick();
        android.app.Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        tapRow(share.findViewById(R.id.rv_share), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.tencent.mm", shadowOf(player).getNextStartedActivity().getComponent().getPackageName());

        // the programme list comes back with its album when the system recreates the screen
        player.findViewById(R.id.ll_program).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.os.Bundle saved = new android.os.Bundle();
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(player, saved);
        org.robolectric.android.controller.ActivityController<cn.garvetro.activitys.dragonflyalbum.DragonflyAlbumPlayDetailActivity> again =
                Robolectric.buildActivity(cn.garvetro.activitys.dragonflyalbum.DragonflyAlbumPlayDetailActivity.class, player.getIntent()).setup(saved);
        assertEquals(30001L, ((cn.garvetro.view.yumi.DragonflyProgramListDialog) again.get().getSupportFragmentManager()
                .findFragmentByTag("program_list_dialog")).getAlbumId());
        // closed, so that its loads do not queue its programme during the next test
        again.get().finish();
        again.pause().stop().destroy();
    }

    // a famous book's chapter is read aloud through the host's text to speech; the sleep timer

    @Test
    public void famousBookIsReadAloudChapterAfterChapterAndTheSleepTimerStopsTheReading() throws Exception {
        TextToSpeechManager.getInstance();
        ShadowTextToSpeech tts = shadowOf(TextToSpeechManager.getTextToSpeech());
        int before = tts.getSpokenTextList().size();
        Activity host = host();
        FamousBookPlayDetailActivity.startFamousBookPlayDetailActivity(host, "501", 0, "asc", "https://app.example/images/book_501.png");
        FamousBookPlayDetailActivity book = startNext(host, FamousBookPlayDetailActivity.class);
        // the host's engine speaks at once: each chapter ends, and the next one follows
        waitFor("last chapter", () -> "第三回 四海千山皆拱伏".equals(text(book, R.id.tv_program_name)) && answered());
        List<String> sentences = new ArrayList<>(new LinkedHashSet<>(tts.getSpokenTextList().subList(before, tts.getSpokenTextList().size())));
        assertEquals("东胜神洲海外有一国土，名曰傲来国。国近大海，海中有一座名山，唤为花果山。山上有一块仙石，一日迸裂，产一石卵，见风化作一个石猴。"
                + "石猴拜须菩提祖师为师，得名孙悟空。祖师传他七十二般变化，又传筋斗云，一纵十万八千里。"
                + "悟空回到花果山，往东海龙宫借得如意金箍棒，重一万三千五百斤，可大可小。", String.join("", sentences));

        // play again; the sleep timer's "取消定时关闭" keeps reading, "10分钟后关闭" counts down and
        // when it runs out the reading stops
        book.findViewById(R.id.img_player).performClick();
        book.findViewById(R.id.img_timer).performClick();
        RecyclerView times = ShadowDialog.getLatestDialog().findViewById(R.id.recycler);
        tapRow(times, 0, R.id.selected_img);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(tts.isStopped());
        tapRow(times, 2, R.id.selected_img);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(text(book, R.id.tv_clock_time), text(book, R.id.tv_clock_time).startsWith("09:5"));
        assertFalse(tts.isStopped());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertEquals("定时", text(book, R.id.tv_clock_time));
        assertTrue(tts.isStopped());
    }

    // error paths: no network for random music, a track that is not there, a book without chapters

    @Test
    public void failedRequestsAndABookWithoutChaptersLeaveNothingPlaying() throws Exception {
        System.setProperty("http.proxyPort", "9"); // no network
        HttpClientImp.getInstance().httpClient.connectionPool().evictAll();
        try {
            RandomMusicActivity music = open(RandomMusicActivity.class, new Intent());
            waitFor("failure shown", () -> "音乐获取失败".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("", text(music, R.id.music_name));
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        } finally {
            System.setProperty("http.proxyPort", String.valueOf(StubServer.port()));
            HttpClientImp.getInstance().httpClient.connectionPool().evictAll();
        }

        Activity host = host();
        AlbumPlayDetailActivity.startAlbumPlayDetailActivity(host, "987654321", "asc");
        waitFor("track request answered", () -> requested("/openapi-gateway-app/tracks/get_single"));
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNull(shadowOf(host).getNextStartedActivity());

        FamousBookPlayDetailActivity.startFamousBookPlayDetailActivity(host, "503", 0, "asc", "");
        FamousBookPlayDetailActivity book = startNext(host, FamousBookPlayDetailActivity.class);
        ShadowTextToSpeech tts = shadowOf(TextToSpeechManager.getTextToSpeech());
        int spokenBefore = tts.getSpokenTextList().size();
        waitFor("chapters answered", () -> requested("/pub/book/chapters") && answered());
        // the recommendations' answer too, so that it does not arrive while the next test starts
        waitFor("recommendations shown", () -> book.findViewById(R.id.ll_recommend).hasOnClickListeners());
        book.findViewById(R.id.img_next_voice).performClick();
        assertEquals("没有下一章了", ShadowToast.getTextOfLatestToast());
        assertEquals(spokenBefore, tts.getSpokenTextList().size());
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
