/*
 * Lists daily reports (type 1) or weekly reports (type 2) on top of BaseRecordFragment_v2, which
 * supplies datas, page, mBinding and the refresh helper. loadData picks the request by type; a
 * result goes to initList and a failure to setError, and both finish the refresh or load-more.
 * Tapping a row opens the matching report screen with the record's id. The inner Adapter shows a
 * title built from the unit engineering name plus a report label, the author's avatar and name,
 * and the date.
 */
package com.nordatec.shoot.ui.project.daily_weekly.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.bean.PicBean;
import com.nordatec.shoot.bean.RecordBean;
import com.nordatec.shoot.bean.TourRecordBean;
import com.nordatec.shoot.bean.UserBean;
import com.nordatec.shoot.ui.project.base.BaseRecordFragment_v2;
import com.nordatec.shoot.ui.project.daily_weekly.act.DailyReportActivity;
import com.nordatec.shoot.ui.project.daily_weekly.act.WeeklyReportActivity;
import com.nordatec.shoot.utils.ImageLoader;
import com.nordatec.shoot.utils.StringUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class DailyWeeklyRecordFragment extends BaseRecordFragment_v2 {

    /**
     * Read in onCreate from the arguments. It stays 0 if there are none.
     */
    private int type;


    public static DailyWeeklyRecordFragment newInstance(int type) {

        DailyWeeklyRecordFragment fragment = new DailyWeeklyRecordFragment();
        Bundle args = new Bundle();
        args.putInt("type",type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null){
            type = getArguments().getInt("type");
        }
    }

    @Override
    public CommonAdapter<RecordBean> getAdapter(List<RecordBean> datas) {
        // The adapter is given the base class's datas list, so changes made in initList appear
        // after notifyAdapter.
        return new Adapter(mActivity, R.layout.item_record_daily_weekly, datas);
    }

    @Override
    public void loadData() {
        // Any type other than 1 or 2 goes straight to setError without a request.
        if (type == 1){
            ProjectImp.getInstance().dailyList(page).subscribe(new BaseSubscriber<ApiResult<TourRecordBean>>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    setError();
                }

                @Override
                public void onNext(ApiResult<TourRecordBean> tourRecordApiResult) {
                    super.onNext(tourRecordApiResult);
                    initList(tourRecordApiResult);
                }
            });
        }else if (type == 2){
            ProjectImp.getInstance().weeklyList(page).subscribe(new BaseSubscriber<ApiResult<TourRecordBean>>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    setError();
                }

                @Override
                public void onNext(ApiResult<TourRecordBean> tourRecordApiResult) {
                    super.onNext(tourRecordApiResult);
                    initList(tourRecordApiResult);
                }
            });

        }else {
            setError();
        }
    }

    private void initList(ApiResult<TourRecordBean> tourRecordApiResult) {
        // A page-1 result replaces the rows, and later pages append. For example, 10 rows plus a
        // second page of 10 gives 20.
        if (page == 1) {
            datas.clear();
        }
        if (tourRecordApiResult.data.getArray() != null) {
            datas.addAll(tourRecordApiResult.data.getArray());
        }
        notifyAdapter();
        // The empty tip is decided only after the new data is merged.
        if (datas.size() == 0) {
            mBinding.lEmpty.setEmptyTip("暂无数据");
        } else {
            mBinding.lEmpty.hideEmptyTip();
        }
        // Both are finished because the same path serves refresh and load-more.
        getRefreshHelper().finishRefresh();
        getRefreshHelper().finishLoadmore();
    }

    private void setError() {
        // A failed load-more steps page back, so the next load-more asks for the same page again.
        if (page > 1) {
            page--;
        }
        // The network-error tip shows only when nothing is displayed. Otherwise the loaded rows
        // stay visible.
        if (datas.size() == 0) {
            mBinding.lEmpty.setEmptyTip("网络出错了");
        } else {
            mBinding.lEmpty.hideEmptyTip();
        }
        getRefreshHelper().finishRefresh();
        getRefreshHelper().finishLoadmore();
    }


    @Override
    public void itemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // The position indexes datas directly. For any type other than 1 or 2, a tap does nothing.
        if (type == 1){
            DailyReportActivity.show(mActivity,datas.get(position).getId());
        }else if (type == 2){
            WeeklyReportActivity.show(mActivity,datas.get(position).getId());
        }
    }

    @Override
    public void deleteItem(int position) {

    }

    class Adapter extends CommonAdapter<RecordBean>{

        public Adapter(Context context, int layoutId, List<RecordBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, RecordBean recordBean, int position) {
            TextView tv_title = holder.getView(R.id.tv_title);
            ImageView iv_cover = holder.getView(R.id.iv_cover);
            TextView tv_name = holder.getView(R.id.tv_name);
            TextView tv_time = holder.getView(R.id.tv_time);
            // For a type other than 1 or 2 this stays empty, so the title ends with the dash.
            String temp="";
            if (type == 1){
                int reportType = recordBean.getType();
                // For daily reports, record type 1 gets the morning label, 2 the noon label, and
                // any other value the evening label.
                switch (reportType) {
                    case 1:
                        temp = "早报";
                        break;
                    case 2:
                        temp = "午报";
                        break;
                    default:
                        temp = "晚报";
                        break;
                }
            }else if (type == 2){
                temp = "周报";
            }
            // For example, unit name "A" in a weekly list renders as "A—" followed by the weekly
            // label.
            tv_title.setText(recordBean.getUnitEngineeringName()+"—"+temp);
            UserBean user = recordBean.getUser();
            // A missing user or avatar falls back to the default image. It is set explicitly
            // because recycled views would otherwise keep the previous row's picture and name.
            if (user != null){
                PicBean avator = user.getAvator();
                if (avator != null){
                    String url = avator.getFile_smail_url();
                    ImageLoader.roundImage(iv_cover,url,20);
                } else {
                    iv_cover.setImageResource(R.mipmap.avatar_default);
                }
                tv_name.setText(user.getUserName());
            } else {
                iv_cover.setImageResource(R.mipmap.avatar_default);
                tv_name.setText("");
            }
            // Shown as year/month/day.
            long time = recordBean.getDatetime();
            // A time of 0 counts as no timestamp and clears the time text.
            if (time != 0){
                tv_time.setText(StringUtil.formatTimeToString(time,"yyyy/MM/dd"));
            } else {
                tv_time.setText("");
            }

        }
    }
}
