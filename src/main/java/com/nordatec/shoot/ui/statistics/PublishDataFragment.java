/*
 * Shows counts of published work and tasks for a date range, and opens a detail screen for each
 * count. On creation it builds a default range from one month back to today, attaches the click
 * listener and fetches the statistics through analysisWork, which fills the text views via
 * initData. The two date pickers each replace one end of the range and fetch again. Both pickers
 * share mYear, mMonth and mDay: these hold the last date picked at either end and seed the
 * preselected item of whichever picker opens next.
 */
package com.nordatec.shoot.ui.statistics;

import android.view.Gravity;
import android.view.View;

import cn.qqtheme.framework.picker.DatePicker;
import cn.vacuumflask.commonlib.L;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingFragment;
import com.nordatec.shoot.bean.PublishStatisticsDataBean;
import com.nordatec.shoot.databinding.FragmentPublishDataBinding;
import com.nordatec.shoot.utils.StringUtil;

import java.util.Calendar;

public class PublishDataFragment extends BaseDatabindingFragment<FragmentPublishDataBinding> implements View.OnClickListener {

    /**
     * Year, 1-based month and day of the most recently set date: today after onViewCreated, then
     * whichever date was last picked for either end of the range.
     */
    int mYear, mMonth, mDay;
    /**
     * Range bounds from StringUtil.formatStringToTime, passed unchanged to the statistics request
     * and to each detail screen; analysisWork refuses to fetch while startDate is greater than
     * endDate.
     */
    private long startDate,endDate;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_publish_data;
    }

    @Override
    public void onViewCreated() {
        // Today's date is read by formatting the current time and splitting on '-'. parseInt drops
        // zero padding, so a month of "07" becomes 7, which matches the 1-based months used in the
        // label strings below.
        String s = StringUtil.formatTimeToString(System.currentTimeMillis(), "yyyy-MM-dd");
        String[] s1 = s.split("-");
        mYear = Integer.parseInt(s1[0]);
        mMonth=Integer.parseInt(s1[1]);
        mDay = Integer.parseInt(s1[2]);
        // The default range runs from the same day one month back up to today, or from the last
        // day of that month when it is shorter. January has no
        // month before it, so it wraps to December of the previous year. For example, mMonth 1
        // gives "12月" with mYear-1, and mMonth 7 gives "6月" with mYear unchanged.
        Calendar prev = Calendar.getInstance();
        // Clearing first drops the time of day and any other leftover fields, so only the year,
        // month and day set next count.
        prev.clear();
        // Calendar months are 0-based, hence mMonth - 1. Anchoring on day 1 before stepping back
        // keeps the month step independent of today's day; the day is chosen separately below.
        prev.set(mYear, mMonth - 1, 1);
        prev.add(Calendar.MONTH, -1);
        // Clamps today's day to the length of the previous month: with mDay 31 and a 30-day
        // previous month, startDay is 30.
        int startDay = Math.min(mDay, prev.getActualMaximum(Calendar.DAY_OF_MONTH));
        if (mMonth-1==0){
            startDate = StringUtil.formatStringToTime(mYear-1+ "年12月" + startDay + "日", "yyyy年MM月dd日");
            mBinding.tvData.setText(mYear-1+ "年12月" + startDay + "日");
        }else {
            startDate = StringUtil.formatStringToTime(mYear+ "年" +(mMonth-1)+ "月" + startDay + "日", "yyyy年MM月dd日");
            mBinding.tvData.setText(mYear + "年" +(mMonth-1)+ "月" + startDay + "日");
        }
        // The end of the range is today, and its label and its parsed value are built from the
        // same string.
        mBinding.tvData2.setText(mYear + "年" +(mMonth)+ "月" + mDay + "日");
        endDate = StringUtil.formatStringToTime(mYear + "年" +(mMonth)+ "月" + mDay + "日", "yyyy年MM月dd日");
        // Listeners are attached before the first fetch, which uses the default range just
        // computed.
        initEvent();
        analysisWork();
    }

    private void initEvent(){
        mBinding.tvData.setOnClickListener(this);
        mBinding.tvData2.setOnClickListener(this);
        mBinding.tvTour.setOnClickListener(this);
        mBinding.tvSide.setOnClickListener(this);
        mBinding.tvMaterials.setOnClickListener(this);
        mBinding.tvReceipts.setOnClickListener(this);
        mBinding.tvWorking.setOnClickListener(this);
        mBinding.tvRelationSheet.setOnClickListener(this);
        mBinding.tvWorked.setOnClickListener(this);
    }

    /**
     * Sends the current range to ProjectImp.analysisWork and fills the views from the reply. An
     * inverted range is rejected with a toast before any dialog is shown, and the views keep their
     * last values.
     */
    private void analysisWork() {
        L.e("startDate："+startDate);
        L.e("endDate："+endDate);
        if(startDate>endDate){
            BaseApp.showShortToast("开始时间不能大于结束时间");
            return;
        }
        // A non-cancelable waiting dialog covers the screen while the request runs; it is
        // dismissed in onNext and in onError.
        getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
        ProjectImp.getInstance().analysisWork(startDate, endDate).subscribe(new BaseSubscriber<ApiResult<PublishStatisticsDataBean>>() {
            @Override
            public void onNext(ApiResult<PublishStatisticsDataBean> publishStatisticsDataBeanApiResult) {
                // The data is applied before the dialog is dismissed; a null data field leaves the
                // counts unchanged.
                initData(publishStatisticsDataBeanApiResult.data);
                getDialogHelper().getProgressWaitingDialog().dismiss();
            }

            @Override
            public void onError(Throwable e) {
                // This method does not touch the counts, so they keep the previous result.
                super.onError(e);
                getDialogHelper().getProgressWaitingDialog().dismiss();
            }
        });
    }

    /**
     * Writes the work counts and the task counts into their text views, with trailing spaces
     * appended to the two totals. A null data object returns without changing anything.
     */
    private void initData(PublishStatisticsDataBean data) {
        if(data==null){
            return;
        }
        mBinding.tvTour.setText(""+data.getWorkAnalysis().getPatrolNum());
        mBinding.tvSide.setText(""+data.getWorkAnalysis().getStationNum());
        mBinding.tvMaterials.setText(""+data.getWorkAnalysis().getMaterialNum());
        mBinding.tvReceipts.setText(""+data.getWorkAnalysis().getAcceptNum());
        mBinding.tvRelationSheet.setText(""+data.getWorkAnalysis().getContactBillNum());
        mBinding.tvWorkNum.setText(""+data.getWorkAnalysis().getTotalNum()+"     ");

        mBinding.tvWorking.setText(""+data.getTaskAnalysis().getProcessNum());
        mBinding.tvWorked.setText(""+data.getTaskAnalysis().getCompleteNum());
        mBinding.tvWorkAll.setText(""+data.getTaskAnalysis().getTotalNum()+"     ");
    }


    /**
     * 时间选择 开始时间
     */
    public void onYearMonthPicker() {
        // These locals shadow the fields. They give today's date for the end of the allowed range,
        // while this.mYear, this.mMonth and this.mDay give the preselected date.
        final Calendar c = Calendar.getInstance();
        int mDay, mYear, mMonth;
        mMonth = c.get(Calendar.MONTH) + 1;//获得月份
        mYear = c.get(Calendar.YEAR); //获得年份
        mDay = c.get(Calendar.DATE);//获得日期
        DatePicker picker = new DatePicker(getActivity(), 0);
        picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        picker.setWidth(picker.getScreenWidthPixels());
        // Selectable dates run from January 1 five years before the current year up to today.
        picker.setRangeStart(mYear-5, 1, 1);
        picker.setRangeEnd(mYear, mMonth, mDay);
        picker.setSelectedItem(this.mYear, this.mMonth, this.mDay);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // A picked date becomes the new start and also overwrites the shared fields, so
                // the end picker will next open on this date.
                PublishDataFragment.this.mYear = Integer.parseInt(year);
                PublishDataFragment.this.mMonth = Integer.parseInt(month);
                PublishDataFragment.this.mDay = Integer.parseInt(day);
                mBinding.tvData.setText(PublishDataFragment.this.mYear + "年" + PublishDataFragment.this.mMonth + "月" + PublishDataFragment.this.mDay + "日");
                // The label and startDate come from the same string, and the fetch runs at once.
                // If the new start is later than endDate, analysisWork only shows the toast.
                startDate = StringUtil.formatStringToTime(PublishDataFragment.this.mYear + "年" + PublishDataFragment.this.mMonth + "月" + PublishDataFragment.this.mDay + "日", "yyyy年MM月dd日");
                analysisWork();
            }
        });
        picker.show();
    }

    /**
     * 时间选择 结束时间
     */
    public void onYearMonthPicker2() {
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
                // Overwrites the shared date fields as well, so the start picker will next open on
                // the chosen end date.
                PublishDataFragment.this.mYear = Integer.parseInt(year);
                PublishDataFragment.this.mMonth = Integer.parseInt(month);
                PublishDataFragment.this.mDay = Integer.parseInt(day);
                mBinding.tvData2.setText(PublishDataFragment.this.mYear + "年" + PublishDataFragment.this.mMonth + "月" + PublishDataFragment.this.mDay + "日");
                endDate = StringUtil.formatStringToTime(PublishDataFragment.this.mYear + "年" + PublishDataFragment.this.mMonth + "月" + PublishDataFragment.this.mDay + "日", "yyyy年MM月dd日");
                // Refetches right away; an end before startDate stops at the toast in
                // analysisWork.
                analysisWork();
            }
        });
        picker.show();
    }


    /**
     * The visibility callbacks are left empty; loading happens in onViewCreated and after each
     * pick.
     */
    @Override
    public void onFragmentStatusChanged(boolean isFragmentVisible, boolean isFirstVisible) {

    }

    @Override
    public void onFirstFragmentVisible() {

    }

    @Override
    public void onClick(View v) {
        // Each count view opens WorkStatisticsActivity with its own type code and the current
        // range. The codes do not follow view order: receipts pass 3 and materials pass 4. The two
        // date labels open the pickers instead.
        switch (v.getId()){
            case R.id.tv_tour:
                WorkStatisticsActivity.show(mActivity,1,startDate,endDate);
                break;
            case R.id.tv_side:
                WorkStatisticsActivity.show(mActivity,2,startDate,endDate);
                break;
            case R.id.tv_materials:
                WorkStatisticsActivity.show(mActivity,4,startDate,endDate);
                break;
            case R.id.tv_receipts:
                WorkStatisticsActivity.show(mActivity,3,startDate,endDate);
                break;
            case R.id.tv_relation_sheet:
                WorkStatisticsActivity.show(mActivity,5,startDate,endDate);
                break;
            case R.id.tv_working:
                WorkStatisticsActivity.show(mActivity,6,startDate,endDate);
                break;
            case R.id.tv_worked:
                WorkStatisticsActivity.show(mActivity,7,startDate,endDate);
                break;
            case R.id.tv_data:
                onYearMonthPicker();
                break;
            case R.id.tv_data2:
                onYearMonthPicker2();
                break;
        }
    }
}
