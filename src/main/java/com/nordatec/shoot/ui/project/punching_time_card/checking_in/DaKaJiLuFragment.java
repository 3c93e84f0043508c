/*
 * Shows one month of check-in days as a seven-column grid and, for the tapped day, either the
 * current user's punch records or every group member's record with counts of normal, late,
 * early-leave and missing punches. Picking a year and month reloads the day statuses, tapping a
 * day turns it into currentTime and loads records for the active mode, and tv_swap flips isGroup
 * and reloads. The adapters hold the same list objects that the loaders clear and refill in place,
 * so these lists must never be reassigned. EventBus events reload the current mode or show and
 * hide tv_swap.
 */
package com.nordatec.shoot.ui.project.punching_time_card.checking_in;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.picker.DatePicker;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseDatabindingFragment;
import com.nordatec.shoot.bean.AllGroupRecordBean;
import com.nordatec.shoot.bean.CheckInRecordPersonnelBean;
import com.nordatec.shoot.databinding.FragmentDaKaJiLuBinding;
import com.nordatec.shoot.ui.project.base.BaseRecordFragment;
import com.nordatec.shoot.ui.project.punching_time_card.examine.RepairActivity;
import com.nordatec.shoot.utils.CalendarUtil;
import com.nordatec.shoot.utils.ImageLoader;
import com.nordatec.shoot.utils.StringUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DaKaJiLuFragment extends BaseDatabindingFragment<FragmentDaKaJiLuBinding> implements View.OnClickListener {
    /**
     * Year and month shown in the grid; mMonth is 1-based because onViewCreated adds 1 to
     * Calendar.MONTH.
     */
    int mYear;
    int mMonth;
    Adapter mAdapter;
    AllGroupRecordAdapter allGroupRecordAdapter;
    /**
     * Time value parsed from the tapped day's date text; it stays 0 until a day is tapped, so a
     * swap or refresh before any tap sends 0.
     */
    long currentTime;
    /**
     * True while the group view is shown; tv_swap toggles it, and the day-click and refresh
     * handlers read it to pick which loader to call.
     */
    boolean isGroup = false;
    /**
     * One status value per day from getMonthData: index i is day i + 1, and Adapter reads the
     * value only to decide whether the day gets a dot.
     */
    List<Integer> days = new ArrayList<>(31);
    public  PersonnelAdapter personnalAdapter;
    AllGroupRecordBean allGroupRecordBean;
    List<CheckInRecordPersonnelBean> checkInRecordPersonnelBeans = new ArrayList<>();
    List<AllGroupRecordBean.RespListBean> respListBeans = new ArrayList<>();

    @Override
    public void onViewCreated() {
        Calendar calendar = Calendar.getInstance();
        EventBus.getDefault().register(this);
        mMonth = calendar.get(Calendar.MONTH) + 1;
        mYear = calendar.get(Calendar.YEAR);
        // The month is not zero-padded, so March reads as "3月".
        mBinding.tvYearMouth.setText(mYear + "年" + mMonth + "月");
        // The request runs asynchronously and its callback refreshes mAdapter, which is built on
        // the next line over this same days list.
        loadDaysDate();
        mAdapter = new Adapter(mActivity, R.layout.item_card_record_days, days);
        mBinding.recyclerDay.setLayoutManager(new GridLayoutManager(mActivity, 7));
        mBinding.recyclerDay.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Setting the index and refreshing the whole grid clears the highlight from the
                // previously selected cell.
                mAdapter.selectIndex = position;
                mAdapter.notifyDataSetChanged();
                // Grid position 0 is day 1, so tapping position 4 in month 3 builds the text
                // "…年3月5日" before it is parsed.
                currentTime = StringUtil.formatStringToTime(mYear + "年" + mMonth + "月" + (position + 1) + "日", "yyyy年MM月dd日");
                if (isGroup) {
                    loadGroupRecordDate();
                } else {
                    loadRecordDate(currentTime);
                    mBinding.llStatistics.setVisibility(View.GONE);
            }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Initial state: the swap row is visible, and the group header and statistics stay hidden
        // until a group load returns data.
        mBinding.llSwap.setVisibility(View.VISIBLE);
         mBinding.tvRecord.setVisibility(View.GONE);
         mBinding.llStatistics.setVisibility(View.GONE);
        // Both record adapters are built now, but recyclerRecord only gets one when a load
        // returns, so the list stays empty until the first day tap.
        personnalAdapter = new PersonnelAdapter(mActivity, R.layout.item_card_check_in_personnel, checkInRecordPersonnelBeans);
        mBinding.recyclerRecord.setLayoutManager(new LinearLayoutManager(mActivity));
        // Turning off the list's own nested scrolling lets it scroll together with its parent
        // layout.
        mBinding.recyclerRecord.setNestedScrollingEnabled(false);
        allGroupRecordAdapter = new AllGroupRecordAdapter(mActivity,R.layout.itme_all_group_record,respListBeans);
        mBinding.tvSwap.setOnClickListener(this);
        mBinding.tvYearMouth.setOnClickListener(this);
    }

    /**
     * Fetches the per-day statuses for mYear and mMonth and replaces days in place so mAdapter
     * sees them. When data is null the previous month's values stay. selectIndex is not reset, so
     * the same grid position stays highlighted after a month change. Each callback path dismisses
     * the progress dialog that onYearMonthPicker shows.
     */
    private void loadDaysDate() {
        addSubscription(
                ProjectImp.getInstance().getMonthData(mYear, mMonth)
                        .subscribe(new BaseSubscriber<ApiResult<List<Integer>>>() {
                            @Override
                            public void onNext(ApiResult<List<Integer>> listApiResult) {
                                if (listApiResult.data != null) {
                                    days.clear();
                                    days.addAll(listApiResult.data);
                                    mAdapter.notifyDataSetChanged();
                                }
                                getDialogHelper().getProgressWaitingDialog().dismiss();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onCompleted();
                                e.printStackTrace();
                                getDialogHelper().getProgressWaitingDialog().dismiss();
                            }
                        }));

    }

     /**
      * Loads the personal punch records for the given time. When the host is CheckingInActivity
      * with hasJurisdiction 0, tv_swap offers the switch to all personnel. Otherwise only the
      * group header is hidden.
      */
     private void loadRecordDate(long time) {
        if (getActivity() instanceof CheckingInActivity) {
            if (((CheckingInActivity) getActivity()).hasJurisdiction == 0) {
                mBinding.tvSwap.setVisibility(View.VISIBLE);
                mBinding.tvSwap.setText("查看全部人员");
            } else {
                mBinding.tvRecord.setVisibility(View.GONE);
            }
        } else {
            mBinding.tvRecord.setVisibility(View.GONE);
        }
        mBinding.llStatistics.setVisibility(View.GONE);
        addSubscription(ProjectImp.getInstance().getDaysrecordData(time)
                .subscribe(new BaseSubscriber<ApiResult<List<CheckInRecordPersonnelBean>>>() {
                    @Override
                    public void onNext(ApiResult<List<CheckInRecordPersonnelBean>> listApiResult) {
                        // Clearing before the null check means an empty or null response empties
                        // the list instead of keeping the previous day's rows.
                        checkInRecordPersonnelBeans.clear();
                        if (listApiResult.data != null) {
                            checkInRecordPersonnelBeans.addAll(listApiResult.data);
                        }

                        // Setting the adapter swaps the list from the group adapter back to the
                        // personal one and rebinds every row, which is why no notify call is
                        // needed.
                        mBinding.recyclerRecord.setAdapter(personnalAdapter);
                        getDialogHelper().getProgressWaitingDialog().dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onCompleted();
                        e.printStackTrace();
                        if (getDialogHelper() != null) {
                            getDialogHelper().getProgressWaitingDialog().dismiss();
                        }
                    }
                }));

    }
    /**
     * Group counterpart of loadRecordDate: it reads currentTime from the field, offers the switch
     * back to personal records, and fills the statistics row from the census block.
     */
    private void loadGroupRecordDate() {
        if (getActivity() instanceof CheckingInActivity) {
            if (((CheckingInActivity) getActivity()).hasJurisdiction == 0) {
                mBinding.tvSwap.setVisibility(View.VISIBLE);
                mBinding.tvSwap.setText("查看个人记录");
            } else {
            mBinding.tvRecord.setVisibility(View.GONE);
            }
        } else {
            mBinding.tvRecord.setVisibility(View.GONE);
        }
        mBinding.llStatistics.setVisibility(View.GONE);
        addSubscription(
                ProjectImp.getInstance().getAllGroupRecord(currentTime)
                        .subscribe(new BaseSubscriber<ApiResult<AllGroupRecordBean>>() {
                            @Override
                            public void onNext(ApiResult<AllGroupRecordBean> listApiResult) {
                                // Cleared first, so a null response leaves an empty list with the
                                // statistics and header hidden.
                                respListBeans.clear();
                                if (listApiResult.data != null) {
                                    allGroupRecordBean = listApiResult.data;
                                    respListBeans.addAll(allGroupRecordBean.getRespList());
                                    mBinding.llStatistics.setVisibility(View.VISIBLE);
                                    mBinding.tvRecord.setVisibility(View.VISIBLE);
                                    // Concatenating with "" turns each count into text; if the
                                    // count is an int, passing it bare to setText would make
                                    // Android read it as a string resource id.
                                    mBinding.tvNormal.setText(allGroupRecordBean.getCensus().getNormalNumber()+"");
                                    mBinding.tvLate.setText(allGroupRecordBean.getCensus().getLateNumber()+"");
                                    mBinding.tvLeaveEarly.setText(allGroupRecordBean.getCensus().getLeaveEarlyNumber()+"");
                                    mBinding.tvLack.setText(allGroupRecordBean.getCensus().getMissingCardNumber()+"");
                                }else{
                                    mBinding.llStatistics.setVisibility(View.GONE);
                                    mBinding.tvRecord.setVisibility(View.GONE);
                                }

                                // Switches recyclerRecord to the group adapter; a fresh setAdapter
                                // also redraws the refilled respListBeans.
                                mBinding.recyclerRecord.setAdapter(allGroupRecordAdapter);
                                getDialogHelper().getProgressWaitingDialog().dismiss();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onCompleted();
                                e.printStackTrace();
                                getDialogHelper().getProgressWaitingDialog().dismiss();
                            }
                        }));

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_da_ka_ji_lu;
    }

    @Override
    public void onFirstFragmentVisible() {

    }

    @Override
    public void onFragmentStatusChanged(boolean isVisible, boolean isFirstVisible) {

    }

    /**
     * Draws one grid cell per day. The label comes from the position, not the value, and the value
     * is only a status code.
     */
    class Adapter extends CommonAdapter<Integer> {
        /**
         * -1 means no day is selected, so before any tap every cell takes the unselected branch.
         */
        public int selectIndex = -1;

        public Adapter(Context context, int layoutId, List<Integer> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, Integer integer, final int position) {
            LinearLayout llContent = holder.getView(R.id.ll_content);
            TextView tvDay = holder.getView(R.id.tv_day);
            tvDay.setText((position + 1) + "");
            if (position == selectIndex) {
                llContent.setBackgroundColor(getResources().getColor(R.color.color_719fa5));
                tvDay.setTextColor(getResources().getColor(R.color.white));
                tvDay.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getResources().getDrawable(R.mipmap.icon_dot_ffffff));
            } else {
                // Values 0 and 1 show no dot; any other value gets the color_b88d8a dot under the
                // number.
                if (integer == 0) {
                    tvDay.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                } else if (integer == 1) {
                    tvDay.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                } else {
                    tvDay.setCompoundDrawablesWithIntrinsicBounds(null, null, null, getResources().getDrawable(R.mipmap.icon_dot_b88d8a));
                }
                llContent.setBackgroundColor(getResources().getColor(R.color.white));
                tvDay.setTextColor(getResources().getColor(R.color.color_cdcdcd));
            }
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the loaders can touch views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMessageEvent(BaseRecordFragment.RefreshMessageEvent refreshMessageEvent) {
        // This reloads the list of the current mode for currentTime.
        if (refreshMessageEvent.isRefresh) {
            if (isGroup) {
                loadGroupRecordDate();
            } else {
                loadRecordDate(currentTime);
            }
        }
    }

    /**
     * Event that carries hasJurisdiction; a value of 0 shows tv_swap, and any other value hides
     * it.
     */
    public static class swapStatusEvent {
        public int hasJurisdiction;

        public swapStatusEvent(int hasJurisdiction) {
            this.hasJurisdiction = hasJurisdiction;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onswapStatusEventEvent(swapStatusEvent refreshMessageEvent) {
        if (refreshMessageEvent.hasJurisdiction == 0) {
            mBinding.tvSwap.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvSwap.setVisibility(View.GONE);
        }
    }

    /**
     * Removes the EventBus registration made in onViewCreated so that neither subscriber runs
     * after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Renders one punch record. The tip line appears only when its text is non-empty. For type 1,
     * state 0 uses the color_4a4a4a text and hides the apply button, and any other state uses
     * color_80423d and shows it. Other types hide the whole content block.
     */
    class PersonnelAdapter extends CommonAdapter<CheckInRecordPersonnelBean> {
        public PersonnelAdapter(Context context, int layoutId, List<CheckInRecordPersonnelBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, CheckInRecordPersonnelBean checkInRecordPersonnelBean, int i) {
            LinearLayout llContent = holder.getView(R.id.ll_content);
            TextView tvTime = holder.getView(R.id.tv_time);
            TextView tvStatus = holder.getView(R.id.tv_status);
            TextView tvTip = holder.getView(R.id.tv_tip);
            TextView tvApplyForCard = holder.getView(R.id.tv_apply_for_card);
            TextView tvDesc = holder.getView(R.id.tv_desc);
            tvTime.setText(checkInRecordPersonnelBean.getRecordTime());
            tvDesc.setText(checkInRecordPersonnelBean.getDesc());
            if (!TextUtils.isEmpty(checkInRecordPersonnelBean.getTip())) {
                tvTip.setText(checkInRecordPersonnelBean.getTip());
                tvTip.setVisibility(View.VISIBLE);
            } else {
                tvTip.setVisibility(View.GONE);
            }
            if (checkInRecordPersonnelBean.getType() == 1) {
                llContent.setVisibility(View.VISIBLE);
                tvStatus.setText(checkInRecordPersonnelBean.getWorkType());
                if (checkInRecordPersonnelBean.getState() == 0) {
                    tvStatus.setTextColor(getResources().getColor(R.color.color_4a4a4a));
                    tvDesc.setTextColor(getResources().getColor(R.color.color_4a4a4a));
                    tvApplyForCard.setVisibility(View.GONE);
                } else {
                    tvDesc.setTextColor(getResources().getColor(R.color.color_80423d));
                    tvStatus.setTextColor(getResources().getColor(R.color.color_80423d));
                    tvApplyForCard.setVisibility(View.VISIBLE);
                }
            } else {
                llContent.setVisibility(View.GONE);
            }
            // Set on every bind so that a recycled row opens RepairActivity with its current
            // record's id instead of the record it showed before.
            tvApplyForCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RepairActivity.show(mActivity, checkInRecordPersonnelBean.getRecordId(), true);
                }
            });
        }
    }

    /**
     * Renders one group member row: the small avatar image, the user name, and the state text,
     * which uses color_719fa5 for state 1 and color_753a35 for any other state.
     */
    class AllGroupRecordAdapter extends CommonAdapter<AllGroupRecordBean.RespListBean>{
        public AllGroupRecordAdapter(Context context, int layoutId, List<AllGroupRecordBean.RespListBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, AllGroupRecordBean.RespListBean allGroupRecordItemBean, int i) {
            ImageView ivCover = holder.getView(R.id.iv_cover);
            TextView tvName = holder.getView(R.id.tv_name);
            TextView tvStatus = holder.getView(R.id.tv_status);
            ImageLoader.imageUrlLoader(ivCover,allGroupRecordItemBean.getUserResp().getAvator().getFile_smail_url());
            tvName.setText(allGroupRecordItemBean.getUserResp().getUserName());
            if (allGroupRecordItemBean.getState() ==1){
                tvStatus.setTextColor(getResources().getColor(R.color.color_719fa5));
            }else{
                tvStatus.setTextColor(getResources().getColor(R.color.color_753a35));
            }
            tvStatus.setText(allGroupRecordItemBean.getStateDesc());
        }
    }

    /**
     * Tapping tv_swap flips between personal and group views and reloads for the current
     * currentTime; tapping tv_year_mouth opens the month picker.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_swap:
                if (isGroup){
                    isGroup = false;
                    loadRecordDate( currentTime);
                   // Hidden right away rather than waiting for the personal load to return, so the
                   // old group statistics do not stay on screen.
                   mBinding.llStatistics.setVisibility(View.GONE);
                    mBinding.tvRecord.setVisibility(View.GONE);
                }else{
                    isGroup = true;
                    loadGroupRecordDate();
                }
                break;
            case R.id.tv_year_mouth:
                onYearMonthPicker();
                break;
        }
    }

    /**
     * Lets the user pick a year and month from five years before today up to the current month.
     * For example, if the current month is 6, the range runs from month 6 five years back to month
     * 6 of this year. The picker opens on mYear and mMonth. A pick updates the label and reloads
     * only the day grid, so the record list below keeps the previously loaded day.
     */
    public void onYearMonthPicker() {
        Calendar calendar = Calendar.getInstance();
        int currentMonth = calendar.get(Calendar.MONTH) + 1; //获取当前月份
        int currentYear = calendar.get(Calendar.YEAR); //获取当前年份
        calendar.get(Calendar.DAY_OF_MONTH);
        // Number of days in the current month, passed as the day part of both range bounds.
        int currentDayCount = CalendarUtil.getMonthDaysCount(currentYear, currentMonth);

        DatePicker picker = new DatePicker(getActivity(), DatePicker.YEAR_MONTH);
        picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        picker.setWidth(picker.getScreenWidthPixels());
        picker.setRangeStart(currentYear - 5, currentMonth, currentDayCount);//开始时间
        picker.setRangeEnd(currentYear, currentMonth, currentDayCount);//截至时间
        picker.setSelectedItem(mYear, mMonth);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                mYear = Integer.parseInt(year);
                mMonth = Integer.parseInt(month);
                mBinding.tvYearMouth.setText(mYear + "年" + mMonth + "月");
                // The dialog cannot be cancelled, and it stays up until loadDaysDate's callback
                // dismisses it on success or error.
                getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_moment_commit).show();
                loadDaysDate();
            }
        });
        picker.show();
    }
    }
