/*
 * Shows one supervision entry with its pictures and comments, and lets the user post comments,
 * reply to another user, or copy or delete their own comments. The caller passes the id, display
 * name and avatar as intent extras, and init fetches the entry by that id. setData sorts the
 * comments, builds the comment adapter and fills the header through MomentItemHelper.
 * mReplyComment is the shared state: onCommentClick sets it, and the Enter handler and
 * onSelectionClick read it. New or deleted comments are applied to the local list after the server
 * confirms, and the entry is not fetched again.
 */
package com.nordatec.shoot.ui.discover;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.SuperviseImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.SupervisionInfo;
import com.nordatec.shoot.bean.model.Comment;
import com.nordatec.shoot.databinding.ActivityMomentDetailBinding;
import com.nordatec.shoot.helper.MomentItemHelper;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.supervision.PhotoViewActivity;
import com.nordatec.shoot.utils.CommonUtil;
import com.nordatec.shoot.utils.ResourceUtil;
import com.nordatec.shoot.utils.ViewUtil;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.nine.MyPhotoNineGridViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 详情
 */
public class MomentDetailActivity extends BaseDatabindingActivity<ActivityMomentDetailBinding> implements MomentCommentAdapter.OnCommentClickListener, MomentPhotoAdapter.OnPhotoChoiceListener{
    /**
     * Read from the extras; when it is null, nothing is fetched and the screen stays empty.
     */
    private String mSupervisionId;
    /**
     * Display name taken from the caller's extras rather than from the fetched entry, and shown in
     * the header by setData.
     */
    private String useername;
    private String headimurl;

    /**
     * Stays null until the fetch succeeds, and the Enter handler refuses to post while it is null.
     */
    private SupervisionInfo mSupervisionInfo;
    private MomentItemHelper mMomentHelper;
    private MomentCommentAdapter mCommentAdapter;
    private MomentPhotoAdapter mPhotoAdapter;

