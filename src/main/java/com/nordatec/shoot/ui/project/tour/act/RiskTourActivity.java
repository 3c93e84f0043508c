/*
 * Runs the screen for creating or viewing one risk-source tour record, with CreateDetailTourModel
 * holding the form data. The activity sends each user edit into a model setter, and the model
 * calls back through the two interface methods at the bottom of the class to fill in the views.
 * initView wires everything up and starts initPushUnit, which loads the push-unit choices. Only
 * when that response arrives does it ask the model for tour data, so the model's callbacks find
 * pushUnit and mPushUnitPopup already built. A non-empty string id marks an existing record: it
 * can be shared and closes directly, while a new record may prompt to save a draft on exit.
 */
package com.nordatec.shoot.ui.project.tour.act;

import android.content.Context;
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
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.ExportFileResult;
import com.nordatec.shoot.bean.ExtensionRoleBean;
import com.nordatec.shoot.bean.PostConstructionBean;
import com.nordatec.shoot.bean.Pusher;
import com.nordatec.shoot.databinding.ActivityRiskTourLayoutBinding;
import com.nordatec.shoot.ui.calendar.CalendarActivity;
import com.nordatec.shoot.ui.project.device.AddDeviceInfoActivity;
import com.nordatec.shoot.ui.project.filecar.NewFileViewActivity;
import com.nordatec.shoot.ui.project.organization.OrganizationProjectActivity;
import com.nordatec.shoot.ui.project.organization.WorkOrganizationActivity;
import com.nordatec.shoot.ui.project.question.AddQuestionActivity;
import com.nordatec.shoot.ui.project.tour.CreateDetailTourModel;
import com.nordatec.shoot.ui.project.tour.adapter.QuestionAdapter;
import com.nordatec.shoot.ui.template.TemplateActivity;
import com.nordatec.shoot.views.ListTitleBillingPopup;
import com.nordatec.shoot.views.ListTitlePopup;
import com.nordatec.shoot.views.MenuBar;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view side of CreateDetailTourModel, which calls the setter overrides below to fill
 * fields and calls dataLoadFinish once the record is loaded.
 */
