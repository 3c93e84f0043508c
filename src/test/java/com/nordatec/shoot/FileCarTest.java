/*
 * Follows the file car from collecting to packaging. setUp publishes one supervision record with
 * two photos through FileLibraryTest. The test adds both photos to the car from the file library
 * and takes one out inside its folder. It then packages the car, reads the zip link from the
 * clipboard and downloads the zip to list its entries. Finally, the package history copies the
 * same link again. The clipboard helpers read and write the system ClipboardManager, and
 * zipEntries fetches the package over HTTP.
 */
package com.nordatec.shoot;

import static com.nordatec.shoot.Forms.row;
import static com.nordatec.shoot.Forms.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.ui.project.ProjectFileActivity;
import com.nordatec.shoot.ui.project.filecar.FileActivity;
import com.nordatec.shoot.ui.project.filecar.FileCarActivity;
import com.nordatec.shoot.ui.project.filecar.FileCarHistoryActivity;
import com.nordatec.shoot.ui.project.filecar.FileRecordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import replacement.server.Store;

/**
 * Files picked in the file library go into the file car; there a file can be taken out again, and the car
 * is packaged into a zip whose link is copied and whose fetch code is shown; the package history copies it again.
 */
@RunWith(RobolectricTestRunner.class)
public class FileCarTest {
    @Before
    public void setUp() throws Exception {
        TestApp.server();
        String projectId = Forms.project(TestApp.signIn("13800007301", "车工"), "文件车项目");
        // The two photo paths become the two files that end up in the car.
        FileLibraryTest.publishSupervision(projectId, "a-1", "基坑支护巡查", "upload/pit1.jpg", "upload/pit2.jpg");
    }

    @Test
    public void collectRemoveAndPackage() throws Exception {
        ProjectFileActivity files = FileLibraryTest.files();   // 发现 → 已发布文件 → 开工准备 → a-1
        RecyclerView published = FileLibraryTest.page(files, 0);
        TestApp.waitFor(() -> published.getAdapter().getItemCount() == 1);
        FileLibraryTest.tapShown(files.findViewById(R.id.layout_menu).findViewById(R.id.iv_menu_right_main));   // edit
        row(published, "基坑支护巡查").performClick();
        // Touches the add-to-car action once it is shown for the selected record.
        Forms.touch(Forms.whenShown(Forms.root(files), "加入文件车"));
        Store store = TestApp.server().store();
        // Adding the record puts one fileCar row per photo into the store, so two are expected.
        TestApp.waitFor(() -> store.all("fileCar").size() == 2);

        FileCarActivity car = start(FileCarActivity.class, new Intent());
        RecyclerView folders = car.findViewById(R.id.rv_content);
        TestApp.waitFor(() -> folders.getAdapter().getItemCount() == 1);
        row(folders, "基坑支护巡查").findViewById(R.id.tv_item_swipe_text).performClick();   // a swipe row's tap goes to its content
        FileActivity folder = Forms.open(car, FileActivity.class);
        RecyclerView inFolder = folder.findViewById(R.id.rv_content);
        // The swipe row's action removes the second photo, leaving one file in the folder.
        row(inFolder, "照片2.jpeg").findViewById(R.id.tv_item_swipe_text_action).performClick();
        TestApp.waitFor(() -> inFolder.getAdapter().getItemCount() == 1);

        // Packaging empties the car, copies the download link to the clipboard and shows a tip
        // dialog.
        car.findViewById(R.id.tv_btn_file_car_pack_download).performClick();
        TestApp.waitFor(() -> folders.getAdapter().getItemCount() == 0);   // the car is emptied
        // The link is kept for the zip check and for comparing with the copy made later from the
        // history.
        String link = clipboard();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        // Only the remaining photo is packed, named with a 001_ prefix and its original file name.
        assertEquals(List.of("001_pit1.jpg"), zipEntries(link));

        FileCarHistoryActivity history = start(FileCarHistoryActivity.class, new Intent());
        RecyclerView packages = history.findViewById(R.id.rv_content);
        TestApp.waitFor(() -> packages.getAdapter().getItemCount() == 1);
        Forms.layOut(packages);
        TextView pkg = packages.getChildAt(0).findViewById(R.id.tv_item_swipe_text);
        // A package name begins with the project name and an underscore.
        assertTrue(pkg.getText().toString().startsWith("文件车项目_"));
        pkg.performClick();
        FileRecordActivity record = Forms.open(history, FileRecordActivity.class);
        RecyclerView packed = record.findViewById(R.id.rv_content);
        TestApp.waitFor(() -> packed.getAdapter().getItemCount() == 1);
        // Overwrites the clipboard with the text "null" (String.valueOf of a null String), so the
        // wait below can succeed only if the copy button puts the link back.
        clip(null);
        record.findViewById(R.id.tv_btn_file_record_copy_download_link).performClick();
        TestApp.waitFor(() -> link.equals(clipboard()));
    }

    private static ClipboardManager clipboardManager() {
        return (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * Returns null when there is no primary clip, otherwise the first item's text through
     * String.valueOf.
     */
    private static String clipboard() {
        return clipboardManager().hasPrimaryClip()
                ? String.valueOf(clipboardManager().getPrimaryClip().getItemAt(0).getText()) : null;
    }

    private static void clip(String text) {
        clipboardManager().setPrimaryClip(android.content.ClipData.newPlainText("", String.valueOf(text)));
    }

    /**
     * Downloads the url with a plain OkHttp call and lists the entry names in zip order. The whole
     * body is read into memory first, and both the response and the stream are closed by
     * try-with-resources.
     */
    private static List<String> zipEntries(String url) throws Exception {
        List<String> names = new ArrayList<>();
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
             ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(r.body().bytes()))) {
            for (ZipEntry e = zip.getNextEntry(); e != null; e = zip.getNextEntry()) names.add(e.getName());
        }
        return names;
    }
}
