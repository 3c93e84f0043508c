/*
 * Robolectric test that goes from the company list into a company's details, its project list and
 * its settings screen. The company is created over the API with a scope and a location JSON, and
 * one project is attached, so the details screen has a location and one project to show. After the
 * name and scope are edited in settings and saved, the store must hold the new values with the
 * location unchanged, and the resumed details screen must show the new name.
 */
package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.ui.company.CompanyDetailsActivity;
import com.nordatec.shoot.ui.company.CompanyProjectActivity;
import com.nordatec.shoot.ui.company.CompanySettingActivity;
import com.nordatec.shoot.ui.company.MyCompanyActivity;
import com.nordatec.shoot.views.DoubleLineEditView;
import com.nordatec.shoot.views.TwoSideTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import replacement.server.Store;

/** Open a company from "my companies", see its details and projects, and edit its name and scope. */
@RunWith(RobolectricTestRunner.class)
public class CompanyDetailsTest {

    @Test
    public void viewProjectsAndEdit() throws Exception {
        Store store = TestApp.server().store();
        UserInfo me = TestApp.signIn("13800002101", "公司负责人");
        // locationConfig is sent as a JSON string, and its province and city names later appear
        // joined in the details location row.
        String cid = TestApp.post("api/company/create", me.token, "companyName", "正衡监理", "businessScope", "监理",
                "locationConfig", "{\"provinceCode\":\"330000\",\"provinceName\":\"浙江省\",\"cityCode\":\"330100\",\"cityName\":\"杭州市\"}")
                .getAsJsonObject("data").get("id").getAsString();
        TestApp.post("api/project/create", me.token, "projectName", "钱江新城综合体", "companyId", cid);

        MyCompanyActivity mine = Robolectric.buildActivity(MyCompanyActivity.class).setup().get();
        RecyclerView companies = mine.findViewById(R.id.rv_content);
        // The list is waited on until it holds exactly the one company, so row 0 is that company.
        TestApp.waitFor(() -> companies.getAdapter().getItemCount() == 1);
        Forms.row(companies, 0).performClick();
        // The details screen is built from the intent the list screen started, so it runs with the
        // list's own extras.
        ActivityController<CompanyDetailsActivity> details =
                Robolectric.buildActivity(CompanyDetailsActivity.class, TestApp.nextStarted(mine)).setup();
        TwoSideTextView name = details.get().findViewById(R.id.tstv_company_detail_name);
        TestApp.waitFor(() -> "正衡监理".equals(name.getValueText().getText().toString()));
        assertEquals("浙江省杭州市", ((TwoSideTextView) details.get().findViewById(R.id.tstv_company_detail_location)).getValueText().getText().toString());

        // The project row opens the company's project list, which must show the attached project
        // by name.
        details.get().findViewById(R.id.tstv_company_detail_project).performClick();
        CompanyProjectActivity projects = Forms.open(details.get(), CompanyProjectActivity.class);
        RecyclerView list = projects.findViewById(R.id.rv_content);
        TestApp.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("钱江新城综合体", ((TextView) Forms.row(list, 0).findViewById(R.id.tv_search_content)).getText().toString());

        details.get().findViewById(R.id.iv_menu_right_main).performClick();
        // Row 0 of the menu dialog opens the settings screen.
        Forms.row(Forms.first(Forms.dialog(), RecyclerView.class), 0).performClick();
        CompanySettingActivity setting = Forms.open(details.get(), CompanySettingActivity.class);
        ((DoubleLineEditView) setting.findViewById(R.id.dlet_company_setting_company_name)).getValueEditText().setText("正衡建设监理有限公司");
        ((DoubleLineEditView) setting.findViewById(R.id.dlet_company_setting_manager_range)).getValueEditText().setText("房屋建筑与市政工程监理");
        setting.findViewById(R.id.tv_right).performClick();

        TestApp.waitFor(setting::isFinishing);
        JsonObject company = store.get("companies", cid);
        assertEquals("正衡建设监理有限公司", Store.s(company, "companyName"));
        assertEquals("房屋建筑与市政工程监理", Store.s(company, "businessScope"));
        // Settings edits only name and scope, so the city set at creation must survive the save.
        assertEquals("杭州市", Store.s(company.getAsJsonObject("locationConfig"), "cityName"));
        // The name view captured before editing is expected to show the new name once the resumed
        // screen has reloaded.
        details.pause().resume();
        assertEquals("正衡建设监理有限公司", name.getValueText().getText().toString());
    }
}
