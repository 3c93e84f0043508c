package com.nordatec.shoot;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.nordatec.shoot.bean.ProjectInfo;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.company.CompanySearchActivity;
import com.nordatec.shoot.ui.discover.projectDetail.ProjectDetailActivity;
import com.nordatec.shoot.ui.discover.projectDetail.ProjectSettingActivity;
import com.nordatec.shoot.ui.main.SingleSearchActivity;
import com.nordatec.shoot.views.TwoSideTextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;


import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import replacement.server.Store;

/** What the project job tests share: projects made through the server's API, finding and tapping rows by their text. */
final class ProjectScreens {
    private static final OkHttpClient HTTP = new OkHttpClient();

    private ProjectScreens() {
    }

    private static int phones;

    /** Signs in a newly registered user (the server lives as long as the test class: each test takes a new phone). */
    static UserInfo signInNew(String name) throws Exception {
        TestApp.server();
        return TestApp.signIn(String.format("1390000%04d", ++phones), name);
    }

    /** Creates a project (type 0) as the given user through the server's API; answers its id. */
    static String createProject(String token, String name) throws Exception {
        JsonObject r = TestApp.post("api/project/create", token, "projectName", name, "coverKey", "cover.jpg", "type", "0");
        return r.getAsJsonObject("data").get("projectId").getAsString();
    }

    /** The member applies to join and the owner lets him in, through the server's API. */
    static void join(String ownerToken, String memberToken, String projectId) throws Exception {
        JsonObject a = TestApp.post("api/project/user/submitJoinApplication", memberToken, "projectId", projectId);
        TestApp.post("api/project/user/assessApplication", ownerToken,
                "applicationId", a.getAsJsonObject("data").get("applicationId").getAsString(), "ifAgree", "true");
    }

    /** The user's role in the project as the server keeps it: 0 not a member, 1 member, 2 manager, 3 creator. */
    static int role(String projectId, String userId) throws Exception {
        for (JsonObject m : TestApp.server().store().all("members")) {
            if (projectId.equals(Store.s(m, "projectId")) && userId.equals(Store.s(m, "userId"))) return Store.i(m, "role");
        }
        return 0;
    }

    /** Opens the project's detail screen as the project tab's cover card does, and waits for its data. */
    static ProjectDetailActivity openDetail(String name, String projectId) throws Exception {
        Bundle b = new Bundle();
        b.putString("activity_title", name);
        b.putString("string_text", projectId);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ProjectDetailActivity.class).putExtra("bundle", b);
        ProjectDetailActivity a = start(ProjectDetailActivity.class, i);
        TestApp.waitFor(() -> !value(a, R.id.tstv_project_detail_member).isEmpty());
        return a;
    }

    /** From the detail screen's menu, opens the item with the given text and answers the screen it starts. */
    static <T extends Activity> T openFromMenu(ProjectDetailActivity detail, String item, Class<T> cls) throws Exception {
        detail.findViewById(R.id.iv_menu_right_main).performClick();
        clickText(dialogRoot(), item);
        return startNext(detail, cls);
    }

    /** Opens the project settings from the detail screen's menu (as the owner or a manager). */
    static ProjectSettingActivity openSettings(String name, String projectId) throws Exception {
        return openFromMenu(openDetail(name, projectId), "项目设置", ProjectSettingActivity.class);
    }

    /** Types into a DoubleLineEditView. */
    static void setValue(Activity a, int id, String text) {
        ((EditText) a.findViewById(id).findViewById(R.id.et_double_line_edit_value)).setText(text);
    }

    /** Picks a date in the DatePickerHelper dialog the app has just shown. */
    static void pickDate(int year, int month, int day) {
        findView(dialogRoot(), DatePicker.class).updateDate(year, month - 1, day);
        dialogRoot().findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The value text of a two-sided row (TwoSideTextView). */
    static String value(Activity a, int id) {
        return ((TwoSideTextView) a.findViewById(id)).getValueText().getText().toString();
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

    /** The first view of the given class under root, or null. */
    static <T extends View> T findView(View root, Class<T> cls) {
        if (cls.isInstance(root)) return cls.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T t = findView(((ViewGroup) root).getChildAt(i), cls);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The first shown TextView (not an input field) under root whose text is exactly text, or null. */
    static TextView findText(View root, String text) {
        if (root instanceof TextView && !(root instanceof EditText) && root.isShown() && text.equals(((TextView) root).getText().toString())) {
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


    /**
     * Starts the screen and lays it out once before any answer from the server can arrive, as on a device, where the
     * first frame comes well before the network answers (pager screens make their pages in that first layout and
     * fill them from the answers). The server serves nothing while its store is locked.
     */
    static <T extends Activity> T start(Class<T> cls, Intent intent) throws Exception {
        synchronized (TestApp.server().store()) {
            T a = Robolectric.buildActivity(cls, intent).setup().get();
            settle(root(a));
            return a;
        }
    }

    /** Starts, as the real screen, the activity that `from` has just started. */
    static <T extends Activity> T startNext(Activity from, Class<T> cls) throws Exception {
        Intent next = TestApp.nextStarted(from);
        if (!cls.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("started " + next.getComponent().getClassName() + ", not " + cls.getName());
        }
        return start(cls, next);
    }

    /** Once `child` (started by `parent`) has finished, hands its result back to `parent`. */
    static void returnResult(Activity parent, Activity child) throws InterruptedException {
        TestApp.waitFor(child::isFinishing);
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /**
     * From a screen that has just opened the company search (SingleSearchActivity type 0): search the name, choose the
     * company, confirm, and hand the choice back through the search screens to `a`.
     */
    static void pickCompany(Activity a, String name) throws Exception {
        SingleSearchActivity single = startNext(a, SingleSearchActivity.class);
        single.findViewById(R.id.layout_search).performClick();
        CompanySearchActivity search = startNext(single, CompanySearchActivity.class);
        ((EditText) search.findViewById(R.id.et_search_text)).setText(name);
        clickText(root(search), name);
        clickText(dialogRoot(), "确定");
        returnResult(single, search);
        returnResult(a, single);
    }

    /**
     * After the app has shown its take/choose photo dialog: choose "from album", answer the album with a small JPEG
     * and the crop screen with it unchanged (neither screen is the subject here).
     */
    static void pickPhoto(Activity a) throws Exception {
        shadowOf(a.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");
        clickText(dialogRoot(), "从相册选择");
        Intent album = TestApp.nextStarted(a);
        File jpg = new File(a.getCacheDir(), "photo" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(jpg)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(a).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpg)));
        Intent crop = TestApp.nextStarted(a);
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("file_path", jpg.getPath()));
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

    /** Waits for the text to be shown under root, then taps it: a button itself, else the list row holding it, else the view. */
    static void clickText(View root, String text) throws InterruptedException {
        TextView t = findTextWhenShown(root, text);
        if (t.hasOnClickListeners()) {
            t.performClick();
            return;
        }
        View v = t;
        for (ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
            if (p instanceof RecyclerView) {
                v.performClick();
                return;
            }
            if (p instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) p;
                int pos = list.getPositionForView(v);
                list.performItemClick(v, pos, list.getItemIdAtPosition(pos));
                return;
            }
            v = (View) p;
        }
        t.performClick();
    }
}
