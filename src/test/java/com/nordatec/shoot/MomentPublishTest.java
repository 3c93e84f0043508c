/*
 * Drives the supervision moment publish screen, opened the way the project file library opens it,
 * with one scanned page already attached. Tests add photos through the camera or the album and set
 * the business level, or the business type and its table. They then either publish, checking the
 * saved record and uploaded files in the store, or leave, checking the draft kept in preferences
 * under the user's id. Each screen a step starts is built from the intent it started, and its
 * result is passed back with Forms.answer or receiveResult in the order the screens were stacked.
 * Gallery serves the image rows the album screens query.
 */
package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.bean.model.Photo;
import com.nordatec.shoot.manager.PreferenceManager;
import com.nordatec.shoot.ui.discover.BusinessLevelActivity;
import com.nordatec.shoot.ui.discover.BusinessTableActivity;
import com.nordatec.shoot.ui.discover.BusinessTableSuggestionDetailActivity;
import com.nordatec.shoot.ui.discover.MomentPublishActivity;
import com.nordatec.shoot.ui.main.ConfigRecycleActivity;
import com.nordatec.shoot.ui.project.ProjectFileActivity;
import com.nordatec.shoot.ui.supervision.PhotoChooseActivity;
import com.nordatec.shoot.ui.supervision.PhotoChooseListActivity;
import com.nordatec.shoot.ui.supervision.PhotoEditActivity;
import com.nordatec.shoot.ui.supervision.PhotoShootActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import replacement.server.Store;

