/*
 * Shows a paged, ranked list of check-in records for one chosen day. The day starts as today and
 * can be changed with a date picker. The picked date is turned into currentDate, which loadData
 * sends with the page number to checkInStatistics. Refresh, or picking a new date, resets to page
 * 1 and replaces datas; load-more appends the next page; a failed request rolls the page back. The
 * inner Adapter draws each record with its list position as rank, the avatar, name and company,
 * and the check-in time cut to hours and minutes.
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
import com.nordatec.shoot.databinding.FragmentCheckInStatisticsBinding;
import com.nordatec.shoot.helper.RefreshHelper;
import com.nordatec.shoot.utils.ImageLoader;
import com.nordatec.shoot.utils.StringUtil;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CheckInStatisticsFragment extends BaseDatabindingFragment<FragmentCheckInStatisticsBinding>{
    /**
     * Rows for the adapter; page 1 replaces them and later pages append, so ranks run on across
     * pages.
     */
    public List<WorkStatisticsBean> datas = new ArrayList<>();
    public Adapter mAdapter;
    /**
     * 1-based page counter, reset by refresh or a new date, raised by load-more and lowered on
     * failure.
     */
    public int page = 1;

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
        Calendar ca = Calendar.getInstance();

        // Calendar.MONTH counts from 0, so adding 1 gives 1–12 for display and the picker: March
        // is 2 + 1 = 3.
        mMonth = ca.get(Calendar.MONTH)+1;
        mYear =ca.get(Calendar.YEAR);
        mDay=ca.get(Calendar.DATE);
        // Milliseconds divided by 1000 gives seconds. This first value is the current moment, not
        // the start of the day.
        currentDate= ca.getTimeInMillis()/1000;
        mBinding.tvData.setText(mYear+"年"+mMonth+"月"+mDay+"日");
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
                return true;
            }

            @Override
            public boolean isCanRefresh() {
                return true;
            }
        });


        // The adapter is set before startRefresh, so onNext's notifyDataSetChanged always has an
        // adapter to redraw.
        mAdapter = new Adapter(mActivity, R.layout.item_check_in_statistics, datas);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.rvContent.setAdapter(mAdapter);
        getRefreshHelper().startRefresh();
    }
    /**
     * Day sent with every request: today at first, then whatever formatStringToTime returns for
     * the picked date.
     */
    private long currentDate;
    public void loadData() {

        // The request is registered through addSubscription rather than left as a bare subscribe
        // call.
        addSubscription(ProjectImp.getInstance()
                .checkInStatistics(page,currentDate)
                .subscribe(new BaseSubscriber<ApiResult<PageResult<WorkStatisticsBean>>>() {
                    @Override
                    public void onNext(ApiResult<PageResult<WorkStatisticsBean>> result) {

                        // Clearing only on success keeps the previous day's rows visible until
                        // page 1 of the new day arrives.
                        if (page == 1) {
                            datas.clear();
                        }
                        // A null array is treated as an empty page.
                        if (result.data.array != null) {
                            datas.addAll(result.data.array);
                        }
                        mAdapter.notifyDataSetChanged();
                        if (datas.size() == 0) {
                            mBinding.lEmpty.setEmptyTip("暂无数据");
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
                        // Rolling back means the next load-more asks again for the page that
                        // failed; page 1 stays at 1.
                        if (page > 1) {
                            page--;
                        }
                        // The error tip shows only when the list is empty; rows already loaded
                        // remain.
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
        return R.layout.fragment_check_in_statistics;
    }
    /**
     * 1-based year, month and day of the chosen date, seeded in onViewCreated, replaced by the
     * picker and used as its preselected item.
     */
    int mYear, mMonth, mDay;

    public void onYearMonthPicker() {
        // Bounds are recomputed from the current date each time the picker opens.
        Calendar ca = Calendar.getInstance();
        int month = ca.get(Calendar.MONTH) + 1;
        int year = ca.get(Calendar.YEAR);
        int day = ca.get(Calendar.DATE);
        DatePicker picker = new DatePicker(getActivity(), DatePicker.YEAR_MONTH_DAY);
        picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        picker.setWidth(picker.getScreenWidthPixels());
        // If the current year is Y, the selectable range runs from January 1 of Y−5 to today, so
        // future days cannot be picked.
        picker.setRangeStart(year - 5, 1, 1);
        picker.setRangeEnd(year, month, day);
        // Reopening the picker shows the last chosen date rather than today.
        picker.setSelectedItem(mYear, mMonth, mDay);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // parseInt drops any leading zero, so "03" becomes 3 and matches the format used
                // in onViewCreated.
                mYear = Integer.parseInt(year);
                mMonth = Integer.parseInt(month);
                mDay = Integer.parseInt(day);
                mBinding.tvData.setText(mYear + "年" + mMonth + "月" + mDay + "日");
                // The date goes through the same text that is displayed, parsed with a pattern in
                // the same year-month-day order.
                currentDate = StringUtil.formatStringToTime(mYear + "年" + mMonth + "月" + mDay + "日","yyyy年MM月dd日");
                // A new day resets to page 1, so the list is replaced rather than appended to.
                page = 1;
                loadData();
            }
        });
        picker.show();
    }

    /**
     * Left empty: loading starts in onViewCreated, so visibility changes trigger no reload.
     */
    @Override
    public void onFirstFragmentVisible() {

    }

    @Override
    public void onFragmentStatusChanged(boolean isVisibleToUser, boolean isLoad) {

    }

    /**
     * Binds one WorkStatisticsBean per row of item_check_in_statistics.
     */
    class Adapter extends CommonAdapter<WorkStatisticsBean> {

        public Adapter(Context context, int layoutId, List<WorkStatisticsBean> data) {
            super(context, layoutId, data);
        }

        @Override
        protected void convert(ViewHolder holder, WorkStatisticsBean bean, int position) {
            ImageView iv_avatar = holder.getView(R.id.iv_avatar);
            TextView tv_ranking = holder.getView(R.id.tv_ranking);
            TextView tv_name = holder.getView(R.id.tv_name);
            TextView tv_num = holder.getView(R.id.tv_num);

            ImageLoader.roundImage(iv_avatar, bean.getAvator().getFile_smail_url(), 20);
            // The rank comes from list position, not from the bean: position 0 shows "1". It
            // follows the order the rows were received.
            tv_ranking.setText(position + 1 + "");
            // The time is parsed with yyyy-MM-dd HH:mm:ss and reformatted to HH:mm, so a value
            // ending in 08:05:30 shows as 08:05.
            tv_num.setText(StringUtil.formatTimeToString(StringUtil.formatStringToTime(bean.getTime(),"yyyy-MM-dd HH:mm:ss"),"HH:mm"));
            // Name and company share one TextView, split onto two lines by the newline.
            tv_name.setText(bean.getUserName() + "\n" + bean.getCompanyName());


        }
    }
}
