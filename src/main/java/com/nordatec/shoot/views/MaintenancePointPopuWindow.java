/*
 * Shows a popup listing the maintenance points recorded for one piece of equipment, with a running
 * count against the total. Each row can be deleted after a confirmation dialog, and a submit
 * button opens SubmitMaintenanceActivity for that equipment. The caller's list is shared with
 * MaintenancePointAdapter and changed in place on delete, and OnClickDeleteListener then tells the
 * caller which point was removed. isShowEmtity keeps the empty tip, the list's visibility and the
 * submit button in step with whether any points remain, so submit is grey and disabled while the
 * list is empty.
 */
package com.nordatec.shoot.views;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordatec.shoot.R;
import com.nordatec.shoot.db.MaintenancePoint;
import com.nordatec.shoot.dialog.ConfirmDialog;
import com.nordatec.shoot.ui.project.equipment_manage.act.SubmitMaintenanceActivity;
import com.nordatec.shoot.ui.project.equipment_manage.adapter.MaintenancePointAdapter;
import com.luck.picture.lib.tools.ScreenUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class MaintenancePointPopuWindow extends BasePopupWindow implements View.OnClickListener {

    private RecyclerView recyclerView;
    private TextView tvRecord;
    private TextView tvEmptyTip;
    private TextView tvSubmit;

    private final MaintenancePointAdapter adapter;
    private long equipmentId;
    /**
     * Held through a WeakReference, so the popup does not keep the Activity alive; submit reads it
     * at click time.
     */
    private WeakReference<Activity> act;

    public MaintenancePointPopuWindow(Activity activity, long equipmentId, List<MaintenancePoint> datas, int totalCount, OnClickDeleteListener listener) {
        // Full width and three quarters of the screen height; for example, a 2400 px screen gives
        // an 1800 px popup.
        super(activity, LinearLayout.LayoutParams.MATCH_PARENT, (int) (ScreenUtils.getScreenHeight(activity) * 0.75));
        this.act = new WeakReference<>(activity);
        this.equipmentId = equipmentId;
        adapter = new MaintenancePointAdapter(activity, datas);
        // recyclerView and the text views are non-null here only because onCreateContentView has
        // already looked them up during super(...).
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        int pointCount = datas.size();
        // Shows recorded points over the total; for example, 3 of 8 reads "3/8个部位".
        tvRecord.setText(pointCount + "/" + totalCount + "个部位");
        isShowEmtity(datas.size() == 0);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_delete) {
                    MaintenancePoint point = datas.get(position);
                    // The prompt uses the tapped point's name; removal only happens in confirm().
                    new ConfirmDialog(activity, "是否删除" + point.name + "维保记录", "是", "否", new ConfirmDialog.OnConfirmClickListener() {
                        @Override
                        public void confirm() {
                            // With a null listener, confirming changes nothing.
                            if (listener != null) {
                                // Removes the object from the shared list, then recomputes the
                                // count (for example, 3/8 becomes 2/8) before redrawing and
                                // reporting the point.
                                datas.remove(point);
                                tvRecord.setText(datas.size() + "/" + totalCount + "个部位");
                                adapter.notifyDataSetChanged();
                                listener.onClickDeleteListener(point);
                                // Deleting the last point switches the view to the empty state and
                                // disables submit.
                                isShowEmtity(adapter.getItemCount() == 0);
                            }
                        }

                        @Override
                        public void cancel() {

                        }
                    });

                }
            }
        });
    }

    /**
     * When empty, the tip is shown, the list is hidden and submit is greyed and disabled;
     * otherwise the reverse applies with the normal colour.
     */
    private void isShowEmtity(boolean isShow) {
        if (isShow) {
            tvEmptyTip.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            tvSubmit.setBackgroundResource(R.color.color_B4B4B4);
            tvSubmit.setEnabled(false);
        } else {
            tvEmptyTip.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            tvSubmit.setBackgroundResource(R.color.color_274649);
            tvSubmit.setEnabled(true);
        }
    }


    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.popup_maintenance_point_list);
        tvRecord = view.findViewById(R.id.tv_maintenance_count_record);
        recyclerView = view.findViewById(R.id.recycler_view);
        tvEmptyTip = view.findViewById(R.id.tv_empty_tip);
        tvSubmit = view.findViewById(R.id.tv_submit);
        LinearLayout llRecord = view.findViewById(R.id.ll_maintenance_record);
        llRecord.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        return view;
    }

    /**
     * The record header closes the popup; submit opens the submit screen for equipmentId using the
     * Activity from the weak reference.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_maintenance_record) {
            dismiss();
        } else if (id == R.id.tv_submit) {
            SubmitMaintenanceActivity.show(act.get(), equipmentId);
        }
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Show runs 10 to 0 and dismiss runs 0 to 10, so the two mirror each other.
        return getTranslateVerticalAnimation(10, 0, 1);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 10, 1);
    }

    public interface OnClickDeleteListener {
        void onClickDeleteListener(MaintenancePoint point);
    }
}
