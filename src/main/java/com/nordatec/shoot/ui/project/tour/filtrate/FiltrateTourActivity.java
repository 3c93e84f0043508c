/*
 * Gathers tour filter criteria: a project, start and end times, and one or more creators. Each is
 * chosen in another activity and returned through onActivityResult under its own request code.
 * Confirm turns whatever is set into a "|"-separated summary and opens FiltrateTourResultActivity
 * with both the summary and the raw values. `type` and `isTaskSelect` are only carried through
 * from the launching intent to the result screen.
 */
package com.nordatec.shoot.ui.project.tour.filtrate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.OrganizationProjectBean;
import com.nordatec.shoot.bean.model.Member;
import com.nordatec.shoot.databinding.ActivityFiltrateTourBinding;
import com.nordatec.shoot.ui.calendar.CalendarActivity;
import com.nordatec.shoot.ui.project.creator.CreatorActivity;
import com.nordatec.shoot.ui.project.organization.OrganizationProjectActivity;
import com.nordatec.shoot.utils.StringUtil;
import com.nordatec.shoot.views.MenuBar;

import java.util.ArrayList;

public class FiltrateTourActivity extends BaseDatabindingActivity<ActivityFiltrateTourBinding> implements View.OnClickListener{

    OrganizationProjectBean.Data mOrganizationProjectBean;
    Activity mActivity;
    ArrayList<Member> members;
    /**
     * Comma-joined user ids of the picked creators, rebuilt on each non-empty pick. It stays "" if
     * no creator was ever picked.
     */
    String memberIds = "";
    /**
     * Zero means unset. A set end time is moved to 23:59 of its chosen day in onActivityResult.
     */
    long mStartTime,mEndTime;

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    /**
     *
     * @param context
     * @param type 0.日常，1，风险，2.专项
     */
    public static void show(Context context,int type,boolean isTaskSelect){
        // Started without a request code, so this screen returns nothing to its caller. It hands
        // results forward to FiltrateTourResultActivity instead.
        Intent intent = new Intent(context,FiltrateTourActivity.class);
        intent.putExtra("isTaskSelect",isTaskSelect);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // A reference to this activity, used as the launcher for the calendar and project pickers.
        mActivity = this;
        mBinding.tvProjectName.setOnClickListener(this);
        mBinding.tvStartTime.setOnClickListener(this);
        mBinding.tvEndTime.setOnClickListener(this);
        mBinding.btnConfirm.setOnClickListener(this);
        mBinding.tvCreator.setOnClickListener(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_filtrate_tour;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_creator:
                CreatorActivity.show(this,true,105);
                break;
            case R.id.tv_start_time:
                CalendarActivity.show(mActivity, 103,false);
                break;
            case R.id.tv_end_time:
                CalendarActivity.show(mActivity, 104,false);
                break;
            case R.id.tv_project_name:
                OrganizationProjectActivity.show(mActivity, 101);
                break;
            case R.id.btn_confirm:
                // Every piece ends with "|", so the summary is either empty or ends in a
                // separator. For example, creators a and b, a start time only, and project P give
                // "a|b|<start>|P|", trimmed below to "a|b|<start>|P".
                StringBuffer stringBuffer = new StringBuffer();
                if(members!=null&&members.size()>0){
                    for(int i = 0;i<members.size();i++){
                        stringBuffer.append(members.get(i).username);
                        stringBuffer.append("|");
                    }
                }
                // Date part of the summary: a lone end or start date prints in full, while a range
                // prints the start in full, "-", and the end as month.day only.
                if(mStartTime==0&&mEndTime!=0){
                    stringBuffer.append(StringUtil.formatTimeToString(mEndTime, "yyyy.MM.dd"));
                    stringBuffer.append("|");
                }else if(mStartTime!=0&&mEndTime==0){
                    stringBuffer.append(StringUtil.formatTimeToString(mStartTime,"yyyy.MM.dd"));
                    stringBuffer.append("|");
                }else if(mStartTime!=0&&mEndTime!=0){
                    stringBuffer.append(StringUtil.formatTimeToString(mStartTime,"yyyy.MM.dd"));
                    stringBuffer.append("-");
                    stringBuffer.append(StringUtil.formatTimeToString(mEndTime,"MM.dd"));
                    stringBuffer.append("|");
                }
                if(mOrganizationProjectBean!=null){
                    stringBuffer.append(mOrganizationProjectBean.getName());
                    stringBuffer.append("|");
                }
                String content = stringBuffer.toString();

                // Empty only when no creator, time or project was set.
                if(TextUtils.isEmpty(content)){
                    BaseApp.showShortToast("请选择筛选条件");
                }else {
                    // Drops the trailing "|". This is safe because a non-empty summary always ends
                    // with one.
                    content = content.substring(0,content.length()-1);
                    boolean isTaskSelect = getIntent().getBooleanExtra("isTaskSelect",false);
                    int type = getIntent().getIntExtra("type",0);
                    // Passes the raw times, project and ids for filtering, with the summary used
                    // only for display.
                    FiltrateTourResultActivity.show(mContext,type, mStartTime, mEndTime, mOrganizationProjectBean, memberIds, content,isTaskSelect);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 101:
                // The project picker reports success with RESULT_OK and the project under `datas`.
                if (resultCode == RESULT_OK) {
                    mOrganizationProjectBean = data.getParcelableExtra("datas");
                    if (mOrganizationProjectBean != null) {
                        mBinding.tvProjectName.setText(mOrganizationProjectBean.getName());
                    }
                }
                break;
            case 103:
                // Both calendar requests treat 101 as success and read `time`. Zero leaves the
                // label untouched.
                if(resultCode==101) {
                    mStartTime = data.getLongExtra("time", 0);
                    if (mStartTime != 0) {
                        String startTime = StringUtil.formatTimeToString(mStartTime,"yyyy.MM.dd");
                        mBinding.tvStartTime.setText(startTime);
                    }
                }
                break;
            case 104:
                if(resultCode==101) {
                    mEndTime = data.getLongExtra("time", 0);
                    if (mEndTime != 0) {
                        String endTime = StringUtil.formatTimeToString(mEndTime,"yyyy.MM.dd");
                        mBinding.tvEndTime.setText(endTime);
                        // Formats the chosen end to a date string and parses it back with "
                        // 23:59", so the end time becomes the last minute of that day and the
                        // range covers the whole day.
                        mEndTime = StringUtil.formatStringToTime(endTime+" 23:59","yyyy.MM.dd HH:mm");
                    }
                }
                break;
            case 105:
                // The creator picker reports success with 200 and the list under `members`.
                if(resultCode==200){
                    ArrayList<Member> picked = data.getParcelableArrayListExtra("members");
                    // An empty or missing list keeps the previous selection and ids.
                    if(picked!=null&&picked.size()>0){
                        members = picked;
                        StringBuffer stringBuffer = new StringBuffer();
                        // Rebuilt from scratch so earlier picks don't accumulate. For users with
                        // ids 7 and 9, memberIds becomes "7,9" and the label shows both usernames
                        // separated by commas.
                        memberIds = "";
                        for(int i = 0;i<members.size();i++){
                            if(i==members.size()-1) {
                                stringBuffer.append(members.get(i).username);
                                memberIds += members.get(i).userId;
                            }else {
                                stringBuffer.append(members.get(i).username+",");
                                memberIds += members.get(i).userId+",";
                            }
                        }
                        mBinding.tvCreator.setText(stringBuffer.toString());
                    }
                }
                break;
        }
    }
}
