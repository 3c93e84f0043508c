/*
 * Fragment that loads one statistic type for the current project and lists it through
 * ProjectStatisticAdater. The type comes in through setData before the view exists. onViewCreated
 * builds the adapter and date dialog and loads the first data. Role 1 asks the server for the
 * user's own records by year and month, and other roles ask for all members on one date. Picking a
 * date calls onDatePicked, which goes through refresh again. Each request is registered with
 * addSubscription; a non-empty result replaces the adapter data, and an empty one calls reSet and
 * usually shows an empty tip.
 */
package com.nordatec.shoot.ui.discover.projectDetail;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingFragment;
import com.nordatec.shoot.bean.ProjectInfo;
import com.nordatec.shoot.bean.StatisticInfo;
import com.nordatec.shoot.databinding.FragmentProjectStatisticBinding;
import com.nordatec.shoot.helper.DatePickerHelper;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.service.PedometerUpdateService;
import com.nordatec.shoot.utils.ResourceUtil;
import com.nordatec.shoot.utils.StringUtil;
import com.nordatec.shoot.views.MyDataPickerDialog;

import java.util.List;

import rx.Subscription;

/**
 * 1. role不为1时显示 某一天所有人
 * 2. role为1时显示 每一天个人   类型：*次数   *步数    *签到
 * 3. 签到还需地址
 * 当前的类型在外部设定
 */
