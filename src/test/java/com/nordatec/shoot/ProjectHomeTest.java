/*
 * Robolectric tests of the main screen's Project tab. Each test creates a user through TestApp and
 * sets up projects, members or app tiles through the API or straight in the server store. It then
 * starts MainActivity through openMain and checks the views or the intents the screen starts,
 * which TestApp.nextStarted reports in order. One test lays the screen out at a fixed size with
 * native graphics to check tile geometry. Another drives the WebView client and the JavaScript
 * interface of the H5 home that owners get.
 */
package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.discover.projectDetail.ProjectDetailActivity;
import com.nordatec.shoot.ui.main.ExterWebActivity;
import com.nordatec.shoot.ui.main.MainActivity;
import com.nordatec.shoot.ui.main.MainFragmentPageAdapter;
import com.nordatec.shoot.ui.main.WebActivity;
import com.nordatec.shoot.ui.project.ProjectCreateActivity;
import com.nordatec.shoot.ui.project.popmenu.SwitchProjectActivity;
import com.nordatec.shoot.ui.project.task_reminder.TaskReminderRecordActivity;
import com.nordatec.shoot.utils.JsToAndroid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import replacement.server.Store;

/** The project tab of the main screen: current project, its entries, third-party apps, and the H5 home for owners. */
@RunWith(RobolectricTestRunner.class)
public class ProjectHomeTest {

