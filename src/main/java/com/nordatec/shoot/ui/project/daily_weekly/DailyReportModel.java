/*
 * Holds the working state of one daily report form and passes it between pick screens, the server
 * and a view callback. Loading a saved report fills inputData from a DailySubmitBean and pushes
 * display text through DailyReportCommonInterface. Results from pick screens arrive through
 * onActivityResult, and each result overwrites one section. Submitting takes two requests in a
 * fixed order: createOrUpdate validates the form and creates the report to get its id, then commit
 * sends every section under that id. On success it posts a refresh event and finishes the
 * activity. Every push to the view is skipped while the callback is null, so setCommonInterface
 * must be called before initData or a load for the screen to show anything.
 */
package com.nordatec.shoot.ui.project.daily_weekly;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.base.BaseModel;
import com.nordatec.shoot.bean.DailyCreateBean;
import com.nordatec.shoot.bean.DailyOtherResBean;
import com.nordatec.shoot.bean.DailySubmitBean;
import com.nordatec.shoot.bean.OrganizationProjectBean;
import com.nordatec.shoot.bean.UserBean;
import com.nordatec.shoot.bean.input_optimization.DailyReportInputOptimization;
import com.nordatec.shoot.bean.model.Member;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.project.base.BaseRecordFragment_v2;
import com.nordatec.shoot.utils.StringUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DailyReportModel extends BaseModel {
    /**
     * The hosting screen, used for the waiting dialog and for finish() after a load error or a
     * successful submit.
     */
    protected BaseDatabindingActivity act;
    /**
     * The view callback; it stays null until setCommonInterface is called, and each use below
     * checks for null first.
     */
    private DailyReportCommonInterface commonInterface;
    /**
     * 数据
     */
    protected DailyReportInputOptimization inputData;
    /**
     * 单位工程
     */
    protected String unitEngineeringId;
    /**
     * Set together with unitEngineeringId by a detail load or by the unit-engineering pick result;
     * only the id is checked before submit.
     */
    protected String unitEngineeringName;

    /**
     * Creates the three lists up front so that the add calls in initData and the detail load never
     * meet a null list; riskControl stays null until it is picked or loaded.
     */
    public DailyReportModel(BaseDatabindingActivity act) {
        this.act = act;
        inputData = new DailyReportInputOptimization();
        inputData.constructionSituation = new ArrayList<>();
        inputData.recorder = new ArrayList<>();
        inputData.otherList = new ArrayList<>();
    }

    /**
     * Prepares a new form: the date becomes the current time in milliseconds, and the current user
     * is added as the default recorder.
     */
    public void initData() {
        inputData.date = Calendar.getInstance().getTimeInMillis();
        //默认填写人是自己
        Member member = new Member();
        member.userId = UserManager.getInstance().getUserId();
        member.username = UserManager.getInstance().getUserName();
        inputData.recorder.add(member);
        if (commonInterface != null) {
            // The pattern gives a four-digit year, then a two-digit month and day, joined by dots.
            String endDateStr = StringUtil.formatTimeToString(inputData.date, "yyyy.MM.dd");
            commonInterface.setDate(endDateStr);
            commonInterface.setRecorder(getMember(inputData.recorder));
        }
    }

    /**
     * 获取详情数据
     */
    public void getDetailData(String reportId) {
        //显示等待对话框
        act.getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
        // The waiting dialog shown just above cannot be cancelled, so both onError and onNext must
        // dismiss it.
        ProjectImp.getInstance().dailyDetail(reportId)
                .subscribe(new BaseSubscriber<ApiResult<DailySubmitBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        // A failed load leaves nothing to display, so the dialog is dismissed and
                        // the screen closes.
                        super.onError(e);
                        act.getDialogHelper().getProgressWaitingDialog()
                                .dismiss();
                        act.finish();
                    }

                    @Override
                    public void onNext(ApiResult<DailySubmitBean> baseResponse) {
                        super.onNext(baseResponse);
                        // Marks the model as not modifiable once a saved report has been loaded.
                        isAllowModify = false;
                        DailySubmitBean detailData = baseResponse.data;
                        // If the response has no data or no view is attached, nothing is copied
                        // into inputData, but the dialog is still dismissed below.
                        if (detailData != null && commonInterface != null) {
                            unitEngineeringId = detailData.getUnitEngineeringId();
                            unitEngineeringName = detailData.getUnitEngineeringName();
                            commonInterface.setUnitEngineeringName(unitEngineeringName);
                            //type
                            inputData.dailyType = detailData.getType();
                            commonInterface.setDailyType(inputData.dailyType);
                            //日报日期
                            inputData.date = detailData.getDatetime();
                            // A date of 0 counts as missing, and the date text on screen is left
                            // as it was.
                            if (inputData.date != 0) {
                                String dateStr = StringUtil.formatTimeToString(inputData.date, "yyyy.MM.dd");
                                commonInterface.setDate(dateStr);
                            }
                            UserBean user = detailData.getUser();
                            //填报人
                            if (user != null) {
                                // Only the username is copied; this Member gets no userId.
                                Member member = new Member();
                                member.username = user.getUserName();
                                inputData.recorder.add(member);
                                commonInterface.setRecorder(getMember(inputData.recorder));
                            }
                            //工程施工情况
                            List<DailySubmitBean.SituationsBean> situations = detailData.getSituations();
                            if (situations != null) {
                                for (DailySubmitBean.SituationsBean bean : situations) {
                                    DailyReportInputOptimization.ConstructionSituation situation = new DailyReportInputOptimization.ConstructionSituation();
                                    situation.constructionSituation = bean.getDescription();
                                    // The numeric fields are stored as text to match the form's
                                    // string fields, so a total of 120 becomes "120"; commit later
                                    // parses them back through getIntStr.
                                    situation.totalEngineering = String.valueOf(bean.getTotal());
                                    situation.currentCompleted = String.valueOf(bean.getCurr());
                                    situation.cumulativeCompleted = String.valueOf(bean.getFinished());
                                    situation.workType = bean.getCategory();
                                    situation.peopleCount = String.valueOf(bean.getPeopleNum());
                                    situation.mechanical = bean.getMachine();
                                    situation.mechanicalQuantity = String.valueOf(bean.getMachineNum());
                                    // An isLate value of 1 maps to true, and any other value maps
                                    // to false.
                                    situation.isHysteresis = bean.getIsLate() == 1;
                                    situation.hysteresisReasons = bean.getLateReason();
                                    situation.takeMeasures = bean.getLateMeasures();
                                    inputData.constructionSituation.add(situation);
                                }
                                // The "已填写" label is set only when at least one situation was
                                // loaded; otherwise the label is not touched.
                                if ((inputData.constructionSituation != null) && (inputData.constructionSituation.size() > 0)) {
                                    commonInterface.setConstructionSituation("已填写");
                                }
                            }
                            //施工安全情况
                            inputData.safeSituation = detailData.getSafety();
                            commonInterface.setSafeSituation(inputData.safeSituation);
                            //风险
                            List<DailySubmitBean.RisksBean> risks = detailData.getRisks();
                            // Only the first risk entry is read and any later entries are ignored,
                            // which matches commit, because commit sends at most one risk.
                            if ((risks != null) && (risks.size() > 0)) {
                                inputData.riskControl = new DailyReportInputOptimization.RiskControl();
                                DailySubmitBean.RisksBean risksBean = risks.get(0);
                                inputData.riskControl.isSafe = risksBean.getIsControllable() == 1;
                                inputData.riskControl.problemDes = risksBean.getDescription();
                                if (inputData.riskControl != null) {
                                    commonInterface.setRiskControl("已填写");
                                } else {
                                    commonInterface.setRiskControl("");
                                }
                            }
                            //相关检查
                            inputData.relatedInspections = detailData.getRelative();
                            commonInterface.setRelatedInspections(inputData.relatedInspections);
                            // Bills and meetings go into the same otherList, bills first, and the
                            // view receives the combined list in setOtherData.
                            List<DailyOtherResBean> otherBills = detailData.getOtherBills();
                            if (otherBills != null) {
                                //处理联系单
                                initBillingData(otherBills);
                            }
                            List<DailyOtherResBean> otherMeetings = detailData.getOtherMeetings();
                            if (otherMeetings != null) {
                                //处理会议
                                initMeetingData(otherMeetings);
                            }
                            commonInterface.setOtherData(inputData.otherList);
                            commonInterface.loadFinish();
                        }
                        // Runs whether or not data was copied, so the dialog closes on every
                        // successful response.
                        act.getDialogHelper().getProgressWaitingDialog()
                                .dismiss();
                    }
                });
    }

    //处理联系单
    private void initBillingData(List<DailyOtherResBean> otherBills) {
        // Labels each bill by its type: 1 to 4 pick one of four names, and any other type leaves
        // typeName at the default for Other. The label matters later, because commit sends
        // relation type 2 only for the meeting label and type 1 for everything else.
        for (DailyOtherResBean bean : otherBills) {
            DailyReportInputOptimization.Other other = new DailyReportInputOptimization.Other();
            other.id = bean.getId();
            switch (bean.getType()) {
                case 1:
                    other.typeName = "联系单";
                    break;
                case 2:
                    other.typeName = "工程师通知单";
                    break;
                case 3:
                    other.typeName = "整改通知单";
                    break;
                case 4:
                    other.typeName = "暂停令";
                    break;
                default:
                    break;
            }
            // The shown content is a fixed prefix followed by the order number.
            other.content = "联系单编号：" + bean.getOrderNo();
            other.pictureUrl = bean.getPictureUrl();
            other.avatar = bean.getAvatar();
            other.creatorName = bean.getUsername();
            other.createdAt = StringUtil.formatTimeToString(bean.getCreatedTime(), "yyyy-MM-dd");
            inputData.otherList.add(other);
        }
    }

    //处理会议
    private void initMeetingData(List<DailyOtherResBean> otherMeetings) {
        // Meetings get the label "会议及协调", which commit maps to relation type 2; their content is
        // the meeting name, and no picture URL is copied.
        for (DailyOtherResBean bean : otherMeetings) {
            DailyReportInputOptimization.Other other = new DailyReportInputOptimization.Other();
            other.id = bean.getId();
            other.typeName = "会议及协调";
            other.content = bean.getMeetingName();
            other.avatar = bean.getAvatar();
            other.creatorName = bean.getUsername();
            other.createdAt = StringUtil.formatTimeToString(bean.getCreatedTime(), "yyyy-MM-dd");
            inputData.otherList.add(other);
        }
    }

    /**
     * Routes each pick-screen result by request code. Requests 257, 359, 355, 357 and 358 need
     * RESULT_OK, while the date pick (request 259) comes back with result code 101; any other code
     * is ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            //单位工程
            if (requestCode == 257) {
                setUnitEngineering(data);
            }
            //填写人
            else if (requestCode == 359) {
                recorder(data);
            }
            //工程施工情况
            else if (requestCode == 355) {
                setConstructionSituation(data);
            }
            //风险控制
            else if (requestCode == 357) {
                setRiskControl(data);
            }
            //联系单/会议及协调
            else if (requestCode == 358) {
                setOther(data);
            }
        } else if (resultCode == 101) {//日期
            if (requestCode == 259) {
                setTime(data);
            }
        }
    }

    /**
     * 单位工程
     */
    private void setUnitEngineering(Intent data) {
        OrganizationProjectBean.Data unitEngineering = data.getParcelableExtra("datas");
        unitEngineeringId = unitEngineering.getId();
        unitEngineeringName = unitEngineering.getName();
        if (commonInterface != null) {
            commonInterface.setUnitEngineeringName(unitEngineeringName);
        }
    }

    private void setTime(Intent data) {
        // A missing "time" extra yields 0, which is stored in inputData.date but not shown, so the
        // date text keeps its old value.
        inputData.date = data.getLongExtra("time", 0);
        if (inputData.date != 0 && commonInterface != null) {
            String startDateStr = StringUtil.formatTimeToString(inputData.date, "yyyy.MM.dd");
            commonInterface.setDate(startDateStr);
        }
    }

    /**
     * 填写人
     */
    private void recorder(Intent data) {
        // Replaces the whole recorder list with the members that were picked, rather than adding
        // to it.
        inputData.recorder = data.getParcelableArrayListExtra("ChooseMemberData");
        if (commonInterface == null) {
            return;
        }
        commonInterface.setRecorder(getMember(inputData.recorder));
    }

    /**
     * 工程施工情况
     */
    private void setConstructionSituation(Intent data) {
        // Replaces the whole list; an empty or null result clears the label to "".
        inputData.constructionSituation = data.getParcelableArrayListExtra("ConstructionSituationData");
        if (commonInterface != null) {
            if ((inputData.constructionSituation != null) && (inputData.constructionSituation.size() > 0)) {
                commonInterface.setConstructionSituation("已填写");
            } else {
                commonInterface.setConstructionSituation("");
            }
        }
    }

    /**
     * 风险控制
     */
    private void setRiskControl(Intent data) {
        // A null result clears the label, and commit then sends an empty risk list.
        inputData.riskControl = data.getParcelableExtra("RiskControlData");
        if (commonInterface != null) {
            if (inputData.riskControl != null) {
                commonInterface.setRiskControl("已填写");
            } else {
                commonInterface.setRiskControl("");
            }
        }
    }

    /**
     * 联系单/会议及协调
     */
    private void setOther(Intent data) {
        ArrayList<DailyReportInputOptimization.Other> arrayList = data.getParcelableArrayListExtra("RecordData");
        // An empty or missing result keeps the current items unchanged.
        if (arrayList != null && arrayList.size() > 0) {
            // Clearing and refilling keeps the same list instance, so anyone holding the list from
            // getOtherList still sees the update.
            inputData.otherList.clear();
            inputData.otherList.addAll(arrayList);
            if (commonInterface != null) {
                commonInterface.setOtherData(inputData.otherList);
            }
        }
    }

    /**
     * 点击确认
     */
    public void createOrUpdate() {
        //1.单位工程
        if (TextUtils.isEmpty(unitEngineeringId)) {
            // Checks run in order, unit engineering first and then type; the first failure shows a
            // toast and returns before any dialog or request.
            BaseApp.showShortToast("单位工程 不能为空");
            return;
        }

        //2.日报类型
        if (inputData.dailyType == 0) {
            BaseApp.showShortToast("日报类型 不能为空");
            return;
        }
        // From here on the submit dialog stays up until a failure path hides it or commit's
        // success hides it.
        showSubmitProgressDialog(act);
        DailyCreateBean dailyCreateBean = new DailyCreateBean();
        dailyCreateBean.setUnitEngineeringId(unitEngineeringId);
        dailyCreateBean.setType(inputData.dailyType);
        // inputData.date is in milliseconds and the request takes seconds, so for example
        // 1,700,000,000,000 ms becomes 1,700,000,000.
        long createTime = TimeUtil.getZeroClockTimestamp((inputData.date)) / 1000;
        dailyCreateBean.setDatetime(createTime);
        dailyCreateBean.setProjectId(UserManager.getInstance().getCurrentProjectId());
        // The response data is the new report's id as a string, and commit needs it to attach the
        // sections.
        ProjectImp.getInstance().dailyCreate(dailyCreateBean)
                .subscribe(new BaseSubscriber<ApiResult<String>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideSubmitProgressDialog();
                    }

                    @Override
                    public void onNext(ApiResult<String> baseResponse) {
                        super.onNext(baseResponse);
                        String reportId = baseResponse.data;
                        // A non-empty id continues to commit with the dialog still showing; an
                        // empty id ends the flow and hides the dialog.
                        if (!TextUtils.isEmpty(reportId)) {
                            commit(reportId);
                        } else {
                            hideSubmitProgressDialog();
                        }
                    }
                });
    }

    /**
     * 提交
     */
    public void commit(String reportId) {
        // Builds the full submission for a report id. This runs only after createOrUpdate
        // succeeds, unless a caller passes an existing id.
        DailySubmitBean submitBean = new DailySubmitBean();
        submitBean.setProjectId(UserManager.getInstance().getCurrentProjectId());
        submitBean.setReportId(reportId);
        //工程施工情况
        ArrayList<DailySubmitBean.SituationsBean> situations = new ArrayList<>();
        if (inputData.constructionSituation != null) {
            for (DailyReportInputOptimization.ConstructionSituation situation : inputData.constructionSituation) {
                DailySubmitBean.SituationsBean bean = new DailySubmitBean.SituationsBean();
                bean.setDescription(situation.constructionSituation);
                // getIntStr turns empty text into "0", so "" is sent as 0 and "35" as 35; any
                // other text that is not a whole number makes parseInt throw
                // NumberFormatException.
                bean.setTotal(Integer.parseInt(getIntStr(situation.totalEngineering)));
                bean.setCurr(Integer.parseInt(getIntStr(situation.currentCompleted)));
                bean.setFinished(Integer.parseInt(getIntStr(situation.cumulativeCompleted)));
                bean.setCategory(situation.workType);
                bean.setPeopleNum(Integer.parseInt(getIntStr(situation.peopleCount)));
                bean.setMachine(situation.mechanical);
                bean.setMachineNum(Integer.parseInt(getIntStr(situation.mechanicalQuantity)));
                // Booleans go out as 1 or 0, mirroring how the detail load reads isLate.
                bean.setIsLate(situation.isHysteresis ? 1 : 0);
                bean.setLateReason(situation.hysteresisReasons);
                bean.setLateMeasures(situation.takeMeasures);
                situations.add(bean);
            }
        }
        submitBean.setSituations(situations);
        //施工安全情况
        submitBean.setSafety(inputData.safeSituation);
        //风险控制
        ArrayList<DailySubmitBean.RisksBean> risks = new ArrayList<>();
        if (inputData.riskControl != null) {
            DailySubmitBean.RisksBean risksBean = new DailySubmitBean.RisksBean();
            risksBean.setReportId(reportId);
            risksBean.setIsControllable(inputData.riskControl.isSafe ? 1 : 0);
            risksBean.setDescription(inputData.riskControl.problemDes);
            risks.add(risksBean);
        }
        submitBean.setRisks(risks);
        //相关检查
        submitBean.setRelative(inputData.relatedInspections);
        //联系单/会议及协调
        ArrayList<DailySubmitBean.OthersBean> others = new ArrayList<>();
        if (inputData.otherList != null) {
            for (DailyReportInputOptimization.Other o : inputData.otherList) {
                DailySubmitBean.OthersBean bean = new DailySubmitBean.OthersBean();
                bean.setRelationId(o.id);
                if (o.typeName.equals("会议及协调")) {
                    bean.setRelationType(2);
                } else {
                    bean.setRelationType(1);
                }
                others.add(bean);
            }
        }
        submitBean.setOthers(others);
        ProjectImp.getInstance().dailySubmit(submitBean)
                .subscribe(new BaseSubscriber<ApiResult<Object>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideSubmitProgressDialog();
                    }

                    @Override
                    public void onNext(ApiResult<Object> baseResponse) {
                        super.onNext(baseResponse);
                        // On success the dialog closes and a toast shows, then a refresh event
                        // lets record lists reload, and the screen finishes.
                        hideSubmitProgressDialog();
                        BaseApp.showShortToast("创建成功");
                        EventBus.getDefault().post(new BaseRecordFragment_v2.RefreshMessageEvent(true));
                        act.finish();
                    }
                });
    }

    /**
     * 空字符串按 "0" 处理
     */
    public String getIntStr(String str) {
        // TextUtils.isEmpty is true for both null and "", so either one comes back as "0"; any
        // other text is returned as it is.
        if (TextUtils.isEmpty(str)) {
            return "0";
        } else {
            return str;
        }
    }

    public void setCommonInterface(DailyReportCommonInterface commonInterface) {
        this.commonInterface = commonInterface;
    }

    /**
     * Receives display values only. Sections edited on other screens are shown as "已填写" or ""
     * rather than their content.
     */
    public interface DailyReportCommonInterface {
        void loadFinish();

        void setUnitEngineeringName(String unitEngineeringName);

        void setDailyType(int dailyType);

        void setDate(String endDateStr);

        void setRecorder(String recorderStr);

        void setConstructionSituation(String constructionSituation);

        void setSafeSituation(String safeSituation);

        void setRiskControl(String riskControlStr);

        void setRelatedInspections(String inspections);

        void setOtherData(ArrayList<DailyReportInputOptimization.Other> other);
    }

    /**
     * Submit is blocked while this is empty.
     */
    public String getUnitEngineeringId() {
        return unitEngineeringId;
    }

    public void setDailyType(int dailyType) {
        inputData.dailyType = dailyType;
    }

    /**
     * Returns the live list rather than a copy, so changes made by callers affect what is
     * submitted.
     */
    public ArrayList<Member> getRecorder() {
        return inputData.recorder;
    }

    public void setSafeSituation(String safeSituation) {
        inputData.safeSituation = safeSituation;
    }

    public void setRelatedInspections(String relatedInspections) {
        inputData.relatedInspections = relatedInspections;
    }

    /**
     * Also the live list; the setter below replaces it outright.
     */
    public ArrayList<DailyReportInputOptimization.ConstructionSituation> getConstructionSituation() {
        return inputData.constructionSituation;
    }

    public void setConstructionSituation(ArrayList<DailyReportInputOptimization.ConstructionSituation> constructionSituation) {
        inputData.constructionSituation = constructionSituation;
    }

    public DailyReportInputOptimization.RiskControl getRiskControl() {
        return inputData.riskControl;
    }

    public void setRiskControl(DailyReportInputOptimization.RiskControl riskControl) {
        inputData.riskControl = riskControl;
    }

    /**
     * The same instance that setOther refills in place.
     */
    public ArrayList<DailyReportInputOptimization.Other> getOtherList() {
        return inputData.otherList;
    }
}
