/*
 * Edits a list of material batches passed in by the caller and returns the edited list through the
 * activity result. initView gives each incoming item a Chinese batch number, and the adapter shows
 * the rows. Tapping a row field stores that row as currentItem and opens a picker screen with a
 * request code; onActivityResult writes the picked value back into currentItem. Batches are added
 * empty, or filled from a material entry record fetched from the server, and a delete renumbers
 * the remaining rows. The confirm button checks every batch for required fields before it hands
 * the list back with RESULT_OK.
 */
package com.nordatec.shoot.ui.project.march_into.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.MaterialDetailDtoBean;
import com.nordatec.shoot.bean.MaterialInfoBean;
import com.nordatec.shoot.bean.MaterialsSubmitBean;
import com.nordatec.shoot.databinding.ActivityMaterialInfoBinding;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.calendar.CalendarActivity;
import com.nordatec.shoot.ui.project.march_into.MaterialsNameBandMeasurementActivity;
import com.nordatec.shoot.ui.project.march_into.adapter.MaterialInfoAdapter;
import com.nordatec.shoot.ui.project.witness_test.act.ChooseMaterialActivity;
import com.nordatec.shoot.utils.StringUtil;
import com.nordatec.shoot.views.ListTitlePopup;
import com.nordatec.shoot.views.MenuBar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 编辑工程材料信息
 */
public class MaterialInfoActivity extends BaseDatabindingActivity<ActivityMaterialInfoBinding> {


    /**
     * Extra key under which the edited list is returned to the caller.
     */
    public static final String MaterialInfoData = "MaterialInfoData";

    private MaterialInfoAdapter adapter;
    private ArrayList<MaterialInfoBean> data;

    /**
     * Row whose field was tapped last; picker results are written into it, so a child click has to
     * set it before any picker returns.
     */
    private MaterialInfoBean currentItem;

    /**
     * Passed to the adapter; it is true when the caller sends no flag.
     */
    private boolean isAllowModify;

    /**
     * Starts the editor with request code 306; with no createType extra, initView reads 0, so the
     * right menu text adds a batch directly.
     */
    public static void show(Activity activity, boolean isAllowModify, ArrayList<MaterialInfoBean> resultDatas) {
        Intent intent = new Intent(activity, MaterialInfoActivity.class);
        intent.putParcelableArrayListExtra("RecordData",resultDatas);
        intent.putExtra("isAllowModify",isAllowModify);
        activity.startActivityForResult(intent, 306);
    }

    /**
     * Same as the other show, but it also passes createType, which decides whether the right menu
     * text adds a batch or opens the add-batch popup.
     */
    public static void show(Activity activity, boolean isAllowModify,int createType, ArrayList<MaterialInfoBean> resultDatas) {
        Intent intent = new Intent(activity, MaterialInfoActivity.class);
        intent.putParcelableArrayListExtra("RecordData",resultDatas);
        intent.putExtra("isAllowModify",isAllowModify);
        intent.putExtra("createType",createType);
        activity.startActivityForResult(intent, 306);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_material_info;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }


    private int createType = 0; // 0-新建检验批次，1-编辑批次

    @Override
    protected void initView() {

        Intent intent = getIntent();
        createType = intent.getIntExtra("createType",0);
        isAllowModify = intent.getBooleanExtra("isAllowModify",true);
        mBinding.rvDetail.setLayoutManager(new LinearLayoutManager(this));
        data = new ArrayList<>();
        // Incoming items are numbered in order, so three items become 批次一, 批次二 and 批次三; a null or
        // empty list leaves data empty.
        ArrayList<MaterialInfoBean> parcelableArrayListExtra = intent.getParcelableArrayListExtra("RecordData");
        if (parcelableArrayListExtra != null && parcelableArrayListExtra.size()>0){
            int batchNum = 0;
            for (MaterialInfoBean bean : parcelableArrayListExtra) {
                batchNum ++;
                bean.setBatchName("批次" + convertNumber2Chinese(batchNum));
            }
            data.addAll(parcelableArrayListExtra);
        }
        // The adapter gets this same data list, so later changes to data only need a notify call.
        adapter = new MaterialInfoAdapter(R.layout.item_material_info,isAllowModify,data,this);
        mBinding.rvDetail.setAdapter(adapter);


        initPopu();
        initListener();
    }

    private ListTitlePopup mPopup;

