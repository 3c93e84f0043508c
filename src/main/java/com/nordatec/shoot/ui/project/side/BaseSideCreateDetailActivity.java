/*
 * Drives a form screen for creating or viewing a side-supervision record: tapping a field opens a
 * picker or editor activity, and onActivityResult parses the returned extras into the shared
 * fields (selected lists, procedure and template ids, times, template answers) and refreshes the
 * summary labels. initView wires all listeners, starts the weather fetch, and then calls the
 * subclass's initData. initViewData fills the same fields and labels from a loaded SideCreateBean,
 * and setUnEdit locks the form when that bean is not modifiable. Choosing a procedure sets
 * templateId and fetches the template, whose topics become the answers JSON. That JSON feeds
 * TemplateActivity and the auto-filled found-question text.
 */
package com.nordatec.shoot.ui.project.side;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.CategoryBean;
import com.nordatec.shoot.bean.DeviceBean;
import com.nordatec.shoot.bean.PicBean;
import com.nordatec.shoot.bean.PostConstructionBean;
import com.nordatec.shoot.bean.PostDeviceBean;
import com.nordatec.shoot.bean.PostUnitEngineeringBean;
import com.nordatec.shoot.bean.SideCreateBean;
import com.nordatec.shoot.bean.TemplateBean;
import com.nordatec.shoot.bean.UnitProjectBean;
import com.nordatec.shoot.bean.WorkOrganizationBean;
import com.nordatec.shoot.bean.model.Member;
import com.nordatec.shoot.bean.model.Photo;
import com.nordatec.shoot.databinding.ActivitySideLayoutBinding;
import com.nordatec.shoot.ui.calendar.CalendarActivity;
import com.nordatec.shoot.ui.project.category.CategoryActivity;
import com.nordatec.shoot.ui.project.creator.CreatorActivity;
import com.nordatec.shoot.ui.project.device.AddDeviceInfoActivity;
import com.nordatec.shoot.ui.project.organization.UnitProjectActivity;
import com.nordatec.shoot.ui.project.organization.WorkOrganizationActivity;
import com.nordatec.shoot.ui.template.TemplateActivity;
import com.nordatec.shoot.utils.JsonTool;
import com.nordatec.shoot.utils.StringUtil;
import com.nordatec.shoot.views.ListPopup;
import com.nordatec.shoot.views.MenuBar;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public abstract class BaseSideCreateDetailActivity extends BaseDatabindingActivity<ActivitySideLayoutBinding> implements View.OnClickListener {
    /**
     * Mirrors the sheet switch; it only becomes true when isCanOpenSheet allows it, otherwise the
     * listener resets the switch.
     */
    boolean mScSwitchIsCheck = false;
    /// 1：交接下一人，2：结束
    int radioStatus = 1;
    /**
     * Procedure path returned by CategoryActivity; only the last element (the leaf) supplies the
     * id, title and template id used elsewhere.
     */
    ArrayList<CategoryBean> result;
    /**
     * Refreshed from the last element of result by getResultLastId; the supervision-case editor
     * refuses to open while it is empty.
     */
    String workProcedureId;
    /**
     * An empty value means the supervision case uses the plain text editor instead of
     * TemplateActivity.
     */
    String templateId;
    /**
     * Epoch values from the calendar picker; 0 means unset and leaves the label untouched.
     */
    long mStartTime;
    long mEndTime;
    /**
     * Location of the found issue, sent to FindQuestionActivity and updated from its result (case
     * 113).
     */
    String question_location;
    ArrayList<Member> members;
    /**
     * JSON list of TemplateBean.TopicsBean; set by the template fetch, by TemplateActivity results
     * (case 120) or by the loaded bean.
     */
    String answers;
    /**
     * Filled asynchronously by loadWeather; the weather popup does nothing until it has entries.
     */
    ArrayList<String> mWeatherList = new ArrayList<>();
    String mWeatherStr = "";
    /**
     * Created lazily on first use and then reused.
     */
    ListPopup mSwichStatusPopup;
    /**
     * These three lists are cleared and rebuilt on each picker result, but initViewData appends to
     * them, so calling it twice would duplicate entries.
     */
    ArrayList<PostConstructionBean> workList = new ArrayList<>();
    ArrayList<PostUnitEngineeringBean> organizationList = new ArrayList<>();
    ArrayList<PostDeviceBean> deviceList = new ArrayList<>();
    /**
     * Loaded record; it must be set before initViewData, which dereferences it, while setUnEdit
     * tolerates null.
     */
    SideCreateBean bean;
    /**
     * Passed to every child editor; setUnEdit sets it to false when the record is locked.
     */
    boolean isAllowModify = true;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_side_layout;
    }

    @Override
    protected MenuBar getMenuBar() {
        // The title is set on the binding's menu bar before it is returned, so the bar shown
        // carries the subclass title.
        mBinding.layoutMenu.getMenuHelper().setTitle(getMenuTitle());
        return mBinding.layoutMenu;
    }

    protected abstract String getMenuTitle();

    @Override
    protected void initView() {
        //加载天气接口
        loadWeather();
        mBinding.tvProjectName.setOnClickListener(this);
        mBinding.tvOrganization.setOnClickListener(this);
        mBinding.tvWorkCase.setOnClickListener(this);
        mBinding.tvSupervisorCase.setOnClickListener(this);
        mBinding.tvFindQuestion.setOnClickListener(this);
        mBinding.tvDisposeQuestion.setOnClickListener(this);
        mBinding.etStartTime.setOnClickListener(this);
        mBinding.etEndTime.setOnClickListener(this);
        mBinding.tvProcess.setOnClickListener(this);
        mBinding.etSelectWeather.setOnClickListener(this);
        mBinding.selectImageLayout.initActivty(this);
        mBinding.etNextSide.setOnClickListener(this);
        mBinding.btnCommit.setOnClickListener(this);
        mBinding.tvFacilityUse.setOnClickListener(this);
        // The "next person" choice keeps radioStatus 1 and shows the handover row; the "end"
        // choice sets 2 and hides it.
        mBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_next_one:
                        radioStatus = 1;
                        mBinding.llNextSide.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_end_time:
                        radioStatus = 2;
                        mBinding.llNextSide.setVisibility(View.GONE);
                        break;
                }
            }
        });

        // Vetoes turning the switch on while both question texts are empty. The setChecked(false)
        // call re-enters this listener with isChecked false, so mScSwitchIsCheck ends up false.
        mBinding.scSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked && !isCanOpenSheet()) {
                    BaseApp.showShortToast("没有添加问题，不能开单");
                    buttonView.setChecked(false);
                    return;
                }
                mScSwitchIsCheck = isChecked;
            }
        });
        // Runs last, so subclass setup sees every listener already attached.
        initData();
    }


    protected abstract void initData();

    @Override
    public void onClick(View v) {
        // The first switch handles picker screens; the second handles the two question editors. An
        // early return skips the second switch.
        switch (v.getId()) {
            //工序
            case R.id.tv_process:
                // Request codes used here (102–108, 111, 112, 120) are the ones matched in
                // onActivityResult.
                CategoryActivity.show(this, 2, 105);
                break;

            //天气
            case R.id.et_select_weather:
                showWeatherPopupWindow();
                break;
            //记录开始时间
            case R.id.et_start_time:
                CalendarActivity.show(this, 103);
                break;
            //记录结束时间
            case R.id.et_end_time:
                CalendarActivity.show(this, 104);
                break;
            //选择交接人
            case R.id.et_next_side:
                CreatorActivity.show(this, false, 106);
                break;

            //单位工程
            case R.id.tv_project_name:
                // Passes the current unit-project selection and the edit flag; no request code is
                // given in this call.
                UnitProjectActivity.luanch(this, organizationList, isAllowModify);
                break;

            //参建单位
            case R.id.tv_organization:
                // Collects the construction ids already chosen, so the picker receives an empty
                // list when nothing is selected.
                ArrayList<String> list = new ArrayList<>();
                if (workList.size() > 0) {
                    for (PostConstructionBean bean : workList) {
                        list.add(bean.getConstructionId());
                    }
                }
                WorkOrganizationActivity.show(this, list, isAllowModify, 102);
                break;
            //施工情况
            case R.id.tv_work_case:
                //施工情况
                WorkCaseActivity.show(this, mBinding.tvWorkCase.getText().toString(), getResultLastId(), 111, isAllowModify);
                break;
            //监理情况
            case R.id.tv_supervisor_case:
                // A procedure must be chosen first, because its id (and possibly its template)
                // decides which editor opens.
                if (TextUtils.isEmpty(workProcedureId)) {
                    BaseApp.showShortToast("请先选择旁站工序");
                    return;
                }
                //如果只有工序，没有自定义模版，默认只有一个文本框
                if (TextUtils.isEmpty(templateId)) {
                    SupervisionCaseActivity.show(this, mBinding.tvSupervisorCase.getText().toString(), workProcedureId, 112, isAllowModify);
                } else {
                    Log.e("template--->", "---" + answers);
                    // The template editor gets the current answers JSON, so earlier selections are
                    // shown again.
                    TemplateActivity.launch(this, answers, isAllowModify, templateId, 120);
                }
                break;
            //设备
            case R.id.tv_facility_use:
                AddDeviceInfoActivity.luanch(this, deviceList, isAllowModify, 108);
                break;

        }

        // Question editors receive the procedure id via getResultLastId, which also refreshes
        // workProcedureId as a side effect.
        switch (v.getId()) {
            //发现问题
            case R.id.tv_find_question:
                // getQuestionContent passes the text derived from the selected template options,
                // or null when there are no answers.
                FindQuestionActivity.show(this, mBinding.tvFindQuestion.getText().toString(), question_location, getResultLastId(), getQuestionContent(), isAllowModify);
                break;
            //处理问题
            case R.id.tv_dispose_question:
                DisposeQuestionActivity.show(this, mBinding.tvDisposeQuestion.getText().toString(), getResultLastId(), isAllowModify);
                break;
        }
    }

    /**
     * Takes the id of the last element of result when there is one, and stores it in
     * workProcedureId. Otherwise it returns the existing value, which may be null. Example: result
     * [A, B, C] yields C's id.
     */
    public String getResultLastId() {
        if (result != null && result.size() > 0) {
            workProcedureId = result.get(result.size() - 1).getId();
        }
        return workProcedureId;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwarded before the switch so photo-picker results reach the image layout whatever the
        // request code.
        if (mBinding.selectImageLayout != null) {
            mBinding.selectImageLayout.onActivityResult(requestCode, resultCode, data);
        }

        switch (requestCode) {
            //设备
            case 108:
                // The device picker answers with 202 and a JSON "datas" array. deviceList is
                // always cleared first, and both branches call setDevice, so an empty result
                // blanks the labels.
                if (resultCode == 202) {
                    String deviceStr = data.getStringExtra("datas");
                    Type token = new TypeToken<List<DeviceBean>>() {
                    }.getType();
                    List<DeviceBean> list = JsonTool.jsonToList(deviceStr, token);
                    deviceList.clear();
                    if (list != null && list.size() > 0) {
                        for (DeviceBean bean : list) {
                            deviceList.add(new PostDeviceBean(bean.getId(), bean.getCount(), bean.getName()));
                        }
                        setDevice();
                    } else {
                        setDevice();
                    }


                }
                break;
            case 101:
                //单位工程
                if (resultCode == 101) {
                    String unit = data.getStringExtra("datas");
                    // A TypeToken captures the generic List<UnitProjectBean> type, which
                    // Gson-style parsing needs because the generic type is erased at runtime.
                    Type token = new TypeToken<List<UnitProjectBean>>() {
                    }.getType();
                    List<UnitProjectBean> list = JsonTool.jsonToList(unit, token);
                    organizationList.clear();
                    if (list != null && list.size() > 0) {
                        for (UnitProjectBean bean : list) {
                            // Maps the picker's sub/item naming onto the post bean's
                            // division/subItem fields, both ids and names.
                            PostUnitEngineeringBean bean1 = new PostUnitEngineeringBean();
                            bean1.setUnitId(bean.getUnitId());
                            bean1.setDivisionId(bean.getSubId());
                            bean1.setSubItemId(bean.getItemId());

                            bean1.setUnitName(bean.getUnitName());
                            bean1.setDivisionName(bean.getSubName());
                            bean1.setSubItemName(bean.getItemName());
                            organizationList.add(bean1);
                        }
                        setUnitPtoject();
                    } else {
                        setUnitPtoject();
                        // Leaves the method early; nothing after the switch would run in any case.
                        return;
                    }
                }

                break;
            case 102:
                //参建单位
                if (resultCode == 101) {
                    // Participating units come back as a parcelable list rather than JSON.
                    ArrayList<WorkOrganizationBean.ArrayBean> lists = data.getParcelableArrayListExtra("datas");
                    workList.clear();
                    if (lists != null && lists.size() > 0) {

                        for (WorkOrganizationBean.ArrayBean bean : lists) {
                            workList.add(new PostConstructionBean(bean.getId(), bean.getName()));
                        }
                        setOrgainzation();
                    } else {
                        setOrgainzation();
                        return;
                    }

                }
                break;
            case 103:
                if (resultCode == 101) {
                    // 0 is the default when the extra is missing; in that case the label keeps its
                    // previous text.
                    mStartTime = data.getLongExtra("time", 0);
                    if (mStartTime != 0) {
                        mBinding.etStartTime.setText(StringUtil.formatTimeToString(mStartTime, "yyyy.MM.dd HH:mm"));
                    }
                }
                break;
            //日历
            case 104:
                if (resultCode == 101) {
                    mEndTime = data.getLongExtra("time", 0);
                    if (mEndTime != 0) {
                        mBinding.etEndTime.setText(StringUtil.formatTimeToString(mEndTime, "yyyy.MM.dd HH:mm"));
                    }
                }
                break;
            //工序
            case 105:
                // Procedure picker result (202). Sets the label to the leaf's content, refreshes
                // workProcedureId and takes the leaf's template id. getTemplateData then replaces
                // answers asynchronously, or clears it when there is no template.
                if (resultCode == 202) {
                    result = data.getParcelableArrayListExtra("datas");
                    if (result != null && result.size() > 0) {
                        mBinding.tvProcess.setText(result.get(result.size() - 1).getContent());
                        getResultLastId();
                        templateId = result.get(result.size() - 1).getTplId();
                        getTemplateData();
                    }
                }
                break;

            //交接人
            case 106:
                // Usernames are concatenated with no separator, so members "A" and "B" display as
                // "AB".
                if (resultCode == 200) {
                    members = data.getParcelableArrayListExtra("members");
                    if (members != null && members.size() > 0) {
                        String name = "";
                        for (int i = 0; i < members.size(); i++) {
                            name += members.get(i).username;
                        }
                        mBinding.etNextSide.setText(name);
                    }
                }
                break;

            //施工情况
            case 111:
                if (resultCode == 200) {
                    String content = data.getStringExtra("content");
                    if (content != null) {
                        mBinding.tvWorkCase.setText(content);
                    }

                }

                break;
            //监理情况
            case 112:
                if (resultCode == 200) {
                    String content = data.getStringExtra("content");
                    if (content != null) {
                        mBinding.tvSupervisorCase.setText(content);
                    }
                }
                break;
            //发现问题
            case 113:
                if (resultCode == 200) {
                    String content = data.getStringExtra("content");
                    // Overwritten even when the extra is absent, which makes it null in that case.
                    question_location = data.getStringExtra("question_location");
                    if (content != null) {
                        mBinding.tvFindQuestion.setText(content);
                    }
                    // If both question texts are now empty, the sheet switch is forced off; that
                    // change also passes through the switch listener.
                    if (!isCanOpenSheet()) {
                        mBinding.scSwitch.setChecked(false);
                    }
                }
                break;
            //处理问题
            case 114:
                if (resultCode == 200) {
                    String content = data.getStringExtra("content");
                    if (content != null) {
                        mBinding.tvDisposeQuestion.setText(content);
                    }
                    // Same rule as case 113: the sheet switch is turned off once no question text
                    // remains.
                    if (!isCanOpenSheet()) {
                        mBinding.scSwitch.setChecked(false);
                    }
                }
                break;
            case 120:
                //自定义模版
                if (resultCode == 120) {
                    // The edited template answers replace the stored JSON, and the found-question
                    // text is rebuilt from the selected options marked as union.
                    answers = data.getStringExtra("datas");
                    //如果有勾选自动填写到发现问题
                    mBinding.tvFindQuestion.setText(getQuestionContent());
                    Log.e("template---", "---" + answers + "---" + answers);
                }

                break;

        }

    }

    private void loadWeather() {
        // Results are appended without clearing, so each call adds another copy of the list.
        ProjectImp.getInstance().getWeather().subscribe(new BaseSubscriber<ApiResult<List<String>>>() {
            @Override
            public void onNext(ApiResult<List<String>> result) {
                if (result.data != null) {
                    mWeatherList.addAll(result.data);
                }

            }
        });
    }

    //选择施工天气
    private void showWeatherPopupWindow() {
        // With no weather options loaded yet, the tap is ignored.
        if (mWeatherList.size() == 0) {
            return;
        }
        if (mSwichStatusPopup == null) {
            mSwichStatusPopup = new ListPopup(mContext, mWeatherList, new ListPopup.OnItemClickListener() {
                @Override
                public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                    // position indexes mWeatherList, the same list given to the popup.
                    mWeatherStr = mWeatherList.get(position);
                    mBinding.etSelectWeather.setText(mWeatherStr);
                }
            });
            mSwichStatusPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });
        }
        mSwichStatusPopup.showPopupWindow(mBinding.etSelectWeather);
    }

    /**
     * True when either the found-question or the dispose-question text is non-empty; this gates
     * the sheet switch.
     */
    private boolean isCanOpenSheet() {
        return !TextUtils.isEmpty(mBinding.tvFindQuestion.getText().toString()) ||
                !TextUtils.isEmpty(mBinding.tvDisposeQuestion.getText().toString());
    }

    public void initViewData() {
        // setUnEdit runs first so isAllowModify is settled before any child editor can be opened.
        setUnEdit();
        //显示工序文案
        if (!TextUtils.isEmpty(bean.getTitles())) {
            ArrayList<CategoryBean> list = new ArrayList<>();
            CategoryBean bean1 = new CategoryBean();
            // The procedure title is stored as a dash-joined path; only the last segment is shown.
            // Example: "a-b-c" shows "c", and a title with no dash is shown whole.
            String[] split = bean.getTitles().split("-");
            bean1.setContent(split[split.length - 1]);

            bean1.setId(bean.getWorkProcedureId());
            list.add(bean1);
            result = list;
            mBinding.tvProcess.setText(result.get(result.size() - 1).getContent());
        }
        // templateId comes straight from the bean; no template fetch happens here, so answers
        // comes from the bean too.
        templateId = bean.getTplId();
        workProcedureId = bean.getWorkProcedureId();
        Log.e("", "templateId----" + templateId);

        //设备
        if (bean.getEquipmentRelations() != null) {
            // Device and unit-project lists come from the bean's equipment getters. Each setter
            // call afterwards refreshes the summary labels, even when nothing was added.
            deviceList.addAll(bean.getEquipmentRelations());
        }
        setDevice();
        //单位工程
        if (bean.getEquipmentReqs() != null) {
            organizationList.addAll(bean.getEquipmentReqs());
        }
        setUnitPtoject();

        //参建单位
        if (bean.getConstructionWorkRelationReqList() != null) {
            workList.addAll(bean.getConstructionWorkRelationReqList());
        }
        setOrgainzation();
        answers = bean.getAnswer();
        List<PicBean> pics = bean.getPictureArrs();
        if (pics != null) {
            ArrayList<Photo> photos = new ArrayList<>();
            for (int i = 0; i < pics.size(); i++) {
                Photo photo = new Photo();
                // Maps the stored picture's key, small-image URL and original URL onto the Photo
                // fields the image layout displays.
                photo.cosPath = pics.get(i).getFile_key();
                photo.url = pics.get(i).getFile_smail_url();
                photo.original_url = pics.get(i).getFile_original_url();
                photos.add(photo);
            }
            mBinding.selectImageLayout.setPhotos(photos);
        }

        if (!TextUtils.isEmpty(bean.getPosition())) {
            mBinding.etLocation.setText(bean.getPosition());
        }

        if (bean.getStartTime() != 0) {
            mStartTime = bean.getStartTime();
            mBinding.etStartTime.setText(StringUtil.formatTimeToString(mStartTime, "yyyy.MM.dd HH:mm"));
        }
        if (bean.getEndTime() != 0) {
            mEndTime = bean.getEndTime();
            mBinding.etEndTime.setText(StringUtil.formatTimeToString(mEndTime, "yyyy.MM.dd HH:mm"));
        }
        // An end type of 1 keeps the "next person" choice. Any other value checks the end button,
        // whose listener then sets radioStatus to 2 and hides the handover row.
        if (bean.getEndType() == 1) {
            radioStatus = bean.getEndType();
            //有下一步
            if (!TextUtils.isEmpty(bean.getHandoverId())) {
                // The handover is rebuilt as a single member from the stored id and name.
                members = new ArrayList<>();
                Member member = new Member();
                member.userId = bean.getHandoverId();
                member.username = bean.getHandoverName();
                mBinding.etNextSide.setText(bean.getHandoverName());
                members.add(member);
            }

        } else {
            mBinding.rbEndTime.setChecked(true);
        }

        //天气
        if (!TextUtils.isEmpty(bean.getWeather())) {
            mWeatherStr = bean.getWeather();
            mBinding.etSelectWeather.setText(mWeatherStr);
        }
        //施工情况
        if (!TextUtils.isEmpty(bean.getConstructionSituation())) {
            mBinding.tvWorkCase.setText(bean.getConstructionSituation());
        }

        //监理情况
        if (!TextUtils.isEmpty(bean.getSupervisorSituation())) {
            mBinding.tvSupervisorCase.setText(bean.getSupervisorSituation());
        }
        //找到问题
        if (!TextUtils.isEmpty(bean.getFoundIssue())) {
            mBinding.tvFindQuestion.setText(bean.getFoundIssue());
        }
        //处理问题
        if (!TextUtils.isEmpty(bean.getProcessIssue())) {
            mBinding.tvDisposeQuestion.setText(bean.getProcessIssue());
        }

        //位置
        question_location = bean.getFoundIssuePostion();
        //备注
        Log.e("slid--->", "-remark--" + bean.getRemark());
        if (!TextUtils.isEmpty(bean.getRemark())) {
            mBinding.etRemark.setText(bean.getRemark());
        }
    }

    //不可以编辑内容
    protected void setUnEdit() {

        // With no bean, or with an allow-modify value of 0, the form stays editable and
        // isAllowModify stays true.
        if (bean == null) return;
        if (bean.getAllowModify() == 0) {
            return;
        }
        // This line is only reached for a non-zero value, so isAllowModify becomes false here.
        isAllowModify = bean.getAllowModify() == 0;
        mBinding.etLocation.setEnabled(false);
        mBinding.etLocation.setHint("未填写");
        mBinding.etStartTime.setEnabled(false);
        mBinding.etStartTime.setHint("未填写");
        mBinding.etEndTime.setEnabled(false);
        mBinding.etEndTime.setHint("结束时间未填写");
        // The form is locked by disabling inputs with "not filled" hints and hiding the radio
        // group, the commit button, the sheet switch row and the image-editing controls.
        mBinding.radioGroup.setVisibility(View.GONE);
        mBinding.etNextSide.setEnabled(false);
        mBinding.etNextSide.setHint("交接人未填写");
        mBinding.etSelectWeather.setEnabled(false);
        mBinding.etSelectWeather.setHint("未填写");
        mBinding.btnCommit.setVisibility(View.GONE);

        mBinding.llSwitchSheet.setVisibility(View.GONE);
        mBinding.selectImageLayout.setHideLastItem(true);
        mBinding.selectImageLayout.setUnDelete();
        mBinding.selectImageLayout.isShowBottomHelper(false);
    }

    /**
     * Empty list blanks both labels. With more than one entry, the count label reads "等N个" (3
     * devices give "等3个"); the name label always shows the first device.
     */
    private void setDevice() {
        if (deviceList.size() == 0) {
            mBinding.tvFacilityUse.setText("");
            mBinding.tvFacilityNum.setText("");
            return;
        }
        if (deviceList != null && deviceList.size() > 1) {
            mBinding.tvFacilityNum.setText("等" + deviceList.size() + "个");
        } else {
            mBinding.tvFacilityNum.setText("");
        }
        mBinding.tvFacilityUse.setText(deviceList.get(0).getName());

    }

    /**
     * Same summary rule as setDevice, using the first unit project's unit name.
     */
    private void setUnitPtoject() {
        if (organizationList.size() == 0) {
            mBinding.tvProjectNum.setText("");
            mBinding.tvProjectName.setText("");
            return;
        }
        if (organizationList.size() > 1) {
            mBinding.tvProjectNum.setText("等" + organizationList.size() + "个");
        } else {
            mBinding.tvProjectNum.setText("");
        }
        mBinding.tvProjectName.setText(organizationList.get(0).getUnitName());
    }

    /**
     * Same summary rule, using the first participating unit's name.
     */
    private void setOrgainzation() {
        if (workList.size() == 0) {
            mBinding.tvOrganizationNum.setText("");
            mBinding.tvOrganization.setText("");
            return;
        }
        if (workList.size() > 1) {
            mBinding.tvOrganizationNum.setText("等" + workList.size() + "个");
        } else if (workList.size() == 1) {
            mBinding.tvOrganizationNum.setText("");
        }
        mBinding.tvOrganization.setText(workList.get(0).getConstructionName());

    }


    /**
     * Returns null when answers is empty. Otherwise it parses answers and, for topics of type 1 or
     * 2, adds one "title:option" line per option that is both selected and marked union. Example:
     * topic "Safety" with a selected union option "Rail" gives "Safety:Rail\n". The result is ""
     * when nothing matches.
     */
    private String getQuestionContent() {
        String qustionContent = null;
        if (TextUtils.isEmpty(answers)) {
            return null;
        }
        qustionContent = "";
        Type token = new TypeToken<List<TemplateBean.TopicsBean>>() {
        }.getType();
        List<TemplateBean.TopicsBean> list = JsonTool.jsonToList(answers, token);
        for (TemplateBean.TopicsBean bean : list) {
            if (bean.getType() != 1 && bean.getType() != 2) continue;
            for (TemplateBean.TopicsBean.OptionsBean optionsBean : bean.getOptions()) {
                if (optionsBean.isSelect && optionsBean.isIsUnion()) {
                    qustionContent += (bean.getTitle() + ":" + optionsBean.getContent() + "\n");
                }
            }
        }
        Log.e("qustionContent-->", "---" + qustionContent);
        return qustionContent;
    }

    /**
     * 获取自定义模版
     */
    private void getTemplateData() {
        // An empty id is normalized to null and answers is cleared, so the plain text editor is
        // used and no question text is derived.
        if (TextUtils.isEmpty(templateId)) {
            templateId = null;
            answers = "";
            return;
        }
        ProjectImp.getInstance()
                .getTemplate(templateId)
                .subscribe(new BaseSubscriber<ApiResult<TemplateBean>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Fetch failures only show the error message; answers keeps its previous
                        // value.
                        BaseApp.showShortToast(e.getMessage());

                    }

                    @Override
                    public void onNext(ApiResult<TemplateBean> result) {
                        super.onNext(result);
                        if (result.data != null) {
                            // Template topics are stored as JSON in answers; until this response
                            // arrives, answers still holds its earlier content.
                            answers = JsonTool.toJSON(result.data.getTopics());
                        }
                    }
                });

    }

}
