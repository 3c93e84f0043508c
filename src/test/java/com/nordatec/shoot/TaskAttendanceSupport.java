package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.nordatec.shoot.bean.ProjectInfo;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.manager.UserManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * What the task and attendance job tests share: a project with members made through the server's API,
 * JSON calls as any user, and finding views on screen by their text.
 */
final class TaskAttendanceSupport {
    private static final OkHttpClient HTTP = new OkHttpClient();

    private static int phones;

    private TaskAttendanceSupport() {
    }

    /** Registers and signs in a new user (a fresh phone each call, as the server lives for the whole test class). */
    static UserInfo user(String name) throws Exception {
        return TestApp.signIn(String.format("1390000%04d", ++phones), name);
    }

    /** The id of the newest row of a server table. */
    static String newest(String table) throws Exception {
        List<JsonObject> all = TestApp.server().store().all(table);
        return all.get(all.size() - 1).get("id").getAsString();
    }

    /** Creates a project as the signed-in user, makes it current (server and app) and answers its id. */
    static String project(String name) throws Exception {
        String token = UserManager.getInstance().getToken();
        JsonObject r = TestApp.post("api/project/create", token, "projectName", name);
        String id = r.getAsJsonObject("data").get("projectId").getAsString();
        TestApp.post("api/project/switch", token, "projectId", id);
        UserManager.getInstance().saveCurrentProject(new Gson().fromJson(call("GET", "api/project/get?projectId=" + id, token, null), ProjectInfo.class));
        return id;
    }

    /** Adds a user to the project (role 1 member, 2 manager) and makes it that user's current project. */
    static void join(String projectId, UserInfo u, int role) throws Exception {
        JsonObject m = new JsonObject();
        m.addProperty("projectId", projectId);
        m.addProperty("userId", u.user.id);
        m.addProperty("role", role);
        TestApp.server().store().insert("members", m);
        TestApp.post("api/project/switch", u.token, "projectId", projectId);
    }

    /** A call as the given user with an optional JSON body; answers the envelope's data, failing on an error answer. */
    static JsonElement call(String method, String path, String token, Object body) throws Exception {
        RequestBody rb = body == null ? null : RequestBody.create(MediaType.parse("application/json"),
                body instanceof String ? (String) body : new Gson().toJson(body));
        if (rb == null && !method.equals("GET") && !method.equals("DELETE")) rb = RequestBody.create(null, new byte[0]);
        Request.Builder b = new Request.Builder().url(TestApp.server().baseUrl() + path).method(method, rb);
        if (token != null) b.addHeader("Authorization", "Bearer " + token);
        try (Response resp = HTTP.newCall(b.build()).execute()) {
            JsonObject o = new Gson().fromJson(resp.body().string(), JsonObject.class);
            int code = o.getAsJsonObject("status").get("errCode").getAsInt();
            if (code != 200) throw new AssertionError(path + " -> " + o);
            return o.get("data");
        }
    }

    /** The screen the host just started, created and shown. */
    static <T extends Activity> T open(Activity host, Class<T> cls) throws InterruptedException {
        Intent i = TestApp.nextStarted(host);
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    /** The finished picker's result handed to the host's onActivityResult. */
    static void answer(Activity host, Activity picker) throws InterruptedException {
        TestApp.waitFor(picker::isFinishing);
        shadowOf(host).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps row `position` of the list in the popup that is showing. */
    static void popupRow(int position) {
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(w.isShowing());
        View content = w.getContentView();
        settle(content);
        tapRow((RecyclerView) content.findViewById(R.id.recycler_view), position);
    }

    /** Taps row `position` of a laid-out list. */
    static void tapRow(RecyclerView list, int position) {
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, h);
        h.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a list under the activity's window to show a row with the text, and taps that row. */
    static void tapRowWithText(Activity a, RecyclerView list, String text) throws InterruptedException {
        View root = a.getWindow().getDecorView();
        TestApp.waitFor(() -> {
            settle(root);
            return !texts(list, text).isEmpty();
        });
        View v = texts(list, text).get(0);
        while (v.getParent() != list) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The device's GPS fix, as the Baidu stand-in reads it from Android's LocationManager. */
    static void placeAt(double lat, double lng) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
    }

    /** A JSON object of string pairs. */
    static JsonObject json(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    /** Runs posted work and lays the window out so that lists make their rows. */
    static void settle(View root) {
        shadowOf(Looper.getMainLooper()).idle();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Every shown TextView under root whose text contains the given text. */
    static List<TextView> texts(View root, String text) {
        List<TextView> out = new ArrayList<>();
        collect(root, text, out);
        return out;
    }

    /** The first shown TextView whose text is exactly text, or null. */
    static TextView text(View root, String text) {
        for (TextView t : texts(root, text)) if (text.equals(t.getText().toString())) return t;
        return null;
    }

    /** The first view of the given type under root (depth first), or null. */
    static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T t = first(((ViewGroup) root).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static void collect(View v, String text, List<TextView> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) out.add((TextView) v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), text, out);
        }
    }
}