    private void initPopu() {
        ArrayList<String> popuItemData = new ArrayList<>();
        popuItemData.add("选择 材料进场 记录");
        popuItemData.add("新建批次");

        // Popup position 0 opens the material record chooser, and position 1 adds an empty batch.
        mPopup = new ListTitlePopup(mContext, popuItemData, new ListTitlePopup.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                switch(position){
                    case 0:
                        ChooseMaterialActivity.show(MaterialInfoActivity.this);
                        break;
                    case 1:
                        addBatch();
                        break;
                }
            }
        });
        mPopup.setTetleViewText("添加批次");
        mPopup.setPopupGravity(Gravity.BOTTOM);
        mPopup.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    }
    private void showPushUnit(){
        mPopup.getPopupWindow().showAtLocation(mBinding.getRoot(), Gravity.BOTTOM, 0,0);
    }

    private void initListener() {

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored before the switch so that onActivityResult knows which row a picker
                // result belongs to.
                currentItem = data.get(position);
                switch (view.getId()){
                    case R.id.iv_delete:
                        // A delete is refused when only one row is left, so this path never
                        // empties the list.
                        if (data.size() == 1){
                            BaseApp.showShortToast("必须保留一个材料信息");
                            return;
                        }
                        // Remaining rows are renumbered by position.
                        data.remove(position);
                        for (int i = 0; i < data.size(); i++) {
                            data.get(i).setBatchName("批次" + convertNumber2Chinese(i + 1));
                        }
                        MaterialInfoActivity.this.adapter.notifyDataSetChanged();
                        break;
                    case R.id.tiv_date:
                        CalendarActivity.show(MaterialInfoActivity.this,259);
                        break;
                    case R.id.tiv_unit:
                        // The unit and name pickers are scoped to the current project id; the same
                        // screen is opened with 3 for units, 1 for names and 2 for brands.
                        MaterialsNameBandMeasurementActivity.show(MaterialInfoActivity.this, 103, UserManager.getInstance().getCurrentProjectId(),3);
                        break;
                    case R.id.tiv_name:
                        MaterialsNameBandMeasurementActivity.show(MaterialInfoActivity.this, 101, UserManager.getInstance().getCurrentProjectId(),1);
                        break;
                    case R.id.tiv_brand:
                        // Brands are listed under the chosen material name id, so a name has to be
                        // picked first.
                        MaterialInfoBean bean = data.get(position);
                        if (TextUtils.isEmpty(bean.getMaterialName())){
                            BaseApp.showShortToast("请选择材料名称");
                            return;
                        }
                        MaterialsNameBandMeasurementActivity.show(MaterialInfoActivity.this, 102,bean.getMaterialNameId(),2);
                        break;
                }
            }
        });
        mBinding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty list is rejected before any field check.
                if (data == null || data.size() == 0){
                    BaseApp.showShortToast("至少需要一个材料信息");
                    return;
                }
                Intent intent = new Intent();

                int type = 0;// 0 无异常，1材料名称 异常，2材料品牌 异常，3规格 异常，4数量 异常，5单位 异常
                String batchName = "";
                // Scans rows in order and stops at the first incomplete one, checking name, brand,
                // specification, count and unit in that order; only that first problem is
                // reported.
                for (MaterialInfoBean item : data) {
                    if (TextUtils.isEmpty(item.getMaterialName())){
                        type = 1;
                        batchName = item.getBatchName();
                        break;
                    }else if (TextUtils.isEmpty(item.getMaterialBrand())){
                        type = 2;
                        batchName = item.getBatchName();
                        break;
                    }else if (TextUtils.isEmpty(item.getVarietySpecifications())){
                        type = 3;
                        batchName = item.getBatchName();
                        break;
                    }else if (TextUtils.isEmpty(item.getCount())){
                        type = 4;
                        batchName = item.getBatchName();
                        break;
                    }else if (TextUtils.isEmpty(item.getUnit())){
                        type = 5;
                        batchName = item.getBatchName();
                        break;
                    }
                }
                if (type == 1){
                    BaseApp.showLongToast(batchName + " 材料名称为空 无法提交");
                    return;
                }else if (type == 2){
                    BaseApp.showLongToast(batchName + " 材料品牌为空 无法提交");
                    return;
                }else if (type == 3){
                    BaseApp.showLongToast(batchName + " 材料规格为空 无法提交");
                    return;
                }else if (type == 4){
                    BaseApp.showLongToast(batchName + " 材料数量为空 无法提交");
                    return;
                }else if (type == 5){
                    BaseApp.showLongToast(batchName + " 材料数量单位为空 无法提交");
                    return;
                }
                // Reached only when every row has all five fields.
                intent.putParcelableArrayListExtra(MaterialInfoData,data);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }
    /**
     * Makes sure the delayed popup is scheduled on the first resume only, not each time a picker
     * returns.
     */
    private boolean isShow = false;
    @Override
    protected void onResume() {
        super.onResume();
        if (!isShow){
            isShow = true;
            // The popup is shown 500 ms after the first resume, and only for createType 1.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (createType == 1){ // 1 是编辑批次才显示该选择框
                        showPushUnit();
                    }

                }
            }, 500);
        }
    }

    @Override
    public void onMenuClickRightText() {
        super.onMenuClickRightText();
        // Any other createType value makes the menu action do nothing.
        switch (createType){
            case 0:
                addBatch();
                break;
            case 1:
                showPushUnit();
                break;
        }
    }

    private void addBatch(){
        // The new batch takes the number after the current size, so with two rows it becomes 批次三.
        String number = convertNumber2Chinese(data.size()+1);
        MaterialInfoBean bean = new MaterialInfoBean(number);
        bean.setBatchName("批次"+number);
        data.add(bean);
        adapter.notifyDataSetChanged();
    }

    /**
     * 将阿拉伯数字1,2,3.....转换成一、二、三.....
     */
    private String convertNumber2Chinese(int number) {
        // Zero is returned as 零 directly.
        if (number == 0) {
            return "零";
        }
        String[] units = {"", "十", "百", "千", "万"};
        String[] numbers = {"", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        StringBuilder result = new StringBuilder();
        // 清空字符串buffer
        result.delete(0, result.length());
        String s = String.valueOf(number);
        // Each digit gets the unit for its place, counted from the right, and a zero digit adds
        // neither a digit nor a unit. For 12, '1' gives 一 plus 十 and '2' gives 二 with no unit, so
        // the result is 一十二; for 105 it is 一百五.
        for (int i = 0; i < s.length(); i++) {
            // Subtracting 48, the code of '0', turns the digit character into an index from 0 to
            // 9.
            String numStr = numbers[s.charAt(i) - 48];
            if (numStr.length() > 0) {
                result.append(numStr);
                // units数组的长度和number的位数有关
                result.append(units[s.length() - 1 - i]);
            }
        }
        return result.toString();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each picker writes into currentItem only on its own success code: the calendar returns
        // 101, and the name, brand and unit pickers return 200 with a non-empty name.
        switch (requestCode){
            case 259: { // 日历
                if (resultCode == 101){
                    // The chosen time is stored both as millis and as formatted text.
                    long aLong = data.getLongExtra("time", 0);
                    String time = StringUtil.formatTimeToString(aLong,"yyyy年MM月dd日 HH:mm");
                    currentItem.setDate(time);
                    currentItem.setDateLong(aLong);
                }
            }
            break;
            case 101: // 名称站位
                if (resultCode == 200){
                    String name = data.getStringExtra("name");
                    String id = data.getStringExtra("id");
                    if (!TextUtils.isEmpty(name)){
                        currentItem.setMaterialName(name);
                        currentItem.setMaterialNameId(id);
                    }
                }
                break;
            case 102: // 品牌站位
                if (resultCode == 200){
                    String name = data.getStringExtra("name");
                    String id = data.getStringExtra("id");
                    if (!TextUtils.isEmpty(name)){
                        currentItem.setMaterialBrand(name);
                        currentItem.setMaterialBrandId(id);
                    }
                }
                break;
            case 103: // 数量单位站位
                if (resultCode == 200){
                    String name = data.getStringExtra("name");
                    String id = data.getStringExtra("id");
                    if (!TextUtils.isEmpty(name)){
                        currentItem.setUnit(name);
                        currentItem.setUnitId(id);
                    }
                }
                break;
            case 375: // 搜索材料信息
                // A non-empty id from the chooser starts a fetch whose batches are appended to the
                // list.
                if (resultCode == Activity.RESULT_OK){
                    String chooseDataId = data.getStringExtra("ChooseDataId");
                    if (!TextUtils.isEmpty(chooseDataId))
                    getDetailData(chooseDataId);
                }
                break;
        }
    }
    public void getDetailData(String dataId) {
        // The waiting dialog cannot be cancelled; both callbacks dismiss it.
        getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
        ProjectImp.getInstance().materialsDetail_v2(dataId).subscribe(new BaseSubscriber<ApiResult<MaterialsSubmitBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                BaseApp.showShortToast("获取材料信息失败："+e.toString());
                getDialogHelper().getProgressWaitingDialog().dismiss();
            }

            @Override
            public void onNext(ApiResult<MaterialsSubmitBean> result) {
                super.onNext(result);

                // Each returned detail becomes a new batch after the existing rows. Its number is
                // worked out per item because data grows inside the loop, so two details added to
                // one row become 批次二 and 批次三.
                List<MaterialDetailDtoBean> materialInfo = result.data.getMaterialEntryCreateResps().getMaterialDetailDto();
                if (materialInfo != null){
                    for (MaterialDetailDtoBean bean : materialInfo) {
                        String number = convertNumber2Chinese(data.size()+1);
                        MaterialInfoBean item = new MaterialInfoBean(number);
                        item.setBatchName("批次"+number);
                        item.setMaterialName(bean.getName());
                        item.setMaterialNameId(bean.getNameId());
                        item.setMaterialBrand(bean.getBrand());
                        item.setMaterialBrandId(bean.getBrandId());
                        item.setSerialNumber(bean.getProductId());
                        item.setVarietySpecifications(bean.getModuleName());
                        item.setCount(bean.getEnterNumber());
                        item.setUnitId(bean.getUnitId());
                        item.setUnit(bean.getUnit());
                        item.setManufacturer(bean.getManufacturers());
                        // The factory date is kept as millis and also formatted in the same
                        // pattern as the calendar result.
                        long outFactoryDate = bean.getOutFactoryDate();
                        item.setDateLong(outFactoryDate);
                        item.setDate(StringUtil.formatTimeToString(outFactoryDate,"yyyy年MM月dd日 HH:mm"));
                        data.add(item);
                    }
                }

                adapter.notifyDataSetChanged();
                getDialogHelper().getProgressWaitingDialog().dismiss();

            }
        });
    }
}
