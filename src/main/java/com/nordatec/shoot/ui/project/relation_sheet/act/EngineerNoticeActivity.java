/*
 * Opens the engineer notice form, which is the contact order form plus a cause field and a
 * rectification request field. Those two fields are two-way: edits are sent to the model through
 * content listeners, and the model writes text back through the NoticeInterface methods setCause
 * and setRectificationContent. The stored role sets fl visibility at setup, and loadFinish then
 * locks or unlocks all fields according to the model.
 */
package com.nordatec.shoot.ui.project.relation_sheet.act;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import cn.vacuumflask.commonlib.SPFileUtil;

import com.nordatec.shoot.bean.PostConstructionBean;
import com.nordatec.shoot.bean.QuestionRecordBean;
import com.nordatec.shoot.ui.project.relation_sheet.CreateDetailBillingModel;

import java.util.ArrayList;
import java.util.List;

public class EngineerNoticeActivity extends BillingActivity implements CreateDetailBillingModel.NoticeInterface {

    public static void show(Context context){
        Intent intent = new Intent(context, EngineerNoticeActivity.class);
        context.startActivity(intent);
    }

    public static void show(Context context, String id){
        Intent intent = new Intent(context, EngineerNoticeActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    public static void show(Context context, long id){
        Intent intent = new Intent(context, EngineerNoticeActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Unlike ContactOrderActivity, this overload always puts the project code, the project name
     * and a copy of units, without checking for empty values.
     */
    public static void show(Context context,
                            ArrayList<QuestionRecordBean.ArrayBean> questionList,
                            String projectCode,
                            String projectName,
                            List<PostConstructionBean> units){
        if (questionList == null || questionList.size() <= 0) {
            return;
        }
        Intent intent = new Intent(context, EngineerNoticeActivity.class);
        intent.putParcelableArrayListExtra("questions", questionList);
        intent.putExtra("engineeringId", projectCode);
        intent.putExtra("engineeringName", projectName);
        intent.putParcelableArrayListExtra("ConstructionUnit", new ArrayList<>(units));
        context.startActivity(intent);
    }

    @Override
    protected CreateDetailBillingModel getModel() {
        return new CreateDetailBillingModel(this, 703);
    }

    @Override
    protected void initCurrentView() {
        // The shared number field is relabelled so that this form shows its own number label.
        mBinding.eivContactOrder.setLabelText("工程师通知单编号");
        switch (SPFileUtil.getMsg(mContext, "sp_data", "key_role")) {
            case "专监":
            case "总代":
            case "总监":
            case "副总监":
            case "监理员":
            case "管理员":
            case "安全专监":
                mBinding.fl.setVisibility(View.VISIBLE);
                break;
            default:
                mBinding.fl.setVisibility(View.GONE);
                break;
        }
        // initNoticeView from BillingActivity runs before this screen registers as the model's
        // NoticeInterface and attaches the listeners for the two notice fields.
        initNoticeView();
        model.setNoticeInterface(this);
        // Every change to the cause text is forwarded to the model, so the model's copy is what
        // createOrUpdate works with.
        mBinding.rivBillingCause.setContentListener(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                model.setCause(s);
            }
        });
        mBinding.rivRectifyRequest.setContentListener(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                model.setRectificationContent(s);
            }
        });
        mBinding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves with 3, where the contact order passes 1 and the rectification notice
                // passes 2.
                model.createOrUpdate(3);
            }
        });
    }

    /**
     * The model calls this to put the cause it holds into the form, for example when an existing
     * notice has been loaded.
     */
    @Override
    public void setCause(String text) {
        mBinding.rivBillingCause.setRemark(text);
    }

    @Override
    public void setRectificationContent(String text) {
        mBinding.rivRectifyRequest.setRemark(text);
    }

    @Override
    public void loadFinish() {
        // Compared with the contact order, this also locks the cause and rectification request
        // fields when the model does not allow changes.
        boolean enable = model.isAllowModify();
        mBinding.tivUnitProject.setEnable(enable);
        mBinding.eivContactOrder.setEnable(enable);
        mBinding.tivReceivingUnit.setEnable(enable);
        mBinding.rivBillingCause.setEnable(enable);
        mBinding.rivRectifyRequest.setEnable(enable);
        mBinding.rivBillingContent.setEnable(enable);
        mBinding.tivBiller.setEnable(enable);
        mBinding.tivIssueDate.setEnable(enable);
        mBinding.tivReceivedDate.setEnable(enable);
        mBinding.tivRelatedIssues.setEnable(enable);
        mBinding.tivPushUnit.setEnable(enable);
        mBinding.fl.setVisibility(enable ? View.VISIBLE : View.GONE);
        mPushUnitPopup.setAllowModify(enable);
    }

    @Override
    protected String getDetailTitle() {
        return "工程师通知单";
    }
}
