/*
 * Shows a paged, filtered list of question records, lets the user tick rows, and hands the ticked
 * ones to ContactOrderActivity. onCreate reads the filters from the arguments. onViewCreated binds
 * the adapter to the shared datas list, loads the first page, and wires pull-to-refresh to reset
 * page to 1 and load-more to step it up. loadData replaces the list on page 1 and appends on later
 * pages. A row tap opens a detail screen chosen by workType, and the selector icon stores its
 * state on the row's bean, which the confirm button reads.
 */
package com.nordatec.shoot.ui.project.relation_sheet;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseDatabindingFragment;
import com.nordatec.shoot.bean.QuestionRecordBean;
import com.nordatec.shoot.databinding.FragmentRelationSheetQuestionRecordBinding;
import com.nordatec.shoot.helper.RefreshHelper;
import com.nordatec.shoot.ui.project.receipts.ReceiptsDetailActivity;
import com.nordatec.shoot.ui.project.relation_sheet.act.ContactOrderActivity;
import com.nordatec.shoot.ui.project.side.SideDetailActivity;
import com.nordatec.shoot.ui.project.tour.TourDetailActivity;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RelationSheetQuestionRecordFragment extends BaseDatabindingFragment<FragmentRelationSheetQuestionRecordBinding> {

    /**
     * Missing arguments leave the times and workType at 0 and members null, and these go to
     * questionList as they are.
     */
    long mStartTime;
    long mEndTime;
    String members;
    int workType;
    boolean isFiltrate;

    /**
     * The adapter is built on this same list object, so loadData only needs to change it and
     * notify.
     */
    public List<QuestionRecordBean.ArrayBean> datas = new ArrayList<>();
    public Adapter mAdapter;

    /**
     * Starts at 1. Refresh resets it, load-more raises it before the request, and a failed request
     * steps it back.
     */
    public int page = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            mStartTime = arguments.getLong("startTime", 0);
            mEndTime = arguments.getLong("endTime", 0);
            members = arguments.getString("members");
            workType = arguments.getInt("workType", 0);
            isFiltrate = arguments.getBoolean("isFiltrate");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_relation_sheet_question_record;
    }

    @Override
    protected TwinklingRefreshLayout getTrRefresh() {
        return mBinding.trRefreshLayout;
    }

    @Override
    public void onFirstFragmentVisible() {

    }

    @Override
    public void onFragmentStatusChanged(boolean isVisible, boolean isFirstVisible) {

    }

    @Override
    public void onViewCreated() {
        // The adapter is attached before the first load, so the first results appear as soon as
        // they are added.
        mAdapter = new Adapter(mActivity, R.layout.item_relation_sheet_question_record, datas);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.recyclerView.setAdapter(mAdapter);
        loadData();
        getRefreshHelper().setOnRefreshListener(new RefreshHelper.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadData();
            }

            @Override
            public void onLoading() {
                page++;
                loadData();
            }

            @Override
            public boolean isCanLoadMore() {
                // Both gestures are always offered, whatever the last page returned.
                return true;
            }

            @Override
            public boolean isCanRefresh() {
                return true;

            }
        });

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                itemClick(view, viewHolder, i);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                return false;
            }
        });
        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ticked rows are collected in list order, even if none are ticked, and their
                // flags are cleared, so the list shows no ticks when the user returns.
                ArrayList<QuestionRecordBean.ArrayBean> arrayBeans = new ArrayList<>();
                for (int i = 0; i < datas.size(); i++) {
                    if (datas.get(i).isSelected()) {
                        arrayBeans.add(datas.get(i));
                        datas.get(i).setSelected(false);
                    }
                }
                ContactOrderActivity.show(mActivity,arrayBeans);
                mAdapter.notifyDataSetChanged();
            }
        });

    }




    public void loadData() {
        ProjectImp
                .getInstance()
                .questionList(page, workType, members, mStartTime, mEndTime)
                .subscribe(new BaseSubscriber<ApiResult<QuestionRecordBean>>() {
                    @Override
                    public void onNext(ApiResult<QuestionRecordBean> result) {
                        // Page 1 replaces the list, and later pages append to it. A null array
                        // adds no rows.
                        if (page == 1)
                            datas.clear();
                        if (result.data.getArray() != null) {
                            datas.addAll(result.data.getArray());
                        }
                        mAdapter.notifyDataSetChanged();
                        // The empty tip is judged on the merged list, so a failed or empty later
                        // page keeps earlier rows visible.
                        if (datas.size() == 0) {
                            mBinding.lEmpty.setEmptyTip("暂无数据");
                        } else {
                            mBinding.lEmpty.hideEmptyTip();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only pages above 1 are stepped back, so a failed refresh keeps page at 1
                        // and the next load-more retries the failed page.
                        if (page > 1) {
                            page--;
                        }
                        // Both indicators are stopped because either gesture may have started the
                        // request.
                        getRefreshHelper().finishRefresh();
                        getRefreshHelper().finishLoadmore();
                    }
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        getRefreshHelper().finishRefresh();
                        getRefreshHelper().finishLoadmore();
                    }
                });
    }

    public void itemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
        // workType 1, 2 and 3 open the tour, side-station and receipts detail screens with the
        // row's linkId. Other values do nothing.
        switch (datas.get(position).getWorkType()) {
            case 1:
                TourDetailActivity.show(mActivity, datas.get(position).getLinkId());
                break;
            case 2:
                SideDetailActivity.show(mActivity, datas.get(position).getLinkId());
                break;
            case 3:
                ReceiptsDetailActivity.show(mActivity, datas.get(position).getLinkId());
                break;
        }
    }

    class Adapter extends CommonAdapter<QuestionRecordBean.ArrayBean> {


        public Adapter(Context context, int layoutId, List<QuestionRecordBean.ArrayBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, QuestionRecordBean.ArrayBean bean, int position) {
            TextView tv_name = holder.getView(R.id.tv_name);
            TextView tv_des = holder.getView(R.id.tv_des);
            TextView tv_type = holder.getView(R.id.tv_type);
            ImageView iv_selector = holder.getView(R.id.iv_selector);
            tv_des.setText(bean.getContent());
            tv_name.setText(bean.getCreatorName());
            // Types 1 to 3 each get a label and a matching border drawable.
            switch (bean.getWorkType()) {
                case 1:
                    tv_type.setText("巡视");
                    tv_type.setBackgroundResource(R.drawable.border_question_tour);
                    break;
                case 2:
                    tv_type.setText("旁站");
                    tv_type.setBackgroundResource(R.drawable.border_question_side);
                    break;
                case 3:
                    tv_type.setText("隐蔽工程验收");
                    tv_type.setBackgroundResource(R.drawable.border_question_receipts);
                    break;
            }
            // The tick is restored from the bean so a reused row shows its own state. A click
            // flips the view and writes the result into the bean, so the choice survives scrolling
            // and reaches the confirm button.
            iv_selector.setSelected(bean.isSelected());
            iv_selector.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iv_selector.setSelected(!iv_selector.isSelected());
                    bean.setSelected(iv_selector.isSelected());
                }
            });
        }

    }


}
