/*
 * Collects one question entry (problem text, requirement text, photos and videos, chosen members
 * and a deadline) and returns it to the launching activity as a result. Launch-intent extras
 * prefill the photo list, description and deadline. The "index" extra is passed back unchanged.
 * The media, member and calendar pickers run as separate activities. Their results arrive in
 * onActivityResult and update the shared fields photoAdapter, choosePusherList and
 * limitReminderTime. On Android Q and later, picked media that lack a Q path are copied through
 * FileTools.SaveMp4, and a LiveData observer writes the returned paths back into the adapter
 * items.
 */
package com.nordatec.shoot.ui.project.question;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.vacuumflask.commonlib.L;

import com.nordatec.shoot.R;
import com.nordatec.shoot.adapter.PhotoAdapter;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.base.PageResult;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.base.BaseRecyclerViewAdapter;
import com.nordatec.shoot.bean.QuestionPreInstallRecordBean;
import com.nordatec.shoot.bean.model.Member;
import com.nordatec.shoot.databinding.ActivityAddQuestion2Binding;
import com.nordatec.shoot.helper.RefreshHelper;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.calendar.CalendarActivity;
import com.nordatec.shoot.ui.project.member.ChooseMemberActivity;
import com.nordatec.shoot.utils.FileTools;
import com.nordatec.shoot.utils.GlideEngine;
import com.nordatec.shoot.utils.StringUtil;
import com.nordatec.shoot.views.FullyGridLayoutManager;
import com.nordatec.shoot.views.MenuBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Besides the form it hosts a preset-question list whose rows, when tapped, replace the problem
 * text; that list is fed page by page through loadData.
 */
public class AddQuestionActivity extends BaseDatabindingActivity<ActivityAddQuestion2Binding> implements View.OnClickListener {

    private PhotoAdapter photoAdapter;
    /**
     * Caps both images and videos in the gallery picker.
     */
    private final int maxSelectNum = 10;
    /**
     * Chosen deadline in the same long form the calendar returns; 0 means none chosen and is what
     * gets returned in that case.
     */
    private long limitReminderTime;
    /**
     * Earliest deadline the calendar may set. It defaults to 0 when the caller gave none, so then
     * any non-negative time passes.
     */
    private long limitedTime;
    /**
     * Selects which toast is shown when the deadline is too early; only 0, 1 and 2 have messages.
     */
    private int type;
    /**
     * Receives a map from a media item's real path to its copied path once FileTools.SaveMp4
     * finishes; observed in initEvent.
     */
    private MutableLiveData<HashMap<String, String>> saveVideoPathQ;
    /**
     * Members returned by the member picker; sent back to the picker as the current selection and
     * returned with the result.
     */
    private ArrayList<Member> choosePusherList;
    private Adapter mAdapter;
    /**
     * Page counter for the preset list. It only grows in onLoading and is never reset, so a page
     * of 1 is the only case that clears old rows.
     */
    private int page = 1;
    /**
     * Backs mAdapter directly, so changes here must be followed by notifyDataSetChanged.
     */
    private List<QuestionPreInstallRecordBean> questionPreInstallRecordBeans = new ArrayList<>();

    /**
     * Opens the form with no type or minimum time, so type and limitedTime fall back to 0.
     */
    public static void show(Activity activity, int reqCode) {
        Intent intent = new Intent(activity, AddQuestionActivity.class);
        intent.putExtra("index", -1);
        activity.startActivityForResult(intent, reqCode);
    }

