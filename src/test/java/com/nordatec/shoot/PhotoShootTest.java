/*
 * Exercises the photo flows, with JpegCamera and FileImageDecoder registered as Robolectric
 * shadows in the class config. setUp signs in one user kept in a static field across tests,
 * creates a project, grants camera and storage permissions and installs the camera. The tests take
 * a shot through the editor and the to-work and daily-tour forms to a stored patrol with an
 * uploaded picture, reopen a placed text note by double tap, return an unedited shot from the
 * shoot screen, and crop a photo picked in the simple chooser. Between screens, launched
 * activities are built from the captured intent and their results are passed back with
 * Forms.answer.
 */
package com.nordatec.shoot;

import static com.nordatec.shoot.Forms.row;
import static com.nordatec.shoot.Forms.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.RectF;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.bean.model.Photo;
import com.nordatec.shoot.ui.main.MainActivity;
import com.nordatec.shoot.ui.project.towork.ToWorkActivity;
import com.nordatec.shoot.ui.project.tour.act.DailyTourActivity;
import com.nordatec.shoot.ui.supervision.PhotoEditActivity;
import com.nordatec.shoot.ui.supervision.PhotoShootActivity;
import com.nordatec.shoot.ui.supervision.PhotoSimpleChooseActivity;
import com.zenvevik.touch.ui.CropView;
import com.zenvevik.touch.ui.TextDrawHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import replacement.server.Store;

