/*
 * Runs the create, edit and view screen for a material inspection record. A
 * CreateDetailMarchIntoModel holds the form state: every widget change is passed into it, and it
 * writes values back through the MarchIntoCommonInterface and MarchIntoDetailInterface setters
 * below. Loading first fetches the owner and construction units that can receive a push. Only
 * after that request succeeds does it build the selection popup and ask the model for detail data,
 * so an error stops loading. A non-empty String "id" extra means an existing record: it enables
 * export and the batch list and skips the draft prompt on leaving.
 */
package com.nordatec.shoot.ui.project.march_into.act;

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
import com.nordatec.shoot.adapter.UpLoadFileAdapter;
import com.nordatec.shoot.adapter.entity.UpLoadFile;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.ExportFileResult;
import com.nordatec.shoot.bean.ExtensionRoleBean;
import com.nordatec.shoot.bean.MaterialInfoBean;
import com.nordatec.shoot.bean.PostConstructionBean;
import com.nordatec.shoot.bean.Pusher;
import com.nordatec.shoot.bean.model.Photo;
import com.nordatec.shoot.databinding.ActivityMaterialMarchIntoBinding;
import com.nordatec.shoot.helper.BottomChoiceDialogHelper;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.calendar.CalendarActivity;
import com.nordatec.shoot.ui.project.filecar.NewFileViewActivity;
import com.nordatec.shoot.ui.project.march_into.CreateDetailMarchIntoModel;
import com.nordatec.shoot.ui.project.march_into.adapter.MaterialInfoAdapter;
import com.nordatec.shoot.ui.project.member.ChooseMemberActivity;
import com.nordatec.shoot.ui.project.organization.OrganizationProjectActivity;
import com.nordatec.shoot.ui.project.organization.WorkOrganizationActivity;
import com.nordatec.shoot.views.ListTitlePopup;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.UpLoadFileView;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 材料报验
 */
