/*
 * Collects filter criteria for material records: a material name, then a brand for that name,
 * creators, a start and end date, and three tri-state switches. Each picker is opened with its own
 * request code, and onActivityResult stores the returned choice in beanX, members/memberIds or
 * mStartTime/mEndTime and updates the matching label. Confirm turns whatever was chosen into a
 * "|"-separated summary and passes the summary, the raw criteria and the isTaskSelect extra to
 * FiltrateMaterialsResultActivity. A name must be picked before a brand, and picking a different
 * name clears the brand.
 */
package com.nordatec.shoot.ui.project.march_into.filtrate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.MaterialsCreateBean;
import com.nordatec.shoot.bean.model.Member;
import com.nordatec.shoot.databinding.ActivityFiltrateMaterialsBinding;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.calendar.CalendarActivity;
import com.nordatec.shoot.ui.project.creator.CreatorActivity;
import com.nordatec.shoot.ui.project.march_into.MaterialsNameBandMeasurementActivity;
import com.nordatec.shoot.utils.StringUtil;
import com.nordatec.shoot.views.MenuBar;

import java.util.ArrayList;

public class FiltrateMaterialsActivity extends BaseDatabindingActivity<ActivityFiltrateMaterialsBinding>  implements View.OnClickListener {
    Activity mActivity;
    /**
     * Accumulates the chosen material name and brand with their ids; this same object is handed to
     * the result screen as the name/brand criteria.
     */
    MaterialsCreateBean.MaterialEntryUpdateDtoDtosBean.MaterialDetailDtoBeanX beanX = new MaterialsCreateBean.MaterialEntryUpdateDtoDtosBean.MaterialDetailDtoBeanX();
    /**
     * Comma-joined user ids of the picked creators; stays empty until the creator picker returns
     * at least one member.
     */
    String memberIds = "";
    ArrayList<Member> members;
    /**
     * A value of 0 means that date was not chosen; the confirm handler picks its date format from
     * which of the two are non-zero.
     */
    long mStartTime, mEndTime;

