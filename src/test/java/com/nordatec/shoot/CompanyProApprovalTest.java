/*
 * Robolectric test of a company owner handling projects' requests to join the company. A project
 * manager creates a project and asks to join the owner's company. The owner opens the approval
 * list from company details, agrees in the review screen and confirms, and the project then
 * belongs to the company. A second request, made while the review is still open, is handled after
 * the list reloads: an agree dialog is cancelled, then a refusal is confirmed and stored as status
 * 2. The list ends empty and the manager has a notice.
 */
package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.ui.company.CompanyDetailsActivity;
import com.nordatec.shoot.ui.company.CompanyProApprovalActivity;
import com.nordatec.shoot.ui.company.CompanyProjectApplicationActivity;
import com.nordatec.shoot.views.TwoSideTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import replacement.server.Store;

/** The company creator reviews projects' applications to join the company, agrees to one and refuses another. */
@RunWith(RobolectricTestRunner.class)
public class CompanyProApprovalTest {

    @Test
    public void agreeToOneProjectAndRefuseAnother() throws Exception {
        Store store = TestApp.server().store();
        // Two users sign in one after the other; the manager's token is kept to submit requests
        // and create the second project later.
        UserInfo pm = TestApp.signIn("13800002401", "项目经理");
        String pid = TestApp.post("api/project/create", pm.token, "projectName", "东站枢纽")
                .getAsJsonObject("data").get("projectId").getAsString();
        UserInfo me = TestApp.signIn("13800002402", "公司负责人");
        String cid = TestApp.post("api/company/create", me.token, "companyName", "正衡监理")
                .getAsJsonObject("data").get("id").getAsString();
        // The join request is sent with the manager's token and both ids before the owner opens
        // any screen.
        TestApp.post("api/company/projectJoinApplication/submit", pm.token, "projectId", pid, "companyId", cid);

        CompanyDetailsActivity details = Robolectric.buildActivity(CompanyDetailsActivity.class,
                new Intent().putExtra("string_text", cid).putExtra("activity_type", 2)).setup().get();
        TwoSideTextView name = details.findViewById(R.id.tstv_company_detail_name);
        TestApp.waitFor(() -> "正衡监理".equals(name.getValueText().getText().toString()));
        details.findViewById(R.id.tstv_company_detail_approval).performClick();
        CompanyProApprovalActivity approval = Robolectric.buildActivity(CompanyProApprovalActivity.class,
                TestApp.nextStarted(details)).setup().get();
        RecyclerView list = approval.findViewById(R.id.rv_content);
        // Only one pending request exists at this point, so row 0 is that request.
        TestApp.waitFor(() -> list.getAdapter().getItemCount() == 1);
        Forms.row(list, 0).performClick();

        CompanyProjectApplicationActivity review = Forms.open(approval, CompanyProjectApplicationActivity.class);
        TwoSideTextView applicant = review.findViewById(R.id.tstv_my_application_project_appliance);
        TestApp.waitFor(() -> "项目经理".equals(applicant.getValueText().getText().toString()));
        assertEquals("东站枢纽", ((TwoSideTextView) review.findViewById(R.id.tstv_my_application_project_company_name)).getValueText().getText().toString());
        TextView agree = review.findViewById(R.id.tv_btn_my_application_project_apply_action1);
        agree.performClick();
        Forms.clickText(Forms.dialog(), "确定");
        // The agree button's own text changing is what shows the server has answered.
        TestApp.waitFor(() -> "已同意".equals(agree.getText().toString()));
        // Agreeing links the project to the company in the store.
        assertEquals(cid, Store.s(store.get("projects", pid), "companyId"));
        // The second project and its request are made while the review is open, so the approval
        // list sees them only when it reloads after the review returns.
        String pid2 = TestApp.post("api/project/create", pm.token, "projectName", "西站枢纽")
                .getAsJsonObject("data").get("projectId").getAsString();
        TestApp.post("api/company/projectJoinApplication/submit", pm.token, "projectId", pid2, "companyId", cid);
        review.onBackPressed();

        Forms.answer(approval, review);
        Forms.clickText(Forms.root(approval), "西站枢纽");   // the reloaded list holds only the new application
        CompanyProjectApplicationActivity second = Forms.open(approval, CompanyProjectApplicationActivity.class);
        TestApp.waitFor(() -> "项目经理".equals(((TwoSideTextView) second.findViewById(R.id.tstv_my_application_project_appliance)).getValueText().getText().toString()));
        second.findViewById(R.id.tv_btn_my_application_project_apply_action1).performClick();
        // Cancelling the agree dialog sends nothing, so the same request can still be refused
        // next.
        Forms.clickText(Forms.dialog(), "取消");
        second.findViewById(R.id.tv_btn_my_application_project_apply_action2).performClick();
        // Waiting for the refusal prompt ensures the next confirm tap lands in the refusal dialog
        // and not in the dismissed one.
        Forms.whenShown(Forms.dialog(), "确定拒绝该申请吗？");
        Forms.clickText(Forms.dialog(), "确定");
        TestApp.waitFor(() -> "已拒绝".equals(((TextView) second.findViewById(R.id.tv_btn_my_application_project_apply_action1)).getText().toString()));
        // The stored request for the second project carries status 2 after the refusal.
        assertEquals(2, Store.i(store.find("companyApplications", "projectId", pid2), "status"));
        second.onBackPressed();

        Forms.answer(approval, second);
        // The empty-state view appears once the reload returns no pending requests.
        TestApp.waitFor(() -> approval.findViewById(R.id.l_empty).isShown());
        assertEquals(0, list.getAdapter().getItemCount());   // the handled application is no longer listed
        // The manager is left a notice with code c1.
        assertEquals("c1", Store.s(store.find("notices", "userId", pm.user.id), "code"));
    }
}
