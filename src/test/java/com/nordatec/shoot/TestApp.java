package com.nordatec.shoot;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.manager.UserManager;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import replacement.server.ReplacementServer;

/**
 * What the tests share: the replacement server started in-process on a free port, the app pointed at it through its
 * own setting (SharedPreferences sp_url / sp_url_key, read when ApiManager first loads), a signed-in user, and waiting
 * for the app's background work. Surefire gives each test class a fresh JVM, so ApiManager reads the setting anew.
 */
public final class TestApp {
    private static ReplacementServer server;
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static int phones;

    private TestApp() {
    }

    /** Starts the server once per JVM and points the app at it; call first in a test's setUp. */
    public static ReplacementServer server() throws Exception {
        if (server == null) server = ReplacementServer.start(0);
        AndroidUrls.install();
        RuntimeEnvironment.getApplication().getSharedPreferences("sp_url", Context.MODE_PRIVATE).edit()
                .putString("sp_url_key", server.baseUrl()).commit();
        return server;
    }

    /** Registers a user with the server's SMS code and signs in, storing the session as LoginActivity does. */
    public static UserInfo signIn(String phone, String name) throws Exception {
        post("api/captcha/forRegistration", null, "phone", phone);
        String code = server.store().captchas.get("registration:" + phone);
        JsonObject r = post("api/user/registByPhone", null, "phone", phone, "captcha", code,
                "password", "123456", "rePassword", "123456", "username", name);
        UserInfo info = new Gson().fromJson(r.get("data"), UserInfo.class);
        UserManager.getInstance().saveUserInfo(info);
        return info;
    }

    /** Registers and signs in a new user (the server lives as long as the test class: each call takes a new phone). */
    public static UserInfo newUser(String name) throws Exception {
        server();
        return signIn(String.format("1390000%04d", ++phones), name);
    }

    /** A form POST to the server as the signed-in user (token may be null), answering the whole envelope. */
    public static JsonObject post(String path, String token, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        Request.Builder b = new Request.Builder().url(server.baseUrl() + path).post(form.build());
        if (token != null) b.addHeader("Authorization", "Bearer " + token);
        try (Response resp = HTTP.newCall(b.build()).execute()) {
            return new Gson().fromJson(resp.body().string(), JsonObject.class);
        }
    }

    /** A call as the given user with an optional JSON body; answers the envelope's data, failing on an error answer. */
    public static JsonElement call(String method, String path, String token, Object body) throws Exception {
        RequestBody rb = body == null ? null : RequestBody.create(MediaType.parse("application/json"),
                body instanceof String ? (String) body : new Gson().toJson(body));
        if (rb == null && !method.equals("GET") && !method.equals("DELETE")) rb = RequestBody.create(null, new byte[0]);
        Request.Builder b = new Request.Builder().url(server.baseUrl() + path).method(method, rb);
        if (token != null) b.addHeader("Authorization", "Bearer " + token);
        try (Response resp = HTTP.newCall(b.build()).execute()) {
            JsonObject o = new Gson().fromJson(resp.body().string(), JsonObject.class);
            int code = o.getAsJsonObject("status").get("errCode").getAsInt();
            if (code != 200) throw new AssertionError(path + " -> " + o);
            return o.get("data");
        }
    }

    /** A JSON object of string pairs. */
    public static JsonObject json(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    /** Runs the main looper until the condition holds (the app's Rx calls answer on it), or fails after 30 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("condition not met in 30 s");
    }

    /** The next activity the given one starts, waiting for it like waitFor. */
    public static Intent nextStarted(Activity from) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }
}
