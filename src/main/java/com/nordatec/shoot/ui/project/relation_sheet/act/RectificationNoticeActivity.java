/*
 * Opens the rectification notice form, which has the same layout as the engineer notice: cause and
 * rectification request fields kept in step with the model both ways through content listeners and
 * NoticeInterface callbacks. The show overloads start it empty, with an id, or with questions and
 * project data. The model is built with 702, and the confirm button saves with 2. At setup the
 * request field gets a template text, and loadFinish locks or unlocks all fields according to the
 * model.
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

public class RectificationNoticeActivity extends BillingActivity implements CreateDetailBillingModel.NoticeInterface{

    public static void show(Context context){
        Intent intent = new Intent(context, RectificationNoticeActivity.class);
        context.startActivity(intent);
    }

    public static void show(Context context, String id){
        Intent intent = new Intent(context, RectificationNoticeActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    public static void show(Context context, long id){
        Intent intent = new Intent(context, RectificationNoticeActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * All four extras are put without checks; only an empty or null question list stops the screen
     * from opening.
     */
    public static void show(Context context,
                            ArrayList<QuestionRecordBean.ArrayBean> questionList,
                            String projectCode,
                            String projectName,
                            List<PostConstructionBean> units){
        if (questionList == null || questionList.size() <= 0) {
            return;
        }
        Intent intent = new Intent(context, RectificationNoticeActivity.class);
        intent.putParcelableArrayListExtra("questions", questionList);
        intent.putExtra("engineeringId", projectCode);
        intent.putExtra("engineeringName", projectName);
        intent.putParcelableArrayListExtra("ConstructionUnit", new ArrayList<>(units));
        context.startActivity(intent);
    }

    @Override
    protected CreateDetailBillingModel getModel() {
        return new CreateDetailBillingModel(this, 702);
    }

    @Override
    protected void initCurrentView() {
        mBinding.eivContactOrder.setLabelText("整改通知单编号");
        // Same role check as the other forms: the seven listed roles show fl and any other stored
        // value hides it.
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
        initNoticeView();
        // Registering here lets the model push loaded cause and request text into the two fields
        // through setCause and setRectificationContent.
        model.setNoticeInterface(this);
        mBinding.rivBillingCause.setContentListener(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                model.setCause(s);
            }
        });
        // The content listener forwards every change in the request field to the model's
        // rectification content.
        mBinding.rivRectifyRequest.setContentListener(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                model.setRectificationContent(s);
            }
        });
        mBinding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                model.createOrUpdate(2);
            }
        });
        // The template is set after the listeners are attached, and a later
        // setRectificationContent call from the model replaces it with the loaded text.
        mBinding.rivRectifyRequest.setRemark("上述质量/安全问题要求XX年XX月XX日之前整改完成，并经监理工程师确认整改完成后，书面回复监理部。");
    }

    @Override
    public void setCause(String text) {
        mBinding.rivBillingCause.setRemark(text);
    }

    /**
     * The model calls this to replace the request field text, which also overwrites the template
     * set in initCurrentView.
     */
    @Override
    public void setRectificationContent(String text) {
        mBinding.rivRectifyRequest.setRemark(text);
    }

    @Override
    public void loadFinish() {
        // Locks or unlocks the same fields as the engineer notice, including the cause and request
        // fields, and reapplies fl visibility from the model.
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
        return "整改通知单";
    }
}
