/*
 * Lets the user pick project members from a server list and returns the picks to the activity that
 * started it. Each static show overload starts it for a result and passes flags and optional
 * preselections as intent extras. initView reads those extras, binds mMembers to the list adapter
 * and calls loadData. loadData picks one of two endpoints by isCheckIn, fills mMembers and marks
 * preselected rows, either from the comma-separated ids or from a passed members list. Row clicks
 * change the isSelect flags in mMembers, and the commit button's back() returns every member whose
 * flag is set.
 */
package com.nordatec.shoot.ui.project.creator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.model.Member;
import com.nordatec.shoot.databinding.ActivityCreatorBinding;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.utils.ImageLoader;
import com.nordatec.shoot.views.MenuBar;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CreatorActivity extends BaseDatabindingActivity<ActivityCreatorBinding> {


    /**
     * Shared by the adapter and the load callbacks: the adapter is built on this same list, so
     * each load changes it in place and then calls notifyDataSetChanged.
     */
    private ArrayList<Member> mMembers = new ArrayList<>();
    Adapter mAdapter;
    /**
     * True lets rows toggle independently, so several can be picked; false keeps exactly one row
     * selected after each click.
     */
    private boolean isFiltrate = false;
    /**
     * Only compared against 1 when check-in results arrive; this class never changes it, so each
     * check-in load clears the list before adding.
     */
    public int page = 1;
    /**
     * Comma-separated user ids that setSelected marks as selected after a project-member load.
     */
    String ids;

    /**
     * Each overload starts the picker for a result; back() answers with result code 200 and the
     * chosen members under "members".
     */
    public static void show(Activity activity, boolean isFiltrate, int requestCode) {
        Intent starter = new Intent(activity, CreatorActivity.class);
        starter.putExtra("isFiltrate", isFiltrate);
        activity.startActivityForResult(starter, requestCode);
    }

    /**
     * ids preselects members in project-member mode, e.g. "12,15" marks the users with userId "12"
     * and "15".
     */
    public static void show(Activity activity, boolean isFiltrate, int requestCode, String ids) {
        Intent starter = new Intent(activity, CreatorActivity.class);
        starter.putExtra("isFiltrate", isFiltrate);
        starter.putExtra("ids", ids);
        activity.startActivityForResult(starter, requestCode);
    }

    /**
     * isCheckIn switches loading to listMemberCheckIn(type) instead of the current project's
     * member list.
     */
    public static void show(Activity activity, boolean isFiltrate, int requestCode, boolean isCheckIn, int type) {
        Intent starter = new Intent(activity, CreatorActivity.class);
        starter.putExtra("isFiltrate", isFiltrate);
        starter.putExtra("isCheckIn", isCheckIn);
        starter.putExtra("type", type);
        activity.startActivityForResult(starter, requestCode);
    }

    /**
     * The passed members are shown as selected: they are matched by userId against the loaded
     * list, or put at the top if absent or if nothing loads.
     */
    public static void show(Activity activity, boolean isFiltrate, int requestCode, boolean isCheckIn, int type, ArrayList<Member> members) {
        Intent starter = new Intent(activity, CreatorActivity.class);
        starter.putExtra("isFiltrate", isFiltrate);
        starter.putExtra("isCheckIn", isCheckIn);
        starter.putExtra("members", members);
        starter.putExtra("type", type);
        activity.startActivityForResult(starter, requestCode);
    }

    /**
     * Both are read in initView and pick the endpoint and its argument in loadData.
     */
    private boolean isCheckIn;
    private int type;

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_creator;
    }

    @Override
    protected void initView() {
        //打卡或签到的数据
        isCheckIn = getIntent().getBooleanExtra("isCheckIn", false);
        mAdapter = new Adapter(mContext, R.layout.item_creator, mMembers);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(mAdapter);
        // Read after the adapter is built, which is fine because the click listener reads the
        // field only when a row is clicked.
        isFiltrate = getIntent().getBooleanExtra("isFiltrate", false);
        type = getIntent().getIntExtra("type", 0);
        ids = getIntent().getStringExtra("ids");
        // Called last because its callbacks use mAdapter and mBinding.lEmpty.
        loadData();
        mBinding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back();
            }
        });
    }

    class Adapter extends CommonAdapter<Member> {


        public Adapter(Context context, int layoutId, List<Member> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, Member bean, int position) {
            ImageView ivSelector = (ImageView) holder.getView(R.id.iv_selector);
            ImageView ivCover = (ImageView) holder.getView(R.id.iv_cover);
            TextView tvName = (TextView) holder.getView(R.id.tv_name);
            TextView tvDes = (TextView) holder.getView(R.id.tv_des);
            // The job status text is set but the view stays hidden.
            tvDes.setVisibility(View.GONE);
            tvDes.setText(bean.jobStatus == 1 ? "在职" : "离职");
            ImageLoader.imageUrlLoader(ivCover, bean.headimgUrl);
            tvName.setText(bean.username);
            ivSelector.setSelected(bean.isSelect);
            // The click changes the bound Member as well as the icon, so back() sees the choice
            // even after the row view is reused.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isFiltrate) {
                        ivSelector.setSelected(!ivSelector.isSelected());
                        bean.isSelect = ivSelector.isSelected();
                    } else {
                        // Single-select: clears every flag, then sets only the clicked position;
                        // notifyDataSetChanged redraws the other rows so their icons turn off.
                        for (int i = 0; i < mMembers.size(); i++) {
                            ivSelector.setSelected(false);
                            mMembers.get(i).isSelect = false;
                        }
                        mMembers.get(position).isSelect = true;
                        ivSelector.setSelected(true);
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /**
     * Chooses the endpoint by isCheckIn; both branches add the response to mMembers and then mark
     * the preselected rows.
     */
    private void loadData() {
        if (isCheckIn) {
            addSubscription(ProjectImp.getInstance().listMemberCheckIn(type).subscribe(new BaseSubscriber<ApiResult<List<Member>>>() {
                @Override
                public void onNext(ApiResult<List<Member>> listApiResult) {
                    // A null or empty response only adds the passed members, if any.
                    if (listApiResult != null && listApiResult.data != null && listApiResult.data.size() > 0) {
                        if (page == 1) {
                            mMembers.clear();
                        }
                        if (listApiResult.data != null) {
                            mMembers.addAll(listApiResult.data);
                            mAdapter.notifyDataSetChanged();
                        }
                        if (mMembers.size() == 0) {
                            mBinding.lEmpty.setEmptyTip("暂无数据");
                        } else {
                            mBinding.lEmpty.hideEmptyTip();
                        }
                        if (mMembers.size() == 0) {
                            mBinding.lEmpty.setEmptyTip("暂无数据");
                        } else {
                            // Passed members are merged with the loaded list: loaded [A,B,C] and
                            // passed [B,D] marks B selected in place, drops B from the passed
                            // list, and puts D first as selected, giving [D,A,B,C].
                            ArrayList<Member> members = getIntent().getParcelableArrayListExtra("members");
                            if (members != null) {
                                for (int i = 0; i < mMembers.size(); i++) {
                                    Iterator<Member> iterator = members.iterator();
                                    while (iterator.hasNext()) {
                                        Member member = iterator.next();
                                        if (mMembers.get(i).userId.equals(member.userId)) {
                                            // Removing through the iterator avoids a
                                            // ConcurrentModificationException during the scan and
                                            // keeps a matched user from being added a second time.
                                            iterator.remove();
                                            mMembers.get(i).isSelect = true;
                                        }
                                    }
                                }
                                for (int j = 0; j < members.size(); j++) {
                                    members.get(j).isSelect = true;
                                }
                                mMembers.addAll(0, members);
                            }
                            mAdapter.notifyDataSetChanged();
                            mBinding.lEmpty.hideEmptyTip();
                        }
                    } else {
                        // Null or empty data still shows the passed members, so earlier picks are
                        // not lost.
                        addPassedMembers();
                    }
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    addPassedMembers();
                }
            }));
        } else {
            addSubscription(ProjectImp.getInstance().listMember(UserManager.getInstance().getCurrentProjectId()).subscribe(new BaseSubscriber<ApiResult<List<Member>>>() {
                @Override
                public void onNext(ApiResult<List<Member>> listApiResult) {
                    // An empty response leaves the list and the empty tip as they are, and an
                    // error only reaches the base handler.
                    if (listApiResult != null && listApiResult.data != null && listApiResult.data.size() > 0) {
                        mMembers.addAll(listApiResult.data);
                        if (mMembers.size() == 0) {
                            mBinding.lEmpty.setEmptyTip("暂无数据");
                        } else {
                            setSelected();
                            mAdapter.notifyDataSetChanged();
                            mBinding.lEmpty.hideEmptyTip();
                        }
                    }
                }

                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                }
            }));
        }

    }

    /**
     * Marks each member whose userId equals one of the ids; with ids "12,15" the members with
     * userId "12" or "15" are selected, and an id that matches no loaded member is ignored.
     */
    private void setSelected() {
        if (!TextUtils.isEmpty(ids)) {
            String[] split = ids.split(",");
            if (split.length > 0) {
                for (int i = 0; i < split.length; i++) {
                    for (int j = 0; j < mMembers.size(); j++) {
                        if (mMembers.get(j).userId.equals(split[i])) {
                            mMembers.get(j).isSelect = true;
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the passed members as selected when nothing was loaded from the server.
     */
    private void addPassedMembers() {
        ArrayList<Member> members = getIntent().getParcelableArrayListExtra("members");
        if (members != null && members.size() > 0) {
            for (int j = 0; j < members.size(); j++) {
                members.get(j).isSelect = true;
            }
            mMembers.addAll(0, members);
            mAdapter.notifyDataSetChanged();
            mBinding.lEmpty.hideEmptyTip();
        }
    }

    /**
     * Collects selected members in list order, so passed members put at the top come first, and
     * returns them with result code 200 rather than RESULT_OK, which callers must check for.
     */
    private void back() {
        Intent intent = new Intent();
        ArrayList<Member> list = new ArrayList<>();
        for (int i = 0; i < mMembers.size(); i++) {
            if (mMembers.get(i).isSelect) {
                list.add(mMembers.get(i));
            }
        }
        intent.putParcelableArrayListExtra("members", list);
        setResult(200, intent);
        finish();
    }
}
