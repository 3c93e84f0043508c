/*
 * Base screen for creating or viewing a billing-style form. Subclasses supply the
 * CreateDetailBillingModel, the title and any extra views. This class wires the shared fields to
 * the model, and the model sends values back through the BillingCommonInterface setters. A
 * non-empty string "id" extra puts the screen in detail mode, which shows the share icon and
 * blocks edits to related issues; without it the form is new and can be kept as a draft on exit.
 * initView fills the model from intent extras and then starts the push-unit request, and the model
 * loads the detail data only after that request succeeds. Picker screens report back through
 * onActivityResult, which forwards every result to the model.
 */
package com.nordatec.shoot.ui.project.relation_sheet.act;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.vacuumflask.commonlib.SPFileUtil;

import com.nordatec.shoot.R;
import com.nordatec.shoot.adapter.UpLoadFileAdapter;
import com.nordatec.shoot.adapter.entity.UpLoadFile;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.ExportFileResult;
import com.nordatec.shoot.bean.ExtensionRoleBean;
import com.nordatec.shoot.bean.Pusher;
import com.nordatec.shoot.databinding.ActivityBillingDetailBinding;
import com.nordatec.shoot.helper.BottomChoiceDialogHelper;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.calendar.CalendarActivity;
import com.nordatec.shoot.ui.project.filecar.NewFileViewActivity;
import com.nordatec.shoot.ui.project.member.ChooseMemberActivity;
import com.nordatec.shoot.ui.project.organization.OrganizationProjectActivity;
import com.nordatec.shoot.ui.project.relation_sheet.CreateDetailBillingModel;
import com.nordatec.shoot.ui.project.relation_sheet.adapter.RelationQuestionAdapter;
import com.nordatec.shoot.views.ListTitlePopup;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.UpLoadFileView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描  述 :发起内容界面
 */
public abstract class BillingActivity extends BaseDatabindingActivity<ActivityBillingDetailBinding> implements View.OnClickListener, CreateDetailBillingModel.BillingCommonInterface, BottomChoiceDialogHelper.OnItemChosenListener {
    /**
     * Created once by getModel() in initView; every later field change and picker result is routed
     * to it.
     */
    protected CreateDetailBillingModel model;
    private BottomChoiceDialogHelper mBottomHelper;
    /**
     * Stays null until the push-unit request succeeds, so the push-unit tap handler checks for
     * null before showing it.
     */
    protected ListTitlePopup mPushUnitPopup;
    /**
     * Push candidates in response order, owners first and then construction units; setPushUnit
     * matches saved ids against it and sets isSelect so the popup opens with that choice.
     */
    private ArrayList<Pusher> pushUnit;
    private RelationQuestionAdapter adapter;
    /**
     * The string "id" extra: non-empty means an existing record is shown, empty or absent means a
     * new form.
     */
    private String id;

    /**
     * Called once from initView, after the title is set and before defaultData, so the returned
     * model must be usable before any intent data is applied.
     */
    protected abstract CreateDetailBillingModel getModel();

    protected abstract String getDetailTitle();

    /**
     * Runs at the end of setup, after listeners are attached, so subclasses can reveal their own
     * rows, for example through initPauseOrderView or initNoticeView.
     */
    protected abstract void initCurrentView();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_billing_detail;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        getMenuBar().getMenuHelper().setTitle(getDetailTitle());
        model = getModel();
        // The interface has to be set before defaultData and setQuestionData, because the model
        // pushes values back through the setters below.
        model.setCommonInterface(this);
        //获取详情跳转参数
        Intent intent = getIntent();
        model.defaultData();
        id = intent.getStringExtra("id");
        // Only detail mode gets the share icon, which onMenuClickRightMain uses to export the
        // record.
        if (!TextUtils.isEmpty(id)) {
            getMenuHelper().setRightMainIcon(R.mipmap.icon_black_share);
        }
        //初始照片视频选择
        mBottomHelper = new BottomChoiceDialogHelper(this)
                .setDefaultItemList(new int[]{R.string.common_choose_upload_photo})
                .enabledDeafultItemDecoration()
                .setOnItemChosenListener(this);
        //设置recyclerView
        adapter = new RelationQuestionAdapter(this, model.getIssuesEntityList(), (TextUtils.isEmpty(id)));
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter shares the model's issue list and is told whether the form is new (no id);
        // setQuestionList later only refreshes it.
        mBinding.recyclerView.setAdapter(adapter);


