/*
 * Holds the input state shared by the witness-sampling create and detail screens: the unit
 * project, construction units, witnesses, remind date, remark and attachment list, most of them
 * kept in one WitnessInputOptimization object. Picker results arrive through onActivityResult, are
 * written into inputData or upLoadFiles, and are pushed to the screen through the optional
 * WitnessTestCommonInterface callback. Choosing a unit project reloads that project's saved input
 * from the database, replaces inputData and then calls the empty setDataShow hook. saveInputData
 * writes inputData back as JSON keyed by the unit project id, and insertDb stores a titled draft
 * record.
 */
package com.nordatec.shoot.ui.project.witness_test;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import cn.vacuumflask.commonlib.L;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.nordatec.shoot.R;
import com.nordatec.shoot.adapter.entity.UpLoadFile;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.MaterialInfoBean;
import com.nordatec.shoot.bean.OrganizationProjectBean;
import com.nordatec.shoot.bean.PostConstructionBean;
import com.nordatec.shoot.bean.UploadAnnexBean;
import com.nordatec.shoot.bean.WorkOrganizationBean;
import com.nordatec.shoot.bean.input_optimization.WitnessInputOptimization;
import com.nordatec.shoot.bean.model.Member;
import com.nordatec.shoot.db.InputOptimization;
import com.nordatec.shoot.db.InputOptimizationDBHelper;
import com.nordatec.shoot.db.WorkModuleData;
import com.nordatec.shoot.db.WorkModuleDataDBHelper;
import com.nordatec.shoot.dialog.ConfirmDialog;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.utils.GlideEngine;
import com.nordatec.shoot.utils.StringUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tea.fileselectlibrary.FileSelector;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;

public class CreateDetailWitnessTestModel {

    /**
     * Host activity, used for the waiting dialog, as the lifecycle owner of the database observer,
     * and to launch the image and file pickers.
     */
    protected BaseDatabindingActivity act;

    protected WorkModuleDataDBHelper dbHelper;
    protected InputOptimizationDBHelper optimizationDBHelper;

    protected ArrayList<UpLoadFile> upLoadFiles;
    protected List<UpLoadFile> examiningReports;

    protected WitnessTestCommonInterface commonInterface;

    protected String fileName, filePath;

    protected ProgressDialog progressDialog;

    /**
     * Copied into the draft's cover field on each insertDb call.
     */
    protected String draftsCover;
    /**
     * Selects which stored input getInputData loads and becomes the draft's type; 401 gives
     * material-witness titles in insertDb.
     */
    protected int witnessTestType;
    protected String id;
    protected boolean isAllowModify = true;
    protected boolean isPush = false;
    protected String pushType;
    protected int examiningReport;
    protected int disposeType;
    /**
     * Row id of the loaded input record; 0 means no record was found, and saveInputData then
     * leaves the new record's id unset.
     */
    private long input_optimization_id;

    /**
     * Created on the first insertDb call and reused afterwards, so later saves keep the first
     * createTime and only refresh json, title and updateTime.
     */
    protected WorkModuleData moduleData;
    protected String unitEngineeringName;
    protected String unitEngineeringId;
    //上传附件Map
    protected HashMap<String, String> annexMap;

    /**
     * Replaced as a whole when stored input loads, so lists obtained earlier through getWorkList
     * or getWitness no longer reflect it.
     */
    protected WitnessInputOptimization inputData;

    /**
     * The lists start non-null so setConstructionUnit, defaultWitness and the attachment handlers
     * can add and size them without null checks.
     */
    public CreateDetailWitnessTestModel(BaseDatabindingActivity act) {
        this.act = act;
        inputData = new WitnessInputOptimization();
        inputData.workList = new ArrayList<>();
        inputData.witness = new ArrayList<>();

        upLoadFiles = new ArrayList<>();
        examiningReports = new ArrayList<>();

        dbHelper = WorkModuleDataDBHelper.getInstance();
        optimizationDBHelper = InputOptimizationDBHelper.getInstance();
    }