    /**
     * isTaskSelect is not used here; it is read back at confirm and forwarded so the result screen
     * knows whether to offer record selection.
     */
    public static void show(Context context , boolean isTaskSelect) {
        Intent intent = new Intent(context, FiltrateMaterialsActivity.class);
        intent.putExtra("isTaskSelect", isTaskSelect);
        context.startActivity(intent);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        mActivity = this;
        mBinding.tvMaterialsName.setOnClickListener(this);
        mBinding.tvMaterialsBand.setOnClickListener(this);
        mBinding.tvStartTime.setOnClickListener(this);
        mBinding.tvEndTime.setOnClickListener(this);
        mBinding.btnConfirm.setOnClickListener(this);
        mBinding.tvCreator.setOnClickListener(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_filtrate_materials;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_materials_name:
                // Request code 101 routes the picker's result to the material-name branch of
                // onActivityResult.
                MaterialsNameBandMeasurementActivity.show(mActivity, 101, UserManager.getInstance().getCurrentProjectId(), 1);
                break;
            case R.id.tv_materials_band:
                // The brand picker is opened with the chosen name's id, so without a name a toast
                // is shown instead and nothing is launched.
                if(beanX==null||TextUtils.isEmpty(beanX.getName())){
                    BaseApp.showShortToast("请先选择材料名称");
                }else{
                    MaterialsNameBandMeasurementActivity.show(mActivity, 102, beanX.getMaterialNameId(), 2);
                }
                break;
            case R.id.tv_creator:
                // Request code 105 routes the creator picker's result to the member branch.
                CreatorActivity.show(this, true , 105);
                break;
            case R.id.tv_start_time:
                // Start and end use the same calendar screen; only the request code (103 or 104)
                // tells onActivityResult which field to fill.
                CalendarActivity.show(mActivity, 103, false);
                break;
            case R.id.tv_end_time:
                CalendarActivity.show(mActivity, 104, false);
                break;
            case R.id.btn_confirm:
                // Every appended segment ends with "|", and the last "|" is cut off below. For
                // example, name "Steel", no brand and one member "user1" build "Steel|user1|",
                // which is shown as "Steel|user1".
                StringBuffer stringBuffer = new StringBuffer();
                if(beanX!=null&&!TextUtils.isEmpty(beanX.getName())){
                    stringBuffer.append(beanX.getName());
                    stringBuffer.append("|");
                    // A brand is only added to the summary when a name is present, matching the
                    // rule that a brand is picked for a name.
                    if(!TextUtils.isEmpty(beanX.getBrand())){
                        stringBuffer.append(beanX.getBrand());
                        stringBuffer.append("|");
                    }
                }

                if(members != null && members.size() >0){
                    for (int i = 0; i < members.size(); i++) {
                        stringBuffer.append(members.get(i).username);
                        stringBuffer.append("|");
                    }
                }

                // With only one date set, that date is shown alone. With both set, they form a
                // range whose end drops the year, in the shape yyyy.MM.dd-MM.dd.
                if(mStartTime!=0&&mEndTime==0){
                    stringBuffer.append(StringUtil.formatTimeToString(mStartTime,"yyyy.MM.dd"));
                    stringBuffer.append("|");
                }else if(mStartTime==0&&mEndTime!=0){
                    stringBuffer.append(StringUtil.formatTimeToString(mEndTime,"yyyy.MM.dd"));
                    stringBuffer.append("|");
                }else if(mStartTime!=0&&mEndTime!=0){
                    stringBuffer.append(StringUtil.formatTimeToString(mStartTime,"yyyy.MM.dd"));
                    stringBuffer.append("-");
                    stringBuffer.append(StringUtil.formatTimeToString(mEndTime,"MM.dd"));
                    stringBuffer.append("|");
                }

                // A value of -1 is treated as "not chosen" and adds no label to the summary. All
                // three values are still passed to the result screen whatever they are.
                int isMarchInto = mBinding.scivIsMarchIntoTheArena.getIsAgree();
                int isScheduledBrand = mBinding.scivScheduledBrand.getIsAgree();
                int isRecheck = mBinding.scivIsRecheck.getIsAgree();
                if(isMarchInto != -1){
                    stringBuffer.append("是否进场");
                    stringBuffer.append("|");
                }
                if(isScheduledBrand != -1){
                    stringBuffer.append("预定品牌");
                    stringBuffer.append("|");
                }
                if(isRecheck != -1){
                    stringBuffer.append("是否复验");
                    stringBuffer.append("|");
                }
                String condition = stringBuffer.toString();
                // An empty summary means no criterion was chosen, so a toast is shown and nothing
                // is launched. Otherwise the string ends with "|", so removing one character drops
                // exactly that separator.
                if (TextUtils.isEmpty(condition)) {
                    BaseApp.showShortToast("请选择筛选条件");
                    return;
                } else {
                    condition = condition.substring(0, condition.length() - 1);
                }
                boolean isTaskSelect = getIntent().getBooleanExtra("isTaskSelect" , false);
                FiltrateMaterialsResultActivity.show(mContext, beanX, memberIds, mStartTime, mEndTime, condition, isTaskSelect, isMarchInto, isScheduledBrand, isRecheck);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes mirror those used in onClick. Any result code other than the expected one
        // leaves the current selection as it was.
        switch (requestCode) {
            case 101:
                if (resultCode == 200) {
                    String title = data.getStringExtra("name");
                    String id = data.getStringExtra("id");
                    if (!TextUtils.isEmpty(title)) {
                        // The brand is reset only when the name or its id actually changes,
                        // because the old brand was chosen for the old name. Re-picking the same
                        // name keeps the brand. The reset values (empty brand, 0, "0") are the
                        // same ones the brand branch treats as "no brand".
                        if(!title.equals(beanX.getName())||!id.equals(beanX.getMaterialNameId())){
                            beanX.setName(title);
                            beanX.setNameId(null);
                            beanX.setMaterialNameId(id);
                            mBinding.tvMaterialsName.setText(title);
                            beanX.setBrand("");
                            beanX.setBrandId(0);
                            beanX.setMaterialBrandId("0");
                            mBinding.tvMaterialsBand.setText("");
                        }
                    }
                }
                break;
            case 102:
                if (resultCode == 200) {
                    String title = data.getStringExtra("name");
                    String id = data.getStringExtra("id");
                    // A returned id of "0" is rejected, the same value the name branch uses to
                    // mean no brand.
                    if (!TextUtils.isEmpty(title)&&!id.equals("0")) {
                        if(!title.equals(beanX.getBrand())||!id.equals(beanX.getMaterialBrandId())){
                            beanX.setBrand(title);
                            beanX.setMaterialBrandId(id);
                            mBinding.tvMaterialsBand.setText(title);
                        }
                    }
                }
                break;
            case 103:
                // The calendar reports success with result code 101 here, unlike the pickers' 200.
                // A missing time extra reads as 0 and skips the label update.
                if (resultCode == 101) {
                    mStartTime = data.getLongExtra("time", 0);
                    if(mStartTime==0){
                        return;
                    }
                    mBinding.tvStartTime.setText(StringUtil.formatTimeToString(mStartTime, "yyyy.MM.dd"));
                }
                break;
            case 104:
                if (resultCode == 101) {
                    mEndTime = data.getLongExtra("time" , 0);
                    if(mEndTime==0){
                        return;
                    }
                    // The picked time is reduced to its day string, which labels the field and is
                    // then parsed back with a 23:59 suffix. Whatever time of day the calendar
                    // returned, the stored end bound becomes the last minute of that day, so
                    // records from that whole day fall inside the range.
                    String endTime = StringUtil.formatTimeToString(mEndTime, "yyyy.MM.dd");
                    mBinding.tvEndTime.setText(endTime);
                    // End of the chosen day
                    mEndTime = StringUtil.formatStringToTime(endTime + " 23:59", "yyyy.MM.dd HH:mm");
                }
                break;
            case 105:
                if (resultCode == 200) {
                    ArrayList<Member> picked = data.getParcelableArrayListExtra("members");
                    // A null or empty pick keeps the previous creators and ids.
                    if(picked != null && picked.size() > 0){
                        members = picked;
                        String name = "";
                        // memberIds is cleared before rebuilding so a new pick replaces the old
                        // ids rather than adding to them.
                        memberIds = "";
                        // Names and ids are joined with commas and no trailing comma. For example,
                        // users a (id 1) and b (id 2) give the label "a,b" and memberIds "1,2".
                        for (int i = 0; i < members.size(); i++) {
                            if (i == members.size() - 1) {
                                name += members.get(i).username;
                                memberIds += members.get(i).userId;
                            } else {
                                name += members.get(i).username + ",";
                                memberIds += members.get(i).userId + ",";
                            }
                        }
                        mBinding.tvCreator.setText(name);
                    }
                }

                break;
            default:
                break;
        }
    }
}