public class ProjectStatisticFragment extends BaseDatabindingFragment<FragmentProjectStatisticBinding>
        implements View.OnClickListener, DatePickerHelper.OnDatePickedListener {

    /**
     * Today's date from StringUtil, shown in tvDate and used as the date for the first daily
     * request.
     */
    private String todayDate;
    private int type;
    private String mProjectId;
    private DatePickerHelper mDateHelper;
    /**
     * year, month and day start as today and build the date dialog's title.
     */
    private int year;
    private int month;

    private int day;
    private Subscription sub;
    private ProjectInfo info;
    private MyDataPickerDialog dlg;
    private ProjectStatisticAdater mAdapter;

    /**
     * 设置默认参数
     *
     * @param type 统计的类型 0次数 1步数 2签到
     */
    public void setData(int type, ProjectInfo info) {
        // Must be called before onViewCreated, which reads type to build the adapter and choose
        // the request in refresh.
        this.info = info;
        this.type = type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_project_statistic;
    }

    @Override
    public void onFirstFragmentVisible() {

    }

    @Override
    public void onFragmentStatusChanged(boolean viewStatusChanged, boolean isVisibleToUser) {

    }

    @Override
    public void onViewCreated() {
        // The role that decides monthly or daily loading is read from this project info.
        info = UserManager.getInstance().getCurrentProjectInfo();
        mDateHelper = new DatePickerHelper(getContext())
                .setPositiveText(R.string.common_confirm)
                .setNegativeText(R.string.common_cancel)
                .setOnDatePickedListener(this);
        mBinding.llA.setOnClickListener(this);
        todayDate = StringUtil.getTodayDate();
        mBinding.ivDateLeft.setOnClickListener(this);
        mBinding.ivDateRight.setOnClickListener(this);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new ProjectStatisticAdater(getContext(), type, info);
        // refresh stops with a toast if this id is null.
        mProjectId = UserManager.getInstance().getCurrentProjectId();
        mBinding.rvContent.setAdapter(mAdapter);
        mBinding.tvDate.setText(todayDate);
        year = StringUtil.getTodayYear();
        month = StringUtil.getTodayMonth();
        day = StringUtil.getDay();
        // Role 1 gets a dialog created with true and titled by year and month only, and loads a
        // whole month; other roles get a dialog created with false, titled to the day, and load
        // today's date with -1 for year and month.
        if (info.project.role == 1) {
            dlg = new MyDataPickerDialog(getContext(), true);
            dlg.setTitle(year + "年" + month + "月");
            refresh(null, year, month);
            mBinding.tvLeft.setText("日期");
            mBinding.tvChina.setVisibility(View.GONE);
        } else {
            dlg = new MyDataPickerDialog(getContext(), false);
            dlg.setTitle(year + "年" + month + "月" + day + "日");
            refresh(todayDate, -1, -1);
        }
        // The same onDatePicked handles picks from this dialog and from mDateHelper.
        dlg.setOnDatePickedListener(this);
    }

    /**
     * 按type和角色加载统计数据
     * role为1时按年月，否则按天
     */
    private void refresh(String today, int year, int month) {
        // Chooses the request by type and role: role 1 requests use year and month, the others
        // today's date. Each case also sets the column header text.
        if (mProjectId == null) {
            BaseApp.showShortToast("项目ID为空!");
            return;
        }
        switch (type) {
            case 0://次数
                if (info.project.role == 1) {
                    supervision(year, month);
                } else {
                    supervision(today);
                }
                mBinding.tvDefault.setText("次数");
                break;
            case 1://步数
                if (info.project.role == 1) {
                    step(year, month);
                } else {
                    step(today);
                }
                mBinding.tvDefault.setText("步数");
                break;
            case 2://签到
                if (info.project.role == 1) {
                    // Set before the request is sent, so the sign-in row layout is in place when
                    // the result arrives and the first holders are created.
                    mAdapter.setTag(true);
                    register(year, month);
                } else {
                    register(today);
                }
                mBinding.tvDefault.setText("签到时间");
                break;
        }
    }

    /**
     * @param today 日期
     */
    private void register(String today) {
        addSubscription(ProjectImp.getInstance().signInStatistic(mProjectId, today).subscribe(new BaseSubscriber<ApiResult<List<StatisticInfo>>>() {

            @Override
            public void onNext(ApiResult<List<StatisticInfo>> listApiResult) {
                // An empty or missing list calls reSet, which for a non-role-1 list leaves no
                // rows, and shows the no-data tip.
                if (listApiResult.data != null && listApiResult.data.size() > 0) {
                    mBinding.lEmpty.hideEmptyTip();
                    mAdapter.setData(listApiResult.data);
                    mAdapter.notifyDataSetChanged();
                } else {
                    mAdapter.reSet();
                    mBinding.lEmpty.setEmptyTip(R.string.tip_no_data_statistic);
                }
            }
        }));
    }

    /**
     * @param year  年份
     * @param month 月份
     */
    private void register(int year, int month) {
        addSubscription(ProjectImp.getInstance().signInStatisticMe(mProjectId, year, month).subscribe(new BaseSubscriber<ApiResult<List<StatisticInfo>>>() {

            @Override
            public void onNext(ApiResult<List<StatisticInfo>> listApiResult) {
                if (listApiResult.data != null && listApiResult.data.size() > 0) {
                    mBinding.lEmpty.hideEmptyTip();
                    mAdapter.setData(listApiResult.data);
                    mAdapter.notifyDataSetChanged();
                } else {
                    // Here reSet leaves today's placeholder row, so the user can still sign in
                    // from it, and no empty tip is set in this branch.
                    mAdapter.reSet();
                }
            }
        }));
    }

    /**
     * @param today 日期
     */
    private void step(String today) {
        // Without a usable pedometer the unsupported tip is shown and no request is sent; the
        // adapter keeps its current rows.
        if (!PedometerUpdateService.checkIfPedometerEnabled(getContext())) {
            mBinding.lEmpty.setEmptyTip(R.string.tip_no_support_step_count);
            return;
        }
        addSubscription(ProjectImp.getInstance().stepStatistic(mProjectId, today).subscribe(new BaseSubscriber<ApiResult<List<StatisticInfo>>>() {

            @Override
            public void onNext(ApiResult<List<StatisticInfo>> listApiResult) {
                if (listApiResult.data != null && listApiResult.data.size() > 0) {
                    mBinding.lEmpty.hideEmptyTip();
                    mAdapter.setData(listApiResult.data);
                    mAdapter.notifyDataSetChanged();
                } else {
                    mAdapter.reSet();
                    mBinding.lEmpty.setEmptyTip(R.string.tip_no_data_statistic);
                }
            }
        }));
    }

    /**
     * @param year  年份
     * @param month 月份
     */
    private void step(int year, int month) {
        // Same pedometer check as the daily form, before the monthly request for the user's own
        // steps.
        if (!PedometerUpdateService.checkIfPedometerEnabled(getContext())) {
            mBinding.lEmpty.setEmptyTip(R.string.tip_no_support_step_count);
            return;
        }
        addSubscription(ProjectImp.getInstance().stepStatisticMe(mProjectId, year, month).subscribe(new BaseSubscriber<ApiResult<List<StatisticInfo>>>() {

            @Override
            public void onNext(ApiResult<List<StatisticInfo>> listApiResult) {
                if (listApiResult.data != null && listApiResult.data.size() > 0) {
                    mBinding.lEmpty.hideEmptyTip();
                    mAdapter.setData(listApiResult.data);
                    mAdapter.notifyDataSetChanged();
                } else {
                    mAdapter.reSet();
                    mBinding.lEmpty.setEmptyTip(R.string.tip_no_data_statistic);
                }
            }
        }));
    }

    /**
     * @param today 统计某天次数
     */
    private void supervision(String today) {
        addSubscription(ProjectImp.getInstance().supervisionStatistic(mProjectId, today).subscribe(new BaseSubscriber<ApiResult<List<StatisticInfo>>>() {

            @Override
            public void onNext(ApiResult<List<StatisticInfo>> listApiResult) {
                // Logs the raw data before the same non-empty check the other loaders use.
                BaseApp.showLog("" + listApiResult.data);
                if (listApiResult.data != null && listApiResult.data.size() > 0) {
                    mBinding.lEmpty.hideEmptyTip();
                    mAdapter.setData(listApiResult.data);
                    mAdapter.notifyDataSetChanged();
                } else {
                    mAdapter.reSet();
                    mBinding.lEmpty.setEmptyTip(R.string.tip_no_data_statistic);
                }
            }
        }));
    }

    /**
     * @param year  年份
     * @param month 月份
     */
    private void supervision(int year, int month) {
        addSubscription(ProjectImp.getInstance().supervisionStatisticMe(mProjectId, year, month).subscribe(new BaseSubscriber<ApiResult<List<StatisticInfo>>>() {

            @Override
            public void onNext(ApiResult<List<StatisticInfo>> listApiResult) {
                if (listApiResult.data != null && listApiResult.data.size() > 0) {
                    mBinding.lEmpty.hideEmptyTip();
                    mAdapter.setData(listApiResult.data);
                    mAdapter.notifyDataSetChanged();
                } else {
                    mAdapter.reSet();
                    mBinding.lEmpty.setEmptyTip(R.string.tip_no_data_statistic);
                }
            }
        }));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The date area opens the dialog chosen in onViewCreated for the role.
            case R.id.ll_A:
                dlg.show();
                break;
        }
    }

    @Override
    public void onDatePicked(int year, int month, int day) {
        // The year is padded to four places and month and day are zero-padded to two, so month 3
        // and day 5 appear as 03 and 05.
        String date = ResourceUtil.getFormatString("%1$4d-%2$02d-%3$02d", year, month, day);
        if (info.project.role == 1) {
            // Role 1 reloads the whole picked month and the day is used only in the shown date;
            // other roles reload the exact date.
            refresh(null, year, month);
            mBinding.tvDate.setText(date);
        } else {
            refresh(date, -1, -1);
            mBinding.tvDate.setText(date);
        }
    }

    @Override
    public void onCancel() {

    }

}