    /**
     * 获取当前单位工程的输入内容
     */
    private void getInputData(String unitId) {
        // The dialog cannot be cancelled by the user and is dismissed only at the end of the
        // observer callback.
        act.getDialogHelper()
                .setCanCancel(false)
                .getProgressWaitingDialog(R.string.tip_common_waiting)
                .show();

        // The lookup uses witnessTestType, so that field must be set before a unit project is
        // picked.
        optimizationDBHelper.selectInputOptimization(witnessTestType, unitId, act,
                new Observer<InputOptimization>() {
                    @Override
                    public void onChanged(InputOptimization inputOptimization) {
                        // Three outcomes: a record with JSON is parsed into inputData; a record
                        // with empty JSON clears the input but keeps its id; no record resets the
                        // id to 0 and clears.
                        if (inputOptimization != null) {
                            input_optimization_id = inputOptimization.id;
                            String json = inputOptimization.json;
                            if (!TextUtils.isEmpty(json)) {
                                WitnessInputOptimization data =
                                        JSON.parseObject(json, WitnessInputOptimization.class);
                                // If parsing yields null, the previous inputData stays as it was
                                // rather than being cleared.
                                if (data != null) {
                                    inputData = data;
                                }
                            } else {
                                clearInputData();
                            }

                        } else {
                            input_optimization_id = 0;
                            clearInputData();
                        }

                        // The screen refresh runs in every branch, after inputData has been
                        // settled.
                        setDataShow();

                        act.getDialogHelper().getProgressWaitingDialog().dismiss();
                    }
                });
    }

    /**
     * Fresh lists, not null, so setOrgainzation and getMember can call size() right after a clear.
     */
    protected void clearInputData() {
        inputData = new WitnessInputOptimization();
        inputData.workList = new ArrayList<>();
        inputData.witness = new ArrayList<>();
    }

    /**
     * Empty hook, called once loaded input is in place.
     */
    protected void setDataShow() {

    }

    /**
     * Every branch except the remind date needs RESULT_OK; request 327 instead needs result code
     * 101.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == 257) {//单位工程
                setUnitEngineering(data);
            } else if (requestCode == 258) {//施工单位
                setConstructionUnit(data);
            } else if (requestCode == 329) {//见证人
                witness(data);
            } else if (requestCode == 311) {//上传照片
                setUploadPhoto(data);
            } else if (requestCode == 312) {//上传文件
                setUploadFile(data);
            }

        } else if (resultCode == 101 && requestCode == 327) {//设置提醒时间
            remindDate(data);
        }
    }

    //设置单位工程
    private void setUnitEngineering(Intent data) {
        // Reads the chosen project from the "datas" extra; the id and name are taken from it
        // without a null check.
        OrganizationProjectBean.Data organizationBean =
                data.getParcelableExtra("datas");

        // The id is stored before loading, so a later saveInputData call is keyed to the newly
        // chosen project.
        unitEngineeringId = organizationBean.getId();
        unitEngineeringName = organizationBean.getName();

        if (commonInterface != null) {
            commonInterface.setUnitEngineeringName(unitEngineeringName);
        }

        //获取当前单位工程的输入内容
        getInputData(unitEngineeringId);

    }

    //施工单位
    private void setConstructionUnit(Intent data) {
        ArrayList<WorkOrganizationBean.ArrayBean> cacheWorkList = data.getParcelableArrayListExtra("datas");

        // Cleared first, so an empty or missing selection leaves no construction units and shows
        // an empty name.
        inputData.workList.clear();

        if (cacheWorkList == null || cacheWorkList.size() <= 0) {
            setOrgainzation();
            return;
        }

        for (WorkOrganizationBean.ArrayBean bean : cacheWorkList) {
            inputData.workList.add(new PostConstructionBean(bean.getId(), bean.getName()));
        }

        setOrgainzation();
    }

    /**
     * Builds the summary text: one entry shows its name; more show the first name plus the count,
     * e.g. three entries give "A等3个".
     */
    protected void setOrgainzation() {
        if (commonInterface != null) {
            if (inputData.workList.size() == 0) {
                commonInterface.setConstructionUnit("");
            } else if (inputData.workList.size() > 1) {
                commonInterface.setConstructionUnit(inputData.workList.get(0).getConstructionName()
                        + "等" + inputData.workList.size() + "个");
            } else if (inputData.workList.size() == 1) {
                commonInterface.setConstructionUnit(inputData.workList.get(0).getConstructionName());
            }
        }
    }

