/*
 * Drives the screen for creating or viewing a special tour record, with a CreateDetailTourModel
 * holding the data and this activity acting as its view through two callback interfaces. initView
 * builds the model, binds a QuestionAdapter to the model's own question list, sets up the billing
 * popup and the user's role limits, and requests the push-unit list. Only after that request
 * succeeds is the tour data loaded, by string id or long id. The model then fills the form through
 * the set* callbacks and dataLoadFinish. Sub-screens return through onActivityResult to the model,
 * and leaving an unsaved new record offers to keep it as a draft.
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
import com.nordatec.shoot.databinding.ActivitySpecialItemTourLayoutBinding;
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
 * 项目巡视-专项巡视
 *
 */
public class SpecialItemTourActivity extends BaseDatabindingActivity<ActivitySpecialItemTourLayoutBinding>
        implements View.OnClickListener, CreateDetailTourModel.CreateTourInterface, CreateDetailTourModel.CreateSpecialItemTourInterface {
    /**
     * Shows the model's question list; its item count decides whether a billing type other than
     * index 0 may be picked.
     */
    private QuestionAdapter adapter;
    private CreateDetailTourModel model;
    /**
     * Labels taken from the billing popup's list; setBillingType uses a type as an index into it.
     */
    private ArrayList<String> billingType;
    private ListTitleBillingPopup mBillingTypePopup;

    /**
     * Created only when the push-unit request succeeds, so it stays null until then.
     */
    private ListTitlePopup mPushUnitPopup;
    /**
     * Owner and construction-unit users, in that order, rebuilt on each successful request.
     */
    private ArrayList<Pusher> pushUnit;
    /**
     * Passed both to the model and to ChooseTourClassActivity as the tour type.
     */
    private static final String TOUR_SHOW_TYPE = "专项巡视";


    /**
     * No id extra: the string read gives an empty id and the long read gives -1, so
     * getTourData(-1) is called.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, SpecialItemTourActivity.class);
        context.startActivity(intent);
    }

    /**
     * The id is stored as a long, so getStringExtra in initView returns null for it. The share
     * icon stays hidden and initPushUnit reads the id with getLongExtra instead.
     */
    public static void show(Context context, long id) {
        Intent intent = new Intent(context, SpecialItemTourActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
    /**
     * A string id marks an existing record: the share icon is shown, and back navigation skips the
     * draft prompt.
     */
    public static void show(Context context, String id) {
        Intent intent = new Intent(context, SpecialItemTourActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_special_item_tour_layout;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        // A non-empty id also gates sharing in onMenuClickRightMain and the direct exit in
        // onMenuClickLeft and onBackPressed.
        id = getIntent().getStringExtra("id");
        if (!TextUtils.isEmpty(id)){
            getMenuHelper().setRightMainIcon(R.mipmap.icon_black_share);
        }
        // The model must exist before the adapter, because the adapter is built on the model's
        // question list.
        model = new CreateDetailTourModel(this, TOUR_SHOW_TYPE);
        model.setCommonInterface(this);
        model.setCreateSpecialItemTourInterface(this);
        mBinding.photoVideoView.initView(this);
        mBinding.recyclerQuestion.setLayoutManager(new LinearLayoutManager(this));
        adapter = new QuestionAdapter(model.getQuerstionList(), this);
        mBinding.recyclerQuestion.setAdapter(adapter);
        initPushUnit();
        // initBilling has to run before the role switch below, because the switch calls
        // setShowSuspension on the billing popup.
        initBilling();
        initListener();
        // The role string saved in preferences sets what can be edited. "总监" and "管理员" also get
        // the suspension option. "监理员" can pick a billing type but no push units. Any role not
        // listed can pick neither.
        String role = SPFileUtil.getMsg(mContext, "sp_data", "key_role");
        switch (role) {
            case "专监":
            case "总代":
            case "副总监":
            case "安全专监":
                mBillingTypePopup.setShowSuspension(false);
                mBinding.tivBilling.setClickable(true);
                mBinding.tivPushUnit.setClickable(true);
                break;
            case "总监":
            case "管理员":
                mBillingTypePopup.setShowSuspension(true);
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
        // The loading dialog cannot be cancelled, and it is dismissed either in onError or after
        // the popup is built.
        getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_loading_data).show();
        ProjectImp.getInstance().getProjectOwnerUnit().subscribe(new BaseSubscriber<ApiResult<ExtensionRoleBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getDialogHelper().getProgressWaitingDialog().dismiss();
            }

            @Override
            public void onNext(ApiResult<ExtensionRoleBean> result) {
                super.onNext(result);
                // A null body gives an empty push-unit list and an empty popup, not an error.
                ExtensionRoleBean bean = result.data;
                {
                    pushUnit = new ArrayList<>();
                    List<ExtensionRoleBean.OwnerBean> owner = bean != null ? bean.owner : null;
                    if (owner != null && owner.size() > 0) {
                        for (ExtensionRoleBean.OwnerBean bean1 : owner) {
                            // A role suffix is added to each display name so that owners and
                            // construction units can be told apart in one list.
                            pushUnit.add(new Pusher(bean1.userId, bean1.userName + "(业主)"));
                        }
                    }
                    List<ExtensionRoleBean.UnitBean> unit = bean != null ? bean.unit : null;
                    if (unit != null && unit.size() > 0) {
                        for (ExtensionRoleBean.UnitBean bean1 : unit) {
                            pushUnit.add(new Pusher(bean1.userId, bean1.userName + "(施工单位)"));
                        }
                    }
                    // Builds a comma-separated list of the selected ids. For example, selected ids
                    // 12 and 40 give "12,40", and no selection gives "0", which means no push.
                    mPushUnitPopup = new ListTitlePopup(mContext, pushUnit, new ListTitlePopup.OnClickFinish() {
                        @Override
                        public void onClickFinish(ArrayList<Pusher> pushUnit) {
                            StringBuilder sb = new StringBuilder();
                            for (Pusher pusher : pushUnit) {
                                if (pusher.isSelect) {
                                    sb.append(pusher.id);
                                    sb.append(",");
                                }
                            }
                            // len is read before the trailing comma is removed, so len == 0 still
                            // means nothing was selected.
                            int len = sb.length();
                            if (len > 0) {
                                sb.delete(len - 1, len);
                            }
                            if (len == 0) {
                                sb.append("0");
                            }
                            setPushUnit(sb.toString());
                            model.setPushUnit(sb.toString());
                        }
                    });

                    mPushUnitPopup.setBtnStr("完成");
                    // The default is "0", shown as "不推送" until the user or the loaded record picks
                    // units.
                    setPushUnit("0");
                    model.setPushUnit("0");
                    mPushUnitPopup.setTetleViewText("推送单位");
                    mPushUnitPopup.setPopupGravity(Gravity.BOTTOM);
                    mPushUnitPopup.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    getDialogHelper().getProgressWaitingDialog().dismiss();
                    // Tour data is requested only here, after pushUnit exists, so that a
                    // setPushUnit callback from the model can match ids to names.
                    if (TextUtils.isEmpty(id)){
                        long tourId = getIntent().getLongExtra("id", -1);
                        model.getTourData(tourId);
                    }else{
                        model.getTourData(id);
                    }
                }
            }
        });
    }

    private void showPushUnit() {
        // Clicks are ignored until the push-unit request has succeeded.
        if (mPushUnitPopup == null) {
            return;
        }
        mPushUnitPopup.getPopupWindow().showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void initBilling(){
        mBillingTypePopup = new ListTitleBillingPopup(mContext, new ListTitleBillingPopup.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Index 0 can always be chosen, but any other type needs at least one question.
                // Choosing index 2 with an empty list shows a toast and changes nothing.
                if (position>0 && adapter.getItemCount()==0){
                    BaseApp.showShortToast("没有添加问题，不能开单");
                    return;
                }
                setBillingType(position);
                model.setBillingType(position);
            }
        });
        billingType = mBillingTypePopup.getList();
        // The view label and the model both start at type 0.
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
        mBinding.tivEquipment.setOnClickListener(this);
        mBinding.tivProblem.setOnClickListener(this);
        mBinding.tivBilling.setOnClickListener(this);
        mBinding.tivPushUnit.setOnClickListener(this);
        mBinding.tivTourTime.setOnClickListener(this);
        mBinding.btnSure.setOnClickListener(this);
        // When every question is cleared, billing goes back to type 0, in line with the rule in
        // the billing popup.
        adapter.setClearAllListener(new QuestionAdapter.ClearAllQuestionListener() {
            @Override
            public void clearAllQuestion() {
                setBillingType(0);
                model.setBillingType(0);
            }
        });
        // Switch and text observers write each edit straight into the model, so the model always
        // holds the current form.
        mBinding.switchBilling.getSwitchChange().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                model.setBilling(aBoolean);
            }
        });
        mBinding.switchPushView.getSwitchChange().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                model.setPush(aBoolean);
            }
        });
        mBinding.eivInspectionSite.setContentListener(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                model.setInspectionSite(s);
            }
        });
        mBinding.eivManagementStaffCount.setContentListener(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                try {
                    // An empty field counts as 0. Text that is not a number, or is out of int
                    // range, throws NumberFormatException and is also stored as 0: "12" gives 12
                    // and "abc" gives 0.
                    int num = Integer.parseInt(TextUtils.isEmpty(s) ? "0" : s);
                    model.setManagerNum(num);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    model.setManagerNum(0);
                }
            }
        });
        mBinding.eivConstructionPersonnelCount.setContentListener(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                try {
                    // Same parsing rule as the management staff count, written to the operator
                    // number.
                    int num = Integer.parseInt(TextUtils.isEmpty(s) ? "0" : s);
                    model.setOperatorNum(num);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    model.setOperatorNum(0);
                }
            }
        });
        mBinding.rivContentRecord.setContentListener(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                model.setRemark(s);
            }
        });
    }

    private String id;
    @Override
    public void onMenuClickRightMain() {
        if (!TextUtils.isEmpty(id)){
            ProjectImp.getInstance().getExportFile(id).subscribe(new BaseSubscriber<ApiResult<ExportFileResult>>() {

                @Override
                public void onNext(ApiResult<ExportFileResult> bean) {
                    super.onNext(bean);
                    ExportFileResult data = bean.data;
                    if (data != null) {
                        NewFileViewActivity.startActivity(SpecialItemTourActivity.this,
                                data.path + "/" + data.fileName,
                                data.fileName, true, true);
                    }
                }
            });
        }
    }

    /**
     * 设置内容记录是否为模板
     * @param isTemplate
     */
    private void setTemplateView(boolean isTemplate) {
        // In template mode the record cannot be typed into; tapping the row opens TemplateActivity
        // through the riv_content_record case in onClick.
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
        // All results go to the model, which must match the request codes used in onClick: 257,
        // 258, 259, 264, 288, 289 and 290.
        model.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // Each screen is started for a result with its own request code, and the model applies the
        // returned selection.
        switch (v.getId()) {
            case R.id.tiv_construction_unit: {
                //施工单位
                ArrayList<PostConstructionBean> workList = model.getWorkList();
                ArrayList<String> data = new ArrayList<>();
                // The ids of the construction units already chosen are sent so that the picker can
                // pre-select them.
                if (workList.size() > 0) {
                    for (PostConstructionBean work : workList) {
                        data.add(work.getConstructionId());
                    }
                }
                WorkOrganizationActivity.show(SpecialItemTourActivity.this, data, model.isAllowModify(), 258);
                break;
            }
            case R.id.tiv_unit_project:
                //单位工程
                OrganizationProjectActivity.show(SpecialItemTourActivity.this, model.getUnitEngineeringId(), 257);
                break;
            case R.id.tiv_tour_classification:
                //巡视类型
                ChooseTourClassActivity.show(SpecialItemTourActivity.this, TOUR_SHOW_TYPE, model.getTourClass(), 290);
                break;
            case R.id.tiv_equipment:
                //巡视设备
                AddDeviceInfoActivity.luanch(SpecialItemTourActivity.this, model.getDeviceList(), model.isAllowModify(), 264);
                break;
            case R.id.tiv_problem:
                // The current tour time is passed along with request code 289 for the question
                // being added.
                AddQuestionActivity.show(SpecialItemTourActivity.this, 0, 289, model.getTourTime());
                break;
            case R.id.tiv_billing:
                //发单类型
                showBilling();
                break;
            case R.id.tiv_push_unit:
                showPushUnit();
                break;
            case R.id.btn_sure:
                //确认创建
                model.createTour();
                break;
            case R.id.tiv_tour_time:
                //巡视时间
                CalendarActivity.show(SpecialItemTourActivity.this, 259);
                break;
            // The last case has no break, so nothing falls through after it.
            case R.id.riv_content_record: {
                TemplateActivity.launch(SpecialItemTourActivity.this, model.getAnswers(), model.isAllowModify(), model.getTemplateId(), 288);
            }
        }
    }
    @Override
    public void onMenuClickLeft() {
        // An existing record exits at once. For a new record, initWorkModelData gathers the
        // current input, and any non-empty draft brings up the save prompt instead of closing.
        if (!TextUtils.isEmpty(id)){
            super.onMenuClickLeft();
            return;
        }
        model.initWorkModelData();
        if (!model.getDraftsData().isDataEmpty()) {
            model.showNoNetworkDialog("是否保存为草稿？");
        } else {
            super.onMenuClickLeft();
        }
    }
    @Override
    public void onBackPressed() {
        // Same rule as the top-bar back button.
        if (!TextUtils.isEmpty(id)){
            super.onBackPressed();
            return;
        }
        model.initWorkModelData();
        if (!model.getDraftsData().isDataEmpty()) {
            model.showNoNetworkDialog("是否保存为草稿？");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any media downloads still running for the photo view and the question list.
        if (mBinding.photoVideoView != null) {
            mBinding.photoVideoView.cancelDownLoad();
        }
        if(adapter!=null){
            adapter.cancelDownLoad();
        }
    }

    /**
     * 数据加载完成，控制编辑状态
     */
    @Override
    public void dataLoadFinish() {
        // Locks or unlocks the form once data has loaded. The construction-unit and equipment rows
        // stay clickable and instead pass isAllowModify to their pickers, and the submit bar is
        // hidden when editing is not allowed.
        boolean canEdit = model.isAllowModify();
        mBinding.tivUnitProject.setEnable(canEdit);
        mBinding.tivTourClassification.setEnable(canEdit);
        mBinding.eivInspectionSite.setEnable(canEdit);
        mBinding.tivTourTime.setEnable(canEdit);
        mBinding.eivConstructionPersonnelCount.setEnable(canEdit);
        mBinding.eivManagementStaffCount.setEnable(canEdit);
        mBinding.tivProblem.setEnable(canEdit);
        mBinding.photoVideoView.setAllowModify(canEdit);
        mBinding.tivPushUnit.setEnable(canEdit);
        mBinding.tivBilling.setEnable(canEdit);
        mBinding.flBottom.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        // The push-unit popup is locked too, so its selection cannot change when editing is not
        // allowed.
        mPushUnitPopup.setAllowModify(canEdit);
    }

    @Override
    public void initTemplate(boolean isTemplate) {
        // The model decides whether the content record comes from a template.
        setTemplateView(isTemplate);
    }

    @Override
    public void setTourTime(String content, long tempTime) {
        mBinding.tivTourTime.setContentText(content);
    }

    @Override
    public void setEquipment(String content) {
        mBinding.tivEquipment.setContentText(content);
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
    public void setRemark(String content) {
        mBinding.rivContentRecord.setRemark(content);
    }

    @Override
    public void setBilling(boolean isBilling) {
        mBinding.switchBilling.setSwitch(isBilling);
    }

    @Override
    public void setBillingType(int type) {
        // A type at or beyond the end of the label list is ignored, so the label keeps its last
        // value.
        if (billingType.size() <= type) {
            return;
        }
        mBinding.tivBilling.setContentText(billingType.get(type));
    }

    @Override
    public void setPush(boolean isPush) {
        mBinding.switchPushView.setSwitch(isPush);
    }

    @Override
    public void setPushUnit(String units) {
        // An empty string and "0" both mean no push. Otherwise the label shows the first id's unit
        // name, followed by a count when there are more: "12,40" gives unit 12's name and "等2个".
        if (TextUtils.isEmpty(units) || "0".equals(units)) {
            mBinding.tivPushUnit.setContentText("不推送");
        }else{
            String[] unitName = units.split(",");
            for(Pusher pusher:pushUnit){
                if (pusher.id.equals(unitName[0])){
                    if (unitName.length>1){
                        mBinding.tivPushUnit.setContentText(pusher.name+"等"+unitName.length+"个");
                    }else{
                        mBinding.tivPushUnit.setContentText(pusher.name);
                    }
                }
            }
            // Marks every listed id as selected in the shared list, so that the popup opens with
            // the loaded choice ticked.
            for(Pusher pusher:pushUnit){
                for(String unit:unitName){
                    if (pusher.id.equals(unit)){
                        pusher.isSelect = true;
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void setOperatorNum(int optNum) {
        String num = String.valueOf(optNum);
        // A zero is shown as an empty field, which the change listener reads back as 0.
        if (optNum == 0) {
            num = "";
        }
        mBinding.eivConstructionPersonnelCount.setContentText(num);
    }

    @Override
    public void setManagerNum(int maNum) {
        // Same zero-to-empty rule as the operator count.
        String num = String.valueOf(maNum);
        if (maNum == 0) {
            num = "";
        }
        mBinding.eivManagementStaffCount.setContentText(num);
    }

    @Override
    public void setQuerstion() {
        // The model has already changed the shared question list, so only a full refresh is needed
        // here.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setPhoto(List<LocalMedia> selectList) {
        // Media chosen or loaded by the model is passed to the photo and video view.
        mBinding.photoVideoView.selectPhoto(selectList);
    }

    @Override
    public void setTourClass(String content) {
        // Shows the tour class chosen through ChooseTourClassActivity.
        mBinding.tivTourClassification.setContentText(content);

    }

    @Override
    public void setInspectionSite(String inspectionSite) {
        // Fills the site field when loading a record. The field's listener may write this value
        // back into the model.
        mBinding.eivInspectionSite.setContentText(inspectionSite);
    }
}
