/*
 * Shows one project's supervision feed in a RecyclerView under a cover header, with paging,
 * comments, replies, copy and delete actions, and previews of attached table images and scanned
 * PDFs. onRefresh loads page 1 into mPageResult and the adapter, onLoading merges the next page
 * into it, and MomentUpdateReceiver either appends a pushed entry or triggers onRefresh. A click
 * stores its target in the mReply*, mDelete*, mOwnComment and mHandleCommentAction fields, and a
 * later callback acts on that target: the Enter key on the input, or the dialog positive button.
 * onStart registers the receiver and recomputes the unread-message badge from a PreferenceManager
 * cache, and onStop unregisters the receiver. Network results arrive through BaseSubscriber; work
 * running off the main thread posts its view updates through BaseApp.postUIThread.
 */
package com.nordatec.shoot.ui.discover;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.base.PageResult;
import com.nordatec.shoot.api.imp.SuperviseImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.SupervisionInfo;
import com.nordatec.shoot.bean.model.Comment;
import com.nordatec.shoot.bean.model.CommentMessageInfo;
import com.nordatec.shoot.bean.model.User;
import com.nordatec.shoot.databinding.ActivitiyMomentBinding;
import com.nordatec.shoot.helper.BottomChoiceDialogHelper;
import com.nordatec.shoot.helper.DividerColorItemDecoration;
import com.nordatec.shoot.helper.MomentCoverHelper;
import com.nordatec.shoot.helper.RefreshHelper;
import com.nordatec.shoot.manager.PreferenceManager;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.project.filecar.FileViewActivity;
import com.nordatec.shoot.ui.supervision.PhotoViewActivity;
import com.nordatec.shoot.utils.CommonUtil;
import com.nordatec.shoot.utils.ISimpleDownload;
import com.nordatec.shoot.utils.ResourceUtil;
import com.nordatec.shoot.utils.ViewUtil;
import com.nordatec.shoot.views.MenuBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as the listener for the adapter's buttons, photos and comments, for the bottom menu dialog,
 * for refresh and load-more, and for downloads, so all user actions come back to this class.
 */
public class MomentActivity extends BaseDatabindingActivity<ActivitiyMomentBinding> implements MomentPhotoAdapter.OnPhotoChoiceListener, MomentAdapter.OnBtnClickListener, BottomChoiceDialogHelper.OnItemChosenListener, View.OnFocusChangeListener, MomentCommentAdapter.OnCommentClickListener, RefreshHelper.OnRefreshListener, ISimpleDownload.OnDownloadListener {
    private LinearLayoutManager llManager;
    private MomentAdapter mAdapter;
    /**
     * Holds the accumulated entry list and paging state. It stays null until the first non-empty
     * refresh, and while it is null isCanLoadMore returns false, so onLoading can read currentPage
     * without a null check.
     */
    private PageResult<SupervisionInfo> mPageResult;
    private BottomChoiceDialogHelper mBottomDialog;
    private String mProjectId;
    /**
     * Id of the entry chosen in onDeleteClick. onPositiveClick reads it when mHandleCommentAction
     * is outside 0..1.
     */
    private String mDeleteSupervisionId;
    /**
     * Entry that the Enter-key handler submits a comment to; set by onPublishCommentClick and
     * onCommentClick, and null until one of them runs.
     */
    private String mReplySupervisionId;
    /**
     * Comment being replied to. When it is null, the Enter-key handler sends a top-level comment
     * with no target user.
     */
    private Comment mReplyComment;
    /**
     * The current user's own comment picked for copy or delete. It is cleared after either dialog
     * button is pressed.
     */
    private Comment mOwnComment;
    private int mDeleteSupervisionPosition;
    /**
     * Adapter position whose entry gets the new comment appended, or loses the deleted comment,
     * when the server responds.
     */
    private int mReplySupervisionPosition;
    /**
     * Index into the entry's comments list that a comment delete removes; -1 when the comment is
     * top-level.
     */
    private int mReplyCommentPosition;
    private String mProjectName;
    private String mCoverUrl;
    private SimpleDateFormat mDateFormat;
    private MomentUpdateReceiver mUpdateReceiver;
    /**
     * Selects the branch in onPositiveClick. onSelectionClick and onCommentClick set it to a
     * choice index, and onDeleteClick sets it to -1.
     */
    private int mHandleCommentAction;
    /**
     * Single popup created lazily and shared by both long-click handlers. Its click listener
     * copies mCopyContent, which each long-click overwrites, so the popup always copies the text
     * pressed most recently.
     */
    private PopupWindow copyDialog;
    private String mCopyContent;
    /**
     * Last index reported by onSelectionClick.
     */
    private int which;
    private String mUserId;
    /**
     * True when the feed is limited to a single user's entries; it switches the header-click
     * navigation in onItemHeaderClick and onHeaderClick.
     */
    private boolean isOwn;

