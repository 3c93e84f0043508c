/*
 * Shows a selectable, pageable list of question records filtered by work type, members and a start
 * and end time taken from the arguments. onCreate reads the filters. onViewCreated builds the
 * adapter over the fragment's list, wires the refresh listener and the row toggle, then starts a
 * refresh. loadData queries ProjectImp.questionList with the current page and filters and maps
 * each returned item to a ChooseRelatedIssuesEntity. Selections are kept on the entities and read
 * back through getList.
 */
package com.nordatec.shoot.ui.project.daily_weekly.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseDatabindingFragment;
import com.nordatec.shoot.bean.QuestionRecordBean;
import com.nordatec.shoot.databinding.FragmentQuestionRecordBinding;
import com.nordatec.shoot.helper.RefreshHelper;
import com.nordatec.shoot.ui.project.relation_sheet.adapter.ChooseRelatedIssuesAdapter;
import com.nordatec.shoot.ui.project.relation_sheet.adapter.ChooseRelatedIssuesEntity;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class QuestionRecordFragment extends BaseDatabindingFragment<FragmentQuestionRecordBinding> {

    /**
     * Starts at 1. After a successful load it is overwritten with the page number the server
     * reports.
     */
    public int page = 1;
    /**
     * The default of 1 holds only without arguments. With arguments, onCreate replaces it and
     * getInt gives 0 when the "workType" key is absent.
     */
    public int workType = 1;
    boolean isFiltrate;
    //搜索
    long mStartTime, mEndTime;
    String members;

    private List<ChooseRelatedIssuesEntity> list;

    private ChooseRelatedIssuesAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_question_record;
    }

    @Override
    public void onFragmentStatusChanged(boolean isVisibleToUser, boolean isHasCreateView) {

    }

    @Override
    public void onFirstFragmentVisible() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null){
            mStartTime = getArguments().getLong("startTime", 0);
            mEndTime = getArguments().getLong("endTime", 0);
            members = getArguments().getString("members");
            isFiltrate = getArguments().getBoolean("isFiltrate");
            workType = getArguments().getInt("workType");
        }
    }

    private int position = -1;

    @Override
    protected TwinklingRefreshLayout getTrRefresh() {
        return mBinding.trRefreshLayout;
    }

    @Override
    public void onViewCreated() {
        list = new ArrayList<>();
        adapter = new ChooseRelatedIssuesAdapter(R.layout.item_related_issues_record,list);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.recyclerView.setAdapter(adapter);

        getRefreshHelper().setOnRefreshListener(new RefreshHelper.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadData();
            }

            @Override
            public void onLoading() {
                // The page is raised before the request and lowered again in onError or when the
                // data is null.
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
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's backing list, and the flag is flipped on the
                // entity so getList reports it.
                ChooseRelatedIssuesEntity item = list.get(position);
                item.setSelect(!item.isSelect());
                adapter.notifyDataSetChanged();
            }
        });
        getRefreshHelper().startRefresh();

    }

    public void loadData() {
        ProjectImp.getInstance().questionList(page, workType, members, mStartTime, mEndTime)
                .subscribe(new BaseSubscriber<ApiResult<QuestionRecordBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Steps back so that a failed load-more asks for the same page on retry.
                        page--;
                        // An error ends the stream without onCompleted, so the refresh and
                        // load-more are finished here as well.
                        getRefreshHelper().finishRefresh();
                        getRefreshHelper().finishLoadmore();
                    }

                    @Override
                    public void onNext(ApiResult<QuestionRecordBean> recordApiResult) {
                        // The list is cleared before the null check, so a page-1 response with no
                        // data leaves an empty list.
                        if (page == 1) {
                            list.clear();
                        }

                        // With no data the page steps back and the list is redrawn. The early
                        // return skips the empty-tip update, and onCompleted still finishes the
                        // refresh.
                        if (recordApiResult.data == null){
                            page--;
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        ArrayList<QuestionRecordBean.ArrayBean> array = recordApiResult.data.getArray();
                        if (array != null){
                            for (QuestionRecordBean.ArrayBean item : array){
                                ChooseRelatedIssuesEntity entity = new ChooseRelatedIssuesEntity();
                                entity.setId(item.getId());
                                entity.setCreatedAt(item.getCreatedAt());
                                entity.setCreatorName(item.getCreatorName());
                                entity.setContent(item.getContent());
                                entity.setTitles(item.getTitles());
                                entity.setWorkType(item.getWorkType());
                                entity.setPatrolTypeName(item.getPatrolTypeName());
                                entity.setAvatar(item.getAvatar());
                                entity.setPhotos(item.getPhotos());
                                entity.setPictureUrls(item.getPictureUrls());
                                list.add(entity);
                            }
                        }
                        // The server's current page replaces the local counter. For example, if it
                        // reports 2, the next load-more requests 3.
                        page = recordApiResult.data.getCurrentPage();
                        adapter.notifyDataSetChanged();
                        if (list.size() == 0) {
                            mBinding.lEmpty.setEmptyTip("暂无数据");
                        } else {
                            mBinding.lEmpty.hideEmptyTip();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        getRefreshHelper().finishRefresh();
                        getRefreshHelper().finishLoadmore();
                    }
                });
    }

    /**
     * Returns the live list, so the caller sees the current selection flags. It is null until
     * onViewCreated has run.
     */
    public List<ChooseRelatedIssuesEntity> getList() {
        return list;
    }
}
