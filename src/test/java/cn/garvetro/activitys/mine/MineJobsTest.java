/*
 * Drives the app's own screens under Robolectric against the stub server, one test per user job on
 * the mine tab and one per rule behind those jobs, on a phone-width screen tall enough to lay out
 * whole lists. Each test starts a screen with start, lets network answers arrive with settle,
 * follows the app's own startActivity calls with next, and reads what a user could see through
 * texts and collect. The server starts once for the class, and Retrofit is switched to answer on
 * the main thread. Every test points the app's clients at the server and wipes the user,
 * collections and history both before and after it, so the tests run in any order. The one test
 * that stops the server restarts it in a finally block.
 */
package cn.garvetro.activitys.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.provider.Settings;
import cn.garvetro.activitys.mylisten.HistoryActivity;
import cn.garvetro.adcontroll.AdController;
import cn.garvetro.base.MyApplication;
import cn.garvetro.service.UpdateService;
import org.robolectric.shadows.ShadowDialog;
import android.content.Intent;
import android.content.DialogInterface;
import cn.garvetro.activitys.PrivacySettingActivity;
import cn.garvetro.activitys.SplashActivity;
import cn.garvetro.activitys.mylisten.DownloadActivity;
import cn.garvetro.activitys.radiodetail.RadioDetailActivity;
import cn.garvetro.cache.SPUtil;
import cn.garvetro.http.NoCacheCallback;
import com.ximalaya.ting.android.sdkdownloader.XmDownloadManager;
import org.robolectric.shadows.ShadowAlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.garvetro.R;
import cn.garvetro.activitys.ListenRecentlyActivity;
import cn.garvetro.activitys.MainActivity;
import cn.garvetro.cache.UserCache;
import cn.garvetro.database.DBManager;
import cn.garvetro.database.HistoryDB;
import cn.garvetro.http.HttpBo;
import cn.garvetro.http.MyResultCallBack;
import cn.garvetro.entitiy.UserBean;
import cn.garvetro.http.newland.radio.RadioRemoteDataSourceImp;
import cn.garvetro.http.newland.radio.bean.RadioBean;

import com.belrivel.control.NoHttpManger;
import com.android.baseLib.http.Result;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.MineApi;
import stubserver.StubServer;

/**
 * The mine tab, collections, history and downloads, through the running screens with
 * the server replacement answering, on a phone-sized screen.
 */
@RunWith(RobolectricTestRunner.class)
// the sandbox of the home tests, whose Retrofit answers on the main thread as on a device; screens
// touched from OkHttp's threads stop laying out
@Config(qualifiers = "w360dp-h4000dp", instrumentedPackages = "retrofit2")
public class MineJobsTest {

    /**
     * Runs once for the class, so every test's requests reach the same server and the same store,
     * which the tests read back through StubServer.store().
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
        // Answers are then posted to the main looper, which is why settle advances that looper
        // rather than only sleeping.
        StubServer.retrofitAnswersOnMainThread();
    }

    @AfterClass
    public static void stopServer() {
        // Stopped once after the last test; aFailedRequestLeavesSignInToTryAgain stops the server
        // mid-class but restarts it in its finally, so the server is running again here.
        StubServer.stop();
    }

    @Before
    public void appClientsThroughTheServer() {
        // Repeated before every test so each test's requests go to the stub server. NoHttpManger
        // is a separate client, so its proxy is turned on by its own call.
        StubServer.switchAppClientsToProxy();
        NoHttpManger.getInstance().changeProxy(true);
        // Also clears before the test, because other test classes sharing this sandbox may have
        // left a user or saved rows behind.
        leaveNoState();
    }

    /** The app's state of a test, left to none after it: the home tests share this sandbox. */
    @After
    public void leaveNoState() {
        // Signs out. Tests that need a signed-in user cache one with signedIn after this has run.
        UserCache.clean();
        DBManager.getInstance().clearCollectRadio();
        DBManager.getInstance().clearCollectAlbum();
        // History is removed row by row from the list getAllHistory returned, which is read once
        // before the loop starts deleting.
        for (HistoryDB played : DBManager.getInstance().getAllHistory()) DBManager.getInstance().delHistory(played);
    }

    // ---- one test a job ----

