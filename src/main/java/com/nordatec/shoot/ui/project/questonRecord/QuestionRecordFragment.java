/*
 * Shows a paged list of question records loaded through ProjectImp.questionList, filtered by the
 * work type, members and time range given in the fragment arguments. Pull-to-refresh resets page
 * to 1 and replaces the list, while load-more advances the page and appends to it. A delete mode,
 * switched by EventBus MessageEvent posts, changes what a tap does: instead of opening a detail
 * screen it marks one row, and the delete bar then removes that row after a confirmation. The
 * fragment registers with EventBus in onCreate and unregisters in onDestroy, so both event
 * handlers only run between those two calls.
 */
package com.nordatec.shoot.ui.project.questonRecord;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiException;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingFragment;
import com.nordatec.shoot.bean.PicBean;
import com.nordatec.shoot.bean.QuestionRecordBean;
import com.nordatec.shoot.databinding.FragmentQuestionRecordBinding;
import com.nordatec.shoot.dialog.ConfirmDialog;
import com.nordatec.shoot.helper.RefreshHelper;
import com.nordatec.shoot.ui.project.base.BaseRecordActivity;
import com.nordatec.shoot.ui.project.base.BaseRecordFragment;
import com.nordatec.shoot.ui.project.receipts.act.ConcealedEngineeringAcceptanceActivity;
import com.nordatec.shoot.ui.project.side.act.SideCreateV2_Activity;
import com.nordatec.shoot.ui.project.tour.TourDetailActivity;
import com.nordatec.shoot.ui.project.tour.act.DailyTourActivity;
import com.nordatec.shoot.ui.project.tour.act.RiskTourActivity;
import com.nordatec.shoot.ui.project.tour.act.SpecialItemTourActivity;
import com.nordatec.shoot.utils.ImageLoader;
import com.nordatec.shoot.utils.StringUtil;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuestionRecordFragment extends BaseDatabindingFragment<FragmentQuestionRecordBinding> {
    boolean isFiltrate;
    public Adapter mAdapter;
    /**
     * Backing list handed to the adapter in onViewCreated; every change to it here is followed by
     * notifyAdapter so the rows match.
     */
    public List<QuestionRecordBean.ArrayBean> datas = new ArrayList<>();
    /**
     * True while delete mode is on; set by onMessageEvent and cleared by the cancel button, and
     * read both by item taps and by the adapter when it binds rows.
     */
    boolean isDelete = false;
    /**
     * One-based page index: reset to 1 on refresh, incremented before a load-more, and stepped
     * back by loadData's onError when a later page fails.
     */
    public int page = 1;
    /**
     * Both default to 0 when the argument is absent and are passed unchanged to questionList.
     */
    long mStartTime, mEndTime;
    String members;
    /**
     * Starts at 1, but once arguments exist it is overwritten by getInt("workType"), which gives 0
     * when that key is missing; itemClick also uses it to pick a detail screen.
     */
    public int workType = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_question_record;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mStartTime = bundle.getLong("startTime", 0);
            mEndTime = bundle.getLong("endTime", 0);
            members = bundle.getString("members");
            isFiltrate = bundle.getBoolean("isFiltrate");
            // Reads the same bundle a second time through getArguments().
            workType = getArguments().getInt("workType");

        }

        // Paired with the unregister call in onDestroy; the subscriber methods below receive
        // nothing unless this call has run.
        EventBus.getDefault().register(this);
    }

    @Override
    protected TwinklingRefreshLayout getTrRefresh() {
        return mBinding.trRefreshLayout;
    }

    @Override
    public void onViewCreated() {
        mAdapter = new Adapter(mActivity, R.layout.item_question_record, datas);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.recyclerView.setAdapter(mAdapter);
        getRefreshHelper().setOnRefreshListener(new RefreshHelper.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts from the first page, so loadData clears the list
                // before adding the new results.
                page = 1;
                loadData();
            }

            @Override
            public void onLoading() {
                // The page is advanced before the request; if the request fails, loadData's
                // onError moves it back so the same page is asked for again.
                page++;
                loadData();
            }

            @Override
            public boolean isCanLoadMore() {
                return true;
            }

            @Override
            public boolean isCanRefresh() {
                return true;
            }
        });

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // In delete mode a tap only selects a row and remembers its index for the delete
                // button; otherwise it opens the record.
                if (isDelete) {
                    Log.e("--tour----", "--itemClick--position----" + position);
                    setSelect(position);
                    QuestionRecordFragment.this.position = position;
                } else {
                    itemClick(view, holder, position);
                }


            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        onClickListenre();
    }

    private void onClickListenre() {
        mBinding.tvQuestionCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tells the activity to leave delete mode; this fragment is itself registered for
                // MessageEvent, so its onMessageEvent also receives this post.
                isDelete = false;
                EventBus.getDefault().post(new BaseRecordActivity.MessageEvent(isDelete));
                mBinding.llQuestionDelete.setVisibility(View.GONE);
                for (int i = 0; i < datas.size(); i++) {

                    datas.get(i).setSelected(false);
                }
                // -1 means no row is selected, and the delete button ignores taps in that state.
                position = -1;
                notifyAdapter();
            }
        });

        mBinding.tvQuestionDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position == -1) {
                    return;
                }
                deleteItem(position);
            }
        });
    }

    /**
     * Keeps the selection to a single row: for position 2 in a list of five, row 2 becomes
     * selected and rows 0, 1, 3 and 4 are cleared. An index outside the list clears every row.
     */
    public void setSelect(int position) {

        for (int i = 0; i < datas.size(); i++) {
            if (i == position) {
                datas.get(i).setSelected(true);
            } else {
                datas.get(i).setSelected(false);
            }

        }
        notifyAdapter();
    }

    @Override
    public void onFragmentStatusChanged(boolean isVisibleToUser, boolean hasCreateView) {

    }

    @Override
    public void onFirstFragmentVisible() {
        // The first time the fragment becomes visible, the initial load goes through the refresh
        // helper rather than a direct call to loadData.
        getRefreshHelper().startRefresh();

    }

    /**
     * Index of the row picked in delete mode, or -1 when none is picked; the adapter resets it to
     * -1 whenever it binds a row outside delete mode.
     */
    private int position = -1;

    /**
     * The index is captured when the confirmation dialog is built; on a successful server delete,
     * the row at that same index is removed and the selection is cleared.
     */
    public void deleteItem(int index) {
        ConfirmDialog confirmDialog = new ConfirmDialog(mActivity, "确认删除吗？", new ConfirmDialog.OnConfirmClickListener() {
            @Override
            public void confirm() {
                ProjectImp.getInstance().deleteQuestion(datas.get(index).getId()).subscribe(new BaseSubscriber<ApiResult<Object>>() {
                    @Override
                    public void onNext(ApiResult<Object> result) {
                        BaseApp.showShortToast("删除成功");
                        datas.remove(index);
                        QuestionRecordFragment.this.position = -1;
                        notifyAdapter();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        try {
                            // Only an ApiException with status 500 shows its message. Any other
                            // Throwable fails the cast, and that ClassCastException is caught here
                            // so nothing further happens.
                            ApiException exception = (ApiException) e;
                            if (exception.getStatusCode() == 500) {
                                BaseApp.showLongToast(exception.getMessage());
                            }
                        } catch (Exception e1) {
                        }
                    }
                });

            }

            @Override
            public void cancel() {

            }
        });


    }

    /**
     * Requests the current page with the stored filters; the list, the empty tip and the refresh
     * indicators are all updated in the callbacks.
     */
    public void loadData() {
        ProjectImp.getInstance().questionList(page, workType, members, mStartTime, mEndTime).subscribe(new BaseSubscriber<ApiResult<QuestionRecordBean>>() {
            @Override
            public void onNext(ApiResult<QuestionRecordBean> result) {
                // Page 1 replaces the list; every later page is appended to what is already shown.
                if (page == 1) {
                    datas.clear();
                }
                // A null array leaves the list as it was, though the empty tip is still
                // re-evaluated afterwards.
                if (result.data.getArray() != null) {
                    datas.addAll(result.data.getArray());
                }
                notifyAdapter();
                if (datas.size() == 0) {
                    mBinding.lEmpty.setEmptyTip("暂无数据");
                } else {
                    mBinding.lEmpty.hideEmptyTip();
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Both indicators are closed here because either a refresh or a load-more could
                // have started this request.
                getRefreshHelper().finishRefresh();
                getRefreshHelper().finishLoadmore();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Undoes the increment made in onLoading so the failed page can be requested
                // again; page 1 is never decremented.
                if (page > 1) {
                    page--;
                }
                getRefreshHelper().finishRefresh();
                getRefreshHelper().finishLoadmore();
            }
        });
    }

    /**
     * When the record has no patrol type name, the fragment's workType chooses the screen (1, 2 or
     * 3), and any other value opens nothing. Otherwise the name must match one of the three
     * literals below exactly, and an unmatched name also opens nothing.
     */
    public void itemClick(View view, RecyclerView.ViewHolder holder, int position) {

        QuestionRecordBean.ArrayBean arrayBean = datas.get(position);
        String type;
        type = arrayBean.getPatrolTypeName();
        if (TextUtils.isEmpty(type)) {
            switch (workType) {
                case 1:
                    TourDetailActivity.show(mActivity, datas.get(position).getLinkId());
                    break;
                case 2:
                    SideCreateV2_Activity.show(mActivity, arrayBean.getLinkId());
                    break;
                case 3:
                    ConcealedEngineeringAcceptanceActivity.show(mActivity, arrayBean.getLinkId());
                    break;
            }
        } else {
            switch (type) {
                case "日常巡视":
                    DailyTourActivity.show(mActivity, arrayBean.getLinkId());
                    break;
                case "风险源巡视":
                    RiskTourActivity.show(mActivity, arrayBean.getLinkId());
                    break;
                case "专项巡视":
                    SpecialItemTourActivity.show(mActivity, arrayBean.getLinkId());
                    break;
            }
        }
    }

    public void notifyAdapter() {

        mAdapter.notifyDataSetChanged();
    }


    /**
     * Binds one record per row. It also reads and changes fragment state, namely the delete bar's
     * visibility and the selected position.
     */
    class Adapter extends CommonAdapter<QuestionRecordBean.ArrayBean> {

        public Adapter(Context context, int layoutId, List<QuestionRecordBean.ArrayBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, QuestionRecordBean.ArrayBean arrayBean, int position) {
            TextView tvTitle, tvContent, tvName, tvTime;
            TextView tvDelete, tvTypeLabel, tvType;
            FrameLayout flDelete;
            ImageView ivSelector, ivLeft, ivCover;

            tvTitle = holder.getView(R.id.tv_title);
            tvContent = holder.getView(R.id.tv_content);
            ivSelector = holder.getView(R.id.iv_selector);
            ivLeft = holder.getView(R.id.iv_left);
            ivCover = holder.getView(R.id.iv_cover);
            tvName = holder.getView(R.id.tv_name);
            tvTime = holder.getView(R.id.tv_time);
            tvDelete = holder.getView(R.id.tv_delete);
            tvTypeLabel = holder.getView(R.id.tv_type_label);
            tvType = holder.getView(R.id.tv_type);
            flDelete = holder.getView(R.id.fl_delete);
            // This runs on every row bind, so the fragment's delete bar follows isDelete each time
            // the list is redrawn.
            if (isDelete) {
                flDelete.setVisibility(View.VISIBLE);
                mBinding.llQuestionDelete.setVisibility(View.VISIBLE);
            } else {
                flDelete.setVisibility(View.GONE);
                mBinding.llQuestionDelete.setVisibility(View.GONE);
                QuestionRecordFragment.this.position = -1;
            }

            ivSelector.setSelected(arrayBean.isSelected());
            String type = arrayBean.getPatrolTypeName();
            // The type text is written only when the name is non-empty; otherwise the view is left
            // untouched.
            if (!TextUtils.isEmpty(type)) {
                tvType.setText(type);
            }
            tvTitle.setText(arrayBean.getContent());
            tvContent.setText(arrayBean.getTitles());
            tvName.setText(arrayBean.getCreatorName());
            if (!TextUtils.isEmpty(arrayBean.getCreatedAt())) {
                // Parses the creation string with the yyyy-MM-dd pattern and shows it again with
                // slashes as separators.
                Long time = StringUtil.formatStringToTime(arrayBean.getCreatedAt(), "yyyy-MM-dd");
                tvTime.setText(StringUtil.formatTimeToString(time, "yyyy/MM/dd"));
            }
            PicBean picBean = arrayBean.getAvatar();
            if (picBean != null) {
                // The avatar is drawn with a corner radius of 20, while the record picture below
                // uses 8.
                ImageLoader.roundImage(ivCover, picBean.getFile_smail_url(), 20);
            } else {
                ivCover.setImageDrawable(null);
            }
            // Only the first picture is shown; the view is hidden when the list is null or empty.
            if (arrayBean.getPictureUrls() != null && arrayBean.getPictureUrls().size() > 0) {
                ImageLoader.roundImage(ivLeft, arrayBean.getPictureUrls().get(0).getFile_smail_url(), 8);
                ivLeft.setVisibility(View.VISIBLE);
            } else {
                ivLeft.setVisibility(View.GONE);
            }
            // The label depends on the record's own work type, not the fragment's workType; any
            // value other than 1, 2 or 3 hides it.
            switch (arrayBean.getWorkType()) {
                case 1:
                    tvTypeLabel.setVisibility(View.VISIBLE);
                    tvTypeLabel.setText("｜巡视类型");
                    break;
                case 2:
                    tvTypeLabel.setVisibility(View.VISIBLE);
                    tvTypeLabel.setText("旁站问题");
                    break;
                case 3:
                    tvTypeLabel.setVisibility(View.VISIBLE);
                    tvTypeLabel.setText("验收内容");
                    break;
                default:
                    tvTypeLabel.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Delivered on the main thread, so it can update views directly; a questionRefresh value of 1
     * additionally reloads the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseRecordActivity.MessageEvent event) {
        isDelete = event.isDelete;

        notifyAdapter();
        if (isDelete) {
            mBinding.llQuestionDelete.setVisibility(View.VISIBLE);
        } else {
            mBinding.llQuestionDelete.setVisibility(View.GONE);
        }
        if (event.questionRefresh == 1) {
            getRefreshHelper().startRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMessageEvent(BaseRecordFragment.RefreshMessageEvent event) {
        // Setting page to 1 before startRefresh keeps any later load-more counting from the first
        // page.
        if (event.isRefresh) {
            page = 1;
            getRefreshHelper().startRefresh();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters in onDestroy, matching the register call in onCreate, so events stop
        // arriving once the fragment is gone.
        EventBus.getDefault().unregister(this);
    }
}
