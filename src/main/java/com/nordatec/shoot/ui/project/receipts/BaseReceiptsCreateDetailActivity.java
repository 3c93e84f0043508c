/*
 * Drives a screen for filling in an acceptance receipt. initView sets defaults and wires
 * listeners. onClick opens picker screens under request codes 102, 105, 106, 107, 112 and 120, and
 * UnitProjectActivity is expected to answer under 101. onActivityResult matches each result by
 * request code and writes it into the shared ReceiptsCreateBean, the two selection lists and the
 * labels. Picking acceptance content sets off two network loads: one for the standards list shown
 * in the RecyclerView and one for the template questions. Most pickers and the confirm button only
 * respond while bean.getAllowModify() is 0, and setUnEdit locks the form when it is not.
 */
package com.nordatec.shoot.ui.project.receipts;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.AcceptedStandardBean;
import com.nordatec.shoot.bean.CategoryBean;
import com.nordatec.shoot.bean.PostConstructionBean;
import com.nordatec.shoot.bean.PostUnitEngineeringBean;
import com.nordatec.shoot.bean.ReceiptsCreateBean;
import com.nordatec.shoot.bean.TemplateBean;
import com.nordatec.shoot.bean.UnitProjectBean;
import com.nordatec.shoot.bean.WorkOrganizationBean;
import com.nordatec.shoot.bean.model.Member;
import com.nordatec.shoot.databinding.ActivityReceiptsLayoutBinding;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.project.category.CategoryActivity;
import com.nordatec.shoot.ui.project.creator.CreatorActivity;
import com.nordatec.shoot.ui.project.filecar.NewFileViewActivity;
import com.nordatec.shoot.ui.project.organization.UnitProjectActivity;
import com.nordatec.shoot.ui.project.organization.WorkOrganizationActivity;
import com.nordatec.shoot.ui.project.widget.SelectImageLayout;
import com.nordatec.shoot.ui.template.TemplateActivity;
import com.nordatec.shoot.utils.JsonTool;
import com.nordatec.shoot.views.MenuBar;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity for the receipt form, bound to ActivityReceiptsLayoutBinding and acting as the click
 * listener for its text fields and confirm button.
 */