    /**
     * The caller's limitTime becomes the lower bound checked against the calendar result; an index
     * of -1 is echoed back in the result.
     */
    public static void show(Activity activity, int type, int reqCode, long limitTime) {
        Intent intent = new Intent(activity, AddQuestionActivity.class);
        intent.putExtra("index", -1);
        intent.putExtra("type", type);
        intent.putExtra("limitedTime", limitTime);
        activity.startActivityForResult(intent, reqCode);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_question2;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected TwinklingRefreshLayout getTrRefresh() {
        return mBinding.trRefreshLayout;
    }

    /**
     * Reads the extras and wires both lists before initData and initEvent. photoAdapter must exist
     * before initData fills it and before initEvent attaches its click listener.
     */
    @Override
    protected void initView() {
        limitedTime = getIntent().getLongExtra("limitedTime", 0);


        type = getIntent().getIntExtra("type", 0);

        saveVideoPathQ = new MutableLiveData<>();

        choosePusherList = new ArrayList<>();

        mBinding.recyclerCommonProblem.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new Adapter(mContext, R.layout.item_question_preinstall_record, questionPreInstallRecordBeans);
        // Disabling nested scrolling lets the list scroll with the outer layout.
        mBinding.recyclerCommonProblem.setNestedScrollingEnabled(false);
        mBinding.recyclerCommonProblem.setAdapter(mAdapter);
        photoAdapter = new PhotoAdapter(new ArrayList<>(), this);
        // Five columns of photo thumbnails.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false);
        mBinding.recyclerPhoto.setLayoutManager(manager);
        L.e("itemCount：" + photoAdapter.getItemCount());
        mBinding.recyclerPhoto.setAdapter(photoAdapter);
        initData();
        initEvent();
        loadData();
    }


    private void initData() {
        Intent data = getIntent();
        // Photos passed in by the caller, for example when an existing entry is reopened; absent
        // for a new entry.
        ArrayList<LocalMedia> medias = data.getParcelableArrayListExtra("photos");
        if (medias != null) {
            photoAdapter.setList(medias);
            photoAdapter.notifyDataSetChanged();
        }
        limitReminderTime = data.getLongExtra("limitReminderTime", 0);
        String desc = data.getStringExtra("desc");
        // A deadline of 0 is treated as unset, so the label keeps its layout text.
        if (limitReminderTime != 0) {
            mBinding.tvTimeLimitReminder.setText(StringUtil.formatTimeToString(limitReminderTime, "yyyy.MM.dd HH:mm"));
        }
        mBinding.etProblem.setText(desc == null ? "" : desc);
    }

    private void initEvent() {

        mBinding.vPusher.setOnClickListener(this);
        mBinding.vTimeLimitReminder.setOnClickListener(this);
        mBinding.btnSure.setOnClickListener(this);
        photoAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<LocalMedia>() {
            @Override
            public void onItemClickListener(LocalMedia data, int position) {
                clickPhoto(position);
            }
        });
        // Runs after SaveMp4 posts its map. Only items with a real path and no Q path are filled,
        // each looked up by real path. Items missing from the map get null, which still counts as
        // empty.
        saveVideoPathQ.observe(this, new Observer<HashMap<String, String>>() {
            @Override
            public void onChanged(HashMap<String, String> stringLongHashMap) {
                List<LocalMedia> data = photoAdapter.getData();
                if (data != null) {
                    for (LocalMedia localMedia : data) {
                        String path = localMedia.getRealPath();
                        String androidQToPath = localMedia.getAndroidQToPath();
                        if (!TextUtils.isEmpty(path) && TextUtils.isEmpty(androidQToPath)) {
                            localMedia.setAndroidQToPath(stringLongHashMap.get(path));
                        }
                    }
                }
                photoAdapter.notifyDataSetChanged();
                // Closes the wait dialog opened in setPhoto.
                getDialogHelper().getProgressWaitingDialog().dismiss();
            }
        });
        // Pull-to-refresh is off; only load-more is used, through onLoading.
        getRefreshHelper().setRefreshEnabled(false);
        getRefreshHelper().setOnRefreshListener(new RefreshHelper.OnRefreshListener() {
            @Override
            public boolean isCanRefresh() {
                return true;
            }

            @Override
            public boolean isCanLoadMore() {
                return true;
            }

            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoading() {
                // The page is advanced before the request, so page 2 is appended to the page-1
                // rows.
                page++;
                loadData();
            }
        });
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Clearing first makes the preset fully replace any typed text; the cursor is then
                // moved to the end.
                mBinding.etProblem.setText("");
                mBinding.etProblem.setText(questionPreInstallRecordBeans.get(position).getContent());
                int length = mBinding.etProblem.getText().toString().length();
                mBinding.etProblem.setSelection(length);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.v_pusher:
                // The current selection is passed along so the picker can show it; the result
                // comes back under request code 295.
                ChooseMemberActivity.startActivity(this, UserManager.getInstance().getCurrentProjectId(), choosePusherList, 295);
                break;
            case R.id.v_time_limit_reminder:
                // The calendar answers under request code 103 with result code 101, handled
                // separately in onActivityResult.
                CalendarActivity.show(this, 103);
                break;
            // Both text fields must be non-empty, checked in order. The first empty one shows a
            // toast and keeps the form open.
            case R.id.btn_sure:
                String text = mBinding.etProblem.getText().toString();
                if (TextUtils.isEmpty(text)) {
                    BaseApp.showShortToast("请输入巡视存在问题");
                    return;
                }
                String str = mBinding.etRequirements.getText().toString();
                if (TextUtils.isEmpty(str)) {
                    BaseApp.showShortToast("请输入整改内容");
                    return;
                }
                Intent intent = new Intent();
                // Copies the adapter's list so the result holds its own ArrayList, whatever list
                // type the adapter uses.
                intent.putParcelableArrayListExtra("photos", new ArrayList<>(photoAdapter.getData()));
                intent.putExtra("tipTime", limitReminderTime);
                intent.putParcelableArrayListExtra("pusher", choosePusherList);
                intent.putExtra("desc", text);
                intent.putExtra("requirement", str);
                // Echoes the index the caller supplied, or -1 if it supplied none.
                intent.putExtra("index", getIntent().getIntExtra("index", -1));
                // Result code 200 is what the launcher receives, not RESULT_OK.
                setResult(200, intent);
                finish();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the media and member pickers need RESULT_OK; the calendar result is checked on its
        // own below.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST
            ) {
                setPhoto(data);
            } else if (requestCode == 295) {
                ArrayList<Member> parcelableArrayListExtra = data.getParcelableArrayListExtra("ChooseMemberData");
                String text = "";
                // One member shows that username. Three members show the first username, followed
                // by literal markers and the count 3.
                if (parcelableArrayListExtra != null && parcelableArrayListExtra.size() > 0) {
                    if (parcelableArrayListExtra.size() == 1) {
                        text = parcelableArrayListExtra.get(0).username;
                    } else {
                        text = parcelableArrayListExtra.get(0).username + "等" + parcelableArrayListExtra.size() + "个";
                    }
                }
                // The old selection is replaced outright, so an empty or null result clears it and
                // blanks the label.
                choosePusherList.clear();
                if (parcelableArrayListExtra != null) {
                    choosePusherList.addAll(parcelableArrayListExtra);
                }
                mBinding.tvPusher.setText(text);
            }
        }
        // data is read without a null check, so this relies on the calendar always sending an
        // intent with result code 101.
        if (requestCode == 103 && resultCode == 101) {
            long time = data.getLongExtra("time", 0);
            // Example: with limitedTime 1000 and a chosen time of 900, a toast is shown and
            // limitReminderTime keeps its old value; a time of 1000 or more is accepted.
            if (time < limitedTime) {
                switch (type) {
                    case 0:
                        BaseApp.showShortToast("整改时间不能早于巡视时间");
                        break;
                    case 1:
                        BaseApp.showShortToast("整改时间不能早于旁站时间");
                        break;
                    case 2:
                        BaseApp.showShortToast("整改时间不能早于验收日期");
                        break;
                }

                return;
            }
            limitReminderTime = time;
            if (limitReminderTime != 0) {
                mBinding.tvTimeLimitReminder.setText(StringUtil.formatTimeToString(time, "yyyy.MM.dd HH:mm"));
            }
        }
    }

    /**
     * Position -1 opens the gallery to add media; any other position previews that item.
     */
    private void clickPhoto(int positon) {
        List<LocalMedia> data = photoAdapter.getData();
        if (positon == -1) {
            // Only items with a non-empty path are pre-ticked in the gallery, so the picker
            // returns the full new selection rather than additions.
            List<LocalMedia> datas = new ArrayList<>();
            if (data.size() > 0) {
                for (LocalMedia localMedia : data) {
                    String path = localMedia.getPath();
                    if (!TextUtils.isEmpty(path)) {
                        datas.add(localMedia);
                    }
                }
            }
            // The picker result replaces the whole photo list in setPhoto, under
            // PictureConfig.CHOOSE_REQUEST.
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofAll())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(maxSelectNum)
                    .isGif(false)
                    .selectionData(datas)
                    .isCompress(true)
                    .videoMaxSecond(10)
                    .isWeChatStyle(true)
                    .isWithVideoImage(true)
                    .maxVideoSelectNum(maxSelectNum)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            // The size check guards the get call on an empty list; a position past the end would
            // still throw.
            if (data.size() > 0) {
                LocalMedia localMedia = data.get(positon);
                int mimeType = PictureMimeType.getMimeType(localMedia.getMimeType());
                // Images open the swipeable preview over the whole list, starting at the tapped
                // position.
                if (mimeType != PictureMimeType.ofVideo()) {
                    PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style)
                            .isWeChatStyle(true)
                            .setRequestedOrientation(-1)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(positon, data);
                } else {
                    // Videos play from the copied Q path when one exists, otherwise from the
                    // original path.
                    PictureSelector.create(this)
                            .themeStyle(R.style.picture_default_style)
                            .isWeChatStyle(true)
                            .externalPictureVideo(TextUtils.isEmpty(localMedia.getAndroidQToPath()) ? localMedia.getPath() : localMedia.getAndroidQToPath());
                }
            }
        }
    }

    /**
     * Replaces the adapter's list with the picker selection and collects the real paths of items
     * that have no Q path yet.
     */
    private void setPhoto(Intent data) {
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        ArrayList<String> uriList = new ArrayList<>();
        for (LocalMedia media : selectList) {
            L.e("原图:" + media.getPath());
            L.e("绝对路径:" + media.getRealPath());
            L.e("Android Q 特有Path:" + media.getAndroidQToPath());
            L.e("宽高: " + media.getWidth() + "x" + media.getHeight());
            L.e("Size: " + media.getSize() / (1024 * 1024f) + " M");
            String androidQToPath = media.getAndroidQToPath();
            String path = media.getRealPath();
            if (TextUtils.isEmpty(androidQToPath) && !TextUtils.isEmpty(path)) {
                uriList.add(path);
            }
        }
        // Below Q, or when nothing needs copying, the list is shown at once. Otherwise a
        // non-cancelable wait dialog blocks input until the observer in initEvent gets the copied
        // paths and dismisses it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            photoAdapter.setList(selectList);
            if (uriList.size() == 0) {
                photoAdapter.notifyDataSetChanged();
            } else {
                getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
                FileTools.SaveMp4(this, uriList, saveVideoPathQ);
            }
        } else {
            photoAdapter.setList(selectList);
            photoAdapter.notifyDataSetChanged();
        }
    }

    public void loadData() {
        // No project id is supplied here, so the preset question list is never requested
        String projectId = "";

        if (TextUtils.isEmpty(projectId)) {
            getRefreshHelper().finishLoadmore();
            return;
        }
        // Requests one page of preset records for the project; the two numeric arguments after
        // page are fixed at 0 and 1.
        addSubscription(ProjectImp.getInstance().questionRecordList(page, 0,1,projectId).subscribe(new BaseSubscriber<ApiResult<PageResult<QuestionPreInstallRecordBean>>>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (getDialogHelper() != null) {
                    getRefreshHelper().finishLoadmore();
                    getRefreshHelper().finishRefresh();
                }
            }

            @Override
            public void onNext(ApiResult<PageResult<QuestionPreInstallRecordBean>> stagePageApiResult) {
                // A missing body still clears the list on page 1, so a failed first page leaves it
                // empty instead of stale.
                if (stagePageApiResult.data == null || stagePageApiResult.data.array == null) {
                    if (page == 1) {
                        questionPreInstallRecordBeans.clear();
                    }
                    mAdapter.notifyDataSetChanged();
                    return;
                }
                // Page 1 replaces the rows and later pages append, so rows stay in server page
                // order.
                if (page == 1) {
                    questionPreInstallRecordBeans.clear();
                }
                questionPreInstallRecordBeans.addAll(stagePageApiResult.data.array);
                mAdapter.notifyDataSetChanged();
            }
        }));

    }

    /**
     * Binds each preset record's content text into the row layout; clicks are handled through the
     * listener set in initEvent.
     */
    class Adapter extends CommonAdapter<QuestionPreInstallRecordBean> {

        public Adapter(Context context, int layoutId, List<QuestionPreInstallRecordBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, QuestionPreInstallRecordBean o, int position) {
            TextView tv_content = holder.getView(R.id.tv_content);
            tv_content.setText(o.getContent());
        }
    }

    /**
     * Stops any download the photo adapter still has running once the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(photoAdapter!=null){
            photoAdapter.cancelDownLoad();
        }
    }
}
