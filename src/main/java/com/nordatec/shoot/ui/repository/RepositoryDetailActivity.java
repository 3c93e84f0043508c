/*
 * Shows one article, picked by the "id" extra, with its comments below it and a comment bar for
 * favoriting and posting. initView reads the id, calls loadData for the article, then builds the
 * comment list and the bar. When the article arrives, initData fills the header and the web view
 * and gives the web view client a callback that calls loadCommentData. Comment pages are fetched
 * using the shared page counter, which load-more increments and a successful post resets to 1. The
 * favorited flag starts from the detail response and changes only after a favorite or unfavorite
 * request succeeds.
 */
package com.nordatec.shoot.ui.repository;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.ArticleCommentBean;
import com.nordatec.shoot.bean.RepositoryDetailBean;
import com.nordatec.shoot.databinding.ActivityRepositoryDetailBinding;
import com.nordatec.shoot.helper.RefreshHelper;
import com.nordatec.shoot.utils.ImageLoader;
import com.nordatec.shoot.utils.StringUtil;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.OWebView;
import com.gardadex.comment.behavior.CommentBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class RepositoryDetailActivity extends BaseDatabindingActivity<ActivityRepositoryDetailBinding> {
    /**
     * Article id read from the intent; every request on this screen sends it.
     */
    String id;

    CommentAdapter mAdapter;

    /**
     * Default hint for the comment bar, restored by handleKeyDel; it stays null until
     * initCommentViews fills it.
     */
    protected String mCommentHint;
    /**
     * Set by the first delete key press on an empty input; read by handleKeyDel.
     */
    protected boolean mInputDoubleEmpty = false;
    CommentBar mDelegation;

    /**
     * 1-based comment page number. It is raised before a load-more request and lowered again if
     * that request fails, so the failed page is asked for again next time.
     */
    public int page = 1;

    /**
     * Puts the article id under the key "id", which initView reads back with getStringExtra.
     */
    public static void show(Context context, String id) {
        Intent intent = new Intent(context, RepositoryDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


    /**
     * The same list instance is handed to mAdapter. loadCommentData changes it in place and then
     * notifies the adapter, so it must never be reassigned.
     */
    List<ArticleCommentBean.ArrayBean> datas = new ArrayList<>();

    boolean favorited = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_repository_detail;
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
        id = getIntent().getStringExtra("id");
        getMenuHelper().setTitle(R.string.project_article_details);
        loadData();
        initCommentViews();
        // Pull-to-refresh is turned off, and isCanRefresh below also returns false. Only load-more
        // drives this listener, which is why onRefresh is empty.
        getRefreshHelper().setRefreshEnabled(false);
        getRefreshHelper().setOnRefreshListener(new RefreshHelper.OnRefreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoading() {
                // The page is raised before the request so loadCommentData asks for the next page;
                // onError lowers it again.
                page++;
                loadCommentData();
            }

            @Override
            public boolean isCanLoadMore() {
                return true;
            }

            @Override
            public boolean isCanRefresh() {
                return false;
            }
        });
    }

    private void loadData() {
        // The wait dialog cannot be cancelled by the user. Both onNext and onError dismiss it.
        getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();

        ProjectImp.getInstance()
                .articleDetail(id)
                .subscribe(new BaseSubscriber<ApiResult<RepositoryDetailBean>>() {
                    @Override
                    public void onNext(ApiResult<RepositoryDetailBean> result) {
                        // Setting the favorite drawable uses mDelegation, which initCommentViews
                        // creates only after loadData returns. This depends on the response being
                        // delivered after initView has finished.
                        initData(result.data);
                        favorited = result.data.isFavorited();
                        mDelegation.setFavDrawable(favorited ? R.mipmap.ic_fav_pressed : R.mipmap.ic_fav_normal);
                        getDialogHelper().getProgressWaitingDialog().dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getDialogHelper().getProgressWaitingDialog().dismiss();
                        // A failed detail request closes the screen, since there is no article to
                        // show.
                        finish();
                    }
                });
    }

    public void loadCommentData() {
        ProjectImp.getInstance()
                .articleCommentList(page, id)
                .subscribe(new BaseSubscriber<ApiResult<ArticleCommentBean>>() {
                    @Override
                    public void onNext(ApiResult<ArticleCommentBean> result) {
                        // Page 1 means a fresh list, from a first load or after posting, so the
                        // old comments are dropped. For example, after three pages were loaded and
                        // a comment is posted, page is reset to 1 and only that page's comments
                        // remain.
                        if (page == 1) {
                            datas.clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        // The comment count shown on the bar is updated only when the response
                        // carries an array.
                        if (result.data.getArray() != null) {
                            datas.addAll(result.data.getArray());
                            mAdapter.notifyDataSetChanged();
                            mDelegation.setCommentCount(result.data.getTotal());
                        }
                        // The empty view depends on the whole accumulated list, not only on the
                        // page just returned.
                        if (datas.size() == 0) {
                            mBinding.llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.llEmpty.setVisibility(View.GONE);
                        }
                        // Both finish calls are made because the request may have been started by
                        // either gesture.
                        getRefreshHelper().finishRefresh();
                        getRefreshHelper().finishLoadmore();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onCompleted();
                        e.printStackTrace();
                        // Undoes the increment from onLoading so the next load-more asks for the
                        // same page. Page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }

                        if (datas.size() == 0) {
                            // These branches mirror onNext, but they null-check the empty view and
                            // the refresh helper before touching them.
                            if (mBinding.llEmpty != null) {
                                mBinding.llEmpty.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (mBinding.llEmpty != null) {
                                mBinding.llEmpty.setVisibility(View.GONE);
                            }
                        }
                        if (getRefreshHelper() != null) {
                            getRefreshHelper().finishLoadmore();
                            getRefreshHelper().finishRefresh();
                        }

                    }
                });
    }

    private void initData(RepositoryDetailBean bean) {
        mBinding.tvTitle.setText(bean.getTitle());
        ImageLoader.roundImage(mBinding.ivHeadImg, bean.getAvator().getFile_smail_url(), 16);
        mBinding.tvUserName.setText(bean.getAuthor());
        // Parses createdAt with the pattern "yyyy-MM-dd HH:mm:ss" and reformats it as year, month
        // and day, each followed by its Chinese unit character.
        String data = StringUtil.formatTimeToString(StringUtil.formatStringToTime(bean.getCreatedAt(), "yyyy-MM-dd HH:mm:ss"), "yyyy年MM月dd日");
        mBinding.tvData.setText(data);

        Logger.e("bean,getLink---" + bean.getLink() + "---content:" + bean.getContent());
        // When sourceType is 1, the article's link is loaded as a page; any other value passes the
        // content string to loadDetailData.
        if(bean.getSourceType()==1){
            mBinding.webview.loadUrl(bean.getLink());
        }else {
            mBinding.webview.loadDetailData(bean.getContent());
        }
        // The client receives the comment-loading callback and a flag that is true only when
        // sourceType is 1. initView never calls loadCommentData itself, so this runnable is what
        // requests the first comment page.
        mBinding.webview.setWebViewClient(new OWebView.OWebClient(new Runnable() {
            @Override
            public void run() {
                loadCommentData();
            }
        },bean.getSourceType()==1?true:false));
    }

    /**
     * 初始化评论框
     */
    protected void initCommentViews() {
        // The adapter wraps datas directly; list changes become visible only after
        // notifyDataSetChanged.
        mAdapter = new CommentAdapter(mContext, R.layout.item_repository_comment, datas);
        mBinding.productDetailRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.productDetailRecyclerview.setNestedScrollingEnabled(false);
        mBinding.productDetailRecyclerview.setAdapter(mAdapter);

        // Keeps a hint set earlier, for example by a subclass; otherwise uses the default text.
        if (TextUtils.isEmpty(mCommentHint))
            mCommentHint = "发表评论";
        mDelegation = CommentBar.delegation(this, (LinearLayout) findViewById(R.id.ll_comment));
        mDelegation.setCommentHint(mCommentHint);
        mDelegation.getBottomSheet().getEditText().setHint(mCommentHint);
        mDelegation.getBottomSheet().showEmoji();

        mDelegation.setFavListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is chosen from the current flag. The flag and the icon change only
                // in onNext, so a failed request leaves both as they were, and taps made before a
                // reply send the same request again.
                if (favorited) {
                    ProjectImp.getInstance()
                            .cancelFavoriteArticleComment(id)
                            .subscribe(new BaseSubscriber<ApiResult<Object>>() {
                                @Override
                                public void onNext(ApiResult<Object> result) {
                                    favorited = false;
                                    mDelegation.setFavDrawable(R.mipmap.ic_fav_normal);
                                }
                            });
                } else {
                    ProjectImp.getInstance()
                            .favoriteArticleComment(id)
                            .subscribe(new BaseSubscriber<ApiResult<Object>>() {
                                @Override
                                public void onNext(ApiResult<Object> result) {
                                    favorited = true;
                                    mDelegation.setFavDrawable(R.mipmap.ic_fav_pressed);

                                }
                            });
                }
            }
        });

        mDelegation.setCommentCountListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the comment count opens the input sheet.
                mDelegation.getBottomSheet().show("发表评论");
            }
        });


        mDelegation.getBottomSheet().getEditText().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returning false lets the EditText still handle the delete key itself.
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    handleKeyDel();
                }
                return false;
            }
        });

        mDelegation.getBottomSheet().setCommitListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDelegation == null) {
                    return;
                }
                // The sheet is closed and the commit button disabled before the request is sent.
                mDelegation.getBottomSheet().dismiss();
                mDelegation.setCommitButtonEnable(false);

                // Posts the current input text. On success the input is cleared and page is reset
                // to 1, so the reload replaces the list and includes the new comment.
                ProjectImp.getInstance()
                        .addarticleComment(id, mDelegation.getBottomSheet().getCommentText())
                        .subscribe(new BaseSubscriber<ApiResult<Object>>() {
                            @Override
                            public void onNext(ApiResult<Object> result) {
                                BaseApp.showShortToast("评论成功");
                                mDelegation.getBottomSheet().getEditText().setText("");
                                page = 1;
                                loadCommentData();
                            }
                        });
            }
        });
    }

    /**
     * Reacts only when the input is already empty. The first such press just sets
     * mInputDoubleEmpty; every later one restores the default hint on both the bar and the edit
     * text. Nothing in this class clears the flag again.
     */
    protected void handleKeyDel() {
        if (TextUtils.isEmpty(mDelegation.getBottomSheet().getCommentText())) {
            if (mInputDoubleEmpty) {
                mDelegation.setCommentHint(mCommentHint);
                mDelegation.getBottomSheet().getEditText().setHint(mCommentHint);
            } else {
                mInputDoubleEmpty = true;
            }
        }
    }

}
