/*
 * Collects receipt filter criteria and opens the result screen with them. Three fields open picker
 * screens with request codes 101, 105 and 106, and onActivityResult uses the same codes to store
 * the picked project id, content id and member list and show their labels. On confirm, the labels
 * and the typed location are joined with | into a readable summary, and the ids plus that summary
 * go to FiltrateReceiptsResultActivity along with the isTaskSelect flag this screen was started
 * with.
 */
package com.nordatec.shoot.ui.project.receipts.filtrate;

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
import com.nordatec.shoot.bean.model.Member;
import com.nordatec.shoot.databinding.ActivityFiltrateReceiptsBinding;
import com.nordatec.shoot.ui.project.category.CategoryActivity;
import com.nordatec.shoot.ui.project.creator.CreatorActivity;
import com.nordatec.shoot.ui.project.organization.OrganizationProjectActivity;
import com.nordatec.shoot.views.MenuBar;

import java.util.ArrayList;
import java.util.List;

public class FiltrateReceiptsActivity extends BaseDatabindingActivity<ActivityFiltrateReceiptsBinding> implements View.OnClickListener {
    Activity mActivity;
    String engineeringId;
    /**
     * Null until a member pick returns at least one member.
     */
    ArrayList<Member> members;
    /**
     * Comma-joined user ids of the picked members, rebuilt on each non-empty pick.
     */
    String memberIds = "";
    String acceptContentId;

    /**
     * isTaskSelect is read back on confirm and forwarded unchanged to the result screen.
     */
    public static void show(Context context, boolean isTaskSelect) {
        Intent intent = new Intent(context, FiltrateReceiptsActivity.class);
        intent.putExtra("isTaskSelect", isTaskSelect);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_filtrate_receipts;
    }


    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }


    @Override
    protected void initView() {
        mActivity = this;
        mBinding.tvProjectName.setOnClickListener(this);
        mBinding.tvAcceptContent.setOnClickListener(this);
        mBinding.tvCreator.setOnClickListener(this);
        mBinding.btnConfirm.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Project pick: the stored id decides whether the project label is added to the
            // summary on confirm.
            case 101:
                if (resultCode == RESULT_OK) {
                    OrganizationProjectBean.Data bean = data.getParcelableExtra("datas");
                    if (bean != null) {
                        mBinding.tvProjectName.setText(bean.getName());
                        engineeringId = bean.getId();
                    }
                }
                break;
            case 105:
                // This picker reports success with result code 202 rather than RESULT_OK; any
                // other code, including a cancel, is ignored before data is touched.
                if (resultCode == 202) {
                    List<CategoryBean> list = data.getParcelableArrayListExtra("datas");
                    if (list != null && list.size() > 0) {
                        // Only the last category in the returned list is kept, both for its id and
                        // for the label.
                        acceptContentId = list.get(list.size() - 1).getId();
                        mBinding.tvAcceptContent.setText(list.get(list.size() - 1).getContent());
                    }
                }
                break;
            case 106:
                // The member picker reports success with code 200; an empty or missing list leaves
                // the earlier selection and memberIds as they were.
                if (resultCode == 200) {
                    ArrayList<Member> picked = data.getParcelableArrayListExtra("members");
                    if (picked != null && picked.size() > 0) {
                        members = picked;
                        String name = "";
                        memberIds = "";
                        // Joins without a trailing comma: members A (id 7) and B (id 9) give the
                        // label A,B and memberIds 7,9.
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
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_project_name:
                OrganizationProjectActivity.show(mActivity, 101);
                break;
            case R.id.tv_accept_content:
                CategoryActivity.show(mActivity, 3, 105);
                break;
            case R.id.btn_confirm:
                String condition = "";
                StringBuffer sb = new StringBuffer();
                // Each present criterion adds its label followed by |, so a non-empty result
                // always ends in |.
                if (!TextUtils.isEmpty(engineeringId)) {
                    sb.append(mBinding.tvProjectName.getText().toString());
                    sb.append("|");
                }
                if (!TextUtils.isEmpty(acceptContentId)) {
                    sb.append(mBinding.tvAcceptContent.getText().toString());
                    sb.append("|");
                }
                // Members add one segment per username, unlike memberIds, which joins them with
                // commas.
                if (members != null && members.size() > 0) {
                    for (int i = 0; i < members.size(); i++) {
                        sb.append(members.get(i).username);
                        sb.append("|");
                    }
                }
                if (!TextUtils.isEmpty(mBinding.etLocation.getText().toString())) {
                    sb.append(mBinding.etLocation.getText().toString());
                    sb.append("|");
                }
                condition = sb.toString();
                // With no criterion at all, a prompt asks the user to pick filter conditions and
                // the screen stays open.
                if (TextUtils.isEmpty(condition)) {
                    BaseApp.showShortToast("请选择筛选条件");
                    return;
                }
                // Drops the final |: project P and location L build P|L| and become P|L.
                condition = condition.substring(0, condition.length() - 1);
                boolean isTaskSelect = getIntent().getBooleanExtra("isTaskSelect", false);
                // The location is sent even when empty, and ids that were never picked go as null.
                FiltrateReceiptsResultActivity.show(mContext, engineeringId, acceptContentId, memberIds, mBinding.etLocation.getText().toString(),
                        condition, isTaskSelect);
                break;
            case R.id.tv_creator:
                CreatorActivity.show(this, false, 106);
                break;

        }
    }


}
