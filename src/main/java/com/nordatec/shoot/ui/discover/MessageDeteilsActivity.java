/*
 * Shows a single supervision record with its pictures and comments, and lets the user add, reply
 * to, copy and delete comments. initView reads a project id, a supervision id, a display name and
 * an avatar url from the intent, and wires the Enter key of the comment input. It then loads the
 * record through SuperviseImp, but only when both ids are present. The loaded SupervisionInfo is
 * kept in obj: it fills the detail views, its comment list backs the comment adapter, and it is
 * updated locally after each successful save or removal. mReplyComment holds the last tapped
 * comment, which decides the reply target on submit and the comment that the copy and delete menu
 * acts on.
 */
package com.nordatec.shoot.ui.discover;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.SuperviseImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.SupervisionInfo;
import com.nordatec.shoot.bean.model.Comment;
import com.nordatec.shoot.databinding.ActivityMessageDeteilsBinding;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.project.filecar.FileViewActivity;
import com.nordatec.shoot.ui.supervision.PhotoNineGridViewAdapter;
import com.nordatec.shoot.utils.CommonUtil;
import com.nordatec.shoot.utils.ResourceUtil;
import com.nordatec.shoot.utils.ViewUtil;
import com.nordatec.shoot.views.DotDrawble;
import com.nordatec.shoot.views.MenuBar;

import java.util.ArrayList;

