package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.ProjectInfo;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.supervision.PhotoSimpleCropActivity;
import com.nordatec.shoot.views.TwoSideTextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.function.Predicate;

import cn.vacuumflask.commonlib.SPFileUtil;
import replacement.server.Store;

/**
 * What the tests share: projects and members made through the server's API and made current on the server and in
 * the app, and what a user does on the screens (typing into form rows, finding and tapping views, list rows and
 * dialogs, opening the screens the app starts and handing back their results).
 */
final class Forms {
    private Forms() {
    }

    /** Signs in once per test class (the server lives on between its tests), then again stores the session for this test. */
    static UserInfo signIn(UserInfo before, String phone, String name) throws Exception {
        if (before == null) return TestApp.signIn(phone, name);
        UserManager.getInstance().saveUserInfo(before);
        return before;
    }

    /** Creates a project as the user with api/project/create's form fields (projectName first) and answers its id. */
    static String create(String token, String... fields) throws Exception {
        JsonObject r = TestApp.post("api/project/create", token, fields);
        return r.getAsJsonObject("data").getAsJsonObject("project").get("id").getAsString();
    }

    /** Makes the project the user's current one, on the server and in the app (as SwitchProjectActivity does). */
    static ProjectInfo makeCurrent(String token, String projectId) throws Exception {
        TestApp.post("api/project/switch", token, "projectId", projectId);
        ProjectInfo p = new Gson().fromJson(TestApp.call("GET", "api/project/get?projectId=" + projectId, token, null), ProjectInfo.class);
        UserManager.getInstance().saveCurrentProject(p);
        return p;
    }

    /** Creates a project, makes it the user's current one on the server and in the app, and returns its id. */
    static String project(UserInfo me, String name) throws Exception {
        String id = create(me.token, "projectName", name);
        makeCurrent(me.token, id);
        return id;
    }

    /** As project(), with the user's role in it set (2 makes them 管理员, the forms' gates) and cached as ProjectFragment2 does. */
    static String project(UserInfo me, String name, int role) throws Exception {
        String id = create(me.token, "projectName", name);
        TestApp.server().store().where("members", x -> id.equals(Store.s(x, "projectId"))).get(0).addProperty("role", role);
        ProjectInfo p = makeCurrent(me.token, id);
        SPFileUtil.setMessage(RuntimeEnvironment.getApplication(), "sp_data", "key_role", p.project.roleDescription);
        return id;
    }

    /** Puts the user into the project (role 1 member, 2 manager) and makes it that user's current project on the server. */
    static void addMember(String projectId, UserInfo u, int role) throws Exception {
        JsonObject m = TestApp.json("projectId", projectId, "userId", u.user.id);
        m.addProperty("role", role);
        TestApp.server().store().insert("members", m);
        TestApp.post("api/project/switch", u.token, "projectId", projectId);
    }

    /** The member applies to join and the owner lets him in, through the server's API. */
    static void join(String ownerToken, String memberToken, String projectId) throws Exception {
        JsonObject a = TestApp.post("api/project/user/submitJoinApplication", memberToken, "projectId", projectId);
        TestApp.post("api/project/user/assessApplication", ownerToken,
                "applicationId", a.getAsJsonObject("data").get("applicationId").getAsString(), "ifAgree", "true");
    }

    /** The server's records of a table that belong to the project, oldest first. */
    static List<JsonObject> saved(String table, String projectId) throws Exception {
        return TestApp.server().store().where(table, x -> projectId.equals(Store.s(x, "projectId")));
    }

    /** The id of the newest row of a server table. */
    static String newest(String table) throws Exception {
        List<JsonObject> all = TestApp.server().store().all(table);
        return all.get(all.size() - 1).get("id").getAsString();
    }

    static void type(Activity a, int rowId, String text) {
        type(a.findViewById(rowId), text);
    }

