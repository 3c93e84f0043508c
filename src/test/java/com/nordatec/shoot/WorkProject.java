package com.nordatec.shoot;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.ProjectInfo;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.project.march_into.MaterialsNameBandMeasurementActivity;
import com.nordatec.shoot.views.EditItemView;
import com.nordatec.shoot.views.TextItemView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import cn.vacuumflask.commonlib.SPFileUtil;
import replacement.server.Store;

/**
 * What the work-record job tests share: a signed-in user's project made through the server's API and made current on
 * the server and in the app, the user's role in it as ProjectFragment2 caches it (sp_data/key_role), and small steps
 * a user takes on the forms (typing into a form row, answering a picker the screen started).
 */
final class WorkProject {
    private WorkProject() {
    }

    /** Creates a project as the signed-in user and makes it current; role 2 makes the user its 管理员 (the forms' gates). */
    static String open(String name, int role) throws Exception {
        String token = UserManager.getInstance().getToken();
        JsonObject created = TestApp.post("api/project/create", token, "projectName", name);
        String pid = created.getAsJsonObject("data").getAsJsonObject("project").get("id").getAsString();
        TestApp.post("api/project/switch", token, "projectId", pid);
        Store st = TestApp.server().store();
        JsonObject m = st.where("members", x -> pid.equals(Store.s(x, "projectId"))).get(0);
        m.addProperty("role", role);
        ProjectInfo p = new Gson().fromJson(get("api/project/get?projectId=" + pid).get("data"), ProjectInfo.class);
        p.project.id = pid;
        UserManager.getInstance().saveCurrentProject(p);
        SPFileUtil.setMessage(RuntimeEnvironment.getApplication(), "sp_data", "key_role", p.project.roleDescription);
        return pid;
    }

    /** A GET to the server as the signed-in user, answering the whole envelope. */
    static JsonObject get(String pathAndQuery) throws Exception {
        okhttp3.Request req = new okhttp3.Request.Builder().url(TestApp.server().baseUrl() + pathAndQuery)
                .addHeader("Authorization", "Bearer " + UserManager.getInstance().getToken()).build();
        try (okhttp3.Response resp = new okhttp3.OkHttpClient().newCall(req).execute()) {
            return new Gson().fromJson(resp.body().string(), JsonObject.class);
        }
    }

    /** A JSON POST to the server as the signed-in user (records the app would have made on another screen). */
    static JsonObject postJson(String path, String json) throws Exception {
        okhttp3.Request req = new okhttp3.Request.Builder().url(TestApp.server().baseUrl() + path)
                .addHeader("Authorization", "Bearer " + UserManager.getInstance().getToken())
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), json)).build();
        try (okhttp3.Response resp = new okhttp3.OkHttpClient().newCall(req).execute()) {
            return new Gson().fromJson(resp.body().string(), JsonObject.class);
        }
    }

    /** Types into a form row (EditItemView and the like: the row's inner EditText). */
    static void type(View row, String text) {
        settle();
        EditText e = row instanceof EditText ? (EditText) row : find(row, EditText.class);
        e.setText(text);
        settle();
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return (T) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                T t = find(g.getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** What a form row shows (TextItemView or EditItemView). */
    static String shown(Activity a, int id) {
        View v = a.findViewById(id);
        return v instanceof TextItemView ? ((TextItemView) v).getContentText() : ((EditItemView) v).getContentText();
    }

    /** Taps what a user sees labelled with the text (the nearest clickable view holding it) on the screen. */
    static void tap(Activity a, String text) {
        for (int i = 0; i < 5; i++) settle(); // 列表重绑定完再点（嵌套列表每次重绑定都换新的行）
        View label = labelled(a.getWindow().getDecorView(), text);
        if (label == null) throw new AssertionError("nothing labelled " + text + " on " + a.getClass().getSimpleName());
        View v = label;
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        settle();
    }

    /** Whether the screen shows something labelled with the text (after letting it settle). */
    static boolean has(Activity a, String text) {
        settle();
        return labelled(a.getWindow().getDecorView(), text) != null;
    }

    private static View labelled(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View t = labelled(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Lets the screen settle as between a user's steps: posted work and the next frames run. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** The row view at a position of a list on screen, laid out first. */
    static View row(RecyclerView rv, int position) {
        settle();
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        if (h == null) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            rv.layout(0, 0, 1080, 4000);
            h = rv.findViewHolderForAdapterPosition(position);
        }
        return h.itemView;
    }

    /** Starts the screen the given one started (for result) and returns it, ready for the user. */
    static <T extends Activity> T opened(Activity from, Class<T> type) throws InterruptedException {
        Intent next = TestApp.nextStarted(from);
        if (!type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("started " + next.getComponent().getClassName());
        }
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /**
     * Picks an entry on the material name/brand/unit picker a field opens: creates it there first when asked (names
     * and brands), else searches for it; then taps it and hands the result back.
     */
    static void pickMaterialDict(Activity from, View field, String name, boolean create) throws Exception {
        field.performClick();
        MaterialsNameBandMeasurementActivity picker = opened(from, MaterialsNameBandMeasurementActivity.class);
        RecyclerView list = picker.findViewById(R.id.recycler_view);
        if (create) {
            picker.findViewById(R.id.iv_menu_right_main).performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            ((EditText) d.findViewById(R.id.et_one)).setText(name);
            d.findViewById(R.id.tv_confirm).performClick();
        } else {
            ((EditText) picker.findViewById(R.id.et_search_text)).setText(name);
            picker.findViewById(R.id.iv_search).performClick();
        }
        TestApp.waitFor(() -> list.getAdapter().getItemCount() > 0
                && name.equals(((TextView) row(list, 0).findViewById(R.id.tv_content)).getText().toString()));
        row(list, 0).performClick();
        back(picker, from);
    }

    /** Hands a finished picker's result back to the screen that started it, as the system does. */
    static void back(Activity picker, Activity to) throws InterruptedException {
        shadowOf(to).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // 有的结果会引起加载（如选了单位工程后读回记住的输入，覆盖表单），用户等它的转圈结束再继续
        if (to instanceof BaseDatabindingActivity) {
            BaseDatabindingActivity<?> b = (BaseDatabindingActivity<?>) to;
            TestApp.waitFor(() -> !b.getDialogHelper().getProgressWaitingDialog().isShowing());
        }
    }
}
