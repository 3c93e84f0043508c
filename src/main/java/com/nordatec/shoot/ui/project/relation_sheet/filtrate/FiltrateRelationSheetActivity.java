/*
 * Collects filter criteria for a list of issued orders or of problem records: a date range from a
 * calendar screen, creators from a member picker, and one category from a popup list. It then
 * launches the result screen with them. initView picks the category labels and the title from the
 * two intent extras that show() writes. onClick starts the pickers with request codes 103, 104 and
 * 106, and onActivityResult routes their replies by those codes into the shared fields. The
 * confirm button reads those fields, builds a pipe-separated summary for display, and passes the
 * raw values on to FiltrateRelationSheetResultActivity.
 */
package com.nordatec.shoot.ui.project.relation_sheet.filtrate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.vacuumflask.commonlib.L;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.model.Member;
import com.nordatec.shoot.databinding.ActivityFiltrateRelationSheetBinding;
import com.nordatec.shoot.ui.calendar.CalendarActivity;
import com.nordatec.shoot.ui.project.creator.CreatorActivity;
import com.nordatec.shoot.utils.StringUtil;
import com.nordatec.shoot.views.ListPopup;
import com.nordatec.shoot.views.MenuBar;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class FiltrateRelationSheetActivity extends BaseDatabindingActivity<ActivityFiltrateRelationSheetBinding> implements View.OnClickListener{
    /**
     * Members picked on the creator screen; null until a non-empty pick arrives, and each later
     * non-empty pick replaces the whole list.
     */
    ArrayList<Member> members;
    Activity mActivity;
    /**
     * Epoch times returned by CalendarActivity, where 0 means unset; mEndTime is moved to 23:59 of
     * its picked day.
     */
    long mStartTime;
    long mEndTime;
    ListPopup mSwichStatusPopup;
    /**
     * Labels for the category popup; a picked position is sent on as index + 1, so the label order
     * fixes the codes the result screen receives.
     */
    ArrayList<String>categoryList = new ArrayList<>();
    /**
     * Position picked in categoryList; -1 means no category, which reaches the result screen as 0.
     */
    int index = -1;
    /**
     * Comma-joined userIds in the same order as members, e.g. ids 7 and 9 give "7,9".
     */
    String memberIds = "";
    boolean isQuestionFiltrate = false;//是否是问题记录筛选
    int workType = 0;//工作分类

    /**
     * Starts this screen; initView reads back the same two extra keys, so the names must stay in
     * step.
     */
    public static void show(Context context,boolean isQuestionFiltrate,int workType) {
        Intent intent = new Intent(context, FiltrateRelationSheetActivity.class);
        intent.putExtra("isQuestionFiltrate", isQuestionFiltrate);
        intent.putExtra("workType", workType);
        context.startActivity(intent);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        // The defaults of false and 0 select the order-record mode with its four categories.
        isQuestionFiltrate = getIntent().getBooleanExtra("isQuestionFiltrate",false);
        workType = getIntent().getIntExtra("workType", 0);
        mActivity = this;
        // Question filtering with workType 0 offers three work categories; any other workType
        // hides the category row and leaves categoryList empty.
        if (isQuestionFiltrate){
            if (workType == 0) {
                categoryList.clear();
                categoryList.add("巡视");
                categoryList.add("旁站");
                categoryList.add("隐蔽工程验收");
                mBinding.tvCategory.setText("工作分类");
            }else{
                mBinding.llCategory.setVisibility(View.GONE);
            }
            getMenuHelper().setTitle("问题记录筛选");

        }else {
            categoryList.clear();
            categoryList.add("联系单");
            categoryList.add("整改通知单");
            categoryList.add("工程师通知单");
            categoryList.add("暂停令");
            mBinding.tvCategory.setText("开单类型");
            L.e("categoryList："+categoryList.size());
            getMenuHelper().setTitle("开单记录筛选");
        }
        mBinding.tvCreator.setOnClickListener(this);
        mBinding.tvStartTime.setOnClickListener(this);
        mBinding.tvEndTime.setOnClickListener(this);
        mBinding.tvWorkCategory.setOnClickListener(this);
        mBinding.btnConfirm.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_start_time:
                // The picked date comes back in onActivityResult under request code 103; the
                // end-time picker below uses 104.
                CalendarActivity.show(mActivity, 103,false);
                break;
            //结束时间
            case R.id.tv_end_time:
                CalendarActivity.show(mActivity, 104,false);
                break;
            //创建人
            case R.id.tv_creator:
                // The picked members come back under request code 106 with resultCode 200.
                CreatorActivity.show(FiltrateRelationSheetActivity.this, false, 106);
                break;
            case R.id.tv_work_category:
                showWeatherPopupWindow();
                break;
            //确认
            case R.id.btn_confirm:
                // Builds the summary, e.g. a range, two creators and a category give
                // "range|A|B|type|"; every part ends with "|", so the last one is trimmed below.
                StringBuffer conditon = new StringBuffer();
                // The range is shown only when both ends are set, but both times are passed on
                // unchanged either way.
                if (mStartTime != 0 && mEndTime != 0){
                    conditon.append(StringUtil.formatTimeToString(mStartTime,"yyyy.MM.dd"));
                    conditon.append("-");
                    conditon.append(StringUtil.formatTimeToString(mEndTime,"MM.dd"));
                    conditon.append("|");
                }
                if (members != null && members.size() > 0){
                    for (int i = 0;i < members.size();i++){
                        conditon.append(members.get(i).username);
                        conditon.append("|");
                    }
                }
                if (index >= 0){
                    conditon.append(categoryList.get(index));
                    conditon.append("|");
                }
                String filtrateCondition = conditon.toString();
                // Empty only when no range, creator or category was chosen, so at least one
                // condition is required.
                if (TextUtils.isEmpty(filtrateCondition)){
                    BaseApp.showShortToast("请选择筛选条件");
                }else {
                    // Drops the trailing "|" left by the last appended part.
                    filtrateCondition = filtrateCondition.substring(0,filtrateCondition.length() -1);
                    // index + 1 turns "none" (-1) into 0 and the first label into 1.
                    FiltrateRelationSheetResultActivity.show(mContext, memberIds, mStartTime, mEndTime, index + 1, filtrateCondition, isQuestionFiltrate,workType);
                }
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_filtrate_relation_sheet;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            //开始时间
            case 103:
                if (resultCode == 101){
                    // Only resultCode 101 carries a picked date; any other result leaves the
                    // previous value.
                    long time = data.getLongExtra("time",0);
                    mStartTime = time;
                    if (time != 0){
                        String times = StringUtil.formatTimeToString(time,"yyyy.MM.dd");
                        mBinding.tvStartTime.setText(times);
                    }
                }
            break;
            //结束时间
            case 104:
                if (resultCode == 101){
                    long time = data.getLongExtra("time",0);
                    mEndTime = time;
                    if (time != 0){
                        String times = StringUtil.formatTimeToString(time,"yyyy.MM.dd");
                        mBinding.tvEndTime.setText(times);
                        // Re-parses the formatted day with 23:59 added, so the range covers the
                        // whole end day instead of stopping at its midnight.
                        time = StringUtil.formatStringToTime(times + " 23:59","yyyy.MM.dd HH:mm");
                        mEndTime = time;
                    }
                }
            break;
            //创建人
            case 106:
                if (resultCode == 200){
                    ArrayList<Member> picked = data.getParcelableArrayListExtra("members");
                    // An empty or missing pick keeps the previous members, memberIds and label.
                    if (picked != null && picked.size() > 0){
                        members = picked;
                        String creators = "";
                        // Reset before rebuilding so ids from an earlier pick don't accumulate.
                        memberIds = "";
                        for (int i =0;i < members.size();i++){
                            // The last member gets no trailing comma, e.g. three members give
                            // "a,b,c" and "1,2,3".
                            if (i == members.size() -1){
                                creators += members.get(i).username;
                                memberIds += members.get(i).userId;
                            }else{
                                creators +=members.get(i).username +",";
                                memberIds += members.get(i).userId+",";
                            }
                        }
                        mBinding.tvCreator.setText(creators);
                    }
                }
                break;
        }
    }

    /**
     * Creates the popup on first use and reuses it after that; categoryList is fixed once initView
     * has run, so the reused list stays valid.
     */
    private void showWeatherPopupWindow() {
        if (mSwichStatusPopup == null) {
            mSwichStatusPopup = new ListPopup(mContext, categoryList, new ListPopup.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                    // Only records the choice; the summary and the index + 1 code are worked out
                    // when confirm is pressed.
                    index = position;
                    mBinding.tvWorkCategory.setText(categoryList.get(position));
                }
            });
            mSwichStatusPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });
        }
        mSwichStatusPopup.showPopupWindow(mBinding.tvWorkCategory);
    }
}