    /**
     * Types into the text box inside a form row (EditItemView, RemarkItemView and the like) or into an EditText itself,
     * letting a frame pass before and after, as typing takes a moment (the forms bind in frames).
     */
    static void type(View row, String text) {
        frame();
        (row instanceof EditText ? (EditText) row : first(row, EditText.class)).setText(text);
        frame();
    }

    /** Lets a frame pass: posted work and the next frames run (the clock moves on by 20 ms). */
    static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The value text of a two-sided row (TwoSideTextView). */
    static String value(Activity a, int id) {
        return ((TwoSideTextView) a.findViewById(id)).getValueText().getText().toString();
    }

    /** The first view of the type under root that matches (depth first), or null. */
    static <T extends View> T first(View root, Class<T> type, Predicate<? super T> p) {
        if (type.isInstance(root) && p.test(type.cast(root))) return type.cast(root);
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = first(g.getChildAt(i), type, p);
                if (found != null) return found;
            }
        }
        return null;
    }

    static <T extends View> T first(View root, Class<T> type) {
        return first(root, type, v -> true);
    }

    /** The first shown TextView (not an input field) under root whose text is exactly text, or null. */
    static TextView text(View root, String text) {
        return text(root, text::equals);
    }

    /** The first shown TextView (not an input field) under root whose text matches, or null. */
    static TextView text(View root, Predicate<String> text) {
        return first(root, TextView.class, v -> !(v instanceof EditText) && v.isShown() && text.test(v.getText().toString()));
    }

    /** Waits for the text to be shown under root and answers its view. */
    static TextView whenShown(View root, String text) throws InterruptedException {
        return whenShown(root, text::equals);
    }

    static TextView whenShown(View root, Predicate<String> text) throws InterruptedException {
        TextView[] t = new TextView[1];
        TestApp.waitFor(() -> {
            settle(root);
            return (t[0] = text(root, text)) != null;
        });
        return t[0];
    }

    /**
     * Waits for the text to be shown under root, then taps it as a user does: the nearest view holding it that listens
     * to clicks, or the list row holding it.
     */
    static void clickText(View root, String text) throws InterruptedException {
        clickText(root, text::equals);
    }

    static void clickText(View root, Predicate<String> text) throws InterruptedException {
        View v = whenShown(root, text);
        while (!v.hasOnClickListeners()) {
            ViewParent p = v.getParent();
            if (p instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) p;
                int pos = list.getPositionForView(v);
                list.performItemClick(v, pos, list.getItemIdAtPosition(pos));
                return;
            }
            if (p instanceof RecyclerView || !(p instanceof View)) break;
            v = (View) p;
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The window of the dialog shown last. */
    static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The app's showing confirm dialog (AndPermission's wait dialog may have opened after it). */
    static Dialog confirmDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.tv_confirm) != null) return d;
        }
        throw new AssertionError("no confirm dialog");
    }

    /** Lays the view out at phone size (a list makes its rows in layout). */
    static void layOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    /**
     * Runs posted work, then lays the window out (the next traversal lays it out at the window's size again). The
     * clock is not advanced: the IM SDK's delayed service unbinding would then fail inside the SDK.
     */
    static void settle(View root) {
        shadowOf(Looper.getMainLooper()).idle();
        layOut(root);
    }

    /** Waits until the list has at least n rows shown, and answers it. */
    static RecyclerView rows(View list, int n) throws InterruptedException {
        RecyclerView rv = (RecyclerView) list;
        TestApp.waitFor(() -> {
            layOut(rv);
            return rv.getChildCount() >= n;
        });
        return rv;
    }

    /** The list of the record screen's tab that shows the given fragment. */
    static RecyclerView tab(FragmentActivity a, Class<? extends Fragment> tab) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) return f.getView().findViewById(R.id.recycler_view);
        }
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** The row view at position, after laying the list out and scrolling to it (it may sit in a page or dialog not yet measured). */
    static View row(RecyclerView rv, int position) {
        layOut(rv);
        rv.scrollToPosition(position);
        layOut(rv);
        RecyclerView.ViewHolder vh = rv.findViewHolderForAdapterPosition(position);
        if (vh == null) throw new AssertionError("no row " + position + " of " + count(rv));
        return vh.itemView;
    }

    /** The list's row showing the given text, after laying the list out. */
    static View row(RecyclerView list, String label) {
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), label) != null) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + label);
    }

    /** Taps the row at the position. */
    static void tap(RecyclerView rv, int position) {
        row(rv, position).performClick();
    }

    /** Taps row `position` of the list in the popup that is showing. */
    static void popupRow(int position) {
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(w.isShowing());
        tap(w.getContentView().findViewById(R.id.recycler_view), position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's tap (down, then up) on views that listen to touches rather than clicks. */
    static void touch(View v) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** Draws the screen once, as the device does before the user acts (views that lay out their image while drawing). */
    static void draw(Activity screen) {
        View root = root(screen);
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /**
     * Starts the screen the intent opens (its target, when it names one, must be that screen) and lays it out once
     * before any answer from the server can arrive, as on a device, where the first frame comes well before the
     * network answers (pager screens make their pages in that first layout). The server serves nothing while its
     * store is locked.
     */
    static <T extends Activity> T start(Class<T> cls, Intent intent) throws Exception {
        if (intent.getComponent() != null) assertEquals(cls.getName(), intent.getComponent().getClassName());
        synchronized (TestApp.server().store()) {
            T a = Robolectric.buildActivity(cls, intent).setup().get();
            settle(root(a));
            return a;
        }
    }

    /** Starts, as the real screen, the activity that `from` has just started. */
    static <T extends Activity> T open(Activity from, Class<T> cls) throws Exception {
        Intent next = TestApp.nextStarted(from);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return start(cls, next);
    }

    /** Once the picker (started by host) has finished, hands its result back to host, as the system does. */
    static void answer(Activity host, Activity picker) throws InterruptedException {
        TestApp.waitFor(picker::isFinishing);
        shadowOf(host).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the screen's loading spinner to go, as a user waits before going on. */
    static void loaded(Activity screen) throws InterruptedException {
        TestApp.waitFor(() -> !((BaseDatabindingActivity<?>) screen).getDialogHelper().getProgressWaitingDialog().isShowing());
    }

    /** A small JPEG in the app's cache folder, standing for a photo in the gallery. */
    static File photo(Context context, String name) throws IOException {
        File f = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    /**
     * After the app has shown its take/choose photo dialog: choose "从相册选择", answer the album with the photo and
     * the crop screen with it unchanged.
     */
    static void pickPhoto(Activity a, File photo) throws InterruptedException {
        shadowOf(a.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");
        clickText(dialog(), "从相册选择");
        Intent album = TestApp.nextStarted(a);
        shadowOf(a).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = TestApp.nextStarted(a);
        assertEquals(PhotoSimpleCropActivity.class.getName(), crop.getComponent().getClassName());
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("file_path", photo.getPath()));
    }

    /** The discover ("发现") or chat ("消息") page, opened as a user does: the main screen, then that cell of its Project tab. */
    static com.nordatec.shoot.ui.main.MainPageActivity mainPage(String cell) throws Exception {
        Activity main = start(com.nordatec.shoot.ui.main.MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.nordatec.shoot.ui.main.MainActivity.class));
        clickText(root(main), cell);
        return open(main, com.nordatec.shoot.ui.main.MainPageActivity.class);
    }

    /** The user drags the list up past its end, which loads the next page. */
    static void pullUp(View layout) {
        long t = SystemClock.uptimeMillis();
        layout.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 2000, 0));
        layout.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 10, 1900, 0));
        layout.onTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 10, 0, 0));
        layout.onTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 10, 0, 0));
    }

    /** The user drags the list down from its top, which reloads it. */
    static void pullDown(View layout) {
        long t = SystemClock.uptimeMillis();
        layout.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 0, 0));
        layout.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 10, 100, 0));
        layout.onTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 10, 2000, 0));
        layout.onTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 10, 2000, 0));
    }
}