    //见证人
    private void witness(Intent data) {
        // Replaces the list instead of merging, so the default logged-in witness stays only if the
        // picker returned it.
        inputData.witness = data.getParcelableArrayListExtra("ChooseMemberData");
        if (commonInterface == null)
            return;
        commonInterface.setUserName(getMember(inputData.witness));
    }

    //登录者默认作为见证人
    public void defaultWitness() {
        // Appends the logged-in user without checking for an existing entry, so a second call adds
        // the user again.
        Member member = new Member();
        member.username = UserManager.getInstance().getUserName();
        member.userId = UserManager.getInstance().getUserId();

        inputData.witness.add(member);

        if (commonInterface == null)
            return;
        commonInterface.setUserName(getMember(inputData.witness));
    }

    /**
     * Empty list gives ""; one gives that username; more give the first name and the count, e.g.
     * three give "A 等3个".
     */
    protected String getMember(List<Member> witnesses) {
        String member = "";

        if (witnesses.size() == 0) {

        } else if (witnesses.size() > 1) {
            member = witnesses.get(0).username + " 等" + witnesses.size() + "个";
        } else if (witnesses.size() == 1) {
            member = witnesses.get(0).username;
        }
        return member;
    }

    //设置提醒日期
    private void remindDate(Intent data) {
        // A missing extra gives 0, and setRemindDate shows nothing for 0, so the shown date stays
        // unchanged.
        inputData.remindDate = data.getLongExtra("time", 0);
        setRemindDate();
    }

    protected void setRemindDate() {
        if (inputData.remindDate != 0 && commonInterface != null) {
            // Formats the stored timestamp with the pattern "yyyy.MM.dd HH:mm".
            String time = StringUtil.formatTimeToString(inputData.remindDate, "yyyy.MM.dd HH:mm");
            commonInterface.setRemindDate(time);
        }
    }

    //上传图片，得到图片地址
    private void setUploadPhoto(Intent data) {
        List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);

        ArrayList<UpLoadFile> selectFiles = new ArrayList<>();
        for (LocalMedia media1 : localMedia) {
            L.e("原图:" + media1.getPath());
            L.e("绝对路径:" + media1.getRealPath());
            L.e("Android Q 特有Path:" + media1.getAndroidQToPath());
            L.e("宽高: " + media1.getWidth() + "x" + media1.getHeight());
            // Divides the byte size by 1048576 to log it in megabytes.
            L.e("Size: " + media1.getSize() / (float) (1048576) + " M");

            UpLoadFile upLoadFile = new UpLoadFile();
            String fileName = media1.getFileName();
            String realPath = media1.getRealPath();

            upLoadFile.setFileName(fileName);
            // The suffix keeps the dot, e.g. "a.jpg" gives ".jpg"; a name without a dot gets no
            // suffix.
            if (fileName != null && fileName.contains(".")) {
                upLoadFile.setSuffix(fileName.substring(fileName.lastIndexOf(".")));
            }

            upLoadFile.setLocalMedia(media1);
            upLoadFile.setPath(realPath);

            selectFiles.add(upLoadFile);
        }

        // Without a callback the new selection is dropped and upLoadFiles stays as it was.
        if (commonInterface == null)
            return;

        // Removes every earlier image (entries with LocalMedia) because the picker was preselected
        // with them and returns the full set; file entries are kept.
        ListIterator<UpLoadFile> iterator = upLoadFiles.listIterator();
        while (iterator.hasNext()) {
            UpLoadFile next = iterator.next();
            if (next.getLocalMedia() != null) {
                iterator.remove();//删除旧的图片
            }
        }