    /**
     * Starts MainActivity with a plain explicit intent; tests set up the user and current project
     * before calling it.
     */
    private static MainActivity openMain() throws Exception {
        return Forms.start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    @Test
    public void currentProjectAndItsEntries() throws Exception {
        UserInfo me = TestApp.newUser("高工");
        String projectId = ProjectScreens.createProject(me.token, "钱塘新区");
        Forms.makeCurrent(me.token, projectId);
        // Inserted straight into the store as an app configuration; the tab shows it as a tile
        // labelled with its name.
        JsonObject app = new JsonObject();
        app.addProperty("name", "天气查询");
        app.addProperty("url", "https://weather.example/");
        TestApp.server().store().insert("appConfigurations", app);

        MainActivity main = openMain();
        assertEquals("钱塘新区", Forms.text(Forms.root(main), R.id.tv_construction_name));
        TextView tile = Forms.whenShown(Forms.root(main), "天气查询");
        ((View) tile.getParent()).findViewById(R.id.iv_exter1).performClick();
        Intent web = TestApp.nextStarted(main);
        assertEquals(ExterWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://weather.example/", web.getStringExtra("url"));

        // The project name opens the project switcher. The cover card opens the detail screen with
        // the project id under "string_text" in the "bundle" extra, the same keys openDetail uses.
        main.findViewById(R.id.tv_construction_name).performClick();
        assertEquals(SwitchProjectActivity.class.getName(), TestApp.nextStarted(main).getComponent().getClassName());
        main.findViewById(R.id.card_view).performClick();
        Intent detail = TestApp.nextStarted(main);
        assertEquals(ProjectDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(projectId, detail.getBundleExtra("bundle").getString("string_text"));

        main.findViewById(R.id.iv_add).performClick();
        // The add icon shows a PopupWindow rather than an activity, so it is taken from the
        // application shadow as the latest popup.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.tv_project_menu_create_project).performClick();
        assertEquals(ProjectCreateActivity.class.getName(), TestApp.nextStarted(main).getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void everyTileShowsWholeInLineWithTheRowBelowAndTaskOpensReminders() throws Exception {
        UserInfo me = TestApp.newUser("邵工");
        Forms.makeCurrent(me.token, ProjectScreens.createProject(me.token, "江南新城"));
        MainActivity main = openMain();
        View root = Forms.root(main);
        DisplayMetrics screen = main.getResources().getDisplayMetrics();
        // Measures and lays out the root at the full screen size by hand, so that views have real
        // sizes and positions. With the 360x640dp qualifiers and native graphics, text widths and
        // line counts come from real font measurement.
        root.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, screen.widthPixels, screen.heightPixels);
        // Three rows of tiles: four, four and two. Each icon is compared with the icon in the same
        // column of the first row.
        int[][] grid = {{R.id.iv_tour, R.id.iv_side, R.id.iv_materials, R.id.iv_witness_test},
                {R.id.iv_equipment_management, R.id.iv_concealed_engineering_acceptance, R.id.iv_billing, R.id.iv_supervisor_diary},
                {R.id.iv_task, R.id.iv_daily_weekly}};
        Rect shown = new Rect();
        for (int[] row : grid) {
            for (int col = 0; col < row.length; col++) {
                View icon = main.findViewById(row[col]);
                TextView label = Forms.first((View) icon.getParent(), TextView.class);
                String name = label.getText().toString();
                // A global visible rect the same size as the view means the icon is not clipped.
                // The label must also be fully visible, stay on one line and be at least as wide
                // as its measured text, so nothing is cut off.
                assertTrue(name, icon.getGlobalVisibleRect(shown) && shown.width() == icon.getWidth() && shown.height() == icon.getHeight());
                assertTrue(name, label.getGlobalVisibleRect(shown) && shown.width() == label.getWidth() && label.getLineCount() == 1
                        && label.getWidth() >= label.getPaint().measureText(name));
                int[] at = new int[2];
                int[] above = new int[2];
                icon.getLocationOnScreen(at);
                main.findViewById(grid[0][col]).getLocationOnScreen(above);
                // The icon's x must be within 1 pixel of the icon above it in row 0; in row 0 an
                // icon is compared with itself.
                assertEquals(name, above[0], at[0], 1);
            }
        }
        // These cells elsewhere on the screen are found by their text and must also fit on one
        // line.
        for (String cell : new String[]{"考勤打卡", "审批", "统计", "动态", "发现", "消息"}) {
            assertEquals(cell, 1, Forms.text(root, cell).getLineCount());
        }
        // Taps the task tile by dispatching a down and an up event at the centre of its visible
        // rect through the root. This tests the real hit test, which performClick would skip.
        main.findViewById(R.id.iv_task).getGlobalVisibleRect(shown);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            root.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, shown.exactCenterX(), shown.exactCenterY(), 0));
        }
        assertEquals(TaskReminderRecordActivity.class.getName(), TestApp.nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void noProjectYet() throws Exception {
        TestApp.newUser("韦工");
        // With no current project saved, the tab shows the no-project name, hides the entry
        // container and shows the prompt to create or join a project.
        UserManager.getInstance().saveCurrentProject(null);
        MainActivity main = openMain();
        assertEquals("暂无项目", Forms.text(Forms.root(main), R.id.tv_construction_name));
        assertEquals(View.GONE, main.findViewById(R.id.sv_container).getVisibility());
        Forms.whenShown(Forms.root(main), "暂无项目，请创建或加入项目");
    }

    @Test
    public void ownerGetsTheH5Home() throws Exception {
        UserInfo builder = TestApp.newUser("蔡工");
        String projectId = ProjectScreens.createProject(builder.token, "钱塘新区");
        UserInfo owner = TestApp.newUser("业主代表");
        Forms.join(builder.token, owner.token, projectId);
        // Sets the owner's member record's post to "业主" directly in the store; with that post the
        // tab shows the WebView home instead of the entry container.
        for (JsonObject m : TestApp.server().store().all("members")) {
            if (owner.user.id.equals(Store.s(m, "userId"))) m.addProperty("post", "业主");
        }
        Forms.makeCurrent(owner.token, projectId);

        MainActivity main = openMain();
        WebView web = main.findViewById(R.id.webView);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.sv_container).getVisibility());
        String url = shadowOf(web).getLastLoadedUrl();
        // The loaded URL carries the project id and the token with a "Bearer " prefix.
        assertTrue(url, url.contains("projectId=" + projectId) && url.contains("token=Bearer " + owner.token));

        // A page under the app's own H5 base URL.
        String notice = main.getString(R.string.custom_h5_baseUrl) + "notice";

        // The notice link is taken and loaded in the same WebView, and the screen stays open.
        assertTrue(tapLink(web, notice));
        assertEquals(notice, shadowOf(web).getLastLoadedUrl());
        assertFalse(main.isFinishing());
        // The external link is also taken, but the WebView keeps the notice page and an intent
        // with that address as its data is started instead.
        assertTrue(tapLink(web, "https://weather.example/"));
        assertEquals(notice, shadowOf(web).getLastLoadedUrl());
        assertEquals(Uri.parse("https://weather.example/"), TestApp.nextStarted(main).getData());

        ((JsToAndroid) shadowOf(web).getJavascriptInterface("mobile")).startActivity("notice");
        WebActivity sub = Forms.open(main, WebActivity.class);
        WebView page = sub.findViewById(R.id.web_view);
        String loaded = shadowOf(page).getLastLoadedUrl();
        assertTrue(tapLink(page, "https://weather.example/"));
        assertEquals(loaded, shadowOf(page).getLastLoadedUrl());
        assertEquals(Uri.parse("https://weather.example/"), TestApp.nextStarted(sub).getData());
    }

    /** The page shown has started loading, then a link on it to url is tapped: whether the app took the link. */
    private static boolean tapLink(WebView web, String url) {
        // Calls onPageStarted with the current URL first, as a WebView would before the user can
        // tap anything. The result of shouldOverrideUrlLoading is true when the client handled the
        // URL itself.
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageStarted(web, shadowOf(web).getLastLoadedUrl(), null);
        return client.shouldOverrideUrlLoading(web, url);
    }

    @Test
    public void everyPageOfTheMainPagerIsMade() throws Exception {
        TestApp.newUser("鲁工");
        // Builds the adapter on the main screen's fragment manager; every position from 0 to
        // getCount() - 1 must give a fragment.
        MainFragmentPageAdapter pages = new MainFragmentPageAdapter(openMain().getSupportFragmentManager());
        for (int position = 0; position < pages.getCount(); position++) {
            assertNotNull("page " + position, pages.getItem(position));
        }
    }
}
