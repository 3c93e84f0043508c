/*
 * Robolectric test that creates a company from the company list's create screen, then checks the
 * server store and the list. Camera and storage permissions are granted before any screen opens.
 * The cover is picked from a photo, the text fields are typed, a location is chosen in a picker
 * dialog, and the create button is tapped. The store must then hold the company with its scope,
 * location and an uploaded cover, and the list must show one row after a resume.
 */
package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.nordatec.shoot.ui.company.CompanyCreateActivity;
import com.nordatec.shoot.ui.company.MyCompanyActivity;
import com.nordatec.shoot.views.DoubleLineEditView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;
import replacement.server.Store;

/** From "my companies", create a company with a cover photo, name, scope and city; it then shows in the list. */
@RunWith(RobolectricTestRunner.class)
public class CompanyCreateTest {

    @Test
    public void createCompany() throws Exception {
        Store store = TestApp.server().store();
        TestApp.signIn("13800002001", "公司创建人");
        // Granting on the application shadow applies to every activity started afterwards,
        // including the create screen and its photo picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<MyCompanyActivity> mine = Robolectric.buildActivity(MyCompanyActivity.class).setup();
        // The right menu icon on the list screen opens the create screen.
        mine.get().findViewById(R.id.iv_menu_right_main).performClick();
        CompanyCreateActivity create = Forms.open(mine.get(), CompanyCreateActivity.class);

        // 封面：从相册选一张，裁剪页原样返回
        File photo = Forms.photo(create, "cover.jpg");
        create.findViewById(R.id.fl_create_company_upload_cover_container).performClick();
        Forms.pickPhoto(create, photo);

        ((DoubleLineEditView) create.findViewById(R.id.dlet_create_company_name)).getValueEditText().setText("正衡建设监理有限公司");
        ((DoubleLineEditView) create.findViewById(R.id.dlet_create_company_manager_range)).getValueEditText().setText("房屋建筑工程监理");
        create.findViewById(R.id.tstv_create_company_location).performClick();
        // Scrolling the dialog's first number picker to value 4 selects the location that the
        // province and city assertions expect, and confirm writes it to the form.
        Forms.first(Forms.dialog(), NumberPickerView.class).smoothScrollToValue(4);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_btn_value_picker_confirm).performClick();
        create.findViewById(R.id.tv_btn_create_company_create).performClick();

        // The create screen finishing marks the end of the request; the company is then looked up
        // in the store by its typed name.
        TestApp.waitFor(create::isFinishing);
        JsonObject company = store.find("companies", "companyName", "正衡建设监理有限公司");
        assertEquals("房屋建筑工程监理", Store.s(company, "businessScope"));
        assertEquals("浙江省", Store.s(company.getAsJsonObject("locationConfig"), "provinceName"));
        assertEquals("330100", Store.s(company.getAsJsonObject("locationConfig"), "cityCode"));
        // The cover key saved on the company must resolve to an uploaded file.
        assertNotNull(store.files.get(Store.s(company, "coverKey")));

        // After a pause and resume, the list is expected to reload and show the single company
        // this user owns.
        mine.pause().resume();
        RecyclerView list = mine.get().findViewById(R.id.rv_content);
        TestApp.waitFor(() -> list.getAdapter().getItemCount() == 1);
    }
}
