/*
 * Screen for creating, viewing or editing an equipment approach acceptance record, acting only as
 * the view for a CreateDetailEquipmentModel. Form widgets push each edit into the model, and the
 * model pushes display values back through the two model interfaces this activity implements.
 * Startup first fetches the project's selectable push recipients; only after that request succeeds
 * is the push-unit popup built and the record loaded, either by a string or long "id" extra or as
 * fresh input. Child-screen results go to the model, and leaving a new record that has content
 * offers to save a draft.
 */
package com.nordatec.shoot.ui.project.equipment_manage.act;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import cn.vacuumflask.commonlib.L;
import cn.vacuumflask.commonlib.SPFileUtil;

import com.nordatec.shoot.R;
import com.nordatec.shoot.adapter.UpLoadFileAdapter;
import com.nordatec.shoot.adapter.entity.UpLoadFile;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.ExtensionRoleBean;
import com.nordatec.shoot.bean.PostConstructionBean;
import com.nordatec.shoot.bean.Pusher;
import com.nordatec.shoot.databinding.ActivityEquipmentApproachAcceptBinding;
import com.nordatec.shoot.helper.BottomChoiceDialogHelper;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.calendar.CalendarActivity;
import com.nordatec.shoot.ui.project.equipment_manage.CreateDetailEquipmentModel;
import com.nordatec.shoot.ui.project.filecar.NewFileViewActivity;
import com.nordatec.shoot.ui.project.member.ChooseMemberActivity;
import com.nordatec.shoot.ui.project.organization.WorkOrganizationActivity;
import com.nordatec.shoot.utils.GlideEngine;
import com.nordatec.shoot.views.ListTitlePopup;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.UpLoadFileView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Also handles the single-item bottom dialog for adding photos and the menu and back handling that
 * decides between editing and drafting.
 */
public class EquipmentApproachAcceptActivity extends BaseDatabindingActivity<ActivityEquipmentApproachAcceptBinding> implements View.OnClickListener, BottomChoiceDialogHelper.OnItemChosenListener, CreateDetailEquipmentModel.EquipmentCommonInterface, CreateDetailEquipmentModel.EquipmentDetailInterface {

    /**
     * Holds all form state and performs loading, image selection and submission; every listener in
     * this class forwards to it.
     */
    private CreateDetailEquipmentModel model;
    private BottomChoiceDialogHelper mBottomHelper;
    /**
     * Set only from a string "id" extra, and only after the push units have loaded; a non-empty
     * value marks edit mode for the back handlers.
     */
    private String id;
    /**
     * Owners first, then construction units, in server order; the popup and setPushUnit share
     * these objects and their isSelect flags.
     */
    private ArrayList<Pusher> pushUnit;
    /**
     * Stays null until the push-unit request succeeds, so callers must check it or run only after
     * loading.
     */
    private ListTitlePopup mPushUnitPopup;