public class MaterialsActivity extends BaseDatabindingActivity<ActivityMaterialMarchIntoBinding>
        implements BottomChoiceDialogHelper.OnItemChosenListener, CreateDetailMarchIntoModel.MarchIntoCommonInterface, View.OnClickListener, CreateDetailMarchIntoModel.MarchIntoDetailInterface {
    /**
     * String record id from the intent; non-empty means an existing record. The long overload
     * stores a long under the same key, so getStringExtra gives null and the long branch in
     * initPushUnit is used instead.
     */
    private String id;
    private BottomChoiceDialogHelper mBottomHelper;
    private CreateDetailMarchIntoModel model;
    private MaterialInfoAdapter materialInfoAdapter;
    //推送单位
    private ArrayList<Pusher> pushUnit;
    /**
     * Built only in the push unit response, so it is null before that or after a failed request.
     */
    private ListTitlePopup mPushUnitPopup;

    public static void show(Context context) {
        Intent starter = new Intent(context, MaterialsActivity.class);
        context.startActivity(starter);
    }

    /**
     * The long id is read back with getLongExtra, which defaults to -1 when the extra is absent.
     */
    public static void show(Context context, long id) {
        Intent starter = new Intent(context, MaterialsActivity.class);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    /**
     * Supplying a String id opens the screen in edit mode, which loads detail and the batch list.
     */
    public static void show(Context context, String id, String entryId) {
        Intent starter = new Intent(context, MaterialsActivity.class);
        starter.putExtra("id", id);
        starter.putExtra("entryId", entryId);
        context.startActivity(starter);
    }

    /**
     * Photos taken on the camera screen are handed to the model as initial pictures; the other
     * overloads leave this extra null.
     */
    public static void show(Context context, ArrayList<Photo> photoList) {
        Intent starter = new Intent(context, MaterialsActivity.class);
        starter.putParcelableArrayListExtra("list", photoList);
        context.startActivity(starter);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_material_march_into;
    }

    @Override
    protected void initView() {
        // The model must exist before the photo widget, the listeners and the push unit callback
        // use it. Both interfaces are set before any data is requested, so its callbacks reach
        // this activity.
        model = new CreateDetailMarchIntoModel(this);
        //初始化照片选择
        model.initPhotoSelect(mBinding.photoVideoView);
        model.setCommonInterface(this);
        model.setDetailInterface(this);
        id = getIntent().getStringExtra("id");
        //拍照页面传入的照片
        ArrayList<Photo> photoList = getIntent().getParcelableArrayListExtra("list");
        // The list may be null and is passed on unchanged.
        model.setCameraPhoto(photoList);
        //底部弹窗
        mBottomHelper = new BottomChoiceDialogHelper(this)
                .setDefaultItemList(new int[]{R.string.common_choose_upload_photo})
                .enabledDeafultItemDecoration()
                .setOnItemChosenListener(this);
        //推送单位集合
        initPushUnit();
        // initPushUnit only starts an asynchronous request, so the listeners are registered before
        // any result arrives.
        initListener();

        // The saved role decides whether the push unit row can be tapped. For example, a role from
        // the first or third case group makes it clickable, while the role in the second case, or
        // any unlisted role, leaves it not clickable.
        String key_role = SPFileUtil.getMsg(mContext, "sp_data", "key_role");
        switch (key_role) {
            //根据身份控制推送单位是否可选
            case "管理员":
                mBinding.tivPushUnit.setClickable(true);
                break;
            case "监理员":
                mBinding.tivPushUnit.setClickable(false);
                break;
            case "专监":
            case "副总监":
            case "总监":
            case "总代":
            case "安全专监":
                mBinding.tivPushUnit.setClickable(true);
                break;
            default:
                mBinding.tivPushUnit.setClickable(false);
                break;
        }


    }

    /**
     * 推送单位
     */
    private void initPushUnit() {
        // A non-cancelable waiting dialog blocks the form until the unit list answers. Both
        // onError and onNext dismiss it.
        getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_loading_data).show();
        ProjectImp.getInstance().getProjectOwnerUnit()
                .subscribe(new BaseSubscriber<ApiResult<ExtensionRoleBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getDialogHelper().getProgressWaitingDialog().dismiss();
                    }

                    @Override
                    public void onNext(ApiResult<ExtensionRoleBean> data) {
                        super.onNext(data);
                        ExtensionRoleBean result = data.data;
                        {
                            // Owners are added first, then construction units, each name tagged
                            // with its group, so the popup lists them in that order. A null result
                            // or empty lists give an empty popup.
                            pushUnit = new ArrayList<>();
                            List<ExtensionRoleBean.OwnerBean> owner = result != null ? result.owner : null;
                            if (owner != null && owner.size() > 0) {
                                for (ExtensionRoleBean.OwnerBean ownerBean : owner) {
                                    pushUnit.add(new Pusher(ownerBean.userId, ownerBean.userName + "(业主)"));
                                }
                            }

                            List<ExtensionRoleBean.UnitBean> unit = result != null ? result.unit : null;
                            if (unit != null && unit.size() > 0) {
                                for (ExtensionRoleBean.UnitBean unitBean : unit) {
                                    pushUnit.add(new Pusher(unitBean.userId, unitBean.userName + "(施工单位)"));
                                }
                            }


                            // On finish, the ids of selected entries are joined with commas and
                            // the trailing comma is removed. For example, ids 5 and 9 give "5,9,",
                            // then "5,9"; no selection gives "0". The same string goes to both the
                            // label and the model.
                            mPushUnitPopup = new ListTitlePopup(mContext, pushUnit, new ListTitlePopup.OnClickFinish() {
                                @Override
                                public void onClickFinish(ArrayList<Pusher> pushers) {
                                    StringBuilder builder = new StringBuilder();
                                    for (Pusher pusher : pushers) {
                                        if (pusher.isSelect)
                                            builder.append(pusher.id).append(",");
                                    }
                                    // The length is taken before the trailing comma is deleted, so
                                    // the zero check below is true only when nothing was appended.
                                    int length = builder.length();
                                    if (length > 0)
                                        builder.delete(length - 1, length);

                                    if (length == 0) {
                                        builder.append("0");
                                    }
                                    setPushUnit(builder.toString());
                                    model.setPushUnit(builder.toString());
                                }
                            });
                            mPushUnitPopup.setBtnStr("完成");
                            // The default "0" means no push: the row shows the no-push label and
                            // the model gets the same value.
                            setPushUnit("0");
                            model.setPushUnit("0");
                            mPushUnitPopup.setTetleViewText("推送单位");
                            mPushUnitPopup.setPopupGravity(Gravity.BOTTOM);
                            mPushUnitPopup.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                            // The dialog is dismissed before detail loading starts, and loading
                            // begins only after the popup exists.
                            getDialogHelper().getProgressWaitingDialog().dismiss();

                            // In edit mode the batch RecyclerView adapter is created here, before
                            // any later loadMaterial call uses it. New records never create it.
                            if (!TextUtils.isEmpty(id)) {
                                //修改回显详情
                                model.getDetailData(id);
                                //回显批次数据
                                initRvDetail();
                            } else {
                                // This local shadows the field. It is -1 when no long extra was
                                // given, and the model's long overload is called.
                                long id = getIntent().getLongExtra("id", -1);
                                model.getDetailData(id);
                            }
                        }
                    }
                });
    }

    private void showPushUnit() {
        //推送单位尚未加载成功时不弹出
        if (mPushUnitPopup == null)
            return;
        // The popup is anchored to the bottom of the window's decor view.
        mPushUnitPopup.getPopupWindow().showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }


    /**
     * 初始化详情填写_批次信息
     */
    private void initRvDetail() {
        mBinding.rvDetail.setLayoutManager(new LinearLayoutManager(this));
        // The adapter wraps the model's material list; loadMaterial later replaces its data with
        // that list after numbering the batches.
        materialInfoAdapter = new MaterialInfoAdapter(R.layout.item_material_info, false, model.getMaterialInfoList(), this);
        mBinding.rvDetail.setAdapter(materialInfoAdapter);
    }

    /**
     * 点击事件
     */
    private void initListener() {
        // All of these views go to onClick, which switches on the view id.
        mBinding.tivUnitProject.setOnClickListener(this);
        mBinding.tivMaterialInfo.setOnClickListener(this);
        mBinding.tivDate.setOnClickListener(this);
        mBinding.tivConstructionUnit.setOnClickListener(this);
        mBinding.tivAcceptor.setOnClickListener(this);
        mBinding.uploadView.setOnClickListener(this);
        mBinding.tivPushUnit.setOnClickListener(this);
        mBinding.btnSure.setOnClickListener(this);

        //输入位置
        mBinding.eivPosition.setContentListener(this, new Observer<String>() {
            @Override
            public void onChanged(String content) {
                model.setPosition(content);
            }
        });

        //申请人
        mBinding.eivApplicant.setContentListener(this, new Observer<String>() {
            @Override
            public void onChanged(String content) {
                model.setApplicantMembers(content);
            }
        });

        //备注
        mBinding.remarkView.setContentListener(this, new Observer<String>() {
            @Override
            public void onChanged(String content) {
                model.setRemark(content);
            }
        });

        //附件列表
        mBinding.uploadView.setOnItemClickListener(new UpLoadFileView.OnItemClickListener() {
            @Override
            public void onItemClickListener(UpLoadFileAdapter adapter, UpLoadFile upLoadFile, int position) {
                mBinding.uploadView.gotoFile(upLoadFile, position, MaterialsActivity.this);
            }

            @Override
            public boolean onItemLongClickListener(UpLoadFileAdapter adapter, UpLoadFile upLoadFile, int position) {
                //删除附件
                model.removeUploadFile(position);
                return true;
            }
        });

        // Each choice widget exposes LiveData, observed with this activity's lifecycle so updates
        // stop when it is destroyed.
        mBinding.scivScheduledBrand.getSingleChoiceChange().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                model.setScheduledBrand(aBoolean);
            }
        });

        //是否报验即进场
        mBinding.scivIsMarchIntoTheArena.getSingleChoiceChange().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                model.setMarchInto(aBoolean);
            }
        });

        //是否复检
        mBinding.scivIsRecheck.getSingleChoiceChange().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                model.setRecheck(aBoolean);
            }
        });

        //推送
        mBinding.switchPushView.getSwitchChange().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                model.setPush(aBoolean);
            }
        });

        //通知
        mBinding.switchView.getSwitchChange().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                model.setNotice(aBoolean);
            }
        });
    }

    /**
     * Export exists only for a saved record. On success the viewer opens the file at path + "/" +
     * fileName; null data is ignored.
     */
    @Override
    public void onMenuClickRightMain() {
        if (TextUtils.isEmpty(id))
            return;
        ProjectImp.getInstance().getExportFile(id)
                .subscribe(new BaseSubscriber<ApiResult<ExportFileResult>>() {
                    @Override
                    public void onNext(ApiResult<ExportFileResult> data) {
                        super.onNext(data);
                        ExportFileResult result = data.data;
                        if (result != null) {
                            //查看导出的文件
                            NewFileViewActivity.startActivity(MaterialsActivity.this,
                                    result.path + "/" + result.fileName, result.fileName,
                                    true, true);
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // This local id is the clicked view's id and shadows the record id field.
        int id = v.getId();
        switch (id) {
            case R.id.tiv_unit_project://选择单位工程
                // Each picker receives a request code; its result returns through onActivityResult
                // to the model. The unit project and construction unit pickers receive
                // isAllowModify, since loadMaterial does not disable these rows.
                OrganizationProjectActivity.show(MaterialsActivity.this, true, model.isAllowModify(), model.getUnitEngineeringIdList(), 0x101);
                break;
            case R.id.tiv_material_info://选择材料信息
                MaterialInfoActivity.show(this, model.isAllowModify(), model.getMaterialInfoList());
                break;
            case R.id.tiv_date://选择日期
                CalendarActivity.show(this, 0x146);
                break;
            case R.id.tiv_construction_unit://选择施工单位
                //工单中有关联的就回显
                ArrayList<PostConstructionBean> workList = model.getWorkList();
                ArrayList<String> constuctionUnitIds = new ArrayList<>();
                if (workList.size() > 0) {
                    for (PostConstructionBean postConstructionBean : workList) {
                        String constructionId = postConstructionBean.getConstructionId();
                        constuctionUnitIds.add(constructionId);
                    }
                }
                WorkOrganizationActivity.show(MaterialsActivity.this, constuctionUnitIds, model.isAllowModify(), 0x102);
                break;
            case R.id.tiv_acceptor://选择验收人
                ChooseMemberActivity.startActivity(MaterialsActivity.this,
                        UserManager.getInstance().getCurrentProjectId(),
                        model.getAcceptorMembers(), false, 0x134);
                break;
            case R.id.tiv_push_unit://推送单位
                showPushUnit();
                break;
            case R.id.upload_view:
                // Attachments can be added only when the model allows changes.
                if (model.isAllowModify())
                    mBottomHelper.show();
                break;
            case R.id.btn_sure:
                // Validation and submission happen in the model.
                model.createOrUpdate();
                break;
        }
    }

    @Override
    public boolean onBottomItemChosen(BottomChoiceDialogHelper helper, View anchorView, RecyclerView.ViewHolder viewHolder, int position, Object item) {
        model.selectImage();
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, is forwarded so the model can apply selections
        // from the pickers launched in onClick.
        model.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * An existing record closes at once. For a new one, initWorkModelData runs before the draft
     * data is read. If the form holds any data the user is asked about saving a draft; otherwise
     * the screen closes.
     */
    @Override
    public void onMenuClickLeft() {
        if (!TextUtils.isEmpty(id)) {
            super.onMenuClickLeft();
            return;
        }
        //草稿
        model.initWorkModelData();
        if (!model.getDraftsData().getMaterialEntryCreateResps().isDataEmpty()) {
            model.showNoNetworkDialog("是否保存为草稿？");
        } else {
            super.onMenuClickLeft();
        }
    }

    /**
     * The system back key uses the same draft logic as the menu's left button, so the two paths
     * must be changed together.
     */
    @Override
    public void onBackPressed() {
        if (!TextUtils.isEmpty(id)) {
            super.onBackPressed();
            return;
        }
        //草稿
        model.initWorkModelData();
        if (!model.getDraftsData().getMaterialEntryCreateResps().isDataEmpty()) {
            model.showNoNetworkDialog("是否保存为草稿？");
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The setters below are model callbacks that copy values from detail data or picker results
     * into the widgets.
     */
    @Override
    public void setUnitEngineeringName(String unitEngineering) {
        mBinding.tivUnitProject.setContentText(unitEngineering);
    }

    @Override
    public void setPosition(String position) {
        mBinding.eivPosition.setContentText(position);
    }

    @Override
    public void setApplicant(String applicant) {
        mBinding.eivApplicant.setContentText(applicant);
    }

    @Override
    public void setScheduledBrand(boolean isAgree) {
        mBinding.scivScheduledBrand.setAgree(isAgree);
    }

    @Override
    public void setMarchInto(boolean isAgree) {
        mBinding.scivIsMarchIntoTheArena.setAgree(isAgree);
    }

    @Override
    public void setReCheck(boolean isAgree) {
        mBinding.scivIsRecheck.setAgree(isAgree);
    }

    @Override
    public void setRemark(String content) {
        mBinding.remarkView.setRemark(content);
    }

    @Override
    public void setPush(boolean push) {
        mBinding.switchPushView.setSwitch(push);
    }

    /**
     * Empty or "0" shows the no-push label and leaves every selection flag as it was.
     */
    @Override
    public void setPushUnit(String content) {
        if (TextUtils.isEmpty(content) || "0".equals(content)) {
            mBinding.tivPushUnit.setContentText("不推送");
            return;
        }

        // The label uses the first id's name, plus a count when there are several. For example,
        // "5,9", where 5 is an owner named A, shows A with its owner tag, then "等2个". If the first
        // id matches no entry, the label is unchanged.
        String[] split = content.split(",");
        for (Pusher pusher : pushUnit) {
            if (pusher.id.equals(split[0])) {
                int length = split.length;
                if (length > 1) {
                    mBinding.tivPushUnit.setContentText(pusher.name + "等" + length + "个");
                } else {
                    mBinding.tivPushUnit.setContentText(pusher.name);
                }
            }
        }

        //更新选中状态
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
    public void setMaterialInfo(String content) {
        mBinding.tivMaterialInfo.setContentText(content);
    }

    @Override
    public void setDate(String content) {
        mBinding.tivDate.setContentText(content);
    }

    @Override
    public void setConstructionUnit(String content) {
        mBinding.tivConstructionUnit.setContentText(content);
    }

    @Override
    public void setAcceptor(String content) {
        mBinding.tivAcceptor.setContentText(content);
    }


    @Override
    public void setPhoto(List<LocalMedia> photoList) {
        mBinding.photoVideoView.selectPhoto(photoList);
    }


    @Override
    public void setUploadData(List<UpLoadFile> upLoadFiles) {
        mBinding.uploadView.selectAnnex(upLoadFiles);
    }

    /**
     * 加载批次
     */
    @Override
    public void loadMaterial() {
        if (TextUtils.isEmpty(id))
            return;
        //批次的查看和编辑
        mBinding.rvDetail.setVisibility(View.VISIBLE);
        ArrayList<MaterialInfoBean> materialInfoList = model.getMaterialInfoList();
        if (materialInfoList != null && materialInfoList.size() > 0) {
            int size = materialInfoList.size();
            // Batches are numbered from one: index 0 gets the name for convertNumber2Chinese(1),
            // index 1 gets 2, and so on.
            for (int i = 0; i < size; i++) {//一、二、三、
                MaterialInfoBean bean = materialInfoList.get(i);
                bean.setBatchName("批次" + model.convertNumber2Chinese(i + 1));
            }
        }
        // The adapter is given the model's current list and then redrawn in full.
        materialInfoAdapter.setNewData(materialInfoList);
        materialInfoAdapter.notifyDataSetChanged();

        //报验单主干信息
        boolean allowModify = model.isAllowModify();
        mBinding.eivPosition.setEnable(allowModify);
        mBinding.tivMaterialInfo.setEnable(allowModify);
        mBinding.tivDate.setEnable(allowModify);
        mBinding.eivApplicant.setEnable(allowModify);
        mBinding.tivAcceptor.setEnable(allowModify);
        mBinding.scivScheduledBrand.setEnable(allowModify);
        mBinding.scivIsMarchIntoTheArena.setEnable(allowModify);
        mBinding.scivIsRecheck.setEnable(allowModify);
        mBinding.photoVideoView.setAllowModify(allowModify);
        mBinding.remarkView.setEnable(allowModify);
        mBinding.tivPushUnit.setEnable(allowModify);
        mBinding.flBottom.setVisibility(allowModify ? View.VISIBLE : View.GONE);
        mPushUnitPopup.setAllowModify(allowModify);

    }
}
