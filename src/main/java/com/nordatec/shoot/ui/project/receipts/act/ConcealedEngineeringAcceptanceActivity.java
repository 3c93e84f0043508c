/*
 * Screen for creating, viewing or editing a concealed-works acceptance record: the activity draws
 * widgets and forwards input, while ConcealedEngineeringAcceptanceModel holds the form state and
 * calls the setter methods here to fill the views. initView builds the model, both lists and the
 * two bottom popups, then starts a request for the push units. Only when that request succeeds is
 * the record's detail requested, so the push-unit list exists before any saved selection is
 * labelled. Field clicks open picker screens whose results reach the model through
 * onActivityResult, and loadFinish then turns editing on or off. Leaving a new record offers to
 * save it as a draft.
 */
package com.nordatec.shoot.ui.project.receipts.act;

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
import com.nordatec.shoot.base.BaseRecyclerViewAdapter;
import com.nordatec.shoot.bean.AcceptedStandardBean;
import com.nordatec.shoot.bean.ExtensionRoleBean;
import com.nordatec.shoot.bean.PostConstructionBean;
import com.nordatec.shoot.bean.Pusher;
import com.nordatec.shoot.bean.model.Photo;
import com.nordatec.shoot.databinding.ActivityConcealedEngineeringAcceptanceBinding;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.calendar.CalendarActivity;
import com.nordatec.shoot.ui.project.category.CategoryActivity;
import com.nordatec.shoot.ui.project.filecar.NewFileViewActivity;
import com.nordatec.shoot.ui.project.member.ChooseMemberActivity;
import com.nordatec.shoot.ui.project.organization.OrganizationProjectActivity;
import com.nordatec.shoot.ui.project.organization.WorkOrganizationActivity;
import com.nordatec.shoot.ui.project.question.AddQuestionActivity;
import com.nordatec.shoot.ui.project.receipts.ConcealedEngineeringAcceptanceModel;
import com.nordatec.shoot.ui.project.receipts.ReceiptsStandardActivity;
import com.nordatec.shoot.ui.project.tour.adapter.AcceptContentStandardAdapter;
import com.nordatec.shoot.ui.project.tour.adapter.QuestionAdapter;
import com.nordatec.shoot.views.ListTitleBillingPopup;
import com.nordatec.shoot.views.ListTitlePopup;
import com.nordatec.shoot.views.MenuBar;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 隐蔽工程报验
 */
