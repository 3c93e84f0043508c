/*
 * Backs the weekly report screen. It keeps the form's state in a WeeklyReportInputOptimization,
 * fills that state from picker results or from a loaded report, and turns it into server requests.
 * Changes reach the screen through the WeeklyReportCommonInterface passed to setCommonInterface,
 * and view updates are skipped while that listener is null. Picker screens return through
 * onActivityResult, which sends each request code to a method that stores the returned extra and
 * updates that section's status. Submitting runs createOrUpdate, which gets a report id from
 * weeklyCreate and then passes it to commit, which sends every section through weeklySubmit.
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
import com.nordatec.shoot.bean.OrganizationProjectBean;
import com.nordatec.shoot.bean.PicBean;
import com.nordatec.shoot.bean.QuestionRecordBean;
import com.nordatec.shoot.bean.UserBean;
import com.nordatec.shoot.bean.WeeklyCreateBean;
import com.nordatec.shoot.bean.WeeklyResBean;
import com.nordatec.shoot.bean.WeeklySubmitBean;
import com.nordatec.shoot.bean.input_optimization.WeeklyReportInputOptimization;
import com.nordatec.shoot.bean.model.Member;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.project.base.BaseRecordFragment_v2;
import com.nordatec.shoot.ui.project.relation_sheet.act.ContactOrderActivity;
import com.nordatec.shoot.ui.project.relation_sheet.adapter.ChooseRelatedIssuesEntity;
import com.nordatec.shoot.utils.StringUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Form model whose state is shared with subclasses through the protected fields. The activity
 * given to the constructor supplies the dialogs and is finished when a load fails or a submit
 * succeeds.
 */
public class WeeklyReportModel extends BaseModel {

    /**
     * Display name of the chosen unit engineering. It is set by setUnitEngineering and by
     * getDetailData from the loaded report.
     */
    protected String unitEngineeringName;
    /**
     * Id sent to weeklyCreate; createOrUpdate refuses to submit while it is null or empty. In this
     * class it is assigned in setUnitEngineering, while getDetailData assigns only the name.
     */
    protected String unitEngineeringId;
    /**
     * Host screen. It provides the dialog helper for the loading dialog and the context for the
     * submit dialog and for opening ContactOrderActivity, and it is finished after a failed load
     * or a successful submit.
     */
    protected BaseDatabindingActivity act;
    /**
     * Working copy of every form section. recorder, constructionSituation and
     * problemsRectificationSituationList are created in the constructor. riskSourceControl,
     * keyNodeAcceptance, specialEquipmentUsage and externalUnits stay null until a picker or
     * getDetailData sets them, which is why commit and the status checks test them for null.
     */
    protected WeeklyReportInputOptimization inputData;
    /**
     * Screen callbacks. This is null until setCommonInterface is called, and every method guards
     * its view calls on it.
     */
    private WeeklyReportCommonInterface commonInterface;

    /**
     * Creates only the three lists that other methods add to or clear without a null check first.
     */
    public WeeklyReportModel(BaseDatabindingActivity act) {
        this.act = act;
        inputData = new WeeklyReportInputOptimization();
        inputData.recorder = new ArrayList<>();
        inputData.constructionSituation = new ArrayList<>();
        inputData.problemsRectificationSituationList = new ArrayList<>();
    }

    /**
     * Seeds a new report with the current time as its date and the current user as recorder. Each
     * call appends another Member, so calling it twice leaves two recorder entries.
     */
    public void initData() {

        inputData.date = Calendar.getInstance().getTimeInMillis();
        Member member = new Member();
        // This member carries both user id and name, unlike the name-only member that
        // getDetailData builds from a loaded report.
        member.userId = UserManager.getInstance().getUserId();
        member.username = UserManager.getInstance().getUserName();
        inputData.recorder.add(member);
        if (commonInterface != null) {
            // Uses the same yyyy.MM.dd pattern as setTime and getDetailData, so the date label is
            // formatted the same way however the date was set.
            String dateStr = StringUtil.formatTimeToString(inputData.date, "yyyy.MM.dd");
            commonInterface.setDate(dateStr);
            // getMember turns the recorder list into the single string that the view's setRecorder
            // takes.
            commonInterface.setRecorder(getMember(inputData.recorder));
        }
    }