        upLoadFiles.addAll(selectFiles);
        commonInterface.setUploadData(upLoadFiles);
    }

    //上传文件，返回文件路径集合
    private void setUploadFile(Intent data) {
        ArrayList<String> paths = data.getStringArrayListExtra("file_selector_path");

        ArrayList<UpLoadFile> selectFiles = new ArrayList<>();
        for (String path : paths) {
            UpLoadFile upLoadFile = new UpLoadFile();
            // Takes the part after the last '/', e.g. "/sdcard/a/b.pdf" gives "b.pdf"; with no
            // slash, -1 + 1 = 0 keeps the whole path.
            String fileName = path.substring(path.lastIndexOf("/") + 1);
            upLoadFile.setFileName(fileName);

            if (fileName.contains("."))
                upLoadFile.setSuffix(fileName.substring(fileName.lastIndexOf(".")));

            upLoadFile.setPath(path);
            selectFiles.add(upLoadFile);
        }

        if (commonInterface == null)
            return;

        // Removes only local files, those with neither LocalMedia nor an upload key; images and
        // entries that already have a key are kept.
        ListIterator<UpLoadFile> iterator = upLoadFiles.listIterator();
        while (iterator.hasNext()) {
            UpLoadFile next = iterator.next();
            LocalMedia localMedia = next.getLocalMedia();
            String uploadKey = next.getUploadKey();
            if (localMedia == null && TextUtils.isEmpty(uploadKey)) {
                iterator.remove();//删除旧的文件
            }
        }

        upLoadFiles.addAll(selectFiles);
        commonInterface.setUploadData(upLoadFiles);
    }

    //选择图片
    public void selectImage() {

        // Preselects the current images so the picker returns the complete new image set that
        // setUploadPhoto swaps in.
        ArrayList<LocalMedia> cacheMedia = new ArrayList<>();
        for (UpLoadFile upLoadFile : upLoadFiles) {
            LocalMedia localMedia = upLoadFile.getLocalMedia();
            if (localMedia != null) {
                cacheMedia.add(localMedia);
            }
        }

        // At most 6 static images, compressed, with the result delivered under request code 311.
        PictureSelector.create(act)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(6)
                .isGif(false)
                .isCompress(true)
                .isWeChatStyle(true)
                .selectionData(cacheMedia)
                .forResult(311);


    }

    //选择文件
    public void selectUploadFile() {
        // Preselects only local files that have not been uploaded, the same set setUploadFile
        // later replaces.
        ArrayList<String> paths = new ArrayList<>();

        for (UpLoadFile upLoadFile : upLoadFiles) {
            LocalMedia localMedia = upLoadFile.getLocalMedia();
            String uploadKey = upLoadFile.getUploadKey();
            if (localMedia == null && TextUtils.isEmpty(uploadKey)) {
                paths.add(upLoadFile.getPath());
            }
        }

        // Up to 8 files of at most 1024 * 1024 * 100 = 104857600 bytes each, limited to the listed
        // extensions, with results under request code 312.
        FileSelector
                .create(act)
                .isChooseFile(true)
                .setMaxNum(8)
                .setTitle("选择上传文件")
                .setMutilyMode(true)
                .setMaxFileSize(1024L * 1024 * 100)
                .selectionData(paths)
                .setFileFilter(new String[]{"ppt", "xls", "pdf", "doc", "docx", "txt", "mp4"})
                .startForResult(312);
    }

    //文件、图片删除
    public void removeUploadFile(int position) {
        // Does nothing when the position is past the end of the list or no callback is set.
        if (upLoadFiles == null || upLoadFiles.size() <= position || commonInterface == null)
            return;

        // The entry is removed only when the user confirms; the position is the one given when the
        // dialog opened.
        new ConfirmDialog(act, "是否删除\n" + upLoadFiles.get(position).getFileName(),
                "确定",
                "取消",
                new ConfirmDialog.OnConfirmClickListener() {
                    @Override
                    public void confirm() {
                        //删除列表上对应位置的文件
                        upLoadFiles.remove(position);
                        commonInterface.setUploadData(upLoadFiles);
                    }

                    @Override
                    public void cancel() {

                    }
                });
    }

    //外部复合文件key的json数据
    protected List<UploadAnnexBean> getAnnexUpLoadJson(List<UpLoadFile> upLoads1) {
        // Returns null for a null or empty list and when any exception is thrown during the build.
        try {
            if (upLoads1 == null || upLoads1.size() == 0)
                return null;

            List<UploadAnnexBean> upLoads = new ArrayList<>();
            for (UpLoadFile upLoad : upLoads1) {
                String uploadKey = upLoad.getUploadKey();
                // Entries that already have an upload key keep it; the others look up a key in
                // annexMap by local path, and a missing mapping gives a null key.
                if (!TextUtils.isEmpty(uploadKey)) {
                    UploadAnnexBean bean = new UploadAnnexBean();
                    bean.setFileKey(uploadKey);
                    bean.setFileName(upLoad.getFileName());
                    upLoads.add(bean);
                } else {
                    UploadAnnexBean bean = new UploadAnnexBean();
                    bean.setFileKey(annexMap.get(upLoad.getPath()));
                    bean.setFileName(upLoad.getFileName());
                    upLoads.add(bean);
                }
            }

            return upLoads;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    //保存至本地
    protected void saveInputData(int type) {
        // Nothing is saved until a unit project has been chosen.
        if (TextUtils.isEmpty(unitEngineeringId))
            return;

        InputOptimization optimization = new InputOptimization();
        // Passing the loaded row's id lets insertOrUpdate address the record that getInputData
        // found.
        if (input_optimization_id != 0) {
            optimization.id = input_optimization_id;
        }
        optimization.user_id = UserManager.getInstance().getUserId();
        optimization.project_id = UserManager.getInstance().getCurrentProjectId();
        optimization.type = type;
        optimization.associate_input = unitEngineeringId;
        // Serialized with fastjson, the same library getInputData uses to parse it back.
        optimization.json = JSON.toJSONString(inputData);

        optimizationDBHelper.insertOrUpdate(optimization);
    }

    //保存本地草稿
    public void insertDb(Object jsonObject) {
        if (moduleData == null) {
            moduleData = new WorkModuleData();
            // Times are stored in seconds, milliseconds divided by 1000.
            moduleData.createTime = new Date().getTime() / 1000;
            moduleData.project_id = UserManager.getInstance().getCurrentProjectId();
            moduleData.user_id = UserManager.getInstance().getUserId();
            moduleData.type = witnessTestType;
        }

        //最新的json保存至表
        moduleData.json = new Gson().toJson(jsonObject);
        moduleData.updateTime = new Date().getTime() / 1000;

        //title 不同类型的见证取样，显示不同title
        if (witnessTestType == 401) {
            // Only the first material's name goes into the title, e.g. "材料见证\n" followed by that
            // name.
            if (inputData.materialInfoList != null && inputData.materialInfoList.size() > 0) {
                MaterialInfoBean entity = inputData.materialInfoList.get(0);
                moduleData.title = "材料见证\n" + entity.getMaterialName();
            } else {
                moduleData.title = "材料见证";
            }

        } else {
            if (!TextUtils.isEmpty(inputData.inspectionArea)) {
                moduleData.title = "其他见证\n" + inputData.inspectionArea;
            } else {
                moduleData.title = "其他见证";
            }
        }
        // Set on every save, so the draft's cover follows the current draftsCover, even when it is
        // null.
        moduleData.cover = draftsCover;
        dbHelper.insertOrUpdate(moduleData);
    }

    public boolean isAllowModify() {
        return isAllowModify;
    }

    public void setAllowModify(boolean allowModify) {
        isAllowModify = allowModify;
    }

    public void setRemark(String remark) {
        inputData.remark = remark;
    }

    public void setCommonInterface(WitnessTestCommonInterface commonInterface) {
        this.commonInterface = commonInterface;
    }

    public String getUnitEngineeringName() {
        return unitEngineeringName;
    }

    public String getUnitEngineeringId() {
        return unitEngineeringId;
    }

    /**
     * Returns the live list inside inputData, not a copy.
     */
    public ArrayList<PostConstructionBean> getWorkList() {
        return inputData.workList;
    }

    public long getRemindDate() {
        return inputData.remindDate;
    }

    public void setSampleUsername(String username) {
        inputData.sampleUsername = username;
    }

    /**
     * Returns the live list inside inputData, so callers see later additions until inputData is
     * replaced.
     */
    public ArrayList<Member> getWitness() {
        return inputData.witness;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setPush(boolean push) {
        isPush = push;
    }

    public void setPushUnit(String pushUnit) {
        this.pushType = pushUnit;
    }

    public interface WitnessTestCommonInterface {

        void setPush(boolean isPush);

        void setUnitEngineeringName(String name);

        void setRemark(String text);

        void setConstructionUnit(String name);

        void setSampleUsername(String name);

        void setUserName(String name);

        void setUploadData(List<UpLoadFile> files);

        void setRemindDate(String time);

        void setExaminingReport(int examiningReports);

        void setDisposeType(int disposeType);

        void setExaminingReports(List<UpLoadFile> examiningReports);

        void setPushUnit(String pushUnit);
    }

}
