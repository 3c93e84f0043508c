/*
 * Drives the form for creating, viewing or exporting one daily inspection record, keeping all form
 * state in a CreateDetailTourModel. Edits in the views are pushed into the model through setters.
 * The model pushes values back through the two callback interfaces, whose set methods this
 * activity implements to fill the views. Loading is chained: the record is requested only after
 * the owner and construction units have loaded and the push-unit popup exists. A String "id" extra
 * marks an existing record, which enables export and skips the draft prompt on leaving; the saved
 * user role decides which pickers can be tapped.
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

import cn.vacuumflask.commonlib.L;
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
import com.nordatec.shoot.bean.model.Photo;
import com.nordatec.shoot.databinding.ActivityDailyTourLayoutBinding;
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
 * 日常巡视
 */
public class DailyTourActivity extends BaseDatabindingActivity<ActivityDailyTourLayoutBinding> implements View.OnClickListener,
        CreateDetailTourModel.CreateTourInterface, CreateDetailTourModel.CreateDailyTourInterface {

    /**
     * Starts with no extras, so initView finds no String id and, once the units load, calls
     * getTourData with the default -1.
     */
    public static void show(final Context context) {
        Intent intent = new Intent(context, DailyTourActivity.class);
        context.startActivity(intent);
    }

    /**
     * Stores a long under the same "id" key as the String overload; getStringExtra returns null
     * for a long value, so initView treats this as a new record and reads the long back with
     * getLongExtra after the units load.
     */
    public static void show(final Context context, long drafsId) {
        Intent intent = new Intent(context, DailyTourActivity.class);
        intent.putExtra("id", drafsId);
        context.startActivity(intent);
    }

    /**
     * Holds the form state and does loading and submission; every listener and picker in this
     * activity reads or writes it.
     */
    private CreateDetailTourModel model;
    private QuestionAdapter adapter;//问题列表
    /**
     * Stays null until getProjectOwnerUnit succeeds, so showPushUnit checks for null before using
     * it.
     */
    private ListTitlePopup mPushUnitPopup;//推送单位选择
    private ListTitleBillingPopup mBillingTypePopup;//发单类型选择
    /**
     * Labels taken from the billing popup; setBillingType uses the type position as an index into
     * this list.
     */
    private ArrayList<String> billingType;
    /**
     * Owners first, then construction units, in the same order the push popup shows them;
     * setPushUnit sets isSelect on these entries.
     */
    private ArrayList<Pusher> pushUnit;
    /**
     * Non-empty only for an existing record, which turns on export and lets back and left-menu
     * leave without the draft prompt.
     */
    private String id;

    /**
     * A non-empty String id makes this an existing record: the export icon is shown and leaving
     * asks nothing.
     */
    public static void show(Context context, String rectifyId) {
        Intent intent = new Intent(context, DailyTourActivity.class);
        intent.putExtra("id", rectifyId);
        context.startActivity(intent);
    }

    /**
     * The photo list is handed to model.setCameraPhoto in initView.
     */
    public static void show(Context context, ArrayList<Photo> queueList) {
        Intent intent = new Intent(context, DailyTourActivity.class);
        intent.putParcelableArrayListExtra("list", queueList);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_daily_tour_layout;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        if (!TextUtils.isEmpty(id)) {
            //已有id时显示导出按钮
            getMenuHelper().setRightMainIcon(R.mipmap.icon_black_share);
        }

        // The model must exist before the adapter, the stage field and the listeners, since they
        // all use it; this activity registers as both callbacks.
        model = new CreateDetailTourModel(this, "日常巡视");
        model.setCommonInterface(this);
        model.setCreateDailyTourInterface(this);
        mBinding.photoVideoView.initView(this);

        mBinding.recyclerQuestion.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the list from getQuerstionList, and setQuerstion only calls
        // notifyDataSetChanged, never passing new data.
        adapter = new QuestionAdapter(model.getQuerstionList(), this);
        mBinding.recyclerQuestion.setAdapter(adapter);

        model.getStage(mBinding.eivConstructionStage);

        // Null when the activity was started without a photo list; it is passed on unchanged.
        ArrayList<Photo> photos = intent.getParcelableArrayListExtra("list");
        model.setCameraPhoto(photos);
        // initPushUnit returns at once and its reply arrives later; initBilling must run before
        // the role switch, which calls mBillingTypePopup.
        initPushUnit();//推送单位
        initBilling();
        initListener();
        String role = SPFileUtil.getMsg(mContext, "sp_data", "key_role");
        L.e("role：" + role);

        // Runs after initListener because View.setOnClickListener makes a view clickable again; in
        // the other order, the setClickable(false) calls would be undone.
        switch (role) {
            case "监理员"://监理员可以选择发单类型，不能选择推送单位
                mBillingTypePopup.setShowSuspension(false);
                mBinding.tivBilling.setClickable(true);
                mBinding.tivPushUnit.setClickable(false);
                break;
            case "专监"://这四个角色一样
            case "总代":
            case "副总监":
            case "安全专监":
                mBillingTypePopup.setShowSuspension(false);
                mBinding.tivBilling.setClickable(true);
                mBinding.tivPushUnit.setClickable(true);
                break;
            case "总监"://总监、管理员还可以选择暂停类发单
            case "管理员":
                mBillingTypePopup.setShowSuspension(true);
                mBinding.tivBilling.setClickable(true);
                mBinding.tivPushUnit.setClickable(true);
                break;
            default://除去上面角色的都是不可以推送单位和选择发单类型的
                mBillingTypePopup.setShowSuspension(false);
                mBinding.tivBilling.setClickable(false);
                mBinding.tivPushUnit.setClickable(false);
                break;
        }
    }

    private void initPushUnit() {
        // A non-cancellable wait dialog covers the screen until the units reply, on success or
        // error.
        getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_loading_data).show();
        // The rest of the screen's loading is chained here: the popup and the getTourData call
        // happen only inside onNext.
        ProjectImp.getInstance().getProjectOwnerUnit()
                .subscribe(new BaseSubscriber<ApiResult<ExtensionRoleBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getDialogHelper().getProgressWaitingDialog().dismiss();
                    }

                    @Override
                    public void onNext(ApiResult<ExtensionRoleBean> roleUnitResultApiResult) {
                        super.onNext(roleUnitResultApiResult);
                        ExtensionRoleBean data = roleUnitResultApiResult.data;
                        {
                            // The list is rebuilt on each reply. With null data or no owners and
                            // no units, it stays empty, but the popup is still built.
                            pushUnit = new ArrayList<>();//推送单位
                            List<ExtensionRoleBean.OwnerBean> owner = data != null ? data.owner : null;
                            if (owner != null && owner.size() > 0) {
                                for (ExtensionRoleBean.OwnerBean roleBean : owner) {
                                    pushUnit.add(new Pusher(roleBean.userId, roleBean.userName + "(业主)"));
                                }
                            }
                            List<ExtensionRoleBean.UnitBean> unit = data != null ? data.unit : null;
                            if (unit != null && unit.size() > 0) {
                                for (ExtensionRoleBean.UnitBean roleBean : unit) {
                                    pushUnit.add(new Pusher(roleBean.userId, roleBean.userName + "(施工单位)"));
                                }
                            }
                            // This popup is created only after a successful load of units.
                            // dataLoadFinish dereferences it without a null check.
                            mPushUnitPopup = new ListTitlePopup(mContext, pushUnit, new ListTitlePopup.OnClickFinish() {
                                @Override
                                public void onClickFinish(ArrayList<Pusher> pushers) {
                                    // Example: pushers with ids 3 and 7 selected give "3,7," and
                                    // the trailing comma is trimmed to "3,7". With nothing
                                    // selected, len is 0 and "0" is sent, which setPushUnit shows
                                    // as 不推送.
                                    StringBuilder sb = new StringBuilder();
                                    for (Pusher p : pushers) {
                                        if (p.isSelect) {
                                            sb.append(p.id);
                                            sb.append(",");
                                        }
                                    }
                                    int len = sb.length();
                                    if (len > 0) {
                                        sb.delete(len - 1, len);
                                    }

                                    // len was read before the trim, so it is 0 only when no id was
                                    // appended at all.
                                    if (len == 0) {
                                        sb.append("0");
                                    }

                                    // The label and the model get the same id string.
                                    setPushUnit(sb.toString());
                                    model.setPushUnit(sb.toString());
                                }
                            });
                            mPushUnitPopup.setBtnStr("完成");
                            // Starts as "0", meaning no push, until loaded record data sets
                            // another value through setPushUnit.
                            setPushUnit("0");
                            model.setPushUnit("0");
                            mPushUnitPopup.setTetleViewText("推送单位");
                            mPushUnitPopup.setPopupGravity(Gravity.BOTTOM);
                            mPushUnitPopup.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

                            getDialogHelper().getProgressWaitingDialog().dismiss();
                            // A String id takes priority. Otherwise the long extra is used, or -1
                            // when none was given. The local id here shadows the field.
                            if (TextUtils.isEmpty(id)) {
                                long id = getIntent().getLongExtra("id", -1);
                                model.getTourData(id);
                            } else model.getTourData(id);
                        }
                    }
                });
    }

    /**
     * Does nothing if the units have not loaded or the request failed.
     */
    private void showPushUnit() {
        if (mPushUnitPopup == null) {
            return;
        }
        View view = getWindow().getDecorView();
        mPushUnitPopup.getPopupWindow().showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    private void initBilling() {
        // Position 0 is the default type. Any higher position is refused with a toast while the
        // question list is empty, leaving both the label and the model unchanged.
        mBillingTypePopup = new ListTitleBillingPopup(mContext, new ListTitleBillingPopup.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                if (position > 0 && adapter.getItemCount() == 0) {
                    BaseApp.showShortToast("没有添加问题，不能开单");
                    return;//没有选择问题就开单，不能提交
                }
                setBillingType(position);
                model.setBillingType(position);
            }
        });
        // Must be set before the setBillingType call below, which indexes this list.
        billingType = mBillingTypePopup.getList();
        // The view and the model both start at type 0.
        setBillingType(0);
        model.setBillingType(0);
        mBillingTypePopup.setTetleViewText("发单类型");
        mBillingTypePopup.setPopupGravity(Gravity.BOTTOM);
        mBillingTypePopup.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private void showBilling() {
        View view = getWindow().getDecorView();
        mBillingTypePopup.getPopupWindow().showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Each of these views is routed to onClick, which switches on the view id.
     */
    private void initListener() {
        mBinding.tivConstructionUnit.setOnClickListener(this);
        mBinding.tivTourTime.setOnClickListener(this);
        mBinding.tivUnitProject.setOnClickListener(this);
        mBinding.tivTourClassification.setOnClickListener(this);
        mBinding.tivEquipment.setOnClickListener(this);
        mBinding.tivProblem.setOnClickListener(this);
        mBinding.tivBilling.setOnClickListener(this);
        mBinding.tivPushUnit.setOnClickListener(this);
        mBinding.btnSure.setOnClickListener(this);
        // When the last question is removed, the type falls back to 0, matching the onItemClick
        // rule that higher types need at least one question.
        adapter.setClearAllListener(new QuestionAdapter.ClearAllQuestionListener() {
            @Override
            public void clearAllQuestion() {
                setBillingType(0);//已经无问题，只能选择普通发单
                model.setBillingType(0);
            }
        });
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
        mBinding.eivConstructionStage.setContentListener(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                model.setConstructionStage(s);
            }
        });
        // Empty text counts as 0. Text that is not a number, or is outside int range, fails to
        // parse and also sets 0; for example, "12a" gives 0.
        mBinding.eivManagementStaffCount.setContentListener(this, new Observer<String>() {
            @Override
            public void onChanged(String cont) {
                try {
                    int num = Integer.parseInt(TextUtils.isEmpty(cont) ? "0" : cont);
                    model.setManagerNum(num);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    model.setManagerNum(0);
                }
            }
        });
        // Same parsing rule as the management count: empty or unparseable input sets 0.
        mBinding.eivConstructionPersonnelCount.setContentListener(this, new Observer<String>() {
            @Override
            public void onChanged(String cont) {
                try {
                    int num = Integer.parseInt(TextUtils.isEmpty(cont) ? "0" : cont);
                    model.setOperatorNum(num);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    model.setOperatorNum(0);
                }
            }
        });
        mBinding.eivTourPosition.setContentListener(this, new Observer<String>() {
            @Override
            public void onChanged(String cont) {
                model.setTourPosition(cont);
            }
        });
        mBinding.rivContentRecord.setContentListener(this, new Observer<String>() {
            @Override
            public void onChanged(String cont) {
                model.setRemark(cont);
            }
        });
    }

    /**
     * Acts only for an existing record, the same case in which initView shows the share icon.
     */
    @Override
    public void onMenuClickRightMain() {
        //如果id已经有了，那么就直接导出文件
        if (!TextUtils.isEmpty(id)) {
            ProjectImp.getInstance().getExportFile(id)
                    .subscribe(new BaseSubscriber<ApiResult<ExportFileResult>>() {
                        @Override
                        public void onNext(ApiResult<ExportFileResult> result) {
                            super.onNext(result);
                            ExportFileResult data = result.data;
                            if (data != null) {
                                // The file is opened from path + "/" + fileName. Null data in the
                                // reply does nothing.
                                NewFileViewActivity.startActivity(DailyTourActivity.this, data.path + "/" +
                                        data.fileName, data.fileName, true, true);
                            }
                        }
                    });
        }
    }

    /**
     * With a template, the content record becomes a tap target that opens TemplateActivity through
     * onClick; without one, it is a plain text editor.
     */
    private void setTemplateView(boolean isHaveTemplate) {
        if (isHaveTemplate) {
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
        // Every result is forwarded unfiltered, so the model tells the picked values apart by
        // requestCode.
        model.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // Each picker opens another screen with a number; picked values come back through
        // onActivityResult and then the model's callbacks.
        switch (v.getId()) {
            case R.id.tiv_tour_time://巡视时间
                CalendarActivity.show(this, 259);
                break;
            case R.id.tiv_unit_project://单位工程
                OrganizationProjectActivity.show(this, model.getUnitEngineeringId(), 257);
                break;
            case R.id.tiv_construction_unit: {//施工单位
                // Passes the construction ids already chosen so that the unit screen can start
                // from them.
                ArrayList<PostConstructionBean> workList = model.getWorkList();
                ArrayList<String> ids = new ArrayList<>();
                if (workList.size() > 0) {
                    for (PostConstructionBean bean : workList) {
                        ids.add(bean.getConstructionId());
                    }
                }
                // The unit and equipment screens get the modify permission when they open, since
                // dataLoadFinish does not toggle these fields.
                WorkOrganizationActivity.show(this, ids, model.isAllowModify(), 258);
                break;
            }
            case R.id.tiv_tour_classification://巡视分类
                ChooseTourClassActivity.show(this, "日常巡视", model.getTourClass(), 290);
                break;
            case R.id.tiv_equipment://设备输入框
                AddDeviceInfoActivity.luanch(this, model.getDeviceList(),
                        model.isAllowModify(), 264);
                break;
            case R.id.tiv_problem://增加问题
                AddQuestionActivity.show(this, 0, 289, model.getTourTime());
                break;
            case R.id.tiv_billing://发单类型选择
                showBilling();
                break;
            case R.id.tiv_push_unit://推送单位选择
                showPushUnit();
                break;
            case R.id.btn_sure://提交
                // Validation and submission are left entirely to the model.
                model.createTour();
                break;
            case R.id.riv_content_record:
                TemplateActivity.launch(this, model.getAnswers(),
                        model.isAllowModify(), model.getTemplateId(), 288);
                break;
            default:
                break;
        }
    }

    @Override
    public void onMenuClickLeft() {
        if (!TextUtils.isEmpty(id)) {
            super.onMenuClickLeft();
            return;
        }
        // Runs before the draft emptiness check; keep this order.
        model.initWorkModelData();

        // A new record with any draft data asks whether to save it as a draft instead of leaving;
        // an empty one leaves at once.
        if (!model.getDraftsData().isDataEmpty())
            model.showNoNetworkDialog("是否保存为草稿？");
        else
            super.onMenuClickLeft();
    }

    @Override
    public void onBackPressed() {
        // Same rule as onMenuClickLeft, applied to the hardware back button.
        if (!TextUtils.isEmpty(id)) {
            super.onBackPressed();
            return;
        }
        model.initWorkModelData();

        if (!model.getDraftsData().isDataEmpty())
            model.showNoNetworkDialog("是否保存为草稿？");
        else
            super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending downloads in the photo view and in the question adapter. The adapter check
        // covers a destroy before initView created it.
        if (mBinding.photoVideoView != null)
            mBinding.photoVideoView.cancelDownLoad();
        if (adapter != null)
            adapter.cancelDownLoad();
    }

    @Override
    public void dataLoadFinish() {
        // One permission flag from the model enables or disables every editable field. When
        // editing is not allowed, the bottom submit area is hidden.
        boolean b = model.isAllowModify();
        mBinding.tivUnitProject.setEnable(b);
        mBinding.eivTourPosition.setEnable(b);
        mBinding.tivTourTime.setEnable(b);
        mBinding.eivConstructionPersonnelCount.setEnable(b);
        mBinding.eivManagementStaffCount.setEnable(b);
        mBinding.tivProblem.setEnable(b);
        mBinding.photoVideoView.setAllowModify(b);
        mBinding.tivPushUnit.setEnable(b);
        mBinding.tivBilling.setEnable(b);
        mBinding.flBottom.setVisibility(b ? View.VISIBLE : View.GONE);
        mPushUnitPopup.setAllowModify(b);
    }

    @Override
    public void initTemplate(boolean isHaveTemplate) {
        // The model reports whether a template exists, and the content record view is switched to
        // match.
        setTemplateView(isHaveTemplate);
    }

    @Override
    public void setTourClass(String cont) {
        mBinding.tivTourClassification.setContentText(cont);
    }

    @Override
    public void setTourTime(String date, long tourTime) {
        // Only the formatted date is shown; the tourTime value is not used here.
        mBinding.tivTourTime.setContentText(date);
    }

    @Override
    public void setEquipment(String cont) {
        mBinding.tivEquipment.setContentText(cont);
    }

    @Override
    public void setUnitEngineeringName(String cname) {
        mBinding.tivUnitProject.setContentText(cname);
    }

    @Override
    public void setConstructionUnit(String cname) {
        mBinding.tivConstructionUnit.setContentText(cname);
    }

    @Override
    public void setRemark(String remark) {
        mBinding.rivContentRecord.setRemark(remark);
    }

    @Override
    public void setBilling(boolean isBilling) {
        mBinding.switchBilling.setSwitch(isBilling);
    }

    @Override
    public void setBillingType(int type) {
        // An out-of-range type leaves the label unchanged; for example, with three labels, type 3
        // is ignored.
        if (billingType.size() <= type) return;
        mBinding.tivBilling.setContentText(billingType.get(type));
    }

    @Override
    public void setPush(boolean isPush) {
        mBinding.switchPushView.setSwitch(isPush);
    }

    @Override
    public void setPushUnit(String cont) {
        // Empty text or "0" both mean no push unit and show 不推送.
        if (TextUtils.isEmpty(cont) || cont.equals("0")) {
            mBinding.tivPushUnit.setContentText("不推送");
            return;
        }

        // The label names the first id's pusher. Example: "3,7", where id 3 is "X(业主)", shows
        // "X(业主)等2个". If the first id matches no pusher, the label is not changed.
        String[] ids = cont.split(",");//1,2,3,4,5,6
        for (Pusher pusher : pushUnit) {
            if (pusher.id.equals(ids[0])) {
                int len = ids.length;
                if (len > 1)
                    mBinding.tivPushUnit.setContentText(pusher.name + "等" + len + "个");
                else
                    mBinding.tivPushUnit.setContentText(pusher.name);
            }
        }
        // Marks each pusher whose id appears in the list. Pushers not in the list keep their
        // current isSelect value.
        for (Pusher pusher : pushUnit) {
            for (String id : ids) {
                if (pusher.id.equals(id)) {
                    pusher.isSelect = true;
                    break;
                }
            }
        }
    }

    @Override
    public void setOperatorNum(int operatorNum) {
        String num = String.valueOf(operatorNum);
        // A zero is shown as an empty field. The count listener reads empty text back as 0, so the
        // round trip keeps the value.
        num = operatorNum == 0 ? "" : num;
        mBinding.eivConstructionPersonnelCount.setContentText(num);
    }

    @Override
    public void setManagerNum(int managerNum) {
        String num = String.valueOf(managerNum);
        // Same zero-to-empty rule as the construction personnel count.
        num = managerNum == 0 ? "" : num;
        mBinding.eivManagementStaffCount.setContentText(num);
    }

    @Override
    public void setQuerstion() {
        // The adapter shows the model's question list, so a refresh is enough to show the added
        // question.
        adapter.notifyDataSetChanged();//添加刷新列表
    }

    @Override
    public void setPhoto(List<LocalMedia> photoQueue) {
        // Hands the model's photo queue to the photo and video view for display.
        mBinding.photoVideoView.selectPhoto(photoQueue);
    }

    @Override
    public void setPostion(String local) {
        mBinding.eivTourPosition.setContentText(local);
    }

    @Override
    public void setConstructionStage(String stage) {
        mBinding.eivConstructionStage.setContentText(stage);
    }


}
