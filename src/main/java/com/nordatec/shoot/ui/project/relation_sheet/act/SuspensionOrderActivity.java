/*
 * Creates or edits a suspension order on top of BillingActivity, with a CreateDetailBillingModel
 * built for type 704. The static show overloads start the screen empty, with an "id" extra, or
 * filled in from chosen questions, an engineering id and name, and construction units.
 * initCurrentView sets the labels, shows or hides fl by the stored role, and connects the
 * pause-position field and the submit button to the model. The model then calls back through
 * SuspensionOrderInterface. setPausePosition fills in the field, and loadFinish locks or unlocks
 * every input according to model.isAllowModify().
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

public class SuspensionOrderActivity extends BillingActivity implements CreateDetailBillingModel.SuspensionOrderInterface{


    public static void show(Context context){
        context.startActivity(new Intent(context, SuspensionOrderActivity.class));
    }

    public static void show(Context context, String uid) {
        Intent intent = new Intent(context, SuspensionOrderActivity.class);
        // The String and long overloads both use the key "id" but store different types, so the
        // receiver has to read it with the getter that matches the overload used.
        intent.putExtra("id", uid);
        context.startActivity(intent);
    }

    public static void show(Context context, long ID) {
        Intent intent = new Intent(context, SuspensionOrderActivity.class);
        intent.putExtra("id", ID);
        context.startActivity(intent);
    }

    public static void show(Context context, ArrayList<QuestionRecordBean.ArrayBean> questions, String id, String name, List<PostConstructionBean> list) {
        // A null or empty question list makes this a silent no-op: no screen opens and no message
        // is shown.
        if (questions ==null || questions.size()<=0)return;
        Intent intent = new Intent(context, SuspensionOrderActivity.class);
        intent.putParcelableArrayListExtra("questions",questions);
        intent.putExtra("engineeringId",id);
        intent.putExtra("engineeringName",name);
        // The list is copied into an ArrayList because putParcelableArrayListExtra accepts only
        // ArrayList.
        intent.putParcelableArrayListExtra("ConstructionUnit", new ArrayList<PostConstructionBean>(list));
        context.startActivity(intent);
    }

    @Override
    protected CreateDetailBillingModel getModel() {
        return new CreateDetailBillingModel(this, 704);
    }

    @Override
    protected void initCurrentView() {
        mBinding.eivContactOrder.setLabelText("暂停令发单编号");
        String role = SPFileUtil.getMsg(mContext,"sp_data","key_role");
        // -1 is kept for any role string not listed below, and that hides fl.
        int iRole = -1;
        switch (role){
            case "管理员":
                iRole = 1;
                break;
            case "专监":
                iRole = 4;
                break;
            case "总代":
                iRole = 3;
                break;
            case "总监":
                iRole = 0;
                break;
            case "副总监":
                iRole = 2;
                break;
            case "安全专监":
                iRole = 5;
                break;
            case "监理员":
                iRole = 6;
                break;

        }
        // Only the roles mapped to 0 and 1 get fl visible here, and loadFinish later overrides
        // this.
        if (iRole == 0 || iRole == 1) {
            mBinding.fl.setVisibility(View.VISIBLE);
        }else {
            mBinding.fl.setVisibility(View.GONE);
        }
        initPauseOrderView();
        // This registers the activity so the model can call setPausePosition and loadFinish.
        model.setSuspensionOrderInterface(this);
        // Every text change is pushed into the model straight away, so the model holds the current
        // value when submitting.
        mBinding.eivPausePosition.setContentListener(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                model.setPausePosition(s);
            }
        });

        mBinding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                model.createOrUpdate(4);
            }
        });
    }

    @Override
    public void setPausePosition(String position) {
        mBinding.eivPausePosition.setContentText(position);
    }

    @Override
    public void loadFinish() {
        boolean allowModify = model.isAllowModify();
        mBinding.tivUnitProject.setEnable(allowModify);
        mBinding.eivContactOrder.setEnable(allowModify);
        mBinding.tivReceivingUnit.setEnable(allowModify);
        mBinding.eivPausePosition.setEnable(allowModify);
        mBinding.rivBillingContent.setEnable(allowModify);
        mBinding.tivBiller.setEnable(allowModify);
        mBinding.tivIssueDate.setEnable(allowModify);
        mBinding.tivReceivedDate.setEnable(allowModify);
        // This replaces the role-based visibility set in initCurrentView, so fl now follows only
        // whether modification is allowed.
        mBinding.fl.setVisibility(allowModify ? View.VISIBLE : View.GONE);
        mBinding.tivRelatedIssues.setEnable(allowModify);
        mBinding.tivPushUnit.setEnable(allowModify);
        mPushUnitPopup.setAllowModify(allowModify);
    }

    @Override
    protected String getDetailTitle() {
        return "暂停令发单";
    }

}