public class BaseReceiptsCreateDetailActivity extends BaseDatabindingActivity<ActivityReceiptsLayoutBinding>
        implements View.OnClickListener {
    /**
     * Shows standarBeans; it is built over that same list, so the list must be refilled in place
     * rather than replaced.
     */
    Adapter mAdapter;
    /**
     * Whichever image picker last reported itself through its CurrentViewListener;
     * onActivityResult passes every result to it.
     */
    SelectImageLayout currImageLayout;
    /**
     * Receipt being filled in; listeners and onActivityResult write their choices straight into
     * it.
     */
    ReceiptsCreateBean bean;
    /**
     * acceptContentId is the id of the last chosen content level and is used to spot a real
     * change; templateId comes from that level's tplId, and when empty the event screen is used
     * instead of a template.
     */
    String acceptContentId,templateId;
    /**
     * Free-text event description returned under request 112 and passed back when the event screen
     * is reopened.
     */
    String summany;
    /**
     * Template JSON: first the serialized topics from getTemplateData, then the filled-in answers
     * returned under request 120.
     */
    String answers;
    /**
     * Standards for the chosen content, cleared and refilled by initStandard.
     */
    ArrayList<AcceptedStandardBean.ArrayBean> standarBeans = new ArrayList<>();
    /**
     * Mirrors the sheet switch, but only after the switch listener has accepted the change.
     */
    boolean mScSwitchIsCheck = false;//验收移交单处勾选框

    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    protected int getLayoutResId() {
        return R.layout.activity_receipts_layout;
    }

    /**
     * Read once from the current project in initView; 0 blocks opening standard files from the
     * list.
     */
    int companyCertificationStatus;


    /**
     * Order matters here: listeners are attached before the default radio buttons are checked, so
     * those first checks already fill acceptResult and handover_result.
     */
    @Override
    protected void initView() {
        // A fresh bean each time the view is set up, so getAllowModify() starts at whatever the
        // bean's default is.
        bean = new ReceiptsCreateBean();
        companyCertificationStatus = UserManager.getInstance().getCurrentProject().companyCertificationStatus;

        // The handover result group, its caption and its image picker start hidden.
        mBinding.rgNextCheckResult.setVisibility(View.GONE);
        mBinding.tvNextPic.setVisibility(View.GONE);
        mBinding.selectImageLayoutNext.setVisibility(View.GONE);
        mBinding.tvProjectName.setOnClickListener(this);
        mBinding.tvOrganization.setOnClickListener(this);
        mBinding.tvAcceptContent.setOnClickListener(this);
        mBinding.tvInspectionCommonPeople.setOnClickListener(this);
        mBinding.tvNextPeople.setOnClickListener(this);
        mBinding.btnConfirm.setOnClickListener(this);
        mBinding.tvReceiptsEvent.setOnClickListener(this);
        // Maps the result radio buttons to acceptResult 0 (qualified) or 1 (not qualified). The
        // reason field shows only for 1, and each change unchecks the sheet switch.
        mBinding.rgCheckResult.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_qualified:
                        bean.setAcceptResult(0);
                        mBinding.scSwitch.setChecked(false);
                        mBinding.etReason.setVisibility(View.GONE);
                        mBinding.tvQuestion.setVisibility(View.GONE);
                        break;
                    case R.id.rb_diss_qualified:
                        bean.setAcceptResult(1);
                        mBinding.etReason.setVisibility(View.VISIBLE);
                        mBinding.tvQuestion.setVisibility(View.VISIBLE);
                        mBinding.scSwitch.setChecked(false);break;

                }
            }
        });

        // Maps the handover radio buttons to handover_result 0 or 1.
        mBinding.rgNextCheckResult.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_next_qualified:
                        bean.setHandover_result(0);
                        break;
                    case R.id.rb_next_diss_qualified:
                        bean.setHandover_result(1);
                        break;

                }
            }
        });

        // Fires both listeners, so acceptResult and handover_result start at 0.
        mBinding.rbQualified.setChecked(true);
        mBinding.rbNextQualified.setChecked(true);

        mBinding.rcvAcceptContent.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new Adapter(mContext, R.layout.item_receipts_standard, standarBeans);
        // Nested scrolling is off, so the list scrolls with its parent and not on its own.
        mBinding.rcvAcceptContent.setNestedScrollingEnabled(false);
        mBinding.rcvAcceptContent.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // With status 0 a toast is shown and no file opens; any other value opens the
                // standard's file by its fileKey and title.
                if (companyCertificationStatus == 0) {
                    BaseApp.showShortToast("需要实名认证才可查看验收标准,请联系重工建设监理人员开通");
                } else {
                    NewFileViewActivity.startActivity(BaseReceiptsCreateDetailActivity.this, standarBeans.get(position)
                            .getFileKey(), standarBeans.get(position).getTitle(), true, false);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // initActivty is called only on the main picker, not on selectImageLayoutNext.
        mBinding.selectImageLayout.initActivty(this);
        mBinding.selectImageLayout.setCurrentViewListener(new SelectImageLayout.CurrentViewListener() {
            @Override
            public void getCurrentView(SelectImageLayout currImageLayout) {
                BaseReceiptsCreateDetailActivity.this.currImageLayout = currImageLayout;
            }
        });

        mBinding.selectImageLayoutNext.setCurrentViewListener(new SelectImageLayout.CurrentViewListener() {
            @Override
            public void getCurrentView(SelectImageLayout currImageLayout) {
                BaseReceiptsCreateDetailActivity.this.currImageLayout = currImageLayout;
            }
        });

        // Checking the switch while acceptResult is 0 is refused and the switch is reset. That
        // reset calls this listener again with false, which then stores false in mScSwitchIsCheck.
        mBinding.scSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
                if (isChecked && bean.getAcceptResult() == 0) {
                    BaseApp.showShortToast("验收结果为合格，不能开单");
                    buttonView.setChecked(false);
                    return;
                }
                mScSwitchIsCheck = isChecked;

            }
        });

    }

    /**
     * Opens the standards screen from the menu only after content has been chosen and at least one
     * standard has loaded; otherwise a toast explains which is missing.
     */
    @Override
    public void onMenuClickRightMain() {
        if (TextUtils.isEmpty(bean.getAcceptContentId())){
            BaseApp.showShortToast("请选择验收内容");
            return;
        }else if (standarBeans.size() == 0){
            BaseApp.showShortToast("暂无标准");
            return;
        }
        ReceiptsStandardActivity.show(mContext,standarBeans);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (currImageLayout != null) {
            currImageLayout.onActivityResult(requestCode, resultCode, data);
        }
        switch (requestCode) {
            case 101://主单位工程
                if (resultCode == 101) {

                    // Rebuilds the list from the picker's JSON. subId becomes divisionId and
                    // itemId becomes subItemId.
                    List<UnitProjectBean> listBean = JsonTool.jsonToList(data.getStringExtra("datas"), new TypeToken<List<UnitProjectBean>>() {
                    }.getType());
                    // Cleared before filling, so an empty or null selection leaves no units and
                    // setUnitPtoject blanks the labels.
                    organizationList.clear();
                    if (listBean != null && listBean.size() > 0) {
                        for (UnitProjectBean unitProjectBean : listBean
                                ) {
                            PostUnitEngineeringBean postUnitEngineeringBean = new PostUnitEngineeringBean();
                            postUnitEngineeringBean.setUnitId(unitProjectBean.getUnitId());
                            postUnitEngineeringBean.setDivisionId(unitProjectBean.getSubId());
                            postUnitEngineeringBean.setSubItemId(unitProjectBean.getItemId());
                            postUnitEngineeringBean.setUnitName(unitProjectBean.getUnitName());
                            postUnitEngineeringBean.setDivisionName(unitProjectBean.getSubName());
                            postUnitEngineeringBean.setSubItemName(unitProjectBean.getItemName());
                            organizationList.add(postUnitEngineeringBean);
                        }


                        setUnitPtoject();
                    } else {
                        setUnitPtoject();
                    }
                }
                break;
            case 102://施工单位

                if (resultCode == 101) {
                    // Construction units come back as parcelables. Each is reduced to an id and
                    // name pair, and an empty result clears the label.
                    ArrayList<WorkOrganizationBean.ArrayBean> list = data.getParcelableArrayListExtra("datas");
                    workList.clear();
                    if (list != null && list.size() > 0) {
                        for (WorkOrganizationBean.ArrayBean arrayBean : list) {
                            workList.add(new PostConstructionBean(arrayBean.getId(), arrayBean.getName()));

                        }
                        setOrgainzation();
                    } else {
                        setOrgainzation();
                    }
                }


                break;
            case 105://选择验收内容
                if (resultCode == 202) {
                    List<CategoryBean> datas = data.getParcelableArrayListExtra("datas");
                    if (datas != null && datas.size() > 0) {
                        // Joins every level's content with "-" but keeps only the last id. For
                        // levels A, B, C, str becomes "A-B-C", idStr becomes C's id, and the label
                        // shows "C", the text after the last "-".
                        String str = "";
                        String idStr = "";
                        for (int i = 0; i < datas.size(); i++) {
                            if (i == datas.size() - 1) {
                                str = str + datas.get(i).getContent();
                                idStr = idStr + datas.get(i).getId();
                            } else {
                                str = str + datas.get(i).getContent() + "-";
                            }
                        }
                        // Standards are loaded for the deepest level chosen.
                        initStandard(datas.get(datas.size() - 1).getId());
                        bean.setAcceptContentId(idStr);
                        bean.setAcceptContent(str);
                        mBinding.tvAcceptContent.setText(str.substring(str.lastIndexOf("-") + 1, str.length()));
                        // Template data is reset only when the deepest id differs from the one
                        // held. Choosing the same content again keeps the event label, templateId
                        // and answers.
                        if (datas!=null&&datas.size()>0&&!datas.get(datas.size() - 1).getId().equals(acceptContentId)){//重置模板数据
                            acceptContentId = datas.get(datas.size() - 1).getId();
                            mBinding.tvReceiptsEvent.setText("");
                            templateId = datas.get(datas.size() - 1).getTplId();
                            getTemplateData();
                        }
                    }

                }
                break;
            case 106://验收共同人
                if (resultCode == 200) {
                    // Only the last member in the returned list is kept as the joint acceptor.
                    ArrayList<Member> listBean = data.getParcelableArrayListExtra("members");
                    if (listBean != null && listBean.size() > 0) {
                        bean.setTogetherAccepter(listBean.get(listBean.size() - 1).userId);
                        mBinding.tvInspectionCommonPeople.setText(listBean.get(listBean.size() - 1).username);
                        bean.setTogetherAccepterName(listBean.get(listBean.size() - 1).username);
                    }
                }
                break;
            case 107://移交人
                if (resultCode == 200) {
                    // As with request 106, only the last member is kept, here as the handover
                    // person.
                    ArrayList<Member> listBean = data.getParcelableArrayListExtra("members");
                    if (listBean != null && listBean.size() > 0) {
                        bean.setHandoverId(listBean.get(listBean.size() - 1).userId);
                        mBinding.tvNextPeople.setText(listBean.get(listBean.size() - 1).username);
                        bean.setHandoverName(listBean.get(listBean.size() - 1).username);
                    }
                }
                break;
            case 112:
                if (resultCode==200){
                    // An empty content leaves the earlier summary and label as they were.
                    String content = data.getStringExtra("content");
                    if (!TextUtils.isEmpty(content)){
                        summany = content;
                        mBinding.tvReceiptsEvent.setText("已填写");
                    }
                }
                break;
            case 120://填写模板
                // The template screen answers with result code 120; its JSON replaces answers.
                if (resultCode==120){
                    answers = data.getStringExtra("datas");
                    Log.e("template---","---"+answers+"---"+answers);
                    mBinding.tvReceiptsEvent.setText("已填写");
                }
                break;
        }
    }

    /**
     * Loads the standards for a content id. The shared list is refilled in place and the adapter
     * is notified, so old standards stay visible until the reply arrives.
     */
    private void initStandard(String id) {
        ProjectImp.getInstance()
                .receiptsStandardList(id).subscribe(new BaseSubscriber<ApiResult<AcceptedStandardBean>>() {
            @Override
            public void onNext(ApiResult<AcceptedStandardBean> result) {
                standarBeans.clear();
                standarBeans.addAll(result.data.getArray());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Binds each standard's title, followed by two spaces, and its description into
     * item_receipts_standard.
     */
    class Adapter extends CommonAdapter<AcceptedStandardBean.ArrayBean> {
        public Adapter(Context context, int layoutId, List<AcceptedStandardBean.ArrayBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, AcceptedStandardBean.ArrayBean o, int position) {
            ((TextView) holder.getView(R.id.tv_title)).setText(o.getTitle() + "  ");
            ((TextView) holder.getView(R.id.tv_desc)).setText(o.getDesc());
        }
    }

    /**
     * Construction units picked under request 102; their ids are passed back so the picker can
     * show the earlier choice.
     */
    ArrayList<PostConstructionBean> workList = new ArrayList<>();
    /**
     * Unit, division and sub-item entries picked under request 101.
     */
    ArrayList<PostUnitEngineeringBean> organizationList = new ArrayList<>();
    /**
     * Passed to the picker screens as their modify flag; it starts true and this class never
     * changes it.
     */
    boolean isAllowModify=true;
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_project_name://单位工程
                UnitProjectActivity.luanch(this, organizationList, isAllowModify);
                break;
            case R.id.tv_organization://分部工程
                // Collects only the construction ids from workList.
                ArrayList<String> strings = new ArrayList<>();
                if (workList.size() > 0) {
                    for (PostConstructionBean postUnitEngineeringBean : workList
                            ) {
                        strings.add(postUnitEngineeringBean.getConstructionId());
                    }
                }
                WorkOrganizationActivity.show(this, strings, isAllowModify, 102);
                break;
            case R.id.tv_receipts_event:
                // A template or event can only be filled once content has been chosen, since the
                // choice of screen depends on the templateId set with it.
                if (TextUtils.isEmpty(acceptContentId)) {
                    BaseApp.showShortToast("请先选择验收内容");
                    return;
                }
                // 无模板时填写验收事件，有模板时填写模板
                if (TextUtils.isEmpty(templateId)) {
                    ReceiptsEventActivity.show(this, summany, isAllowModify);
                } else {
                    TemplateActivity.launch(this, answers, isAllowModify, templateId, 120);
                }
                break;
        }
        if (bean == null || bean.getAllowModify() == 0) {
            switch (v.getId()) {
                case R.id.tv_inspection_common_people:
                    CreatorActivity.show(this, false, 106);
                    break;
                case R.id.tv_next_people:
                    CreatorActivity.show(this, false, 107);
                    break;
                case R.id.tv_accept_content://验收单查阅这时不可以编辑的，所以不能触发这个事件
                    CategoryActivity.show(this, 3, 105);
                    break;
                case R.id.btn_confirm:

                    // Called only while editing is allowed; it does nothing in this class.
                    confirm();

                    break;
            }
        }
    }

    /**
     * Locks the form when bean.getAllowModify() is not 0. Inputs are disabled, empty text fields
     * show a hint, and the confirm button, sheet switch and image editing controls are hidden.
     */
    protected void setUnEdit() {
        if (bean != null && bean.getAllowModify() != 0) {
            mBinding.etLocation.setEnabled(false);
            mBinding.etInspectionPeople.setEnabled(false);
            mBinding.etReason.setEnabled(false);
            mBinding.etReason.setHint("未填写");
            mBinding.etRemark.setEnabled(false);
            mBinding.etRemark.setHint("未填写");
            mBinding.btnConfirm.setVisibility(View.GONE);
            mBinding.llSwitchSheet.setVisibility(View.GONE);
            mBinding.selectImageLayout.setHideLastItem(true);
            mBinding.selectImageLayout.setUnDelete();
            mBinding.selectImageLayout.isShowBottomHelper(false);
            mBinding.rbDissQualified.setEnabled(false);
            mBinding.rbQualified.setEnabled(false);
            mBinding.rbNextDissQualified.setEnabled(false);
            mBinding.rbNextQualified.setEnabled(false);
        }
    }


    /**
     * Shows the first unit's name and, when there are more, a count suffix: three units show the
     * first name and "等3个". An empty list blanks both labels.
     */
    public void setUnitPtoject() {

        if (organizationList.size() == 0) {
            mBinding.tvProjectNum.setText("");
            mBinding.tvProjectName.setText("");
        } else {
            if (organizationList.size() > 1) {
                mBinding.tvProjectNum.setText("等" + organizationList.size() + "个");
            } else {
                mBinding.tvProjectNum.setText("");
            }
            mBinding.tvProjectName.setText(organizationList.get(0).getUnitName());
        }
    }

    /**
     * Same labelling as setUnitPtoject, using the first construction name and the size of
     * workList.
     */
    public void setOrgainzation() {
        if (workList.size() == 0) {
            mBinding.tvOrganizationNum.setText("");
            mBinding.tvOrganization.setText("");
        } else {
            if (workList.size() > 1) {
                mBinding.tvOrganizationNum.setText("等" + workList.size() + "个");
            } else if (workList.size() == 1) {
                mBinding.tvOrganizationNum.setText("");
            }
            mBinding.tvOrganization.setText(workList.get(0).getConstructionName());
        }
    }

    /**
     * An empty templateId is set to null and answers to "", so onClick goes to the event screen
     * and no template is fetched.
     */
    private void getTemplateData() {
        if (TextUtils.isEmpty(templateId)){
            templateId = null;
            answers = "";
            return;
        }
        ProjectImp.getInstance().getTemplate(templateId)
                .subscribe(new BaseSubscriber<ApiResult<TemplateBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        BaseApp.showShortToast(e.getMessage());
                    }

                    @Override
                    public void onNext(ApiResult<TemplateBean> templateBeanApiResult) {
                        super.onNext(templateBeanApiResult);
                        // A null data leaves answers unchanged. Otherwise the topics are
                        // serialized into answers, which TemplateActivity receives as its starting
                        // content.
                        if (templateBeanApiResult.data != null) {
                            answers = JsonTool.toJSON(templateBeanApiResult.data.getTopics());
                        }
                    }
                });
    }



    /**
     * Reached from the confirm button when the receipt can be modified; its body is empty in this
     * class.
     */
    public void confirm() {

    }

}
