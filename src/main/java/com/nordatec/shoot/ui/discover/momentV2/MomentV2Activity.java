/*
 * Shows a searchable, paged feed of moments with their photos, files and comments, and lets the
 * user comment, reply, copy text and delete. initView wires the RecyclerView, the bottom comment
 * bar and the search box, then calls onRefresh, which loads page 1 with the current search text.
 * onLoading appends the next page through mPageResult, which also decides whether load-more is
 * allowed. Commenting keeps its state in fields. onPublishCommentClick or onCommentClick records
 * the target moment id, its positions and the replied comment, the bar's commit handler builds a
 * CommentsBean from them, and submitComment appends the server's returned comment to that moment.
 * The dialog callbacks read mHandleCommentAction and mOwnComment to choose between handling the
 * user's own comment and removing the moment held in mDeleteSupervisionId.
 */
package com.nordatec.shoot.ui.discover.momentV2;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.base.PageResult;
import com.nordatec.shoot.api.imp.SuperviseImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.MomentV2Bean;
import com.nordatec.shoot.databinding.ActivitiyMomentV2Binding;
import com.nordatec.shoot.helper.DividerColorItemDecoration;
import com.nordatec.shoot.helper.RefreshHelper;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.discover.MomentPhotoAdapter;
import com.nordatec.shoot.ui.project.filecar.NewFileViewActivity;
import com.nordatec.shoot.ui.supervision.PhotoViewActivity;
import com.nordatec.shoot.utils.CommonUtil;
import com.nordatec.shoot.utils.ISimpleDownload;
import com.nordatec.shoot.utils.ResourceUtil;
import com.nordatec.shoot.utils.ViewUtil;
import com.nordatec.shoot.views.MenuBar;
import com.gardadex.comment.widget.BottomSheetBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class MomentV2Activity extends BaseDatabindingActivity<ActivitiyMomentV2Binding>
        implements MomentPhotoAdapter.OnPhotoChoiceListener, MomentV2Adapter.OnBtnClickListener, View.OnFocusChangeListener, MomentCommentV2Adapter.OnCommentClickListener, RefreshHelper.OnRefreshListener, ISimpleDownload.OnDownloadListener {

    private LinearLayoutManager llManager;
    private MomentV2Adapter mAdapter;

    /**
     * Null until a refresh returns items, and reset to null on an empty result; isCanLoadMore and
     * onLoading both depend on it.
     */
    private PageResult<MomentV2Bean> mPageResult;
    private String mDeleteSupervisionId;//点击删除的Id
    /**
     * Last index picked in the single-choice dialog, written by onSelectionClick.
     */
    private int which;

    private SimpleDateFormat mDateFormat;

    /**
     * One bottom input bar serves both new comments and replies; its commit handler reads the
     * reply fields below.
     */
    private BottomSheetBar mDelegation;
    private String mReplySupervisionId;//点击评论的Item Id
    private MomentV2Bean.CommentsBean mReplyComment;//点击评论的Item

    private MomentV2Bean.CommentsBean mOwnComment;//点击自己评论的信息

    private int mDeleteSupervisionPosition;
    /**
     * Values outside 0..1 send onPositiveClick to the moment-removal branch instead.
     */
    private int mHandleCommentAction;//表示点击评论的操作  0  复制  1 删除

    /**
     * Adapter row of the moment being commented on, and the index of the tapped comment within it;
     * -1 for the comment index means a top-level comment.
     */
    private int mReplySupervisionPosition;
    private int mReplyCommentPosition;

    /**
     * Created lazily once and shared by both long-click handlers; its click copies whatever
     * mCopyContent holds at that moment.
     */
    private PopupWindow copyDialog;
    private String mCopyContent ;

    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, MomentV2Activity.class);
        activity.startActivity(intent);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected TwinklingRefreshLayout getTrRefresh() {
        return mBinding.trRefreshLayout;
    }

    @Override
    protected void initView() {
        // Registered before the first onRefresh at the end of this method, so refresh completion
        // reaches this activity.
        getRefreshHelper().setOnRefreshListener(this);
        mDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");

        DividerColorItemDecoration decoration = new DividerColorItemDecoration();
        decoration.setColor(ResourceUtil.getColor(R.color.background));
        decoration.setDrawDividerAroundItem(1, false);
        decoration.setIsDrawDividerForSize(false, false, false, true);
        mBinding.rvContent.addItemDecoration(decoration);

        llManager = new LinearLayoutManager(this);
        // Initial value only; every refresh with items sets it again from the result size.
        llManager.setStackFromEnd(true);
        // The bar is created once per activity with its emoji panel enabled, and reused for every
        // comment.
        mDelegation = BottomSheetBar.delegation(mContext);
        mDelegation.showEmoji();
        mBinding.rvContent.setLayoutManager(llManager);

        mAdapter = new MomentV2Adapter(this);
        mAdapter.setOnBtnClickListener(this);
        mAdapter.setOnPhotoChoiceListener(this);
        mAdapter.setOnCommentClickListener(this);
        // Load-more is switched on here, but each attempt is still gated by isCanLoadMore.
        getRefreshHelper().setUnableLoadMoreTextRes(R.string.tip_common_has_no_more_data);
        getRefreshHelper().setLoadMoreEnabled(true);
        mBinding.rvContent.setAdapter(mAdapter);

        mDelegation.setCommitListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Empty text and a missing target moment each only show a toast. In every case the
                // input is cleared and the bar dismissed afterwards.
                if (!TextUtils.isEmpty(mDelegation.getCommentText())) {
                    if (mReplySupervisionId != null) {
                        String comment = mDelegation.getCommentText();
                        // A null reply id marks a top-level comment, since onPublishCommentClick
                        // clears mReplyComment. Replying through onCommentClick fills it with the
                        // replied commenter's id.
                        String replyCommenterId = mReplyComment != null ? mReplyComment.getCommenterId() : null;

                        MomentV2Bean.CommentsBean commentsBean = new MomentV2Bean.CommentsBean();
                        commentsBean.setComment(comment);
                        commentsBean.setDynamicId(mReplySupervisionId);
                        commentsBean.setReplyId(replyCommenterId);
                        // The request uses the target fields as they are now; submitComment's
                        // callback later reads mReplySupervisionPosition to find the row to
                        // update.
                        submitComment(commentsBean);
                    } else {
                        BaseApp.showShortToast(R.string.error_common_illegal_data_for_operation);
                    }
                } else {
                    BaseApp.showShortToast(R.string.error_moment_no_comment_content);
                }

                mDelegation.getEditText().setText("");
                mDelegation.dismiss();
            }
        });

        mBinding.etSearchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Either the keyboard's send action or an Enter key event reloads page 1 filtered
                // by the search box; returning true consumes it.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    //搜索
                    onRefresh();
                    return true;
                }
                return false;
            }
        });
        // First load, run after all listeners and the adapter are in place.
        onRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_update_upservision");
    }

    /**
     * 提交评论
     */
    private void submitComment(MomentV2Bean.CommentsBean bean) {
        addSubscription(SuperviseImp.getInstance().saveCommentV2(bean)
                .subscribe(new BaseSubscriber<ApiResult<MomentV2Bean.CommentsBean>>() {
                    @Override
                    public void onNext(ApiResult<MomentV2Bean.CommentsBean> apiResult) {
                        BaseApp.showShortToast(R.string.success_comment);
                        MomentV2Bean.CommentsBean comment = apiResult.data;
                        // The row is looked up by the position recorded when the bar opened. A
                        // null item, for example after the list shrank, skips the append.
                        MomentV2Bean momentV2Bean = mAdapter.getItem(mReplySupervisionPosition);
                        if (momentV2Bean != null) {
                            List<MomentV2Bean.CommentsBean> commentList = momentV2Bean.getComments();
                            // Moments without comments get a new list attached, so the new comment
                            // shows on the next bind.
                            if (commentList == null) {
                                commentList = new ArrayList<>();
                                momentV2Bean.setComments(commentList);
                            }
                            commentList.add(comment);
                        }
                        // The range check avoids notifying a position the adapter no longer has;
                        // the following row is refreshed as well when it exists.
                        if (mReplySupervisionPosition >= 0 && mReplySupervisionPosition < mAdapter.getItemCount()) {
                            mAdapter.notifyItemChanged(mReplySupervisionPosition);
                            if (mReplySupervisionPosition + 1 < mAdapter.getItemCount()) {
                                mAdapter.notifyItemChanged(mReplySupervisionPosition + 1);
                            }
                        }
                    }
                }));
    }


    /**
     * 设置输入框回复事件的hint
     */
    private void setCommentReply(MomentV2Bean.CommentsBean comment) {
        // A null comment shows nothing. Otherwise the hint is built from the commenter's name and
        // passed with position -1.
        if (comment != null) {
            String content = ResourceUtil.getFormatString(R.string.hint_input_moment_reply_comment_format, new Object[]{comment.getCommenter()});
            showCommentEdit(-1, content);
        }
    }

    /**
     * 设置评论输入框
     *
     * @param commentHint 输入框提示字符
     */
    private void showCommentEdit(int position, String commentHint) {
        if (mAdapter != null && mAdapter.getItemCount() > 0 && position >= 0) {
            mAdapter.getItemCount();
        }
        // A null hint falls back to the default "评论：" prompt used for top-level comments.
        if (commentHint != null) {
            mDelegation.show(commentHint);
        } else {
            mDelegation.show("评论：");
        }
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.activitiy_moment_v2;
    }

    @Override
    public void onPhotoChoice(ImageView imageView, int parentPosition, int position, List<String> list, String viewTag) {
        // A null photo list is ignored; position is the tapped photo's index, passed to the
        // viewer.
        if (null != list){
            PhotoViewActivity.startActivity(this, list, position);
        }
    }

    @Override
    public void onViewFileClick(View itemView, int position, MomentV2Bean item) {
        // The file is opened from its URL under the moment's log name with ".docx" appended.
        NewFileViewActivity.startActivity(this, item.getFileUrl(), item.getLogName() + ".docx", true, true);
    }

    /**
     * Header clicks, download callbacks and item delete clicks are accepted but have no effect on
     * this screen.
     */
    @Override
    public void onItemHeaderClick(View headerView, int position, MomentV2Bean item, String proId) {}

    @Override
    public void onHeaderClick(View headerView, int position, MomentV2Bean item) {}

    @Override
    public void onProgressUpdate(int currentProgress, int totalProgress) {}

    @Override
    public void onSuccess(String filePath, String md5) {}

    @Override
    public void onFailure(Exception e) {}

    @Override
    public void onCancel(String filePath, int successProgress, int totalProgress) {}

    @Override
    public void onDeleteClick(View itemView, int position, MomentV2Bean item) {}


    @Override
    public void onPublishCommentClick(View itemView, int position, MomentV2Bean item) {
        if (item != null) {
            mReplySupervisionId = item.getId();
            mReplySupervisionPosition = position;
        }
        // -1 and null mark the next commit as a top-level comment, so no reply id is sent.
        mReplyCommentPosition = -1;
        mReplyComment = null;
        showCommentEdit(position, null);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The input panel is only requested on gaining focus; losing focus does nothing.
        if (hasFocus) {
            CommonUtil.showInputMethodPanel(v);
        }
    }

    @Override
    public void onCommentClick(View commentView, int parentPosition, int position, String supervisionId, MomentV2Bean.CommentsBean comment) {
        // The target is stored before branching, so both the reply path and the own-comment dialog
        // path can find the moment and the comment again.
        mReplySupervisionId = supervisionId;
        mReplySupervisionPosition = parentPosition;
        mReplyCommentPosition = position;

        if (comment != null) {
            String userId = UserManager.getInstance().getUserId();

            // A comment by the logged-in user opens an options dialog; anyone else's comment opens
            // the reply bar with a hint naming them.
            if (comment.getCommenterId().equals(userId)) {//登录用户的评论
                mOwnComment = comment;
                // The dialog lists a single copy option; the pick arrives through onSelectionClick
                // and is acted on in onPositiveClick.
                getDialogHelper().getSingleChoiceDialog(new int[]{R.string.common_copy}, R.string.common_confirm, R.string.common_cancel).show();
                // Seeds the action with the last recorded selection; onSelectionClick overwrites
                // it when the user picks an entry.
                mHandleCommentAction = which;
            } else {
                mReplyComment = comment;
                setCommentReply(comment);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Always requests page 1 with the current search text, so a search and a pull-to-refresh
        // take the same path.
        addSubscription(SuperviseImp.getInstance().listV2(1, -1, mBinding.etSearchText.getText().toString())
                .subscribe(new BaseSubscriber<ApiResult<PageResult<MomentV2Bean>>>(){
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The refresh indicator is stopped on the UI thread even on failure, so it
                        // does not spin forever.
                        BaseApp.postUIThread(new Runnable() {
                            @Override
                            public void run() {
                                if (getRefreshHelper() != null){
                                    getRefreshHelper().finishRefresh();
                                }
                            }
                        });
                    }

                    @Override
                    public void onNext(ApiResult<PageResult<MomentV2Bean>> apiResult) {
                        if (null != apiResult.data.array
                                && apiResult.data.array.size() > 0) {
                            // Fewer than two items turns stackFromEnd off, so a single moment sits
                            // at the top; two or more stack from the end again.
                            if (apiResult.data.array.size() < 2) {
                                llManager.setStackFromEnd(false);
                            }else {
                                llManager.setStackFromEnd(true);
                            }
                            mBinding.lEmpty.hideEmptyTip();
                            mBinding.rvContent.setVisibility(View.VISIBLE);

                            mPageResult = apiResult.data;
                            mAdapter.setData(mPageResult.array);
                            mAdapter.notifyDataSetChanged();

                            // After new data the list jumps to the first item, whatever the
                            // stacking mode.
                            mBinding.rvContent.scrollToPosition(0);
                        } else {
                            // On an empty result the list is made INVISIBLE and the tip is shown.
                            // The adapter keeps its previous data; the page state is dropped so
                            // load-more stays off until a refresh returns data.
                            mPageResult = null;
                            mBinding.lEmpty.setEmptyTip(R.string.tip_no_supervision);
                            mBinding.rvContent.setVisibility(View.INVISIBLE);
                        }
                        // Runs after both branches, so the refresh indicator stops whether or not
                        // items arrived.
                        getRefreshHelper().finishRefresh();
                    }
                }));
    }

    @Override
    public void onLoading() {
        // Requests the page after mPageResult.currentPage with the same search text; it relies on
        // mPageResult being set, which isCanLoadMore requires.
        addSubscription(SuperviseImp.getInstance().listV2(mPageResult.currentPage + 1, -1, mBinding.etSearchText.getText().toString())
                .subscribe(new BaseSubscriber<ApiResult<PageResult<MomentV2Bean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        BaseApp.postUIThread(new Runnable() {
                            @Override
                            public void run() {
                                // Load-more is stopped on the UI thread after a failed page
                                // request.
                                getRefreshHelper().finishLoadmore();
                            }
                        });
                    }

                    @Override
                    public void onNext(ApiResult<PageResult<MomentV2Bean>> apiResult) {
                        if (null != apiResult && null != apiResult.data.array && apiResult.data.array.size() > 0){
                            llManager.setStackFromEnd(true);
                        }
                        // Item count before merging. With 20 items loaded, the list scrolls to
                        // index 20, where the first newly added item appears when update appends.
                        int positionStart = mPageResult.array.size();
                        mPageResult.update(apiResult.data);
                        mAdapter.setData(mPageResult.array);
                        mAdapter.notifyDataSetChanged();

                        mBinding.rvContent.scrollToPosition(positionStart);
                        getRefreshHelper().finishLoadmore();
                    }
                }));
    }

    @Override
    public boolean isCanLoadMore() {
        // Load-more is allowed only when a page is held and that page reports more data.
        return mPageResult != null && mPageResult.isHasMore();
    }

    @Override
    public boolean isCanRefresh() {
        return true;
    }

    @Override
    public void onPositiveClick(MaterialDialog dialog) {
        // Actions 0 and 1 work on the user's own comment; any other value removes the moment in
        // mDeleteSupervisionId.
        if (mHandleCommentAction >= 0 && mHandleCommentAction <= 1) {//处理评论
            if (mOwnComment != null) {
                switch (mHandleCommentAction) {
                    case 0://复制
                        // The toast appears only when copyToClipBoard reports success.
                        if (CommonUtil.copyToClipBoard(this, mOwnComment.getComment())) {
                            BaseApp.showShortToast(R.string.success_copy);
                        }
                        break;
                    case 1://删除
                        addSubscription(SuperviseImp.getInstance().removeComment(mOwnComment.getCommenterId())
                                .subscribe(new BaseSubscriber<ApiResult<Object>>() {
                                    @Override
                                    public void onNext(ApiResult<Object> basicsResultBean) {
                                        BaseApp.showShortToast(R.string.success_delete);
                                        // The removal works from the positions recorded in
                                        // onCommentClick, not from mOwnComment, which is cleared
                                        // right after this request is built.
                                        MomentV2Bean momentV2Bean = mAdapter.getItem(mReplySupervisionPosition);
                                        int size = 0;
                                        if (momentV2Bean != null && momentV2Bean.getComments() != null){
                                            size = momentV2Bean.getComments().size();
                                        }
                                        // An index outside the moment's comment list skips
                                        // removal. For example, with 3 comments, index 3 leaves
                                        // the list unchanged.
                                        if (mReplyCommentPosition >= 0 && mReplyCommentPosition < size){
                                            momentV2Bean.getComments().remove(mReplyCommentPosition);
                                            mAdapter.notifyItemChanged(mReplySupervisionPosition);
                                        }
                                    }
                                }));
                        break;
                }
            }

            // Cleared for every action, so a later confirm without a new own-comment click does
            // nothing to comments.
            mOwnComment = null;
        } else {//动态列表删除
            addSubscription(SuperviseImp.getInstance().remove(mDeleteSupervisionId)
                    .subscribe(new BaseSubscriber<ApiResult<Object>>() {
                        @Override
                        public void onNext(ApiResult<Object> basicsResultBean) {
                            BaseApp.showShortToast(R.string.success_delete);
                            // The whole list is reloaded from page 1 after a moment is removed.
                            onRefresh();
                        }
                    }));
        }
    }

    @Override
    public void onNegativeClick(MaterialDialog dialog) {
        // Cancelling drops the pending own comment, so the dialog's choice is not applied later.
        mOwnComment = null;
    }

    @Override
    public boolean onSelectionClick(MaterialDialog dialog, View itemView, int position, CharSequence text) {
        // The pick is stored both in which and in mHandleCommentAction, which onPositiveClick
        // reads.
        this.which = position;
        mHandleCommentAction = position;
        return true;
    }

    @Override
    public void onContentLongClick(View itemView, float x, String content) {
        // The text is stored before the popup is shown, because the shared popup copies whatever
        // mCopyContent holds when tapped.
        mCopyContent = content;
        if (copyDialog == null){
            View dialogView = LayoutInflater.from(this).inflate(R.layout.item_copy_dialog, null);
            dialogView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CommonUtil.copyToClipBoard(MomentV2Activity.this, mCopyContent)){
                        BaseApp.showShortToast("复制成功");
                    }
                    if (copyDialog != null && copyDialog.isShowing()){
                        copyDialog.dismiss();
                    }
                }
            });
            copyDialog = ViewUtil.getPopubWindow(dialogView);
        }
        // The X offset places the popup at the touch point. A Y offset of minus the row height
        // minus ViewUtil.dip2px(this, 35) lifts it above the row; for a 120px row with 35dp
        // converting to 105px, the offset is -225.
        copyDialog.showAsDropDown(itemView, (int) x, -itemView.getHeight() - ViewUtil.dip2px(this, 35));
    }
    @Override
    public void onCommentLongClick(View itemView, float x, MomentV2Bean.CommentsBean comment) {
        // Reuses the same popup as onContentLongClick; x is the ACTION_DOWN position recorded by
        // the comment adapter.
        mCopyContent = comment.getComment();
        if (copyDialog == null){
            View dialogView = LayoutInflater.from(this).inflate(R.layout.item_copy_dialog, null);
            dialogView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CommonUtil.copyToClipBoard(MomentV2Activity.this, mCopyContent)){
                        BaseApp.showShortToast("复制成功");
                    }
                    if (copyDialog != null && copyDialog.isShowing()){
                        copyDialog.dismiss();
                    }
                }
            });
            copyDialog = ViewUtil.getPopubWindow(dialogView);
        }
        copyDialog.showAsDropDown(itemView, (int) x, -itemView.getHeight() - ViewUtil.dip2px(this, 35));
    }
}
