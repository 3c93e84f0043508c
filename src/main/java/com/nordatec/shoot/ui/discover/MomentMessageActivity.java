/*
 * Shows the cached comment messages for one user and project as a list, read from
 * PreferenceManager rather than loaded here. initView picks between the list and an empty tip. It
 * hands the stored unread count to MomentMessageAdapter before the data so the adapter can cut the
 * list. Taps on the footer row expand the full list, and taps on other rows open
 * MomentDetailActivity. The right menu button opens a one-item sheet that deletes the cache, and
 * leaving by the left menu or the back key resets the stored count to -1.
 */
package com.nordatec.shoot.ui.discover;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.ExampleBean;
import com.nordatec.shoot.bean.model.Comment;
import com.nordatec.shoot.bean.model.CommentMessageInfo;
import com.nordatec.shoot.databinding.ActivityMomentMessageBinding;
import com.nordatec.shoot.helper.BottomChoiceDialogHelper;
import com.nordatec.shoot.helper.DividerColorItemDecoration;
import com.nordatec.shoot.manager.PreferenceManager;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.views.MenuBar;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

public class MomentMessageActivity extends BaseDatabindingActivity<ActivityMomentMessageBinding> implements MultiItemTypeAdapter.OnItemClickListener, BottomChoiceDialogHelper.OnItemChosenListener {

    private Comment mReplyComment;
    private BottomChoiceDialogHelper mBottomHelper;
    private Comment mOwnComment;
    private int mHandleCommentAction;
    private int mReplySupervisionPosition;
    private String mReplySupervisionId;
    private MomentMessageAdapter mAdapter;
    private int mReplyCommentPosition;
    private String userId, projectId;
    /**
     * Cached message list loaded in initView; row positions above the footer index straight into
     * its data, since the adapter keeps list order and only trims the tail.
     */
    private CommentMessageInfo oldInfo;
    /**
     * Set from the BUTTON_DIALOG extra; when true the stored count is ignored and the whole list
     * is shown.
     */
    private boolean ifButtom;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_moment_message;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        projectId = intent.getStringExtra("project_id");
        ifButtom = intent.getBooleanExtra("BUTTON_DIALOG", false);
        userId = UserManager.getInstance().getUserId();
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MomentMessageAdapter(this);
        mBottomHelper = new BottomChoiceDialogHelper(this).setDefaultItemList(new int[]{R.string.delete_message}).enabledDeafultItemDecoration().setOnItemChosenListener(this);
        // The key joins user id, project id and a suffix, so each user and project pair has its
        // own entry; onBottomItemChosen builds the same key to clear it.
        oldInfo = PreferenceManager.getObject(userId + projectId + "message", CommentMessageInfo.class);
        if (userId != null) {
            // The list is shown only when at least one message is cached and the cache belongs to
            // the current user.
            if (oldInfo != null && oldInfo.data != null && oldInfo.data.size() > 0 && userId.equals(oldInfo.userId)) {
                // Falls back to -1 when no count was stored; the adapter treats both -1 and 0 as
                // show everything with no view-more row.
                int count = PreferenceManager.getInt(userId + projectId + "messageCount", -1);
                if (ifButtom) {
                    // setCount has to run before setData because the adapter trims the list to the
                    // count inside setData.
                    mAdapter.setCount(0);
                } else {
                    mAdapter.setCount(count);
                }
                mBinding.lEmpty.hideEmptyTip();
                mBinding.rvContent.setVisibility(View.VISIBLE);
                mAdapter.setData(ExampleBean.generateList(oldInfo.data));
                mAdapter.notifyDataSetChanged();
            } else {
                mBinding.rvContent.setVisibility(View.GONE);
                mBinding.lEmpty.setEmptyTip("暂无信息");
            }
        } else {
            mBinding.rvContent.setVisibility(View.GONE);
            mBinding.lEmpty.setEmptyTip("暂无信息");
            BaseApp.showLongToast("当前用户ID为NULL！");
        }

        mAdapter.setOnItemClickListener(this);
        mBinding.rvContent.setAdapter(mAdapter);
        DividerColorItemDecoration mItemDecoration = new DividerColorItemDecoration(this, R.color.background, 1, false);
        mItemDecoration.setIsDrawDividerForSize(false, false, false, true);
        mBinding.rvContent.addItemDecoration(mItemDecoration);
    }

    @Override
    public void onMenuClickRightMain() {
        mBottomHelper.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Resets the stored count so a later visit shows the full list; onKeyDown does the same for
     * the back key.
     */
    @Override
    public void onMenuClickLeft() {
        super.onMenuClickLeft();
        PreferenceManager.saveValue(userId + projectId + "messageCount", -1);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            PreferenceManager.saveValue(userId + projectId + "messageCount", -1);
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * The last position is always the footer row the adapter appends. Tapping it rebuilds the list
     * from the cache with more set, so nothing is trimmed. Any other position matches the same
     * index in oldInfo.data. The detail screen gets the small avatar URL, or the full one when the
     * small one is null.
     */
    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        if (position == mAdapter.getItemCount() - 1) {
            mAdapter.setMore(ExampleBean.generateList(oldInfo.data), true);
        } else {
            if (oldInfo != null) {
                MomentDetailActivity.startActivity(this, oldInfo.data.get(position).supervisionId, oldInfo.data.get(position).ownerUsername,
                        oldInfo.data.get(position).smallOwnerHeadimgUrl == null ? oldInfo.data.get(position).ownerHeadimgUrl : oldInfo.data.get(position).smallOwnerHeadimgUrl);
            }

        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    /**
     * Position 0 is the only sheet item, delete_message. The cache is read again with a fresh user
     * id and cleared by saving null under the same key. The empty tip is shown whether or not
     * anything was stored.
     */
    @Override
    public boolean onBottomItemChosen(BottomChoiceDialogHelper helper, View itemView, RecyclerView.ViewHolder holder, int position, Object item) {
        if (position == 0) {
            String userId1 = UserManager.getInstance().getUserId();
            CommentMessageInfo danJiInfo = PreferenceManager.getObject(userId1 + projectId + "message", CommentMessageInfo.class);
            if (danJiInfo != null) {
                PreferenceManager.saveValue(userId1 + projectId + "message", null);
                BaseApp.showShortToast("操作成功");
                mAdapter.setData(null);
                mAdapter.notifyDataSetChanged();
                mBinding.rvContent.setVisibility(View.GONE);
                mBinding.lEmpty.setEmptyTip("暂无信息");
            } else {
                mBinding.rvContent.setVisibility(View.GONE);
                mBinding.lEmpty.setEmptyTip("暂无信息");
            }
        }

        return true;
    }
}
