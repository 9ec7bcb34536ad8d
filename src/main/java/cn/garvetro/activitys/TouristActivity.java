/*
 * Shows a guest-mode screen listing a fixed set of radio stations parsed from an embedded JSON
 * string, with no network request. Tapping any list row or the bottom bar opens a notice dialog,
 * and its agree button opens a ProtocolDialog. Agreeing there stores a consent flag, posts
 * EventInit, starts SplashActivity and finishes this screen. The shared flag isCancelAuthorize
 * decides what onDestroy does. When it is still false, onDestroy tears down the player, HTTP and
 * SDK resources and kills the whole process, so leaving this screen any other way ends the app.
 */
package cn.garvetro.activitys;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garvetro.R;
import cn.garvetro.activitys.tourist.TouristAdapter;
import cn.garvetro.activitys.tourist.TouristItemBean;
import cn.garvetro.cache.SPUtil;
import cn.garvetro.event.EventInit;
import cn.garvetro.http.newland.radio.bean.RadioBean;
import cn.garvetro.player.FmPlayerManagerContext;

import com.dalletia.olduserandcompliance.widget.ProtocolDialog;
import com.android.baseLib.http.BaseHttp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 游客模式页面
 */
public class TouristActivity extends AppCompatActivity {
    private RecyclerView mRecycler;
    private View mBottomSwitch;
    /**
     * Built on the first request and reused for every later one, so the same dialog instance is
     * shown each time.
     */
    private AlertDialog recallDialog;
    private TouristAdapter touristAdapter;
    /**
     * Filled once by initData during onCreate and then handed to the adapter as its data list.
     */
    private List<TouristItemBean> itemBeans = new ArrayList<>();
    /**
     * Set to true only after the user agrees in ProtocolDialog; onDestroy checks it so that
     * switching to normal mode does not kill the process SplashActivity was just started in.
     */
    boolean isCancelAuthorize=false;//是否取消授权
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tourist);
        mRecycler = findViewById(R.id.recycler);
        mBottomSwitch = findViewById(R.id.clChange);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        touristAdapter = new TouristAdapter();
        // Binding attaches the adapter to the RecyclerView, whose layout manager is set just
        // above.
        touristAdapter.bindToRecyclerView(mRecycler);
        // Every row opens the same dialog; position is ignored because no station can be played in
        // this mode.
        touristAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showSwitchPrivacyModeDialog();
            }
        });
        // Must run before setNewData, otherwise the adapter would receive an empty list.
        initData();
        touristAdapter.setNewData(itemBeans);
        // The bottom bar gives a second entry point to the same dialog as a row tap.
        mBottomSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSwitchPrivacyModeDialog();
            }
        });
    }

    /**
     * Chains two dialogs: the notice dialog first, then ProtocolDialog from its positive button.
     */
    private void showSwitchPrivacyModeDialog() {
        if (recallDialog == null) {
            // Cancel has an empty handler because an AlertDialog button already dismisses the
            // dialog by default.
            recallDialog = new AlertDialog.Builder(this)
                    .setMessage("因电台内容来自三方平台SDK，基本浏览模式下无法获得对方的授权。如需收听，请切换到正常模式，需完整阅读隐私后进行确认并同意后才可进入。")
                    .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // A new ProtocolDialog is created on each agree press, unlike the
                            // cached notice dialog.
                            ProtocolDialog protocolDialog = new ProtocolDialog(TouristActivity.this,false);
                            protocolDialog.setDialogListener(new ProtocolDialog.OnDialogListener() {
                                @Override
                                public void onAgree() {
                                    // Persists the consent under this exact key before the
                                    // restart, so the new SplashActivity run can read it.
                                    SPUtil.putBoolean("privacy_isArray",true);
                                    EventBus.getDefault().post(new EventInit());
                                    // The application context is used because this activity
                                    // finishes immediately afterwards.
                                    SplashActivity.startFromPush(getApplicationContext());
                                    // Set before finish so that the later onDestroy skips the
                                    // process kill.
                                    isCancelAuthorize=true;
                                    finish();
                                }

                                @Override
                                public void onGoTourist() {
                                    // Dismisses through the DialogInterface captured from the
                                    // enclosing click handler.
                                    dialog.dismiss();
                                }

                                // These three callbacks do nothing here, so the user simply stays
                                // in guest mode.
                                @Override
                                public void onDisAgree() {

                                }

                                @Override
                                public void onRefuse() {

                                }

                                @Override
                                public void onKnow() {

                                }
                            });

                            protocolDialog.show();
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).create();
        }

        // Also runs on repeat calls, re-showing the cached dialog.
        recallDialog.show();
    }

    /**
     * Station data is a constant embedded JSON array, so the list is identical on every launch and
     * needs no network. The JSON is decoded into RadioBean objects, and each one is wrapped in a
     * TouristItemBean in array order.
     */
    private void initData() {
        String str = "[{\"cover_url_large\":\"http://imagev2.xmcdn.com/group29/M04/2C/FF/wKgJXVkxQ4bA72b8AAAQqwvF998083.jpg!op_type=3&columns=640&rows=640\",\"cover_url_small\":\"http://imagev2.xmcdn.com/group29/M04/2C/FF/wKgJXVkxQ4bA72b8AAAQqwvF998083.jpg!op_type=3&columns=60&rows=60\",\"desc\":\"\",\"has_sc\":\"0\",\"id\":\"2663\",\"name\":\"杭州西湖之声\",\"r_play_count\":\"75281\",\"radio_play_count\":\"2627114\",\"t_radio_id\":\"635\",\"type\":\"3\",\"url\":\"http://live.xmcdn.com/live/635/64.m3u8\"},{\"cover_url_large\":\"http://imagev2.xmcdn.com/group6/M02/84/D4/wKgDhFT_ozawPIUFAAKWsj63ukI182.png!op_type=3&columns=640&rows=640\",\"cover_url_small\":\"http://imagev2.xmcdn.com/group6/M02/84/D4/wKgDhFT_ozawPIUFAAKWsj63ukI182.png!op_type=3&columns=60&rows=60\",\"desc\":\"\",\"has_sc\":\"0\",\"id\":\"2225\",\"name\":\"杭州交通经济广播\",\"r_play_count\":\"70342\",\"radio_play_count\":\"2742635\",\"t_radio_id\":\"632\",\"type\":\"3\",\"url\":\"http://live.xmcdn.com/live/632/64.m3u8\"},{\"cover_url_large\":\"http://pic.qingting.fm/2020/0405/20200405120311.jpeg!800\",\"cover_url_small\":\"http://pic.qingting.fm/2020/0405/20200405120311.jpeg!200\",\"desc\":\"浙江电台交通之声于1998年5月18日正式播音,依托调频同步广播技术优势,先进的办台理念和创新奉献的精神，稳定持续发展。自2000年以来，一直引领浙江广播，连续9年创造了全省收听率第一、覆盖面第一、广告创收第一、影响力第一的骄人成绩，并创造了中国广播的多项第一。\",\"has_sc\":\"0\",\"id\":\"4076\",\"name\":\"FM93浙江交通之声\",\"r_play_count\":\"53632\",\"radio_play_count\":\"285599\",\"t_radio_id\":\"4522\",\"type\":\"5\",\"url\":\"\"},{\"cover_url_large\":\"http://pic.qingting.fm/2020/0408/20200408094917.jpeg!800\",\"cover_url_small\":\"http://pic.qingting.fm/2020/0408/20200408094917.jpeg!200\",\"desc\":\"浙江电台音乐调频，也称为动听968。创建于1999年，是浙江省最早、也是目前唯一的省级专业音乐广播。多年来拥有大批优质的DJ和广播品牌栏目，同时主办了一系列大型音乐活动，如张惠妹、孙燕姿、许巍、王力宏、庾澄庆、莫文蔚、陈奕迅等演唱会；李云迪、小野丽莎、萝拉费琪等音乐会；西湖国际音乐节、横店麦浪摇滚音乐节等户外音乐节。\",\"has_sc\":\"0\",\"id\":\"3575\",\"name\":\"浙江音乐调频\",\"r_play_count\":\"40976\",\"radio_play_count\":\"309395\",\"t_radio_id\":\"4866\",\"type\":\"5\",\"url\":\"\"},{\"cover_url_large\":\"http://pic.qingting.fm/2014/0829/20140829044142919.png!800\",\"cover_url_small\":\"http://pic.qingting.fm/2014/0829/20140829044142919.png!200\",\"desc\":\"交通91.8是全国5家广告收入过亿电台之一，多次获得消费者最喜爱媒体等奖项。轻松娱乐有温度，幸福向上有激情，让你打开就关不掉。\",\"has_sc\":\"0\",\"id\":\"4082\",\"name\":\"杭州交通91.8电台\",\"r_play_count\":\"37306\",\"radio_play_count\":\"103338\",\"t_radio_id\":\"1133\",\"type\":\"5\",\"url\":\"\"},{\"cover_url_large\":\"http://pic.qingting.fm/2020/0405/20200405091050.jpeg!800\",\"cover_url_small\":\"http://pic.qingting.fm/2020/0405/20200405091050.jpeg!200\",\"desc\":\"浙江之声，浙江广播主频率，浙江省委省政府唯一指定信息权威发布的广播平台，被评为全国最具实力的省级新闻广播。\\n浙江之声以公务员、事业、商务人士、都市白领为核心听众群，是全省900多万辆车主收听新闻的主要渠道之一，是全省覆盖最广的电台，有效覆盖8000多万人口。\\n自2008年以来，连续八年，全省收听率第一、到达率第一、忠诚度第一。在蜻蜓FM客户端，浙江之声各项收听指标收听始终名列浙江第一。\",\"has_sc\":\"0\",\"id\":\"3851\",\"name\":\"浙江之声\",\"r_play_count\":\"28684\",\"radio_play_count\":\"154943\",\"t_radio_id\":\"4518\",\"type\":\"5\",\"url\":\"\"},{\"cover_url_large\":\"http://pic.qingting.fm/2015/0127/20150127142023329.JPG!800\",\"cover_url_small\":\"http://pic.qingting.fm/2015/0127/20150127142023329.JPG!200\",\"desc\":\"FM95浙江经济广播是浙江省内唯一的省级专业财经广播。频道自1989年12月25日首播，迄今已开播31周年。频道秉持“懂财经 爱生活”的宗旨，用通俗的方式解读财经，用财经的视角解读生活。\",\"has_sc\":\"0\",\"id\":\"4383\",\"name\":\"浙江经济广播\",\"r_play_count\":\"19364\",\"radio_play_count\":\"106154\",\"t_radio_id\":\"4519\",\"type\":\"5\",\"url\":\"\"},{\"cover_url_large\":\"http://imagev2.xmcdn.com/group53/M0A/7C/82/wKgLfFw-xeiAUj08AAH_sdjgtic197.jpg!op_type=3&columns=640&rows=640\",\"cover_url_small\":\"http://imagev2.xmcdn.com/group53/M0A/7C/82/wKgLfFw-xeiAUj08AAH_sdjgtic197.jpg!op_type=3&columns=60&rows=60\",\"desc\":\"\",\"has_sc\":\"0\",\"id\":\"2245\",\"name\":\"杭州FM90.7\",\"r_play_count\":\"13361\",\"radio_play_count\":\"1279364\",\"t_radio_id\":\"1735\",\"type\":\"3\",\"url\":\"http://live.xmcdn.com/live/1845/64.m3u8\"},{\"cover_url_large\":\"http://pic.qingting.fm/sso/198/1559527517734_9PYjdJCNU.jpeg\",\"cover_url_small\":\"http://pic.qingting.fm/sso/198/1559527517734_9PYjdJCNU.jpeg\",\"desc\":\"汽车电台FM105.4西湖之声，全国第一家以娱乐定位的电台！有品位的主持人打造有品质的节目，品牌电台，都市人收听首选。\",\"has_sc\":\"0\",\"id\":\"1699\",\"name\":\"西湖之声\",\"r_play_count\":\"6552\",\"radio_play_count\":\"1036168\",\"t_radio_id\":\"1163\",\"type\":\"1\",\"url\":\"https://lhttp.qingting.fm/live/1163/64k.mp3\"},{\"cover_url_large\":\"http://pic.qingting.fm/2020/0405/20200405120256.jpeg!800\",\"cover_url_small\":\"http://pic.qingting.fm/2020/0405/20200405120256.jpeg!200\",\"desc\":\"FM104.5旅游之声——听生活低音 品时尚高调，用细腻、柔美的声音体现品质、时尚的风格；用实用、前沿的讯息，有效地结合本地内容，为杭州主流中高端人群提供汽车时代全方位的个性服务。传递快乐，抚慰心灵。风格定位：活力时尚、轻松快乐、柔美亲切。\",\"has_sc\":\"0\",\"id\":\"4916\",\"name\":\"FM104.5旅游之声\",\"r_play_count\":\"4353\",\"radio_play_count\":\"299979\",\"t_radio_id\":\"4524\",\"type\":\"5\",\"url\":\"\"},{\"cover_url_large\":\"\",\"cover_url_small\":\"\",\"desc\":\"网页爬取\",\"has_sc\":\"0\",\"id\":\"6604\",\"name\":\"杭州电台杭州之声FM89\",\"r_play_count\":\"423\",\"radio_play_count\":\"423\",\"t_radio_id\":\"\",\"type\":\"0\",\"url\":\"https://lhttp.qtfm.cn/live/1134/64k.mp3\"}]";
        // The anonymous TypeToken subclass keeps the generic List<RadioBean> type at runtime,
        // which Gson needs to build RadioBean elements. If the JSON were malformed, Gson would
        // throw and onCreate would fail.
        List<RadioBean> list = new Gson().fromJson(str, new TypeToken<List<RadioBean>>() {
        }.getType());
        // The list is only appended to, so initData is meant to run once for each activity
        // instance.
        for (RadioBean bean : list) {
            itemBeans.add(new TouristItemBean(bean));
        }

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A false flag means the user left guest mode without agreeing, for example by pressing
        // back, and that is treated as quitting the app.
        if(!isCancelAuthorize) {
            // Stops HTTP work and releases the player listener, player and SDK request resources
            // before the process ends.
            BaseHttp.getBaseHttp().stopA();
            FmPlayerManagerContext.getInstance().removePlayerStatusListener();
            FmPlayerManagerContext.getInstance().releaseAll();
            XmPlayerManager.release();
            CommonRequest.release();
            FmPlayerManagerContext.getInstance().removePlayerStatusListener();

            //结束当前进程
            android.os.Process.killProcess(android.os.Process.myPid());
            ImmersionBar.with(this).destroy();
            EventBus.getDefault().unregister(this);
            // Ends the JVM with status 0.
            System
                    .exit(0);
        }
    }
}
