/*
 * The app's own API for the mine tab (part of the same server as AppApi): SMS codes, sign-in by
 * phone and code, phone binding, sign-out and the user's detail counts. A code is kept per phone
 * until it is used; a phone's account is the device user that first signed in with it.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Random;

public final class MineApi {

    /** Pseudo-user under which the codes and the phone accounts are kept. */
    private static final String SMS = "sms";
    private static final Random RANDOM = new Random();

    private MineApi() {
    }

    static void install(PathRouter router, Store store) {
        // each server run sends the same codes in turn, so a run of the start command that repeats
        // the steps of an earlier one can type the code that run printed
        RANDOM.setSeed(20261215L);
        router.on("/pub/auth/mobile/code/send/v2", req -> sendCode(req, store));
        router.on("/pub/auth/mobile/code/login/v2", req -> login(req, store));
        router.on("/usr/phone/bind", req -> bind(req, store));
        router.on("/usr/logout", req -> {
            if (store.userOfSession(req.session()) == null) req.fail(401, "未登录");
            else req.ok(null);
        });
    }

    /** The code last sent to a phone, or null. */
    public static String codeSentTo(Store store, String phone) {
        for (JsonObject o : store.list(SMS, "code")) {
            if (phone.equals(o.get("mobile").getAsString())) return o.get("code").getAsString();
        }
        return null;
    }

    private static String phoneOf(String mobile) {
        if (mobile == null) return "";
        try {
            return new String(Base64.getDecoder().decode(mobile.trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return mobile.trim();
        }
    }

    private static void sendCode(Req req, Store store) throws Exception {
        String phone = phoneOf(req.param("mobile"));
        String t = req.param("t", "");
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        StringBuilder sign = new StringBuilder();
        for (byte b : md5.digest((phone + t).getBytes(StandardCharsets.UTF_8))) sign.append(String.format("%02x", b & 0xff));
        if (!phone.matches("1\\d{10}")) {
            req.fail(400, "手机号格式错误");
        } else if (!sign.toString().equals(req.param("sign"))) {
            req.fail(403, "签名错误");
        } else {
            JsonObject code = new JsonObject();
            code.addProperty("mobile", phone);
            code.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
            store.put(SMS, "code", phone, code);
            // the SMS gateway's part: the message goes to the phone, here to the output
            System.out.println("(SMS to " + phone + ": 验证码 " + code.get("code").getAsString() + ")");
            req.ok(null);
        }
    }

    /** Uses up the code of a phone; false when it is not the one sent. */
    private static boolean checkCode(Store store, String phone, String code) {
        String sent = codeSentTo(store, phone);
        if (sent == null || !sent.equals(code)) return false;
        store.remove(SMS, "code", phone);
        return true;
    }

    private static void login(Req req, Store store) {
        String phone = phoneOf(req.param("mobile"));
        if (!checkCode(store, phone, req.param("code", ""))) {
            req.fail(400, "验证码错误");
            return;
        }
        JsonObject user = null;
        for (JsonObject account : store.list(SMS, "account")) {
            if (phone.equals(account.get("mobile").getAsString())) user = store.userOfSession(account.get("session").getAsString());
        }
        if (user == null) {
            user = store.user(req);
            linkPhone(store, user, phone);
        }
        req.ok(publicUser(user));
    }

    private static void bind(Req req, Store store) {
        JsonObject user = store.userOfSession(req.session());
        String phone = req.param("mobile", "");
        if (user == null) {
            req.fail(401, "未登录");
        } else if (!checkCode(store, phone, req.param("code", ""))) {
            req.fail(400, "验证码错误");
        } else {
            linkPhone(store, user, phone);
            req.ok(null);
        }
    }

    /** The phone becomes the user's, and signing in with it later finds this user. */
    private static void linkPhone(Store store, JsonObject user, String phone) {
        user.addProperty("mobile", phone);
        store.updateUser(user);
        JsonObject account = new JsonObject();
        account.addProperty("mobile", phone);
        account.addProperty("session", user.get("session").getAsString());
        store.put(SMS, "account", phone, account);
    }

    private static JsonObject publicUser(JsonObject user) {
        JsonObject u = new JsonObject();
        for (String k : new String[]{"id", "session", "nickname", "avatar", "mobile"}) u.add(k, user.get(k));
        return u;
    }
}
