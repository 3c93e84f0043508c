/*
 * Opens the contact order form on top of BillingActivity, with CreateDetailBillingModel doing the
 * loading and saving. The show overloads start it empty, with an id, or with a list of questions
 * plus optional project and unit extras. The stored user role decides at setup whether the fl
 * panel is shown. loadFinish then reapplies that visibility and makes every field editable or
 * read-only according to the model.
 */
package com.nordatec.shoot.ui.project.relation_sheet.act;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.vacuumflask.commonlib.SPFileUtil;

import com.nordatec.shoot.bean.PostConstructionBean;
import com.nordatec.shoot.bean.QuestionRecordBean;
import com.nordatec.shoot.ui.project.relation_sheet.CreateDetailBillingModel;

import java.util.ArrayList;
import java.util.List;

public class ContactOrderActivity extends BillingActivity {

    public static void show(Context context){
        Intent intent = new Intent(context, ContactOrderActivity.class);
        context.startActivity(intent);
    }

    /**
     * The String and long overloads both use the "id" key but store different types, so whatever
     * reads it must cope with either one.
     */
    public static void show(Context context, String id){
        Intent intent = new Intent(context, ContactOrderActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    public static void show(Context context, long id){
        Intent intent = new Intent(context, ContactOrderActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    public static void show(Context context, ArrayList<QuestionRecordBean.ArrayBean> questionList){
        // Passes nulls for the project data; the full overload below adds only the extras that are
        // non-empty.
        show(context, questionList, null, null, null);
    }

    public static void show(Context context,
                            ArrayList<QuestionRecordBean.ArrayBean> questionList,
                            String projectCode,
                            String projectName,
                            List<PostConstructionBean> units){
        // An empty or null question list opens nothing and gives no feedback to the caller.
        if (questionList == null || questionList.size() <= 0) {
            return;
        }
        Intent intent = new Intent(context, ContactOrderActivity.class);
        intent.putParcelableArrayListExtra("questions", questionList);
        if (!TextUtils.isEmpty(projectCode)) {
            intent.putExtra("engineeringId", projectCode);
        }
        if (!TextUtils.isEmpty(projectName)) {
            intent.putExtra("engineeringName", projectName);
        }
        if (units != null && units.size() > 0) {
            // The units are copied into an ArrayList because putParcelableArrayListExtra accepts
            // only that type.
            intent.putParcelableArrayListExtra("ConstructionUnit", new ArrayList<>(units));
        }
        context.startActivity(intent);
    }

    @Override
    protected CreateDetailBillingModel getModel() {
        // The model is built with 701; the engineer and rectification notice screens pass 703 and
        // 702, and each screen passes its own number to createOrUpdate.
        return new CreateDetailBillingModel(this, 701);
    }

    @Override
    protected void initCurrentView() {
        // The role is read from the "sp_data" preferences under "key_role"; the seven roles listed
        // show fl and any other value hides it.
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
        mBinding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                model.createOrUpdate(1);
            }
        });
    }

    @Override
    public void loadFinish() {
        // This runs after the model has loaded. The visibility set here replaces the role-based
        // choice made in initCurrentView, so a listed role still loses fl when the model forbids
        // changes.
        boolean enable = model.isAllowModify();
        mBinding.tivUnitProject.setEnable(enable);
        mBinding.eivContactOrder.setEnable(enable);
        mBinding.tivReceivingUnit.setEnable(enable);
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
        return "联系单";
    }
}
