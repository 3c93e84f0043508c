/*
 * Shows a leave request form that works in one of two modes, chosen by the "id" extra. With no id
 * it fetches the approver and lets the user pick a leave type, start and end half-days, copy-to
 * members and one picture. It then uploads any new picture and creates the leave. With an id it
 * loads an existing request read-only and, when the record allows, offers pass and refuse buttons.
 * The field bean collects the request being built, and timeReqBean holds the start and end times
 * with their morning/afternoon flags. Calendar results, the day-count text and the submit checks
 * all read timeReqBean, and network callbacks dismiss the shared waiting dialog.
 */
package com.nordatec.shoot.ui.project.punching_time_card.examine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.FileImp;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.GetLeaveBean;
import com.nordatec.shoot.bean.LeaveBean;
import com.nordatec.shoot.bean.model.Member;
import com.nordatec.shoot.bean.model.Photo;
import com.nordatec.shoot.databinding.ActivityLeaveBinding;
import com.nordatec.shoot.ui.calendar.CalendarActivity;
import com.nordatec.shoot.ui.project.base.BaseRecordFragment;
import com.nordatec.shoot.ui.project.creator.CreatorActivity;
import com.nordatec.shoot.utils.ImageLoader;
import com.nordatec.shoot.utils.StringUtil;
import com.nordatec.shoot.views.ListTitlePopup;
import com.nordatec.shoot.views.MenuBar;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LeaveActivity extends BaseDatabindingActivity<ActivityLeaveBinding> implements View.OnClickListener {

    /**
     * Built lazily on the first tap of the type field and reused after that.
     */
    ListTitlePopup mTypePopup;
    CheckInPersonnelAdapter checkInPersonnelAdapter;
    /**
     * Request sent by createLeave; leave type, approver id, copy-to ids, reason, picture and time
     * request are each set on it at different points of the screen's life.
     */
    LeaveBean bean;
    /**
     * A start or end time of 0 means "not chosen yet", and the checks in onClick and
     * onActivityResult depend on that; start and end type use 0 for morning and 1 for afternoon.
     */
    LeaveBean.TimeReqBean timeReqBean;
    /**
     * Each list index equals the leave type code, so popup positions and server leave types are
     * used directly as indices and must lie in 0 to 6.
     */
    ArrayList<String> typeList = new ArrayList<>();
    /**
     * Backing list of the copy-to adapter; it is changed in place and followed by
     * notifyDataSetChanged, so the adapter keeps seeing the same list object.
     */
    List<Member> members = new ArrayList<>();
    /**
     * Null or empty selects create mode; otherwise it is the leave record to show, pass or refuse.
     */
    String id;

    /**
     * Passing a null or empty id opens the screen in create mode.
     */
    public static void show(Context context, String id) {
        Intent intent = new Intent(context, LeaveActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_leave;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        // Both beans and the type list must exist before loadData, because its callbacks write
        // into the beans and index typeList.
        bean = new LeaveBean();
        timeReqBean = new LeaveBean.TimeReqBean();
        //0：事假 1:调休假 2：婚假 3：产假 4：陪产假 5：丧假 6：其他
        bean.setLeaveType(0);
        mBinding.tvType.setText("事假");
        typeList.add("事假");
        typeList.add("调休假");
        typeList.add("婚假");
        typeList.add("产假");
        typeList.add("陪产假");
        typeList.add("丧假");
        typeList.add("其他");
        id = getIntent().getStringExtra("id");
        checkInPersonnelAdapter = new CheckInPersonnelAdapter(mContext, R.layout.item_check_in_personnel, members);
        // Copy-to members are laid out four per row.
        mBinding.recyclerCopyTo.setLayoutManager(new GridLayoutManager(mContext, 4));
        mBinding.recyclerCopyTo.setAdapter(checkInPersonnelAdapter);
        mBinding.selectImageLayout.initActivty(this);
        // Limits the picker to a single picture, which matches the single picture shown in detail
        // mode.
        mBinding.selectImageLayout.maxSize = 1;
        mBinding.tvType.setOnClickListener(this);
        mBinding.tvStartTime.setOnClickListener(this);
        mBinding.tvEndTime.setOnClickListener(this);
        mBinding.btnAddPersonnel.setOnClickListener(this);
        mBinding.btnRefuse.setOnClickListener(this);
        mBinding.btnPass.setOnClickListener(this);
        mBinding.btnConfirm.setOnClickListener(this);
        // Called last, so the adapter and member list are already wired when results arrive.
        loadData();
    }


    /**
     * On success it toasts, posts a refresh event and closes; on error it only dismisses the
     * dialog, so the user stays on the screen and can try again.
     */
    private void refuse() {
        getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
        ProjectImp.getInstance().leaveRefuse(id)
                .subscribe(new BaseSubscriber<ApiResult<Object>>() {
                    @Override
                    public void onNext(ApiResult<Object> result) {
                        BaseApp.showShortToast("已拒绝");
                        getDialogHelper().getProgressWaitingDialog().dismiss();
                        // Lets EventBus subscribers of RefreshMessageEvent reload before this
                        // screen closes.
                        EventBus.getDefault().post(new BaseRecordFragment.RefreshMessageEvent(true));
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getDialogHelper().getProgressWaitingDialog().dismiss();
                    }
                });
    }

    /**
     * Uses the same success and error handling as refuse, but calls leavePass.
     */
    private void pass() {
        ProjectImp.getInstance().leavePass(id)
                .subscribe(new BaseSubscriber<ApiResult<Object>>() {
                    @Override
                    public void onNext(ApiResult<Object> result) {
                        BaseApp.showShortToast("已通过");
                        getDialogHelper().getProgressWaitingDialog().dismiss();
                        EventBus.getDefault().post(new BaseRecordFragment.RefreshMessageEvent(true));
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getDialogHelper().getProgressWaitingDialog().dismiss();
                    }
                });
    }

    /**
     * The waiting dialog shown here is dismissed by whichever callback finishes, including the
     * callbacks in loadCheckInData.
     */
    private void loadData() {
        getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
        if (!TextUtils.isEmpty(id)) {
            //详情
            ProjectImp.getInstance().getLeave(id)
                    .subscribe(new BaseSubscriber<ApiResult<GetLeaveBean>>() {
                        @Override
                        public void onNext(ApiResult<GetLeaveBean> result) {
                            GetLeaveBean data = result.data;
                            // A response without data cannot fill the form, so the screen closes.
                            if (data == null) {
                                BaseApp.showShortToast("数据初始化失败");
                                finish();
                                return;
                            }
                            mBinding.etDescription.setText(data.getReason());
                            // The server's leave type is copied into bean and also used as the
                            // label index, so it must be within 0 to 6.
                            bean.setLeaveType(data.getLeaveType());
                            mBinding.tvType.setText(typeList.get(data.getLeaveType()));
                            // Disabling the inputs and hiding the add and confirm buttons makes
                            // detail mode read-only.
                            mBinding.etDescription.setEnabled(false);
                            mBinding.tvType.setEnabled(false);
                            mBinding.tvStartTime.setEnabled(false);
                            mBinding.tvEndTime.setEnabled(false);
                            mBinding.btnAddPersonnel.setVisibility(View.GONE);
                            mBinding.btnConfirm.setVisibility(View.GONE);

                            if (data.getApprovers() != null){
                                ImageLoader.imageUrlLoader(mBinding.ivCover, data.getApprovers().getAvator().getFile_smail_url());
                                mBinding.tvName.setText(data.getApprovers().getUserName());
                            }


                            // The pass/refuse row appears only when type is not 1 and examine
                            // state is 1; every other combination hides it.
                            if (data.getType() != 1 && result.data.getExamineState() == 1) {
                                mBinding.llBtn.setVisibility(View.VISIBLE);
                            } else
                                mBinding.llBtn.setVisibility(View.GONE);

                            // A start time of 0 leaves the start label empty; start type 0 shows
                            // the morning label, and any other value is stored as 1 with the
                            // afternoon label.
                            if (data.getStartTime()!=0){
                                timeReqBean.setStartTime(data.getStartTime());
                                String s = "上午";
                                if (data.getStartType() == 0){
                                    timeReqBean.setStartType(0);
                                }else{
                                    s = "下午";
                                    timeReqBean.setStartType(1);
                                }
                                mBinding.tvStartTime.setText(StringUtil.formatTimeToString(timeReqBean.getStartTime(), "yyyy年MM月dd日")+"/"+s);
                            }

                            // End half-day label, which defaults to morning unless the end type is
                            // non-zero.
                            String s = "上午";
                            // The day count, picture and copy-to list below are filled only when
                            // an end time is present, because they sit inside this branch.
                            if (data.getEndTime()!=0){
                                timeReqBean.setEndTime(data.getEndTime());
                                if (data.getEndType() == 0){
                                    timeReqBean.setEndType(0);
                                }else{
                                    timeReqBean.setEndType(1);
                                    s = "下午";
                                }
                                // The difference is taken as end minus start, in the same way as
                                // the end-time case of onActivityResult.
                                long l = StringUtil.compareDays(timeReqBean.getEndTime(), timeReqBean.getStartTime());
                                if (timeReqBean.getStartType() == timeReqBean.getEndType()){
                                    mBinding.tvTime.setText(l+".5天");
                                }else
                                    mBinding.tvTime.setText(l+timeReqBean.getEndType()+"天");

                                mBinding.tvEndTime.setText(StringUtil.formatTimeToString(timeReqBean.getEndTime(), "yyyy年MM月dd日")+"/"+s);

                                // Setting cosPath marks the photo as already uploaded, and
                                // uploadPic skips such photos; setUnDelete keeps the picture from
                                // being removed in this view.
                                if (data.getPictureUrl() != null){
                                    ArrayList<Photo> photos = new ArrayList<>();
                                    Photo bean = new Photo();
                                    bean.cosPath = data.getPictureUrl().getFile_key();
                                    bean.mPath = data.getPictureUrl().getFile_smail_url();
                                    bean.original_url = data.getPictureUrl().getFile_original_url();
                                    photos.add(bean);
                                    mBinding.selectImageLayout.setUnDelete();
                                    mBinding.selectImageLayout.setPhotos(photos);
                                }else
                                    mBinding.selectImageLayout.setVisibility(View.GONE);

                                // Each copy-to person becomes a Member that carries only avatar
                                // and name, and the adapter is refreshed once after all of them
                                // are appended.
                                if (data.getPostPersons()!=null && data.getPostPersons().size()>0){
                                    for (int i = 0; i<data.getPostPersons().size(); i++){
                                        Member member = new Member();
                                        member.headimgUrl = data.getPostPersons().get(i).getAvator().getFile_smail_url();
                                        member.username = data.getPostPersons().get(i).getUserName();
                                        members.add(member);
                                    }
                                    checkInPersonnelAdapter.notifyDataSetChanged();
                                }
                            }

                            // The dialog is dismissed only after every field has been applied.
                            getDialogHelper().getProgressWaitingDialog().dismiss();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getDialogHelper().getProgressWaitingDialog().dismiss();
                            // Without a loaded record there is nothing to show, so the screen
                            // closes.
                            finish();
                        }
                    });
        } else {
            loadCheckInData();
        }
    }

    /**
     * Create mode: fetches the default approver, stores its userId as the approver id and shows
     * its avatar and name. Null data leaves the approver unset but keeps the screen open, while an
     * error closes it.
     */
    private void loadCheckInData() {
        ProjectImp.getInstance().fetchExamine()
                .subscribe(new BaseSubscriber<ApiResult<Member>>() {
                    @Override
                    public void onNext(ApiResult<Member> result) {
                        if (result.data != null) {
                            bean.setApproverId(result.data.userId);
                            ImageLoader.imageUrlLoader(mBinding.ivCover, result.data.headimgUrl);
                            mBinding.tvName.setText(result.data.username);
                        }
                        getDialogHelper().getProgressWaitingDialog().dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getDialogHelper().getProgressWaitingDialog().dismiss();
                        finish();
                    }
                });
    }

    /**
     * Expects uploadPic to have already filled cosPath for every new photo; Photo.appendUrl turns
     * the photo list into the picture field before the create call.
     */
    private void commit() {

        ArrayList<Photo> photos = mBinding.selectImageLayout.photos;
        if (photos != null){
            String s = Photo.appendUrl(photos);
            bean.setPicture(s);
        }
        ProjectImp.getInstance().createLeave(bean)
                .subscribe(new BaseSubscriber<ApiResult<Object>>() {
                    @Override
                    public void onNext(ApiResult<Object> result) {
                        BaseApp.showShortToast("创建成功");
                        getDialogHelper().getProgressWaitingDialog().dismiss();
                        EventBus.getDefault().post(new BaseRecordFragment.RefreshMessageEvent(true));
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only the dialog is dismissed on failure, so the entered form stays and
                        // can be submitted again.
                        getDialogHelper().getProgressWaitingDialog().dismiss();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The image layout sees every result first so that its own picker requests are handled;
        // the cases below cover the start calendar (101), the end calendar (102) and the member
        // picker (103).
        mBinding.selectImageLayout.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 101:
                // The calendar reports resultCode 101 with a "time" value and a "shangXia" label;
                // a time of 0 leaves the start label untouched.
                if (resultCode == 101) {
                    timeReqBean.setStartTime(data.getLongExtra("time", 0));
                    String s = data.getStringExtra("shangXia");
                    if (timeReqBean.getStartTime()!=0){
                        // A new start that falls after the chosen end clears the end time and the
                        // day count, so the end has to be picked again.
                        if (timeReqBean.getEndTime()!=0 && timeReqBean.getEndTime()<timeReqBean.getStartTime()){
                            mBinding.tvEndTime.setText("");
                            timeReqBean.setEndTime(0);
                            mBinding.tvTime.setText("");
                        }
                        // The label must be present: "上午" sets type 0, and anything else counts as
                        // afternoon (1).
                        if (s.equals("上午"))
                            timeReqBean.setStartType(0);
                        else
                            timeReqBean.setStartType(1);

                        mBinding.tvStartTime.setText(StringUtil.formatTimeToString(timeReqBean.getStartTime(), "yyyy年MM月dd日")+"/"+s);
                    }
                }
                break;
            case 102:
                if (resultCode == 101) {
                    timeReqBean.setEndTime(data.getLongExtra("time", 0));
                    String s = data.getStringExtra("shangXia");
                    // If either time is 0, the result is ignored without a message.
                    if (timeReqBean.getStartTime()==0 || timeReqBean.getEndTime()==0){
                        return;
                    }
                    // An end date before the start date is rejected, and the end time is reset to
                    // 0 so the submit check catches it.
                    if (timeReqBean.getStartTime() >timeReqBean.getEndTime() ){
                        BaseApp.showShortToast("结束时间不能小于开始时间");
                        timeReqBean.setEndTime(0);
                        return;
                    }

                    // compareDays gets end first and start second, so l is the day distance from
                    // start to end.
                    long l = StringUtil.compareDays(timeReqBean.getEndTime(), timeReqBean.getStartTime());
                    if (s.equals("上午"))
                        timeReqBean.setEndType(0);
                    else
                        timeReqBean.setEndType(1);

                    // On the same day, an afternoon start with a morning end is rejected; for
                    // example, start on day 5 afternoon and end on day 5 morning give l=0, start
                    // type 1 and end type 0.
                    if (l == 0 && timeReqBean.getStartType() == 1 && timeReqBean.getEndType() ==  0){
                        BaseApp.showShortToast("结束时间不能小于开始时间");
                        timeReqBean.setEndTime(0);
                        return;
                    }


                    // Worked example: start day 1 morning, end day 3 afternoon. If compareDays
                    // gives 2, the types differ and the text is "3天". With both ends in the
                    // morning it is "2.5天". An afternoon start with a next-morning end gives "1天".
                    if (timeReqBean.getStartType() == timeReqBean.getEndType()){
                        mBinding.tvTime.setText(l+".5天");
                    }else
                        mBinding.tvTime.setText(l+timeReqBean.getEndType()+"天");

                    mBinding.tvEndTime.setText(StringUtil.formatTimeToString(timeReqBean.getEndTime(), "yyyy年MM月dd日")+"/"+s);

                }
                break;
            case 103:
                // The member picker returns 200 with a "members" parcelable list; a null or empty
                // list keeps the previous selection.
                if (resultCode == 200) {
                    String ids = "";
                    ArrayList<Member> memberList = data.getParcelableArrayListExtra("members");
                    if (memberList != null && memberList.size() > 0) {
                        // A new selection replaces the old one instead of adding to it.
                        members.clear();
                        members.addAll(memberList);
                        // User ids are joined with commas and no trailing comma, so ids 7 and 9
                        // give "7,9".
                        for (int i = 0; i < memberList.size(); i++) {
                            if (memberList.size() - 1 == i) {
                                ids += memberList.get(i).userId;
                            } else
                                ids += memberList.get(i).userId + ",";

                        }
                        bean.setPostPersonIds(ids);
                        checkInPersonnelAdapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }

    /**
     * The popup is created once; the clicked position is stored directly as the leave type code
     * and used as the label index.
     */
    private void showTypePopupWindow() {
        if (mTypePopup == null) {
            //初始化窗口的item视图
            mTypePopup = new ListTitlePopup(mContext, typeList, new ListTitlePopup.OnItemClickListener() {

                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    bean.setLeaveType(position);
                    mBinding.tvType.setText(typeList.get(position));

                }
            });
            mTypePopup.setTetleViewText("选择类型");
        }
        mTypePopup.setPopupGravity(Gravity.BOTTOM);
        mTypePopup.showPopupWindow();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_type:
                showTypePopupWindow();
                break;
            case R.id.tv_start_time:
                // Request codes 101 and 102 route the calendar result to the start and end cases
                // of onActivityResult.
                CalendarActivity.show(this, 101, 0L, false, true);
                break;
            case R.id.tv_end_time:
                // The end can be picked only after the start, because the end result is validated
                // against the start time.
                if (timeReqBean.getStartTime()==0){
                    BaseApp.showShortToast("请先选择开始时间");
                    return;
                }

                CalendarActivity.show(this, 102, 0L, false, true);
                break;
            case R.id.btn_add_personnel:
                // Request code 103 routes the picker result to the copy-to member case.
                CreatorActivity.show(this, true, 103, true, 1);
                break;
            case R.id.btn_pass:
                pass();
                break;
            case R.id.btn_refuse:
                refuse();
                break;
            case R.id.btn_confirm:
                // Reason and time request are copied into bean at submit time, then checked in
                // order: start, end, reason; the first failure shows a toast and stops.
                bean.setReason(mBinding.etDescription.getText().toString());
                bean.setTimeReq(timeReqBean);

                if (bean.getTimeReq().getStartTime() == 0) {
                    BaseApp.showShortToast("请选择开始时间");
                    return;
                }
                if (bean.getTimeReq().getEndTime() == 0) {
                    BaseApp.showShortToast("请选择结束时间");
                    return;
                }
                if (TextUtils.isEmpty(bean.getReason())) {
                    BaseApp.showShortToast("请假原因不能为空");
                    return;
                }

                // This dialog is closed by uploadPic's failure callbacks or by commit's callbacks.
                getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
                uploadPic();
                break;
        }
    }

    /**
     * Collects load paths of photos without a cosPath, which are the ones not uploaded yet. With
     * none it commits at once; otherwise it uploads them and writes the returned paths back before
     * committing.
     */
    public void uploadPic() {
        List<String> filePaths = new ArrayList<>();
        List<Photo> photos = mBinding.selectImageLayout.photos;
        if (photos != null) {
            for (int i = 0; i < photos.size(); i++) {
                if (TextUtils.isEmpty(photos.get(i).cosPath)) {
                    filePaths.add(photos.get(i).getLoadPath());
                }
            }
        }
        if (filePaths.size() == 0) {
            commit();
            return;
        }
        String[] arr = new String[filePaths.size()];
        filePaths.toArray(arr);
        // Copied into a local variable so the anonymous listener can read it.
        int finalPicCount = filePaths.size();
        FileImp.uploadMultiImage("side", new FileImp.OnMultiUploadFinishListener() {
            @Override
            public void onFail(Throwable e) {
                super.onFail(e);
                BaseApp.showShortToast("上传图片失败,无法提交,请重试");
                getDialogHelper().getProgressWaitingDialog().dismiss();
            }

            @Override
            public void onSuccess(String tag, String[] urlPath, String[] key) {
                List<String> urls = new ArrayList<>();
                int a = 0;
                for (int i = 0; i < finalPicCount; i++) {
                    urls.add(urlPath[i]);
                }
                List<Photo> photos = mBinding.selectImageLayout.photos;
                if (photos != null) {
                    // Photos are walked in the same order as in the collection loop, so the a-th
                    // returned path goes to the a-th pending photo; this depends on urlPath
                    // keeping the order of arr.
                    for (int i = 0; i < photos.size(); i++) {
                        if (TextUtils.isEmpty(photos.get(i).cosPath)) {
                            // The returned URL path, not the key, is what commit later turns into
                            // the picture field.
                            photos.get(i).cosPath = urlPath[a];
                            a++;
                        }
                    }
                }
                commit();
            }

            @Override
            public void onTokenFail(String msg) {
                // A token failure only closes the dialog, and nothing is submitted.
                super.onTokenFail(msg);
                getDialogHelper().getProgressWaitingDialog().dismiss();
            }
        }, arr);
    }

    /**
     * Renders each copy-to member with name and avatar, reading the shared members list.
     */
    class CheckInPersonnelAdapter extends CommonAdapter<Member> {
        public CheckInPersonnelAdapter(Context mContext, int mLayoutId, List<Member> mDatas) {
            super(mContext, mLayoutId, mDatas);
        }

        @Override
        protected void convert(ViewHolder holder, Member item, int position) {
            ((TextView) holder.getView(R.id.tv_name)).setText(item.username);
            ImageLoader.imageUrlLoader(((ImageView) holder.getView(R.id.iv_cover)), item.headimgUrl);
        }
    }
}
