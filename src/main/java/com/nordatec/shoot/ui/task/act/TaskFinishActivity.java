/*
 * Shows a task's title and description read-only and lets the user attach photos and videos, link
 * related work rows and write a completion note, then submits the task as finished. When launched
 * with a TaskFinishRespond extra, it instead displays an earlier submission with editing and the
 * finish button turned off. Submitting runs in two stages: uploadImage sends the selected media
 * paths and fills imageMap with path-to-key pairs, then complete builds a TaskFinishBean whose
 * picture list comes from getImageUpLoadJson and sends it through ProjectImp. Related work rows
 * arrive as a RelationWorkEvent over EventBus, so the activity registers in onCreate and
 * unregisters in onDestroy.
 */
package com.nordatec.shoot.ui.task.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.vacuumflask.commonlib.L;

import com.google.gson.Gson;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.FileImp;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.PicBean;
import com.nordatec.shoot.bean.TaskCreateBean;
import com.nordatec.shoot.bean.TaskFinishBean;
import com.nordatec.shoot.bean.TaskFinishRespond;
import com.nordatec.shoot.databinding.ActivityTaskFinishBinding;
import com.nordatec.shoot.ui.project.base.BaseRecordFragment;
import com.nordatec.shoot.ui.task.BaseCreateDetailTaskActivity;
import com.nordatec.shoot.ui.task.adapter.WorksAdapter;
import com.nordatec.shoot.ui.task.relationWork.MaterialsSelectActivity;
import com.nordatec.shoot.ui.task.relationWork.ReceiptsSelectActivity;
import com.nordatec.shoot.ui.task.relationWork.SideSelectActivity;
import com.nordatec.shoot.ui.task.relationWork.TourSelectActivity;
import com.nordatec.shoot.views.ListTitlePopup;
import com.nordatec.shoot.views.MenuBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskFinishActivity extends BaseDatabindingActivity<ActivityTaskFinishBinding> implements View.OnClickListener {
    /**
     * Task id from the intent. initView closes the screen when it is empty, and complete sends it
     * as the task id.
     */
    private String id;
    private String title;
    private String desc;
    private ListTitlePopup mRelationWorkPopup;
    /**
     * Labels for the related-work popup. Their order must match the position cases in
     * showRelationWorkPopupWindow, because the tapped index picks the screen to open.
     */
    private ArrayList<String> taskWorkTypeList;
    /**
     * Related work rows shown by worksAdapter. They are replaced by onMessageEvent and sent with
     * the submission only when non-empty.
     */
    private ArrayList<TaskCreateBean.WorksBean> datas;
    private WorksAdapter worksAdapter;

    public static void show(Context context, String id, String title, String desc) {
        Intent intent = new Intent(context, TaskFinishActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        intent.putExtra("desc", desc);
        context.startActivity(intent);
    }

    /**
     * Opens the screen in view mode for an existing submission, with respond passed as a
     * Parcelable extra.
     */
    public static void show(Context context, String id, String title, String desc, TaskFinishRespond respond) {
        Intent intent = new Intent(context, TaskFinishActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        intent.putExtra("desc", desc);
        intent.putExtra("TaskFinishRespond", respond);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_task_finish;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and released in onDestroy so that RelationWorkEvent posts reach
        // onMessageEvent while the screen exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        if (TextUtils.isEmpty(id)) {
            finish();
            return;
        }
        title = intent.getStringExtra("title");
        if (title == null) {
            title = "";
        }
        mBinding.eivTaskTitle.setContentText(title);
        mBinding.eivTaskTitle.setEnable(false);
        desc = intent.getStringExtra("desc");
        // A missing description falls back to a placeholder text saying there is no task
        // description.
        if (desc == null) {
            desc = "暂无任务描述";
        }
        mBinding.rivTaskDesc.setRemark(desc);
        mBinding.rivTaskDesc.setEnable(false);
        datas = new ArrayList<>();
        worksAdapter = new WorksAdapter(this, datas);
        mBinding.recyclerWorks.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerWorks.setNestedScrollingEnabled(false);
        mBinding.recyclerWorks.setAdapter(worksAdapter);
        taskWorkTypeList = new ArrayList<>();
        taskWorkTypeList.add("巡视");
        taskWorkTypeList.add("旁站");
        taskWorkTypeList.add("隐蔽工程验收");
        taskWorkTypeList.add("材料进场");
        mBinding.tivRelatedWork.setOnClickListener(this);
        mBinding.btnFinish.setOnClickListener(this);
        mBinding.photoVideoView.initPhotoView(this);
        TaskFinishRespond respond = intent.getParcelableExtra("TaskFinishRespond");
        // A respond extra switches to view mode. Media cannot be changed, related work is locked,
        // the bottom bar holding the finish button is hidden, and the work rows lose their delete
        // buttons.
        if (respond != null) {
            mBinding.photoVideoView.setAllowModify(false);
            mBinding.tivRelatedWork.setEnable(false);
            mBinding.flBottom.setVisibility(View.GONE);
            List<PicBean> pictureUrls = respond.pictureUrls;
            if (pictureUrls != null && pictureUrls.size() > 0) {
                ArrayList<LocalMedia> list = new ArrayList<>();
                for (PicBean bean : pictureUrls) {
                    LocalMedia media = new LocalMedia();
                    // Type "Video" maps to an mp4 mime type and anything else to jpeg. Each item
                    // keeps its server file key as its upload key, which getImageUpLoadJson
                    // prefers over an imageMap lookup.
                    if ("Video".equals(bean.getType())) {
                        media.setMimeType("video/mp4");
                    } else {
                        media.setMimeType("image/jpeg");
                    }
                    media.setPath(bean.getFile_original_url());
                    media.setUpLoadKey(bean.getFile_key());
                    list.add(media);
                }
                mBinding.photoVideoView.selectPhoto(list);
            }
            worksAdapter.setShowDelete(false);
            datas.addAll(respond.works);
            worksAdapter.notifyDataSetChanged();
            mBinding.rivTaskCompletion.setRemark(respond.completion);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tiv_related_work://关联工作
                showRelationWorkPopupWindow();
                break;
            case R.id.btn_finish:
                // The waiting dialog cannot be cancelled by the user. The upload failure callbacks
                // and the completeTask callbacks are what dismiss it.
                getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
                // A fresh map is made for each submission, so keys from an earlier attempt are not
                // reused. Every selected item's getPath_v2 is sent for upload, videos included.
                imageMap = new HashMap<>();
                ArrayList<String> imageList = new ArrayList<>();
                List<LocalMedia> selectList = mBinding.photoVideoView.getSelectList();
                if (selectList != null) {
                    for (LocalMedia media : selectList) {
                        imageList.add(media.getPath_v2());
                    }
                }
                uploadImage(imageList);
                break;
        }
    }

    /**
     * Creates the popup on first use and reuses it on later taps. Positions 0 to 3 open
     * TourSelectActivity, SideSelectActivity, ReceiptsSelectActivity and MaterialsSelectActivity
     * in the same order as taskWorkTypeList.
     */
    private void showRelationWorkPopupWindow() {
        if (mRelationWorkPopup == null) {
            mRelationWorkPopup = new ListTitlePopup(mContext, taskWorkTypeList, new ListTitlePopup.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    switch (position) {
                        case 0:
                            TourSelectActivity.show(mContext);
                            break;
                        case 1:
                            SideSelectActivity.show(mContext);
                            break;
                        case 2:
                            ReceiptsSelectActivity.show(mContext);
                            break;
                        case 3:
                            MaterialsSelectActivity.show(mContext);
                            break;
                    }
                }
            });
            mRelationWorkPopup.setTetleViewText("选择相关工作");
        }
        mRelationWorkPopup.setPopupGravity(Gravity.BOTTOM);
        mRelationWorkPopup.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mRelationWorkPopup.getPopupWindow().showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Only picture selector results are handled, and they are passed to the photo
                // view.
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    mBinding.photoVideoView.selectPhoto(selectList);
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseCreateDetailTaskActivity.RelationWorkEvent event) {
        // A null or empty list leaves the current rows untouched. Otherwise the rows are replaced,
        // not appended.
        List<TaskCreateBean.WorksBean> list = event.list;
        if (list != null && list.size() > 0) {
            datas.clear();
            datas.addAll(list);
            worksAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Maps each local path to the key returned by the upload. It is filled in uploadImage's
     * onSuccess and read by getImageUpLoadJson for images that carry no upload key of their own.
     */
    protected HashMap<String, String> imageMap;

    /**
     * 上传图片
     */
    private void uploadImage(List<String> imagePath) {
        // With nothing selected, the upload is skipped and the task is submitted directly.
        if (imagePath == null || imagePath.size() == 0) {
            complete();
            return;
        }
        FileImp.uploadMultiImage("Task", new FileImp.OnListUploadFinishListener() {
            @Override
            public void onTokenFail(String message) {
                super.onTokenFail(message);
                getDialogHelper().getProgressWaitingDialog().dismiss();
                BaseApp.showShortToast("上传图片失败,无法提交,请重试_1");
            }

            @Override
            public void onSuccess(String token, List<String> key, List<String> path) {
                L.e("图片 上传成功");
                // Pairs keys and paths by index, so both lists are read as having the same length
                // and order.
                for (int i = 0, size = key.size(); i < size; i++) {
                    String p = path.get(i);
                    String k = key.get(i);
                    imageMap.put(p, k);
                }
                complete();
            }

            @Override
            public void onFail(Throwable throwable) {
                super.onFail(throwable);
                getDialogHelper().getProgressWaitingDialog().dismiss();
                BaseApp.showShortToast("上传图片失败,无法提交,请重试_2");
            }
        }, imagePath);
    }

    /**
     * Builds a JSON array of keys for the media of the given type. An item's own upload key wins,
     * and a new image without one is looked up in imageMap by its path. For example, with one
     * existing image keyed a and one new image whose path uploaded as b, the image type gives
     * ["a","b"] and any video is skipped. Returns null for a null or empty list or on any
     * exception.
     */
    protected String getImageUpLoadJson(List<LocalMedia> selectList, int type) {
        try {
            if (selectList != null && selectList.size() != 0) {
                List<String> imgList = new ArrayList<>();
                for (LocalMedia media : selectList) {
                    String key = media.getUpLoadKey();
                    if (PictureMimeType.getMimeType(media.getMimeType()) == type) {
                        // Videos are listed only when they already carry a key.
                        if (type == PictureConfig.TYPE_VIDEO) {//视频
                            if (!TextUtils.isEmpty(key)) {
                                imgList.add(key);
                            }
                        } else if (type == PictureConfig.TYPE_IMAGE) {//图片
                            if (!TextUtils.isEmpty(key)) {//编辑过了
                                imgList.add(key);
                            } else {
                                imgList.add(imageMap.get(media.getPath_v2()));
                            }
                        }
                    }
                }
                return new Gson().toJson(imgList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private void complete() {
        TaskFinishBean bean = new TaskFinishBean();
        bean.setTaskId(id);
        bean.setCompletion(mBinding.rivTaskCompletion.getContent());
        // Works are attached only when at least one row exists.
        if (datas != null && datas.size() > 0) {
            bean.setWorks(datas);
        }
        // Only image keys are sent as pictures.
        bean.setPictures(getImageUpLoadJson(mBinding.photoVideoView.getSelectList(), PictureConfig.TYPE_IMAGE));
        ProjectImp.getInstance().completeTask(bean).subscribe(new BaseSubscriber<ApiResult<Object>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getDialogHelper().getProgressWaitingDialog().dismiss();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                getDialogHelper().getProgressWaitingDialog().dismiss();

            }

            @Override
            public void onNext(ApiResult<Object> t) {
                BaseApp.showShortToast("修改状态成功");
                getDialogHelper().getProgressWaitingDialog().dismiss();
                EventBus.getDefault().post(new BaseRecordFragment.RefreshMessageEvent(true));
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
