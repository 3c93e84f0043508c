/*
 * Robolectric tests that drive company certification through the real screens and check the
 * results in the test server's store. One helper creates a company over the API and another opens
 * that company's details screen and waits for its name to load, and both tests start from there.
 * One test fills the three-in-one form, attaches two photos, submits, then checks the stored
 * record and the status label after returning. The other saves a certification through the API and
 * checks what the read-only certification screen shows.
 */
package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.ui.company.CompanyCertDetailFirstActivity;
import com.nordatec.shoot.ui.company.CompanyCertificationActivity;
import com.nordatec.shoot.ui.company.CompanyCertificationPageAdapter;
import com.nordatec.shoot.ui.company.CompanyDetailsActivity;
import com.nordatec.shoot.views.TwoSideTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import replacement.server.Store;

/** Certify a company with the three-in-one licence and scans, then view the certification. */
@RunWith(RobolectricTestRunner.class)
public class CompanyCertificationTest {

    /**
     * Returns the new company's id from the response's data object; a response without data.id
     * makes the call throw instead of returning null.
     */
    private static String company(UserInfo me, String name) throws Exception {
        return TestApp.post("api/company/create", me.token, "companyName", name)
                .getAsJsonObject("data").get("id").getAsString();
    }

    private static ActivityController<CompanyDetailsActivity> details(String cid) throws Exception {
        // The company id goes in the string_text extra, next to activity type 2 and a title; the
        // other tests open this screen with the same two keys.
        Intent open = new Intent().putExtra("string_text", cid).putExtra("activity_type", 2).putExtra("activity_title", "公司");
        ActivityController<CompanyDetailsActivity> c = Robolectric.buildActivity(CompanyDetailsActivity.class, open).setup();
        TwoSideTextView name = c.get().findViewById(R.id.tstv_company_detail_name);
        // Waiting until the name row has text means the details request has answered before
        // callers read the status label or click rows.
        TestApp.waitFor(() -> name.getValueText().getText().length() > 0);
        return c;
    }

    @Test
    public void submitThreeInOne() throws Exception {
        Store store = TestApp.server().store();
        UserInfo me = TestApp.signIn("13800002201", "认证人");
        String cid = company(me, "正衡监理");
        ActivityController<CompanyDetailsActivity> details = details(cid);
        TextView status = details.get().findViewById(R.id.tv_company_detail_certification_status);
        // A fresh company starts as uncertified, which is the baseline for the later in-progress
        // check.
        assertEquals("未认证", status.getText().toString());
        details.get().findViewById(R.id.fl_company_detail_certification_status_container).performClick();
        CompanyCertificationActivity cert = Forms.open(details.get(), CompanyCertificationActivity.class);

        ViewPager pager = cert.findViewById(R.id.vp_content);
        // The form fields belong to the pager's first page holder, so they are reached through the
        // adapter and not through findViewById on the activity.
        CompanyCertificationPageAdapter.FirstHolder form = ((CompanyCertificationPageAdapter) pager.getAdapter()).getFirstHolder();
        form.mDletManager.getValueEditText().setText("王建国");
        form.mDletIdentity.getValueEditText().setText("330102198001011234");
        form.mDletUnionCode.getValueEditText().setText("91330100MA2AXXXX1X");
        // Each upload tile is clicked before its photo is picked, so each picked file goes to the
        // tile just tapped: ID card first, then licence.
        form.mUpvIdentity.findViewById(R.id.iv_upload_pic).performClick();
        Forms.pickPhoto(cert, Forms.photo(cert, "idcard.jpg"));
        form.mUpvUnionLicence.findViewById(R.id.iv_upload_pic).performClick();
        Forms.pickPhoto(cert, Forms.photo(cert, "licence.jpg"));
        cert.findViewById(R.id.tv_right).performClick();

        // The screen finishing is taken as the end of the submit request; the store is read only
        // after that.
        TestApp.waitFor(cert::isFinishing);
        JsonObject saved = store.find("certifications", "companyId", cid);
        // Status 1 and type 1 are the values a three-in-one submission is expected to store.
        assertEquals(1, Store.i(saved, "certificationStatus"));
        assertEquals(1, Store.i(saved, "certificationType"));
        assertEquals("王建国", Store.s(saved, "legalPersonName"));
        assertEquals("91330100MA2AXXXX1X", Store.s(saved, "unificationNo"));
        // Both scan keys on the record must point to uploaded files.
        assertNotNull(store.files.get(Store.s(saved, "idcardScanKey")));
        assertNotNull(store.files.get(Store.s(saved, "businessLicenseScanKey")));
        // The result is handed back to the details screen, and a pause and resume make it reload
        // before the label is checked again.
        Forms.answer(details.get(), cert);
        details.pause().resume();
        assertEquals("认证中", status.getText().toString());
    }

    @Test
    public void viewCertification() throws Exception {
        TestApp.server();
        UserInfo me = TestApp.signIn("13800002202", "认证人二");
        String cid = company(me, "城建监理");
        // The certification is saved straight through the API with no photos, so this test covers
        // only the viewing screen.
        TestApp.post("api/company/certification/saveInOne", me.token, "companyId", cid, "legalPersonName", "李明",
                "idcardNo", "330102198202021234", "unificationNo", "91330100MA2BYYYY2Y");

        CompanyDetailsActivity details = details(cid).get();
        details.findViewById(R.id.fl_company_detail_certification_status_container).performClick();
        CompanyCertDetailFirstActivity view = Forms.open(details, CompanyCertDetailFirstActivity.class);
        TwoSideTextView name = view.findViewById(R.id.tstv_company_certification_manager_name);
        // The certification screen loads asynchronously, so the manager name is waited on before
        // the result and code rows are read.
        TestApp.waitFor(() -> "李明".equals(name.getValueText().getText().toString()));
        assertEquals("认证中", ((TwoSideTextView) view.findViewById(R.id.tstv_company_certification_result)).getValueText().getText().toString());
        assertEquals("91330100MA2BYYYY2Y", ((TwoSideTextView) view.findViewById(R.id.tstv_company_certification_union_code)).getValueText().getText().toString());
    }
}
