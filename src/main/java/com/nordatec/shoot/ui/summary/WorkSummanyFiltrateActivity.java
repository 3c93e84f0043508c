/*
 * A filter screen where the user picks a start date, an end date and a work area, each in another
 * activity whose result comes back through onActivityResult. The chosen values are kept in fields
 * until the confirm button is pressed. Confirm then builds a display string from the two times and
 * posts a SummanyFiltrateEvent on the event bus before closing. The date range is required: if
 * either time is still 0, nothing is posted and a toast asks for a condition. The work area is
 * optional. The project id from the launching intent is passed on to the work area picker.
 */
package com.nordatec.shoot.ui.summary;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.ProjectWorkAreaBean;
import com.nordatec.shoot.bean.event.SummanyFiltrateEvent;
import com.nordatec.shoot.databinding.ActivityWorkSummanyFiltrateBinding;
import com.nordatec.shoot.ui.calendar.CalendarActivity;
import com.nordatec.shoot.ui.discover.projectDetail.SelectProjectWorkAreaActivity;
import com.nordatec.shoot.utils.EventBusUtil;
import com.nordatec.shoot.utils.StringUtil;
import com.nordatec.shoot.views.MenuBar;

public class WorkSummanyFiltrateActivity extends BaseDatabindingActivity<ActivityWorkSummanyFiltrateBinding> implements View.OnClickListener {
    private static final String PROJECT_ID = "project_id";
    /**
     * Zero means no date chosen yet. onClick relies on this to reject an incomplete range.
     */
    long mStartTime;
    long mEndTime;
    private String projcetId;
    private ProjectWorkAreaBean workAreaBean;

    /**
     * Callers supply the project id that initView reads back under PROJECT_ID.
     */
    public static void launch(Activity context, String projcetId) {
        Intent intent = new Intent(context, WorkSummanyFiltrateActivity.class);
        intent.putExtra(PROJECT_ID, projcetId);
        context.startActivity(intent);
    }


    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        // Kept so the work area picker opened in onClick can be limited to this project.
        projcetId = getIntent().getStringExtra(PROJECT_ID);

        mBinding.tvStartTime.setOnClickListener(this);
        mBinding.tvEndTime.setOnClickListener(this);
        mBinding.tvWorkArea.setOnClickListener(this);
        mBinding.btnConfirm.setOnClickListener(this);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_work_summany_filtrate;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                StringBuffer condition = new StringBuffer();
                // Both ends must be set. With only one date chosen the buffer stays empty and the
                // toast branch runs.
                if (mStartTime != 0 && mEndTime != 0) {
                    condition.append(StringUtil.formatTimeToString(mStartTime, "yyyy.MM.dd HH:mm"));
                    condition.append(" - ");
                    condition.append(StringUtil.formatTimeToString(mEndTime, "yyyy.MM.dd HH:mm"));
                    // The trailing "|" is always the last character when anything was appended,
                    // and the else branch strips exactly one character. A start S and end E give
                    // "S - E|", which is posted as "S - E".
                    condition.append("|");
                }

                String con = condition.toString();
                if (TextUtils.isEmpty(condition)) {
                    BaseApp.showShortToast("请选择筛选条件");
                } else {
                    con = con.substring(0, con.length() - 1);
                    // These stay null when no work area was picked. They become "" when a picked
                    // area has a null name or id, so receivers can tell "none chosen" from "chosen
                    // but blank".
                    String workAreaName = null;
                    String id = null;
                    if (workAreaBean != null) {
                        workAreaName = workAreaBean.getProjectName() == null ? "" : workAreaBean.getProjectName();
                        id = workAreaBean.getProjectId() == null ? "" : workAreaBean.getProjectId();
                    }
                    EventBusUtil.post(new SummanyFiltrateEvent(con, workAreaName, mStartTime, mEndTime, id));
                    finish();
                }
                break;
            case R.id.tv_end_time:
                // The request codes 104 (end), 103 (start) and 101 (work area) must match the
                // cases in onActivityResult.
                CalendarActivity.show(this, 104, false);
                break;
            case R.id.tv_start_time:
                CalendarActivity.show(this, 103, false);
                break;
            case R.id.tv_work_area:
                SelectProjectWorkAreaActivity.launch(this, projcetId, 101, 2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result carries no data, so the previous selections are kept.
        if (data == null) return;
        switch (requestCode) {
            // The resultCode is not checked here. Any returned intent replaces workAreaBean, and
            // the label is only updated when the parcelable is present.
            case 101:
                if (requestCode == 101) {
                    workAreaBean = data.getParcelableExtra("datas");
                    if (workAreaBean != null) {
                        mBinding.tvWorkArea.setText(workAreaBean.getProjectName());
                    }
                }
                break;
            case 103:
                // The calendar screen signals a pick with resultCode 101. Other codes leave the
                // start time unchanged.
                if (resultCode == 101) {
                    mStartTime = data.getLongExtra("time", 0);
                    if (mStartTime != 0) {
                        // The label shows only the date, while the posted condition string also
                        // shows hours and minutes.
                        mBinding.tvStartTime.setText(StringUtil.formatTimeToString(mStartTime, "yyyy.MM.dd"));
                    }
                }

                break;
            case 104:
                if (resultCode == 101) {
                    mEndTime = data.getLongExtra("time", 0);
                    if (mEndTime != 0) {
                        // Formatting to a date-only string drops the picked time of day before "
                        // 23:59" is appended and parsed back.
                        String endTimeStr = StringUtil.formatTimeToString(mEndTime, "yyyy.MM.dd");
                        mBinding.tvEndTime.setText(endTimeStr);
                        //endTime的最后时间应精确到最后一分钟
                        mEndTime = StringUtil.formatStringToTime(endTimeStr + " 23:59", "yyyy.MM.dd HH:mm");
                    }
                }

                break;
        }
    }
}
