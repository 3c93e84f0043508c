package com.nordatec.shoot;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.ui.project.march_into.MaterialsNameBandMeasurementActivity;
import com.nordatec.shoot.views.EditItemView;
import com.nordatec.shoot.views.TextItemView;

import org.robolectric.shadows.ShadowDialog;

/** What the work-record tests share on their forms: what a form row shows, and the material dictionary picker. */
final class WorkProject {
    private WorkProject() {
    }

    /** What a form row shows (TextItemView or EditItemView). */
    static String shown(Activity a, int id) {
        View v = a.findViewById(id);
        return v instanceof TextItemView ? ((TextItemView) v).getContentText() : ((EditItemView) v).getContentText();
    }

    /**
     * Picks an entry on the material name/brand/unit picker a field opens: creates it there first when asked (names
     * and brands), else searches for it; then taps it and hands the result back.
     */
    static void pickMaterialDict(Activity from, View field, String name, boolean create) throws Exception {
        field.performClick();
        MaterialsNameBandMeasurementActivity picker = Forms.open(from, MaterialsNameBandMeasurementActivity.class);
        RecyclerView list = picker.findViewById(R.id.recycler_view);
        if (create) {
            picker.findViewById(R.id.iv_menu_right_main).performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            ((EditText) d.findViewById(R.id.et_one)).setText(name);
            d.findViewById(R.id.tv_confirm).performClick();
        } else {
            ((EditText) picker.findViewById(R.id.et_search_text)).setText(name);
            picker.findViewById(R.id.iv_search).performClick();
        }
        TestApp.waitFor(() -> Forms.count(list) > 0 && name.equals(Forms.text(Forms.row(list, 0), R.id.tv_content)));
        Forms.tap(list, 0);
        Forms.answer(from, picker);
    }
}
