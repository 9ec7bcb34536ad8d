package cn.garvira.top;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.garvetro.activitys.CheckGameSdkFragment;
import cn.garvetro.base.MyApplication;
import cn.garvira.top.ui.bean.GarviRaConfig;
import cn.garvira.top.ui.home.ShaPosterFragment;
import cn.garvira.top.ui.imp.GarviRaState;

import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RewardJobsTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Before
    public void initModule() {
        Application app = RuntimeEnvironment.getApplication();
        GarviRaSDK.instance().init(app, new GarviRaConfig.Builder().appId("garvira-app").userId("u1")
                .adId("ad-1").lotteryId(1001).lotteryKey("lottery-key").lotterySecret("lottery-secret")
                .isDebug(true).build(), new GarviRaState() {
            @Override
            public String initialUserId() {
                return "u1";
            }

            @Override
            public void onLogin(Context context) {
            }
        });
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("not reached in 10s");
    }

    /** The collect tab as MainActivity shows it with the reward tab on. */
    private static ShaPosterFragment rewardHome() throws InterruptedException {
        MyApplication.AppRewardTab = "1";
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CheckGameSdkFragment tab = new CheckGameSdkFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment f = tab.getChildFragmentManager().getFragments().get(0);
        return (ShaPosterFragment) f;
    }

    @Test
    public void g1RewardHomeShowsBalancesAndTasks() throws Exception {
        ShaPosterFragment home = rewardHome();
        View root = home.requireView();
        TextView coin = root.findViewById(R.id.tv_coin_total);
        RecyclerView tasks = root.findViewById(R.id.task_recyclerview);
        waitFor(() -> coin.getText().toString().contains("1,200") && tasks.getAdapter() != null
                && tasks.getAdapter().getItemCount() > 0);
        assertEquals("¥0.3", ((TextView) root.findViewById(R.id.tv_money_total)).getText().toString());
    }
}
