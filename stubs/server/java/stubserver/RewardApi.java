/*
 * Stands for the reward-task module's own server (cn.garvira.top.http.Api: api.rewards.example,
 * api.rewardhub.example, api.cashapp.example, tasks.example, and its paths under the app's hosts
 * api.example and app.example, whose other paths go on to the app's handler). Answers the
 * envelope HttpCallBack reads: {code: 200, message, data}. Each device (the "machine" header) has
 * an account kept for the server's life: coins, cash in cents, their records, the sign-in days,
 * the tasks done, the WeChat binding, the red packet, meals, sleep and the days the app was opened. Data: stubs/data/rewards.json.
 * Encrypted bodies (SignUtil.paramsToJson) carry an RSA-wrapped key that only the real server
 * could open; those requests are answered from the device's state alone. Every request of the
 * module carries a signature of its headers (SignUtil.paramsToSign); a request whose signature
 * does not match is refused. The shared signing key is in the data (signKey).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.time.Clock;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class RewardApi extends PathRouter {

    /** The server's time; tests may set another. */
    public static volatile Clock clock = Clock.systemDefaultZone();

    private final Store store;
    private final JsonObject data;
    private final HttpHandler others;
    private final Map<String, Account> accounts = new HashMap<>();

    /** others answers the paths this one does not know (the app's own API on a shared host), or null. */
    public RewardApi(Store store, HttpHandler others) {
        this.store = store;
        this.data = store.object("rewards");
        this.others = others;
        on("/pub/user/account/info", req -> ok(req, accountInfo(account(req))));
        on("/pub/user/task", req -> ok(req, tasks(account(req))));
        on("/pub/treasure/chest/task", this::openBox);
        on("/pub/open/record/info", this::openRecord);
        on("/pub/signing/task/list/v2", req -> ok(req, signList(account(req))));
        on("/pub/signing/task/v2", this::sign);
        on("/pub/signing/task/bonus", this::signBonus);
        on("/pub/list/coin/record", req -> ok(req, account(req).coinRecords));
        on("/pub/list/cash/record", req -> ok(req, account(req).cashRecords));
        on("/pub/coinExchangeCashConfig/getExchangeConfigByAppid", req -> {
            JsonObject o = new JsonObject();
            o.addProperty("description", data.get("exchangeRule").getAsString());
            ok(req, o);
        });
        on("/pub/withdraw/deposit/list", req -> ok(req, withdrawList(account(req))));
        on("/pub/withdraw/deposit", this::withdraw);
        on("/pub/user/withdrawal/status", req -> ok(req, 1));
        on("/pub/withdraw/geneShowinfo", req -> ok(req, data.get("notices")));
        on("/pub/weChat/bind", this::bindWeChat);
        on("/hb/selectCurrentByUserAccount", req -> ok(req, redPaper(account(req))));
        on("/hb/addRate", this::redPaperRate);
        on("/pub/meal/subside/list", req -> ok(req, meals(account(req))));
        on("/pub/meal/subside/reward/issue", this::mealReward);
        on("/pub/meal/subside/task/bonus", this::mealBonus);
        on("/pub/sleep/gain/coin/task", req -> ok(req, sleep(account(req))));
        on("/pub/sleep/gain/coin/task/time", this::startSleep);
        on("/pub/sleep/gain/coin/task/report/v2", this::wakeUp);
        on("/pub/invitation/select/code", req -> ok(req, invite(account(req), req.machine())));
        on("/pub/invitation/friend", this::bindInviter);
        on("/pub/share/content", req -> ok(req, shareContent(req.machine())));
        on("/pub/user/screen", req -> ok(req, data.get("interAd")));
        on("/pub/click/data/report", this::click);
        on("/pub/encrypt/token", req -> ok(req, "token-" + code(req.machine())));
        on("/totalReport/report", req -> ok(req, null));
        on("/childTask/report", req -> ok(req, null));
        on("/pub/save/user/task/record/v2", req -> ok(req, null));
        // 0: the new-user cash waits to be withdrawn, so the daily cash popup may show
        on("/pub/user/couple/task", req -> ok(req, account(req).cash > 0 && account(req).withdrawCounts.isEmpty() ? 0 : 1));
        on("/pub/receive/rewards/report/v2", req -> ok(req, null));
    }

    @Override
    public PathRouter on(String path, Route route) {
        return super.on(path, req -> {
            if (signed(req)) {
                route.handle(req);
            } else {
                fail(req, 401, "签名错误");
            }
        });
    }

    /**
     * The module's header signature: the non-empty headers it signs, sorted by name as k=v&...,
     * reversed, AES-encrypted (ECB, PKCS5) under the shared key, Base64, MD5 in hex, reversed.
     */
    private boolean signed(Req req) throws GeneralSecurityException {
        Headers headers = req.exchange.getRequestHeaders();
        String sign = headers.getFirst("sign");
        if (sign == null) return false;
        TreeMap<String, String> signedHeaders = new TreeMap<>();
        for (String name : new String[]{"appId", "packageName", "platform", "version", "machine", "sdkVersion", "timestamp"}) {
            String v = headers.getFirst(name);
            if (v != null && !v.isEmpty()) signedHeaders.put(name, v);
        }
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : signedHeaders.entrySet()) {
            if (text.length() > 0) text.append('&');
            text.append(e.getKey()).append('=').append(e.getValue());
        }
        Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(data.get("signKey").getAsString().getBytes(StandardCharsets.UTF_8), "AES"));
        String encrypted = java.util.Base64.getEncoder().encodeToString(
                aes.doFinal(text.reverse().toString().getBytes(StandardCharsets.UTF_8)));
        StringBuilder md5 = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(encrypted.getBytes(StandardCharsets.UTF_8))) {
            md5.append(String.format("%02x", b & 0xff));
        }
        return sign.equals(md5.reverse().toString());
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        synchronized (this) {
            super.handle(exchange);
        }
        if (others != null && ((Exchange) exchange).getResponseCode() == 404) {
            ((Exchange) exchange).reset();
            others.handle(exchange);
        }
    }

    // ---- accounts ----

    static final class Account {
        long coin;
        long cash;
        // newest first
        final List<JsonObject> coinRecords = new ArrayList<>();
        final List<JsonObject> cashRecords = new ArrayList<>();
        final List<String> signDays = new ArrayList<>();
        boolean signBonusTaken;
        final Set<Integer> tasksDone = new HashSet<>();
        final Map<Integer, Integer> withdrawCounts = new HashMap<>();
        String weChat;
        int redPaperRate;
        final Set<String> mealsTaken = new HashSet<>();
        final Set<String> mealBonusTaken = new HashSet<>();
        Long sleepStart;
        int sleepReported;
        int sleepsToday;
        String sleepDay;
        String inviter;
        String firstOpen;
        String lastOpen;
    }

    private synchronized Account account(Req req) {
        return accounts.computeIfAbsent(req.machine(), m -> {
            Account a = new Account();
            a.coin = data.getAsJsonObject("account").get("coin").getAsLong();
            a.cash = data.getAsJsonObject("account").get("cash").getAsLong();
            return a;
        });
    }

    private static void addCoin(Account a, long coin, String description) {
        a.coin += coin;
        a.coinRecords.add(0, record(description, String.valueOf(coin)));
    }

    private static JsonObject record(String description, String amount) {
        JsonObject r = new JsonObject();
        r.addProperty("description", description);
        r.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(clock.millis())));
        r.addProperty("coin", amount);
        return r;
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(clock.millis()));
    }

    private static Calendar now() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(clock.millis());
        return c;
    }

    private static String code(String machine) {
        return Integer.toString(Math.abs(machine.hashCode()) % 1000000 + 100000, 36).toUpperCase();
    }

    // ---- answers ----

    private static void ok(Req req, Object body) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("message", "success");
        o.add("data", body == null ? JsonNull.INSTANCE : Req.GSON.toJsonTree(body));
        req.json(o);
    }

    private static void fail(Req req, int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", JsonNull.INSTANCE);
        req.json(o);
    }

    private JsonObject accountInfo(Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("coin", String.valueOf(a.coin));
        o.addProperty("cash", String.valueOf(a.cash));
        return o;
    }

    private JsonArray tasks(Account a) {
        JsonArray tasks = data.getAsJsonArray("tasks").deepCopy();
        for (JsonElement t : tasks) {
            JsonObject userTask = t.getAsJsonObject().getAsJsonObject("userTask");
            userTask.addProperty("gain", !a.tasksDone.contains(userTask.get("id").getAsInt()));
        }
        return tasks;
    }

    // ---- treasure box ----

    private void openBox(Req req) {
        Account a = account(req);
        JsonObject box = data.getAsJsonObject("box");
        addCoin(a, box.get("awardIntegral").getAsLong(), "开宝箱");
        ok(req, box);
    }

    // ---- sign-in: a 7-day run; a missed day starts it again ----

    private int signedInRun(Account a) {
        if (a.signDays.isEmpty()) return 0;
        String last = a.signDays.get(a.signDays.size() - 1);
        Calendar c = now();
        String today = today();
        c.add(Calendar.DAY_OF_MONTH, -1);
        String yesterday = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
        if (!last.equals(today) && !last.equals(yesterday)) return 0;
        int run = a.signDays.size() % 7;
        if (run == 0) run = last.equals(today) ? 7 : 0;
        return run;
    }

    /** The device's opens: "new" on its first day, "old" after it, with the days since its last open (-1 for none). */
    private void openRecord(Req req) {
        Account a = account(req);
        String today = today();
        JsonObject o = new JsonObject();
        o.addProperty("userType", a.firstOpen == null || a.firstOpen.equals(today) ? "new" : "old");
        o.addProperty("intervalDays", a.lastOpen == null ? -1
                : java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(a.lastOpen), java.time.LocalDate.parse(today)));
        if (a.firstOpen == null) a.firstOpen = today;
        a.lastOpen = today;
        ok(req, o);
    }

    private JsonObject signList(Account a) {
        JsonArray days = data.getAsJsonArray("signDays");
        boolean signedToday = !a.signDays.isEmpty() && a.signDays.get(a.signDays.size() - 1).equals(today());
        int run = signedInRun(a);
        int todayIndex = signedToday ? run - 1 : run;
        JsonArray list = new JsonArray();
        for (int i = 0; i < days.size(); i++) {
            JsonObject d = new JsonObject();
            d.addProperty("title", "第" + (i + 1) + "天");
            d.addProperty("awardCoin", days.get(i).getAsString());
            d.addProperty("description", "");
            d.addProperty("signTaskId", "sign-" + (i + 1));
            d.addProperty("signStatus", i < run ? 1 : 0);
            d.addProperty("countdown", 0);
            list.add(d);
        }
        JsonObject o = new JsonObject();
        o.addProperty("isSignToday", signedToday);
        o.addProperty("signCopy", "已连续签到" + run + "天");
        o.addProperty("todaySignId", "sign-" + (todayIndex + 1));
        o.addProperty("unSignDays", String.valueOf(7 - run));
        o.add("signInTaskBos", list);
        return o;
    }

    private void sign(Req req) {
        Account a = account(req);
        JsonObject list = signList(a);
        String id = req.param("signInTaskId", "");
        if (list.get("isSignToday").getAsBoolean()) {
            fail(req, 400, "今日已签到");
            return;
        }
        if (!id.equals(list.get("todaySignId").getAsString())) {
            fail(req, 400, "不可补签");
            return;
        }
        int day = Integer.parseInt(id.substring("sign-".length()));
        String coin = data.getAsJsonArray("signDays").get(day - 1).getAsString();
        if (signedInRun(a) == 0) a.signDays.clear();
        a.signDays.add(today());
        a.signBonusTaken = false;
        addCoin(a, Long.parseLong(coin), "签到第" + day + "天");
        JsonObject o = new JsonObject();
        o.addProperty("awardCoin", coin);
        o.addProperty("secondCoin", coin);
        o.addProperty("advertisingPositionId", "rv-sign");
        o.addProperty("title", "签到成功");
        ok(req, o);
    }

    private void signBonus(Req req) {
        Account a = account(req);
        boolean signedToday = !a.signDays.isEmpty() && a.signDays.get(a.signDays.size() - 1).equals(today());
        if (!signedToday || a.signBonusTaken) {
            fail(req, 400, signedToday ? "今日已翻倍" : "今日未签到");
            return;
        }
        a.signBonusTaken = true;
        int run = signedInRun(a);
        String coin = data.getAsJsonArray("signDays").get(run - 1).getAsString();
        addCoin(a, Long.parseLong(coin), "签到翻倍");
        ok(req, coin);
    }

    // ---- withdraw ----

    private JsonObject withdrawList(Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("cash", a.cash);
        int count = 0;
        for (int c : a.withdrawCounts.values()) count += c;
        o.addProperty("withdrawDepositCount", count);
        if (a.weChat != null) {
            JsonObject w = new JsonObject();
            w.addProperty("nickname", a.weChat);
            w.addProperty("headImgUrl", "");
            o.add("weChatInfo", w);
        }
        o.add("cashWithdrawalAmountList", data.getAsJsonArray("withdrawAmounts").deepCopy());
        return o;
    }

    private void bindWeChat(Req req) {
        if (req.param("code", "").isEmpty()) {
            fail(req, 400, "微信授权失败");
            return;
        }
        account(req).weChat = "微信用户";
        ok(req, null);
    }

    private void withdraw(Req req) {
        Account a = account(req);
        JsonObject amount = null;
        for (JsonElement e : data.getAsJsonArray("withdrawAmounts")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(req.param("withdrawMoneyId", ""))) amount = e.getAsJsonObject();
        }
        if (amount == null) {
            fail(req, 400, "提现金额不存在");
            return;
        }
        int id = amount.get("id").getAsInt();
        // withdrawalCount: the withdrawals that must come before this amount
        int before = amount.get("withdrawalCount").getAsInt();
        int money = amount.get("money").getAsInt();
        int done = 0;
        for (int c : a.withdrawCounts.values()) done += c;
        if (a.weChat == null) {
            fail(req, 400, "请先绑定微信");
        } else if (amount.get("once").getAsBoolean() && a.withdrawCounts.containsKey(id)) {
            fail(req, 400, "该额度仅可提现1次");
        } else if (done < before) {
            fail(req, 400, "需先提现" + before + "次");
        } else if (a.cash < money) {
            fail(req, 400, "余额不足");
        } else {
            a.cash -= money;
            a.withdrawCounts.merge(id, 1, Integer::sum);
            a.cashRecords.add(0, record("微信提现", "-" + money));
            ok(req, String.valueOf(money));
        }
    }

    // ---- red packet: each report fills it by a step, up to 100 ----

    private JsonObject redPaper(Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("currentRate", String.valueOf(a.redPaperRate / 100.0));
        o.addProperty("leftDay", data.getAsJsonObject("redPaper").get("days").getAsInt());
        return o;
    }

    private void redPaperRate(Req req) {
        Account a = account(req);
        if (a.redPaperRate >= 100) {
            fail(req, 400, "红包已集满");
            return;
        }
        a.redPaperRate = Math.min(100, a.redPaperRate + data.getAsJsonObject("redPaper").get("step").getAsInt());
        ok(req, redPaper(a));
    }

    // ---- meal subsidy: one slot a meal time, once a day ----

    private int currentMeal() {
        int hour = now().get(Calendar.HOUR_OF_DAY);
        JsonArray meals = data.getAsJsonArray("meals");
        for (int i = 0; i < meals.size(); i++) {
            String[] period = meals.get(i).getAsJsonObject().get("timePeriod").getAsString().split("-");
            int from = Integer.parseInt(period[0].substring(0, 2));
            int to = Integer.parseInt(period[1].substring(0, 2));
            if (hour >= from && hour < to) return i + 1;
        }
        return 0;
    }

    private JsonObject meals(Account a) {
        JsonArray meals = data.getAsJsonArray("meals");
        int current = currentMeal();
        JsonArray list = new JsonArray();
        for (int i = 0; i < meals.size(); i++) {
            JsonObject m = meals.get(i).getAsJsonObject().deepCopy();
            m.addProperty("mealSubsideId", i + 1);
            // 1 taken, 3 open now, 2 not its time
            m.addProperty("receiveStatus", a.mealsTaken.contains(today() + "/" + (i + 1)) ? 1 : i + 1 == current ? 3 : 2);
            list.add(m);
        }
        JsonObject o = new JsonObject();
        int shown = current;
        long countdown = 0;
        if (current == 0) {
            // the next meal, and the seconds until it opens
            Calendar now = now();
            for (int i = 0; i < meals.size() && shown == 0; i++) {
                int from = Integer.parseInt(meals.get(i).getAsJsonObject().get("timePeriod").getAsString().substring(0, 2));
                if (from > now.get(Calendar.HOUR_OF_DAY)) shown = i + 1;
            }
            if (shown == 0) shown = 1;
            Calendar opens = now();
            opens.set(Calendar.HOUR_OF_DAY, Integer.parseInt(meals.get(shown - 1).getAsJsonObject().get("timePeriod").getAsString().substring(0, 2)));
            opens.set(Calendar.MINUTE, 0);
            opens.set(Calendar.SECOND, 0);
            if (!opens.after(now)) opens.add(Calendar.DAY_OF_MONTH, 1);
            countdown = (opens.getTimeInMillis() - now.getTimeInMillis()) / 1000;
        }
        o.addProperty("title", meals.get(shown - 1).getAsJsonObject().get("title").getAsString());
        o.addProperty("mealSubsideId", shown);
        o.addProperty("receiveStatus", current == 0 ? 2 : a.mealsTaken.contains(today() + "/" + current) ? 1 : 3);
        o.addProperty("countdown", countdown);
        o.addProperty("additionalRewardsCountdown", 0);
        o.add("mealSubsideBos", list);
        return o;
    }

    private void mealReward(Req req) {
        Account a = account(req);
        int id = req.intParam("mealSubsideId", -1);
        JsonArray meals = data.getAsJsonArray("meals");
        if (id < 1 || id > meals.size() || id != currentMeal()) {
            fail(req, 400, "未到饭点");
            return;
        }
        if (!a.mealsTaken.add(today() + "/" + id)) {
            fail(req, 400, "已领取");
            return;
        }
        JsonObject meal = meals.get(id - 1).getAsJsonObject();
        addCoin(a, meal.get("awardIntegral").getAsLong(), meal.get("title").getAsString());
        JsonObject o = new JsonObject();
        o.addProperty("additionalAward", meal.get("awardIntegral").getAsString());
        o.addProperty("advertisingPositionId", "rv-eat");
        o.addProperty("countdown", 0);
        o.addProperty("tip", "领取成功");
        ok(req, o);
    }

    private void mealBonus(Req req) {
        Account a = account(req);
        int current = currentMeal();
        String key = today() + "/" + current;
        if (current == 0 || !a.mealsTaken.contains(key) || !a.mealBonusTaken.add(key)) {
            fail(req, 400, "暂无可领取的补贴");
            return;
        }
        String coin = data.getAsJsonArray("meals").get(current - 1).getAsJsonObject().get("awardIntegral").getAsString();
        addCoin(a, Long.parseLong(coin), "吃饭补贴翻倍");
        ok(req, coin);
    }

    // ---- sleep to earn: sleep in the night hours; each slot of sleep earns a reward to report ----

    private JsonObject sleep(Account a) {
        JsonObject conf = data.getAsJsonObject("sleep");
        int taskSum = conf.get("taskSum").getAsInt();
        if (a.sleepStart == null && !today().equals(a.sleepDay)) {
            a.sleepDay = today();
            a.sleepsToday = 0;
        }
        int hour = now().get(Calendar.HOUR_OF_DAY);
        boolean open = hour >= conf.get("openFrom").getAsInt() || hour < conf.get("openTo").getAsInt();
        JsonObject o = new JsonObject();
        o.addProperty("description", conf.get("description").getAsString());
        o.addProperty("open", open);
        o.addProperty("taskSum", taskSum);
        o.addProperty("finishCount", a.sleepsToday);
        o.addProperty("taskCount", earned(a, taskSum));
        o.addProperty("timeLag", conf.get("timeLag").getAsInt());
        return o;
    }

    /** Slots slept through and not yet reported. */
    private int earned(Account a, int taskSum) {
        if (a.sleepStart == null) return 0;
        long slot = data.getAsJsonObject("sleep").get("slotMinutes").getAsLong() * 60000L;
        long slept = (clock.millis() - a.sleepStart) / slot;
        return (int) Math.max(0, Math.min(taskSum - a.sleepsToday, slept - a.sleepReported));
    }

    private void startSleep(Req req) {
        Account a = account(req);
        JsonObject state = sleep(a);
        if (state.get("finishCount").getAsInt() >= state.get("taskSum").getAsInt()) {
            fail(req, 400, "今日次数已用完");
            return;
        }
        if (!state.get("open").getAsBoolean()) {
            fail(req, 400, "还没到睡觉时间");
            return;
        }
        if (a.sleepStart == null) {
            a.sleepStart = clock.millis();
            a.sleepReported = 0;
        }
        JsonObject o = new JsonObject();
        o.addProperty("startTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(a.sleepStart)));
        ok(req, o);
    }

    private void wakeUp(Req req) {
        Account a = account(req);
        JsonObject state = sleep(a);
        if (state.get("taskCount").getAsInt() == 0) {
            fail(req, 400, a.sleepStart == null ? "还没有开始睡觉" : "睡眠时间不足");
            return;
        }
        a.sleepReported++;
        a.sleepsToday++;
        if (a.sleepsToday >= state.get("taskSum").getAsInt()) a.sleepStart = null;
        int award = data.getAsJsonObject("sleep").get("awardIntegral").getAsInt();
        addCoin(a, award, "睡觉赚钱");
        JsonObject o = new JsonObject();
        o.addProperty("awardIntegral", award);
        o.addProperty("taskRecordId", a.sleepsToday);
        ok(req, o);
    }

    // ---- invite ----

    private JsonObject invite(Account a, String machine) {
        JsonObject conf = data.getAsJsonObject("invite");
        JsonObject o = new JsonObject();
        o.addProperty("invitationCode", code(machine));
        o.addProperty("url", conf.get("url").getAsString() + "?code=" + code(machine));
        o.addProperty("friendCount", 0);
        JsonArray steps = new JsonArray();
        int i = 1;
        for (JsonElement award : conf.getAsJsonArray("awards")) {
            JsonObject s = new JsonObject();
            s.addProperty("content", "邀请第" + i++ + "位好友");
            s.addProperty("award", award.getAsString());
            s.addProperty("invited", false);
            steps.add(s);
        }
        o.add("inviteTaskPos", steps);
        return o;
    }

    private JsonObject shareContent(String machine) {
        JsonObject share = data.getAsJsonObject("share");
        JsonObject o = new JsonObject();
        o.addProperty("content", share.get("content").getAsString());
        o.addProperty("description", String.format(share.get("description").getAsString(), code(machine)));
        o.addProperty("invitationCode", code(machine));
        o.addProperty("image", share.get("image").getAsString());
        return o;
    }

    /** An invited user enters the code of who invited them: once, not their own, a code that exists. */
    private void bindInviter(Req req) {
        Account a = account(req);
        String code = req.param("inviteeInvitationCode", "").trim().toUpperCase();
        int taskId = req.intParam("taskId", -1);
        boolean known = false;
        for (JsonElement c : data.getAsJsonObject("invite").getAsJsonArray("inviters")) {
            known |= c.getAsString().equals(code);
        }
        for (String machine : accounts.keySet()) {
            known |= code(machine).equals(code) && !machine.equals(req.machine());
        }
        if (a.inviter != null || a.tasksDone.contains(taskId)) {
            fail(req, 400, "已填写过邀请码");
        } else if (code.equals(code(req.machine()))) {
            fail(req, 400, "不能填写自己的邀请码");
        } else if (!known) {
            fail(req, 400, "邀请码不存在");
        } else {
            a.inviter = code;
            a.tasksDone.add(taskId);
            long cash = data.getAsJsonObject("invite").get("bindAwardCash").getAsLong();
            a.cash += cash;
            a.cashRecords.add(0, record("填写邀请码", String.valueOf(cash)));
            JsonObject o = new JsonObject();
            o.addProperty("awardCash", String.valueOf(cash / 100.0));
            ok(req, o);
        }
    }

    /** Task clicks go to the store's reports. */
    private void click(Req req) {
        JsonObject report = new JsonObject();
        report.addProperty("event", "click");
        report.addProperty("machine", req.machine());
        report.addProperty("clickType", req.param("clickType", ""));
        store.report(report);
        ok(req, null);
    }
}