    @Test
    public void signInWithPhoneAndCodeStoresTheUser() throws Exception {
        // The user is signed out at this point (leaveNoState ran), so the nickname row shows the
        // sign-in label, and tapping it starts LoginActivity.
        MainActivity main = start(MainActivity.class, new Intent());
        settle();
        main.findViewById(R.id.mine).performClick();
        settle();
        TextView nickname = main.findViewById(R.id.tv_nickname);
        assertEquals("点击登录", nickname.getText().toString());
        nickname.performClick();
        Activity login = next(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800138000");
        login.findViewById(R.id.tv_get_code).performClick();
        settle();
        // The store keeps the code it sent to each number, so the test reads the real code back
        // instead of relying on a fixed one.
        String code = MineApi.codeSentTo(StubServer.store(), "13800138000");
        assertNotNull(code);
        ((EditText) login.findViewById(R.id.et_code)).setText(code);
        login.findViewById(R.id.tv_login).performClick();
        settle();
        // A successful sign-in finishes the login screen and caches the user with the typed
        // number.
        assertTrue(login.isFinishing());
        assertTrue(UserCache.isLogin());
        assertEquals("13800138000", UserCache.getUser().getMobile());
        // nickname is the view fetched before signing in, so this shows the same mine tab now
        // displays the cached nickname in place of the sign-in label.
        assertEquals(UserCache.getUser().getNickname(), nickname.getText().toString());
    }

    @Test
    public void aStationPlayedOnItsScreenShowsInRecentlyListened() throws Exception {
        // Only the detail screen is started with the radio extra, and the history count below
        // expects 1 from that alone.
        start(RadioDetailActivity.class, new Intent().putExtra("radio", radio("1002")));
        settle();
        MainActivity main = mine();
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_history_amount)).getText().toString());
        main.findViewById(R.id.ll_history).performClick();
        Activity recent = next(ListenRecentlyActivity.class);
        // Both tab labels of the recent screen are visible, and the radio's name, taken from the
        // store's data, is among the visible texts.
        assertTrue(texts(recent).containsAll(java.util.Arrays.asList("电台", "专辑")));
        assertTrue(texts(recent).toString(), texts(recent).contains(radio("1002").getName()));
    }

    @Test
    public void aRadioCollectedOnTheDeviceShowsInTheCollectTab() throws Exception {
        RadioDetailActivity detail = start(RadioDetailActivity.class, new Intent().putExtra("radio", radio("1001")));
        settle();
        // Signed out, the collection is kept on the device; a new MainActivity is then started so
        // that its collect tab reads the saved state.
        detail.findViewById(R.id.tv_collect_layout).performClick();
        settle();
        MainActivity main = start(MainActivity.class, new Intent());
        settle();
        main.findViewById(R.id.rb_collect).performClick();
        settle();
        assertTrue(texts(main).toString(), texts(main).contains(radio("1001").getName()));
    }

    @Test
    public void theMineHubCountsTheCollectionsAndOpensThem() throws Exception {
        // Saved straight into the database without any screen, so the hub shows 1 collection and 0
        // downloads.
        DBManager.getInstance().saveRadioCollection(radio("1003"));
        MainActivity main = mine();
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_collect_amount)).getText().toString());
        assertEquals("0", ((TextView) main.findViewById(R.id.tv_download_amount)).getText().toString());
        main.findViewById(R.id.ll_collect).performClick();
        Activity collect = next(CollectActivity.class);
        assertTrue(texts(collect).contains(radio("1003").getName()));
    }

    @Test
    public void feedbackOnTheAppIsTakenWithNoStation() throws Exception {
        MainActivity main = mine();
        main.findViewById(R.id.ll_terrible).performClick();
        Activity feedback = next(TerribleActivity.class);
        ((EditText) feedback.findViewById(R.id.et_content)).setText("声音太小");
        // Submitted with no station attached; success shows up as the thank-you toast and the
        // feedback screen finishing.
        feedback.findViewById(R.id.tv_submit).performClick();
        settle();
        assertEquals("感谢你的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aDownloadedTrackLandsInTheDownloads() throws Exception {
        // Asks the audio SDK to download track 100001. After settle, the downloads screen is
        // expected to list that track's album title.
        XmDownloadManager.getInstance().downloadSingleTrack(100001, true, null);
        settle();
        MainActivity main = mine();
        main.findViewById(R.id.ll_download).performClick();
        Activity downloads = next(DownloadActivity.class);
        assertTrue(texts(downloads).toString(), texts(downloads).contains("西游记（原著朗读）"));
    }

    @Test
    public void anUpdateIsOfferedToAnOlderAppAndDownloadsOnceInstallsAreAllowed() throws Exception {
        MainActivity main = mine();
        main.findViewById(R.id.ll_check_updata).performClick();
        settle();
        // The version check is a POST to the stub's version path. With the installed version
        // unchanged, the answer only produces the up-to-date toast.
        assertTrue(StubServer.store().requests().contains("POST http://api.example:80/pub/app/lasted/version"));
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());

        // Lowering the version name in the shared PackageInfo makes the same answer, version
        // 4.0.1, count as newer, so the second tap shows the update dialog.
        MyApplication.getPackageInfo().versionName = "4.0.0";
        main.findViewById(R.id.ll_check_updata).performClick();
        settle();
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertEquals("版本:4.0.1", ((TextView) update.findViewById(R.id.tv_version)).getText().toString());
        update.findViewById(R.id.confirm).performClick();
        // installs from unknown sources are not allowed yet: the setting opens first
        Intent setting = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, setting.getAction());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        // Returning RESULT_OK for that request is what starts UpdateService, with the APK URL from
        // the version answer under the key URL.
        shadowOf(main).receiveResult(setting, Activity.RESULT_OK, null);
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UpdateService.class.getName(), download.getComponent().getClassName());
        assertEquals("http://fm.example/download/app.apk", download.getStringExtra("URL"));
    }

    @Test
    public void withdrawingConsentSignsOutAndRestartsInBrowseMode() throws Exception {
        // A cached user plus the privacy flag set to true: withdrawing consent must clear both.
        UserCache.putUser(signedIn("consent-machine"));
        SPUtil.putBoolean("privacy_isArray", true);
        MainActivity main = mine();
        main.findViewById(R.id.ll_cancel_authorize).performClick();
        // Taps the dialog's positive button. Idling the looper then runs the sign-out, the flag
        // reset and the restart.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(UserCache.isLogin());
        assertFalse(SPUtil.getBoolean("privacy_isArray"));
        assertTrue(main.isFinishing());
        // The restart shows up as SplashActivity being the next activity the app started.
        assertEquals(SplashActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void privacySettingsShowWhichPermissionsAreGranted() throws Exception {
        // Only the phone-state permission is granted, so only the phone button is selected and the
        // message button is not.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_PHONE_STATE");
        MainActivity main = mine();
        main.findViewById(R.id.ll_privacy_setting).performClick();
        Activity privacy = next(PrivacySettingActivity.class);
        assertTrue(privacy.findViewById(R.id.btn_phone).isSelected());
        assertFalse(privacy.findViewById(R.id.btn_message).isSelected());
        // Tapping the storage button is expected to open the app-details page of system settings.
        privacy.findViewById(R.id.btn_external).performClick();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS",
                shadowOf(privacy).getNextStartedActivity().getAction());
    }

    // ---- the rules these jobs rest on ----

    @Test
    public void signInRefusesAnEmptyPhoneAWrongCodeAndAnEmptyCode() throws Exception {
        // Tapping get-code with an empty phone field gives the bad-number toast and leaves the
        // button enabled.
        Activity login = start(LoginActivity.class, new Intent());
        login.findViewById(R.id.tv_get_code).performClick();
        settle();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(login.findViewById(R.id.tv_get_code).isEnabled());

        ((EditText) login.findViewById(R.id.et_phone)).setText("13900139000");
        login.findViewById(R.id.tv_get_code).performClick();
        settle();
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        // No settle runs before this assertion, so the empty-code refusal has to happen
        // synchronously on the tap.
        login.findViewById(R.id.tv_login).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        String code = MineApi.codeSentTo(StubServer.store(), "13900139000");
        ((EditText) login.findViewById(R.id.et_code)).setText(code.equals("000000") ? "111111" : "000000");
        login.findViewById(R.id.tv_login).performClick();
        settle();
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
        // A refused code caches no user and keeps the login screen open for another try.
        assertFalse(UserCache.isLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void aSignedInUserBindsAPhoneInsteadOfSigningIn() throws Exception {
        // With a user already cached, LoginActivity opens in its bind-phone mode, which the title
        // shows.
        UserCache.putUser(signedIn("bind-machine"));
        Activity bind = start(LoginActivity.class, new Intent());
        assertEquals("绑定手机号", ((TextView) bind.findViewById(R.id.tv_title)).getText().toString());
        ((EditText) bind.findViewById(R.id.et_phone)).setText("13700137000");
        bind.findViewById(R.id.tv_get_code).performClick();
        settle();
        ((EditText) bind.findViewById(R.id.et_code)).setText(MineApi.codeSentTo(StubServer.store(), "13700137000"));
        bind.findViewById(R.id.tv_login).performClick();
        settle();
        assertTrue(bind.isFinishing());
        assertEquals("13700137000", UserCache.getUser().getMobile());
        // Checks both sides: the client's cached user and the server's record for the same session
        // hold the new number.
        assertEquals("13700137000", StubServer.store().userOfSession(UserCache.getUser().getSession()).get("mobile").getAsString());
    }

    @Test
    public void aSignedInUsersCollectionComesFromTheServerAndIsCountedThere() throws Exception {
        UserCache.putUser(signedIn("collect-machine"));
        // Collects radio 1004 on the server as the cached user. The callback does nothing because
        // the result is checked on the screens after settle.
        RadioRemoteDataSourceImp.getInstance().collectAction("1004", false, new NoCacheCallback<Object>() {
            @Override
            public void onStart(retrofit2.Call call) {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onNetSuccess(Object data) {
            }

            @Override
            public void onNetError(String msg) {
            }
        });
        settle();
        MainActivity main = mine();
        // The local database was cleared and nothing was saved to it, so this count of 1 comes
        // from the server's collection for the signed-in user.
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_collect_amount)).getText().toString());
        main.findViewById(R.id.rb_collect).performClick();
        settle();
        assertTrue(texts(main).toString(), texts(main).contains(radio("1004").getName()));
    }

    @Test
    public void emptyListsShowNothingAndCountZero() throws Exception {
        // a new account: nothing collected or heard, on the server or here
        UserCache.putUser(signedIn("empty-machine"));
        // A fresh account with nothing stored anywhere, so both counts read 0.
        MainActivity main = mine();
        assertEquals("0", ((TextView) main.findViewById(R.id.tv_collect_amount)).getText().toString());
        assertEquals("0", ((TextView) main.findViewById(R.id.tv_history_amount)).getText().toString());
        main.findViewById(R.id.ll_history).performClick();
        Activity recent = next(ListenRecentlyActivity.class);
        main.findViewById(R.id.rb_collect).performClick();
        settle();
        // Station names from the stub's data must appear neither on the recent screen nor on the
        // collect tab.
        for (String radioName : new String[]{"中国之声", "浙江之声", "杭州交通经济广播"}) {
            assertFalse(texts(recent).contains(radioName));
            assertFalse(texts(main).contains(radioName));
        }
    }

    @Test
    public void removingAdsStaysUnpaid_theOldListenScreensOpen() throws Exception {
        // the row only counts the tap, and a device flag of "ads off" gives way to the
        // server's state of a user who paid nothing
        MainActivity main = mine();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        // The loop above drained every queued start intent, so the null that follows proves the
        // tap on this row starts nothing.
        main.findViewById(R.id.ll_free_ad).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Stores "ads off" on the device. init then runs the ad controller with a null argument,
        // and after settle the flag reads 0 and ads load again.
        SPUtil.putString("last_open_ad_status", "1");
        AdController.getInstance().init(null);
        settle();
        assertEquals("0", SPUtil.getString("last_open_ad_status"));
        assertTrue(SPUtil.isLoadAd());

        // nothing starts them; started, they show the history and its count
        start(RadioDetailActivity.class, new Intent().putExtra("radio", radio("1003")));
        settle();
        // HistoryActivity and MyListenerActivity are started directly. The radio detail screen
        // opened just before gives both of them one history entry.
        Activity history = start(HistoryActivity.class, new Intent());
        settle();
        assertTrue(texts(history).toString(), texts(history).contains(radio("1003").getName()));
        Activity myListen = start(MyListenerActivity.class, new Intent());
        // That single entry is shown as the count "( 1 )" on MyListenerActivity.
        assertTrue(texts(myListen).toString(), texts(myListen).contains("( 1 )"));

        // its collect row opens the old collect screen, whose edit button reaches the album page
        // (the user signed in as a guest on the start, so the album is collected on the server)
        HttpBo.collectAlbum("西游记（原著朗读）", "4001", "collect_album_id", new MyResultCallBack() {
            @Override
            public void onResultSuccess(int code, Result result) {
            }
        });
        // Lets the album collect request finish, so the album is on the server before the old
        // collect screen asks for it.
        settle();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        // The queue was drained again just before this, so next reads the screen this tap starts
        // and not an earlier one.
        myListen.findViewById(R.id.rl_mycollect).performClick();
        // This is the older mylisten CollectActivity, a different class from the mine package's
        // CollectActivity used in theMineHubCountsTheCollectionsAndOpensThem.
        Activity collect = next(cn.garvetro.activitys.mylisten.CollectActivity.class);
        collect.findViewById(R.id.album_rb).performClick();
        settle();
        assertTrue(texts(collect).toString(), texts(collect).contains("西游记（原著朗读）"));
        // The bottom bar stays hidden until edit mode, and the edit tap shows it.
        assertEquals(View.GONE, collect.findViewById(R.id.ll_bottom_view).getVisibility());
        collect.findViewById(R.id.tv_edit).performClick();
        assertEquals(View.VISIBLE, collect.findViewById(R.id.ll_bottom_view).getVisibility());
    }

    @Test
    public void aFailedRequestLeavesSignInToTryAgain() throws Exception {
        Activity login = start(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.et_phone)).setText("13600136000");
        // With the server stopped the code request fails. The finally restarts the server even if
        // the click throws, so later tests and stopServer find it running.
        StubServer.stop();
        try {
            login.findViewById(R.id.tv_get_code).performClick();
            settle();
        } finally {
            StubServer.start();
        }
        assertEquals("验证码发送失败", ShadowToast.getTextOfLatestToast());
        // After the failure the get-code button is enabled again and no user is cached.
        assertTrue(login.findViewById(R.id.tv_get_code).isEnabled());
        assertFalse(UserCache.isLogin());
    }

    // ---- helpers ----

    /** Main screen with the mine tab tapped. */
    private static MainActivity mine() throws Exception {
        // Each call builds a new MainActivity, so anything saved before the call, such as
        // collections or history, is read fresh.
        MainActivity main = start(MainActivity.class, new Intent());
        settle();
        main.findViewById(R.id.mine).performClick();
        settle();
        return main;
    }

    /** A user signed in on the server replacement, as the client keeps it. */
    private static UserBean signedIn(String machine) {
        // Parses the store's JSON for that machine's user into the client's UserBean. putUser then
        // caches the same session the server knows, as the bind test checks.
        return new Gson().fromJson(StubServer.store().userOfMachine(machine), UserBean.class);
    }

    private static RadioBean radio(String id) {
        // Round-trips the store's radio record through JSON into a RadioBean, so the names the
        // tests compare come from the same data the server serves.
        return new Gson().fromJson(new Gson().toJson(StubServer.store().find("radios", "id", id)), RadioBean.class);
    }

    /** Runs the main looper while the server's answers arrive. */
    private static void settle() throws InterruptedException {
        // Twenty rounds of 100 ms of looper time plus 40 ms of real sleep give about 2 s of app
        // time and 0.8 s of wall time for answers from the server's threads to be posted. The
        // final idle runs whatever they posted.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(40);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Creates the activity that the running app asked to start, which must be of the type given. */
    private static <T extends Activity> T next(Class<T> type) throws InterruptedException {
        // Takes the oldest intent from the app-wide queue of started activities, so intents left
        // over from earlier taps would be read first.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = start(type, intent);
        settle();
        return activity;
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup takes the activity through create, start, resume and visible, so its views exist
        // and accept clicks as soon as this returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The texts of the shown text views of a screen. */
    private static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so texts lists
        // only what a user could see, whether or not it is scrolled into view.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