    private String mHeadImge;

    /**
     * Packs the extras under the keys that init reads back, so both places must use the same key
     * strings.
     */
    public static void startActivity(Activity activity, String projectId, String projectName, String coverUrl, String headImge, boolean isOwn, String userId) {
        Intent intent = new Intent(activity, MomentActivity.class);
        intent.putExtra("project_id", projectId);
        intent.putExtra("project_name", projectName);
        intent.putExtra("project_cover_url", coverUrl);
        intent.putExtra("isOwn", isOwn);
        intent.putExtra("userId", userId);
        intent.putExtra("user_head_img", headImge);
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
    protected int getLayoutResId() {
        return R.layout.activitiy_moment;
    }

    @Override
    protected void initView() {
        // Makes the refresh helper call onRefresh, onLoading, isCanRefresh and isCanLoadMore on
        // this activity.
        getRefreshHelper().setOnRefreshListener(this);

        mDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        mUpdateReceiver = new MomentUpdateReceiver();

        DividerColorItemDecoration dcid = new DividerColorItemDecoration();
        dcid.setColor(ResourceUtil.getColor(R.color.background));
        dcid.setDrawDividerAroundItem(1, false);
        dcid.setIsDrawDividerForSize(false, false, false, true);
        mBinding.rvContent.addItemDecoration(dcid);
        llManager = new LinearLayoutManager(this);
        // Starts stacked from the end. onRefresh turns this off when fewer than 2 entries arrive,
        // so a single entry sits at the top instead of the bottom.
        llManager.setStackFromEnd(true);
        mBinding.rvContent.setLayoutManager(llManager);


        // Hides the comment bar and keyboard as soon as the user starts dragging the list.
        mBinding.rvContent.addOnScrollListener(new ScrollListener());

        // Inflates the cover against rvContent without attaching it, so its layout params resolve;
        // the adapter then owns the view and exposes it through getCoverHelper.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_moment_cover, mBinding.rvContent, false);
        mAdapter = new MomentAdapter(this, view);
        mAdapter.setOnBtnClickListener(this);
        mAdapter.setOnPhotoChoiceListener(this);
        mAdapter.setOnCommentClickListener(this);

        // The item order here sets the positions that onBottomItemChosen switches on: 0 opens the
        // message list and 1 opens the supervision log.
        mBottomDialog = new BottomChoiceDialogHelper(this)
                .setDefaultItemList(new int[]{R.string.discover_message_list, R.string.discover_supervision_log})
                .enabledDeafultItemDecoration()
                .setOnItemChosenListener(this);

        getRefreshHelper().setUnableLoadMoreTextRes(R.string.tip_common_has_no_more_data);
        getRefreshHelper().setLoadMoreEnabled(true);

        mBinding.rvContent.setAdapter(mAdapter);


        mBinding.etMomentCommentInput.setOnFocusChangeListener(this);
        // On an Enter key-down, validates the input and submits it to mReplySupervisionId, with
        // the replied comment's owner as the target if there is one. Returning true consumes that
        // key-down so no newline is typed; key-up and other keys return false and pass through.
        mBinding.etMomentCommentInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (ViewUtil.isValidEditText(mBinding.etMomentCommentInput)) {
                        if (mReplySupervisionId != null) {
                            String content = mBinding.etMomentCommentInput.getText().toString();
                            String targetUserId = null;
                            String targetUsername = null;
                            if (mReplyComment != null) {
                                targetUserId = mReplyComment.ownerId;
                                targetUsername = mReplyComment.ownerUsername;
                            }
                            submitComment(mReplySupervisionId, content, targetUserId, targetUsername);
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
        // Runs last because init uses mAdapter's cover helper and calls onRefresh, both of which
        // need the views and adapter set up above.
        init();
    }

    @Override
    public void onMenuClickRightMain() {
        // The right menu button opens the two-item bottom dialog.
        mBottomDialog.show();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered on each start and unregistered in onStop, so updates are received only while
        // the activity is visible. RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out.
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_update_upservision");
        ContextCompat.registerReceiver(this, mUpdateReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        // Recomputes the message badge on every start, which includes returning from the message
        // list.
        refreshMessage();
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(mUpdateReceiver);
    }


    private void init() {
        Intent data = getIntent();
        // Without extras nothing is read: mProjectId stays null, so onRefresh and onLoading fall
        // into their error branches.
        if (data != null && data.getExtras() != null) {
            mProjectId = data.getStringExtra("project_id");
            mProjectName = data.getStringExtra("project_name");
            mCoverUrl = data.getStringExtra("project_cover_url");
            isOwn = data.getBooleanExtra("isOwn", false);
            mUserId = data.getStringExtra("userId");
            mHeadImge = data.getStringExtra("user_head_img");

            MenuBar.MenuHelper mMenuHelper = getMenuHelper();
            // Falls back to the generic feed title when no project name was passed.
            mMenuHelper.setTitle(mProjectName == null ? ResourceUtil.getString(R.string.discover_supervision_moment) : mProjectName);

            MomentCoverHelper coverHelper = mAdapter.getCoverHelper();
            coverHelper.setProjectid(mProjectId);
            coverHelper.setCover(mCoverUrl);

            User user = UserManager.getInstance().getPersonalUser();
            // A passed head image wins over the logged-in user's avatar. If no user is logged in,
            // no avatar is set at all.
            if (user != null) {
                if (null != mHeadImge) {
                    coverHelper.setAvatar(mHeadImge);
                } else {
                    coverHelper.setAvatar(user.headimgUrl);
                }

            }

            // First load of page 1.
            onRefresh();
        }
    }


    /**
     * Handles "action_update_upservision". If the extras carry "supervision_json", it is parsed
     * with Gson and appended to the end of the adapter's list; otherwise the whole feed is
     * reloaded.
     */
    private class MomentUpdateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Logs whether this callback runs on the main looper.
            Log.e("receiver",String.valueOf(Looper.getMainLooper()==Looper.myLooper()));

            SupervisionInfo info = null;
            if(intent.getExtras()!=null){
                String json = intent.getStringExtra("supervision_json");
                if(json!=null){
                    Gson gson=new Gson();
                    info =gson.fromJson(json,SupervisionInfo.class);
                }
            }

            if (info != null) {
                List<SupervisionInfo> data = mAdapter.getDatas();
                // Creates a list when the adapter has none yet; setData then gives it to the
                // adapter.
                if (data == null) {
                    data = new ArrayList<>();
                }
                data.add(info);
                mAdapter.setData(data);
                // Posts the notify to rvContent's queue, so it runs on the UI thread after the
                // current pass.
                mBinding.rvContent.post(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter.notifyDataSetChanged();
                    }
                });
            } else {
                onRefresh();
            }
        }
    }

