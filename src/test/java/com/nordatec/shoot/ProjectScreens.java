package com.nordatec.shoot;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.nordatec.shoot.bean.ProjectInfo;
import com.nordatec.shoot.manager.UserManager;

import org.robolectric.shadows.ShadowDialog;


import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** What the project job tests share: projects made through the server's API, finding and tapping rows by their text. */
final class ProjectScreens {
    private static final OkHttpClient HTTP = new OkHttpClient();

    private ProjectScreens() {
    }

    /** Creates a project (type 0) as the given user through the server's API; answers its id. */
    static String createProject(String token, String name) throws Exception {
        JsonObject r = TestApp.post("api/project/create", token, "projectName", name, "coverKey", "cover.jpg", "type", "0");
        return r.getAsJsonObject("data").get("projectId").getAsString();
    }

    /** A GET to the server as the given user, answering the envelope's data. */
    static JsonElement get(String pathAndQuery, String token) throws Exception {
        Request r = new Request.Builder().url(TestApp.server().baseUrl() + pathAndQuery)
                .addHeader("Authorization", "Bearer " + token).build();
        try (Response resp = HTTP.newCall(r).execute()) {
            return new Gson().fromJson(resp.body().string(), JsonObject.class).get("data");
        }
    }

    /** The current project as the app keeps it, fetched from the server. */
    static void makeCurrent(String token, String projectId) throws Exception {
        TestApp.post("api/project/switch", token, "projectId", projectId);
        UserManager.getInstance().saveCurrentProject(new Gson().fromJson(get("api/project/get?projectId=" + projectId, token), ProjectInfo.class));
    }

    /**
     * Runs posted work, then lays the window out tall enough for every row (lists make their rows in layout;
     * the next traversal lays it out at the window's size again). The clock is not advanced:
     * the IM SDK's delayed service unbinding would then fail inside the SDK.
     */
    static void settle(View root) {
        shadowOf(Looper.getMainLooper()).idle();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    static View dialogRoot() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The first shown TextView under root whose text is exactly text, or null. */
    static TextView findText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = findText(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    static void dump(View v, String indent) {
        System.out.println("DUMP " + indent + v.getClass().getSimpleName() + " " + v.getWidth() + "x" + v.getHeight() + " vis=" + v.getVisibility()
                + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "")
                + (v instanceof RecyclerView ? " items=" + (((RecyclerView) v).getAdapter() == null ? -1 : ((RecyclerView) v).getAdapter().getItemCount()) : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
    }

    /** Waits for the text to be shown under root and answers its view. */
    static TextView findTextWhenShown(View root, String text) throws InterruptedException {
        TextView[] t = new TextView[1];
        TestApp.waitFor(() -> {
            settle(root);
            return (t[0] = findText(root, text)) != null;
        });
        return t[0];
    }

    /** Waits for the text to be shown under root, then taps it: the list row holding it, else the view itself. */
    static void clickText(View root, String text) throws InterruptedException {
        TextView t = findTextWhenShown(root, text);
        View v = t;
        for (ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
            if (p instanceof RecyclerView) {
                v.performClick();
                return;
            }
            v = (View) p;
        }
        t.performClick();
    }
}
