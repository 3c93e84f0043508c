/*
 * Builds a filter form. Each field opens a picker screen for a result, and the picker's request
 * code (101 to 106) tells onActivityResult which field the returned data fills. Each returned pick
 * is stored in a field and echoed into its view. On confirm, every criterion that has been set is
 * joined into a "|"-separated summary. That summary and the raw values go to
 * FiltrateSideResultActivity, and the isTaskSelect flag passed to show is forwarded there without
 * being used here.
 */
package com.nordatec.shoot.ui.project.side.filtrate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.CategoryBean;
import com.nordatec.shoot.bean.OrganizationProjectBean;
import com.nordatec.shoot.bean.WorkOrganizationBean;
import com.nordatec.shoot.bean.model.Member;
import com.nordatec.shoot.databinding.ActivityFiltrateSideBinding;
import com.nordatec.shoot.ui.calendar.CalendarActivity;
import com.nordatec.shoot.ui.project.category.CategoryActivity;
import com.nordatec.shoot.ui.project.creator.CreatorActivity;
import com.nordatec.shoot.ui.project.organization.OrganizationProjectActivity;
import com.nordatec.shoot.ui.project.organization.WorkOrganizationActivity;
import com.nordatec.shoot.utils.StringUtil;
import com.nordatec.shoot.views.MenuBar;

import java.util.ArrayList;

public class FiltrateSideActivity extends BaseDatabindingActivity<ActivityFiltrateSideBinding> implements View.OnClickListener {
    /**
     * Set from request 101; null until a project is picked.
     */
    OrganizationProjectBean.Data mOrganizationProjectBean;
    /**
     * Set from request 102, keeping only the first element of the returned list.
     */
    WorkOrganizationBean.ArrayBean mWorkOrganizationBean;
    Activity mActivity;
    /**
     * Comma-joined userIds of the picked members, rebuilt in request 106; stays empty when no one
     * is picked.
     */
    String memberIds = "";
    ArrayList<Member> members;
    /**
     * Category list from request 105; both the label and the summary use only its last element.
     */
    ArrayList<CategoryBean> result;
    /**
     * Epoch-millisecond bounds where 0 means not chosen; request 104 moves the end time to 23:59
     * of the picked day.
     */
    long mStartTime, mEndTime;