public class ConcealedEngineeringAcceptanceActivity extends BaseDatabindingActivity<ActivityConcealedEngineeringAcceptanceBinding>
        implements ConcealedEngineeringAcceptanceModel.ConcealedEngineeringAcceptanceCommonInterface, View.OnClickListener {

    /**
     * 问题清单
     */
    private QuestionAdapter adapter;

    /**
     * ConcealedEngineeringAcceptanceModel
     */
    private ConcealedEngineeringAcceptanceModel model;

    /**
     * 推送单位
     */
    private ListTitlePopup mPushUnitPopup;
    /**
     * 发单类型
     */
    private ListTitleBillingPopup mBillingTypePopup;

    /**
     * 推送单位数组
     */
    private ArrayList<Pusher> pushUnit;

    /**
     * 发单类型数组
     */
    private ArrayList<String> billingType;

    /**
     * 单据id
     */
    private String id;

    /**
     * 相关标准适配器
     */
    private AcceptContentStandardAdapter acceptContentStandardAdapter;


    /**
     * Opens an empty form; with no "id" extra the detail load later receives -1.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, ConcealedEngineeringAcceptanceActivity.class);
        context.startActivity(intent);
    }


    /**
     * 按字符串id打开
     *
     * @param context
     */
    public static void show(Context context, String id) {
        // Stores the id as a String extra; initPushUnit reads the string form first, and only this
        // form fills the id field that lets back navigation skip the draft prompt.
        Intent intent = new Intent(context, ConcealedEngineeringAcceptanceActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * 按数字id打开
     *
     * @param context
     */
    public static void show(Context context, long id) {
        // Stores the id as a long under the same "id" key; getStringExtra then yields null, so the
        // long is read instead, but the id field stays empty and leaving still goes through the
        // draft check.
        Intent intent = new Intent(context, ConcealedEngineeringAcceptanceActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * 携带拍摄的照片打开
     *
     * @param context
     */
    public static void show(Context context, ArrayList<Photo> list) {
        // Passes captured photos under "list"; initView hands them to the model, and the extra is
        // null when any other overload opened the screen.
        Intent intent = new Intent(context, ConcealedEngineeringAcceptanceActivity.class);
        intent.putParcelableArrayListExtra("list", list);
        context.startActivity(intent);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        // The model must exist before the question adapter, which is built on the model's own
        // question list, so the adapter and the model share one list.
        model = new ConcealedEngineeringAcceptanceModel(this);
        model.setCommonInterface(this);
        ArrayList<Photo> mList = getIntent().getParcelableArrayListExtra("list");
        model.setCameraPhoto(mList);
        //附件
        mBinding.photoVideoView.initView(this);
        //相关标准
        mBinding.rcvAcceptContent.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, the standards list moves with the enclosing page instead of
        // scrolling on its own.
        mBinding.rcvAcceptContent.setNestedScrollingEnabled(false);
        acceptContentStandardAdapter = new AcceptContentStandardAdapter(new ArrayList<>());
        mBinding.rcvAcceptContent.setAdapter(acceptContentStandardAdapter);

        //问题清单
        mBinding.recyclerQuestion.setLayoutManager(new LinearLayoutManager(this));
        adapter = new QuestionAdapter(model.getQuerstionList(), this);
        mBinding.recyclerQuestion.setAdapter(adapter);
        // Order matters here: initBilling must run before the role switch below, which uses
        // mBillingTypePopup, and initListener needs the adapter built above. initPushUnit only
        // starts an asynchronous request, so its popup can still be null when the user first taps.
        initPushUnit();
        initBilling();
        initListener();

        // The saved role decides whether the billing popup offers its suspension option and
        // whether the billing and push-unit rows respond to taps. The first four roles get both
        // rows without suspension, the next two also get suspension, the last named role can bill
        // but not choose push units, and any other role gets neither.
        String role = SPFileUtil.getMsg(mContext, "sp_data", "key_role");
        switch (role){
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
                //其他身份
                mBillingTypePopup.setShowSuspension(false);
                mBinding.tivBilling.setClickable(false);
                mBinding.tivPushUnit.setClickable(false);
                break;
        }
    }

    /**
     * 初始化推送单位数组
     */
    private void initPushUnit() {
        // The waiting dialog cannot be cancelled, so the form stays blocked until the request
        // delivers or fails; both paths dismiss it.
        getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_loading_data).show();
        ProjectImp.getInstance().getProjectOwnerUnit().subscribe(new BaseSubscriber<ApiResult<ExtensionRoleBean>>() {
            @Override
            public void onError(Throwable e) {
                // On failure the push-unit popup is never built and the detail is never requested,
                // so showPushUnit does nothing and the form stays empty.
                super.onError(e);
                getDialogHelper().getProgressWaitingDialog().dismiss();
            }

            @Override
            public void onNext(ApiResult<ExtensionRoleBean> result) {
                super.onNext(result);
                ExtensionRoleBean data = result.data;
                // Owners are listed first and construction units after, each name tagged with its
                // group suffix; a null payload leaves an empty list.
                pushUnit = new ArrayList<>();
                if (data != null) {
                    if (data.owner != null && data.owner.size() > 0) {
                        for (ExtensionRoleBean.OwnerBean bean : data.owner) {
                            pushUnit.add(new Pusher(bean.userId, bean.userName + "(业主)"));
                        }
                    }
                    if (data.unit != null && data.unit.size() > 0) {
                        for (ExtensionRoleBean.UnitBean bean : data.unit) {
                            pushUnit.add(new Pusher(bean.userId, bean.userName + "(施工单位)"));
                        }
                    }
                }
                // The finish callback writes the same id string to both the label and the model,
                // so the view and the model agree on the selection.
                mPushUnitPopup = new ListTitlePopup(mContext, pushUnit, new ListTitlePopup.OnClickFinish() {
                    @Override
                    public void onClickFinish(ArrayList<Pusher> selectList) {
                        // Joins the ids of every selected entry with commas and drops the trailing
                        // comma; with nothing selected the result is "0", the value shown as no
                        // push. Example: entries 5 and 9 selected build "5,9," and then "5,9".
                        StringBuilder sb = new StringBuilder();
                        for (Pusher bean : selectList) {
                            if (bean.isSelect) {
                                sb.append(bean.id).append(",");
                            }
                        }
                        int length = sb.length();
                        if (length > 0) {
                            sb.delete(length - 1, length);
                        }
                        // length still holds the size before the delete, so this is true only when
                        // no entry was selected.
                        if (length == 0) {
                            sb.append("0");
                        }
                        setPushUnit(sb.toString());
                        model.setPushUnit(sb.toString());
                    }
                });
                mPushUnitPopup.setBtnStr("完成");
                // Starts as "0" so the row reads as not pushing until a saved record or a user
                // selection replaces it.
                setPushUnit("0");
                model.setPushUnit("0");
                mPushUnitPopup.setTetleViewText("推送单位");
                mPushUnitPopup.setPopupGravity(Gravity.BOTTOM);
                mPushUnitPopup.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                getDialogHelper().getProgressWaitingDialog().dismiss();
                //按传入的id加载详情数据
                id = getIntent().getStringExtra("id");
                if (!TextUtils.isEmpty(id)) {
                    model.getDetailData(id);
                } else {
                    // Falls back to the long extra, which is -1 when absent, so a new form passes
                    // -1 to the model.
                    long longExtra = getIntent().getLongExtra("id", -1);
                    model.getDetailData(longExtra);
                }
            }

        });

    }


    private void showPushUnit() {
        // Null until the push-unit request succeeds, so taps before that, or after a failure, are
        // ignored.
        if (mPushUnitPopup == null) {
            return;
        }
        mPushUnitPopup.getPopupWindow().showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 初始化发单类型数组
     */
    private void initBilling() {
        mBillingTypePopup = new ListTitleBillingPopup(mContext, new ListTitleBillingPopup.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Position 0 is allowed at any time, but any other billing type needs at least one
                // question; e.g. picking position 2 with an empty question list shows a toast and
                // keeps the current type.
                if (position>0&&adapter.getItemCount() == 0) {
                    BaseApp.showShortToast("没有添加问题，不能开单");
                    return;
                }
                setBillingType(position);
                model.setBillingType(position);
            }
        });
        // The popup's own list supplies the labels, so a billing type number is an index into it
        // and setBillingType shows billingType.get(type).
        billingType = mBillingTypePopup.getList();
        // Every form starts at type 0, the only type allowed without questions.
        setBillingType(0);
        model.setBillingType(0);
        mBillingTypePopup.setTetleViewText("发单类型");
        mBillingTypePopup.setPopupGravity(Gravity.BOTTOM);
        mBillingTypePopup.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private void showBilling() {
        // Unlike showPushUnit this needs no null check, since initBilling builds this popup
        // synchronously during initView.
        mBillingTypePopup.getPopupWindow().showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }


    private void initListener() {
        mBinding.tivUnitProject.setOnClickListener(this);
        mBinding.tivPartialProject.setOnClickListener(this);
        mBinding.tivAcceptanceContent.setOnClickListener(this);
        mBinding.tivConstructionUnit.setOnClickListener(this);
        mBinding.tivAcceptor.setOnClickListener(this);
        mBinding.tivJointAcceptor.setOnClickListener(this);
        mBinding.tivDate.setOnClickListener(this);
        mBinding.tivHandover.setOnClickListener(this);
        mBinding.tivProblem.setOnClickListener(this);
        mBinding.tivBilling.setOnClickListener(this);
        mBinding.tivPushUnit.setOnClickListener(this);
        mBinding.btnSure.setOnClickListener(this);
        // Removing every question resets billing to type 0, keeping the popup's rule that other
        // types need questions.
        adapter.setClearAllListener(new QuestionAdapter.ClearAllQuestionListener() {
            @Override
            public void clearAllQuestion() {
                setBillingType(0);
                model.setBillingType(0);
            }
        });
        // Each text, choice and switch view forwards its changes straight into the model, so the
        // form values live in the model rather than in these views.
        mBinding.eivPosition.setContentListener(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                model.setPosition(s);
            }
        });
        mBinding.eivSituation.setContentListener(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                model.setAcceptanceSituation(s);
            }
        });

        mBinding.scivAcceptanceResults.getSingleChoiceChange().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                model.setAcceptanceResult(aBoolean);
            }
        });
        mBinding.eivApplicant.setContentListener(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                model.setSendCheckName(s);
            }
        });
        mBinding.remarkView.setContentListener(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                model.setRemark(s);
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

        //相关标准点击事件
        acceptContentStandardAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<AcceptedStandardBean.ArrayBean>() {
            @Override
            public void onItemClickListener(AcceptedStandardBean.ArrayBean data, int pos) {
                //企业未认证，提示联系人员开通
                if (UserManager.getInstance().getCurrentProject().companyCertificationStatus == 0) {
                    BaseApp.showShortToast("需要实名认证才可查看验收标准,请联系重工建设监理人员开通");
                    return;
                }

                // Opens the tapped standard by its file key and title; the two flags are passed
                // through to NewFileViewActivity unchanged.
                NewFileViewActivity.startActivity(ConcealedEngineeringAcceptanceActivity.this, data.getFileKey(), data.getTitle(), true,false);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker screens opened in onClick return here; the model receives every result, and
        // the setter methods below are how it updates the form.
        model.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //单位工程
            case R.id.tiv_unit_project:
                OrganizationProjectActivity.show(this, model.getUnitEngineeringId(), 257);
                break;
            //分部工程
            case R.id.tiv_partial_project:
                // The partial-project picker is given the unit engineering id, so a unit
                // engineering must be chosen first.
                if (TextUtils.isEmpty(model.getUnitEngineeringId())) {
                    BaseApp.showShortToast("请先选择单位工程");
                } else {
                    ChoosePartialProjectActivity.show(this, model.getUnitEngineeringId(), model.getPartialProject(), 339);
                }
                break;
            //验收内容
            case R.id.tiv_acceptance_content:
                CategoryActivity.show(this, 3, 337);
                break;
            //施工单位
            case R.id.tiv_construction_unit:
                // Collects the construction ids the model already holds and passes them, with the
                // modify flag, to the picker.
                ArrayList<PostConstructionBean> workList = model.getWorkList();
                ArrayList<String> list = new ArrayList<>();
                if (workList.size() > 0) {
                    for (PostConstructionBean bean : workList) {
                        list.add(bean.getConstructionId());
                    }
                }
                WorkOrganizationActivity.show(this, list, model.isAllowModify(), 258);
                break;
            //验收人员
            case R.id.tiv_acceptor:
                //选择验收人员
                ChooseMemberActivity.startActivity(this, UserManager.getInstance().getCurrentProjectId(), model.getAccepter(), true, 308);
                break;
            //参与验收人员
            case R.id.tiv_joint_acceptor:
                //选择参与验收人员
                ChooseMemberActivity.startActivity(this, UserManager.getInstance().getCurrentProjectId(), model.getJointAcceptorMembers(), false, 309);
                break;
            //日期
            case R.id.tiv_date:
                CalendarActivity.show(this, 337);
                break;
            //交接人
            case R.id.tiv_handover:
                //选择交接人
                ChooseMemberActivity.startActivity(this, UserManager.getInstance().getCurrentProjectId(), model.getHandover(), true, 338);
                break;
            //问题详情
            case R.id.tiv_problem:
                // The question screen also receives the model's current acceptance date.
                AddQuestionActivity.show(this, 2, 289, model.getAcceptanceDate());
                break;
            //推送单位
            case R.id.tiv_push_unit:
                showPushUnit();
                break;
            //开单
            case R.id.tiv_billing:
                showBilling();
                break;
            //创建
            case R.id.btn_sure:
                // One button serves both creating and updating; the model chooses which.
                model.createOrUpdate();
                break;


            default:
                break;
        }
    }


    @Override
    public void onMenuClickRightText() {
        // The right menu text shows the standards for the chosen acceptance content; with no
        // content chosen, or an empty standards list, a toast explains instead.
        if (TextUtils.isEmpty(model.getAcceptanceContentId())) {
            BaseApp.showShortToast("请选择验收内容");
            return;
        }
        if (model.getStandardList().size() == 0) {
            BaseApp.showShortToast("暂无标准");
            return;
        }
        ReceiptsStandardActivity.show(mContext, model.getStandardList());
    }

    @Override
    public void onMenuClickLeft() {
        //有id，直接退出
        if (!TextUtils.isEmpty(id)) {
            super.onMenuClickLeft();
            return;
        }
        //新建，初始化工作列表表单数据
        model.initWorkModelData();
        //数据不为空，询问是否保存草稿
        if (!model.getDraftsData().isDataEmpty()) {
            // initWorkModelData runs first so the draft holds the current work-list data before
            // isDataEmpty decides; any non-empty draft leads to the save prompt instead of
            // closing.
            model.showNoNetworkDialog("是否保存为草稿？");
        } else {
            super.onMenuClickLeft();
        }
    }

    @Override
    public void onBackPressed() {

        //有id，直接退出
        if (!TextUtils.isEmpty(id)) {
            // Same rule as onMenuClickLeft, so the system back key and the toolbar back arrow
            // behave alike.
            super.onBackPressed();
            return;
        }
        //新建，初始化工作列表表单数据
        model.initWorkModelData();
        //数据不为空，询问是否保存草稿
        if (!model.getDraftsData().isDataEmpty()) {
            model.showNoNetworkDialog("是否保存为草稿？");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Downloads of attachments and question attachments are cancelled on exit; the null checks
        // cover teardown before initView built them.
        super.onDestroy();
        //退出时取消附件下载
        if (mBinding.photoVideoView != null) {
            mBinding.photoVideoView.cancelDownLoad();
        }
        //退出时取消问题附件下载
        if (adapter != null) {
            adapter.cancelDownLoad();
        }
    }

    @Override
    public void setUnitEngineeringName(String unitEngineeringName) {
        // From here on the methods are the model's callbacks, each writing one value into one
        // view.
        mBinding.tivUnitProject.setContentText(unitEngineeringName);
    }

    @Override
    public void setPartialProject(String partialProject) {
        mBinding.tivPartialProject.setContentText(partialProject);
    }

    @Override
    public void setStandard(ArrayList<AcceptedStandardBean.ArrayBean> arrayBeans) {
        if(arrayBeans!=null){
            arrayBeans.size();
        }
    }

    @Override
    public void setPosition(String position) {
        mBinding.eivPosition.setContentText(position);
    }

    @Override
    public void setAcceptanceContent(String content) {
        mBinding.tivAcceptanceContent.setContentText(content);
    }

    @Override
    public void setAcceptanceSituation(String acceptanceSituation) {
        mBinding.eivSituation.setContentText(acceptanceSituation);
    }

    @Override
    public void setConstructionUnit(String name) {
        mBinding.tivConstructionUnit.setContentText(name);
    }

    @Override
    public void setAcceptanceResult(boolean acceptanceResult) {
        mBinding.scivAcceptanceResults.setAgree(acceptanceResult);
    }

    @Override
    public void setSendCheckName(String sendCheckName) {
        mBinding.eivApplicant.setContentText(sendCheckName);
    }

    @Override
    public void setAccepterName(String accepter) {
        mBinding.tivAcceptor.setContentText(accepter);
    }

    @Override
    public void setJointAcceptor(String jointAcceptor) {
        mBinding.tivJointAcceptor.setContentText(jointAcceptor);
    }

    @Override
    public void setDate(String date) {
        mBinding.tivDate.setContentText(date);
    }

    @Override
    public void setHandover(String handover) {
        mBinding.tivHandover.setContentText(handover);
    }

    @Override
    public void setQuerstion() {
        // The adapter already holds the model's question list, so a refresh is enough to show
        // changes.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setPhoto(List<LocalMedia> mBean) {
        mBinding.photoVideoView.selectPhoto(mBean);
    }

    @Override
    public void setRemark(String remark) {
        mBinding.remarkView.setRemark(remark);
    }

    @Override
    public void setBilling(boolean billing) {
        mBinding.switchBilling.setSwitch(billing);
    }

    @Override
    public void setBillingType(int type) {
        // An index outside the popup's list is ignored, leaving the previous label in place.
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
    public void setPushUnit(String pushUnitString) {
        // An empty string or "0" both mean no push units.
        if (TextUtils.isEmpty(pushUnitString) || "0".equals(pushUnitString)) {
            mBinding.tivPushUnit.setContentText("不推送");
            return;
        }
        // The label uses the first id's name and, when more ids follow, adds the total count; e.g.
        // "12,34,56" where id 12 is "X(业主)" gives "X(业主)等3个". If the first id is not in pushUnit,
        // the label is left unchanged.
        String[] split = pushUnitString.split(",");
        for (Pusher bean : pushUnit) {
            if (bean.id.equals(split[0])) {
                int length = split.length;
                if (length > 1) {
                    mBinding.tivPushUnit.setContentText(bean.name + "等" + length + "个");
                } else {
                    mBinding.tivPushUnit.setContentText(bean.name);
                }
            }
        }
        // Then marks each entry whose id appears in the string as selected so the popup opens with
        // them checked; entries not listed keep their previous flag.
        for (Pusher bean : pushUnit) {
            for (String s : split) {
                if (bean.id.equals(s)) {
                    bean.isSelect = true;
                    break;
                }
            }
        }
    }

    @Override
    public void loadFinish() {
        // One flag from the model switches every editable field and the push-unit popup at once,
        // and hides the bottom area when editing is not allowed.
        boolean allowModify = model.isAllowModify();
        mBinding.tivUnitProject.setEnable(allowModify);
        mBinding.tivPartialProject.setEnable(allowModify);
        mBinding.eivPosition.setEnable(allowModify);
        mBinding.tivAcceptanceContent.setEnable(allowModify);
        mBinding.eivSituation.setEnable(allowModify);
        mBinding.scivAcceptanceResults.setEnable(allowModify);
        mBinding.eivApplicant.setEnable(allowModify);
        mBinding.tivAcceptor.setEnable(allowModify);
        mBinding.tivJointAcceptor.setEnable(allowModify);
        mBinding.tivDate.setEnable(allowModify);
        mBinding.tivHandover.setEnable(allowModify);
        mBinding.tivProblem.setEnable(allowModify);
        mBinding.tivProblem.setEnable(allowModify);
        mBinding.photoVideoView.setAllowModify(allowModify);
        mBinding.remarkView.setEnable(allowModify);
        mBinding.tivPushUnit.setEnable(allowModify);
        mBinding.tivBilling.setEnable(allowModify);
        mBinding.flBottom.setVisibility(allowModify ? View.VISIBLE : View.GONE);
        mPushUnitPopup.setAllowModify(allowModify);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_concealed_engineering_acceptance;
    }

}
