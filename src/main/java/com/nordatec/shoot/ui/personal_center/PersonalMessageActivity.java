/*
 * Lists the messages handed over by startActivity, sorted with Message.messageSort. Tapping one
 * whose ext is not empty passes ext to JpushDumpUtil.dumpNoExt. The list travels through
 * setCacheObject/getCacheObject rather than intent extras, and only the title is put in the
 * intent.
 */
package com.nordatec.shoot.ui.personal_center;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.databinding.ActivityRecycleBinding;
import com.nordatec.shoot.db.Message;
import com.nordatec.shoot.service.JpushDumpUtil;
import com.nordatec.shoot.views.MenuBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：系统消息和活动消息
 */

public class PersonalMessageActivity extends BaseDatabindingActivity<ActivityRecycleBinding> implements MultiItemTypeAdapter.OnItemClickListener {


    private List<Message> mMsgList;
    private PersonalMessageAdapter mAdapter;

    /**
     * Use this instead of a plain intent: the list is stored with setCacheObject before launch and
     * init reads it back with getCacheObject.
     */
    public static void startActivity(Activity activity, String title, List<Message> msgList) {
        Intent intent = new Intent(activity, PersonalMessageActivity.class);
        intent.putExtra("activity_title", title);
        setCacheObject(msgList);
        activity.startActivity(intent);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    protected int getLayoutResId() {
        return R.layout.activity_recycle;
    }

    @Override
    protected TwinklingRefreshLayout getTrRefresh() {
        return mBinding.trRefreshLayout;
    }

    @Override
    protected void initView() {
        mAdapter = new PersonalMessageAdapter(this);
        mAdapter.setOnItemClickListener(this);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvContent.setAdapter(mAdapter);
        init();
    }

    private void init() {
        Intent intent = this.getIntent();
        // Can be null if the screen was started without startActivity; the loop below then adds
        // nothing.
        mMsgList = (List<Message>) getCacheObject();
        if (intent != null && intent.getExtras() != null) {
            String title = intent.getStringExtra("activity_title");
            getMenuHelper().setTitle(title);
        }
        // The items are copied into a fresh list, so the cached list itself is never handed to
        // messageSort.
        List<Message> mMsg = new ArrayList<>();
        if (mMsgList != null) {
            for (Message msg : mMsgList) {
                mMsg.add(msg);
            }
        }
        List<Message> list = Message.messageSort(mMsg);
        // With no messages the adapter stays empty and only the empty tip is shown.
        if (list.size() != 0) {
            mAdapter.setData(list);
            mAdapter.notifyDataSetChanged();
            mBinding.lEmpty.hideEmptyTip();
        } else {
            mBinding.lEmpty.setEmptyTip("暂无数据");
        }
    }


    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        // Messages without ext do nothing when tapped.
        if (!TextUtils.isEmpty(mAdapter.getItem(position).ext)) {
            JpushDumpUtil.dumpNoExt(mAdapter.getItem(position).ext);
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        // Returning false leaves long presses unconsumed.
        return false;
    }
}