    /**
     * The isTaskSelect extra is read back only when confirm is pressed, to be handed on to the
     * result screen.
     */
    public static void show(Context context, boolean isTaskSelect) {
        Intent intent = new Intent(context, FiltrateSideActivity.class);
        intent.putExtra("isTaskSelect",isTaskSelect);
        context.startActivity(intent);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        mActivity = this;
        mBinding.tvProcess.setOnClickListener(this);
        mBinding.tvProjectName.setOnClickListener(this);
        mBinding.tvStartTime.setOnClickListener(this);
        mBinding.tvEndTime.setOnClickListener(this);
        mBinding.btnConfirm.setOnClickListener(this);
        mBinding.etNextSide.setOnClickListener(this);
        mBinding.tvOrganization.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each request code here must match a case in onActivityResult, or the pick is silently
        // dropped.
        switch (view.getId()) {
            case R.id.tv_process:
                CategoryActivity.show(mActivity, 2, 105);
                break;
            case R.id.tv_project_name:
                OrganizationProjectActivity.show(mActivity, 101);
                break;
            case R.id.tv_organization:
                WorkOrganizationActivity.show(mActivity, true, 102);
                break;
            case R.id.et_next_side:
                CreatorActivity.show(this, false, 106);
                break;
            case R.id.tv_start_time:
                CalendarActivity.show(mActivity, 103, false);
                break;
            case R.id.tv_end_time:
                CalendarActivity.show(mActivity, 104, false);
                break;
            case R.id.btn_confirm:
                // Every piece appended below ends with "|", so the trailing separator can be cut
                // once after the loop.
                StringBuffer stringBuffer = new StringBuffer();
                if (result != null && result.size() > 0) {
                    // Uses the last category, the same one shown in tv_process.
                    stringBuffer.append(result.get(result.size() - 1).getContent());
                    stringBuffer.append("|");
                }
                if (mOrganizationProjectBean != null) {
                    stringBuffer.append(mOrganizationProjectBean.getName());
                    stringBuffer.append("|");
                }
                if (mWorkOrganizationBean != null) {
                    stringBuffer.append(mWorkOrganizationBean.getName());
                    stringBuffer.append("|");
                }
                // Each member's username becomes its own segment, so two members add "a|b|" rather
                // than one comma-joined entry.
                if (members != null && members.size() > 0) {
                    for (int i = 0; i < members.size(); i++) {
                        stringBuffer.append(members.get(i).username);
                        stringBuffer.append("|");
                    }
                }
                // With only one bound set, that date is shown alone. With both set, the result
                // reads "yyyy.MM.dd-MM.dd", and the end date drops its year.
                if (mStartTime == 0 && mEndTime != 0) {
                    stringBuffer.append(StringUtil.formatTimeToString(mEndTime, "yyyy.MM.dd"));
                    stringBuffer.append("|");
                } else if (mStartTime != 0 && mEndTime == 0) {
                    stringBuffer.append(StringUtil.formatTimeToString(mStartTime, "yyyy.MM.dd"));
                    stringBuffer.append("|");
                } else if (mStartTime != 0 && mEndTime != 0) {
                    stringBuffer.append(StringUtil.formatTimeToString(mStartTime, "yyyy.MM.dd"));
                    stringBuffer.append("-");
                    stringBuffer.append(StringUtil.formatTimeToString(mEndTime, "MM.dd"));
                    stringBuffer.append("|");
                }
                // The location is typed freely rather than picked, so it is read from the view at
                // confirm time.
                if (!TextUtils.isEmpty(mBinding.etLocation.getText().toString())) {
                    stringBuffer.append(mBinding.etLocation.getText().toString());
                    stringBuffer.append("|");
                }
                String content = stringBuffer.toString();
                // An empty buffer means no criterion was set, so a toast asks the user to choose
                // filter conditions and nothing opens.
                if(TextUtils.isEmpty(content)){
                    BaseApp.showShortToast("请选择筛选条件");
                    return;
                }
                // Strips the final "|": "P|O|" becomes "P|O". This is safe because content is
                // non-empty and always ends in "|".
                content = content.substring(0, content.length() - 1);
                boolean isTaskSelect = getIntent().getBooleanExtra("isTaskSelect",false);//是否任务创建 勾选关联工单
                // The raw values are passed for querying, while content is only the display
                // summary.
                FiltrateSideResultActivity.show(mContext, result, mOrganizationProjectBean, mWorkOrganizationBean, memberIds, mStartTime, mEndTime, mBinding.etLocation.getText().toString(), content,isTaskSelect);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 101:
                if (resultCode == Activity.RESULT_OK) {
                    // The project picker returns a single parcelable under "datas" with RESULT_OK.
                    mOrganizationProjectBean = data.getParcelableExtra("datas");
                    if (mOrganizationProjectBean != null) {
                        mBinding.tvProjectName.setText(mOrganizationProjectBean.getName());
                    }
                }
                break;
            case 102:
                if (resultCode == Activity.RESULT_OK) {
                    // The organization picker returns a list. The field keeps only the first
                    // element, and an empty list leaves the earlier choice in place.
                    ArrayList<WorkOrganizationBean.ArrayBean> result = data.getParcelableArrayListExtra("datas");
                    if (result != null && result.size() > 0) {
                        mWorkOrganizationBean = result.get(0);
                        mBinding.tvOrganization.setText(mWorkOrganizationBean.getName());
                    }
                }
                break;
            case 103:
                // The calendar signals success with result code 101 rather than RESULT_OK. A
                // missing "time" extra reads as 0 and is ignored.
                if (resultCode == 101) {
                    mStartTime = data.getLongExtra("time", 0);
                    if (mStartTime != 0) {
                        String startTime = StringUtil.formatTimeToString(mStartTime, "yyyy.MM.dd");
                        mBinding.tvStartTime.setText(startTime);
                    }
                }
                break;
            case 104:
                if (resultCode == 101) {
                    mEndTime = data.getLongExtra("time", 0);
                    if (mEndTime != 0) {
                        String endTime = StringUtil.formatTimeToString(mEndTime, "yyyy.MM.dd");
                        mBinding.tvEndTime.setText(endTime);
                        // Re-parsing the date with "23:59" makes the end bound cover the picked
                        // day, while the label still shows only the date.
                        String allEndTiem = endTime + " 23:59";
                        mEndTime = StringUtil.formatStringToTime(allEndTiem, "yyyy.MM.dd HH:mm");
                    }
                }
                break;
            case 105:
                // The category picker reports success with result code 202.
                if (resultCode == 202) {
                    result = data.getParcelableArrayListExtra("datas");
                    if (result != null && result.size() > 0) {
                        mBinding.tvProcess.setText(result.get(result.size() - 1).getContent());
                    }
                }
                break;
            case 106:
                // The member picker reports success with 200. An empty pick keeps the earlier
                // members and memberIds.
                if (resultCode == 200) {
                    ArrayList<Member> picked = data.getParcelableArrayListExtra("members");
                    if (picked != null && picked.size() > 0) {
                        members = picked;
                        String name = "";
                        memberIds = "";
                        // The last element gets no trailing comma, so users a (id 1) and b (id 2)
                        // give "a,b" and "1,2".
                        for (int i = 0; i < members.size(); i++) {
                            if (i == members.size() - 1) {
                                name += members.get(i).username;
                                memberIds += members.get(i).userId;
                            } else {
                                name += (members.get(i).username + ",");
                                memberIds += (members.get(i).userId + ",");
                            }
                        }
                        mBinding.etNextSide.setText(name);
                    }
                }
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_filtrate_side;
    }
}