    public static void show(Context context) {
        Intent intent = new Intent(context, EquipmentApproachAcceptActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens an existing record by string id, read back with getStringExtra in initPushUnit.
     */
    public static void show(Context context, String id) {
        Intent intent = new Intent(context, EquipmentApproachAcceptActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Stores the id as a long extra, which initPushUnit reads with getLongExtra and -1 as the
     * "absent" value.
     */
    public static void show(Context context, long id) {
        Intent intent = new Intent(context, EquipmentApproachAcceptActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_equipment_approach_accept;
    }

    @Override
    protected void initView() {
        // The model must exist before initListener, because every listener it registers calls into
        // the model.
        model = new CreateDetailEquipmentModel(this);
        model.initPhotoSelect(mBinding.photoVideoView);
        model.setCommonInterface(this);
        model.setDetailInterface(this);

        mBottomHelper = new BottomChoiceDialogHelper(this)
                .setDefaultItemList(new int[]{R.string.common_choose_upload_photo})
                .enabledDeafultItemDecoration()
                .setOnItemChosenListener(this);

        // Asynchronous; the record itself is loaded from this request's callback, not here.
        initPushUnit();

        initListener();
        // The role comes from the "sp_data" preference file and decides whether push recipients
        // can be picked.
        String role = SPFileUtil.getMsg(mContext, "sp_data", "key_role");
        // The first four roles and the director/admin pair can pick push units; "监理员" falls
        // through into default, so it and any unlisted role cannot.
        switch (role) {
            case "专监":
            case "总代":
            case "副总监":

            case "安全专监":
                //可选推送单位(专监，总代，副总监，安全专监)
                mBinding.tivPushUnit.setClickable(true);
                break;
            case "管理员":

            case "总监":
                //可选推送单位(总监，管理员)
                mBinding.tivPushUnit.setClickable(true);
                break;
            case "监理员":
                //不可选推送单位
                mBinding.tivPushUnit.setClickable(false);
            default:
                mBinding.tivPushUnit.setClickable(false);
                break;
        }
    }

    private void initPushUnit() {
        // The waiting dialog cannot be cancelled, so the user waits until the recipient list
        // arrives or the request fails.
        getDialogHelper().setCanCancel(false)
                .getProgressWaitingDialog(R.string.tip_common_loading_data)
                .show();
        // 可选推送单位：
        ProjectImp.getInstance().getProjectOwnerUnit().subscribe(
                new BaseSubscriber<ApiResult<ExtensionRoleBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        // On failure the dialog closes but the popup is never built and no record
                        // is loaded.
                        super.onError(e);
                        getDialogHelper().getProgressWaitingDialog().dismiss();
                    }

                    @Override
                    public void onNext(ApiResult<ExtensionRoleBean> result) {
                        super.onNext(result);
                        ExtensionRoleBean data = result.data;
                        {
                            pushUnit = new ArrayList<>();
                            // A null data object or null lists simply give an empty recipient
                            // list.
                            List<ExtensionRoleBean.OwnerBean> ownerBeans = data != null ? data.owner : null;
                            if (null != ownerBeans && ownerBeans.size() > 0) {
                                for (ExtensionRoleBean.OwnerBean owner : ownerBeans) {
                                    // Names get a role suffix so owners and construction units can
                                    // be told apart in one list.
                                    pushUnit.add(new Pusher(owner.userId, owner.userName + "(业主)"));
                                }
                            }

                            List<ExtensionRoleBean.UnitBean> data1 = data != null ? data.unit : null;
                            if (null != data1 && data1.size() > 0) {
                                for (ExtensionRoleBean.UnitBean unit : data1) {
                                    pushUnit.add(new Pusher(unit.userId, unit.userName + "(施工单位)"));
                                }
                            }

                            mPushUnitPopup = new ListTitlePopup(mContext, pushUnit, new ListTitlePopup.OnClickFinish() {
                                @Override
                                public void onClickFinish(ArrayList<Pusher> pushers) {
                                    // Joins the ids of ticked pushers with commas and removes the
                                    // trailing comma; for example ids 12 and 15 ticked give
                                    // "12,15," and then "12,15".
                                    StringBuilder sb = new StringBuilder();
                                    for (Pusher pushUnit : pushers) {
                                        if (pushUnit.isSelect) {
                                            sb.append(pushUnit.id).append(",");
                                        }
                                    }
                                    int i = sb.length();
                                    if (i > 0) {
                                        sb.delete(i - 1, i);
                                    }
                                    // With nothing ticked the value becomes "0", which setPushUnit
                                    // shows as "不推送" (no push).
                                    if (i == 0) {
                                        sb.append("0");
                                    }
                                    // The label and the model are updated with the same string so
                                    // they stay in step.
                                    setPushUnit(sb.toString());
                                    model.setPushUnit(sb.toString());
                                }
                            });
                            mPushUnitPopup.setBtnStr("完成");
                            // Starts in the "no push" state; loading an existing record may later
                            // replace it through setPushUnit.
                            setPushUnit("0");
                            model.setPushUnit("0");
                            mPushUnitPopup.setTetleViewText("推送单位");
                            mPushUnitPopup.setPopupGravity(Gravity.BOTTOM);
                            mPushUnitPopup.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

                            // The id is read and the record loaded only after pushUnit and the
                            // popup exist, because loading can call setPushUnit and
                            // dataLoadFinish, which both use them.
                            getDialogHelper().getProgressWaitingDialog().dismiss();

                            id = getIntent().getStringExtra("id");
                            if (!TextUtils.isEmpty(id)) {
                                model.getDetailData(id);
                            } else {
                                // A long id arrives here when the string lookup found nothing; -1
                                // means neither extra was given, so blank input data is loaded.
                                long longid = getIntent().getLongExtra("id", -1);
                                if (longid != -1) {
                                    model.getDetailData(longid);
                                } else {
                                    model.getInputData();
                                }
                            }
                        }
                    }
                }
        );
    }

    private void showPushUnit() {
        // 显示pushUnit
        if (mPushUnitPopup == null) {
            return;
        }
        mPushUnitPopup.getPopupWindow().showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0); //设置layout在PopupWindow中显示的位置
    }

    private void initListener() {
        mBinding.tivEquipmentInfo.setOnClickListener(this);
        mBinding.tivConstructionUnit.setOnClickListener(this);
        mBinding.tivDate.setOnClickListener(this);
        mBinding.tivJointAcceptor.setOnClickListener(this);
        mBinding.uploadView.setOnClickListener(this);//文件
        mBinding.tivPushUnit.setOnClickListener(this);//推送单位
        mBinding.btnSure.setOnClickListener(this);

        // Each text and choice widget reports every change to the model, so the model always holds
        // the current form values.
        mBinding.eivApplicant.setContentListener(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                model.setSendCheckName(s);
            }
        });
        mBinding.eivAcceptor.setContentListener(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                model.setAccepterName(s);
            }
        });
        mBinding.remarkView.setContentListener(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                model.setRemark(s);
            }
        });
        mBinding.scivIsMarchIntoTheArena.getSingleChoiceChange().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                model.setMarchInto(aBoolean);
            }
        });
        mBinding.switchPushView.getSwitchChange().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                model.setPush(aBoolean);
            }
        });

        // Tapping an attachment opens a jpg or png with a local media object in the image
        // previewer; anything else opens the remote viewer when there is no local path, or the
        // local file reader otherwise.
        mBinding.uploadView.setOnItemClickListener(new UpLoadFileView.OnItemClickListener() {
            @Override
            public void onItemClickListener(UpLoadFileAdapter adapter, UpLoadFile item, int position) {
                String suffix = item.getSuffix();
                LocalMedia localMedia = item.getLocalMedia();
                if (suffix != null && (suffix.contains("jpg") || suffix.contains("png")) && localMedia != null) {
                    ArrayList<LocalMedia> previewImages = new ArrayList<>();
                    previewImages.add(localMedia);
                    PictureSelector.create(EquipmentApproachAcceptActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .isWeChatStyle(true)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//设置横屏或竖屏
                            .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(0, previewImages);
                } else {
                    String filePath = item.getPath();
                    if (TextUtils.isEmpty(filePath)) {
                        // Without a local path the file is taken to be remote, so its URL is
                        // passed to the viewer.
                        filePath = item.getUrl();
                        NewFileViewActivity.startActivity(EquipmentApproachAcceptActivity.this, filePath, item.getFileName(), false, true);
                    } else {
                        QbSdk.openFileReader(EquipmentApproachAcceptActivity.this, filePath, new HashMap<String, String>(), new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                L.d("onReceiveValue：" + value);
                            }
                        });
                    }
                }
            }

            // A long press removes the attachment at that position in the model and consumes the
            // event.
            @Override
            public boolean onItemLongClickListener(UpLoadFileAdapter adapter, UpLoadFile item, int position) {
                model.removeUploadFile(position);
                return true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tiv_equipment_info://设施设备信息
                EquipmentInfoActivity.show(this, model.isAllowModify(), model.getEuipmentInfoList());
                break;
            case R.id.tiv_construction_unit://施工单位
                // The ids of already chosen construction units are passed on so the picker can
                // show them; its result returns under request code 258.
                ArrayList<PostConstructionBean> list = model.getWorkList();
                ArrayList<String> ids = new ArrayList<>();
                if (list.size() > 0) {
                    for (PostConstructionBean bean : list) {
                        ids.add(bean.getConstructionId());
                    }
                }
                WorkOrganizationActivity.show(this, ids, model.isAllowModify(), 258);
                break;
            case R.id.tiv_date://日期
                // The date picker and the member picker return under codes 310 and 309;
                // onActivityResult forwards both to the model.
                CalendarActivity.show(this, 310);
                break;
            case R.id.tiv_joint_acceptor://联合验收人
                // The current joint acceptors are passed in so the picker starts from the existing
                // selection.
                ChooseMemberActivity.startActivity(this,
                        UserManager.getInstance().getCurrentProjectId(),
                        model.getJointAcceptorMembers(),
                        false,
                        309);
                break;
            case R.id.tiv_push_unit://推送单位
                showPushUnit();
                break;
            case R.id.btn_sure://确认提交按钮
                model.createOrUpdate();
                break;
            case R.id.upload_view://添加文件(+)
                // Read-only records cannot gain attachments, so the chooser is not shown.
                if (!model.isAllowModify()) {
                    return;
                }
                //选择照片
                mBottomHelper.show();
                break;
            default:
                break;
        }
    }


    @Override
    public boolean onBottomItemChosen(BottomChoiceDialogHelper helper, View view, RecyclerView.ViewHolder holder, int position, Object contentObject) {
        // The dialog holds only the upload-photo item, so any choice starts image selection.
        model.selectImage();
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // All child-screen results, including the three request codes above, are handled by the
        // model.
        model.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onMenuClickLeft() {
        //有id表示编辑
        if (!TextUtils.isEmpty(id)) {
            // In edit mode the screen just closes without a draft prompt.
            super.onMenuClickLeft();
            return;
        }
        // Collects the current form values into the model's data before the draft check, so the
        // check sees the latest edits.
        model.initWorkModelData();
        if (!model.getDraftsData().isDataEmpty()) {//是否空草稿
            // When the form holds content, the model's dialog asks whether to save a draft instead
            // of closing at once.
            model.showNoNetworkDialog("是否保存为草稿？");
        } else {
            super.onMenuClickLeft();
        }
    }

    @Override
    public void onBackPressed() {
        //有id表示编辑
        if (!TextUtils.isEmpty(id)) {
            super.onBackPressed();
            return;
        }
        // Same draft logic as the menu's back button, so both exits behave alike.
        model.initWorkModelData();
        if (!model.getDraftsData().isDataEmpty()) {//是否空草稿
            model.showNoNetworkDialog("是否保存为草稿？");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void setEquipmentInfo(String equipmentInfo) {
        mBinding.tivEquipmentInfo.setContentText(equipmentInfo);
    }

    @Override
    public void setConstructionUnit(String name) {
        mBinding.tivConstructionUnit.setContentText(name);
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
    public void setPhoto(List<LocalMedia> medias) {
        mBinding.photoVideoView.selectPhoto(medias);
    }

    @Override
    public void setUploadData(List<UpLoadFile> uploadData) {
        mBinding.uploadView.selectAnnex(uploadData);
    }

    @Override
    public void setSendCheck(String builderSign) {
        mBinding.eivApplicant.setContentText(builderSign);
    }

    @Override
    public void setAcceptor(String acceptorName) {
        mBinding.eivAcceptor.setContentText(acceptorName);
    }

    @Override
    public void setMarchInto(boolean marchInto) {
        mBinding.scivIsMarchIntoTheArena.setAgree(marchInto);
    }

    @Override
    public void setRemark(String remark) {
        mBinding.remarkView.setRemark(remark);
    }

    @Override
    public void setPush(boolean push) {
        mBinding.switchPushView.setSwitch(push);
    }

    @Override
    public void setPushUnit(String pushUnitIds) {
        // Empty or "0" means no recipients; otherwise the label names the pusher whose id comes
        // first in the string.
        if (!TextUtils.isEmpty(pushUnitIds) && !"0".equals(pushUnitIds)) {
            String[] strings = pushUnitIds.split(",");
            for (Pusher unit : pushUnit) {
                if (unit.id.equals(strings[0])) {
                    int length = strings.length;
                    if (length > 1) {
                        // For example "12,15" where 12 is "A(业主)" shows "A(业主)等2个"; if the first
                        // id is not in the list the label stays unchanged.
                        mBinding.tivPushUnit.setContentText(unit.name + "等" + length + "个");
                    } else {
                        mBinding.tivPushUnit.setContentText(unit.name);
                    }
                }
            }
            // Sets isSelect on every pusher whose id appears in the string so the popup reopens
            // with them ticked; flags of other pushers are left as they are.
            for (Pusher unit : pushUnit) {
                for (String string : strings) {
                    if (unit.id.equals(string)) {
                        unit.isSelect = true;
                        break;
                    }
                }
            }
        } else {
            mBinding.tivPushUnit.setContentText("不推送");
        }
    }

    @Override
    public void dataLoadFinish() {
        // One flag from the model switches every editable widget, the popup's ticking and the
        // submit bar together.
        boolean allowModify = model.isAllowModify();
        mBinding.tivDate.setEnable(allowModify);
        mBinding.scivIsMarchIntoTheArena.setEnable(allowModify);
        mBinding.eivApplicant.setEnable(allowModify);
        mBinding.eivAcceptor.setEnable(allowModify);
        mBinding.tivJointAcceptor.setEnable(allowModify);
        mBinding.photoVideoView.setAllowModify(allowModify);
        mBinding.remarkView.setEnable(allowModify);
        mBinding.tivPushUnit.setEnable(allowModify);
        mBinding.flButton.setVisibility(allowModify ? View.VISIBLE : View.GONE);
        // Safe to call because loading starts only after the popup has been built in initPushUnit.
        mPushUnitPopup.setAllowModify(allowModify);
    }
}
