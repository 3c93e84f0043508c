/*
 * Submits feedback through FeedbackActivity and checks what the server stores. Each test signs in
 * a distinct user, and the store is held for the assertions. One test picks a type from the
 * spinner's dialog, writes text and waits for the screen to close. The other presses send with
 * empty text and expects a toast, an open screen and nothing stored.
 */
package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.nordatec.shoot.ui.personal_center.FeedbackActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import replacement.server.Store;

/** Pick a feedback type, write the text and submit; the server keeps it and the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    /**
     * Static because JUnit makes a new instance for each test; the count gives each setUp a
     * different phone number.
     */
    private static int users;
    private Store store;

    @Before
    public void setUp() throws Exception {
        store = TestApp.server().store();
        // The post-increment appends 0 for the first test, 1 for the next, and so on.
        TestApp.signIn("1380000170" + users++, "反馈人");
    }

    @Test
    public void submitsTypeAndText() throws Exception {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        feedback.findViewById(R.id.spn_feedback_type).performClick();
        Dialog types = ShadowDialog.getLatestDialog();
        ListView items = Forms.first(types.getWindow().getDecorView(), ListView.class);
        // Position 2 in the type list is stored as type "3" below.
        items.performItemClick(null, 2, 2);
        // Picking an item closes the type dialog.
        assertFalse(types.isShowing());
        ((EditText) feedback.findViewById(R.id.et_feedback_content)).setText("拍照后定位偏差大");
        feedback.findViewById(R.id.tv_right).performClick();

        // Submitting is asynchronous; the store is read once the screen is finishing.
        TestApp.waitFor(feedback::isFinishing);
        List<JsonObject> saved = store.all("feedback");
        assertEquals(1, saved.size());
        assertEquals("3", Store.s(saved.get(0), "type"));
        assertEquals("拍照后定位偏差大", Store.s(saved.get(0), "content"));
    }

    @Test
    public void emptyTextIsNotSent() throws Exception {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Send is pressed with the text field left empty.
        feedback.findViewById(R.id.tv_right).performClick();

        // The checks follow the click at once with no waiting; the refusal happens before any
        // request is made.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        assertTrue(store.all("feedback").isEmpty());
    }
}
