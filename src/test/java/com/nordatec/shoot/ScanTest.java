/*
 * Runs the document-scanning flow with the JpegCamera and FileImageDecoder shadows in place of the
 * camera and image decoding. A new paper job from the project file library opens the scan screen;
 * two shots go to the shot list; the first shot is opened, cropped and confirmed. Results are then
 * handed back screen by screen to the scan activity, whose result intent is checked. OpenCV reads
 * the edited image and verifies that it is almost purely black and white.
 */
package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Parcelable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.bean.model.Photo;
import com.nordatec.shoot.ui.project.ProjectFileActivity;
import com.nordatec.shoot.ui.supervision.PhotoCropActivity;
import com.nordatec.shoot.ui.supervision.PhotoScanActivity;
import com.nordatec.shoot.ui.supervision.PhotoScanListActivity;
import com.nordatec.shoot.ui.supervision.PhotoScanPreviewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.imgcodecs.Imgcodecs;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Continuous shooting of a document, the shot list, and a page cropped to its quadrilateral, perspective-
 * corrected and binarised with OpenCV (the served JVM build), handed back with the other shots.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {JpegCamera.class, FileImageDecoder.class})
public class ScanTest {
    @Before
    public void setUp() throws Exception {
        TestApp.server();
        Forms.project(TestApp.signIn("13800007101", "扫工"), "扫描项目");
        // Grants the camera and storage permissions ahead of time so that no permission prompt
        // stops the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        JpegCamera.install();
    }

    @Test
    public void shootTwoPagesCropAndBinariseOne() throws Exception {
        ProjectFileActivity files = FileLibraryTest.files();
        files.findViewById(R.id.tv_creat_job).performClick();   // 新建: paper files only, scanned
        Forms.clickText(Forms.dialog(), "确定");
        PhotoScanActivity scan = Forms.open(files, PhotoScanActivity.class);
        SurfaceView preview = scan.findViewById(R.id.sv_take_photo_view);
        ShadowSurfaceView.FakeSurfaceHolder surface = shadowOf(preview).getFakeSurfaceHolder();
        // Robolectric's fake surface holder does not fire its callbacks on its own, so
        // surfaceCreated is called by hand to let the preview start.
        for (SurfaceHolder.Callback cb : surface.getCallbacks()) cb.surfaceCreated(surface);   // the display is up
        // After each shot, waits until the counter shows the new count and the shutter button is
        // enabled again before the next press; pressing while it is disabled would not take a
        // shot.
        for (String count : new String[]{"1", "2"}) {
            scan.findViewById(R.id.iv_take_photo_take).performClick();
            TestApp.waitFor(() -> count.equals(Forms.text(scan.getWindow().getDecorView(), R.id.tv_take_photo_photo_count))
                    && scan.findViewById(R.id.iv_take_photo_take).isEnabled());
        }
        scan.findViewById(R.id.tv_btn_take_photo_finish).performClick();

        PhotoScanListActivity list = Forms.open(scan, PhotoScanListActivity.class);
        RecyclerView shots = list.findViewById(R.id.srv_content);
        // The RecyclerView gets no children until it is laid out, so the count would otherwise be
        // zero.
        Forms.layOut(shots);
        assertEquals(2, shots.getChildCount());
        Forms.touch(shots.getChildAt(0).findViewById(R.id.ll_item_scan_file_container));
        PhotoScanPreviewActivity page = Forms.open(list, PhotoScanPreviewActivity.class);
        // The right-hand main icon of the preview's menu bar opens the crop screen.
        page.findViewById(R.id.layout_menu).findViewById(R.id.iv_menu_right_main).performClick();

        PhotoCropActivity crop = Forms.open(page, PhotoCropActivity.class);
        Forms.draw(crop);
        crop.findViewById(R.id.iv_bottom_tools_bar_right_icon).performClick();   // 确定: crop and correct
        // The crop and correction are done once the crop activity finishes.
        TestApp.waitFor(crop::isFinishing);
        // Each answer and back press carries a result one screen up (crop to preview, preview to
        // list, list to scan), so that the scan activity's result intent holds the final list.
        Forms.answer(page, crop);
        page.onBackPressed();
        Forms.answer(list, page);
        list.onBackPressed();
        Forms.answer(scan, list);

        Parcelable[] result = shadowOf(scan).getResultIntent().getParcelableArrayExtra("photo_scan_file");
        // The result holds both shots, not only the edited one.
        assertEquals(2, result.length);
        Photo cropped = (Photo) result[0];
        // Only the cropped shot is expected to carry mEditPath, the file written by the crop.
        assertNotNull(cropped.mEditPath);
        Mat binary = Imgcodecs.imread(cropped.mEditPath, Imgcodecs.IMREAD_GRAYSCALE);
        assertTrue(binary.rows() > 0);
        Mat mid = new Mat();
        // inRange marks every pixel whose grey level lies from 30 to 225, that is, pixels that are
        // neither near-black nor near-white.
        Core.inRange(binary, new org.opencv.core.Scalar(30), new org.opencv.core.Scalar(225), mid);
        // At most 2% of the pixels may be mid-grey. For a 1000×1000 image, total()/50 is 20000, so
        // fewer than 20000 grey pixels pass.
        assertTrue(Core.countNonZero(mid) < binary.total() / 50);   // black and white only (JPEG edges aside)
    }
}
