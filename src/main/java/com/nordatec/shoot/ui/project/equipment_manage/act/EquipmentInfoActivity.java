/*
 * Lets the user edit a list of equipment batches, each holding a device name, model, count, count
 * unit and entry date, and hands the edited list back to the caller. The list comes in through the
 * intent and is kept in data, which both the adapter and the confirm step read. Each row child
 * click records the touched batch in currentItem and then opens a picker. onActivityResult writes
 * the picked value into that same batch. Batches are labelled by position using
 * convertNumber2Chinese and are relabelled after every delete. Confirm refuses to return until
 * every batch has a name, model, count and unit.
 */
package com.nordatec.shoot.ui.project.equipment_manage.act;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.DeviceBean;
import com.nordatec.shoot.bean.EquipmentInfoBean;
import com.nordatec.shoot.databinding.ActivityEquipmentInfoBinding;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.calendar.CalendarActivity;
import com.nordatec.shoot.ui.project.device.SelectDeviceActivity;
import com.nordatec.shoot.ui.project.device.SelectDeviceModelActivity;
import com.nordatec.shoot.ui.project.equipment_manage.adapter.EquipmentInfoAdapter;
import com.nordatec.shoot.ui.project.march_into.MaterialsNameBandMeasurementActivity;
import com.nordatec.shoot.utils.JsonTool;
import com.nordatec.shoot.utils.StringUtil;
import com.nordatec.shoot.views.MenuBar;

import java.util.ArrayList;

/**
 * 设备信息
 */
public class EquipmentInfoActivity extends BaseDatabindingActivity<ActivityEquipmentInfoBinding> {

    /**
     * Extra key under which the edited batch list goes back to the caller when the user confirms.
     */
    public static final String EquipmentInfoData = "EquipmentInfoData";
    /**
     * Backs the adapter and is the list returned on confirm. The delete guard keeps at least one
     * batch in it at all times.
     */
    private ArrayList<EquipmentInfoBean> data;
    private EquipmentInfoAdapter adapter;
    /**
     * When false, the add text and the confirm button are hidden, and the flag is passed on to the
     * adapter.
     */
    private boolean isAllowModify;
    /**
     * The batch whose row child was clicked last. onActivityResult writes picked values into it,
     * so it must be set before any picker is opened.
     */
    private EquipmentInfoBean currentItem;



    /**
     * Starts this screen for a result with request code 320. The list goes under "RecordData",
     * which initView reads back.
     */
    public static void show(Activity activity, boolean isAllowModify, ArrayList<EquipmentInfoBean> data) {
        Intent intent = new Intent(activity, EquipmentInfoActivity.class);
        intent.putParcelableArrayListExtra("RecordData", data);
        intent.putExtra("isAllowModify", isAllowModify);

        activity.startActivityForResult(intent, 320);
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_equipment_info;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }


    @Override
    protected void initView() {
        mBinding.rvDetail.setLayoutManager(new LinearLayoutManager(this));
        data = new ArrayList<>();

        Intent intent = getIntent();
        // If the extra is missing, the screen is editable.
        isAllowModify = intent.getBooleanExtra("isAllowModify", true);

        ArrayList<EquipmentInfoBean> recordData = intent.getParcelableArrayListExtra("RecordData");

        // Incoming batches are relabelled by their position, so labels always start from one. When
        // nothing comes in, a single blank batch is created so the screen never starts empty.
        if (recordData != null && recordData.size() > 0) {
            int size = recordData.size();
            for(int i = 0; i < size; i++){
                EquipmentInfoBean bean = recordData.get(i);
                bean.setBatchName("批次" + convertNumber2Chinese(i+1));
            }
            data.addAll(recordData);

        } else {
            String lastCountChinese = convertNumber2Chinese(1);
            EquipmentInfoBean batch = new EquipmentInfoBean(lastCountChinese);
            batch.setBatchName("批次" + lastCountChinese);
            data.add(batch);
        }


        adapter = new EquipmentInfoAdapter(R.layout.item_equipment_info,isAllowModify,data, this);
        mBinding.rvDetail.setAdapter(adapter);

        if(!isAllowModify){
            getMenuBar().getMenuHelper().getRightText().setVisibility(View.GONE);
            mBinding.btnSure.setVisibility(View.GONE);
        }

        initListener();

    }