    /**
     * Updates the cover's message badge. The count is stored under userId + mProjectId +
     * "messageCount", where -1 means nothing stored, and the cached messages are stored under
     * userId + mProjectId + "message". Example: a stored count of 3, a non-empty cache for the
     * same user, and 2 new server comments A, B are inserted at index 0 one by one, giving B, A,
     * old...; the count becomes 5, which is saved and shown with B's avatar.
     */
    private void refreshMessage() {
        final String userId = UserManager.getInstance().getUserId();

        final int messageCount = PreferenceManager.getInt(userId + mProjectId + "messageCount", -1);

        final int initialCount = messageCount == -1 ? 0 : messageCount;
        SuperviseImp.getInstance().
                getCommentMessage(mProjectId)
                .observeOn(Schedulers.newThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<CommentMessageInfo>() {
                    @Override
                    public void onNext(CommentMessageInfo commentMessageInfo) {

                        List<CommentMessageInfo.Comment> oldList = null;

                        int newCount = initialCount;

                        final List<CommentMessageInfo.Comment> newComment = commentMessageInfo.data;

                        final CommentMessageInfo oldInfo = PreferenceManager.getObject(userId + mProjectId + "message", CommentMessageInfo.class);

                        // The cache is reused only if it is non-empty and was saved for the same
                        // user id; otherwise the server response replaces it.
                        if (oldInfo != null && oldInfo.data != null && oldInfo.data.size() > 0 && userId != null && userId.equals(oldInfo.userId)) {

                            oldList = oldInfo.data;

                            for (CommentMessageInfo.Comment old : oldList) {
                                boolean commentStatus = old.commentStatus;
                            }
                            // newest messages go to the front of the cached list
                            if (newComment != null) for (CommentMessageInfo.Comment comment : newComment) {

                                // New comments are stored with commentStatus false before being
                                // added to the cache.
                                comment.commentStatus = false;

                                oldList.add(0, comment);

                                newCount++;

                            }

                            PreferenceManager.saveValue(userId + mProjectId + "message", oldInfo);

                        } else if (newComment != null && newComment.size() > 0) {

                            commentMessageInfo.projectId = mProjectId;

                            commentMessageInfo.userId = userId;

                            PreferenceManager.saveValue(userId + mProjectId + "message", commentMessageInfo);

                            for (CommentMessageInfo.Comment comment : newComment) {
                                comment.commentStatus = false;
                                newCount++;
                            }
                        }

                        // newCount starts at the stored count, so it can be positive with no new
                        // comments. In that case the badge shows the cached count only when a
                        // cache exists; with no cache and no new comments, neither inner branch
                        // runs and the badge is left as it was.
                        if (newCount > 0) {

                            PreferenceManager.saveValue(userId + mProjectId + "messageCount", newCount);

                            if (oldInfo != null && oldInfo.data != null && oldInfo.data.size() > 0) {

                                final int finalNewCount = newCount;
                                BaseApp.postUIThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Index 0 of the cache holds the newest message after the
                                        // prepends above, so its sender's avatar is shown.
                                        mAdapter.getCoverHelper().setMessageCount(finalNewCount).setMessageAvatar(oldInfo.data.get(0).smallOwnerHeadimgUrl);
                                    }
                                });
                            } else if (newComment != null && newComment.size() > 0) {
                                final int finalNewCount1 = newCount;
                                BaseApp.postUIThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mAdapter.getCoverHelper().setMessageCount(finalNewCount1).setMessageAvatar(newComment.get(0).smallOwnerHeadimgUrl);

                                    }
                                });
                            }

                        } else {

                            BaseApp.postUIThread(new Runnable() {
                                @Override
                                public void run() {
                                    // A count of zero sets the badge to -1.
                                    mAdapter.getCoverHelper().setMessageCount(-1);
                                }
                            });
                        }
                    }
                });
    }


    /**
     * Checks that every URL required by hasTable and hasScan is present, and returns false if one
     * is missing or if neither flag is set; onViewFileClick then fetches a fresh copy. On success
     * it appends the table thumbnail and image, then the scan thumbnail and PDF URL, so the scan
     * is always last and the table second to last when both exist. That order is what
     * onPhotoChoice relies on when it maps taps on the last indexes to files.
     */
    private boolean updateFilePreView(SupervisionInfo info, int position) {
        String supervisionId = info.supervision.id;
        boolean hasTableImg = info.supervision.hasTable;
        boolean hasPdf = info.supervision.hasScan;

        if (hasTableImg && hasPdf) {
            if (info.supervision.smallTableimgUrl == null || info.supervision.tableimgUrl == null || info.supervision.smallScanimgUrl == null || info.supervision.scanpdfUrl == null) {
                return false;
            }
        } else if (hasTableImg || hasPdf) {
            if (hasTableImg) {
                if (info.supervision.smallTableimgUrl == null || info.supervision.tableimgUrl == null) {
                    return false;
                }
            } else {
                if (info.supervision.smallScanimgUrl == null || info.supervision.scanpdfUrl == null) {
                    return false;
                }
            }
        } else {

            return false;
        }

        if (hasTableImg && hasPdf) {

            if (info.supervision.pictureUrls == null) {
                info.supervision.pictureUrls = new ArrayList<>();
            }
            if (info.supervision.smallPictureUrls == null) {
                info.supervision.smallPictureUrls = new ArrayList<>();
            }

            // Thumbnail list and full list grow together, so the same index refers to the same
            // file in both.
            info.supervision.smallPictureUrls.add(info.supervision.smallTableimgUrl == null ? info.supervision.tableimgUrl : info.supervision.smallTableimgUrl);
            info.supervision.pictureUrls.add(info.supervision.tableimgUrl);

            info.supervision.smallPictureUrls.add(info.supervision.smallScanimgUrl == null ? info.supervision.scanimgUrl : info.supervision.smallScanimgUrl);
            // The full list gets the PDF URL while the thumbnail list gets the scan image, so a
            // tap on it opens the file viewer, not the photo viewer.
            info.supervision.pictureUrls.add(info.supervision.scanpdfUrl);

            // Tag 0 marks an appended table image and tag 1 an appended scan; onPhotoChoice reads
            // them to know how many trailing entries are files.
            info.setTag(1, true);
            info.setTag(0, true);

        } else if (hasTableImg || hasPdf) {
            if (hasTableImg) {
                if (info.supervision.smallTableimgUrl == null || info.supervision.tableimgUrl == null) {
                    return false;
                }
                if (info.supervision.pictureUrls == null) {
                    info.supervision.pictureUrls = new ArrayList<>();
                }
                if (info.supervision.smallPictureUrls == null) {
                    info.supervision.smallPictureUrls = new ArrayList<>();
                }
                info.supervision.smallPictureUrls.add(info.supervision.smallTableimgUrl == null ? info.supervision.tableimgUrl : info.supervision.smallTableimgUrl);
                info.supervision.pictureUrls.add(info.supervision.tableimgUrl);
                info.setTag(0, true);

            } else {
                if (info.supervision.smallScanimgUrl == null || info.supervision.scanpdfUrl == null) {
                    return false;
                }
                if (info.supervision.pictureUrls == null) {
                    info.supervision.pictureUrls = new ArrayList<>();
                }
                if (info.supervision.smallPictureUrls == null) {
                    info.supervision.smallPictureUrls = new ArrayList<>();
                }

                info.supervision.smallPictureUrls.add(info.supervision.smallScanimgUrl == null ? info.supervision.scanimgUrl : info.supervision.smallScanimgUrl);
                info.supervision.pictureUrls.add(info.supervision.scanpdfUrl);
                info.setTag(1, true);
            }
        }

        // Redraws the whole list when any expand tag is set, so the new thumbnails appear.
        if (info.mExpandTag > 0) {
            mAdapter.notifyDataSetChanged();
        }

        return true;
    }


    /**
     * Sends the comment, and on success builds the local Comment from the server's data plus local
     * fields: owner from UserManager, id copied from commentId, and the content and target from
     * the arguments. It then appends the comment to the entry at mReplySupervisionPosition. That
     * position is read when the response arrives, not when the request is sent.
     */
    private void submitComment(String supervisionId, final String content, final String targetUserId, final String targetUsername) {
        addSubscription(SuperviseImp.getInstance().saveComment(supervisionId, content, targetUserId)
                .subscribe(new BaseSubscriber<ApiResult<Comment>>() {
                    @Override
                    public void onNext(ApiResult<Comment> apiResult) {
                        BaseApp.showShortToast(R.string.success_comment);
                        Comment comment = apiResult.data;
                        comment.ownerId = UserManager.getInstance().getUserId();
                        comment.ownerUsername = UserManager.getInstance().getUserName();
                        comment.id = comment.commentId;
                        comment.content = content;
                        comment.targetUserId = targetUserId;
                        comment.targetUsername = targetUsername;

                        SupervisionInfo data = mAdapter.getItem(mReplySupervisionPosition);
                        if (data != null) {
                            if (data.comments == null) {
                                data.comments = new ArrayList<>();
                            }
                            data.comments.add(comment);
                        }
                        // Bounds-checks the position before notifying, because getItem above may
                        // have returned null for a stale index.
                        if (mReplySupervisionPosition >= 0 && mReplySupervisionPosition < mAdapter.getItemCount()) {
                            mAdapter.notifyItemChanged(mReplySupervisionPosition);
                        }
                    }
                }));
        // Clears and hides the input right after sending, without waiting for the response.
        mBinding.etMomentCommentInput.setText("");
        mBinding.flMomentCommentBottomInput.setVisibility(View.INVISIBLE);
        CommonUtil.hideInputMethodPanel(mBinding.etMomentCommentInput);
    }


    /**
     * Builds the reply hint from the comment owner's name and passes -1 as the position.
     */
    private void setCommentReply(Comment comment) {
        if (comment != null) {
            showCommentEdit(-1, ResourceUtil.getFormatString(R.string.hint_input_moment_reply_comment_format, new Object[]{comment.ownerUsername}));
        }
    }


    /**
     * A non-null hint means a reply: the hint is set and earlier text is cleared. A null hint
     * restores the default hint and keeps any draft. requestFocus triggers onFocusChange, which
     * opens the keyboard.
     */
    private void showCommentEdit(int position, String hint) {

        if (mAdapter != null && mAdapter.getItemCount() > 0 && position >= 0) {
            mAdapter.getItemCount();
        }

        if(hint!=null){
            mBinding.etMomentCommentInput.setHint(hint);
            mBinding.etMomentCommentInput.getText().clear();
        }else{
            mBinding.etMomentCommentInput.setHint(R.string.hint_input_moment_comment);
        }
        mBinding.flMomentCommentBottomInput.setVisibility(View.VISIBLE);
        mBinding.etMomentCommentInput.requestFocus();

    }

    @Override
    public void onPhotoChoice(ImageView imageView, int position, int index, List<String> imageUrls, String transitionName) {
        if (imageUrls != null) {


            SupervisionInfo info = mAdapter.getItem(position);

            // tag 0: table image appended to the list, tag 1: scanned pdf appended to the list
            if (info != null && info.mExpandTag > 0 && (index == imageUrls.size() - 1 || index == imageUrls.size() - 2)) {

                if (info.isTagActive(0) && info.isTagActive(1)) {
                    if (index == imageUrls.size() - 2) {

                        FileViewActivity.startActivity(this, transitionName, info.supervision.id.concat("table.jpeg"), true, true);
                        return;
                    } else if (index == imageUrls.size() - 1) {

                        FileViewActivity.startActivity(this, transitionName, info.supervision.id.concat("scan.pdf"), true, true);
                        return;
                    }
                } else if (info.isTagActive(0)) {

                    if (index == imageUrls.size() - 1) {

                        FileViewActivity.startActivity(this, transitionName, info.supervision.id.concat("table.jpeg"), true, true);
                        return;
                    }
                } else if (info.isTagActive(1)) {
                    if (index == imageUrls.size() - 1) {

                        FileViewActivity.startActivity(this, transitionName, info.supervision.id.concat("scan.pdf"), true, true);
                        return;
                    }
                }
            }

            // Copies the list so that trimming the appended file entries leaves the adapter's list
            // unchanged.
            List<String> paths = new ArrayList<>();

            for (String url : imageUrls) {
                paths.add(url);
            }

            if (info != null && info.mExpandTag > 0) {
                if (info.isTagActive(0) && info.isTagActive(1)) {
                    if (imageUrls.size() > 2) {

                        // Removes the last index before the one before it, so the second removal
                        // still points at the intended element.
                        paths.remove(imageUrls.size() - 1);
                        paths.remove(imageUrls.size() - 2);
                    }
                } else if (info.isTagActive(0)) {
                    if (imageUrls.size() > 1) {

                        paths.remove(imageUrls.size() - 1);
                    }
                } else if (info.isTagActive(1)) {
                    if (imageUrls.size() > 1) {

                        paths.remove(imageUrls.size() - 1);
                    }

                }
            }
            PhotoViewActivity.startActivity(this, paths, index);
        }
    }

    @Override
    public void onViewFileClick(final View view, final int position, SupervisionInfo item) {
        if (!updateFilePreView(item, position)) {
            String id = item.supervision.id;
            addSubscription(SuperviseImp.getInstance().get(id).subscribe(new BaseSubscriber<ApiResult<SupervisionInfo>>() {
                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    BaseApp.showShortToast(R.string.tip_moment_file_update);
                }

                @Override
                public void onNext(ApiResult<SupervisionInfo> supervisionInfoApiResult) {
                    SupervisionInfo array = supervisionInfoApiResult.data;
                    if (array != null) {
                        SupervisionInfo item = mAdapter.getItem(position);
                        if (item != null && item.supervision.id.equals(array.supervision.id)) {
                            item.update(array);
                            if (!updateFilePreView(item, position)) {
                                BaseApp.showShortToast(R.string.tip_moment_file_update);
                            }
                        } else {
                            BaseApp.showShortToast(R.string.tip_moment_file_update);
                        }
                    }
                }
            }));
        }
    }

    @Override
    public void onDeleteClick(View view, int position, SupervisionInfo item) {
        if (item != null && item.supervision.ifCanDelete) {
            mDeleteSupervisionId = item.supervision.id;
            mDeleteSupervisionPosition = position;
            mHandleCommentAction = -1;
            getDialogHelper().getConfirmDialog(0, R.string.tip_confirm_delete_moment).show();
        }
    }


    @Override
    public void onPublishCommentClick(View view, int position, SupervisionInfo info) {
        if (info != null) {
            mReplySupervisionId = info.supervision.id;
            mReplySupervisionPosition = position;
        }

        mReplyCommentPosition = -1;
        mReplyComment = null;

        showCommentEdit(position, null);
    }


    @Override
    public void onItemHeaderClick(View view, int position, SupervisionInfo supervision, String userId) {
        if (!isOwn) {
            if (userId != null) {

                MomentActivity.startActivity(this, mProjectId, mProjectName, mCoverUrl, supervision.publisher.smallHeadimgUrl, true, userId);
                return;
            }
        }


    }

    @Override
    public void onHeaderClick(View view, int position, SupervisionInfo data) {


        if (!isOwn) {

            MomentActivity.startActivity(this, mProjectId, mProjectName, mCoverUrl, null, true, UserManager.getInstance().getUserId());
        } else {
            String userId = UserManager.getInstance().getUserId();
            if (userId != null && !userId.equals(mUserId)) {
                MemberInfoActivity.startActivity(this, mProjectId, mUserId);
            }
        }
    }


    @Override
    public boolean onBottomItemChosen(BottomChoiceDialogHelper helper, View view, RecyclerView.ViewHolder holder, int position, Object item) {
        switch (position) {
            case 0:

                Intent intent = new Intent(this, MomentMessageActivity.class);
                intent.putExtra("project_id", mProjectId);
                intent.putExtra("ifButtom", true);
                this.startActivity(intent);
                break;
            case 1:
                MomentLogActivity.startActivity(this, mProjectId, mProjectName);
                break;
        }
        return true;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            CommonUtil.showInputMethodPanel(v);
        }
    }

    @Override
    public void onCommentClick(View view, int supervisionPosition, int commentPosition, String supervisionId, Comment comment) {
        mReplySupervisionId = supervisionId;
        mReplySupervisionPosition = supervisionPosition;
        mReplyCommentPosition = commentPosition;
        if (comment != null) {
            String userId = UserManager.getInstance().getUserId();
            if (comment.ownerId.equals(userId)) {
                mOwnComment = comment;
                getDialogHelper().getSingleChoiceDialog(new int[]{R.string.common_copy, R.string.common_delete}, R.string.common_confirm, R.string.common_cancel).show();
                mHandleCommentAction = which;
            } else {
                mReplyComment = comment;
                setCommentReply(comment);
            }
        }
    }

    @Override
    public boolean isCanRefresh() {
        return true;
    }

    @Override
    public void onRefresh() {
        if (mProjectId != null) {
            addSubscription(SuperviseImp.getInstance().list(mProjectId, mUserId, 1, -1).subscribe(new BaseSubscriber<ApiResult<PageResult<SupervisionInfo>>>() {

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    BaseApp.postUIThread(new Runnable() {
                        @Override
                        public void run() {
                            getRefreshHelper().finishRefresh();
                        }
                    });
                }

                @Override
                public void onNext(ApiResult<PageResult<SupervisionInfo>> supervisionInfoApiResult) {

                    if (supervisionInfoApiResult.data.array == null || supervisionInfoApiResult.data.array.size() <= 0) {
                        mBinding.lEmpty.setEmptyTip(R.string.tip_no_supervision);
                        mBinding.rvContent.setVisibility(View.INVISIBLE);
                    } else {
                        if (supervisionInfoApiResult.data.array.size() < 2) {
                            llManager.setStackFromEnd(false);
                        } else {
                            llManager.setStackFromEnd(true);
                        }
                        mBinding.lEmpty.hideEmptyTip();
                        mBinding.rvContent.setVisibility(View.VISIBLE);
                        mPageResult = supervisionInfoApiResult.data;
                        mAdapter.setData(mPageResult.array);
                        mAdapter.notifyDataSetChanged();
                    }
                    getRefreshHelper().finishRefresh();
                }

            }));
        } else {
            mBinding.lEmpty.setEmptyTip(R.string.tip_no_supervision);
            mBinding.rvContent.setVisibility(View.INVISIBLE);
            BaseApp.showShortToast(R.string.error_common_illegal_data_for_operation);
            getRefreshHelper().finishRefresh();
        }
    }

    @Override
    public void onLoading() {
        if (mProjectId != null) {
            addSubscription(SuperviseImp.getInstance().list(mProjectId, mUserId, mPageResult.currentPage + 1, -1).subscribe(new BaseSubscriber<ApiResult<PageResult<SupervisionInfo>>>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    BaseApp.postUIThread(new Runnable() {
                        @Override
                        public void run() {
                            getRefreshHelper().finishLoadmore();
                        }
                    });
                }

                @Override
                public void onNext(ApiResult<PageResult<SupervisionInfo>> supervisionInfoApiResult) {

                    if (supervisionInfoApiResult != null && supervisionInfoApiResult.data.array != null && supervisionInfoApiResult.data.array.size() > 0) {
                        llManager.setStackFromEnd(true);
                    }
                    int lastCount = mPageResult.array.size();
                    mPageResult.update(supervisionInfoApiResult.data);
                    mAdapter.setData(mPageResult.array);

                    mAdapter.notifyDataSetChanged();

                    mBinding.rvContent.scrollToPosition(lastCount);


                    getRefreshHelper().finishLoadmore();
                }
            }));
        } else {
            BaseApp.showShortToast(R.string.error_common_illegal_data_for_operation);
            getRefreshHelper().finishLoadmore();
        }
    }

    @Override
    public boolean isCanLoadMore() {
        // Load-more is offered only after a non-empty refresh and while the page result reports
        // more data.
        return mPageResult != null && mPageResult.isHasMore();
    }

    @Override
    public void onPositiveClick(MaterialDialog dialog) {
        // 0: copy comment, 1: delete comment, otherwise delete the supervision
        if (mHandleCommentAction >= 0 && mHandleCommentAction <= 1) {
            if (mOwnComment != null) {
                switch (mHandleCommentAction) {
                    case 0:
                        if (CommonUtil.copyToClipBoard(this, mOwnComment.content)) {
                            BaseApp.showShortToast(R.string.success_copy);
                        }
                        break;
                    case 1:
                        addSubscription(SuperviseImp.getInstance().removeComment(mOwnComment.id).subscribe(new BaseSubscriber<ApiResult<Object>>() {
                            @Override
                            public void onNext(ApiResult<Object> objectApiResult) {
                                BaseApp.showShortToast(R.string.success_delete);

                                SupervisionInfo supervisionInfo = mAdapter.getItem(mReplySupervisionPosition);

                                int commentSize = 0;
                                if (supervisionInfo != null && supervisionInfo.comments != null) {
                                    commentSize = supervisionInfo.comments.size();
                                }
                                // Checks the stored index against the current comment count before
                                // removing, because the list may have changed since the click.
                                if (mReplyCommentPosition >= 0 && mReplyCommentPosition < commentSize) {
                                    supervisionInfo.comments.remove(mReplyCommentPosition);
                                    mAdapter.notifyItemChanged(mReplySupervisionPosition);
                                }

                            }
                        }));
                        break;
                }
            }
            // Cleared as soon as the request starts; the delete callback uses only the stored
            // positions, not mOwnComment.
            mOwnComment = null;

        } else {
            // Deletes the entry chosen in onDeleteClick and reloads the feed from page 1 on
            // success.
            addSubscription(SuperviseImp.getInstance().remove(mDeleteSupervisionId).subscribe(new BaseSubscriber<ApiResult<Object>>() {
                @Override
                public void onNext(ApiResult<Object> objectApiResult) {
                    BaseApp.showShortToast(R.string.success_delete);
                    onRefresh();
                }
            }));
        }
    }

    @Override
    public void onNegativeClick(MaterialDialog dialog) {
        // Dropping the own-comment target makes a later positive click from another dialog skip
        // the comment actions.
        mOwnComment = null;
    }

    @Override
    public boolean onSelectionClick(MaterialDialog dialog, View itemView, int which, CharSequence text) {
        this.which = which;
        mHandleCommentAction = which;
        return true;
    }

    @Override
    public void onContentLongClick(View contentView, float xPos, final String content) {
        mCopyContent = content;

        if (copyDialog == null) {
            View itemView = LayoutInflater.from(this).inflate(R.layout.item_copy_dialog, null);
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (CommonUtil.copyToClipBoard(MomentActivity.this, mCopyContent)) {
                        BaseApp.showShortToast("复制成功");
                    }

                    if (MomentActivity.this.copyDialog != null && MomentActivity.this.copyDialog.isShowing()) {
                        MomentActivity.this.copyDialog.dismiss();
                    }
                }
            });
            copyDialog = ViewUtil.getPopubWindow(itemView);
        }
        copyDialog.showAsDropDown(contentView, (int) xPos, -contentView.getHeight() - ViewUtil.dip2px(this, 35.0F));
    }

    @Override
    public void onCommentLongClick(View contentView, float xPos, Comment comment) {
        mCopyContent = comment.content;

        if (copyDialog == null) {
            View itemView = LayoutInflater.from(this).inflate(R.layout.item_copy_dialog, null);
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (CommonUtil.copyToClipBoard(MomentActivity.this, mCopyContent)) {
                        BaseApp.showShortToast("复制成功");
                    }

                    if (MomentActivity.this.copyDialog != null && MomentActivity.this.copyDialog.isShowing()) {
                        MomentActivity.this.copyDialog.dismiss();
                    }
                }
            });
            copyDialog = ViewUtil.getPopubWindow(itemView);
        }
        copyDialog.showAsDropDown(contentView, (int) xPos, -contentView.getHeight() - ViewUtil.dip2px(this, 35.0F));

    }

    /**
     * The download callbacks have empty bodies, so download events cause no change in this
     * activity.
     */
    @Override
    public void onProgressUpdate(int currentProgress, int totalProgress) {

    }

    @Override
    public void onSuccess(String taskId, String localFile) {

    }

    @Override
    public void onFailure(Exception e) {

    }

    @Override
    public void onCancel(String taskId, int currentProgress, int totalProgress) {


    }

    /**
     * When a drag starts while the comment bar is visible, it hides the keyboard and the bar and
     * then rebinds every row.
     */
    private class ScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            switch (newState) {

                case RecyclerView.SCROLL_STATE_DRAGGING:

                    if (mBinding.flMomentCommentBottomInput.getVisibility() == View.VISIBLE) {
                        CommonUtil.hideInputMethodPanel(mBinding.etMomentCommentInput);
                        mBinding.flMomentCommentBottomInput.setVisibility(View.INVISIBLE);
                        mAdapter.notifyDataSetChanged();

                    }
                    break;
            }

        }
    }
}