/** Publish a supervision moment with a photo, a scan, its severity and place; or keep it as a draft. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {JpegCamera.class, FileImageDecoder.class})
public class MomentPublishTest {
    // Static, so the signed-in user outlives each test instance; Forms.signIn receives the earlier
    // value on every setUp.
    private static UserInfo me;
    private String projectId;
    private Store store;

    @Before
    public void setUp() throws Exception {
        store = TestApp.server().store();
        me = Forms.signIn(me, "13800000691", "王工");
        projectId = Forms.project(me, "滨江花园");
        // Grants camera and storage permissions up front so the permission checks in the camera
        // and album screens pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        JpegCamera.install();
    }

    @Test
    public void publishWithPhotoScanAndSeverity() throws Exception {
        MomentPublishActivity publish = scannedPage();
        publish.findViewById(R.id.tv_right).performClick();
        // Publishing before anything is filled in must only raise the 请填写完整 toast.
        assertEquals("请填写完整", ShadowToast.getTextOfLatestToast());
        assertTrue(publish.findViewById(R.id.iv_publish_scan_files).isShown());   // this type has no table row

        RecyclerView photos = publish.findViewById(R.id.rv_content);
        Forms.tap(photos, 0);   // add a photo: shoot it
        Forms.clickText(Forms.dialog(), "拍照");
        PhotoShootActivity shoot = Forms.open(publish, PhotoShootActivity.class);
        shoot.findViewById(R.id.iv_take_photo_take).performClick();
        // The edit screen is built from the intent the shoot screen started, drawn on and
        // confirmed. Its result goes back to the shoot screen before the shoot screen reports to
        // the publish screen.
        PhotoEditActivity edit = Robolectric.buildActivity(PhotoEditActivity.class, TestApp.nextStarted(shoot)).setup().get();
        Forms.draw(edit);
        edit.findViewById(R.id.layout_menu).findViewById(R.id.tv_right).performClick();   // 完成
        Forms.answer(shoot, edit);
        shoot.findViewById(R.id.tv_btn_take_photo_finish).performClick();
        Forms.answer(publish, shoot);
        assertEquals(2, Forms.count(photos));   // the photo and the add tile
        publish.findViewById(R.id.tstv_publish_business_level).performClick();
        // The level picker is started for a result, so the same intent is used both to build it
        // and later to deliver its result code and intent back with receiveResult.
        Intent pick = shadowOf(publish).getNextStartedActivityForResult().intent;
        BusinessLevelActivity level = Robolectric.buildActivity(BusinessLevelActivity.class, pick).setup().get();
        // Choosing the heavy level and then leaving by back is expected to store businessGrade 3
        // below.
        level.findViewById(R.id.tv_business_level_heavy).performClick();
        level.findViewById(R.id.iv_menu_left).performClick();
        shadowOf(publish).receiveResult(pick, shadowOf(level).getResultCode(), shadowOf(level).getResultIntent());
        ((EditText) publish.findViewById(R.id.et_publish_content)).setText("二层梁底模板下挠");
        ((EditText) publish.findViewById(R.id.et_publish_supervision_position)).setText("2号楼二层");
        publish.findViewById(R.id.rb_dynamic).performClick();
        publish.findViewById(R.id.tv_right).performClick();

        // The store is read only after the screen finishes. It must hold exactly one supervision,
        // with one picture key and one scan key, each backed by a stored file.
        TestApp.waitFor(publish::isFinishing);
        List<JsonObject> saved = Forms.saved("supervisions", projectId);
        assertEquals(1, saved.size());
        JsonObject sv = saved.get(0);
        assertEquals("二层梁底模板下挠", Store.s(sv, "content"));
        assertEquals("2号楼二层", Store.s(sv, "supervisePosition"));
        assertEquals(3, Store.i(sv, "businessGrade"));
        assertTrue(Store.b(sv, "ifPublished"));
        JsonArray pictures = sv.getAsJsonArray("pictureKeys");
        JsonArray scans = sv.getAsJsonArray("scanimgKeys");
        assertEquals(1, pictures.size());
        assertEquals(1, scans.size());
        assertNotNull(store.files.get(pictures.get(0).getAsString()));
        assertNotNull(store.files.get(scans.get(0).getAsString()));

        // the next moment, from the album of ten photos (its list stays open after that publish): with none held it
        // offers 9 and refuses a 10th; on another, one photo is chosen, then one more, and with two held the 8th is refused
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        assertEquals(9, fromAlbum(scannedPage(), 9, 10));   // nine photos, the add tile hidden
        MomentPublishActivity next = scannedPage();
        assertEquals(2, fromAlbum(next, 9, 1));   // the photo and the add tile
        assertEquals(3, fromAlbum(next, 8, 1));
        assertEquals(9, fromAlbum(next, 7, 8));
    }

    @Test
    public void leavingSavesItAsADraft() throws Exception {
        MomentPublishActivity publish = scannedPage();
        ((EditText) publish.findViewById(R.id.et_publish_content)).setText("基坑边堆土过高");
        publish.findViewById(R.id.iv_menu_left).performClick();
        Forms.clickText(Forms.dialog(), "确定");

        assertTrue(publish.isFinishing());
        // Drafts are kept in preferences under the user id followed by drafts_string_set; the
        // stored string is passed as the assertion message, so a failure shows it.
        String drafts = PreferenceManager.getString(me.user.id + "drafts_string_set", null);
        assertTrue(drafts, drafts.contains("基坑边堆土过高"));
        // Leaving must save nothing to the server.
        assertTrue(Forms.saved("supervisions", projectId).isEmpty());
    }

    @Test
    public void aDraftSavedAfterTheLastWasDeletedCanBeRead() throws Exception {
        // Starts from an empty JSON array; after leaving, exactly one draft must parse from the
        // stored string.
        PreferenceManager.saveValue(me.user.id + "drafts_string_set", "[]");   // as the drafts box leaves it
        MomentPublishActivity publish = scannedPage();
        ((EditText) publish.findViewById(R.id.et_publish_content)).setText("基坑边堆土过高");
        publish.findViewById(R.id.iv_menu_left).performClick();
        Forms.clickText(Forms.dialog(), "确定");
        String drafts = PreferenceManager.getString(me.user.id + "drafts_string_set", null);
        assertEquals(drafts, 1, JsonParser.parseString(drafts).getAsJsonArray().size());
    }

    @Test
    public void businessTypeTableTakesAPresetSuggestion() throws Exception {
        MomentPublishActivity publish = scannedPage();
        // the shipped config: 质量控制 / 旁站监理 has a table that offers preset suggestions
        businessType(publish, "质量控制", "旁站监理");
        // Choosing this type must show the table row; the table is then filled and saved once
        // before being reopened.
        assertEquals(View.VISIBLE, publish.findViewById(R.id.ll_publish_business_table_container).getVisibility());

        publish.findViewById(R.id.ll_publish_business_table_container).performClick();
        BusinessTableActivity first = Forms.open(publish, BusinessTableActivity.class);
        ((EditText) first.findViewById(R.id.et_table_importance_step)).setText("二层梁板浇筑");
        ((EditText) first.findViewById(R.id.et_table_construction_org)).setText("中建八局");
        ((EditText) first.findViewById(R.id.et_table_project_name)).setText("滨江花园");
        // The right menu icon saves the table, and Forms.answer carries its result to the publish
        // screen.
        first.findViewById(R.id.iv_menu_right_main).performClick();
        Forms.answer(publish, first);

        publish.findViewById(R.id.ll_publish_business_table_container).performClick();   // again: it keeps its answers
        BusinessTableActivity table = Forms.open(publish, BusinessTableActivity.class);
        assertEquals("中建八局", ((EditText) table.findViewById(R.id.et_table_construction_org)).getText().toString());
        table.findViewById(R.id.tv_table_title_suggestion).performClick();
        BusinessTableSuggestionDetailActivity suggestions = Forms.open(table, BusinessTableSuggestionDetailActivity.class);
        suggestions.findViewById(R.id.tv_btn_table_suggestion_detail_new).performClick();   // empty input: the presets
        Forms.clickText(Forms.dialog(), "复查钢筋间距");
        suggestions.findViewById(R.id.tv_btn_table_suggestion_detail_new).performClick();
        suggestions.findViewById(R.id.iv_menu_left).performClick();
        Forms.answer(table, suggestions);
        // After the suggestion screen's result reaches the table, the chosen preset must be the
        // first row of the table's suggestion list.
        assertEquals("复查钢筋间距", Forms.text(Forms.row(table.findViewById(R.id.rv_table_suggestion), 0), R.id.tv_search_content));
        table.findViewById(R.id.iv_menu_right_main).performClick();
        Forms.answer(publish, table);
        ((EditText) publish.findViewById(R.id.et_publish_content)).setText("二层梁板浇筑旁站");
        ((EditText) publish.findViewById(R.id.et_publish_supervision_position)).setText("2号楼二层");
        publish.findViewById(R.id.tv_right).performClick();

        TestApp.waitFor(publish::isFinishing);
        JsonObject sv = Forms.saved("supervisions", projectId).get(0);
        // The sub type is expected under subCategoryKey b-1. The table is sent as an object whose
        // suggestion is a JSON array and whose basic part carries, as constructionUnit, the
        // construction org typed earlier.
        assertEquals("b-1", Store.s(sv, "subCategoryKey"));
        JsonObject sent = sv.getAsJsonObject("tableString");
        assertEquals("[\"复查钢筋间距\"]", sent.get("suggestion").toString());
        assertEquals("中建八局", sent.getAsJsonObject("basic").get("constructionUnit").getAsString());
    }

    @Test
    public void aDraftKeepsTheChosenTopBusinessTypeByName() throws Exception {
        MomentPublishActivity publish = scannedPage();
        businessType(publish, "质量控制", "旁站监理");
        publish.findViewById(R.id.iv_menu_left).performClick();
        Forms.clickText(Forms.dialog(), "确定");
        JsonArray drafts = JsonParser.parseString(PreferenceManager.getString(me.user.id + "drafts_string_set", null)).getAsJsonArray();
        // Reads the last entry of the stored draft array, where the draft just saved is expected,
        // and checks that the top type is kept by its name.
        assertEquals("质量控制", drafts.get(drafts.size() - 1).getAsJsonObject().get("topBusinessType").getAsString());
    }

    /** The business type row: the top type, then its sub type in the config chooser. */
    private static void businessType(MomentPublishActivity publish, String top, String sub) throws Exception {
        // The top-level chooser starts a second ConfigRecycleActivity for the sub types. Results
        // go back innermost first: the sub chooser to the top chooser, then the top chooser to the
        // publish screen.
        publish.findViewById(R.id.tstv_publish_business_type).performClick();
        ConfigRecycleActivity types = Forms.open(publish, ConfigRecycleActivity.class);
        Forms.clickText(Forms.root(types), top);
        ConfigRecycleActivity subs = Forms.open(types, ConfigRecycleActivity.class);
        Forms.clickText(Forms.root(subs), sub);
        Forms.answer(types, subs);
        Forms.answer(publish, types);
    }

    /**
     * From the publish screen's add tile, 从相册选择: the album's all-photos screen offers `limit` photos; `taps` of
     * them are tapped (the count shows each pick up to the limit, past it the toast refuses) and returned with 完成.
     * Answers the publish screen's photo rows after.
     */
    private static int fromAlbum(MomentPublishActivity publish, int limit, int taps) throws Exception {
        RecyclerView grid = publish.findViewById(R.id.rv_content);
        // Taps the last grid item, the add tile, and then picks 从相册选择 from the dialog.
        Forms.tap(grid, Forms.count(grid) - 1);
        Forms.clickText(Forms.dialog(), "从相册选择");
        PhotoChooseListActivity album = Forms.open(publish, PhotoChooseListActivity.class);
        // The album list must stay open while the chooser it starts runs, because the chooser's
        // result is answered back to it afterwards.
        assertFalse(album.isFinishing());
        Intent open = TestApp.nextStarted(album);
        // The limit handed to the chooser must be the one the caller expects for the photos
        // already held.
        assertEquals(limit, open.getIntExtra("photo_choose_limit_count", 0));
        PhotoChooseActivity choose = Forms.start(PhotoChooseActivity.class, open);
        RecyclerView photos = choose.findViewById(R.id.rv_content);
        // The chooser's list fills in later and must end up showing all ten Gallery photos.
        TestApp.waitFor(() -> Forms.count(photos) == 10);
        TextView count = choose.findViewById(R.id.tv_photo_choose_count);
        // Clears earlier toasts so the check after the loop sees only a toast raised by these
        // taps, or none.
        ShadowToast.reset();
        for (int i = 1; i <= taps; i++) {
            Forms.row(photos, i - 1).findViewById(R.id.fl_item_choose_photo_selected).performClick();
            // The count shows min(i, limit), and is blank while hidden. With limit 9 and 10 taps
            // it reads 1 through 9, and stays at 9 on the 10th tap.
            assertEquals(String.valueOf(Math.min(i, limit)), count.isShown() ? count.getText().toString() : "");
        }
        assertEquals(taps > limit ? "最多只能选择" + limit + "张图片" : null, ShadowToast.getTextOfLatestToast());
        // Toggling the first photo shows one less, then the same count again. With one pick that
        // is 0, when the count must be hidden, and then 1.
        for (int shown : new int[]{Math.min(taps, limit) - 1, Math.min(taps, limit)}) {   // the first photo off and on again
            Forms.row(photos, 0).findViewById(R.id.fl_item_choose_photo_selected).performClick();
            assertEquals(shown == 0 ? "" : String.valueOf(shown), count.isShown() ? count.getText().toString() : "");
        }
        assertTrue(choose.findViewById(R.id.tv_btn_photo_choose_finish).isEnabled());
        choose.findViewById(R.id.tv_btn_photo_choose_finish).performClick();
        Forms.answer(album, choose);
        Forms.answer(publish, album);
        // Returns how many items the publish grid holds once both results have been answered,
        // including the add tile when it is shown.
        return Forms.count(grid);
    }

    /** The phone's gallery: MediaStore's image table, ten photos in the cache folder. */
    public static class Gallery extends ContentProvider {
        /**
         * An in-memory database, so each provider instance starts with an empty images table.
         */
        private final SQLiteDatabase db = SQLiteDatabase.create(null);

        @Override
        public boolean onCreate() {
            db.execSQL("create table images (_id integer primary key, _data text, _display_name text, description text,"
                    + " bucket_id text, mime_type text, date_modified integer)");
            for (int i = 1; i <= 10; i++) {
                try {
                    File f = Forms.photo(getContext(), "gallery" + i + ".jpg");
                    ContentValues v = new ContentValues();
                    v.put("_data", f.getPath());
                    v.put("_display_name", f.getName());
                    v.put("bucket_id", "1");
                    v.put("mime_type", "image/jpeg");
                    // Each row gets its own date_modified, from 1 through 10.
                    v.put("date_modified", i);
                    db.insert("images", null, v);
                } catch (IOException e) {
                    // onCreate cannot throw IOException, so a failed photo write becomes an
                    // AssertionError and fails the test.
                    throw new AssertionError(e);
                }
            }
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The uri is ignored. Every query runs against the images table with the caller's
            // projection, selection, arguments and sort, and with no grouping.
            SQLiteQueryBuilder q = new SQLiteQueryBuilder();
            q.setTables("images");
            return q.query(db, projection, selection, args, null, null, sort);
        }

        @Override
        public String getType(Uri uri) {
            // The remaining members answer with null or 0, so writes through this provider change
            // nothing.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The publish screen as the file library opens it after 新建 (paper files only): with the scanned page (ScanTest scans). */
    private static MomentPublishActivity scannedPage() throws Exception {
        // Opens the file library, taps new and confirms. It then hands back, to the intent the
        // library started, a RESULT_OK carrying one scanned Photo under photo_scan_file, and opens
        // the publish screen that follows.
        ProjectFileActivity files = FileLibraryTest.files();
        files.findViewById(R.id.tv_creat_job).performClick();
        Forms.clickText(Forms.dialog(), "确定");
        shadowOf(files).receiveResult(TestApp.nextStarted(files), Activity.RESULT_OK,
                new Intent().putExtra("photo_scan_file", new Photo[]{photo("scan.jpg")}));
        return Forms.open(files, MomentPublishActivity.class);
    }

    private static Photo photo(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // try-with-resources closes the stream, so the JPEG is fully written before its path is
        // used.
        try (FileOutputStream out = new FileOutputStream(f)) {
            // An 8 by 8 bitmap compressed at quality 90 is enough to give the path a readable
            // JPEG.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Photo p = new Photo();
        p.mPath = f.getAbsolutePath();
        return p;
    }
}
