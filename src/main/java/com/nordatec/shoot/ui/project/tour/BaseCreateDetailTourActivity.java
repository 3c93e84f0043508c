/*
 * Builds the screen for creating or viewing a patrol tour record. It fills a shared TourCreateBean
 * and several selection lists from child screens started for a result, and mirrors them on the
 * data-bound layout. onClick opens pickers under request codes 101–108 and 120. onActivityResult
 * routes each returned Intent by that request code and its result code into the matching list or
 * field, then refreshes the summary text. initData and initViewData read bean, so it must be
 * filled before they run; they copy it into the lists and views and lock editing when allowModify
 * is nonzero. Questions live in questionBeanList and are drawn by the inner Adapter; whether any
 * exist decides if the add-question button or the general photo area shows.
 */
package com.nordatec.shoot.ui.project.tour;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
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
import com.nordatec.shoot.bean.CategoryBean;
import com.nordatec.shoot.bean.DeviceBean;
import com.nordatec.shoot.bean.PicBean;
import com.nordatec.shoot.bean.PostConstructionBean;
import com.nordatec.shoot.bean.PostDeviceBean;
import com.nordatec.shoot.bean.PostUnitEngineeringBean;
import com.nordatec.shoot.bean.TemplateBean;
import com.nordatec.shoot.bean.TourCreateBean;
import com.nordatec.shoot.bean.TourTypeBean;
import com.nordatec.shoot.bean.UnitProjectBean;
import com.nordatec.shoot.bean.WorkOrganizationBean;
import com.nordatec.shoot.bean.model.Photo;
import com.nordatec.shoot.databinding.ActivityTourLayoutBinding;
import com.nordatec.shoot.dialog.ConfirmDialog;
import com.nordatec.shoot.ui.calendar.CalendarActivity;
import com.nordatec.shoot.ui.project.device.AddDeviceInfoActivity;
import com.nordatec.shoot.ui.project.organization.UnitProjectActivity;
import com.nordatec.shoot.ui.project.organization.WorkOrganizationActivity;
import com.nordatec.shoot.ui.project.tour.addQuestion.AddQuestionActivity;
import com.nordatec.shoot.ui.project.widget.SelectImageLayout;
import com.nordatec.shoot.ui.template.TemplateActivity;
import com.nordatec.shoot.utils.JsonTool;
import com.nordatec.shoot.utils.NumberToCH;
import com.nordatec.shoot.utils.StringUtil;
import com.nordatec.shoot.views.MenuBar;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses supply only the menu title; all picking, result handling and view syncing lives here.
 */
