/*
 * Robolectric tests for the screen that lists my join applications on ViewPager pages. The first
 * test has an owner create a project through the API, an applicant apply and the owner refuse; it
 * then expects the application on page 2, none on page 0, and a new pending application once it is
 * sent again from the project screen. The second test files eleven applications and checks that
 * the first load shows ten and that onLoading brings in the rest.
 */
package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.ui.main.BaseRecyclePageAdapter;
import com.nordatec.shoot.ui.personal_center.MyApplicationActivity;
import com.nordatec.shoot.ui.personal_center.MyApplicationProjectActivity;
import com.nordatec.shoot.views.TwoSideTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import replacement.server.Store;

/** My join applications by state; a refused one opens its project and can be sent again. */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void refusedApplicationIsSentAgain() throws Exception {
        Store store = TestApp.server().store();
        UserInfo owner = TestApp.signIn("13800001401", "业主甲");
        String pid = TestApp.post("api/project/create", owner.token, "projectName", "滨江花园三期")
                .getAsJsonObject("data").get("projectId").getAsString();
        UserInfo me = TestApp.signIn("13800001402", "申请人");
        String aid = TestApp.post("api/project/user/submitJoinApplication", me.token, "projectId", pid)
                .getAsJsonObject("data").get("applicationId").getAsString();
        // ifAgree false refuses the application, so it moves out of the page 0 list.
        TestApp.post("api/project/user/assessApplication", owner.token, "applicationId", aid, "ifAgree", "false");

        MyApplicationActivity mine = Robolectric.buildActivity(MyApplicationActivity.class).setup().get();
        ViewPager pager = mine.findViewById(R.id.vp_content);
        // The pager adapter hands out each page as its RecyclerView; page 2 is where the refused
        // application is expected.
        RecyclerView refused = ((BaseRecyclePageAdapter) pager.getAdapter()).getItem(2);
        RecyclerView approving = ((BaseRecyclePageAdapter) pager.getAdapter()).getItem(0);
        TestApp.waitFor(() -> refused.getAdapter().getItemCount() == 1);
        assertEquals(0, approving.getAdapter().getItemCount());
        // Page 2 is brought on screen before its first row is tapped.
        pager.setCurrentItem(2);
        Forms.row(refused, 0).performClick();

        MyApplicationProjectActivity project = Forms.open(mine, MyApplicationProjectActivity.class);
        TwoSideTextView name = project.findViewById(R.id.tstv_my_application_project_company_name);
        TestApp.waitFor(() -> "滨江花园三期".equals(name.getValueText().getText().toString()));
        // The first action button sends the application again.
        project.findViewById(R.id.tv_btn_my_application_project_apply_action1).performClick();
        // Passes only when exactly one application for this project and applicant has status 0.
        TestApp.waitFor(() -> store.where("applications", a -> pid.equals(Store.s(a, "projectId"))
                && me.user.id.equals(Store.s(a, "applicantId")) && Store.i(a, "status") == 0).size() == 1);
    }

    @Test
    public void loadMoreFetchesTheNextPage() throws Exception {
        TestApp.server();
        UserInfo owner = TestApp.signIn("13800001403", "业主乙");
        UserInfo me = TestApp.signIn("13800001404", "申请人乙");
        // Eleven applications are one more than the ten the first load shows, so the last one can
        // arrive only through a second page.
        for (int k = 0; k < 11; k++) {
            String pid = TestApp.post("api/project/create", owner.token, "projectName", "项目" + k)
                    .getAsJsonObject("data").get("projectId").getAsString();
            TestApp.post("api/project/user/submitJoinApplication", me.token, "projectId", pid);
        }

        MyApplicationActivity mine = Robolectric.buildActivity(MyApplicationActivity.class).setup().get();
        RecyclerView approving = ((BaseRecyclePageAdapter) ((ViewPager) mine.findViewById(R.id.vp_content)).getAdapter()).getItem(0);
        TestApp.waitFor(() -> approving.getAdapter().getItemCount() == 10);
        // A full first page of ten leaves loading more enabled.
        assertTrue(mine.isCanLoadMore());
        mine.onLoading();
        TestApp.waitFor(() -> approving.getAdapter().getItemCount() > 10);
        assertEquals(11, approving.getAdapter().getItemCount());
    }
}
