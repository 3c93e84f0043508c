/*
 * Backs a screen for entering material arrival batches, where each batch is one expandable card in
 * a list with a header and a footer. Batch data lives in datas, and the photos for each batch live
 * in photoBeans at the same index, so every add or remove must touch both lists together. Card
 * click handlers record the batch in currentIndex, and for photo pickers also the layout and its
 * kind, before they launch a picker activity. onActivityResult then writes the returned value into
 * that batch and refreshes the wrapper. Tapping the menu's right text adds a batch that is seeded
 * from the previous one.
 */
package com.nordatec.shoot.ui.project.march_into;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.MaterialsCreateBean;
import com.nordatec.shoot.bean.PostConstructionBean;
import com.nordatec.shoot.bean.WorkOrganizationBean;
import com.nordatec.shoot.bean.model.Member;
import com.nordatec.shoot.bean.model.Photo;
import com.nordatec.shoot.databinding.ActivityMaterialsCreateBinding;
import com.nordatec.shoot.databinding.ItemMaterialsBottomBinding;
import com.nordatec.shoot.databinding.ItemMaterialsHeaderBinding;
import com.nordatec.shoot.dialog.ConfirmDialog;
import com.nordatec.shoot.ui.calendar.CalendarActivity;
import com.nordatec.shoot.ui.project.creator.CreatorActivity;
import com.nordatec.shoot.ui.project.organization.WorkOrganizationActivity;
import com.nordatec.shoot.ui.project.widget.SelectImageLayout;
import com.nordatec.shoot.utils.NumberToCH;
import com.nordatec.shoot.utils.StringUtil;
import com.nordatec.shoot.views.MenuBar;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

// 材料进场公用类
public class BaseMaterialsCreateDetailActivity extends BaseDatabindingActivity<ActivityMaterialsCreateBinding> {
    /**
     * Header and footer views captured by addHeaderView and addFooterView; they stay null until
     * those methods have been called.
     */
    TextView
            mEtRemark,
            mTvCreator,
            mTvCreateTime;
    Button mBtnCommit;
    /**
     * Inner batch adapter; the list itself is driven through mHeaderAndFooterWrapper, which every
     * refresh in this class notifies.
     */
    Adapter mAdapter;
    HeaderAndFooterWrapper mHeaderAndFooterWrapper;
    /**
     * Starts non-null, so the allow-modify checks in convert are always made; a non-zero
     * getAllowModify() value switches each card to read-only mode.
     */
    MaterialsCreateBean createBean = new MaterialsCreateBean();
    /**
     * One entry per batch card; the index into this list is the batch number shown minus one.
     */
    ArrayList<MaterialsCreateBean.MaterialEntryUpdateDtoDtosBean> datas = new ArrayList<>();

    /**
     * Runs parallel to datas: photoBeans.get(i) holds the three photo lists for datas.get(i), so
     * convert and onActivityResult can index both lists with the same value.
     */
    ArrayList<PhotoBean>photoBeans = new ArrayList<>();

    /**
     * Batch index saved by a click handler just before it launches another activity, and read back
     * in onActivityResult; only one pending pick is tracked at a time.
     */
    int currentIndex;
    /**
     * Photo layout that asked for an image pick; it is non-null only between that request and the
     * next onActivityResult.
     */
    SelectImageLayout currentSelectImageLayout;
    /**
     * Says which PhotoBean list the picked photos belong to: 1 for material photos, 2 for delivery
     * bill photos and 3 for report photos.
     */
    int imageLayoutType;
    @Override
    protected void initView() {

    }

    @Override
    protected MenuBar getMenuBar() {
        // The menu bar comes from the activity layout, and its right-text tap is handled by
        // onMenuClickRightText to add a batch.
        return mBinding.layoutMenu;
    }



