/*
 * Checks the FAQ both on ProblemActivity's expandable list and through MessageImp.problem()
 * directly, each reading the server's FAQ data and finding seven entries.
 */
package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.nordatec.shoot.api.imp.MessageImp;
import com.nordatec.shoot.bean.Problem;
import com.nordatec.shoot.ui.personal_center.ProblemActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The FAQ screen reads api/faq.json from the server and shows each question with its answer. */
@RunWith(RobolectricTestRunner.class)
public class FaqTest {
    @Before
    public void setUp() throws Exception {
        TestApp.server();
        TestApp.newUser("问工");
    }

    @Test
    public void showsQuestionsAndAnswers() throws Exception {
        ProblemActivity faq = Robolectric.buildActivity(ProblemActivity.class).setup().get();
        ExpandableListView list = faq.findViewById(R.id.rv_content);
        // The adapter fills asynchronously; the count is asserted only once groups exist.
        TestApp.waitFor(() -> list.getExpandableListAdapter().getGroupCount() > 0);

        assertEquals(7, list.getExpandableListAdapter().getGroupCount());
        // Each group view is a FrameLayout whose first child holds the question with its number
        // prefix.
        FrameLayout group = (FrameLayout) list.getExpandableListAdapter().getGroupView(0, false, null, list);
        assertEquals("1、如何创建项目？", ((TextView) group.getChildAt(0)).getText().toString());
        TextView answer = (TextView) list.getExpandableListAdapter().getChildView(0, 0, true, null, list);
        assertTrue(answer.getText().toString().startsWith("在“项目”页点右上角的“+”"));
    }

    @Test
    public void problemCallReadsTheSameList() throws Exception {
        // toBlocking().single() waits for the call's one emitted value and fails if it emits none
        // or more than one.
        Problem problem = MessageImp.getInstance().problem().toBlocking().single();
        assertEquals(7, problem.data.size());
        // The raw title has no number prefix; the screen adds that when it shows the question.
        assertEquals("如何创建项目？", problem.data.get(0).title);
    }
}