public class RiskTourActivity extends BaseDatabindingActivity<ActivityRiskTourLayoutBinding> implements View.OnClickListener,
        CreateDetailTourModel.CreateTourInterface, CreateDetailTourModel.CreateRiskTourInterface {

    private CreateDetailTourModel model;
    private QuestionAdapter adapter;
    /**
     * Holds the record id only when it was passed as a String. For the long overload of show,
     * getStringExtra gives null, so this stays empty and the long extra is read later in
     * initPushUnit.
     */
    private String id;
    private ListTitlePopup mPushUnitPopup;
    /**
     * Stays null until the push-unit response arrives. setPushUnit walks this list for any value
     * other than "0" or empty, so real ids can only be shown after the response has been handled.
     */
    private ArrayList<Pusher> pushUnit;
    private ListTitleBillingPopup mBillingTypePopup;
    /**
     * Holds the labels taken from the billing popup, so a billing type index from the model or the
     * popup maps directly to a label here.
     */
    private ArrayList<String> billingType;

    public static void show(Context context) {
        Intent intent = new Intent(context, RiskTourActivity.class);
        context.startActivity(intent);
    }

    /**
     * Stores the id as a long extra, which initPushUnit falls back to reading with getLongExtra
     * and a default of -1.
     */
    public static void show(Context context, long id) {
        Intent intent = new Intent(context, RiskTourActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    public static void show(Context context, String id) {
        Intent intent = new Intent(context, RiskTourActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_risk_tour_layout;
    }

    @Override
    protected void initView() {
        // TextUtils.isEmpty treats the null returned for a missing or long-typed extra as empty,
        // so only a String id counts as an existing record.
        id = getIntent().getStringExtra("id");

        if (!TextUtils.isEmpty(id)) {
            // The share icon appears only for an existing record, and onMenuClickRightMain checks
            // the same condition again before exporting.
            getMenuHelper().setRightMainIcon(R.mipmap.icon_black_share);
        }

        model = new CreateDetailTourModel(this, "风险源巡视");
        model.setCommonInterface(this);
        model.setCreateRiskTourInterface(this);
        mBinding.photoVideoView.initView(this);
        mBinding.recyclerQuestion.setLayoutManager(new LinearLayoutManager(this));
        adapter = new QuestionAdapter(model.getQuerstionList(), this);
        mBinding.recyclerQuestion.setAdapter(adapter);
        // initBilling must run before the role switch below, because that switch uses
        // mBillingTypePopup. initPushUnit only starts a request here, and its callback later uses
        // model and adapter, which are already set.
        initPushUnit();
        initBilling();
        initListener();
        // The stored role decides access. The first two roles also get the suspension option in
        // the billing popup, the next four can open both pickers, the next one can only pick a
        // billing type, and any other role can open neither.
        String role = SPFileUtil.getMsg(mContext, "sp_data", "key_role");
        switch (role) {
            case "总监":
            case "管理员":
                mBillingTypePopup.setShowSuspension(true);
                mBinding.tivBilling.setClickable(true);
                mBinding.tivPushUnit.setClickable(true);
                break;
            case "专监":
            case "安全专监":
            case "副总监":
            case "总代":
                mBillingTypePopup.setShowSuspension(false);
                mBinding.tivBilling.setClickable(true);
                mBinding.tivPushUnit.setClickable(true);
                break;
            case "监理员":
                mBillingTypePopup.setShowSuspension(false);
                mBinding.tivBilling.setClickable(true);
                mBinding.tivPushUnit.setClickable(false);
                break;
            default:
                mBillingTypePopup.setShowSuspension(false);
                mBinding.tivBilling.setClickable(false);
                mBinding.tivPushUnit.setClickable(false);
                break;
        }
    }

    private void initPushUnit() {
        // The loading dialog cannot be cancelled and is dismissed in onError or once the popup is
        // built in onNext.
        getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_loading_data).show();
        ProjectImp.getInstance().getProjectOwnerUnit().subscribe(new BaseSubscriber<ApiResult<ExtensionRoleBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getDialogHelper().getProgressWaitingDialog().dismiss();
            }

            @Override
            public void onNext(ApiResult<ExtensionRoleBean> apiResult) {
                super.onNext(apiResult);
                ExtensionRoleBean bean = apiResult.data;
                // Rebuilds the list with owners first and then construction units, each name given
                // a suffix for its kind. A null bean or empty lists leave it empty, and the popup
                // is still created.
                pushUnit = new ArrayList<>();
                if (null != bean) {
                    List<ExtensionRoleBean.OwnerBean> ownerList = bean.owner;
                    if (null != ownerList && ownerList.size() > 0) {
                        for (ExtensionRoleBean.OwnerBean ownerBean : ownerList) {
                            pushUnit.add(new Pusher(ownerBean.userId, ownerBean.userName + "(业主)"));
                        }
                    }
                    List<ExtensionRoleBean.UnitBean> unitBeans = bean.unit;
                    if (null != unitBeans && unitBeans.size() > 0) {
                        for (ExtensionRoleBean.UnitBean unitBean : unitBeans) {
                            pushUnit.add(new Pusher(unitBean.userId, unitBean.userName + "(施工单位)"));
                        }

                    }
                }
                    mPushUnitPopup = new ListTitlePopup(mContext, pushUnit, new ListTitlePopup.OnClickFinish() {
                        @Override
                        public void onClickFinish(ArrayList<Pusher> list) {
                            // Joins the ids of the selected entries with commas and sends the same
                            // string to the label and the model. For example, selecting ids 12 and
                            // 15 gives "12,15", and selecting nothing gives "0", which setPushUnit
                            // shows as the no-push label.
                            StringBuilder idBuilder = new StringBuilder();
                            for (Pusher pusher : list) {
                                if (pusher.isSelect) {
                                    idBuilder.append(pusher.id);
                                    idBuilder.append(",");
                                }
                            }
                            // The length is read before the trailing comma is removed, so the
                            // check below still sees the earlier length. For one selection "7,"
                            // the length is 2, the comma is removed to give "7", and no "0" is
                            // appended.
                            int length = idBuilder.length();
                            if (length > 0)
                                idBuilder.delete(length - 1, length);
                            if (length == 0) {
                                idBuilder.append("0");
                            }
                            setPushUnit(idBuilder.toString());
                            model.setPushUnit(idBuilder.toString());
                        }
                    });
                    mPushUnitPopup.setBtnStr("完成");
                    // Starts in the no-push state before the record loads. A loaded record can
                    // then replace it through setPushUnit.
                    setPushUnit("0");
                    model.setPushUnit("0");
                    mPushUnitPopup.setTetleViewText("推送单位");
                    mPushUnitPopup.setPopupGravity(Gravity.BOTTOM);
                    mPushUnitPopup.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    getDialogHelper().getProgressWaitingDialog().dismiss();

                    // Tour data is requested only after the popup exists. With no String id, the
                    // long extra is used, or -1 if none was passed. The local id declared inside
                    // the block hides the field, which is why the else branch names the field
                    // through RiskTourActivity.this.
                    if (TextUtils.isEmpty(id)) {
                        long id = getIntent().getLongExtra("id", -1);
                        model.getTourData(id);
                    } else
                        model.getTourData(RiskTourActivity.this.id);
            }
        });
    }

    private void showPushUnit() {
        // The popup is null until the push-unit response arrives, so a tap before then does
        // nothing.
        if (mPushUnitPopup == null) {
            return;
        }
        mPushUnitPopup.getPopupWindow().showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void initBilling() {
        mBillingTypePopup = new ListTitleBillingPopup(mContext, (view, viewHolder, position) -> {
            // Position 0 can always be picked. Any other billing type needs at least one question
            // in the adapter, and otherwise a toast is shown and nothing changes.
            if (position > 0 && adapter.getItemCount() == 0) {
                BaseApp.showShortToast("没有添加问题，不能开单");
                return;
            }
            setBillingType(position);
            model.setBillingType(position);
        });
        // Read after the popup is built, so setBillingType(0) on the next line can already find a
        // label.
        billingType = mBillingTypePopup.getList();
        setBillingType(0);
        model.setBillingType(0);
        mBillingTypePopup.setTetleViewText("发单类型");
        mBillingTypePopup.setPopupGravity(Gravity.BOTTOM);
        mBillingTypePopup.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private void showBilling() {
        mBillingTypePopup.getPopupWindow().showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void initListener() {
        mBinding.tivConstructionUnit.setOnClickListener(this);
        mBinding.tivUnitProject.setOnClickListener(this);
        mBinding.tivTourClassification.setOnClickListener(this);
        mBinding.tivTourRisk.setOnClickListener(this);
        mBinding.tivEquipment.setOnClickListener(this);
        mBinding.tivProblem.setOnClickListener(this);
        mBinding.tivBilling.setOnClickListener(this);
        mBinding.tivPushUnit.setOnClickListener(this);
        mBinding.tivTourTime.setOnClickListener(this);
        mBinding.btnSure.setOnClickListener(this);

        // Clearing every question resets the billing type to 0, which keeps the rule in the
        // billing popup true after the list empties.
        adapter.setClearAllListener(() -> {
            setBillingType(0);
            model.setBillingType(0);
        });

        // Both switch observers are tied to this activity's lifecycle and pass each new value
        // straight to the model.
        mBinding.switchBilling.getSwitchChange().observe(this, (value) -> model.setBilling(value));
        mBinding.switchPushView.getSwitchChange().observe(this, (value) -> model.setPush(value));
        mBinding.eivInspectionSite.setContentListener(this, text -> model.setInspectionSite(text));
        mBinding.eivManagementStaffCount.setContentListener(this, text -> {
            try {
                // Empty text counts as 0. Text that is not a number or does not fit in an int
                // throws and also sets 0, so "12" gives 12 and "abc" gives 0.
                int count = Integer.parseInt(TextUtils.isEmpty(text) ? "0" : text);
                model.setManagerNum(count);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                model.setManagerNum(0);
            }
        });
        mBinding.eivConstructionPersonnelCount.setContentListener(this, text -> {
            try {
                int count = Integer.parseInt(TextUtils.isEmpty(text) ? "0" : text);
                model.setOperatorNum(count);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                model.setOperatorNum(0);
            }
        });
        mBinding.rivContentRecord.setContentListener(this, text -> model.setRemark(text));
    }

    @Override
    public void onMenuClickRightMain() {
        // Exports only an existing record, then opens the returned file at path plus "/" plus
        // fileName. A response with null data does nothing.
        if (!TextUtils.isEmpty(id))
            ProjectImp.getInstance().getExportFile(id).subscribe(new BaseSubscriber<ApiResult<ExportFileResult>>() {
                @Override
                public void onNext(ApiResult<ExportFileResult> file) {
                    super.onNext(file);
                    if (null != file.data) {
                        ExportFileResult fileResult = file.data;
                        NewFileViewActivity.startActivity(RiskTourActivity.this
                                , fileResult.path + "/" + fileResult.fileName, fileResult.fileName, true, true);
                    }
                }
            });
    }

    private void setTemplateView(boolean isTemplate) {
        // In template mode the remark field cannot be typed into, and a tap opens TemplateActivity
        // through onClick. The else branch does not remove that click listener.
        if (isTemplate) {
            mBinding.rivContentRecord.hideEdit();
            mBinding.rivContentRecord.showRightIcon();
            mBinding.rivContentRecord.setOnClickListener(this);
        } else {
            mBinding.rivContentRecord.showEdit();
            mBinding.rivContentRecord.hideRightIcon();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed to the model, which updates its data and then calls the matching
        // setter on this activity.
        model.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_sure:
                model.createTour();
                break;
            case R.id.riv_content_record:
                // Passes the model's answers, its edit permission and its template id so the
                // template screen can show and return the record content.
                TemplateActivity.launch(this, model.getAnswers(), model.isAllowModify(), model.getTemplateId(), 288);
                break;
            case R.id.tiv_billing:
                showBilling();
                break;
            case R.id.tiv_construction_unit:
                // Collects the construction ids already chosen so the organisation screen can show
                // them as selected.
                ArrayList<PostConstructionBean> constructionBeans = model.getWorkList();
                ArrayList<String> construction = new ArrayList<>();
                if (constructionBeans.size() > 0) {
                    for (PostConstructionBean constructionBean : constructionBeans) {
                        construction.add(constructionBean.getConstructionId());
                    }
                }
                WorkOrganizationActivity.show(this, construction, model.isAllowModify(), 258);
                break;
            case R.id.tiv_equipment:
                AddDeviceInfoActivity.luanch(this, model.getDeviceList(), model.isAllowModify(), 264);
                break;
            case R.id.tiv_problem:
                // The question screen gets the current tour time from the model.
                AddQuestionActivity.show(RiskTourActivity.this, 0, 289, model.getTourTime());
                break;
            case R.id.tiv_push_unit:
                showPushUnit();
                break;
            case R.id.tiv_tour_classification:
                ChooseTourClassActivity.show(RiskTourActivity.this, "风险源巡视", model.getTourClass(), 290);
                break;
            case R.id.tiv_tour_risk:
                ChooseTourRiskSourceActivity.show(this, model.getRiskSourceList(), 292);
                break;
            case R.id.tiv_tour_time:
                CalendarActivity.show(this, 259);
                break;
            case R.id.tiv_unit_project:
                OrganizationProjectActivity.show(this, model.getUnitEngineeringId(), 257);
                break;
        }
    }

    @Override
    public void onMenuClickLeft() {
        // An existing record closes at once. For a new record, initWorkModelData gathers the
        // current form into the model first, so the draft-empty check sees the latest input before
        // the save-draft prompt is shown.
        if (!TextUtils.isEmpty(id)) {
            super.onMenuClickLeft();
            return;
        }

        model.initWorkModelData();
        if (!model.getDraftsData().isDataEmpty())
            model.showNoNetworkDialog("是否保存为草稿？");
        else super.onMenuClickLeft();
    }

    @Override
    public void onBackPressed() {
        // Uses the same exit rule as onMenuClickLeft, so the back key and the menu arrow behave
        // alike.
        if (!TextUtils.isEmpty(id)) {
            super.onBackPressed();
            return;
        }

        model.initWorkModelData();
        if (!model.getDraftsData().isDataEmpty())
            model.showNoNetworkDialog("是否保存为草稿？");
        else super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending media downloads from the photo view and the question adapter when the
        // screen is destroyed.
        if (null != mBinding.photoVideoView) {
            mBinding.photoVideoView.cancelDownLoad();
        }
        if (null != adapter) {
            adapter.cancelDownLoad();
        }
    }

    @Override
    public void dataLoadFinish() {
        // Applies the model's edit permission to the form fields and hides the bottom bar when
        // editing is not allowed. This relies on mPushUnitPopup, which initPushUnit creates before
        // it asks the model for data.
        boolean isAllowModify = model.isAllowModify();
        mBinding.tivUnitProject.setEnable(isAllowModify);
        mBinding.tivTourRisk.setEnable(isAllowModify);
        mBinding.eivInspectionSite.setEnable(isAllowModify);
        mBinding.tivTourClassification.setEnable(isAllowModify);
        mBinding.tivTourTime.setEnable(isAllowModify);
        mBinding.eivConstructionPersonnelCount.setEnable(isAllowModify);
        mBinding.eivManagementStaffCount.setEnable(isAllowModify);
        mBinding.tivProblem.setEnable(isAllowModify);
        mBinding.photoVideoView.setAllowModify(isAllowModify);
        mBinding.tivPushUnit.setEnable(isAllowModify);
        mBinding.tivBilling.setEnable(isAllowModify);
        mBinding.flBottom.setVisibility(isAllowModify ? View.VISIBLE : View.GONE);
        mPushUnitPopup.setAllowModify(isAllowModify);
    }

    @Override
    public void initTemplate(boolean isTemplate) {
        setTemplateView(isTemplate);
    }

    @Override
    public void setTourClass(String classify) {
        mBinding.tivTourClassification.setContentText(classify);
    }

    @Override
    public void setTourTime(String strTime, long timestamp) {
        mBinding.tivTourTime.setContentText(strTime);
    }

    @Override
    public void setEquipment(String name) {
        mBinding.tivEquipment.setContentText(name);
    }

    @Override
    public void setUnitEngineeringName(String name) {
        mBinding.tivUnitProject.setContentText(name);
    }

    @Override
    public void setConstructionUnit(String name) {
        mBinding.tivConstructionUnit.setContentText(name);
    }

    @Override
    public void setRemark(String remark) {
        mBinding.rivContentRecord.setRemark(remark);
    }

    @Override
    public void setBilling(boolean billing) {
        mBinding.switchBilling.setSwitch(billing);
    }

    @Override
    public void setBillingType(int type) {
        // An index past the end of the label list is ignored and the label stays as it was. For
        // example, with three labels, type 3 returns at once.
        if (billingType.size() <= type)
            return;
        mBinding.tivBilling.setContentText(billingType.get(type));
    }

    @Override
    public void setPush(boolean push) {
        mBinding.switchPushView.setSwitch(push);
    }

    @Override
    public void setPushUnit(String str) {
        if (TextUtils.isEmpty(str) || "0".equals(str)) {
            mBinding.tivPushUnit.setContentText("不推送");
        } else {
            // The label uses the name of the entry whose id matches the first id, and adds the
            // total count when there are several. For example, "12,15" shows the name for 12
            // followed by a count of 2.
            String[] pusher = str.split(",");
            for (Pusher pusherBean : pushUnit) {
                if (pusherBean.id.equals(pusher[0])) {
                    if (pusher.length > 1) {
                        mBinding.tivPushUnit.setContentText(pusherBean.name + "等" + pusher.length + "个");
                    } else {
                        mBinding.tivPushUnit.setContentText(pusherBean.name);
                    }
                }
            }


            // Marks each listed id as selected so the popup opens with those entries checked. This
            // loop only sets flags and never clears an earlier selection.
            for (Pusher pushName : pushUnit) {
                for (String s : pusher) {
                    if (pushName.id.equals(s)) {
                        pushName.isSelect = true;
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void setOperatorNum(int operatorNum) {
        String opreatorStr = String.valueOf(operatorNum);
        // Zero is shown as an empty field, which matches the input listener that reads empty text
        // back as 0.
        opreatorStr = operatorNum == 0 ? "" : opreatorStr;
        mBinding.eivConstructionPersonnelCount.setContentText(opreatorStr);
    }

    @Override
    public void setManagerNum(int managerNum) {
        // Uses the same rule for the staff count: 0 shows as blank, and any other value shows as
        // its decimal text.
        String managerStr = String.valueOf(managerNum);
        managerStr = managerNum == 0 ? "" : managerStr;
        mBinding.eivManagementStaffCount.setContentText(managerStr);
    }

    @Override
    public void setQuerstion() {
        // The adapter was built on the model's question list, so a refresh is enough to show
        // changes the model made to that list.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setPhoto(List<LocalMedia> photoData) {
        // Fills the photo and video view with the record's media when the model loads it.
        mBinding.photoVideoView.selectPhoto(photoData);
    }

    @Override
    public void setRiskSource(String source) {
        mBinding.tivTourRisk.setContentText(source);
    }

    @Override
    public void setInspectionSite(String site) {
        mBinding.eivInspectionSite.setContentText(site);
    }
}