public abstract class BaseCreateDetailTourActivity extends BaseDatabindingActivity<ActivityTourLayoutBinding> implements View.OnClickListener {
    /**
     * Created in initView over questionBeanList itself, so every change to that list must be
     * followed by a notify call on this adapter.
     */
    Adapter mRecycleQuestionAdapter;
    /**
     * Set by a question row's image layout when it starts a pick, so the next onActivityResult is
     * forwarded to that row; cleared after one forward.
     */
    SelectImageLayout currentSelectImageLayout;
    /**
     * Shared by reference with the adapter; rows are added under result 105, replaced under 106,
     * removed in deleteItem and loaded in initData.
     */
    List<QuestionBean> questionBeanList = new ArrayList<>();
    /**
     * Milliseconds from the calendar result under 103, or from bean in initData; 0 means no time
     * was picked.
     */
    long mStartTime;
    long mEndTime;
    /**
     * Mirrors the switch, but can only become true while at least one question exists, because the
     * listener reverts an early switch-on.
     */
    boolean mScSwitchIsCheck = false;
    /**
     * The record being created or shown; getAllowModify()==0 is treated as editable and any other
     * value as read-only throughout.
     */
    TourCreateBean bean = new TourCreateBean();
    /**
     * Taken from the chosen tour type's tplId or from bean; empty means no template, so the remark
     * field is shown instead of the template row.
     */
    String templateId;
    String typeId;
    /**
     * JSON of template topics from getTemplateData, or the string returned under request 120 from
     * TemplateActivity; passed back to TemplateActivity on the next open.
     */
    String answers;
    /**
     * Rebuilt from scratch on each 102 result and seeded from bean in initData; its ids preselect
     * entries in the organization picker.
     */
    ArrayList<PostConstructionBean> workList = new ArrayList<>();
    ArrayList<PostUnitEngineeringBean> organizationList = new ArrayList<>();
    ArrayList<PostDeviceBean> deviceList = new ArrayList<>();
    /**
     * Passed to every picker so they can open read-only; setUnEdit sets it to false for locked
     * records.
     */
    boolean isAllowModify = true;
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_tour_layout;
    }

    @Override
    protected MenuBar getMenuBar() {
        // Title comes from the subclass before the menu bar is handed back.
        mBinding.layoutMenu.getMenuHelper().setTitle(getMenuTitle());
       return mBinding.layoutMenu;
    }


    protected abstract String getMenuTitle();

    @Override
    protected void initView() {
        // Every listener here is this activity, so all clicks go through the single onClick
        // switch.
        mBinding.tvTourType.setOnClickListener(this);
        mBinding.tvFacilityUse.setOnClickListener(this);
        mBinding.tvProjectName.setOnClickListener(this);
        mBinding.btnAddQuestion.setOnClickListener(this);
        mBinding.tvOrganization.setOnClickListener(this);
        mBinding.tvTourStartTime.setOnClickListener(this);
        mBinding.tvTourEndTime.setOnClickListener(this);
        mBinding.btnCommit.setOnClickListener(this);
        mBinding.llTourTemplate.setOnClickListener(this);
        mRecycleQuestionAdapter = new Adapter(this, R.layout.item_tour_question, questionBeanList);
        mBinding.recyclerQuestion.setLayoutManager(new LinearLayoutManager(mContext));
        // Keeps the question list from scrolling on its own inside the enclosing scrolling layout.
        mBinding.recyclerQuestion.setNestedScrollingEnabled(false);
        mBinding.recyclerQuestion.setAdapter(mRecycleQuestionAdapter);
        mBinding.scSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Switching on with no questions flips the switch back and shows a toast;
                // setChecked(false) fires this listener again with false, which stores false.
                if (isChecked && questionBeanList.size() <= 0) {
                    buttonView.setChecked(false);
                    BaseApp.showShortToast("没有添加问题，不能开单");
                    return;
                }
                mScSwitchIsCheck = isChecked;
            }
        });
        mRecycleQuestionAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Rows of a locked record ignore taps; only allowModify 0 lets a question be
                // edited.
                if (bean != null && bean.getAllowModify()!=0){
                    return;
                }
                // Reopens AddQuestionActivity with this row's data and its index; the result comes
                // back under 106 and overwrites the row at that index.
                Intent intent = new Intent(mContext, AddQuestionActivity.class);
                intent.putParcelableArrayListExtra("categoryBeans", questionBeanList.get(position).categoryBeans);
                intent.putParcelableArrayListExtra("photos", questionBeanList.get(position).photos);
                intent.putExtra("tipTime", questionBeanList.get(position).tipTime);
                intent.putExtra("index", position);
                intent.putExtra("desc", questionBeanList.get(position).desc);
                startActivityForResult(intent, 106);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // The main photo layout needs the activity to start its own picks; its results are
        // forwarded in onActivityResult.
        mBinding.selectImageLayout.initActivty(this);
        // Sets the first photo/question visibility while the question list is still empty.
        setPhotosUi();
    }

    @Override
    public void onClick(View v) {
        // These pickers open even for locked records, receiving isAllowModify so they can show the
        // current selection without changes.
        switch (v.getId()) {
            case R.id.tv_facility_use:
                AddDeviceInfoActivity.luanch(this, deviceList, isAllowModify, 108);
                break;
            case R.id.tv_project_name:
                UnitProjectActivity.luanch(this,organizationList,isAllowModify);
                break;
            case R.id.tv_organization:
                // Collects the construction ids of the current selection so the organization
                // picker can show them as chosen.
                ArrayList<String> ids=new ArrayList<>();
                if (workList.size()>0){
                    for (PostConstructionBean postConstructionBean : workList) {
                        ids.add(postConstructionBean.getConstructionId());
                    }
                }
              WorkOrganizationActivity.show(this,ids,isAllowModify,102);
                break;
            case R.id.ll_tour_template:
                TemplateActivity.launch(this, answers, isAllowModify, templateId, 120);
                break;
        }


        // The following actions are only available while the tour can still be modified
        if (bean != null && bean.getAllowModify()!=0){
            return;
        }
        // Start and end time both use CalendarActivity and are told apart only by request codes
        // 103 and 104.
        switch (v.getId()) {
            case R.id.tv_tour_type:
                TourTypeActivity.show(this, 107);
                break;
            case R.id.btn_add_question:
                AddQuestionActivity.show(this, 105);
                break;
            case R.id.tv_tour_start_time:
                CalendarActivity.show(this, 103);
                break;
            case R.id.tv_tour_end_time:
                CalendarActivity.show(this, 104);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The main photo layout gets every result first and decides itself whether the request
        // code is its own.
        mBinding.selectImageLayout.onActivityResult(requestCode, resultCode, data);
        // A row layout receives the result only once; clearing the reference keeps a later result
        // from reaching a row that no longer started a pick.
        if (currentSelectImageLayout != null) {
            currentSelectImageLayout.onActivityResult(requestCode, resultCode, data);
            currentSelectImageLayout=null;
        }
        // Each case also checks its own expected result code, so a cancelled or unknown result
        // leaves the state unchanged.
        switch (requestCode) {
            case 103:
                // A missing extra stores 0 in mStartTime but leaves the old label text on screen.
                if (resultCode == 101) {
                    mStartTime = data.getLongExtra("time", 0);
                    if (mStartTime != 0) {
                        mBinding.tvTourStartTime.setText(StringUtil.formatTimeToString(mStartTime, "yyyy.MM.dd HH:mm"));
                    }
                }
                break;
            case 104:
                if (resultCode == 101) {
                    mEndTime = data.getLongExtra("time", 0);
                    if (mEndTime != 0) {
                        mBinding.tvTourEndTime.setText(StringUtil.formatTimeToString(mEndTime, "yyyy.MM.dd HH:mm"));
                    }
                }
                break;
            case 105:
                if (resultCode == 200) {
                    // This local bean is a question and shadows the bean field of the record.
                    QuestionBean bean = new QuestionBean();
                    bean.categoryBeans = data.getParcelableArrayListExtra("categoryBeans");
                    bean.desc = data.getStringExtra("desc");
                    bean.tipTime = data.getLongExtra("tipTime", 0);
                    bean.photos = data.getParcelableArrayListExtra("photos");
                    questionBeanList.add(bean);
                    mRecycleQuestionAdapter.notifyDataSetChanged();
                    setPhotosUi();
                }
                break;

            case 106:
                if (resultCode == 200) {
                    // -1 means the extra was absent; the method returns early, which also skips
                    // every later case.
                    int index = data.getIntExtra("index", -1);
                    if (index == -1) {
                        return;
                    }
                    QuestionBean bean = questionBeanList.get(index);
                    bean.categoryBeans = data.getParcelableArrayListExtra("categoryBeans");
                    bean.desc = data.getStringExtra("desc");
                    bean.tipTime = data.getLongExtra("tipTime", 0);
                    bean.photos = data.getParcelableArrayListExtra("photos");
                    mRecycleQuestionAdapter.notifyDataSetChanged();
                }
                break;
            case 107:
                if (resultCode == 202) {
                    // The last entry of the returned list is used as the chosen type; with three
                    // levels returned, index 2 supplies name, template id and type id.
                    List<TourTypeBean> list = data.getParcelableArrayListExtra("datas");
                    if (list != null && list.size() > 0) {
                        mBinding.tvTourType.setText(list.get(list.size() - 1).getName());
                        bean.setTypeName(list.get(list.size() - 1).getName());
                        templateId = list.get(list.size() - 1).getTplId();
                        typeId = list.get(list.size() - 1).getId();
                        bean.setTypeId(typeId);
                        bean.setTplId(templateId);
                        // setTourContentUi switches remark/template rows first; getTemplateData
                        // then clears answers when there is no template or fetches the new topics.
                        setTourContentUi();
                        getTemplateData();
                    }
                }
                break;
            case 108:
                if (resultCode == 202) {
                    List<DeviceBean> list = JsonTool.jsonToList(data.getStringExtra("datas"), new TypeToken<List<DeviceBean>>() {
                    }.getType());
                    // Cleared before the null check, so an empty or unparsable result clears the
                    // selection; both branches refresh the summary.
                    deviceList.clear();
                    if (list != null && list.size() > 0) {
                        for (DeviceBean deviceBean : list) {
                            deviceList.add(new PostDeviceBean(deviceBean.getId(), deviceBean.getCount(), deviceBean.getName()));
                        }
                        setDevice();
                    } else {
                        setDevice();
                    }
                }
                break;
            case 101:
                if (resultCode == 101) {
                    // Maps the picker's ids and names onto the post bean: subId becomes divisionId
                    // and itemId becomes subItemId, with names matched the same way.
                    List<UnitProjectBean> list = JsonTool.jsonToList(data.getStringExtra("datas"), new TypeToken<List<UnitProjectBean>>() {
                    }.getType());
                    organizationList.clear();
                    if (list != null && list.size() > 0) {
                        for (UnitProjectBean unitProjectBean : list) {
                            PostUnitEngineeringBean postUnitEngineeringBean=new PostUnitEngineeringBean();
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
            case 102:
                if (resultCode == 101) {
                    ArrayList<WorkOrganizationBean.ArrayBean> list = data.getParcelableArrayListExtra("datas");
                    // Same replace-all rule as devices: the old selection is dropped even when the
                    // returned list is empty.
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

            case 120:
                if (resultCode == 120) {
                    // The template screen returns the full answer string, which replaces any
                    // fetched topics.
                    answers = data.getStringExtra("datas");
                }
                break;
        }
    }

    /**
     * Asks for confirmation before removing a question; the message numbers it from 1, so position
     * 0 is shown with the text for 1.
     */
    public void deleteItem(int position) {
        String msg = "确认删除问题" + NumberToCH.numberToCH(position + 1) + "吗？";
        new ConfirmDialog(mContext, msg, new ConfirmDialog.OnConfirmClickListener() {
            @Override
            public void confirm() {
                // Removal only happens on confirm; setPhotosUi then brings the general photo area
                // back once the last question is gone.
                questionBeanList.remove(position);
                mRecycleQuestionAdapter.notifyDataSetChanged();
                setPhotosUi();
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * One question row; the last entry of categoryBeans is shown as its title and tipTime is
     * passed through to AddQuestionActivity unchanged.
     */
    class QuestionBean {
        ArrayList<CategoryBean> categoryBeans;
        String desc;
        ArrayList<Photo> photos;
        long tipTime;
    }

    /**
     * Binds QuestionBean rows to item_tour_question, with a read-only image strip and a delete
     * icon per row.
     */
    class Adapter extends CommonAdapter<QuestionBean> {
        private Activity act;

        public Adapter(Activity act, int resId, List<QuestionBean> datas) {
            super(act, resId, datas);
            this.act = act;
        }

        @Override
        protected void convert(ViewHolder holder, QuestionBean item, int position) {
            TextView tvName = holder.getView(R.id.tv_question_name);
            TextView tvIndex = holder.getView(R.id.tv_question_desc);
            TextView etDesc = holder.getView(R.id.et_question);
            ImageView ivDelete = holder.getView(R.id.iv_delete);
            SelectImageLayout layoutImageSelect = holder.getView(R.id.select_image_layout);
            // The image strip in a row only shows photos: its last item is hidden, delete is
            // turned off and the bottom helper is hidden.
            layoutImageSelect.setHideLastItem(true);
            layoutImageSelect.initActivty(act);
            layoutImageSelect.setUnDelete();
            layoutImageSelect.isShowBottomHelper(false);
            // Records which row's image layout started a pick so onActivityResult can forward the
            // result to it.
            layoutImageSelect.setCurrentViewListener(new SelectImageLayout.CurrentViewListener() {
                @Override
                public void getCurrentView(SelectImageLayout currentSelectImageLayout) {
                   BaseCreateDetailTourActivity.this.currentSelectImageLayout=currentSelectImageLayout;
                }
            });
            // The last-item click opens the same edit screen as a row tap, under 106, and only for
            // editable records.
            layoutImageSelect.setLastItemDelegateListener(new SelectImageLayout.LastItemDelegateListener() {
                @Override
                public void clickListener() {
                    if (bean.getAllowModify()==0){
                        Intent intent = new Intent(mContext, AddQuestionActivity.class);
                        intent.putParcelableArrayListExtra("categoryBeans", questionBeanList.get(position).categoryBeans);
                        intent.putParcelableArrayListExtra("photos", questionBeanList.get(position).photos);
                        intent.putExtra("tipTime", questionBeanList.get(position).tipTime);
                        intent.putExtra("index", position);
                        intent.putExtra("desc", questionBeanList.get(position).desc);
                        startActivityForResult(intent, 106);
                    }

                }
            });
            // A row without categories keeps whatever title the recycled view already shows.
            if (item.categoryBeans != null && item.categoryBeans.size() > 0) {
                tvName.setText(item.categoryBeans.get(item.categoryBeans.size() - 1).getContent());
            }
            // Label numbered from 1, so the row at position 2 is labelled with the text for 3.
            tvIndex.setText("问题" + NumberToCH.numberToCH(position + 1));
            etDesc.setText(item.desc);
            layoutImageSelect.setPhotos(item.photos);
            // Locked records hide the delete icon; editable ones keep it clickable.
            if (bean!=null && bean.getAllowModify()!=0) {
                ivDelete.setVisibility(View.GONE);
            }
            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteItem(position);
                }
            });
        }

    }

    /**
     * Copies bean into the form fields, then locks them if needed; the final notify shows the
     * question rows that initData added.
     */
    protected void initViewData() {
        mBinding.etLocation.setText(bean.getPosition());
        mBinding.tvTourType.setText(bean.getTypeName());
        mBinding.etConstructionStage.setText(bean.getPositionStage());
        mBinding.tvTourStartTime.setText(StringUtil.formatTimeToString(bean.getStartTime(), "yyyy.MM.dd HH:mm"));
        mBinding.tvTourEndTime.setText(StringUtil.formatTimeToString(bean.getEndTime(), "yyyy.MM.dd HH:mm"));
        // Appending an empty string turns the numeric counts into text for the edit fields.
        mBinding.etOperatorNum.setText(bean.getOperatorNum() + "");
        mBinding.etManagerNum.setText(bean.getManagerNum() + "");
        setUnEdit();
        mRecycleQuestionAdapter.notifyDataSetChanged();


    }

    /**
     * Loads bean into the working fields, lists and question rows; the lists are appended to, not
     * cleared, so it expects them empty.
     */
    protected void initData() {
        mStartTime = bean.getStartTime();
        mEndTime = bean.getEndTime();
        answers = bean.getAnswer();
        Log.e("template--->", "an---" + answers);
        templateId = bean.getTplId();
        // Needs templateId already set, since it decides between the remark row and the template
        // row.
        setTourContentUi();
        typeId = bean.getTypeId();
        if (bean.getEquipmentRelations() != null) {
            deviceList.addAll(bean.getEquipmentRelations());
        }
        setDevice();
        if (bean.getEquipmentReqs() != null) {
        organizationList.addAll(bean.getEquipmentReqs());
        }
        setUnitPtoject();
        if (bean.getConstructionWorkRelationReqList() != null) {
            workList.addAll(bean.getConstructionWorkRelationReqList());
        }
        setOrgainzation();
        // Without a template the saved remark is shown; with one, the stored answers are kept for
        // the template screen.
        if (TextUtils.isEmpty(templateId)) {
            mBinding.etRemark.setText(bean.getRemark());
        } else {
            answers = bean.getAnswer();
        }
        // An isBilling value of 1 means the switch state is on; any other value means off.
        mScSwitchIsCheck = bean.getIsBilling() == 1;
        setPhotosUi();
        // A record with questions shows the question list and hides the general photo area;
        // otherwise its pictures go into the main photo layout.
        if (bean.getQuestionDtos() != null && bean.getQuestionDtos().size() > 0) {
            mBinding.btnAddQuestion.setVisibility(View.VISIBLE);
            mBinding.llPhoto.setVisibility(View.GONE);
            if (bean.getQuestionDtos()!=null) {
                for (int i = 0; i < bean.getQuestionDtos().size(); i++) {
                    QuestionBean questionBean = new QuestionBean();
                    if (!TextUtils.isEmpty(bean.getQuestionDtos().get(i).getTitles())) {
                        ArrayList<CategoryBean> beans = new ArrayList<>();
                        CategoryBean bean1 = new CategoryBean();
                        bean1.setId(bean.getQuestionDtos().get(i).getPatrolContentId());
                        // Only the last part of the dash-separated titles is kept, so "A-B-C"
                        // becomes a single category with content "C".
                        String[] mtille = bean.getQuestionDtos().get(i).getTitles().split("-");
                        bean1.setContent(mtille[mtille.length - 1]);
                        beans.add(bean1);
                        questionBean.categoryBeans = beans;
                    }
                    questionBean.tipTime = bean.getQuestionDtos().get(i).getTimeReminder();
                    questionBean.desc = bean.getQuestionDtos().get(i).getContent();
                    if (bean.getQuestionDtos().get(i).getPictureUrls() != null) {
                        List<PicBean> picBeans = bean.getQuestionDtos().get(i).getPictureUrls();
                        ArrayList<Photo> photos = new ArrayList<>();
                        // Each stored picture becomes a Photo holding its file key, small url and
                        // original url.
                        for (int i1 = 0; i1 < picBeans.size(); i1++) {
                            Photo photo = new Photo();
                            photo.cosPath = picBeans.get(i1).getFile_key();
                            photo.url = picBeans.get(i1).getFile_smail_url();
                            photo.original_url = picBeans.get(i1).getFile_original_url();
                            photos.add(photo);
                        }
                        questionBean.photos = photos;
                    }
                    questionBeanList.add(questionBean);
                }
            }
        } else {
            mBinding.llPhoto.setVisibility(View.VISIBLE);
            List<PicBean> picBeans = bean.getPictureUrls();
            if (picBeans != null) {
                ArrayList<Photo> photos = new ArrayList<>();
                for (int i = 0; i < picBeans.size(); i++) {
                    Photo photo = new Photo();
                    photo.cosPath = picBeans.get(i).getFile_key();
                    photo.url = picBeans.get(i).getFile_smail_url();
                    photo.original_url = picBeans.get(i).getFile_original_url();
                    photos.add(photo);
                }
                mBinding.selectImageLayout.setPhotos(photos);
            }
        }
    }

    /**
     * Acts only for locked records: it disables the inputs, hides add and commit, and sets
     * isAllowModify to false.
     */
    protected void setUnEdit() {
        if (bean!=null && bean.getAllowModify()!=0){
        isAllowModify = bean.getAllowModify()==0;
        mBinding.etLocation.setEnabled(false);
        mBinding.etConstructionStage.setEnabled(false);
        mBinding.etOperatorNum.setEnabled(false);
        mBinding.etManagerNum.setEnabled(false);
        mBinding.etRemark.setEnabled(false);
        mBinding.etFacilityNum.setEnabled(false);
        mBinding.etRemark.setHint("未填写");
        mBinding.btnAddQuestion.setVisibility(View.GONE);
        mBinding.btnCommit.setVisibility(View.GONE);
        mBinding.selectImageLayout.isShowBottomHelper(false);
        // setPhotosUi shows the add button whenever questions exist, so it is hidden again on the
        // next line.
        setPhotosUi();
        mBinding.btnAddQuestion.setVisibility(View.GONE);}
    }

    /**
     * Summary text: the first device's name, plus a count suffix only when there are two or more,
     * for example three devices give "等3个".
     */
    private void setDevice() {
        if (deviceList.size() == 0) {
            mBinding.tvFacilityUse.setText("");
            mBinding.tvFacilityNum.setText("");
        } else {
            if (deviceList!=null && deviceList.size()>1){
                mBinding.tvFacilityNum.setText("等"+deviceList.size()+"个");
            }else {
                mBinding.tvFacilityNum.setText("");
            }
            mBinding.tvFacilityUse.setText(deviceList.get(0).getName());
        }
    }

    /**
     * Same summary rule as devices, using the first unit name and the list size.
     */
    private void setUnitPtoject() {
        if (organizationList.size() == 0) {
            mBinding.tvProjectNum.setText("");
            mBinding.tvProjectName.setText("");
        } else {
            mBinding.tvProjectName.setText(organizationList.get(0).getUnitName());
            if (organizationList.size() > 1) {
                mBinding.tvProjectNum.setText("等" + organizationList.size() + "个");
            } else {
                mBinding.tvProjectNum.setText("");
            }

        }
    }

    /**
     * Same summary rule again for construction organizations; one entry clears the count text.
     */
    private void setOrgainzation() {
            if (workList.size() == 0) {
                mBinding.tvOrganizationNum.setText("");
                mBinding.tvOrganization.setText("");
            } else {
                mBinding.tvOrganization.setText(workList.get(0).getConstructionName());
                if (workList.size() > 1) {
                    mBinding.tvOrganizationNum.setText("等" + workList.size() + "个");
                }else if (workList.size()==1){
                    mBinding.tvOrganizationNum.setText("");
                }
            }
    }
    /**
     * Resets answers for an empty template id; otherwise fetches the template and stores its
     * topics as JSON in answers.
     */
    private void getTemplateData() {

        if (TextUtils.isEmpty(templateId)) {
            templateId = null;
            answers = "";
            return;

        }
        // The request is asynchronous, so answers keeps its old value until onNext runs; an error
        // only shows its message.
        ProjectImp.getInstance().getTemplate(templateId).subscribe(new BaseSubscriber<ApiResult<TemplateBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                BaseApp.showShortToast(e.getMessage());
            }

            @Override
            public void onNext(ApiResult<TemplateBean> lpTemplateBeanApiResult) {
                super.onNext(lpTemplateBeanApiResult);
                if (lpTemplateBeanApiResult.data != null) {
                    answers = JsonTool.toJSON(lpTemplateBeanApiResult.data.getTopics());
                }
            }
        });
    }
    /**
     * True when at least one question row exists; drives both the switch check and the
     * photo/question layout.
     */
    protected boolean getIsHasQuestion() {
        if (questionBeanList != null && questionBeanList.size() > 0) {
            return true;
        }
        return false;
    }
    /**
     * Shows the remark row when no template is chosen and the template row when one is.
     */
    public void setTourContentUi() {
        if (TextUtils.isEmpty(templateId)) {
            mBinding.llRemark.setVisibility(View.VISIBLE);
            mBinding.llTourTemplate.setVisibility(View.GONE);
        } else {
            mBinding.llRemark.setVisibility(View.GONE);
            mBinding.llTourTemplate.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With questions, the add button shows and general photos hide; without, the reverse. An
     * editable record always shows the add button, so with no questions both the button and the
     * photo area are visible.
     */
    protected void setPhotosUi() {
        if (getIsHasQuestion()) {
            mBinding.btnAddQuestion.setVisibility(View.VISIBLE);
            mBinding.llPhoto.setVisibility(View.GONE);
        } else {
            mBinding.btnAddQuestion.setVisibility(View.GONE);
            mBinding.llPhoto.setVisibility(View.VISIBLE);
        }
        if (bean.getAllowModify() ==0) {
            mBinding.btnAddQuestion.setVisibility(View.VISIBLE);
        }
    }

}
