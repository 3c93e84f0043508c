package com.nordatec.shoot;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.nordatec.shoot.bean.ProjectInfo;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.manager.UserManager;

import java.util.List;

import replacement.server.Store;

/** What the work-record tests share: a current project for the signed-in user, typing into form rows, tapping list rows. */
final class Forms {
    private Forms() {
    }

    /** Signs in once per test class (the server lives on between its tests), then again stores the session for this test. */
    static UserInfo signIn(UserInfo before, String phone, String name) throws Exception {
        if (before == null) return TestApp.signIn(phone, name);
        UserManager.getInstance().saveUserInfo(before);
        return before;
    }

    /** Creates a project, makes it the user's current one on the server and in the app, and returns its id. */
    static String project(UserInfo me, String name) throws Exception {
        JsonObject p = TestApp.post("api/project/create", me.token, "projectName", name);
        ProjectInfo info = new Gson().fromJson(p.get("data"), ProjectInfo.class);
        TestApp.post("api/project/switch", me.token, "projectId", info.project.id);
        UserManager.getInstance().saveCurrentProject(info);
        return info.project.id;
    }

    /** The server's records of a table that belong to the project, oldest first. */
    static List<JsonObject> saved(String table, String projectId) throws Exception {
        return TestApp.server().store().where(table, x -> projectId.equals(Store.s(x, "projectId")));
    }

    /** Types into the text box inside a form row (EditItemView, RemarkItemView) or into an EditText itself. */
    static void type(Activity a, int rowId, String text) {
        View row = a.findViewById(rowId);
        EditText box = row instanceof EditText ? (EditText) row : row.findViewById(R.id.auto_et_content) != null
                ? (EditText) row.findViewById(R.id.auto_et_content) : (EditText) row.findViewById(R.id.et_remark);
        box.setText(text);
    }

    /** Waits until the list has at least n rows shown, and answers it. */
    static RecyclerView rows(View list, int n) throws InterruptedException {
        RecyclerView rv = (RecyclerView) list;
        TestApp.waitFor(() -> {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 1920);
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

    /** Taps the row at the position. */
    static void tap(RecyclerView rv, int position) {
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
