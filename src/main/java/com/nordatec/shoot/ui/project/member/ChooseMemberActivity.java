/*
 * Shows a project's members as a selectable list and returns the chosen ones to the caller. The
 * static launchers put a project id, the members already chosen and mode flags into the intent.
 * initView builds the adapter over the shared data list, then init reads those extras and loads
 * the members from the server. After loading, earlier choices are matched by userId, and taps
 * change each member's isSelect flag. The commit button sends every selected member back under
 * "ChooseMemberData" with RESULT_OK.
 */
package com.nordatec.shoot.ui.project.member;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.model.Member;
import com.nordatec.shoot.databinding.ActivityChooseMemberBinding;
import com.nordatec.shoot.ui.project.tour.adapter.ChoosePusherAdapter;
import com.nordatec.shoot.views.MenuBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择成员
 */
public class ChooseMemberActivity extends BaseDatabindingActivity<ActivityChooseMemberBinding> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * When false, the commit area is hidden and taps are not listened to, so the list is
     * view-only. It defaults to true when the extra is absent.
     */
    private boolean isAllowModify;
    /**
     * Single mode keeps at most one member selected after a tap; it is false unless the caller
     * passes it.
     */
    private boolean isSingle;
    private String mProjectId;
    private ChoosePusherAdapter adapter;
    /**
     * Backing list handed to the adapter; it is cleared and refilled rather than replaced, so the
     * adapter keeps seeing the same instance.
     */
    private ArrayList<Member> data;
    private List<Member> mMembers;
    /**
     * Members the caller had chosen before; only their userId is used to mark the loaded members.
     */
    private ArrayList<Member> recordChoose;

    /**
     * Launches for a result, with the list under "RecordChoose" and the project id under
     * "string_text", the keys init reads back.
     */
    public static void startActivity(Activity activity, String projectId, ArrayList<Member> basePointId,boolean isSingle, int requestCode) {
        Intent intent = new Intent(activity, ChooseMemberActivity.class);
        intent.putExtra("string_text", projectId);
        intent.putParcelableArrayListExtra("RecordChoose", basePointId);
        intent.putExtra("isSingle",isSingle);
        activity.startActivityForResult(intent, requestCode);
    }
    /**
     * Wraps a single member into a list so init handles both launchers alike; a null member gives
     * an empty list, meaning nothing is preselected.
     */
    public static void startActivity(Activity activity, String projectId, Member bean,boolean isSingle, int requestCode) {
        Intent intent = new Intent(activity, ChooseMemberActivity.class);
        intent.putExtra("string_text", projectId);
        ArrayList<Member> arrayList = new ArrayList<>();
        if (null!=bean){
            arrayList.add(bean);
        }
        intent.putParcelableArrayListExtra("RecordChoose", arrayList);
        intent.putExtra("isSingle",isSingle);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Started without a request code, so no result returns to the caller; with isAllowModify false
     * this only displays the members.
     */
    public static void startActivity(Activity activity, String projectId, ArrayList<Member> bean,boolean isAllowModify) {
        Intent intent = new Intent(activity, ChooseMemberActivity.class);
        intent.putExtra("string_text", projectId);
        intent.putParcelableArrayListExtra("RecordChoose", bean);
        intent.putExtra("isAllowModify",isAllowModify);
        activity.startActivity(intent);
    }

    /**
     * isSingle is not put here, so init falls back to multiple selection.
     */
    public static void startActivity(Activity activity, String projectId, ArrayList<Member> bean, int requestCode) {
        Intent intent = new Intent(activity, ChooseMemberActivity.class);
        intent.putExtra("string_text", projectId);
        intent.putParcelableArrayListExtra("RecordChoose", bean);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        data=new ArrayList<Member>();
        adapter=new ChoosePusherAdapter(R.layout.item_choose_member,data);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(adapter);
        // init must run after the adapter exists, because it registers the item click listener on
        // it and its loading callback fills data.
        init();
        mBinding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<Member> choose = new ArrayList<>();
                // Collects only flagged members; when none is selected a toast is shown and the
                // screen stays open.
                for (Member baseProCheckPoint : data) {
                    if (baseProCheckPoint.isSelect){
                        choose.add(baseProCheckPoint);
                    }
                }
                if (choose.size()==0){
                    BaseApp.showShortToast("请选择相关人员");
                    return;
                }
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("ChooseMemberData", choose);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }


    /**
     * 解析数据
     */
    private void init() {
        Intent intent = getIntent();
        // Without any extras nothing is parsed, the project id is never read and the list stays
        // empty.
        if (intent != null && intent.getExtras() != null) {
            recordChoose = intent.getParcelableArrayListExtra("RecordChoose");
            isAllowModify = intent.getBooleanExtra("isAllowModify",true);
            isSingle = intent.getBooleanExtra("isSingle",false);
            if (!isAllowModify) {
                mBinding.flButton.setVisibility(View.GONE);
            }else {
                mBinding.flButton.setVisibility(View.VISIBLE);
                adapter.setOnItemClickListener(this);
            }
            String id = intent.getStringExtra("string_text");
            if (id!=null) {
                mProjectId = id;
                // The waiting dialog cannot be cancelled by the user and is dismissed in both
                // onNext and onError.
                getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
                addSubscription(ProjectImp.getInstance().listMember(mProjectId).subscribe(new BaseSubscriber<ApiResult<List<Member>>>() {
                    @Override
                    public void onNext(ApiResult<List<Member>> body) {
                        mMembers = body.data;
                        // 设置选中
                        if (recordChoose!= null && recordChoose.size() > 0 && mMembers != null) {
                            for (Member checkPointMember : recordChoose) {
                                if (TextUtils.isEmpty(checkPointMember.userId)) {
                                    continue;
                                }
                                for (Member member : mMembers) {
                                    if (checkPointMember.userId.equals(member.userId)) {
                                        member.isSelect = true;
                                    }
                                }
                            }
                        }
                        // A null payload keeps the previous list instead of clearing it.
                        if (mMembers!=null){
                            data.clear();
                            data.addAll(mMembers);
                            adapter.notifyDataSetChanged();
                        }
                        if (data.size()==0){
                            mBinding.lEmpty.setEmptyTip("暂无项目成员");
                        }else {
                            mBinding.lEmpty.hideEmptyTip();
                        }
                        getDialogHelper().getProgressWaitingDialog().dismiss();
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        // On failure, whatever data already holds stays shown; the empty tip
                        // appears only if nothing was loaded before.
                        if (data.size()==0){
                            mBinding.lEmpty.setEmptyTip("暂无项目成员");
                        }else {
                            mBinding.lEmpty.hideEmptyTip();
                        }
                        getDialogHelper().getProgressWaitingDialog().dismiss();
                    }
                }));
            }
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // In single mode every flag is cleared before the tapped one is set, so tapping the
        // selected member again keeps it selected. Multiple mode flips the tapped member's flag.
        if (isSingle){
            for (Member recordDatum : data) {
                recordDatum.isSelect=false;
            }
            data.get(position).isSelect=true;
        }else {
            data.get(position).isSelect = !data.get(position).isSelect;
        }
        // The whole list is refreshed because single mode may change several rows.
        adapter.notifyDataSetChanged();
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_choose_member;
    }

}
