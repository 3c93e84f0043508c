/*
 * Robolectric test of deleting a company from its details menu. A company and a project linked to
 * it are created over the API. The details screen's second menu entry opens a verification screen
 * prefilled with the user's phone, and the SMS code is read from the server store and typed in. A
 * wrong password must leave the company stored and the screen open. The right password removes the
 * company, unlinks the project, and finishes the details screen once the result reaches it.
 */
package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.ui.company.CompanyDetailsActivity;
import com.nordatec.shoot.ui.company.CompanyInfosVerificationActivity;
import com.nordatec.shoot.views.TwoSideTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import replacement.server.Store;

/** Delete a company from its details menu, confirmed with an SMS code and the password; a wrong password keeps it. */
@RunWith(RobolectricTestRunner.class)
public class CompanyDeleteTest {

    @Test
    public void deleteWithCodeAndPassword() throws Exception {
        Store store = TestApp.server().store();
        UserInfo me = TestApp.signIn("13800002301", "公司负责人");
        String cid = TestApp.post("api/company/create", me.token, "companyName", "待注销监理公司")
                .getAsJsonObject("data").get("id").getAsString();
        // The linked project lets the test check that deleting the company detaches the project
        // rather than deleting it.
        String pid = TestApp.post("api/project/create", me.token, "projectName", "老城改造", "companyId", cid)
                .getAsJsonObject("data").get("projectId").getAsString();

        CompanyDetailsActivity details = Robolectric.buildActivity(CompanyDetailsActivity.class,
                new Intent().putExtra("string_text", cid).putExtra("activity_type", 2)).setup().get();
        TwoSideTextView name = details.findViewById(R.id.tstv_company_detail_name);
        // The menu is opened only after the name shows, so the details request has finished first.
        TestApp.waitFor(() -> "待注销监理公司".equals(name.getValueText().getText().toString()));
        details.findViewById(R.id.iv_menu_right_main).performClick();
        // Row 1 of the menu dialog's list is the delete entry; row 0 opens settings in the details
        // test.
        Forms.row(Forms.first(Forms.dialog(), RecyclerView.class), 1).performClick();
        CompanyInfosVerificationActivity confirm = Forms.open(details, CompanyInfosVerificationActivity.class);
        assertEquals("13800002301", ((EditText) confirm.findViewById(R.id.et_infos_verification_new_phone)).getText().toString());

        confirm.findViewById(R.id.tv_btn_infos_verification_send_code).performClick();
        // The code is read from the store under the action-prefixed phone key instead of from an
        // SMS, and only once the send request has been handled.
        TestApp.waitFor(() -> store.captchas.get("deleteCompany:13800002301") != null);
        ((EditText) confirm.findViewById(R.id.et_infos_verification_code)).setText(store.captchas.get("deleteCompany:13800002301"));
        ((EditText) confirm.findViewById(R.id.et_infos_verification_password)).setText("654321");
        TextView verify = confirm.findViewById(R.id.tv_btn_infos_verification_verity);
        verify.performClick();
        // The verify button becoming enabled again marks that the failed request has come back, so
        // the toast and the store can be checked.
        TestApp.waitFor(verify::isEnabled);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(confirm.isFinishing());
        assertNotNull(store.get("companies", cid));

        ((EditText) confirm.findViewById(R.id.et_infos_verification_password)).setText("123456");
        verify.performClick();
        // This time the screen finishes, and the company is gone from the store.
        TestApp.waitFor(confirm::isFinishing);
        assertNull(store.get("companies", cid));
        // The project stays but no longer carries a company id.
        assertNull(Store.s(store.get("projects", pid), "companyId"));
        // Delivering the verification result to the details screen is what finishes it.
        Forms.answer(details, confirm);
        assertTrue(details.isFinishing());
    }
}