    /**
     * Loads an existing report by id, copies each returned section into inputData and pushes one
     * status per section to the view. The waiting dialog cannot be cancelled and is dismissed on
     * both success and error.
     */
    public void getDetailData(String reportId) {

        act.getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
        ProjectImp.getInstance().weeklyDetail(reportId).subscribe(new BaseSubscriber<ApiResult<WeeklyResBean>>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                act.getDialogHelper().getProgressWaitingDialog().dismiss();
                // On error the activity is closed, so a failed load does not leave an empty or
                // half-filled form open.
                act.finish();
            }

            @Override
            public void onNext(ApiResult<WeeklyResBean> apiResult) {
                super.onNext(apiResult);
                WeeklyResBean dailyReportResBean = apiResult.data;
                // The loaded report is marked not modifiable. This happens before any data check,
                // so it applies even when the response carries no data.
                isAllowModify = false;
                // With no data or no view attached, every section is skipped and only loadFinish()
                // (when a view is attached) and the dialog dismissal below run.
                if (dailyReportResBean != null && commonInterface != null) {

                    unitEngineeringName = dailyReportResBean.getUnitEngineeringName();
                    commonInterface.setUnitEngineeringName(unitEngineeringName);

                    // A zero datetime is stored but leaves the date label as it was.
                    inputData.date = dailyReportResBean.getDatetime();
                    if (inputData.date != 0) {
                        String dateStr = StringUtil.formatTimeToString(inputData.date, "yyyy.MM.dd");
                        commonInterface.setDate(dateStr);
                    }

                    // The recorder list is replaced by one name-only Member. With no user in the
                    // response, any recorders already held remain.
                    UserBean user = dailyReportResBean.getUser();
                    if (user != null) {
                        inputData.recorder.clear();
                        Member member = new Member();
                        member.username = user.getUserName();
                        inputData.recorder.add(member);
                        commonInterface.setRecorder(getMember(inputData.recorder));
                    }

                    // Rows are appended to whatever constructionSituation already holds rather
                    // than replacing it.
                    List<WeeklyResBean.SituationsBean> situations = dailyReportResBean.getSituations();
                    if (situations != null && situations.size() > 0) {
                        for (WeeklyResBean.SituationsBean situationsBean : situations) {
                            WeeklyReportInputOptimization.ConstructionSituation constructionSituation = new WeeklyReportInputOptimization.ConstructionSituation();
                            constructionSituation.divisionEngineeringId = situationsBean.getSubProjectId();
                            constructionSituation.divisionEngineering = situationsBean.getSubProjectName();
                            constructionSituation.totalEngineering = situationsBean.getTotal();
                            constructionSituation.cumulativeCompleted = situationsBean.getFinished();
                            constructionSituation.weekCompleted = situationsBean.getCurr();
                            // The previous total is derived here. For example, finished 80 with
                            // curr 15 gives lastCompleted 65. commit does not send this field
                            // back.
                            constructionSituation.lastCompleted = situationsBean.getFinished() - situationsBean.getCurr();
                            inputData.constructionSituation.add(constructionSituation);
                        }
                    }

                    // The status reflects the list after the loop, so rows already held count as
                    // filled even when the server returned none.
                    if (inputData.constructionSituation != null && inputData.constructionSituation.size() > 0) {
                        commonInterface.setConstructionSituation("已填写");
                    } else {
                        commonInterface.setConstructionSituation("未填写");
                    }

                    List<WeeklyResBean.RiskSourceControlBean> risks = dailyReportResBean.getRisks();
                    if (risks != null && risks.size() > 0) {
                        inputData.riskSourceControl = new WeeklyReportInputOptimization.RiskSourceControl();
                        // The two report-level flags are read from the first risk row only. commit
                        // writes them back onto every row, so after a round trip they are the same
                        // on all rows.
                        inputData.riskSourceControl.isUploaded = risks.get(0).getIsConfessUpload() == 1;
                        inputData.riskSourceControl.isFinish = risks.get(0).getIsTaskUpload() == 1;

                        inputData.riskSourceControl.riskSourceList = new ArrayList<>();
                        for (WeeklyResBean.RiskSourceControlBean item : risks) {
                            WeeklyReportInputOptimization.RiskSourceControl.RiskSource riskSource = new WeeklyReportInputOptimization.RiskSourceControl.RiskSource();
                            riskSource.riskSource = item.getSource();
                            riskSource.isUploaded = item.getIsMeasuresUpload() == 1;
                            riskSource.riskSourceLevel = item.getLevel();
                            // Counts become strings. supervisorInspectionsCount takes
                            // getSpecifiedCount and peopleInspectionsCount takes
                            // getSupervisorCount, and commit maps them back with the same pairs,
                            // so the values survive a load followed by a resubmit.
                            riskSource.directorInspectionsCount = String.valueOf(item.getDirectorCount());
                            riskSource.supervisorInspectionsCount = String.valueOf(item.getSpecifiedCount());
                            riskSource.peopleInspectionsCount = String.valueOf(item.getSupervisorCount());
                            inputData.riskSourceControl.riskSourceList.add(riskSource);
                        }
                    }
                    if (inputData.riskSourceControl != null && inputData.riskSourceControl.riskSourceList != null && inputData.riskSourceControl.riskSourceList.size() > 0) {
                        commonInterface.setRiskSourceControl("已填写");
                    } else {
                        commonInterface.setRiskSourceControl("未填写");
                    }

                    // Overall acceptance flag, where only 1 means true. It goes to the boolean
                    // overload of setKeyNodesAcceptance, separate from the status string for the
                    // node list below.
                    inputData.isKeyNodeAcceptanceFinish = dailyReportResBean.getAcceptance()==1;

                    commonInterface.setKeyNodesAcceptance(inputData.isKeyNodeAcceptanceFinish);

                    List<WeeklyResBean.KeyNodesBean> keyNodes = dailyReportResBean.getKeyNodes();
                    if (keyNodes != null && keyNodes.size() > 0) {
                        // A fresh list replaces any earlier key nodes, unlike the construction
                        // rows above.
                        inputData.keyNodeAcceptance = new ArrayList<>();
                        for (WeeklyResBean.KeyNodesBean keyNode : keyNodes) {
                            WeeklyReportInputOptimization.KeyNodeAcceptance keyNodeAcceptance = new WeeklyReportInputOptimization.KeyNodeAcceptance();
                            keyNodeAcceptance.keyNodeId = keyNode.getSubProjectId();
                            keyNodeAcceptance.keyNode = keyNode.getSubProjectName();
                            keyNodeAcceptance.isProjectAcceptanceFinish = keyNode.getProjectAccept() == 1;
                            keyNodeAcceptance.isCompanyAcceptanceFinish = keyNode.getCompanyAccept() == 1;
                            keyNodeAcceptance.isStarted = keyNode.getStartState() == 1;
                            inputData.keyNodeAcceptance.add(keyNodeAcceptance);
                        }
                    }

                    if (inputData.keyNodeAcceptance != null && inputData.keyNodeAcceptance.size() > 0) {
                        commonInterface.setKeyNodesAcceptance("已填写");
                    } else {
                        commonInterface.setKeyNodesAcceptance("未填写");
                    }

                    List<WeeklyResBean.MachinesBean> machines = dailyReportResBean.getMachines();
                    // Machines are split by type. Type 1 becomes a new-arrival entry with an entry
                    // time and two 1/0 flags. Type 2 becomes an in-use entry with maintenance,
                    // security and install text. Any other type is dropped. commit writes the type
                    // back as 1 or 2 based on which list an entry sits in.
                    if (machines != null && machines.size() > 0) {
                        inputData.specialEquipmentUsage = new WeeklyReportInputOptimization.SpecialEquipmentUsage();
                        inputData.specialEquipmentUsage.newArrivalEquipmentList = new ArrayList<>();
                        inputData.specialEquipmentUsage.usingEquipmentList = new ArrayList<>();
                        for (WeeklyResBean.MachinesBean machine : machines) {
                            int type = machine.getType();
                            if (type == 1) {
                                WeeklyReportInputOptimization.SpecialEquipmentUsage.NewArrivalEquipment newArrivalEquipment = new WeeklyReportInputOptimization.SpecialEquipmentUsage.NewArrivalEquipment();
                                newArrivalEquipment.equipment = machine.getName();
                                newArrivalEquipment.entryTime = machine.getEnterTime();
                                newArrivalEquipment.isInOutAcceptanceFinish = machine.getIsAccept() == 1;
                                newArrivalEquipment.isFulfillProcedures = machine.getIsFulfil() == 1;
                                inputData.specialEquipmentUsage.newArrivalEquipmentList.add(newArrivalEquipment);
                            } else if (type == 2) {
                                WeeklyReportInputOptimization.SpecialEquipmentUsage.UsingEquipment usingEquipment = new WeeklyReportInputOptimization.SpecialEquipmentUsage.UsingEquipment();
                                usingEquipment.equipment = machine.getName();
                                usingEquipment.maintenanceSituation = machine.getMaintenance();
                                usingEquipment.securityCheck = machine.getSecurity();
                                usingEquipment.installUninstallSituation = machine.getInstall();
                                inputData.specialEquipmentUsage.usingEquipmentList.add(usingEquipment);
                            }

                        }
                    }
                    // The section counts as filled if either equipment list has entries. A
                    // machines array holding only unknown types leaves both lists empty, so the
                    // status is unfilled.
                    if (inputData.specialEquipmentUsage != null && (inputData.specialEquipmentUsage.newArrivalEquipmentList != null && inputData.specialEquipmentUsage.newArrivalEquipmentList.size() > 0
                            || inputData.specialEquipmentUsage.usingEquipmentList != null && inputData.specialEquipmentUsage.usingEquipmentList.size() > 0)) {
                        commonInterface.setSpecialEquipmentUsage("已填写");
                    } else {
                        commonInterface.setSpecialEquipmentUsage("未填写");
                    }

                    List<WeeklyResBean.ExternalBean> external = dailyReportResBean.getExternal();
                    if (external != null && external.size() > 0) {
                        // A fresh list replaces any earlier entries; each visit's time, visitor,
                        // description and effect are copied across unchanged.
                        inputData.externalUnits = new ArrayList<>();
                        for (WeeklyResBean.ExternalBean externalBean : external) {
                            WeeklyReportInputOptimization.ExternalUnits externalUnits = new WeeklyReportInputOptimization.ExternalUnits();
                            externalUnits.occurrenceTime = externalBean.getTime();
                            externalUnits.visitors = externalBean.getVisitor();
                            externalUnits.relatedDesc = externalBean.getDesription();
                            externalUnits.eventImpact = externalBean.getEffect();
                            inputData.externalUnits.add(externalUnits);
                        }
                    }
                    if (inputData.externalUnits != null && inputData.externalUnits.size() > 0) {
                        commonInterface.setExternalUnits("已填写");
                    } else {
                        commonInterface.setExternalUnits("未填写");
                    }

                    List<WeeklyResBean.QuestionsBean> questions = dailyReportResBean.getQuestions();
                    if (questions != null && questions.size() > 0) {

                        // The problem list is cleared only when the report has questions, so an
                        // empty or missing questions array keeps the existing entries.
                        inputData.problemsRectificationSituationList.clear();

                        for (WeeklyResBean.QuestionsBean questionsBean : questions) {
                            WeeklyReportInputOptimization.ProblemsRectificationSituation problemsRectificationSituation = new WeeklyReportInputOptimization.ProblemsRectificationSituation();
                            problemsRectificationSituation.id = questionsBean.getId();
                            int type = questionsBean.getWorkType();
                            problemsRectificationSituation.type = type;

                            // Type 1 takes its name from the patrol type, types 2 and 3 get fixed
                            // labels, and any other type leaves typeName unset.
                            // siteManagementProblemsRectificationSituation applies the same rule
                            // to picker results.
                            if(type == 1){
                                problemsRectificationSituation.typeName = questionsBean.getPatrolTypeName();
                            }else if(type == 2){
                                problemsRectificationSituation.typeName = "旁站问题";
                            }else if(type == 3){
                                problemsRectificationSituation.typeName = "验收内容";
                            }

                            problemsRectificationSituation.content = questionsBean.getContent();
                            List<PicBean> pictureUrls = questionsBean.getPictureUrls();
                            // Only the first picture is kept; any further pictures are dropped.
                            if(pictureUrls!=null&&pictureUrls.size()>0){
                                PicBean picBean = pictureUrls.get(0);
                                problemsRectificationSituation.pictureUrl = picBean;
                            }
                            problemsRectificationSituation.avatar = questionsBean.getAvatar();
                            problemsRectificationSituation.createdAt = questionsBean.getCreatedAt();
                            problemsRectificationSituation.creatorName = questionsBean.getCreatorName();
                            inputData.problemsRectificationSituationList.add(problemsRectificationSituation);
                        }
                    }

                    // No status text is passed for this section. The list itself is available
                    // through getProblemsRectificationSituationList.
                    commonInterface.setRectificationSituation();

                }

                // Runs whether or not data arrived, so the view gets loadFinish after every
                // successful response.
                if (commonInterface != null) {
                    commonInterface.loadFinish();
                }
                // The dialog is dismissed last, so it stays up while all the view updates above
                // run.
                act.getDialogHelper().getProgressWaitingDialog().dismiss();
            }
        });
    }

    /**
     * Sends picker results on by request code. Every picker except the time picker is matched on
     * RESULT_OK. The time picker, request 259, is matched on result code 101 instead. Unknown
     * codes and other result codes leave the form unchanged.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 257) {//工程
                setUnitEngineering(data);
            } else if (requestCode == 359) {//编辑人员
                recorder(data);
            } else if (requestCode == 356) {//施工情况
                constructionSituation(data);
            } else if (requestCode == 361) {//危险源控制
                riskSourceControl(data);
            } else if (requestCode == 368) {//关键节点验收情况
                keyNodeAcceptance(data);
            } else if (requestCode == 369) {//特种设备使用情况
                specialEquipmentUsage(data);
            } else if (requestCode == 370) {//外部相关单位检查情况
                externalUnitsCheckSituation(data);
            } else if (requestCode == 371) { //现场管理问题整改情况
                siteManagementProblemsRectificationSituation(data);
            }
        } else if (resultCode == 101) {
            if (requestCode == 259) {//选择时间
                setTime(data);
            }
        }
    }

    private void setUnitEngineering(Intent data) {

        // The project picker returns an OrganizationProjectBean.Data under the key datas, and both
        // its id and its name are taken from it.
        OrganizationProjectBean.Data unitEngineering = data.getParcelableExtra("datas");
        unitEngineeringId = unitEngineering.getId();
        unitEngineeringName = unitEngineering.getName();
        if (commonInterface != null) {
            commonInterface.setUnitEngineeringName(unitEngineeringName);
        }
    }

    private void setTime(Intent data) {

        // A missing extra gives the default 0, which is stored but not shown.
        inputData.date = data.getLongExtra("time", 0);
        if (inputData.date != 0 && commonInterface != null) {
            String dateStr = StringUtil.formatTimeToString(inputData.date, "yyyy.MM.dd");
            commonInterface.setDate(dateStr);
        }
    }

    private void recorder(Intent data) {

        // The whole recorder list is replaced by the picker's list, which drops the Member added
        // by initData unless the picker returned it too.
        inputData.recorder = data.getParcelableArrayListExtra("ChooseMemberData");
        if (commonInterface == null)
            return;
        commonInterface.setRecorder(getMember(inputData.recorder));
    }

    private void constructionSituation(Intent data) {

        // The list is replaced as a whole, so rows removed in the picker are gone. An empty or
        // missing list passes an empty string, not the 未填写 text that getDetailData uses.
        inputData.constructionSituation = data.getParcelableArrayListExtra("ConstructionSituationData");
        if (commonInterface != null) {
            if (inputData.constructionSituation == null || inputData.constructionSituation.size() <= 0) {
                commonInterface.setConstructionSituation("");
            } else {
                commonInterface.setConstructionSituation("已填写");
            }
        }
    }

    private void riskSourceControl(Intent data) {

        // Filled means a non-null object with at least one risk source; the two flags alone do not
        // count.
        inputData.riskSourceControl = data.getParcelableExtra("RiskSourceControlData");
        if (commonInterface != null) {
            if (inputData.riskSourceControl == null || (inputData.riskSourceControl.riskSourceList == null || inputData.riskSourceControl.riskSourceList.size() <= 0)) {
                commonInterface.setRiskSourceControl("");
            } else {
                commonInterface.setRiskSourceControl("已填写");
            }
        }
    }

    private void keyNodeAcceptance(Intent data) {

        // The returned list replaces any earlier key nodes; empty or missing gives an empty
        // string, as with the other pickers.
        inputData.keyNodeAcceptance = data.getParcelableArrayListExtra("KeyNodeAcceptanceData");
        if (commonInterface != null) {
            if (inputData.keyNodeAcceptance == null || inputData.keyNodeAcceptance.size() <= 0) {
                commonInterface.setKeyNodesAcceptance("");
            } else {
                commonInterface.setKeyNodesAcceptance("已填写");
            }
        }
    }

    private void specialEquipmentUsage(Intent data) {

        inputData.specialEquipmentUsage = data.getParcelableExtra("SpecialEquipmentUsageData");
        if (commonInterface != null) {
            // Unfilled only when the object is null or both lists are null or empty. Because &&
            // binds tighter than ||, the second and third lines form a single condition.
            if (inputData.specialEquipmentUsage == null ||
                    (inputData.specialEquipmentUsage.newArrivalEquipmentList == null || inputData.specialEquipmentUsage.newArrivalEquipmentList.size() <= 0) &&
                            (inputData.specialEquipmentUsage.usingEquipmentList == null || inputData.specialEquipmentUsage.usingEquipmentList.size() <= 0)) {
                commonInterface.setSpecialEquipmentUsage("");
            } else {
                commonInterface.setSpecialEquipmentUsage("已填写");
            }
        }
    }

    private void externalUnitsCheckSituation(Intent data) {

        // The returned list replaces any earlier external entries, and the status follows the same
        // empty rule as the other pickers.
        inputData.externalUnits = data.getParcelableArrayListExtra("ExternalUnitsData");
        if (commonInterface != null) {
            if (inputData.externalUnits == null || inputData.externalUnits.size() <= 0) {
                commonInterface.setExternalUnits("");
            } else {
                commonInterface.setExternalUnits("已填写");
            }
        }
    }

    private void siteManagementProblemsRectificationSituation(Intent data) {

        // Nothing is stored unless a view is attached. A non-empty choice rebuilds the list from
        // scratch; a null or empty choice keeps the earlier entries. The view is notified in both
        // cases.
        ArrayList<ChooseRelatedIssuesEntity> chooseList = data.getParcelableArrayListExtra("ChooseData");
        if (commonInterface != null) {
            if (chooseList != null && chooseList.size() > 0) {
                inputData.problemsRectificationSituationList.clear();
                for (ChooseRelatedIssuesEntity entity : chooseList) {
                    WeeklyReportInputOptimization.ProblemsRectificationSituation problemsRectificationSituation = new WeeklyReportInputOptimization.ProblemsRectificationSituation();

                    problemsRectificationSituation.id = entity.getId();
                    int type = entity.getWorkType();
                    problemsRectificationSituation.type = type;

                    if(type == 1){
                        problemsRectificationSituation.typeName = entity.getPatrolTypeName();
                    }else if(type == 2){
                        problemsRectificationSituation.typeName = "旁站问题";
                    }else if(type == 3){
                        problemsRectificationSituation.typeName = "验收内容";
                    }

                    problemsRectificationSituation.content = entity.getContent();
                    List<PicBean> pictureUrls = entity.getPictureUrls();
                    if(pictureUrls!=null&&pictureUrls.size()>0){
                        PicBean picBean = pictureUrls.get(0);
                        problemsRectificationSituation.pictureUrl = picBean;
                    }
                    problemsRectificationSituation.avatar = entity.getAvatar();
                    problemsRectificationSituation.createdAt = entity.getCreatedAt();
                    problemsRectificationSituation.creatorName = entity.getCreatorName();
                    inputData.problemsRectificationSituationList.add(problemsRectificationSituation);
                }
            }
            commonInterface.setRectificationSituation();
        }
    }

    // 创建或修改提交
    public void createOrUpdate() {
        // Submitting takes two requests: weeklyCreate turns the unit engineering id into a report
        // id, then commit sends the sections under that id. Only the unit engineering is checked
        // before sending.
        if (TextUtils.isEmpty(unitEngineeringId)) {
            BaseApp.showShortToast("单位工程 不能为空");
            return;
        }
        // Shown here and hidden in the callbacks of either request, so it stays up across both
        // calls.
        showSubmitProgressDialog(act);
        WeeklyCreateBean weeklyCreateBean = new WeeklyCreateBean();
        weeklyCreateBean.setUnitEngineeringId(unitEngineeringId);
        ProjectImp.getInstance().weeklyCreate(weeklyCreateBean).subscribe(new BaseSubscriber<ApiResult<String>>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                hideSubmitProgressDialog();
            }

            @Override
            public void onNext(ApiResult<String> resultRes) {
                super.onNext(resultRes);
                String reportId = resultRes.data;
                // An empty id ends the chain after the dialog is hidden, and this code shows no
                // message for it.
                if (!TextUtils.isEmpty(reportId)) {
                    commit(reportId);
                } else {
                    hideSubmitProgressDialog();
                }
            }
        });
    }

    /**
     * Builds one WeeklySubmitBean from inputData, stamps reportId on every row and sends it. Both
     * callbacks hide the submit progress dialog, which createOrUpdate shows before calling this
     * method.
     */
    public void commit(String reportId) {

        WeeklySubmitBean weeklySubmitBean = new WeeklySubmitBean();
        weeklySubmitBean.setReportId(reportId);

        ArrayList<WeeklySubmitBean.SituationsBean> situations = new ArrayList<>();
        // Sections with null data are sent as empty lists. Risks are the exception: they are left
        // unset when riskSourceControl is null.
        if (inputData.constructionSituation != null) {
            for (WeeklyReportInputOptimization.ConstructionSituation constructionSituation : inputData.constructionSituation) {
                WeeklySubmitBean.SituationsBean situationsBean = new WeeklySubmitBean.SituationsBean();
                situationsBean.setReportId(reportId);
                situationsBean.setSubProjectId(constructionSituation.divisionEngineeringId);
                situationsBean.setTotal(constructionSituation.totalEngineering);
                situationsBean.setCurr(constructionSituation.weekCompleted);
                situationsBean.setFinished(constructionSituation.cumulativeCompleted);
                situations.add(situationsBean);
            }
        }
        weeklySubmitBean.setSituations(situations);

        if(inputData.riskSourceControl!=null){
            // A risk object with no sources still sends an empty list rather than leaving risks
            // unset.
            ArrayList<WeeklySubmitBean.RiskSourceControlBean> RiskSourceControls = new ArrayList<>();
            if(inputData.riskSourceControl.riskSourceList!=null&&inputData.riskSourceControl.riskSourceList.size()>0){
                for (WeeklyReportInputOptimization.RiskSourceControl.RiskSource riskSource : inputData.riskSourceControl.riskSourceList) {
                    WeeklySubmitBean.RiskSourceControlBean riskSourceControlBean = new WeeklySubmitBean.RiskSourceControlBean();
                    riskSourceControlBean.setReportId(reportId);
                    riskSourceControlBean.setSource(riskSource.riskSource);
                    riskSourceControlBean.setIsMeasuresUpload(riskSource.isUploaded ? 1 : 0);
                    riskSourceControlBean.setLevel(riskSource.riskSourceLevel);

                    riskSourceControlBean.setDirectorCount(getStrToCount(riskSource.directorInspectionsCount));
                    riskSourceControlBean.setSpecifiedCount(getStrToCount(riskSource.supervisorInspectionsCount));
                    riskSourceControlBean.setSupervisorCount(getStrToCount(riskSource.peopleInspectionsCount));

                    // The report-level flags are repeated on every row, and getDetailData reads
                    // them back from the first row.
                    riskSourceControlBean.setIsTaskUpload(inputData.riskSourceControl.isFinish ? 1 : 0);
                    riskSourceControlBean.setIsConfessUpload(inputData.riskSourceControl.isUploaded ? 1 : 0);
                    RiskSourceControls.add(riskSourceControlBean);
                }
            }
            weeklySubmitBean.setRisks(RiskSourceControls);
        }

        // Filled from the boolean set by setKeyNodeAcceptanceFinish or by a loaded report.
        weeklySubmitBean.setAcceptance(inputData.isKeyNodeAcceptanceFinish ? 1 : 0);

        ArrayList<WeeklySubmitBean.KeyNodesBean> keyNodesBeans = new ArrayList<>();
        if (inputData.keyNodeAcceptance != null) {
            for (WeeklyReportInputOptimization.KeyNodeAcceptance keyNodeAcceptance : inputData.keyNodeAcceptance) {
                WeeklySubmitBean.KeyNodesBean keyNodesBean = new WeeklySubmitBean.KeyNodesBean();
                keyNodesBean.setReportId(reportId);
                keyNodesBean.setSubProjectId(keyNodeAcceptance.keyNodeId);
                keyNodesBean.setProjectAccept(keyNodeAcceptance.isProjectAcceptanceFinish ? 1 : 0);
                keyNodesBean.setCompanyAccept(keyNodeAcceptance.isCompanyAcceptanceFinish ? 1 : 0);
                keyNodesBean.setStartState(keyNodeAcceptance.isStarted ? 1 : 0);
                keyNodesBeans.add(keyNodesBean);
            }
        }
        weeklySubmitBean.setKeyNodes(keyNodesBeans);

        ArrayList<WeeklySubmitBean.MachinesBean> machinesBeans = new ArrayList<>();
        if(inputData.specialEquipmentUsage!=null){
            if(inputData.specialEquipmentUsage.newArrivalEquipmentList!=null){
                for (WeeklyReportInputOptimization.SpecialEquipmentUsage.NewArrivalEquipment newArrivalEquipment : inputData.specialEquipmentUsage.newArrivalEquipmentList) {
                    WeeklySubmitBean.MachinesBean machinesBean = new WeeklySubmitBean.MachinesBean();
                    machinesBean.setReportId(reportId);
                    machinesBean.setName(newArrivalEquipment.equipment);
                    machinesBean.setEnterTime(newArrivalEquipment.entryTime);
                    machinesBean.setIsAccept(newArrivalEquipment.isInOutAcceptanceFinish ? 1 : 0);
                    machinesBean.setIsFulfil(newArrivalEquipment.isFulfillProcedures ? 1 : 0);
                    // Type 1 marks new-arrival rows and type 2 marks in-use rows, matching how
                    // getDetailData sorts machines into the two lists.
                    machinesBean.setType(1);
                    machinesBeans.add(machinesBean);
                }
            }

            if(inputData.specialEquipmentUsage.usingEquipmentList!=null){
                for (WeeklyReportInputOptimization.SpecialEquipmentUsage.UsingEquipment usingEquipment : inputData.specialEquipmentUsage.usingEquipmentList) {
                    WeeklySubmitBean.MachinesBean machinesBean = new WeeklySubmitBean.MachinesBean();
                    machinesBean.setReportId(reportId);
                    machinesBean.setName(usingEquipment.equipment);
                    machinesBean.setMaintenance(usingEquipment.maintenanceSituation);
                    machinesBean.setSecurity(usingEquipment.securityCheck);
                    machinesBean.setInstall(usingEquipment.installUninstallSituation);
                    machinesBean.setType(2);
                    machinesBeans.add(machinesBean);
                }
            }
        }
        weeklySubmitBean.setMachines(machinesBeans);

        ArrayList<WeeklySubmitBean.ExternalBean> externalBeans = new ArrayList<>();
        // Each external entry is copied field for field, with the report id added.
        if(inputData.externalUnits!=null&&inputData.externalUnits.size()>0){
            for (WeeklyReportInputOptimization.ExternalUnits externalUnits : inputData.externalUnits) {
                WeeklySubmitBean.ExternalBean externalBean = new WeeklySubmitBean.ExternalBean();
                externalBean.setReportId(reportId);
                externalBean.setTime(externalUnits.occurrenceTime);
                externalBean.setVisitor(externalUnits.visitors);
                externalBean.setDesription(externalUnits.relatedDesc);
                externalBean.setEffect(externalUnits.eventImpact);
                externalBeans.add(externalBean);
            }
        }
        weeklySubmitBean.setExternal(externalBeans);


        ArrayList<WeeklySubmitBean.QuestionsBean> questionsBeans = new ArrayList<>();
        if(inputData.problemsRectificationSituationList!=null){
            for (WeeklyReportInputOptimization.ProblemsRectificationSituation problemsRectificationSituation : inputData.problemsRectificationSituationList) {
                WeeklySubmitBean.QuestionsBean questionsBean = new WeeklySubmitBean.QuestionsBean();
                // Questions are sent as references only: the id and the work type of each selected
                // problem, not its content or picture.
                questionsBean.setRelationId(problemsRectificationSituation.id);
                questionsBean.setRelationType(problemsRectificationSituation.type);

                questionsBeans.add(questionsBean);
            }
        }
        weeklySubmitBean.setQuestions(questionsBeans);

        // isBilling also decides what happens after a successful submit.
        weeklySubmitBean.setBilling(inputData.isBilling);

        ProjectImp.getInstance().weeklySubmit(weeklySubmitBean).subscribe(new BaseSubscriber<ApiResult<List<WeeklySubmitBean.ExternalBean>>>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                hideSubmitProgressDialog();
            }

            @Override
            public void onNext(ApiResult<List<WeeklySubmitBean.ExternalBean>> resultRes) {
                super.onNext(resultRes);

                hideSubmitProgressDialog();
                BaseApp.showShortToast("创建成功");
                // Posted on the default EventBus so that subscribers to RefreshMessageEvent learn
                // that a report was saved.
                EventBus.getDefault().post(new BaseRecordFragment_v2.RefreshMessageEvent(true));

                // With billing on, the response data is a list of external beans. Each one's id
                // and description become a QuestionRecordBean.ArrayBean passed to
                // ContactOrderActivity, and a null list opens it with an empty list.
                if (inputData.isBilling) {
                    List<WeeklySubmitBean.ExternalBean> externalBeans = resultRes.data;
                    ArrayList<QuestionRecordBean.ArrayBean> arrayBeans = new ArrayList<>();
                    if (externalBeans != null) {
                        for (WeeklySubmitBean.ExternalBean bean : externalBeans) {
                            QuestionRecordBean.ArrayBean data = new QuestionRecordBean.ArrayBean();
                            data.setId(bean.getId());
                            data.setContent(bean.getDesription());
                            arrayBeans.add(data);
                        }
                    }
                    ContactOrderActivity.show(act, arrayBeans);
                }
                // The form closes after every successful submit, with or without billing.
                act.finish();
            }
        });
    }

    /**
     * Must be attached before initData, getDetailData or picker results for the view to see them.
     * Without it, getDetailData and siteManagementProblemsRectificationSituation also skip storing
     * data.
     */
    public void setCommonInterface(WeeklyReportCommonInterface commonInterface) {
        this.commonInterface = commonInterface;
    }

    public String getUnitEngineeringId() {
        return unitEngineeringId;
    }

    /**
     * Returns the list held in inputData itself, so edits made through it change what commit
     * sends. The same holds for the other getters below.
     */
    public ArrayList<Member> getRecorder() {
        return inputData.recorder;
    }

    public ArrayList<WeeklyReportInputOptimization.ProblemsRectificationSituation> getProblemsRectificationSituationList() {
        return inputData.problemsRectificationSituationList;
    }

    /**
     * Sets the overall key-node flag that commit sends as acceptance 1 or 0.
     */
    public void setKeyNodeAcceptanceFinish(boolean isKeyNodeAcceptanceFinish) {
        inputData.isKeyNodeAcceptanceFinish = isKeyNodeAcceptanceFinish;
    }

    public ArrayList<WeeklyReportInputOptimization.ConstructionSituation> getConstructionSituation() {

        return inputData.constructionSituation;
    }

    /**
     * May be null until a picker or a loaded report sets it. The same applies to the key-node,
     * equipment and external getters.
     */
    public WeeklyReportInputOptimization.RiskSourceControl getRiskSourceControl() {
        return inputData.riskSourceControl;
    }

    public ArrayList<WeeklyReportInputOptimization.KeyNodeAcceptance> getKeyNodeAcceptance() {
        return inputData.keyNodeAcceptance;
    }

    public WeeklyReportInputOptimization.SpecialEquipmentUsage getSpecialEquipmentUsage() {
        return inputData.specialEquipmentUsage;
    }

    public ArrayList<WeeklyReportInputOptimization.ExternalUnits> getExternalUnits() {

        return inputData.externalUnits;
    }

    /**
     * When true, commit sends billing and opens ContactOrderActivity after a successful submit.
     */
    public void setBilling(boolean isBilling) {
        inputData.isBilling = isBilling;
    }

    /**
     * Callbacks the screen implements. The section setters that take a string receive 已填写 when
     * entries exist, 未填写 from getDetailData when there are none, or an empty string from picker
     * results with none.
     */
    public interface WeeklyReportCommonInterface {

        void setDate(String date);

        void setUnitEngineeringName(String unitEngineeringName);

        void setRecorder(String members);

        void setConstructionSituation(String constructionSituation);

        void setRiskSourceControl(String riskSourceControl);

        void setKeyNodesAcceptance(String keyNodesAcceptance);

        /**
         * This boolean overload carries the overall acceptance flag, separate from the status
         * string for the node list.
         */
        void setKeyNodesAcceptance(boolean isKeyNodeAcceptanceFinish);

        void setSpecialEquipmentUsage(String specialEquipmentUsage);

        void setExternalUnits(String externalUnits);

        void setRectificationSituation();

        /**
         * Called after every successful detail response, with or without data, and never on error.
         */
        void loadFinish();
    }
}