        //获取数据
        ArrayList list = intent.getParcelableArrayListExtra("questions");
        // Related questions, construction-unit contacts and the engineering id and name come from
        // the launching screen; any may be null and are passed to the model unchanged.
        ArrayList contactsBeans = intent.getParcelableArrayListExtra("ConstructionUnit");
        String engineeringId = intent.getStringExtra("engineeringId");
        String engineeringName = intent.getStringExtra("engineeringName");
        //赋值
        model.setQuestionData(list, engineeringId, engineeringName, contactsBeans);

        //初始化
        initPushUnit();
        // initPushUnit only starts the request, so listeners and subclass views are set up while
        // it is still pending.
        initListener();
        initCurrentView();

        //按角色决定推送单位是否可选
        switch (SPFileUtil.getMsg(mContext, "sp_data", "key_role")) {
            // The role string saved in the "sp_data" preferences decides whether the push-unit row
            // can be tapped: the roles in the first and third groups enable it, while "监理员" and
            // any unlisted value disable it.
            case "总监":
            case "管理员":
                mBinding.tivPushUnit.setClickable(true);
                break;

            case "监理员":
                mBinding.tivPushUnit.setClickable(false);
                break;

            case "总代":
            case "副总监":
            case "专监":
            case "安全专监":
                mBinding.tivPushUnit.setClickable(true);
                break;
            default:
                mBinding.tivPushUnit.setClickable(false);
                break;

        }
    }

    /**
     * 暂停令选项
     */
    protected void initPauseOrderView() {
        mBinding.eivPausePosition.setVisibility(View.VISIBLE);
    }

    /**
     * 开工/复工通知单
     */
    protected void initNoticeView() {
        mBinding.rivBillingCause.setVisibility(View.VISIBLE);
        mBinding.rivRectifyRequest.setVisibility(View.VISIBLE);
    }

    /**
     * 开工/复工通知回复单
     */
    protected void initNoticeDetailView() {
        // Builds on the notice layout and adds the rectification upload area.
        initNoticeView();
        mBinding.uploadRectify.setVisibility(View.VISIBLE);
    }

    private void initPushUnit() {
        // A non-cancelable waiting dialog blocks the form until the push units arrive or the
        // request fails; both paths dismiss it.
        getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_loading_data).show();
        ProjectImp.getInstance()
                .getProjectOwnerUnit()
                .subscribe(new BaseSubscriber<ApiResult<ExtensionRoleBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getDialogHelper().getProgressWaitingDialog().dismiss();
                    }

                    @Override
                    public void onNext(ApiResult<ExtensionRoleBean> extensionRoleBean) {
                        super.onNext(extensionRoleBean);
                        // The response data and both of its lists may be null; a missing part only
                        // leaves fewer pushers, possibly none.
                        ExtensionRoleBean data = extensionRoleBean.data;
                        {
                            // The list is rebuilt on every response, and each name gets a role
                            // suffix so owners and construction units can be told apart in one
                            // popup.
                            pushUnit = new ArrayList<>();
                            List<ExtensionRoleBean.OwnerBean> owner = data != null ? data.owner : null;
                            if (owner != null && owner.size() > 0) {
                                for (ExtensionRoleBean.OwnerBean bean : owner) {
                                    pushUnit.add(new Pusher(bean.userId, bean.userName + "(业主)"));
                                }
                            }
                            List<ExtensionRoleBean.UnitBean> unit = data != null ? data.unit : null;
                            if (unit != null && unit.size() > 0) {
                                for (ExtensionRoleBean.UnitBean bean : unit) {
                                    pushUnit.add(new Pusher(bean.userId, bean.userName + "(施工单位)"));
                                }
                            }
                            mPushUnitPopup = new ListTitlePopup(mContext, pushUnit, new ListTitlePopup.OnClickFinish() {
                                @Override
                                public void onClickFinish(ArrayList<Pusher> data) {
                                    // Joins the ids of selected entries with commas and strips the
                                    // trailing comma: selected ids 5 and 9 give "5,9," and then
                                    // "5,9". With nothing selected the value becomes "0", which
                                    // setPushUnit shows as no push. The same string goes to both
                                    // the view and the model.
                                    StringBuilder push = new StringBuilder();
                                    for (Pusher mList : data) {
                                        if (mList.isSelect) {
                                            push.append(mList.id).append(",");
                                        }
                                    }
                                    int length = push.length();
                                    if (length > 0) {
                                        push.delete(length - 1, length);
                                    }
                                    if (length == 0) {
                                        push.append("0");
                                    }
                                    setPushUnit(push.toString());
                                    model.setPushUnit(push.toString());
                                }
                            });
                            mPushUnitPopup.setBtnStr("完成");
                            // Starts at "0" (no push) until the detail data or the user changes
                            // it.
                            setPushUnit("0");
                            model.setPushUnit("0");
                            mPushUnitPopup.setTetleViewText("推送单位");
                            mPushUnitPopup.setPopupGravity(Gravity.BOTTOM);
                            mPushUnitPopup.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                            getDialogHelper().getProgressWaitingDialog().dismiss();
                            // Detail loading waits until now so that pushUnit exists when the
                            // model later calls setPushUnit with saved ids. With a string id it
                            // loads that record; otherwise the same key is read as a long, and -1
                            // is passed when no long is stored under it.
                            if (!TextUtils.isEmpty(id)) {  //详情
                                model.getDetailData(id);
                            } else {
                                long projectId = getIntent().getLongExtra("id", -1L);
                                model.getDetailData(projectId);
                            }
                        }
                    }
                });
    }

    /**
     * Shows the popup at the bottom of the window; the caller must make sure mPushUnitPopup is not
     * null.
     */
    private void showPushUnit() {
        mPushUnitPopup.getPopupWindow().showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Every row sends taps to onClick, and the two text rows also push each change into the model
     * through observers registered with this activity.
     */
    protected void initListener() {
        mBinding.tivUnitProject.setOnClickListener(this);
        mBinding.tivReceivingUnit.setOnClickListener(this);
        mBinding.uploadView.setOnClickListener(this);
        mBinding.tivBiller.setOnClickListener(this);
        mBinding.tivIssueDate.setOnClickListener(this);
        mBinding.tivReceivedDate.setOnClickListener(this);
        mBinding.tivRelatedIssues.setOnClickListener(this);
        mBinding.tivPushUnit.setOnClickListener(this);
        //不让点击
        mBinding.tivBiller.setEnable(false);
        mBinding.tivIssueDate.setEnable(false);
        //监听文本变化
        mBinding.eivContactOrder.setContentListener(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                model.setContactOrder(s);
            }
        });
        mBinding.rivBillingContent.setContentListener(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                model.setBillingContent(s);
            }
        });
        mBinding.uploadView.setOnItemClickListener(new UpLoadFileView.OnItemClickListener() {
            @Override
            public void onItemClickListener(UpLoadFileAdapter adapter, UpLoadFile item, int position) {
                // A tap opens the attachment through the upload view.
                mBinding.uploadView.gotoFile(item, position, BillingActivity.this);

            }

            @Override
            public boolean onItemLongClickListener(UpLoadFileAdapter adapter, UpLoadFile item, int position) {
                // A long press removes the attachment at that position from the model and returns
                // true to report the event as handled.
                model.removeUploadFile(position);
                return true;
            }
        });
    }

    @Override
    public void onMenuClickRightMain() {
        if (!TextUtils.isEmpty(id)) {
            ProjectImp.getInstance()
                    .getBillExportFile(id)
                    .subscribe(new BaseSubscriber<ApiResult<ExportFileResult>>() {
                        @Override
                        public void onNext(ApiResult<ExportFileResult> result) {
                            super.onNext(result);
                            ExportFileResult data = result.data;
                            if (data != null) {
                                NewFileViewActivity.startActivity(BillingActivity.this, data.path + "/" + data.fileName, data.fileName, true, true);
                            }
                        }
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every picker result, whatever its request code, goes to the model, which then updates
        // the form through the setters.
        model.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tiv_unit_project: //选择单位工程
                OrganizationProjectActivity.show(this, model.getUnitEngineeringId(), 257);
                break;

            case R.id.tiv_receiving_unit: //选择接单单位
                ChooseReceivingUnitActivity.show(this);
                break;
            case R.id.upload_view:
                // Attachments can be added only while the model allows editing.
                if (!model.isAllowModify()) {
                    return;
                }
                mBottomHelper.show();
                break;

            case R.id.tiv_biller: //填单人员
                String currentProjectId = UserManager.getInstance().getCurrentProjectId();
                // Opens member selection for the current project, passing the current biller.
                ChooseMemberActivity.startActivity(this, currentProjectId, model.getBiller(), true, 341);
                break;

            case R.id.tiv_issue_date: //填报日期
                CalendarActivity.show(this, 342, false);
                break;

            case R.id.tiv_push_unit: //推送单位
                // Null until the push-unit request succeeds, so taps before that, or after a
                // failed request, do nothing.
                if (mPushUnitPopup == null) {
                    return;
                }
                mPushUnitPopup.getPopupWindow().showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;

            case R.id.tiv_received_date: //接收时间
                CalendarActivity.show(this, 343, false);
                break;

            case R.id.tiv_related_issues: //关联问题
                // Related issues are fixed once a record exists; only new forms may change them.
                if (!TextUtils.isEmpty(id)) {
                    BaseApp.showShortToast("关联问题 无法修改");
                    return;
                }
                ChooseRelatedIssuesActivity.show(this);
                break;

            default:
                break;

        }
    }

    @Override
    public boolean onBottomItemChosen(BottomChoiceDialogHelper helper, View itemView, RecyclerView.ViewHolder viewHolder, int position, Object item) {
        // The bottom dialog has a single photo item, so any choice starts image selection;
        // returning true reports the choice as handled.
        model.selectImage();
        return true;
    }

    @Override
    public void onMenuClickLeft() {
        if (!TextUtils.isEmpty(id)) {
            super.onMenuClickLeft();
        } else {
            model.initWorkModelData();
            if (!model.getDraftsData().isDataEmpty()) {
                model.showNoNetworkDialog("是否保存为草稿？");
            } else {
                super.onMenuClickLeft();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (!TextUtils.isEmpty(id)) {
            super.onBackPressed();
        } else {
            model.initWorkModelData();
            if (!model.getDraftsData().isDataEmpty()) {
                model.showNoNetworkDialog("是否保存为草稿？");
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void setUnitEngineeringName(String unitEngineeringName) {
        mBinding.tivUnitProject.setContentText(unitEngineeringName);
    }

    @Override
    public void setContactOrder(String contactOrder) {
        mBinding.eivContactOrder.setContentText(contactOrder);
    }


    @Override
    public void setReceivingUnit(String content) {
        mBinding.tivReceivingUnit.setContentText(content);
    }

    @Override
    public void setBillingContent(String billingContent) {
        mBinding.rivBillingContent.setRemark(billingContent);
    }

    @Override
    public void setUploadData(List<UpLoadFile> fileList) {
        mBinding.uploadView.selectAnnex(fileList);
    }

    @Override
    public void setBiller(String nickName) {
        mBinding.tivBiller.setContentText(nickName);
    }

    @Override
    public void setIssueDate(String issueDate) {
        mBinding.tivIssueDate.setContentText(issueDate);
    }

    @Override
    public void setReceivedDate(String receivedDate) {
        mBinding.tivReceivedDate.setContentText(receivedDate);
    }

    @Override
    public void setRelatedIssues(String number) {
        mBinding.tivRelatedIssues.setContentText(number);
    }

    @Override
    public void setQuestionList(boolean isNormalEntity) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setPushUnit(String content) {
        if (!TextUtils.isEmpty(content) && !"0".equals(content)) {
            String[] s = content.split(",");
            for (Pusher mList : pushUnit) {
                if (mList.id.equals(s[0])) {
                    if (s.length > 1) {
                        mBinding.tivPushUnit.setContentText(mList.name + "等" + s.length + "个");
                        continue;
                    }
                    mBinding.tivPushUnit.setContentText(mList.name);
                }
            }
            for (Pusher mList : pushUnit) {
                for (String s2 : s) {
                    if (mList.id.equals(s2)) {
                        mList.isSelect = true;
                        break;
                    }
                }
            }
        } else {
            mBinding.tivPushUnit.setContentText("不推送");
        }
    }
}
