package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.bean.model.Photo;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.discover.MomentPublishActivity;
import com.nordatec.shoot.ui.main.BaseFileViewActivity;
import com.nordatec.shoot.ui.main.ConfigRecycleActivity;
import com.nordatec.shoot.ui.main.MainPageActivity;
import com.nordatec.shoot.ui.project.ProjectFileActivity;
import com.nordatec.shoot.ui.project.ProjectFileList;
import com.nordatec.shoot.ui.project.filecar.FileDetailViewActivity;
import com.nordatec.shoot.ui.project.filecar.FileExpandAdapter;
import com.nordatec.shoot.ui.project.filecar.FileSearchActivity;
import com.nordatec.shoot.ui.project.filecar.FileSearchDateActivity;
import com.nordatec.shoot.ui.project.filecar.FileSearchResultActivity;
import com.nordatec.shoot.ui.project.filecar.FileViewActivity;
import com.nordatec.shoot.views.TwoSideTextView;

import static com.nordatec.shoot.Forms.row;
import static com.nordatec.shoot.Forms.text;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;

import replacement.server.Store;

/**
 * The project file library, reached from the discover page, walks the business-type tree (unread folders
 * counted per category), lists the folders of a leaf category, and opens each of a folder's photos (downloaded),
 * which marks the folder read; its search finds a published moment's folder and heads each group of folders with
 * its business type's name, whose 查看更多 lists them all; the folder list narrows by date and enters and leaves edit
 * mode; an unpublished moment's folder reopens it in the publish screen, its business type named, to be published.
 * A search result's folder row, as the folder's own view, lists the folder's files, and its edit mode saves the
 * chosen folders' files to the file car, also after a save with none chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class FileLibraryTest {
    private static UserInfo me;
    private String projectId;

    @Before
    public void setUp() throws Exception {
        TestApp.server();
        me = Forms.signIn(me, "13800007201", "库工");
        projectId = Forms.project(me, "文件库项目");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        publishSupervision(projectId, "a-1", "脚手架连墙件检查", "upload/scaffold1.jpg", "upload/scaffold2.jpg");
    }

    /** A published supervision moment with photos, as the publish screen leaves it on the server. */
    static void publishSupervision(String projectId, String category, String content, String... photoKeys) throws Exception {
        Bitmap bmp = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        StringBuilder keys = new StringBuilder();
        for (String key : photoKeys) {
            TestApp.server().store().files.put(key, jpeg.toByteArray());
            keys.append(keys.length() == 0 ? "[" : ",").append('"').append(key).append('"');
        }
        TestApp.post("api/supervision/save", UserManager.getInstance().getToken(), "projectId", projectId,
                "subCategoryKey", category, "content", content, "ifPublished", "true",
                "pictureKeys", keys.append(']').toString());
    }

    /** 发现 → 已发布文件: the business types. */
    static ConfigRecycleActivity library() throws Exception {
        MainPageActivity discover = Forms.mainPage("发现");
        discover.findViewById(R.id.tv_discover_files).performClick();
        return Forms.open(discover, ConfigRecycleActivity.class);
    }

    /** Then the first business type (开工准备 in the shipped config): the list of its sub-types. */
    static ConfigRecycleActivity subTypes() throws Exception {
        return subTypes(0);
    }

    /** Then the business type at that position: the list of its sub-types. */
    static ConfigRecycleActivity subTypes(int type) throws Exception {
        ConfigRecycleActivity top = library();
        Forms.tap(top.findViewById(R.id.rv_content), type);
        return Forms.open(top, ConfigRecycleActivity.class);
    }

    /** Then its first sub-type: the project's files of that type. */
    static ProjectFileActivity files() throws Exception {
        return files(0, 0);
    }

    /** The project's files of the sub-type at position sub of the business type at position type. */
    static ProjectFileActivity files(int type, int sub) throws Exception {
        ConfigRecycleActivity subs = subTypes(type);
        Forms.tap(subs.findViewById(R.id.rv_content), sub);
        return Forms.open(subs, ProjectFileActivity.class);
    }

    /** The folder list of a tab of the file screen: 0 published, 1 unpublished. */
    static RecyclerView page(ProjectFileActivity files, int tab) {
        return ((ProjectFileActivity.ProjectFilePageAdapter) ((ViewPager) files.findViewById(R.id.vp_content)).getAdapter()).getItem(tab);
    }

    /** Taps a control as a user can: only when it is shown. */
    static void tapShown(View v) {
        assertTrue(v.isShown());
        v.performClick();
    }

    @Test
    public void browseCategoriesOpenFolderAndPhoto() throws Exception {
        ConfigRecycleActivity sub = subTypes();
        RecyclerView subs = sub.findViewById(R.id.rv_content);
        TestApp.waitFor(() -> "1".equals(text(row(subs, "开工前场地地形地貌"), R.id.tv_count)));   // one unread folder
        assertEquals(View.VISIBLE, row(subs, "开工前场地地形地貌").findViewById(R.id.iv_red).getVisibility());
        row(subs, "开工前场地地形地貌").performClick();

        ProjectFileActivity files = Forms.open(sub, ProjectFileActivity.class);
        RecyclerView published = page(files, 0);
        TestApp.waitFor(() -> published.getAdapter().getItemCount() == 1);
        row(published, "脚手架连墙件检查").performClick();

        ProjectFileList list = Forms.open(files, ProjectFileList.class);
        ViewGroup rows = list.findViewById(R.id.ll_content);
        assertEquals("图片", text(rows.getChildAt(1), R.id.tv_item_icon_text_text));
        rows.getChildAt(1).performClick();   // each photo's row opens that photo
        assertTrue(TestApp.nextStarted(list).getStringExtra("file_path").endsWith("upload/scaffold2.jpg"));
        rows.getChildAt(0).performClick();
        FileViewActivity photo = Forms.open(list, FileViewActivity.class);
        assertTrue(photo.getIntent().getStringExtra("file_path").endsWith("upload/scaffold1.jpg"));
        Forms.confirmDialog().findViewById(R.id.tv_confirm).performClick();   // download over mobile data
        File local = new File(((BaseFileViewActivity<?>) photo).mDownloadPath);
        TestApp.waitFor(local::isFile);
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());   // folder reported read

        sub.onStart();   // back on the category list: read states reloaded
        TestApp.waitFor(() -> "0".equals(text(row(subs, "开工前场地地形地貌"), R.id.tv_count)));
        assertEquals(View.GONE, row(subs, "开工前场地地形地貌").findViewById(R.id.iv_red).getVisibility());
    }

    @Test
    public void docOpensInAWordAppThroughTheFileProvider() throws Exception {
        TestApp.server().store().files.put("upload/plan.doc", "施工方案".getBytes(StandardCharsets.UTF_8));
        publishSupervision(projectId, "a-1", "施工方案报审", "upload/plan.doc");
        ProjectFileActivity files = files();
        RecyclerView published = page(files, 0);
        TestApp.waitFor(() -> published.getAdapter().getItemCount() == 2);
        row(published, "施工方案报审").performClick();
        ProjectFileList list = Forms.open(files, ProjectFileList.class);
        View doc = ((ViewGroup) list.findViewById(R.id.ll_content)).getChildAt(0);

        doc.performClick();   // not downloaded yet: the viewer downloads it, then hands it on
        FileViewActivity viewer = Forms.open(list, FileViewActivity.class);
        TestApp.waitFor(() -> {   // it loads a moment after it shows
            Forms.frame();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm) != null;
        });
        Forms.confirmDialog().findViewById(R.id.tv_confirm).performClick();   // download over mobile data
        Intent downloaded = TestApp.nextStarted(viewer);
        assertEquals("com.nordatec.shoot.GenericFileProvider", downloaded.getData().getAuthority());
        assertTrue((downloaded.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        doc.performClick();   // downloaded: handed on at once
        Intent cached = TestApp.nextStarted(list);
        assertEquals("application/msword", cached.getType());
        assertEquals(downloaded.getData(), cached.getData());
        assertTrue((cached.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void searchFindsAPublishedMomentsFolder() throws Exception {
        publishSupervision(projectId, "c-1", "外架连墙件缺失", "upload/tie1.jpg");   // 安全管理 → 安全检查, 安全交底
        publishSupervision(projectId, "c-2", "连墙件安全交底", "upload/tie2.jpg");
        ConfigRecycleActivity top = library();
        tapShown(top.findViewById(R.id.layout_search));
        FileSearchActivity search = Forms.open(top, FileSearchActivity.class);
        ((EditText) search.findViewById(R.id.et_search_text)).setText("连墙件");
        Forms.whenShown(Forms.root(search), "外架连墙件缺失");
        View safety = row(search.findViewById(R.id.rv_content), "外架连墙件缺失");   // all of a group's folders are asked for (count -1)
        assertEquals("安全管理", text(safety, R.id.tv_item_search_file_title));
        assertTrue(text(safety, "连墙件安全交底") != null);
        tapShown(safety.findViewById(R.id.tv_item_search_file_more));   // 查看更多, shown from two folders on
        ProjectFileActivity files = Forms.open(search, ProjectFileActivity.class);
        assertEquals("安全管理", files.getMenuHelper().getTitleText().getText().toString());
        RecyclerView found = page(files, 0);
        TestApp.waitFor(() -> found.getAdapter().getItemCount() == 2);
        row(found, "外架连墙件缺失");
        row(found, "连墙件安全交底");
        Forms.clickText(Forms.root(search), "脚手架连墙件检查");
        ProjectFileList list = Forms.open(search, ProjectFileList.class);
        assertEquals("脚手架连墙件检查", list.getMenuHelper().getTitleText().getText().toString());
        assertEquals(2, ((ViewGroup) list.findViewById(R.id.ll_content)).getChildCount());

        ((EditText) search.findViewById(R.id.et_search_text)).setText("安全检查");   // a business type's name finds its moments
        TestApp.waitFor(() -> text(Forms.root(search), "连墙件安全交底") == null);
        Forms.whenShown(Forms.root(search), "外架连墙件缺失");
    }

    /** Saves a 基坑 record and opens the search result for 基坑 once the record shows. */
    private FileSearchResultActivity pitSearchResult() throws Exception {
        draft("基坑降水记录");
        FileSearchResultActivity found = Forms.start(FileSearchResultActivity.class, new Intent()
                .putExtra("project_id", projectId).putExtra("string_text", "基坑").putExtra("business_type", "a-1"));
        Forms.whenShown(Forms.root(found), "基坑降水记录");
        return found;
    }

    @Test
    public void searchResultOnOnePageReloadsOnPullDown() throws Exception {
        FileSearchResultActivity found = pitSearchResult();
        draft("基坑回填记录");
        Forms.pullDown(found.findViewById(R.id.tr_refresh_layout));
        Forms.whenShown(Forms.root(found), "基坑回填记录");
    }

    @Test
    public void searchResultSavesAfterASaveWithNothingChosen() throws Exception {
        FileSearchResultActivity found = pitSearchResult();
        found.onMenuClickRightText();   // edit
        TextView save = ((TwoSideTextView) found.findViewById(R.id.tstv_file_search_result_edit_action)).getValueText();
        Forms.touch(save);   // nothing chosen yet
        row(found.findViewById(R.id.rv_content), "基坑降水记录").performClick();
        Forms.touch(save);
        Store store = TestApp.server().store();
        TestApp.waitFor(() -> store.all("fileCar").size() == 1);
    }

    @Test
    public void folderRowsOfSearchResultAndFolderViewListTheirFiles() throws Exception {
        FileSearchResultActivity found = pitSearchResult();
        RecyclerView folders = found.findViewById(R.id.rv_content);
        row(folders, "基坑降水记录").performClick();
        ProjectFileList list = Forms.open(found, ProjectFileList.class);
        assertEquals(1, ((ViewGroup) list.findViewById(R.id.ll_content)).getChildCount());

        FileDetailViewActivity.startActivity(found, ((FileExpandAdapter) folders.getAdapter()).getDatas().get(0));
        FileDetailViewActivity folder = Forms.open(found, FileDetailViewActivity.class);
        row(folder.findViewById(R.id.rv_content), "基坑降水记录").performClick();
        list = Forms.open(folder, ProjectFileList.class);
        assertEquals(1, ((ViewGroup) list.findViewById(R.id.ll_content)).getChildCount());
    }

    /** An unpublished moment with a photo, which the search result lists. */
    private void draft(String content) throws Exception {
        TestApp.post("api/supervision/save", me.token, "projectId", projectId, "subCategoryKey", "a-1", "content", content,
                "ifPublished", "false", "pictureKeys", "[\"upload/scaffold1.jpg\"]");
    }

    @Test
    public void dateFilterAndEditMode() throws Exception {
        UserInfo other = TestApp.newUser("旁工");   // drafts: two of today by another member, then mine of today and of 2020
        Forms.addMember(projectId, other, 1);
        for (UserInfo u : new UserInfo[]{other, other, Forms.signIn(me, null, null), me})
            TestApp.post("api/supervision/save", u.token, "projectId", projectId, "subCategoryKey", "a-1", "content", "草稿",
                    "ifPublished", "false", "pictureKeys", "[\"upload/scaffold1.jpg\"]");
        TestApp.server().store().get("supervisions", Forms.newest("supervisions")).addProperty("createdAt", "2020-01-06 09:00:00");
        publishSupervision(projectId, "a-1", "基坑支护巡查", "upload/pit.jpg");
        TestApp.server().store().get("supervisions", Forms.newest("supervisions")).addProperty("createdAt", "2020-01-06 09:00:00");
        ProjectFileActivity files = files();
        RecyclerView published = page(files, 0), unpublished = page(files, 1);
        TestApp.waitFor(() -> published.getAdapter().getItemCount() == 2 && unpublished.getAdapter().getItemCount() == 2);
        View menu = files.findViewById(R.id.layout_menu);

        tapShown(menu.findViewById(R.id.iv_menu_right_minor));   // the date filter: today only
        FileSearchDateActivity dates = Forms.open(files, FileSearchDateActivity.class);
        String[] today = Store.today().split("-");
        for (int field : new int[]{R.id.tstv_search_file_date_start_date, R.id.tstv_search_file_date_end_date}) {
            dates.findViewById(field).performClick();
            ProjectScreens.pickDate(Integer.parseInt(today[0]), Integer.parseInt(today[1]), Integer.parseInt(today[2]));
        }
        tapShown(dates.findViewById(R.id.iv_menu_right_main));
        Forms.answer(files, dates);
        TestApp.waitFor(() -> published.getAdapter().getItemCount() == 1 && unpublished.getAdapter().getItemCount() != 2);
        row(published, "脚手架连墙件检查");
        assertEquals(1, unpublished.getAdapter().getItemCount());   // only my draft of today, not another member's

        View editBar = files.findViewById(R.id.tstv_project_edit_action);
        assertFalse(editBar.isShown());
        tapShown(menu.findViewById(R.id.iv_menu_right_main));   // edit
        assertTrue(editBar.isShown());
        Forms.clickText(menu, "取消");
        assertFalse(editBar.isShown());
        assertTrue(menu.findViewById(R.id.iv_menu_right_minor).isShown());   // the date filter again
        Forms.clickText(menu, "编辑");
        assertTrue(editBar.isShown());
    }

    @Test
    public void unpublishedMomentReopenedAndPublished() throws Exception {
        ProjectFileActivity files = files(2, 0);   // 安全管理 → 安全检查; 新建 (paper files only) → scan → the publish screen, 同步到动态 off
        files.findViewById(R.id.tv_creat_job).performClick();
        Forms.clickText(Forms.dialog(), "确定");
        Photo scan = new Photo();
        scan.mPath = Forms.photo(files, "scan.jpg").getPath();
        shadowOf(files).receiveResult(TestApp.nextStarted(files), Activity.RESULT_OK, new Intent().putExtra("photo_scan_file", new Photo[]{scan}));
        MomentPublishActivity publish = Forms.open(files, MomentPublishActivity.class);
        publish.findViewById(R.id.tstv_publish_business_type).performClick();   // the type picker shows no search bar
        ConfigRecycleActivity types = Forms.open(publish, ConfigRecycleActivity.class);
        assertEquals(View.GONE, types.findViewById(R.id.layout_search).getVisibility());
        Forms.clickText(Forms.root(types), "安全管理");
        ConfigRecycleActivity subs = Forms.open(types, ConfigRecycleActivity.class);
        Forms.clickText(Forms.root(subs), "安全检查");
        Forms.answer(types, subs);
        Forms.answer(publish, types);
        ((EditText) publish.findViewById(R.id.et_publish_content)).setText("外架剪刀撑缺失");
        ((EditText) publish.findViewById(R.id.et_publish_supervision_position)).setText("3号楼");
        publish.findViewById(R.id.tv_right).performClick();
        TestApp.waitFor(publish::isFinishing);
        JsonObject saved = Forms.saved("supervisions", projectId).get(1);
        assertFalse(Store.b(saved, "ifPublished"));
        assertEquals("c-1", Store.s(saved, "subCategoryKey"));
        Forms.answer(files, publish);

        Forms.clickText(Forms.root(files), "未发布文件");
        RecyclerView unpublished = page(files, 1);
        TestApp.waitFor(() -> unpublished.getAdapter().getItemCount() == 1);
        tapShown(row(unpublished, "外架剪刀撑缺失").findViewById(R.id.rl_project_no_pulished));
        MomentPublishActivity reopened = Forms.open(files, MomentPublishActivity.class);
        EditText position = reopened.findViewById(R.id.et_publish_supervision_position);
        TestApp.waitFor(() -> "3号楼".equals(position.getText().toString()));
        assertEquals("安全检查", ((TwoSideTextView) reopened.findViewById(R.id.tstv_publish_business_type)).getValueText().getText().toString());
        position.setText("3号楼东侧");
        reopened.findViewById(R.id.rb_dynamic).performClick();
        reopened.findViewById(R.id.tv_right).performClick();
        TestApp.waitFor(reopened::isFinishing);
        assertTrue(Store.b(saved, "ifPublished"));
        assertEquals("3号楼东侧", Store.s(saved, "supervisePosition"));
        Forms.answer(files, reopened);
        TestApp.waitFor(() -> page(files, 0).getAdapter().getItemCount() == 1 && unpublished.getAdapter().getItemCount() == 0);
    }
}
