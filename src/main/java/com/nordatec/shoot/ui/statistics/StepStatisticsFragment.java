/*
 * Shows a paged ranking of users by step count for one chosen date, today by default.
 * onViewCreated sets the date label and hooks the refresh helper so that a pull-down reloads page
 * 1 and a load-more asks for the next page. It then binds the list adapter and starts the first
 * refresh. loadData fetches the current page for currentDate, replacing the list on page 1 and
 * appending otherwise, and steps the page number back when a request fails. The date picker
 * changes currentDate and reloads from page 1.
 */
package com.nordatec.shoot.ui.statistics;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.qqtheme.framework.picker.DatePicker;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.base.PageResult;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseDatabindingFragment;
import com.nordatec.shoot.bean.WorkStatisticsBean;
import com.nordatec.shoot.databinding.FragmentStepStatisticsBinding;
import com.nordatec.shoot.helper.RefreshHelper;
import com.nordatec.shoot.utils.ImageLoader;
import com.nordatec.shoot.utils.StringUtil;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class StepStatisticsFragment extends BaseDatabindingFragment<FragmentStepStatisticsBinding> {
    /**
     * Date last shown in the label, with a 1-based month; the picker opens on it.
     */
    int mYear,mMonth,mDay;

    /**
     * Adapter built over datas; loadData changes datas and then notifies it.
     */
    public Adapter mAdapter;
    public List<WorkStatisticsBean> datas = new ArrayList<>();
    /**
     * Page to request, 1-based; on page 1 the list is replaced rather than extended.
     */
    public int page=1;
    /**
     * Date sent with each step request: set from the current clock at creation and from the picker
     * afterwards.
     */
    private long currentDate;
    @Override
    protected TwinklingRefreshLayout getTrRefresh() {
        return mBinding.trRefreshLayout;
    }

    @Override
    public void onViewCreated() {
        mBinding.tvData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onYearMonthPicker();
            }
        });
        final Calendar c = Calendar.getInstance();
        mMonth = c.get(Calendar.MONTH) + 1;//获得月份
        mYear = c.get(Calendar.YEAR); //获得年份
        mDay = c.get(Calendar.DATE);//获得日期
        // Milliseconds divided by 1000 give whole seconds, keeping the current time of day rather
        // than midnight.
        currentDate=c.getTimeInMillis()/1000;
        mBinding.tvData.setText(mYear + "年" + mMonth + "月" + mDay + "日");
        getRefreshHelper().setOnRefreshListener(new RefreshHelper.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadData();
            }

            @Override
            public void onLoading() {
                // Load-more is always allowed. The page number keeps growing until a refresh or
                // a picked date resets it to 1.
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
        mAdapter = new Adapter(mActivity, R.layout.item_work_statistics, datas);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.rvContent.setAdapter(mAdapter);
        mBinding.rvContent.setNestedScrollingEnabled(false);
        // The first load is requested through the refresh helper rather than by calling loadData
        // directly.
        getRefreshHelper().startRefresh();
    }

    /**
     * Binds one ranking row per WorkStatisticsBean. The rank is the row position plus one, so the
     * server's order is taken as the ranking, with position 0 shown as 1.
     */
    class Adapter extends CommonAdapter<WorkStatisticsBean> {

        public Adapter(Context context, int layoutId, List<WorkStatisticsBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, WorkStatisticsBean data, final int i) {
            ImageView ivAvatar = holder.getView(R.id.iv_avatar);
            TextView tvTopic = holder.getView(R.id.tv_ranking);
            TextView tvTime = holder.getView(R.id.tv_name);
            TextView tvNum = holder.getView(R.id.tv_num);
            // Rows without an avatar object show the default image; the rest load the small file
            // URL with rounded corners.
            if(data.getAvator()!=null){
                ImageLoader.roundImage(ivAvatar, data.getAvator().getFile_smail_url(),20);
            } else {
                ivAvatar.setImageResource(R.mipmap.avatar_default);
            }
            tvTopic.setText(""+(i+1));
            tvNum.setText(""+data.getCount());
            // tvTime is bound to the tv_name view and receives the user name.
            tvTime.setText(data.getUserName());
        }

    }

    /**
     * Requests the current page for currentDate and applies the reply. Both finishRefresh and
     * finishLoadmore run on every reply, so whichever gesture started the load is ended.
     */
    public void loadData() {
        addSubscription(
                ProjectImp.getInstance().stepStatistics( page,currentDate)
                        .subscribe(new BaseSubscriber<ApiResult<PageResult<WorkStatisticsBean>>>() {
                            @Override
                            public void onNext(ApiResult<PageResult<WorkStatisticsBean>> pageResultApiResult) {
                                if (page == 1) {
                                    datas.clear();
                                }
                                // A reply with a null array still counts as success: nothing is
                                // added, but the list is redrawn and the empty tip updated.
                                if (pageResultApiResult.data.array != null) {
                                    datas.addAll(pageResultApiResult.data.array);
                                }
                                mAdapter.notifyDataSetChanged();
                                // The empty tip depends on the whole list, not on this page, so an
                                // empty later page keeps the earlier rows on screen.
                                if (datas.size() == 0) {
                                    mBinding.lEmpty.setTip("暂无数据");
                                } else {
                                    mBinding.lEmpty.hideEmptyTip();
                                }
                                getRefreshHelper().finishRefresh();
                                getRefreshHelper().finishLoadmore();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                e.printStackTrace();
                                // Undoes the increment from onLoading so the next load-more asks
                                // for the same page again, and page never drops below 1. For
                                // example, a failed request for page 3 leaves page at 2.
                                if (page > 1) {
                                    page--;
                                }
                                // The network error tip shows only when nothing is listed;
                                // otherwise the existing rows stay visible.
                                if (datas.size() == 0) {
                                    mBinding.lEmpty.setEmptyTip("网络出错了");
                                } else {
                                    mBinding.lEmpty.hideEmptyTip();
                                }
                                getRefreshHelper().finishRefresh();

                                getRefreshHelper().finishLoadmore();


                            }
                        }));
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_step_statistics;
    }

    /**
     * The visibility callbacks do nothing; loading is driven by the refresh helper and the picker.
     */
    @Override
    public void onFragmentStatusChanged(boolean isFragmentVisible, boolean isFirstVisible) {

    }

    @Override
    public void onFirstFragmentVisible() {

    }
    /**
     * 时间选择
     */
    public void onYearMonthPicker() {
        // These locals shadow the fields. They give today for the end of the range, while the
        // fields give the preselected date. Selectable dates run from January 1 five years back
        // through today.
        final Calendar c = Calendar.getInstance();
        int mDay, mYear, mMonth;
        mMonth = c.get(Calendar.MONTH) + 1;//获得月份
        mYear = c.get(Calendar.YEAR); //获得年份
        mDay = c.get(Calendar.DATE);//获得日期
        DatePicker picker = new DatePicker(getActivity(), 0);
        picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        picker.setWidth(picker.getScreenWidthPixels());
        picker.setRangeStart(mYear-5, 1, 1);
        picker.setRangeEnd(mYear, mMonth, mDay);
        picker.setSelectedItem(this.mYear, this.mMonth, this.mDay);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {

            @Override
            public void onDatePicked(String year, String month, String day) {
                StepStatisticsFragment.this.mYear = Integer.parseInt(year);
                StepStatisticsFragment.this.mMonth = Integer.parseInt(month);
                StepStatisticsFragment.this.mDay = Integer.parseInt(day);
                mBinding.tvData.setText(StepStatisticsFragment.this.mYear + "年" + StepStatisticsFragment.this.mMonth + "月" + StepStatisticsFragment.this.mDay + "日");
                // The label and currentDate are built from the same string, so both name the
                // picked day.
                currentDate=StringUtil.formatStringToTime(StepStatisticsFragment.this.mYear + "年" + StepStatisticsFragment.this.mMonth + "月" + StepStatisticsFragment.this.mDay + "日", "yyyy年MM月dd日");
                // Picking a date reloads from the first page.
                page = 1;
                loadData();
            }
        });
        picker.show();
    }

}