    /**
     * 添加footerview
     */
    protected View addFooterView() {
        // The view is inflated with a null parent, so explicit match-parent/wrap-content params
        // are set to make it span the list width.
        ItemMaterialsBottomBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_materials_bottom, null, false);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.getRoot().setLayoutParams(layoutParams);
        mEtRemark = binding.etRemark;
        mBtnCommit = binding.btnCommit;
        // The footer's commit button only forwards to commit(), which is empty in this class and
        // so does nothing unless a subclass overrides it.
        mBtnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
        return binding.getRoot();
    }


    /**
     * 添加headerview
     */
    protected View addHeaderView() {
        // Same inflation pattern as the footer; the creator and create-time views are kept so that
        // other code can fill them in.
        ItemMaterialsHeaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_materials_header, null, false);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.getRoot().setLayoutParams(layoutParams);
        mTvCreator = binding.tvCreator;
        mTvCreateTime = binding.tvCreateTime;
        return binding.getRoot();
    }

    @Override
    public void onMenuClickRightText() {
        super.onMenuClickRightText();

        // Collapses every existing card so that only the new batch opens expanded.
        for (int i = 0; i < datas.size(); i++) {
            datas.get(i).setUnfold(false);
        }

        MaterialsCreateBean.MaterialEntryUpdateDtoDtosBean materialEntryUpdateDtoDtosBean;
        // With at least one batch, the new one copies fields from the last batch through
        // getNewBean; with none, it starts as an empty bean.
        if (datas.size() >= 1) {
            MaterialsCreateBean.MaterialEntryUpdateDtoDtosBean lastBean = datas.get(datas.size() - 1);
            // The last batch's three picture fields are set to null before the copy is made;
            // getNewBean does not copy picture fields in any case.
            lastBean.setBillPictures(null);
            lastBean.setReportPictures(null);
            lastBean.setMaterialPictures(null);
            materialEntryUpdateDtoDtosBean = getNewBean();
        } else {
            materialEntryUpdateDtoDtosBean = new MaterialsCreateBean.MaterialEntryUpdateDtoDtosBean();
        }
        materialEntryUpdateDtoDtosBean.setUnfold(true);
        datas.add(materialEntryUpdateDtoDtosBean);


        // A fresh PhotoBean is appended for each new batch so that photoBeans stays the same
        // length as datas; the new batch therefore starts with no photos.
        PhotoBean photoBean = new PhotoBean();
        photoBeans.add(photoBean);
        mHeaderAndFooterWrapper.notifyDataSetChanged();
    }

    // 以上一条记录为模板创建新对象
    private MaterialsCreateBean.MaterialEntryUpdateDtoDtosBean getNewBean() {
        // Copies material detail, use part, arrival time, construction name, together-accepter
        // name, booking brand, arrival result, check flag, reminder time and the work group list
        // from the last batch. Every other field keeps its default. Callers must make sure datas
        // is not empty.
        MaterialsCreateBean.MaterialEntryUpdateDtoDtosBean dtoDtosBean = new MaterialsCreateBean.MaterialEntryUpdateDtoDtosBean();
        MaterialsCreateBean.MaterialEntryUpdateDtoDtosBean lastBean = datas.get(datas.size() - 1);
        dtoDtosBean.setMaterialDetailDto(lastBean.getMaterialDetailDto());
        dtoDtosBean.setUsePart(lastBean.getUsePart());
        dtoDtosBean.setArrivalTime(lastBean.getArrivalTime());
        dtoDtosBean.setConstructionName(lastBean.getConstructionName());
        dtoDtosBean.setTogetherAccepterName(lastBean.getTogetherAccepterName());
        dtoDtosBean.setBookingBrand(lastBean.isBookingBrand());
        dtoDtosBean.setArrivalResult(lastBean.getArrivalResult());
        dtoDtosBean.setCheck(lastBean.isCheck());
        dtoDtosBean.setTimeReminder(lastBean.getTimeReminder());
        dtoDtosBean.setConstructionWorkRelationReqList(lastBean.getConstructionWorkRelationReqList());
        return dtoDtosBean;
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A pending photo pick is handled first, whatever the request code: the result is passed
        // to the layout that asked for it, and its photos list is copied into the matching
        // PhotoBean slot for currentIndex.
        if (currentSelectImageLayout != null) {
            currentSelectImageLayout.onActivityResult(requestCode, resultCode, data);
            switch (imageLayoutType) {
                case 1:
                    photoBeans.get(currentIndex).setPhotos1(currentSelectImageLayout.photos);
                    break;
                case 2:
                    photoBeans.get(currentIndex).setPhotos2(currentSelectImageLayout.photos);
                    break;
                case 3:
                    photoBeans.get(currentIndex).setPhotos3(currentSelectImageLayout.photos);
                    break;
            }
            // Cleared so that a later, unrelated activity result is not passed to the same photo
            // layout again.
            currentSelectImageLayout = null;
        }

        // Request codes 101 to 105 match the launches made in convert; 102, 103 and 105 expect
        // result code 101, and 101 and 104 expect 200.
        switch (requestCode) {
            case 101:
                if (resultCode == 200) {
                    // 物资
                    MaterialsCreateBean.MaterialEntryUpdateDtoDtosBean.MaterialDetailDtoBeanX info = data.getParcelableExtra("info");
                    if (info != null) {
                        datas.get(currentIndex).setMaterialDetailDto(info);
                        datas.get(currentIndex).setMaterialName(info.getName());
                        datas.get(currentIndex).setMaterialBrand(info.getBrand());
                        datas.get(currentIndex).setMaterialUnit(info.getUnit());
                        // The refresh position is currentIndex minus type, the reverse of the
                        // offset convert adds when it computes index.
                        mHeaderAndFooterWrapper.notifyItemChanged(currentIndex - type);
                    }
                }
                break;
            case 102:
                if (resultCode == 101) {
                    // 进场时间
                    long time = data.getLongExtra("time", 0);
                    if (time != 0) {
                        datas.get(currentIndex).setArrivalTime(time);
                        mHeaderAndFooterWrapper.notifyItemChanged(currentIndex - type);
                    }
                }
                break;
            case 103:
                if (resultCode == 101) {
                    // 业务相关施工群组
                    ArrayList<WorkOrganizationBean.ArrayBean> arrayList = data.getParcelableArrayListExtra("datas");
                    // Each returned group is turned into a PostConstructionBean built from its id
                    // and name. The same growing list is set on the batch on every pass of the
                    // loop, so it ends up holding all the groups.
                    ArrayList<PostConstructionBean> postConList = new ArrayList<>();
                    if (arrayList != null && arrayList.size() > 0) {
                        for (WorkOrganizationBean.ArrayBean arrayBean : arrayList) {
                            PostConstructionBean bean = new PostConstructionBean(arrayBean.getId(), arrayBean.getName());
                            postConList.add(bean);
                            datas.get(currentIndex).setConstructionWorkRelationReqList(postConList);
                        }
                        mHeaderAndFooterWrapper.notifyItemChanged(currentIndex - type);
                    } else {
                        mHeaderAndFooterWrapper.notifyItemChanged(currentIndex - type);
                    }
                }
                break;
            case 104:
                if (resultCode == 200) {
                    // 同时接收人
                    ArrayList<Member> members = data.getParcelableArrayListExtra("members");
                    // An empty or missing member list leaves the current accepters as they are.
                    if (members != null && members.size() > 0) {
                        // Joins the selected members into comma-separated strings with no trailing
                        // comma. For example, members with ids 7 and 9 named A and B give "7,9"
                        // and "A,B".
                        String memberIds = "";
                        String memberNames = "";
                        for (int i = 0; i < members.size(); i++) {
                            if (i == members.size() - 1) {
                                memberIds += members.get(i).userId;
                                memberNames += members.get(i).username;
                            } else {
                                memberIds += members.get(i).userId + ",";
                                memberNames += members.get(i).username + ",";
                            }
                        }
                        datas.get(currentIndex).setTogetherAccepter(memberIds);
                        datas.get(currentIndex).setTogetherAccepterName(memberNames);
                        mHeaderAndFooterWrapper.notifyItemChanged(currentIndex - type);
                    }
                }
                break;
            case 105:
                if (resultCode == 101) {
                    // 提醒时间
                    long time = data.getLongExtra("time", 0);
                    if (time != 0) {
                        datas.get(currentIndex).setTimeReminder(time);
                        mHeaderAndFooterWrapper.notifyItemChanged(currentIndex - type);
                    }
                }
                break;
        }

    }

    /**
     * 批次列表适配器
     */
    class Adapter extends CommonAdapter<MaterialsCreateBean.MaterialEntryUpdateDtoDtosBean> {
        /**
         * Binds each MaterialEntryUpdateDtoDtosBean to one batch card; the list passed in is the
         * activity's datas.
         */
        public Adapter(Context context, int layoutId, List<MaterialsCreateBean.MaterialEntryUpdateDtoDtosBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, MaterialsCreateBean.MaterialEntryUpdateDtoDtosBean m2, int position) {
            final MaterialsCreateBean.MaterialEntryUpdateDtoDtosBean bean = m2;
            // Card position plus the type offset; with type at its initial 0 this equals the
            // position, and it is the index used for datas, photoBeans and the title.
            final int index = position + type;

            TextView tv_title = holder.getView(R.id.tv_title);
            Button btn_delete = holder.getView(R.id.btn_delete);
            Button btn_up_down = holder.getView(R.id.btn_up_down);
            LinearLayout ll_content_root = holder.getView(R.id.ll_content_root);
            TextView tv_materials_info = holder.getView(R.id.tv_materials_info);
            EditText et_use_part = holder.getView(R.id.et_use_part);
            TextView tv_income_time = holder.getView(R.id.tv_income_time);
            TextView tv_organization = holder.getView(R.id.tv_organization);
            TextView tv_organization_num = holder.getView(R.id.tv_organization_num);
            TextView tv_acceptor = holder.getView(R.id.tv_acceptor);
            RadioGroup rg_booking_brand = holder.getView(R.id.rg_booking_brand);
            RadioButton rb_booking_brand_yes = holder.getView(R.id.rb_booking_brand_yes);
            RadioButton rb_booking_brand_no = holder.getView(R.id.rb_booking_brand_no);
            RadioGroup rg_arrival_result = holder.getView(R.id.rg_arrival_result);
            RadioButton rb_arrival_result_1 = holder.getView(R.id.rb_arrival_result_1);
            RadioButton rb_arrival_result_2 = holder.getView(R.id.rb_arrival_result_2);
            RadioGroup rg_check = holder.getView(R.id.rg_check);
            RadioButton rb_check_yes = holder.getView(R.id.rb_check_yes);
            RadioButton rb_check_no = holder.getView(R.id.rb_check_no);
            TextView tv_tip_time = holder.getView(R.id.tv_tip_time);
            SelectImageLayout select_image_layout_materials = holder.getView(R.id.select_image_layout_materials);
            SelectImageLayout select_image_layout_bill = holder.getView(R.id.select_image_layout_bill);
            SelectImageLayout select_image_layout_report = holder.getView(R.id.select_image_layout_report);

            // A local copy of the batch's group list, used both for display and for the ids passed
            // to the group picker.
            final ArrayList<PostConstructionBean> workList = new ArrayList<>();
            if (bean.getConstructionWorkRelationReqList() != null && bean.getConstructionWorkRelationReqList().size() > 0) {
                workList.addAll(bean.getConstructionWorkRelationReqList());
            }
            if (workList.size() == 0) {
                tv_organization_num.setText("");
                tv_organization.setText("");
            }

            // More than one group shows the first group's name plus a count label. For example,
            // three groups show the first name and "等3个"; exactly one group shows only its name;
            // none leaves both views blank.
            if (workList.size() > 1) {
                tv_organization_num.setText("等" + workList.size() + "个");
                tv_organization.setText(workList.get(0).getConstructionName());
            }else if(workList.size() == 1){
                tv_organization_num.setText("");
                tv_organization.setText(workList.get(0).getConstructionName());
            }


            // Batches are numbered from one, so index 0 is shown as the first batch through
            // NumberToCH.numberToCH(1).
            tv_title.setText("批次" + NumberToCH.numberToCH(index + 1));

            // The fold state is kept in the bean, so it survives view recycling and is restored on
            // every bind.
            btn_up_down.setSelected(bean.isUnfold());
            ll_content_root.setVisibility(bean.isUnfold() ? View.VISIBLE : View.GONE);

            // In read-only mode the delete button is hidden; there is no branch here that sets it
            // back to visible.
            if (createBean != null && createBean.getAllowModify() != 0) {
                btn_delete.setVisibility(View.GONE);
            }

            btn_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removal is refused while only one batch is left, so the list never drops to
                    // zero batches through this button.
                    if (datas.size() == 1){
                        BaseApp.showShortToast("只有一个批次的时候不能出除");
                        return;
                    }
                    // index is captured at bind time and is passed to deleteItem, which asks for
                    // confirmation before removing.
                    deleteItem(index);
                }
            });
            // 展开和折叠
            btn_up_down.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bean.isUnfold()) {
                        btn_up_down.setSelected(false);
                        bean.setUnfold(false);
                        ll_content_root.setVisibility(View.GONE);
                    } else {
                        btn_up_down.setSelected(true);
                        bean.setUnfold(true);
                        ll_content_root.setVisibility(View.VISIBLE);
                    }
                    // Refreshes the whole inner adapter after the toggle, on top of the direct
                    // visibility change already made to this card.
                    notifyDataSetChanged();
                }
            });

            // 物资详情
            if (bean.getMaterialDetailDto() != null) {
                tv_materials_info.setText(bean.getMaterialDetailDto().getName() + " | " + bean.getMaterialDetailDto().getBrand());
            } else {
                tv_materials_info.setText("");
            }
            tv_materials_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // currentIndex is set right after the launch call; the result only arrives
                    // later in onActivityResult, so it is already set by the time it is read.
                    MaterialsInfoActivity.show(BaseMaterialsCreateDetailActivity.this, bean.getMaterialDetailDto());
                    currentIndex = index;
                }
            });

            // 使用部位
            TextWatcher usePartWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // 使用部位
                    String usePart = s.toString();
                    // Writes each edit straight into datas at the bound index, so typed text is
                    // kept without any separate save step.
                    datas.get(index).setUsePart(usePart);

                }
            };
            // The watcher from the card's previous binding, kept in the view's tag, is removed
            // first. Otherwise setting this bean's text would fire that watcher and write the text
            // into another batch's bean.
            if (et_use_part.getTag() instanceof TextWatcher) {
                et_use_part.removeTextChangedListener((TextWatcher) et_use_part.getTag());
            }
            if (!TextUtils.isEmpty(bean.getUsePart())) {
                et_use_part.setText(bean.getUsePart());
            } else {
                et_use_part.setText("");
            }
            // The new watcher is attached only after setText, so restoring the saved text does not
            // write it back into the bean.
            et_use_part.addTextChangedListener(usePartWatcher);
            et_use_part.setTag(usePartWatcher);


            // 进场时间
            tv_income_time.setText(StringUtil.formatTimeToString(bean.getArrivalTime(), "yyyy年MM月dd日 HH:mm"));
            tv_income_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentIndex = index;
                    // Request code 102 routes the chosen date to the arrival-time case in
                    // onActivityResult.
                    CalendarActivity.show(BaseMaterialsCreateDetailActivity.this, 102);
                }
            });

            // 业务相关群组
            tv_organization.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The ids of the groups already chosen are passed to the picker, along with
                    // isAllowModify and request code 103.
                    ArrayList<String> ids = new ArrayList<>();
                    if (workList.size() > 0) {
                        for (PostConstructionBean postConstructionBean : workList) {
                            ids.add(postConstructionBean.getConstructionId());
                        }
                    }
                    currentIndex = index;
                    WorkOrganizationActivity.show(BaseMaterialsCreateDetailActivity.this, ids, isAllowModify, 103);
                }
            });

            // 同时接收人
            if (!TextUtils.isEmpty(bean.getTogetherAccepterName())) {
                tv_acceptor.setText(bean.getTogetherAccepterName());
            } else {
                tv_acceptor.setText("");
            }
            tv_acceptor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentIndex = index;
                    // Request code 104; the result is joined into the comma-separated accepter
                    // fields in onActivityResult.
                    CreatorActivity.show(BaseMaterialsCreateDetailActivity.this, true, 104);
                }
            });

            // 是否约定品牌
            if (bean.isBookingBrand()) {
                rb_booking_brand_yes.setChecked(true);
            } else {
                rb_booking_brand_no.setChecked(true);
            }
            rg_booking_brand.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.rb_booking_brand_yes:
                            bean.setBookingBrand(true);
                            break;
                        case R.id.rb_booking_brand_no:
                            bean.setBookingBrand(false);
                            break;
                    }
                }
            });

            // 进场结果
            if (bean.getArrivalResult() == 1) {
                rb_arrival_result_1.setChecked(true);
                bean.setArrivalResult(1);
            } else {
                rb_arrival_result_2.setChecked(true);
                bean.setArrivalResult(2);
            }
            rg_arrival_result.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.rb_arrival_result_1:
                            bean.setArrivalResult(1);
                            break;
                        case R.id.rb_arrival_result_2:
                            bean.setArrivalResult(2);
                            break;
                    }
                }
            });

            // 复试
            if (bean.isCheck()) {
                rb_check_yes.setChecked(true);
            } else {
                rb_check_no.setChecked(true);
            }
            rg_check.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    switch (checkedId) {
                        case R.id.rb_check_yes:
                            bean.setCheck(true);
                            break;
                        case R.id.rb_check_no:
                            bean.setCheck(false);
                            break;
                    }
                }
            });

            // 提醒时间
            tv_tip_time.setText(StringUtil.formatTimeToString(bean.getTimeReminder(), "yyyy年MM月dd日 HH:mm"));
            tv_tip_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentIndex = index;
                    // Request code 105 routes the chosen time to the reminder case in
                    // onActivityResult.
                    CalendarActivity.show(BaseMaterialsCreateDetailActivity.this, 105);
                }
            });

            // 物料照片
            select_image_layout_materials.initActivty(BaseMaterialsCreateDetailActivity.this);
            select_image_layout_materials.setPhotos(photoBeans.get(index).photos1);
            select_image_layout_materials.setCurrentViewListener(new SelectImageLayout.CurrentViewListener() {
                @Override
                public void getCurrentView(SelectImageLayout currentView) {
                    currentSelectImageLayout = currentView;
                    currentIndex = index;
                    imageLayoutType = 1;
                }
            });

            // 送货单
            select_image_layout_bill.setPhotos(photoBeans.get(index).photos2);
            select_image_layout_bill.initActivty(BaseMaterialsCreateDetailActivity.this);
            select_image_layout_bill.setCurrentViewListener(new SelectImageLayout.CurrentViewListener() {
                @Override
                public void getCurrentView(SelectImageLayout currentView) {
                    currentSelectImageLayout = currentView;
                    currentIndex = index;
                    imageLayoutType = 2;
                }
            });

            // 检测报告
            select_image_layout_report.setPhotos(photoBeans.get(index).photos3);
            select_image_layout_report.initActivty(BaseMaterialsCreateDetailActivity.this);
            select_image_layout_report.setCurrentViewListener(new SelectImageLayout.CurrentViewListener() {
                @Override
                public void getCurrentView(SelectImageLayout currentView) {
                    currentSelectImageLayout = currentView;
                    currentIndex = index;
                    imageLayoutType = 3;
                }
            });

            // 不允许修改
            if (createBean != null && createBean.getAllowModify() != 0) {
                rg_booking_brand.setEnabled(false);
                rb_booking_brand_no.setEnabled(false);
                rb_booking_brand_yes.setEnabled(false);
                rg_arrival_result.setEnabled(false);
                rb_arrival_result_1.setEnabled(false);
                rb_arrival_result_2.setEnabled(false);
                rg_check.setEnabled(false);
                rb_check_yes.setEnabled(false);
                rb_check_no.setEnabled(false);
                select_image_layout_materials.setUnDelete();
                select_image_layout_materials.setHideLastItem(true);
                select_image_layout_materials.isShowBottomHelper(false);
                select_image_layout_report.setHideLastItem(true);
                select_image_layout_report.setUnDelete();
                select_image_layout_report.isShowBottomHelper(false);
                select_image_layout_bill.setHideLastItem(true);
                select_image_layout_bill.setUnDelete();
                select_image_layout_bill.isShowBottomHelper(false);

                et_use_part.setEnabled(false);
                et_use_part.setHint("未填写");

                tv_tip_time.setEnabled(false);
            }
        }
    }


    /**
     * 提交
     */
    public void commit(){}


    /**
     * 删除前的提示
     */
    public void deleteItem(int position){
        // The title uses position + 1, the same numbering as the card title, so the dialog names
        // the batch the user sees.
        String title = "确认删除批次" + NumberToCH.numberToCH(position + 1) + "吗？";

        new ConfirmDialog(mContext, title, new ConfirmDialog.OnConfirmClickListener() {
            @Override
            public void confirm() {
                // Removes the same position from both parallel lists and then refreshes
                // everything, since the batch number of every later card shifts down by one.
                datas.remove(position);
                photoBeans.remove(position);
                mHeaderAndFooterWrapper.notifyDataSetChanged();
            }

            @Override
            public void cancel() {
            }
        });
    }



    @Override
    protected int getLayoutResId() {
        return R.layout.activity_materials_create;
    }


    /**
     * Holds the three photo lists for one batch, in the order material photos, delivery bill and
     * report, matching imageLayoutType values 1 to 3.
     */
    class PhotoBean{
        public ArrayList<Photo> photos1 = new ArrayList<>();
        public ArrayList<Photo> photos2 = new ArrayList<>();
        public ArrayList<Photo> photos3 = new ArrayList<>();

        public ArrayList<Photo> getPhotos1() {
            return photos1;
        }

        public void setPhotos1(ArrayList<Photo> photos1) {
            // Clears and refills the existing list rather than replacing it, so any holder of this
            // list object sees the new contents. The argument must not be null, because addAll
            // throws on null.
            this.photos1.clear();
            this.photos1.addAll(photos1);
        }

        public ArrayList<Photo> getPhotos2() {
            return photos2;
        }

        public void setPhotos2(ArrayList<Photo> photos2) {
            this.photos2.clear();
            this.photos2.addAll(photos2);
        }

        public ArrayList<Photo> getPhotos3() {
            return photos3;
        }

        public void setPhotos3(ArrayList<Photo> photos3) {
            this.photos3.clear();
            this.photos3.addAll(photos3);
        }
    }


    /**
     * Offset added to the adapter position to get the batch index, and subtracted again when a
     * card is refreshed after a result.
     */
    int type = 0;
    /**
     * Passed to the work group picker when it is opened from a card.
     */
    boolean isAllowModify = true;

}
