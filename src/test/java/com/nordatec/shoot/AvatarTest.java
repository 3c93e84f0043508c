/*
 * Drives the personal-info screen through a full avatar change. It opens the photo-source dialog
 * and checks that the camera intent is started. It writes a small JPEG to the output URI named by
 * that intent and returns the camera result, which must start the crop screen. The crop result
 * hands back the same file path. The test then waits for the user manager to hold an avatar URL
 * and checks two things: the server store keeps a file under the user's headimgKey, and the avatar
 * view has a drawable.
 */
package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.personal_center.PersonalInfosActivity;
import com.nordatec.shoot.ui.supervision.PhotoSimpleCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;

import replacement.server.Store;

/** A new avatar taken with the camera is cropped, uploaded through the COS stand-in, saved and shown. */
@RunWith(RobolectricTestRunner.class)
public class AvatarTest {
    @Test
    public void takenAvatarIsUploadedAndShown() throws Exception {
        Store store = TestApp.server().store();
        TestApp.signIn("13800000073", "郑工");
        // Camera and storage permissions are granted before the screen is built, so its capture
        // path runs without asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
        PersonalInfosActivity info = Robolectric.buildActivity(PersonalInfosActivity.class).setup().get();

        info.findViewById(R.id.ll_personal_infos_container).performClick();
        // The first row of the dialog's list chooses the camera; the intent started next must be
        // the image-capture action.
        Forms.row(Forms.first(Forms.dialog(), RecyclerView.class), 0).performClick();
        Intent camera = TestApp.nextStarted(info);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The JPEG is written to the URI from EXTRA_OUTPUT, as a camera would do, so the file
        // exists before the result is delivered.
        try (OutputStream out = info.getContentResolver().openOutputStream((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(info).receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = TestApp.nextStarted(info);
        assertEquals(PhotoSimpleCropActivity.class.getName(), crop.getComponent().getClassName());
        String taken = crop.getStringExtra("file_path");
        // The crop result carries the path unchanged, so the upload uses the image as it was
        // written above.
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("file_path", taken));

        // The avatar URL is waited for before the store is read, so the checks below come after
        // the upload and save.
        TestApp.waitFor(() -> UserManager.getInstance().getUserAvatarUrl() != null);
        JsonObject user = store.find("users", "phone", "13800000073");
        assertNotNull(store.files.get(user.get("headimgKey").getAsString()));
        assertNotNull(((android.widget.ImageView) info.findViewById(R.id.iv_personal_infos_avatar)).getDrawable());
    }
}
