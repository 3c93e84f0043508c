/*
 * Edits one material entry (name, brand, unit and a list of model rows, each holding a model and a
 * quantity) and hands it back to the caller as an activity result. The entry arrives as a
 * parcelable extra. Each header field is filled by launching a picker activity, and
 * onActivityResult merges the picker's reply by request code. Model rows are edited in place
 * through a RecyclerView adapter that shares the same list. confirm checks every field and row
 * before returning the entry with result code 200, and currentIndex ties a row's model picker
 * launch to the row that receives its reply.
 */
package com.nordatec.shoot.ui.project.march_into;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.MaterialsCreateBean;
import com.nordatec.shoot.databinding.ActivityMemberInfoBinding;
import com.nordatec.shoot.dialog.ConfirmDialog;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.views.MenuBar;
import com.gardadex.emoji.TDevice;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MaterialsInfoActivity extends BaseDatabindingActivity<ActivityMemberInfoBinding> {

    /**
     * Entry being edited: it is read from the intent or created empty, changed by picker results,
     * and returned by confirm.
     */
    MaterialsCreateBean.MaterialEntryUpdateDtoDtosBean.MaterialDetailDtoBeanX beanX;
    /**
     * Model rows on screen; after initView it is the same list object the adapter holds, so adds
     * and removes here show once a notify call runs.
     */
    List<MaterialsCreateBean.MaterialEntryUpdateDtoDtosBean.MaterialDetailDtoBeanX.MaterialModelDtosBeanX> list = new ArrayList<>();
    Adapter mAdapter;
    Activity mActivity;
    /**
     * Row whose model picker was opened last; it is read when request code 104 returns.
     */
    int currentIndex = 0;

    /**
     * Starts the editor for an existing entry, or for a new one when the bean is null; the caller
     * gets the edited entry under the "info" extra, with result code 200, in its result for
     * request 101.
     */
    public static void show(Activity context,MaterialsCreateBean.MaterialEntryUpdateDtoDtosBean.MaterialDetailDtoBeanX createBean) {
        Intent intent = new Intent(context, MaterialsInfoActivity.class);
        intent.putExtra("createBean", createBean);
        context.startActivityForResult(intent, 101);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        mActivity= this;
        // A missing extra means a new entry, so an empty bean is made and the three labels keep
        // their layout text.
        beanX = getIntent().getParcelableExtra("createBean");
        if (beanX == null) {
            beanX = new MaterialsCreateBean.MaterialEntryUpdateDtoDtosBean.MaterialDetailDtoBeanX();
        } else {
            list = beanX.getMaterialModelDtos();
            mBinding.tvMaterialsName.setText(beanX.getName());
            mBinding.tvMaterialsBand.setText(beanX.getBrand());
            mBinding.tvMaterialsMeasurement.setText(beanX.getUnit());
        }
        // The entry may carry no model list; an empty one keeps the adapter, the add button and
        // confirm working.
        if (list == null) {
            list = new ArrayList<>();
        }
        mAdapter = new Adapter(mContext, R.layout.item_materials_info_model, list);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        mBinding.recyclerView.setAdapter(mAdapter);

        mBinding.btnAddQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MaterialsCreateBean.MaterialEntryUpdateDtoDtosBean.MaterialDetailDtoBeanX.MaterialModelDtosBeanX model = new MaterialsCreateBean.MaterialEntryUpdateDtoDtosBean.MaterialDetailDtoBeanX.MaterialModelDtosBeanX();
                // A new row starts blank, and confirm rejects it until a model and a quantity are
                // set.
                list.add(model);
                mAdapter.notifyDataSetChanged();
            }
        });

        mBinding.tvMaterialsName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TDevice.hideSoftKeyboard(mBinding.tvMaterialsName);
                // The name picker runs in mode 1, scoped to the current project, and replies under
                // request 101.
                MaterialsNameBandMeasurementActivity.show(mActivity, 101, UserManager.getInstance().getCurrentProjectId(), 1);
            }
        });
        mBinding.tvMaterialsBand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The brand picker is scoped by the chosen material name id, so a name must be
                // picked first.
                if (TextUtils.isEmpty(mBinding.tvMaterialsName.getText().toString())) {
                    BaseApp.showShortToast("请选择材料名称");
                    return;
                }
                TDevice.hideSoftKeyboard(mBinding.tvMaterialsBand);
                MaterialsNameBandMeasurementActivity.show(mActivity, 102, beanX.getMaterialNameId(), 2);
            }
        });
        mBinding.tvMaterialsMeasurement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TDevice.hideSoftKeyboard(mBinding.tvMaterialsMeasurement);
                // The unit picker runs in mode 3, scoped to the current project like the name
                // picker, and replies under request 103.
                MaterialsNameBandMeasurementActivity.show(mActivity, 103, UserManager.getInstance().getCurrentProjectId(), 3);
            }
        });

        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
    }

    /**
     * Checks name, brand, unit, at least one row, then each row's model and quantity in order,
     * showing a toast for the first gap and returning. For two rows where row 2 lacks a quantity,
     * the prompt names model 2. Only when every check passes is the entry returned.
     */
    private void confirm() {
        if (TextUtils.isEmpty(beanX.getName())) {
            BaseApp.showShortToast("请选择材料名称");
            return;
        }
        if (TextUtils.isEmpty(beanX.getBrand())) {
            BaseApp.showShortToast("请选择材料品牌");
            return;
        }
        if (TextUtils.isEmpty(beanX.getUnit())) {
            BaseApp.showShortToast("请选择计量单位");
            return;
        }
        if (list.size() <= 0) {
            BaseApp.showShortToast("请添加型号");
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.isEmpty(list.get(i).getModelName())) {
                BaseApp.showShortToast("请选择型号" + (i + 1) + "材料型号");
                return;
            }
            if (TextUtils.isEmpty(list.get(i).getNum())) {
                BaseApp.showShortToast("请输入型号" + (i + 1) + "材料数量");
                return;
            }
        }

        // Written back because a fresh list replaced a null one in initView and would otherwise
        // not reach the entry.
        beanX.setMaterialModelDtos(list);

        Intent intent = new Intent();
        intent.putExtra("info", beanX);
        setResult(200, intent);
        finish();

    }

    /**
     * Merges a picker reply into the entry. Only result code 200 is acted on. The id is stored
     * even when the name is empty, but the name and the label change only for a non-empty name.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 101:
                if (resultCode == 200) {
                    String name = data.getStringExtra("name");
                    String id = data.getStringExtra("id");
                    beanX.setMaterialNameId(id);
                    if (!TextUtils.isEmpty(name)) {
                        beanX.setName(name);
                        // A newly picked name clears nameId; the picked id is kept in
                        // materialNameId instead.
                        beanX.setNameId(null);
                        mBinding.tvMaterialsName.setText(name);
                    }
                }
                break;
            case 102:
                if (resultCode == 200) {
                    String name = data.getStringExtra("name");
                    String id = data.getStringExtra("id");
                    beanX.setMaterialBrandId(id);
                    if (!TextUtils.isEmpty(name)) {
                        beanX.setBrand(name);
                        mBinding.tvMaterialsBand.setText(name);
                    }
                }
                break;
            case 103:
                if (resultCode == 200) {
                    String name = data.getStringExtra("name");
                    String id = data.getStringExtra("id");
                    beanX.setMaterialUnitId(id);
                    if (!TextUtils.isEmpty(name)) {
                        beanX.setUnit(name);
                        mBinding.tvMaterialsMeasurement.setText(name);
                    }
                }
                break;
            case 104:
                if (resultCode == 200) {
                    String name = data.getStringExtra("name");
                    String id = data.getStringExtra("id");
                    if (!TextUtils.isEmpty(name)) {
                        // The same id is stored as both model id and spec id on the row chosen
                        // through currentIndex; unlike the header cases, nothing changes when the
                        // name is empty.
                        list.get(currentIndex).setModelId(id);
                        list.get(currentIndex).setMaterialSpecId(id);
                        list.get(currentIndex).setModelName(name);
                        mAdapter.notifyItemChanged(currentIndex);
                    }
                }
                break;
        }
    }

    /**
     * Binds each model row to its title, delete button, model label and quantity field, writing
     * edits straight into the shared list.
     */
    class Adapter extends CommonAdapter<MaterialsCreateBean.MaterialEntryUpdateDtoDtosBean.MaterialDetailDtoBeanX.MaterialModelDtosBeanX> {

        public Adapter(Context context, int layoutId, List<MaterialsCreateBean.MaterialEntryUpdateDtoDtosBean.MaterialDetailDtoBeanX.MaterialModelDtosBeanX> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(final ViewHolder holder, MaterialsCreateBean.MaterialEntryUpdateDtoDtosBean.MaterialDetailDtoBeanX.MaterialModelDtosBeanX modelBean, final int position) {
            TextView tv_title = holder.getView(R.id.tv_title);
            Button btn_delete_model = holder.getView(R.id.btn_delete_model);
            TextView tv_materials_model = holder.getView(R.id.tv_materials_model);
            EditText et_materials_num = holder.getView(R.id.et_materials_num);

            // Titles count from 1, so position 0 shows as the first model.
            tv_title.setText("型号" + (position + 1));

            btn_delete_model.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteItem(position);
                }
            });

            tv_materials_model.setText(modelBean.getModelName());
            tv_materials_model.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records the row before the picker opens, so the reply to request 104 updates
                    // this row.
                    currentIndex = position;
                    TDevice.hideSoftKeyboard(holder.getConvertView());
                    et_materials_num.clearFocus();
                    holder.getConvertView().clearFocus();
                    View view = ((Activity) mContext).getCurrentFocus();
                    if (view != null){
                        view.clearFocus();
                    }
                    // The model picker runs in mode 4 and is scoped by the material name id, like
                    // the brand picker.
                    MaterialsNameBandMeasurementActivity.show(mActivity, 104, beanX.getMaterialNameId(), 4);
                }
            });

            // A fresh watcher is made for each bind; it copies the field's text into this row's
            // num, and an empty field stores an empty string.
            TextWatcher mTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String content = s.toString();
                    if (TextUtils.isEmpty(content)) {
                        list.get(position).setNum("");
                    } else {
                        list.get(position).setNum(content);
                    }
                }
            };
            // Recycled views keep the previous bind's watcher in their tag. Removing it before
            // setText stops the old watcher from writing this row's text into another row. Setting
            // the text before adding the new watcher keeps the bind itself from triggering a
            // write.
            if (et_materials_num.getTag() instanceof TextWatcher) {
                et_materials_num.removeTextChangedListener((TextWatcher) et_materials_num.getTag());
            }
            if (!TextUtils.isEmpty(modelBean.getNum())) {
                et_materials_num.setText(modelBean.getNum()+ "");
            } else {
                et_materials_num.setText("");
            }
            et_materials_num.addTextChangedListener(mTextWatcher);
            et_materials_num.setTag(mTextWatcher);
        }
    }

    /**
     * Builds a confirmation dialog naming the row counted from 1. Only on confirm is the row
     * removed and the whole list redrawn, so later titles renumber; for example, deleting model 2
     * of 3 turns model 3 into model 2.
     */
    public void deleteItem(final int position) {
        new ConfirmDialog(mContext, "确认删除型号" + (position + 1) + "吗？", new ConfirmDialog.OnConfirmClickListener() {
            @Override
            public void confirm() {
                list.remove(position);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void cancel() {
            }
        });
    }

    /**
     * Hides the soft keyboard and drops any focus each time the screen pauses, for example when a
     * picker opens over it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        TDevice.hideSoftKeyboard(mBinding.tvMaterialsName);
        View view = ((Activity) mContext).getCurrentFocus();
        if (view != null){
            view.clearFocus();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_member_info;
    }
}
