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

/** Job 24: the company creator reviews a project's application to join the company and agrees to it. */
@RunWith(RobolectricTestRunner.class)
public class CompanyProApprovalTest {

    @Test
    public void agreeToProjectJoining() throws Exception {
        Store store = TestApp.server().store();
        UserInfo pm = TestApp.signIn("13800002401", "项目经理");
        String pid = TestApp.post("api/project/create", pm.token, "projectName", "东站枢纽")
                .getAsJsonObject("data").get("projectId").getAsString();
        UserInfo me = TestApp.signIn("13800002402", "公司负责人");
        String cid = TestApp.post("api/company/create", me.token, "companyName", "正衡监理")
                .getAsJsonObject("data").get("id").getAsString();
        TestApp.post("api/company/projectJoinApplication/submit", pm.token, "projectId", pid, "companyId", cid);

        CompanyDetailsActivity details = Robolectric.buildActivity(CompanyDetailsActivity.class,
                new Intent().putExtra("string_text", cid).putExtra("activity_type", 2)).setup().get();
        TwoSideTextView name = details.findViewById(R.id.tstv_company_detail_name);
        TestApp.waitFor(() -> "正衡监理".equals(name.getValueText().getText().toString()));
        details.findViewById(R.id.tstv_company_detail_approval).performClick();
        CompanyProApprovalActivity approval = Robolectric.buildActivity(CompanyProApprovalActivity.class,
                TestApp.nextStarted(details)).setup().get();
        RecyclerView list = approval.findViewById(R.id.rv_content);
        TestApp.waitFor(() -> list.getAdapter().getItemCount() == 1);
        Forms.row(list, 0).performClick();

        CompanyProjectApplicationActivity review = Forms.open(approval, CompanyProjectApplicationActivity.class);
        TwoSideTextView applicant = review.findViewById(R.id.tstv_my_application_project_appliance);
        TestApp.waitFor(() -> "项目经理".equals(applicant.getValueText().getText().toString()));
        assertEquals("东站枢纽", ((TwoSideTextView) review.findViewById(R.id.tstv_my_application_project_company_name)).getValueText().getText().toString());
        TextView agree = review.findViewById(R.id.tv_btn_my_application_project_apply_action1);
        agree.performClick();
        Forms.clickText(Forms.dialog(), "确定");
        TestApp.waitFor(() -> "已同意".equals(agree.getText().toString()));
        assertEquals(cid, Store.s(store.get("projects", pid), "companyId"));
        review.onBackPressed();

        Forms.answer(approval, review);
        TestApp.waitFor(() -> approval.findViewById(R.id.l_empty).isShown());
        assertEquals("c1", Store.s(store.find("notices", "userId", pm.user.id), "code"));
    }
}
