/*
 * Lets the user pick a start and an end date through `CalendarActivity`, then opens
 * `SupervisionLogActivity` filtered to that range. Each pick comes back through
 * `onActivityResult`, keyed by request code 103 or 104, with result code 101 marking a chosen
 * date. The chosen values are kept in `mStartTime` and `mEndTime`. Confirm builds a label from
 * both and refuses to proceed until both are set.
 */
package com.nordatec.shoot.ui.project.supervision_log.filtrate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.databinding.ActivityFiltrateLogBinding;
import com.nordatec.shoot.ui.calendar.CalendarActivity;
import com.nordatec.shoot.ui.project.supervision_log.SupervisionLogActivity;
import com.nordatec.shoot.utils.StringUtil;
import com.nordatec.shoot.views.MenuBar;

public class FiltrateLogActivity extends BaseDatabindingActivity<ActivityFiltrateLogBinding> implements View.OnClickListener {

    /**
     * This activity is used as the launcher so the calendar's result returns to `onActivityResult`
     * here.
     */
    Activity mActivity;
    /**
     * 0 means no date chosen yet; confirm requires both fields to be non-zero.
     */
    long mStartTime;
    long mEndTime;

    public static void show(Context context){
        context.startActivity(new Intent(context,FiltrateLogActivity.class));
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        getMenuHelper().setTitle(R.string.project_log_filter);
        mActivity=this;
        mBinding.tvStartTime.setOnClickListener(this);
        mBinding.tvEndTime.setOnClickListener(this);
        mBinding.btnConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_start_time:
                // 103: start date picker request
                CalendarActivity.show(mActivity, 103, false);
                break;
            case R.id.tv_end_time:
                // 104: end date picker request
                CalendarActivity.show(mActivity, 104, false);
                break;
            case R.id.btn_confirm:
                // The label is built only when both dates are set; if only one is chosen the
                // buffer stays empty and the toast asks for a selection.
                StringBuffer stringBuffer = new StringBuffer();
                if(mStartTime!=0&&mEndTime!=0){
                    stringBuffer.append(StringUtil.formatTimeToString(mStartTime, "yyyy.MM.dd"));
                    stringBuffer.append("-");
                    // The end part drops the year, so the label reads as "yyyy.MM.dd-MM.dd".
                    stringBuffer.append(StringUtil.formatTimeToString(mEndTime, "MM.dd"));
                    stringBuffer.append("|");
                }
                String content = stringBuffer.toString();
                if (TextUtils.isEmpty(content)) {
                    BaseApp.showShortToast("请选择筛选条件");
                    return;
                }
                // Removes the trailing "|" added above; `content` is known to be non-empty at this
                // point.
                content = content.substring(0, content.length() - 1);
                SupervisionLogActivity.show(mContext,mStartTime,mEndTime,content);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 103:
                // Only result code 101 counts as a pick; any other result leaves the earlier value
                // and label unchanged.
                if (resultCode == 101) {
                    mStartTime = data.getLongExtra("time", 0);
                    if (mStartTime != 0) {
                        String time = StringUtil.formatTimeToString(mStartTime, "yyyy.MM.dd");
                        mBinding.tvStartTime.setText(time);
                    }
                }
                break;
            case 104:
                if (resultCode == 101) {
                    mEndTime = data.getLongExtra("time", 0);
                    if (mEndTime != 0) {
                        String time = StringUtil.formatTimeToString(mEndTime, "yyyy.MM.dd");
                        mBinding.tvEndTime.setText(time);
                        // The end time is moved to 23:59 of the chosen day by formatting it to a
                        // date and parsing it back with that time added, so logs from later that
                        // day still fall inside the range.
                        mEndTime = StringUtil.formatStringToTime(time + " 23:59", "yyyy.MM.dd HH:mm");
                    }
                }

                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_filtrate_log;
    }
}