    private void initListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // This is set for every child click, including delete, so a later picker result
                // lands on the row that was touched.
                currentItem = data.get(position);
                switch (view.getId()) {
                    case R.id.iv_delete:
                        // The last remaining batch cannot be removed.
                        if (data.size() == 1) {
                            BaseApp.showShortToast("必须保留一个设备信息");
                        } else {
                            data.remove(position);
                            // Labels are renumbered after a removal. For example, deleting the
                            // second of three batches turns the old third into 批次二.
                            for (int i = 0; i < data.size(); i++) {
                                data.get(i).setBatchName("批次" + convertNumber2Chinese(i + 1));
                            }
                            EquipmentInfoActivity.this.adapter.notifyDataSetChanged();
                        }
                        break;
                    case R.id.tiv_count_unit://计量单位
                        // Request code 373 matches the unit branch of onActivityResult, which
                        // expects result code 200.
                        MaterialsNameBandMeasurementActivity.show(EquipmentInfoActivity.this, 373, UserManager.getInstance().getCurrentProjectId(),3);
                        break;
                    case R.id.tiv_date://进场日期
                        CalendarActivity.show(EquipmentInfoActivity.this, 259);
                        break;
                    /**
                     * 设备名称
                     */
                    case R.id.tiv_equipment_name:
                        // The batch's current name id is passed along. The picked device is
                        // handled in the device-name branch of onActivityResult.
                        SelectDeviceActivity.luanch(EquipmentInfoActivity.this,currentItem.getEquipmentNameId());
                        break;
                    /**
                     * 设备型号
                     */
                    case R.id.tiv_equipment_model:
                        EquipmentInfoBean bean = data.get(position);
                        // A model can only be picked after a device name is set, because the model
                        // picker takes the name and its id.
                        if(TextUtils.isEmpty(bean.getEquipmentName())){
                            BaseApp.showShortToast("请选择设备名称");
                            return;
                        }
                        SelectDeviceModelActivity.luanch(EquipmentInfoActivity.this,bean.getEquipmentNameId(),bean.getEquipmentName(),bean.getEquipmentModelId());
                        break;
                }
            }
        });

        mBinding.btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String topName = "";
                int resultCode = 0;
                // Stops at the first incomplete batch, checking name, model, count and unit id in
                // that order; resultCode stays 0 only if every batch passes. For example, if batch
                // two lacks only its count, code 3 is set and the toast names batch two.
                for(EquipmentInfoBean abstractBean : data){
                    if(TextUtils.isEmpty(abstractBean.getEquipmentName())){
                        topName = abstractBean.getBatchName();
                        resultCode = 1;
                        break;
                    }
                    if(TextUtils.isEmpty(abstractBean.getEquipmentModel())){
                        topName = abstractBean.getBatchName();
                        resultCode = 2;
                        break;
                    }
                    if(TextUtils.isEmpty(abstractBean.getCount())){
                        topName = abstractBean.getBatchName();
                        resultCode = 3;
                        break;
                    }
                    if(TextUtils.isEmpty(abstractBean.getCountUnitId())){
                        topName = abstractBean.getBatchName();
                        resultCode = 4;
                        break;
                    }
                }

                if(resultCode == 1){
                    BaseApp.showLongToast(topName + " 设备名称为空 无法提交");
                    return;
                }else if(resultCode == 2){
                    BaseApp.showLongToast(topName + " 设备型号为空 无法提交");
                    return;
                }else if(resultCode == 3){
                    BaseApp.showLongToast(topName + " 设备数量为空 无法提交");
                    return;
                }else if(resultCode == 4){
                    BaseApp.showLongToast(topName + " 设备数量单位为空 无法提交");
                    return;
                }
                Intent intent = new Intent();
                // Sends back the same list the adapter showed, with all edits made on this screen.
                intent.putParcelableArrayListExtra(EquipmentInfoData, data); //设置数据
                setResult(RESULT_OK, intent);
                EquipmentInfoActivity.this.finish();
            }
        });
    }

    @Override
    public void onMenuClickRightText() {
        super.onMenuClickRightText();
        // The new batch is numbered one past the current size; with two batches it becomes 批次三.
        String lastCountChinese = convertNumber2Chinese(data.size() + 1);
        EquipmentInfoBean batch = new EquipmentInfoBean(lastCountChinese);
        batch.setBatchName("批次" + lastCountChinese);
        data.add(batch);
        adapter.notifyDataSetChanged();
    }

    /**
     * 阿拉伯数字转汉字数字
     * num 要转换的数字，
     * return 转换后的汉字
     */
    private String convertNumber2Chinese(int num) {
        // Zero needs its own case because the digit loop skips zero digits and would otherwise
        // return an empty string.
        if (num == 0) {
            return "零";
        }
        // units is indexed by a digit's position counted from the right, so it covers numbers of
        // up to five digits.
        String[] units = {"", "十", "百", "千", "万"};
        String[] chineseNums = {"", "一", "二", "三", "四", "五", "六", "七", "八", "九",};
        StringBuilder sbuf = new StringBuilder();
        sbuf.delete(0, sbuf.length());
        String str = String.valueOf(num);
        for (int i = 0; i < str.length(); i++) {
            char ch = str.charAt(i);
            // Subtracting 48, the code of '0', turns a digit character into its value.
            String uch = chineseNums[ch - 48];
            // Zero digits add nothing. Traced: 12 gives 一十 then 二, so 一十二; 105 gives 一百五; 10 gives
            // 一十.
            if (uch.length() > 0) {
                sbuf.append(uch).append(units[str.length() - 1 - i]);
            }
        }
        return sbuf.toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch writes into currentItem, the batch whose row launched the picker.
        switch (requestCode) {
            case 101: //设备名称
                if(resultCode == 101){
                    DeviceBean deviceBean = JsonTool.jsonToBean(DeviceBean.class,data.getStringExtra("datas"));
                    if(deviceBean != null){
                        // If the batch already had a different device, its model is cleared
                        // because it belonged to the old device. A first selection leaves the
                        // model untouched.
                        String lastEquipmentNameId = currentItem.getEquipmentNameId();
                        if(!TextUtils.isEmpty(lastEquipmentNameId)){
                            if(!lastEquipmentNameId.equals(deviceBean.getId())){
                                currentItem.setEquipmentModel("");
                                currentItem.setEquipmentModelId("");
                            }
                        }
                        currentItem.setEquipmentName(deviceBean.getName());
                        currentItem.setEquipmentNameId(deviceBean.getId());
                    }
                }
                break;
            case 321: //设备型号
                if (resultCode  == RESULT_OK) {
                    String nameData = data.getStringExtra("name");
                    String idData = data.getStringExtra("id");
                    if (!TextUtils.isEmpty(nameData)) {
                        currentItem.setEquipmentModel(nameData);
                        currentItem.setEquipmentModelId(idData);
                    }
                }
                break;
            case 373: //计量单位
                if (resultCode == 200) {
                    String nameData = data.getStringExtra("name");
                    String idData = data.getStringExtra("id");
                    if (!TextUtils.isEmpty(nameData)) {
                        currentItem.setCountUnit(nameData);
                        currentItem.setCountUnitId(idData);
                    }
                }
                break;
            case 259: //进场日期
                if (resultCode == 101) {
                    // Both the formatted text for display and the raw millis are stored. The
                    // millis default to 0 when the extra is absent.
                    long timeLong = data.getLongExtra("time", 0);
                    String time = StringUtil.formatTimeToString(timeLong, "yyyy年MM月dd日 HH:mm");
                    currentItem.setDate(time);
                    currentItem.setDateLong(timeLong);
                }
                break;
        }
    }
}