public class MessageDeteilsActivity extends BaseDatabindingActivity<ActivityMessageDeteilsBinding> implements View.OnClickListener, MomentCommentAdapter.OnCommentClickListener {
    /**
     * Null until the load succeeds. While it is null, the Enter handler refuses to submit and
     * shows a toast instead.
     */
    private SupervisionInfo obj;
    /**
     * Set either by init, when comments exist at load, or by submitComment for the first new
     * comment. onSelectionClick refreshes it only when it is non-null.
     */
    private MomentCommentAdapter mAdapter;
    /**
     * The comment last tapped in the list. It is cleared after a submit and when the record's own
     * comment icon is tapped.
     */
    private Comment mReplyComment;
    private String projectId;
    private String supervisionId;
    /**
     * Read from the intent under the key "useername". It is shown as the poster's name instead of
     * any name in the loaded record.
     */
    private String username;
    /**
     * Read from the intent under "headimurl". It feeds the poster's avatar in init.
     */
    private String headimg;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_message_deteils;
    }


    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        projectId = getIntent().getStringExtra("projectId");
        supervisionId = getIntent().getStringExtra("supervisionId");
        username = getIntent().getStringExtra("useername");
        headimg = getIntent().getStringExtra("headimurl");
        //编辑模式组件
        mBinding.etMomentCommentInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the ACTION_DOWN of Enter is handled, and it always returns true whether or
                // not anything was sent, so Enter never reaches the field. All other keys return
                // false and pass through.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    // If ViewUtil's check rejects the input, nothing is sent and a toast asks for
                    // comment content.
                    if (ViewUtil.isValidEditText(mBinding.etMomentCommentInput)) {
                        //提交
                        if (obj != null) {
                            String replyContent = mBinding.etMomentCommentInput.getText().toString();
                            String replyCommentId = null;
                            String replyCommentUserId = null;
                            // With no tapped comment of another user both reply values stay null and
                            // the text goes as a top-level comment. The reply target is cleared once sent.
                            if (mReplyComment != null && !TextUtils.equals(UserManager.getInstance().getUserId(), mReplyComment.ownerId)) {
                                // The tapped comment's ownerId is sent as the reply owner, and its
                                // ownerUsername is kept as the target name for the local copy.
                                replyCommentId = mReplyComment.ownerId;
                                replyCommentUserId = mReplyComment.ownerUsername;
                            }
                            submitComment(obj.supervision.id, replyContent, replyCommentId, replyCommentUserId);
                            mReplyComment = null;
                            mBinding.etMomentCommentInput.setHint(R.string.hint_input_moment_comment);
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
        // If either id is missing, nothing is loaded and obj stays null, so any later submit shows
        // the illegal-data toast.
        if (supervisionId != null && projectId != null) {
            init();
        } else {
            BaseApp.showShortToast("没评论信息");
        }
    }

    private void init() {
        addSubscription(SuperviseImp.getInstance().get(supervisionId).subscribe(new BaseSubscriber<ApiResult<SupervisionInfo>>() {
            @Override
            public void onNext(ApiResult<SupervisionInfo> result) {
                // A null result or null data leaves obj and the views as they were.
                if (result != null && result.data != null) {
                    obj = result.data;
                    //发布内容
                    String addr = obj.supervision.supervisePosition;
                    // A null position becomes an empty string, so the address view never shows the
                    // word "null".
                    addr = String.format("%1$s", addr == null ? "" : addr);
                    DotDrawble dot;
                    // The dot drawable is kept in the address view's tag, so a repeated load
                    // reuses it instead of making a new one.
                    if (mBinding.itemDetail.tvItemMomentAddr.getTag() != null) {
                        dot = (DotDrawble) mBinding.itemDetail.tvItemMomentAddr.getTag();
                    } else {
                        dot = new DotDrawble();
                    }
                    // The dot is tinted with the record's businessGradeColor before it is attached
                    // beside the address text.
                    dot.setColor(obj.supervision.businessGradeColor);
                    mBinding.itemDetail.tvItemMomentName.setText(username);
                    mBinding.itemDetail.tvItemMomentContent.setText(obj.supervision.content);
                    mBinding.itemDetail.tvItemMomentDate.setText(obj.supervision.createdAtDateTime);
                    mBinding.itemDetail.tvItemMomentAddr.setText(addr);
                    ViewUtil.setTextViewDrawable(mBinding.itemDetail.tvItemMomentAddr, dot, 3);
                    mBinding.itemDetail.tvItemMomentAddr.setTag(dot);
                    //设置头像
                    ViewUtil.setNetworkImage(Glide.with(MessageDeteilsActivity.this), headimg, mBinding.itemDetail.ivItemMomentAvatar,0);
                    //设置查看表格与扫描件按钮事件
                    mBinding.itemDetail.tvItemMomentViewFiles.setOnClickListener(MessageDeteilsActivity.this);
                    //设置删除
                    mBinding.itemDetail.tvItemMomentDelete.setOnClickListener(MessageDeteilsActivity.this);
                    mBinding.itemDetail.ivItemMomentComment.setOnClickListener(MessageDeteilsActivity.this);
                    // The file button shows only when mExpandTag is zero or less and the record
                    // has a table or a scan. Otherwise it is hidden.
                    if (obj.mExpandTag <= 0 && (obj.supervision.hasTable || obj.supervision.hasScan)) {
                        //设置查看表格与扫描件按钮显示
                        mBinding.itemDetail.tvItemMomentViewFiles.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.itemDetail.tvItemMomentViewFiles.setVisibility(View.GONE);
                    }
                    BaseApp.showLog(obj.pictures+"");
                    boolean hasTable = obj.supervision.hasTable;
                    boolean hasScan = obj.supervision.hasScan;
                    // The table and scan image urls are appended after the photos, so they appear
                    // in the grid. For example, two photos with both flags set give four grid
                    // images.
                    if (hasTable) {
                        //表格
                        obj.supervision.pictureUrls.add(obj.supervision.tableimgUrl);
                    }
                    if (hasScan) {
                        //扫描件
                        obj.supervision.pictureUrls.add(obj.supervision.scanimgUrl);
                    }
                    //图片
                    if (obj.supervision.pictureUrls != null && obj.supervision.pictureUrls.size() > 0) {
                        mBinding.itemDetail.ngivItemMomentPic.setVisibility(View.VISIBLE);
                        // The grid adapter is made once and kept in the view's tag. Later loads
                        // reuse it and only swap the image data.
                        if (mBinding.itemDetail.ngivItemMomentPic.getTag() == null) {
                            PhotoNineGridViewAdapter imageAdapter = new PhotoNineGridViewAdapter(null);
                            mBinding.itemDetail.ngivItemMomentPic.setAdapter(imageAdapter);
                            mBinding.itemDetail.ngivItemMomentPic.setTag(imageAdapter);
                        }
                        PhotoNineGridViewAdapter imageAdapter = (PhotoNineGridViewAdapter) mBinding.itemDetail.ngivItemMomentPic.getTag();
                        // Parent position 0 is used because this screen shows a single record
                        // rather than a list of them.
                        imageAdapter.setParentPosition(0);
                        mBinding.itemDetail.ngivItemMomentPic.setImagesData(obj.supervision.pictureUrls);
                    } else {
                        mBinding.itemDetail.ngivItemMomentPic.setVisibility(View.GONE);
                    }
                    //评论
                    if (obj.comments != null && obj.comments.size() > 0) {
                        mBinding.itemDetail.rvItemMomentComment.setVisibility(View.VISIBLE);
                        mBinding.itemDetail.rvItemMomentComment.setBackgroundColor(getResources().getColor(R.color.black_grey_eeeeee));
                        // The comment adapter is created here if comments exist at load. Otherwise
                        // submitComment creates it for the first new comment.
                        if (mBinding.itemDetail.rvItemMomentComment.getAdapter() == null) {
                            mAdapter = new MomentCommentAdapter(MessageDeteilsActivity.this, null, MessageDeteilsActivity.this);
                            mBinding.itemDetail.rvItemMomentComment.setLayoutManager(new LinearLayoutManager(MessageDeteilsActivity.this));
                            mBinding.itemDetail.rvItemMomentComment.setAdapter(mAdapter);
                        }
                        // The adapter is read back from the RecyclerView, so a repeated load
                        // refreshes the same instance that mAdapter points to.
                        MomentCommentAdapter commentAdapter = (MomentCommentAdapter) mBinding.itemDetail.rvItemMomentComment.getAdapter();
                        commentAdapter.setData(obj.comments);
                        commentAdapter.setSupervisionId(obj.supervision.id);
                        commentAdapter.setParentPosition(0);
                        commentAdapter.notifyDataSetChanged();
                    } else {
                        mBinding.itemDetail.rvItemMomentComment.setVisibility(View.GONE);
                    }
                }
            }
        }));
    }



    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id){
            // Delete only opens a confirmation dialog here; nothing is removed in this branch.
            case R.id.tv_item_moment_delete:
                getDialogHelper().getConfirmDialog(0, R.string.tip_confirm_delete_moment).show();
                break;
            case R.id.tv_item_moment_view_files:
                // The table, or else the scan, opens in the file viewer.
                if (obj.supervision.hasTable) {
                    // The file name is built from the record id. For example, id "42" gives
                    // "42table.jpeg" for the table, and in the scan branch "42scan.pdf" opened
                    // from scanpdfUrl.
                    FileViewActivity.startActivity(this, obj.supervision.tableimgUrl, obj.supervision.id.concat("table.jpeg"), true, true);
                } else {
                    FileViewActivity.startActivity(this, obj.supervision.scanpdfUrl, obj.supervision.id.concat("scan.pdf"), true, true);
                }
                break;
            case R.id.iv_item_moment_comment:
                // A comment on the record itself, not a reply to an earlier tapped comment.
                mReplyComment = null;
                mBinding.etMomentCommentInput.setHint(R.string.hint_input_moment_comment);
                mBinding.etMomentCommentInput.requestFocus();
                break;
        }

    }

    /**
     * Long presses on comments are ignored.
     */
    @Override
    public void onCommentLongClick(View view, float rawX, Comment obj) {
    }

    @Override
    public void onCommentClick(View view, int parentPosition, int position, String supervisionId, Comment obj) {
        // The tapped comment is stored even when it is null, so a null tap also clears any earlier
        // reply target.
        mReplyComment = obj;
        if (obj != null) {
            String currentUserId = UserManager.getInstance().getUserId();
            // The user's own comment opens a copy/delete menu whose item order, 0 then 1, matches
            // the cases in onSelectionClick. Any other user's comment prepares a reply instead.
            if (currentUserId != null && currentUserId.equals(obj.ownerId)) {
                //1.回复自己原文的是操作菜单，为复制与删除
                getDialogHelper().getSingleChoiceDialog(new int[]{R.string.common_copy, R.string.common_delete}, 0, 0).show();
            } else {
                //2.其他则为回复输入框
                showCommentEdit(obj);
            }
        }
    }

    /**
     * 设置评论
     *
     * @param obj
     */
    private void setCommentReply(Comment obj) {
        if (obj != null) {
            //回复 XXX 的评论：
            ResourceUtil.getFormatString(R.string.hint_input_moment_reply_comment_format, obj.ownerUsername);
            //修改hint，等待提交
            showCommentEdit(obj);
        }
    }

    /**
     * 设置评论编辑内容
     *
     * @param obj
     */
    private void showCommentEdit(Comment obj) {
        if (obj != null) {
            //回复 XXX 的评论：
            String reply = ResourceUtil.getFormatString(R.string.hint_input_moment_reply_comment_format, obj.ownerUsername);
            // With a formatted reply hint, any old text is cleared so the reply starts empty. If
            // formatting yields null, the plain hint is shown and the typed text is kept.
            if (reply != null) {
                //修改hint，等待提交
                mBinding.etMomentCommentInput.setHint(reply);
                mBinding.etMomentCommentInput.getText().clear();
            } else {
                mBinding.etMomentCommentInput.setHint(R.string.hint_input_moment_comment);
            }
            mBinding.etMomentCommentInput.requestFocus();
        }
    }

    /**
     * Only replyOwnerId is sent to the server as the reply target. replyUserId is used only as
     * targetUsername on the local copy of the new comment.
     */
    private void submitComment(final String id, final String comment, final String replyOwnerId, final String replyUserId) {
        addSubscription(SuperviseImp.getInstance().saveComment(id, comment, replyOwnerId)
                .subscribe(new BaseSubscriber<ApiResult<Comment>>() {
                    @Override
                    public void onNext(ApiResult<Comment> result) {
                        // The returned Comment is completed locally with the current user as
                        // owner, the typed text and the reply target. This lets it show in the
                        // list without reloading the record.
                        BaseApp.showShortToast(R.string.success_comment);
                        Comment comment1=result.data;
                        comment1.ownerId=UserManager.getInstance().getUserId();
                        comment1.ownerUsername=UserManager.getInstance().getUserName();
                        // removeComment later deletes by id, so the server's commentId must be
                        // copied into id or a new comment could not be deleted.
                        comment1.id=comment1.commentId;
                        comment1.content=comment;
                        comment1.targetUserId=replyOwnerId;
                        comment1.targetUsername=replyUserId;
                        // The list is null when the record had no comments at load. It is created
                        // here so the first new comment has somewhere to go.
                        if(obj.comments==null){
                            obj.comments=new ArrayList<>();
                        }
                        obj.comments.add(comment1);
                        // the adapter is created here if no comments were shown at load
                        if (mAdapter == null) {
                            mAdapter = new MomentCommentAdapter(MessageDeteilsActivity.this, null, MessageDeteilsActivity.this);
                            mBinding.itemDetail.rvItemMomentComment.setLayoutManager(new LinearLayoutManager(MessageDeteilsActivity.this));
                            mBinding.itemDetail.rvItemMomentComment.setAdapter(mAdapter);
                            mAdapter.setData(obj.comments);
                            mAdapter.setSupervisionId(obj.supervision.id);
                            mAdapter.setParentPosition(0);
                            mBinding.itemDetail.rvItemMomentComment.setVisibility(View.VISIBLE);
                            mBinding.itemDetail.rvItemMomentComment.setBackgroundColor(getResources().getColor(R.color.black_grey_eeeeee));
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                }));
    }

    @Override
    public boolean onSelectionClick(MaterialDialog dialog, View itemView, int which, CharSequence text) {
        // Both actions work on mReplyComment, the comment tapped in onCommentClick. Index 0 copies
        // and 1 deletes, and true is returned in every case.
        if(mReplyComment != null){
            switch (which){
                case 0:
                    //复制
                    CommonUtil. copyToClipBoard(this, mReplyComment.content);
                    BaseApp.showShortToast(R.string.success_copy);
                    break;
                case 1:
                    //删除
                    final Comment removed = mReplyComment;
                    addSubscription(SuperviseImp.getInstance().removeComment(mReplyComment.id)
                            .subscribe(new BaseSubscriber<ApiResult<Object>>() {
                                @Override
                                public void onNext(ApiResult<Object> result) {
                                    BaseApp.showShortToast(R.string.success_delete);
                                    // The comment is removed from obj.comments only after the
                                    // server reports success. The adapter is refreshed if one
                                    // exists.
                                    obj.comments.remove(removed);
                                    if (mAdapter != null) {
                                        mAdapter.notifyDataSetChanged();
                                    }
                                }
                            }));
            }
        }
        return true;
    }
}
