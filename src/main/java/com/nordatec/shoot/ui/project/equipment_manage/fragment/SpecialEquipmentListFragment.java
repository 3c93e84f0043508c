/*
 * A record list fragment whose Type argument decides which list it loads and which screen a tap
 * opens: 5 uses tourList, 6 uses sideList, and 7 uses the special equipment list filtered by the
 * current project, member ids and time range. Every branch receives a TourRecordBean result and
 * passes it to initList, which merges it into the base class datas. On error, setError steps page
 * back and shows a network error tip. Deleting is only wired to a request for type 7, and the user
 * confirms it through a dialog first.
 */
package com.nordatec.shoot.ui.project.equipment_manage.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.bean.RecordBean;
import com.nordatec.shoot.bean.TourRecordBean;
import com.nordatec.shoot.dialog.ConfirmDialog;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.project.base.BaseRecordFragment;
import com.nordatec.shoot.ui.project.equipment_manage.act.SpecialEquipmentActivity;
import com.nordatec.shoot.ui.project.side.act.SideCreateV2_Activity;
import com.nordatec.shoot.ui.project.tour.act.DailyTourActivity;

import rx.Observable;

/**
 *@Description: 特种设备保养记录
 */

public class SpecialEquipmentListFragment extends BaseRecordFragment{

    /**
     * Without the filter arguments, onCreate reads startTime and endTime as 0 and membersIds as
     * null.
     */
    public static SpecialEquipmentListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("Type", type);
        SpecialEquipmentListFragment instance = new SpecialEquipmentListFragment();
        instance.setArguments(args);
        return instance;
    }


    public static SpecialEquipmentListFragment newInstance(int type,long startTime, long endTime, String membersIds) {
        Bundle args = new Bundle();
        args.putInt("Type", type);
        args.putLong("startTime", startTime);
        args.putLong("endTime", endTime);
        args.putString("membersIds", membersIds);
        SpecialEquipmentListFragment instance = new SpecialEquipmentListFragment();
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("Type");
            mStartTime = bundle.getLong("startTime", 0);
            mEndTime = bundle.getLong("endTime", 0);
            membersIds = bundle.getString("membersIds");
            // Neither factory here sets isFiltrate, so it reads as false unless the arguments are
            // supplied some other way.
            isFiltrate = bundle.getBoolean("isFiltrate");
        }
    }


    /**
     * Filled in by onCreate and passed unchanged to the type 7 list request.
     */
    long mStartTime,mEndTime;
    String membersIds;


    @Override
    public void deleteItem(int p) {
        new ConfirmDialog(mActivity, "确认删除吗？", new ConfirmDialog.OnConfirmClickListener() {
            @Override
            public void confirm() {
                // observable stays null for any type other than 7, so confirming does nothing for
                // types 5 and 6.
                Observable<ApiResult<Object>> observable = null;
                if (type == 7) {
                    // p is captured when the dialog opens and read again only when the user
                    // confirms, both here and in the datas.remove call after success.
                    observable = ProjectImp.getInstance().specialEquipmentDelete(datas.get(p).getId());
                }
                if (observable == null) return;
                observable.subscribe(new BaseSubscriber<ApiResult<Object>>() {
                    @Override
                    public void onNext(ApiResult<Object> objectApiResult) {
                        BaseApp.showShortToast("删除成功");
                        datas.remove(p);
                        notifyAdapter();
                    }

                    @Override
                    public void onError(Throwable e) {
                        BaseApp.showShortToast(e.getMessage());
                    }
                });

            }

            @Override
            public void cancel() {

            }
        });
    }



    @Override
    public void loadData() {
        // Any Type other than 5, 6 or 7 loads nothing.
        if (type == 5) {
            ProjectImp.getInstance()
                    .tourList(page)
                    .subscribe(new BaseSubscriber<ApiResult<TourRecordBean>>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            setError();
                        }


                        @Override
                        public void onNext(ApiResult<TourRecordBean> tourRecordBeanApiResult) {
                            super.onNext(tourRecordBeanApiResult);
                            initList(tourRecordBeanApiResult);
                        }
                    });
        } else if (type == 6) {
            ProjectImp.getInstance()
                    .sideList(page)
                    .subscribe(new BaseSubscriber<ApiResult<TourRecordBean>>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            setError();
                        }


                        @Override
                        public void onNext(ApiResult<TourRecordBean> tourRecordBeanApiResult) {
                            super.onNext(tourRecordBeanApiResult);
                            initList(tourRecordBeanApiResult);
                        }
                    });
        }else if (type == 7) {
            ProjectImp.getInstance().specialEquipmentList(UserManager.getInstance().getCurrentProjectId(),page, membersIds,mStartTime, mEndTime).subscribe(new BaseSubscriber<ApiResult<TourRecordBean>>() {
                @Override
                public void onNext(ApiResult<TourRecordBean> tourRecordBeanApiResult) {
                    initList(tourRecordBeanApiResult);
                }

                @Override
                public void onError(Throwable e) {
                    super.onCompleted();
                    setError();
                }
            });
        }
    }

    private void initList(ApiResult<TourRecordBean> tourRecordBeanApiResult) {
        // Page 1 replaces the rows; a null array adds nothing but still refreshes the adapter and
        // finishes the indicators.
        if (page == 1) {
            datas.clear();
        }
        if (tourRecordBeanApiResult.data.getArray() != null) {
            datas.addAll(tourRecordBeanApiResult.data.getArray());
        }
        notifyAdapter();

        // The empty tip depends on the whole list, so an empty later page keeps the rows already
        // shown.
        if (datas.size() == 0) {
            mBinding.lEmpty.setEmptyTip("暂无数据");
        } else {
            mBinding.lEmpty.hideEmptyTip();
        }

        // Both finish calls run every time, so this method ends whichever action was running,
        // refresh or load-more.
        getRefreshHelper().finishRefresh();
        getRefreshHelper().finishLoadmore();
    }



    private void setError() {
        // Only load-more failures give back the page, so a retry asks for the same page again.
        if (page > 1) {
            page--;
        }
        // The network error tip shows only when there are no rows yet; existing rows stay visible.
        if (datas.size() == 0) {
            mBinding.lEmpty.setEmptyTip("网络出错了");
        } else {
            mBinding.lEmpty.hideEmptyTip();
        }
        getRefreshHelper().finishRefresh();
        getRefreshHelper().finishLoadmore();
    }

    @Override
    public void itemClick(View v, RecyclerView.ViewHolder h, int p) {
        // While delete mode is on, a tap leaves that mode and opens nothing.
        if (isDelete) {
            isDelete = false;
            notifyAdapter();
            return;
        }
        // In task selection mode, a tap does not open any screen.
        if (isTaskSelect) {
            return;
        }
        RecordBean rb = datas.get(p);
        if (type == 5) {
            DailyTourActivity.show(mActivity, rb.getId());
        } else if (type == 6) {
            String id = rb.getId();
            SideCreateV2_Activity.show(mActivity, id);
        }else if (type == 7) {
            SpecialEquipmentActivity.show(mActivity, rb.getId());
        }
    }
}
