package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.main.BaseFileViewActivity;
import com.nordatec.shoot.ui.main.ConfigRecycleActivity;
import com.nordatec.shoot.ui.main.MainPageActivity;
import com.nordatec.shoot.ui.project.ProjectFileActivity;
import com.nordatec.shoot.ui.project.ProjectFileList;
import com.nordatec.shoot.ui.project.filecar.FileViewActivity;

import static com.nordatec.shoot.Forms.row;
import static com.nordatec.shoot.Forms.text;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * Job 72: the project file library, reached from the discover page, walks the business-type tree (unread folders
 * counted per category), lists the folders of a leaf category, and opens a folder's photo (downloaded), which marks
 * the folder read.
 */
@RunWith(RobolectricTestRunner.class)
public class FileLibraryTest {
    @Before
    public void setUp() throws Exception {
        TestApp.server();
        String projectId = Forms.project(TestApp.signIn("13800007201", "库工"), "文件库项目");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        publishSupervision(projectId, "a-1", "脚手架连墙件检查", "upload/scaffold.jpg");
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

    /** 发现 → 已发布文件 → the first business type (开工准备 in the shipped config): the list of its sub-types. */
    static ConfigRecycleActivity subTypes() throws Exception {
        MainPageActivity discover = Forms.mainPage("发现");
        discover.findViewById(R.id.tv_discover_files).performClick();
        ConfigRecycleActivity top = Forms.open(discover, ConfigRecycleActivity.class);
        Forms.tap(top.findViewById(R.id.rv_content), 0);
        return Forms.open(top, ConfigRecycleActivity.class);
    }

    /** Then its first sub-type: the project's files of that type. */
    static ProjectFileActivity files() throws Exception {
        ConfigRecycleActivity sub = subTypes();
        Forms.tap(sub.findViewById(R.id.rv_content), 0);
        return Forms.open(sub, ProjectFileActivity.class);
    }

    @Test
    public void browseCategoriesOpenFolderAndPhoto() throws Exception {
        ConfigRecycleActivity sub = subTypes();
        RecyclerView subs = sub.findViewById(R.id.rv_content);
        TestApp.waitFor(() -> "1".equals(text(row(subs, "开工前场地地形地貌"), R.id.tv_count)));   // one unread folder
        assertEquals(View.VISIBLE, row(subs, "开工前场地地形地貌").findViewById(R.id.iv_red).getVisibility());
        row(subs, "开工前场地地形地貌").performClick();

        ProjectFileActivity files = Forms.open(sub, ProjectFileActivity.class);
        RecyclerView[] published = new RecyclerView[1];
        TestApp.waitFor(() -> (published[0] = Forms.first(files.getWindow().getDecorView(), RecyclerView.class,
                r -> r.getAdapter() != null && r.getAdapter().getItemCount() == 1)) != null);
        View folder = row(published[0], "脚手架连墙件检查");
        folder.performClick();

        ProjectFileList list = Forms.open(files, ProjectFileList.class);
        ViewGroup rows = list.findViewById(R.id.ll_content);
        assertEquals("图片", text(rows.getChildAt(0), R.id.tv_item_icon_text_text));
        rows.getChildAt(0).performClick();
        FileViewActivity photo = Forms.open(list, FileViewActivity.class);
        Forms.confirmDialog().findViewById(R.id.tv_confirm).performClick();   // download over mobile data
        File local = new File(((BaseFileViewActivity<?>) photo).mDownloadPath);
        TestApp.waitFor(local::isFile);
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());   // folder reported read

        sub.onStart();   // back on the category list: read states reloaded
        TestApp.waitFor(() -> "0".equals(text(row(subs, "开工前场地地形地貌"), R.id.tv_count)));
        assertEquals(View.GONE, row(subs, "开工前场地地形地貌").findViewById(R.id.iv_red).getVisibility());
    }
}