    /**
     * The comment last tapped. It is the reply target for another user's comment, or the copy or
     * delete target for the user's own comment, and it is cleared after each submit.
     */
    private Comment mReplyComment;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_moment_detail;
    }


    /**
     * These keys must match the ones init reads, including the name stored under "useername".
     */
    public static void startActivity(Activity activity, String supervisionId, String username,String headimurl) {
        Intent intent = new Intent(activity, MomentDetailActivity.class);
        intent.putExtra("supervision_id", supervisionId);
        intent.putExtra("useername", username);
        intent.putExtra("headimurl", headimurl);
        activity.startActivity(intent);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        // Only the key-down of Enter posts and returns true, so one press sends one comment; other
        // keys fall through as unhandled.
        mBinding.etMomentDetailComment.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    // 回车键事件
                    // 发表评论
                    if (ViewUtil.isValidEditText(mBinding.etMomentDetailComment)) {
                        if (mSupervisionInfo != null) {
                            String content = mBinding.etMomentDetailComment.getText().toString();
                            // With a selected comment of another user this is a reply to its owner. Otherwise,
                            // both targets are null and it posts a top-level comment.
                            String userId = UserManager.getInstance().getUserId();
                            // If the user tapped someone else's comment, the post becomes a reply
                            // to that comment's owner. If they tapped their own comment (which
                            // opens the copy or delete dialog), mReplyComment is their own and the
                            // post goes out as a top-level comment with null targets.
                            Comment reply = mReplyComment != null && !(userId != null && userId.equals(mReplyComment.ownerId)) ? mReplyComment : null;
                            String targetUserId = reply != null ?reply.ownerId :null;
                            String targetUserName = reply != null ?reply.ownerUsername:null;
                            submitComment(mSupervisionInfo.supervision.id, content, targetUserId,targetUserName);
                        } else {
                            BaseApp.showShortToast(R.string.error_common_illegal_data_for_operation);
                        }
                    } else {
                        BaseApp.showShortToast(R.string.error_moment_no_comment_content);
                    }
                    return true;
                }
                return false;
            }
        });
        // The helper must exist before init runs, because setData uses it in the fetch callback.
        mMomentHelper = new MomentItemHelper(this, mBinding.layoutItemMoment);
        init();
    }

    private void init() {
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            mSupervisionId = intent.getStringExtra("supervision_id");
            useername = intent.getStringExtra("useername");
            headimurl = intent.getStringExtra("headimurl");
            if (mSupervisionId != null) {
                addSubscription(SuperviseImp.getInstance().get(mSupervisionId).subscribe(new BaseSubscriber<ApiResult<SupervisionInfo>>() {
                    @Override
                    public void onNext(ApiResult<SupervisionInfo> result) {
                        // The result data may be null, and setData then leaves the screen
                        // untouched.
                        mSupervisionInfo = result.data;
                        setData(mSupervisionInfo);
                    }
                }));
            }
        }
    }

    private void setData(SupervisionInfo info) {
        if (info != null) {
            // The sorted list replaces the field, so the adapter is built on the same list that
            // submitComment and delete later change.
            info.comments = Comment.messageSort(info.comments);
            mCommentAdapter = new MomentCommentAdapter(this, info.comments, this);
            mCommentAdapter.setSupervisionId(info.supervision.id);
            if (info.supervision.smallPictureUrls != null && info.supervision.smallPictureUrls.size()>0) {
                // 设置图片展示处理
                mBinding.layoutItemMoment.ngivItemMomentPic.setVisibility(View.VISIBLE);
                // The grid's tag caches its adapter, so it is created once and reused if setData
                // runs again.
                if (mBinding.layoutItemMoment.ngivItemMomentPic.getTag() == null) {
                    MyPhotoNineGridViewAdapter adapter = new MyPhotoNineGridViewAdapter(this);
                    mBinding.layoutItemMoment.ngivItemMomentPic.setAdapter(adapter);
                    mBinding.layoutItemMoment.ngivItemMomentPic.setTag(adapter);
                }
                MyPhotoNineGridViewAdapter adapter = (MyPhotoNineGridViewAdapter) mBinding.layoutItemMoment.ngivItemMomentPic.getTag();
                // There is a single entry on this screen, so the parent position is always 0.
                adapter.setParentPosition(0);
                // The full-size URLs go to the adapter for viewing, while the thumbnails fill the
                // grid.
                adapter.setBigPictureUrls(info.supervision.pictureUrls);
                mBinding.layoutItemMoment.ngivItemMomentPic.setImagesData(info.supervision.smallPictureUrls);
            } else {
                mBinding.layoutItemMoment.ngivItemMomentPic.setVisibility(View.GONE);
            }

            // The name and avatar come from the extras; the address, text and date come from the
            // fetched entry.
            mMomentHelper.setName(useername)
                    .setAvatar(headimurl)
                    .setAddress(info.supervision.supervisePosition)
                    .setContent(info.supervision.content)
                    .setDate(info.supervision.createdAtDateTime)
                    .setCommentList(mCommentAdapter);
        }
    }

    @Override
    public void onCommentClick(View view, int position, int subPosition, String supervisionId, Comment comment) {
        // This is stored before any check, so the dialog callback knows which comment was chosen.
        mReplyComment = comment;
        if (comment != null) {
            String userId = UserManager.getInstance().getUserId();
            if (userId != null && userId.equals(comment.ownerId)) {
                // 如果这个留言是自己的，复制或删除这个留言
                getDialogHelper().getSingleChoiceDialog(new int[]{R.string.common_copy, R.string.common_delete}, 0, 0).show();
            } else {
                showCommentEdit(comment);
            }
        }
    }

    @Override
    public void onCommentLongClick(View view, float rawX, Comment comment) {

    }

    private void showCommentEdit(Comment comment) {
        if (comment != null) {
            // The hint names the owner being replied to. The typed text is cleared only when that
            // hint could be built; otherwise the plain hint is shown and the text is kept.
            String cmtContent = ResourceUtil.getFormatString(R.string.hint_input_moment_reply_comment_format, new Object[]{comment.ownerUsername});
            if (cmtContent != null) {
                mBinding.etMomentDetailComment.setHint(cmtContent);
                mBinding.etMomentDetailComment.getText().clear();
            } else {
                mBinding.etMomentDetailComment.setHint(R.string.hint_input_moment_comment);
            }
            // Focus moves to the box so the user can type the reply straight away.
            mBinding.etMomentDetailComment.requestFocus();
        }
    }

    /**
     * @param supervisionId  巡视点id
     * @param comment        评论内容
     * @param targetUserId   目标对象id
     * @param targetUserName 目标对象名称
     */
    private void submitComment(String supervisionId, final String comment, final String targetUserId, final String targetUserName) {
        // 发表评论
        addSubscription(SuperviseImp.getInstance().saveComment(supervisionId, comment, targetUserId).subscribe(new BaseSubscriber<ApiResult<Comment>>() {
            // The server response is used only for its commentId. Owner, content and target are
            // filled in locally, and id is copied from commentId so that a later delete, which
            // sends id, works on this entry.
            @Override
            public void onNext(ApiResult<Comment> result) {
                BaseApp.showShortToast(R.string.success_comment);
                final Comment comment1 = result.data;
                comment1.ownerId = UserManager.getInstance().getUserId();
                comment1.ownerUsername = UserManager.getInstance().getUserName();
                comment1.id = comment1.commentId;
                comment1.content = comment;
                comment1.targetUserId = targetUserId;
                comment1.targetUsername = targetUserName;
                // 填充进adapter
                if (mSupervisionInfo.comments == null) {
                    mSupervisionInfo.comments = new ArrayList<>();
                }
                mSupervisionInfo.comments.add(comment1);
                mCommentAdapter.notifyDataSetChanged();
            }
        }));

        // 清空输入栏
        mBinding.etMomentDetailComment.setText("");
        // The input is reset as soon as the request is queued, before the server answers, whatever
        // the outcome.
        mReplyComment = null;
        mBinding.etMomentDetailComment.setHint(R.string.hint_input_moment_comment);
        // 隐藏输入法面板
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The soft keyboard is hidden once the comment has been sent.
        imm.hideSoftInputFromWindow(mBinding.etMomentDetailComment.getWindowToken(), 0);
    }


    @Override
    public void onPhotoChoice(ImageView view, int position, int subPosition, List<String> urls, String thumbnailUrl) {
        // Opens the photo viewer with the whole URL list.
        PhotoViewActivity.startActivity(this,urls);
    }

    @Override
    public boolean onSelectionClick(MaterialDialog dialog, View view, int which, CharSequence text) {
        // The action works on the comment stored by onCommentClick; if none is stored, the choice
        // does nothing.
        if (mReplyComment != null) {
            switch (which) {
                case 0:
                    CommonUtil.copyToClipBoard(this, mReplyComment.content);
                    BaseApp.showShortToast(R.string.success_copy);
                    break;
                case 1:
                    // The comment is kept in a final local, so the callback removes the comment
                    // chosen now even if mReplyComment changes before the server replies.
                    final Comment removed = mReplyComment;
                    addSubscription(SuperviseImp.getInstance().removeComment(mReplyComment.id).subscribe(new BaseSubscriber<ApiResult<Object>>() {
                        @Override
                        public void onNext(ApiResult<Object> result) {
                            BaseApp.showShortToast(R.string.success_delete);
                            if (mSupervisionInfo != null && mSupervisionInfo.comments != null) {
                                // The same entry is removed from the shared list, and the adapter
                                // is then refreshed.
                                mSupervisionInfo.comments.remove(removed);
                            }
                            mCommentAdapter.notifyDataSetChanged();
                        }
                    }));
                    break;
            }
        }
        // Every choice is reported as handled.
        return true;
    }

}