/**
 * The centre button shoots a photo (the back camera, a device, delivers a JPEG), the editor annotates it
 * with text, the photos go to "to work", and filed as a daily inspection they are uploaded (COS stand-in) with it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {JpegCamera.class, FileImageDecoder.class})
public class PhotoShootTest {
    // Static so it survives across test instances; Forms.signIn receives the previous value, which
    // is null for the first test.
    private static UserInfo me;

    @Before
    public void setUp() throws Exception {
        TestApp.server();
        me = Forms.signIn(me, "13800004001", "拍工");
        Forms.project(me, "拍照项目");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Called in every setUp, before any screen is built.
        JpegCamera.install();
    }

    @Test
    public void shootAnnotateAndFileAsDailyInspection() throws Exception {
        MainActivity main = start(MainActivity.class, new Intent());
        main.findViewById(R.id.main_civ_shoot).performClick();
        // The centre button opens a popup window, and iv_tack inside its content view leads to the
        // shoot screen opened below.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.iv_tack).performClick();

        PhotoShootActivity shoot = Forms.open(main, PhotoShootActivity.class);
        shoot.findViewById(R.id.iv_take_photo_take).performClick();

        // TestApp.nextStarted takes the intent the shoot screen launched, and setup() runs the
        // editor through create, start and resume.
        PhotoEditActivity edit = Robolectric.buildActivity(PhotoEditActivity.class, TestApp.nextStarted(shoot)).setup().get(); // at the window's own size
        edit.findViewById(R.id.riv_edit_photo_pen_text).performClick();
        EditText note = edit.findViewById(R.id.et_edit_photo_text_input);
        note.setText("此处钢筋间距偏大");
        // The note is entered with an ENTER key down on the input, as a keyboard would send it.
        note.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        Forms.draw(edit);   // the editor lays the photo out as it is drawn
        edit.findViewById(R.id.layout_menu).findViewById(R.id.tv_right).performClick();   // 完成
        TestApp.waitFor(edit::isFinishing);
        Forms.answer(shoot, edit);
        // The count reads 1 only after the editor's result is handed back, so Forms.answer must
        // come before this check.
        assertEquals("1", Forms.text(shoot.getWindow().getDecorView(), R.id.tv_take_photo_photo_count));
        shoot.findViewById(R.id.tv_btn_take_photo_finish).performClick();
        Forms.answer(main, shoot);

        ToWorkActivity toWork = Forms.open(main, ToWorkActivity.class);
        toWork.findViewById(R.id.tv_project_type).performClick();
        // The project types are a RecyclerView in the popup's content, and Forms.row finds the row
        // showing 巡视.
        RecyclerView types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recycler_view);
        row(types, "巡视").performClick();
        toWork.findViewById(R.id.btn_commit).performClick();

        DailyTourActivity tour = Forms.open(toWork, DailyTourActivity.class);
        // Typing waits until the latest dialog is no longer showing, so the form is filled only
        // after what the tour screen showed on opening has gone.
        TestApp.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        Forms.type(tour, R.id.eiv_tour_position, "三层东侧楼板");
        Forms.type(tour, R.id.eiv_construction_stage, "钢筋绑扎");
        Forms.type(tour, R.id.riv_content_record, "楼板钢筋间距抽查");
        tour.findViewById(R.id.btn_sure).performClick();

        Store store = TestApp.server().store();
        // The submit is checked on the server side: the wait ends when one patrol record exists,
        // and its pictures field holds the upload keys.
        TestApp.waitFor(() -> store.all("patrols").size() == 1);
        JsonObject patrol = store.all("patrols").get(0);
        assertEquals("三层东侧楼板", patrol.get("position").getAsString());
        List<String> keys = pictureKeys(patrol);
        assertEquals(1, keys.size());
        // store.files maps an upload key to the bytes received, so a non-empty entry shows the
        // image reached the server.
        assertTrue(store.files.get(keys.get(0)).length > 0);   // the annotated photo, uploaded
    }

    /** A double tap on a placed note opens it again for editing, with no "删除" prompt coming along. */
    @Test
    public void doubleTapOnANoteReEditsItWithoutADeletePrompt() throws Exception {
        MainActivity main = start(MainActivity.class, new Intent());
        main.findViewById(R.id.main_civ_shoot).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.iv_tack).performClick();
        PhotoShootActivity shoot = Forms.open(main, PhotoShootActivity.class);
        shoot.findViewById(R.id.iv_take_photo_take).performClick();
        PhotoEditActivity edit = Robolectric.buildActivity(PhotoEditActivity.class, TestApp.nextStarted(shoot)).setup().get();
        edit.findViewById(R.id.riv_edit_photo_pen_text).performClick();
        EditText note = edit.findViewById(R.id.et_edit_photo_text_input);
        note.setText("此处钢筋间距偏大");
        note.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        Forms.draw(edit);

        CropView photo = edit.findViewById(R.id.cv_edit_photo);
        // The text list holds entries keyed by each note's rectangle; the first is the note just
        // placed, and its centre is where the taps land.
        RectF placed = ((TextDrawHelper) photo.getTextDrawAction()).getmText().getmTextList().get(0).getKey();
        // Taken before the taps, so any dialog the double tap opens would raise the count.
        int dialogs = ShadowDialog.getShownDialogs().size();
        // All four events share one timestamp and the note's centre point and go straight to the
        // photo view as two quick taps.
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            photo.dispatchTouchEvent(MotionEvent.obtain(t, t, action, placed.centerX(), placed.centerY(), 0));
        }
        assertEquals("此处钢筋间距偏大", note.getText().toString());   // open again for editing
        // An unchanged count means the taps opened no dialog at all.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    /** Opened with no editing asked, each shot is kept as taken and 完成 returns it. */
    @Test
    public void withoutEditingTheShotIsReturnedAsTaken() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The four flags choose the screen's mode; here no editor screen comes between the shot
        // and the count.
        PhotoShootActivity.startShootActivityForResult(host, true, true, false, false);
        PhotoShootActivity shoot = Forms.open(host, PhotoShootActivity.class);
        shoot.findViewById(R.id.iv_take_photo_take).performClick();
        // Waits until the finish button is visible before the count is read.
        TestApp.waitFor(() -> shoot.findViewById(R.id.tv_btn_take_photo_finish).isShown());
        assertEquals("1", Forms.text(shoot.getWindow().getDecorView(), R.id.tv_take_photo_photo_count));
        shoot.findViewById(R.id.tv_btn_take_photo_finish).performClick();
        // The screen's recorded result is decoded by its own static helper, the same way a caller
        // would read it.
        List<Photo> back = PhotoShootActivity.getPhotoPathFromResult(0, shadowOf(shoot).getResultCode(), shadowOf(shoot).getResultIntent());
        assertEquals(1, back.size());
        // A non-empty file at mPath shows the camera's JPEG was written to disk.
        assertTrue(new java.io.File(back.get(0).mPath).length() > 0);
    }

    /** The simple chooser with cropping asked: one photo chosen, 完成 crops it, and the cropped photo goes back. */
    @Test
    public void simpleChooserReturnsTheCroppedPhoto() throws Exception {
        // A gallery provider registered under the MediaStore authority supplies the chooser's
        // photos; the wait below expects 10 of them.
        Robolectric.setupContentProvider(MomentPublishTest.Gallery.class, MediaStore.AUTHORITY);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PhotoSimpleChooseActivity.startActivityForResult(host, 1, true, false);
        PhotoSimpleChooseActivity choose = Forms.open(host, PhotoSimpleChooseActivity.class);
        RecyclerView photos = choose.findViewById(R.id.rv_content);
        TestApp.waitFor(() -> Forms.count(photos) == 10);
        Forms.row(photos, 0).findViewById(R.id.fl_item_choose_photo_selected).performClick();
        choose.findViewById(R.id.tv_btn_photo_choose_finish).performClick();
        // No crop screen runs; its answer is faked with receiveResult, carrying a Photo whose
        // mEditPath points at a file made by Forms.photo.
        Intent crop = TestApp.nextStarted(choose);   // the crop screen, answered with its cut
        Photo cut = new Photo();
        cut.mEditPath = Forms.photo(choose, "cut.jpg").getPath();
        shadowOf(choose).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("file_path", cut));
        assertTrue(choose.isFinishing());
        // The value returned must equal the cut's mEditPath, so the chooser hands back the cropped
        // file, not the one picked.
        assertEquals(cut.mEditPath, PhotoSimpleChooseActivity.getSinglePhotoFromResult(41, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent()));
    }

    /** The record's photo keys: the form sends them as a JSON array string. */
    private static List<String> pictureKeys(JsonObject patrol) {
        // pictures holds a JSON array inside a string, so it is parsed a second time; each element
        // must be a string, e.g. a field of ["k1"] gives the list [k1].
        List<String> keys = new java.util.ArrayList<>();
        for (JsonElement e : JsonParser.parseString(patrol.get("pictures").getAsString()).getAsJsonArray()) keys.add(e.getAsString());
        return keys;
    }
}
