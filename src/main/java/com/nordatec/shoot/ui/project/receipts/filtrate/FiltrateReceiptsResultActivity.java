/*
 * Hosts a receipt list fragment filled from the criteria passed to show, with the readable summary
 * shown above it. The criteria go into the fragment's arguments with isFiltrate set to true. When
 * started for task selection, a confirm button turns the records the fragment has marked as
 * selected into work entries, posts them on EventBus, and closes this screen together with the
 * filter screen and the receipt selection screen.
 */
package com.nordatec.shoot.ui.project.receipts.filtrate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.AppManager;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.RecordBean;
import com.nordatec.shoot.bean.TaskCreateBean;
import com.nordatec.shoot.databinding.ActivityFiltrateTourResultBinding;
import com.nordatec.shoot.ui.project.receipts.ReceiptsRecordFragment;
import com.nordatec.shoot.ui.task.BaseCreateDetailTaskActivity;
import com.nordatec.shoot.ui.task.relationWork.ReceiptsSelectActivity;
import com.nordatec.shoot.views.MenuBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FiltrateReceiptsResultActivity extends BaseDatabindingActivity<ActivityFiltrateTourResultBinding> {
    String membersIds;
    boolean isTaskSelect;
    ReceiptsRecordFragment fragment;


    /**
     * The extras keys here must match those read in initView.
     */
    public static void show(Context context, String engineeringId, String acceptContentId, String membersIds,
                            String location, String content, boolean isTaskSelect) {
        Intent intent = new Intent(context, FiltrateReceiptsResultActivity.class);
        intent.putExtra("engineeringId", engineeringId);
        intent.putExtra("acceptContentId", acceptContentId);
        intent.putExtra("membersIds", membersIds);
        intent.putExtra("location", location);
        intent.putExtra("content", content);
        intent.putExtra("isTaskSelect", isTaskSelect);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_filtrate_tour_result;
    }


    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }


    @Override
    protected void initView() {
        membersIds = getIntent().getStringExtra("membersIds");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putString("engineeringId", getIntent().getStringExtra("engineeringId"));
        bundle.putString("acceptContentId", getIntent().getStringExtra("acceptContentId"));
        bundle.putString("membersIds", membersIds);
        bundle.putString("location", getIntent().getStringExtra("location"));
        bundle.putBoolean("isFiltrate", true);
        isTaskSelect = getIntent().getBooleanExtra("isTaskSelect", false);
        bundle.putBoolean("isTaskSelect", isTaskSelect);
        // Reuses a fragment already in the container, such as one restored after recreation; in
        // that case the freshly built bundle is not applied and the fragment keeps its earlier
        // arguments.
        fragment = (ReceiptsRecordFragment) getSupportFragmentManager().findFragmentById(R.id.fl_container);
        if (fragment == null) {
            fragment = (ReceiptsRecordFragment) Fragment.instantiate(mContext, ReceiptsRecordFragment.class.getName(), bundle);
            transaction.add(R.id.fl_container, fragment);
        }
        // Committed even when nothing was added, which leaves an empty transaction.
        transaction.commit();
        mBinding.tvCondition.setText(getIntent().getStringExtra("content"));
        if (isTaskSelect) {
            mBinding.btnConfirm.setVisibility(View.VISIBLE);
            mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the fragment's current list directly, so selections made in the list
                    // are seen here.
                    List<RecordBean> list = fragment.datas;
                    List<TaskCreateBean.WorksBean> ids = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isSelector()) {
                            TaskCreateBean.WorksBean bean = new TaskCreateBean.WorksBean();
                            bean.setWorkId(list.get(i).getId());
                            // Every entry gets work type 3 and copies the id, the position as its
                            // name, the creation time and the username from its record.
                            bean.setWorkType(3);
                            bean.setWorkName(list.get(i).getPosition());
                            bean.setCreateTime(list.get(i).getCreatedAt());
                            bean.setUserName(list.get(i).getUsername());

                            ids.add(bean);
                        }
                    }
                    // Example: three records with two selected give two entries; with none
                    // selected, a prompt appears and the screen stays open.
                    if (ids.size() == 0) {
                        BaseApp.showShortToast("你还未选择数据");
                        return;
                    }
                    // Subscribers receive the entries as a RelationWorkEvent, and the calls that
                    // follow close the filter screen, the receipt selection screen and then this
                    // one.
                    EventBus.getDefault().post(new BaseCreateDetailTaskActivity.RelationWorkEvent(ids));
                    AppManager.getAppManager().finishActivity(FiltrateReceiptsActivity.class);
                    AppManager.getAppManager().finishActivity(ReceiptsSelectActivity.class);
                    finish();

                }
            });

        }
    }


}
