/*
 * Lists the tour classes for the typeName passed in, lets the user pick one, and returns it. show
 * passes selectId and typeName as extras, and initView reads them and starts loadData. loadData
 * replaces the list and marks the entry whose id equals selectId. Row taps keep one selection, and
 * the confirm button returns that entry's id, name, tplId and tplName with RESULT_OK.
 */
package com.nordatec.shoot.ui.project.tour.act;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.databinding.ActivityTourClassBinding;
import com.nordatec.shoot.helper.RefreshHelper;
import com.nordatec.shoot.ui.project.tour.adapter.TourClassAdapter;
import com.nordatec.shoot.ui.project.tour.adapter.TourClassEntity;
import com.nordatec.shoot.views.MenuBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择巡视类别
 */
public class ChooseTourClassActivity extends BaseDatabindingActivity<ActivityTourClassBinding>
    implements View.OnClickListener {

  private TourClassAdapter adapter;
  private String           selectId;
  private String           typeName;
  /**
   * The adapter is built on this instance, and loadData refills it with clear and addAll, so the
   * adapter sees every change without being replaced.
   */
  private ArrayList<TourClassEntity> data;

  public static void show(Activity activity, String typeName, String selectId, int requestCode) {
    Intent intent = new Intent(activity, ChooseTourClassActivity.class);
    intent.putExtra("selectId", selectId);
    intent.putExtra("typeName", typeName);
    activity.startActivityForResult(intent, requestCode);
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_tour_class;
  }

  @Override
  protected MenuBar getMenuBar() {
    return mBinding.layoutMenu;
  }

  @Override
  protected TwinklingRefreshLayout getTrRefresh() {
    return mBinding.trRefreshLayout;
  }

  @Override
  protected void initView() {
    Intent intent = getIntent();
    // Without extras both stay null; a null selectId leaves nothing preselected.
    if (intent != null) {
      selectId = intent.getStringExtra("selectId");
      typeName = intent.getStringExtra("typeName");
    }
    mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    data = new ArrayList<>();
    adapter = new TourClassAdapter(R.layout.item_tour_class, data);
    mBinding.recyclerView.setAdapter(adapter);
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Single selection: every entry is cleared, then the tapped one is marked.
        for (TourClassEntity tourClassEntity : data) {
          tourClassEntity.setSelect(false);
        }
        data.get(position).setSelect(true);
        adapter.notifyDataSetChanged();
      }
    });
    mBinding.btnSure.setOnClickListener(this);
    loadData();
    // Pull-down reloads the whole list, since loadData takes no page and replaces data on every
    // non-empty answer; load-more is off, as the whole list comes in one response.
    getRefreshHelper().setOnRefreshListener(new RefreshHelper.OnRefreshListener() {

      @Override
      public void onRefresh() {
        loadData();
      }


      // Also reloads, though isCanLoadMore returning false keeps load-more off.
      @Override
      public void onLoading() {
        loadData();
      }

      @Override
      public boolean isCanLoadMore() {

        return false;
      }

      @Override
      public boolean isCanRefresh() {
        return true;
      }
    });

  }

  public void loadData() {
    ProjectImp.getInstance().getTourType(typeName).subscribe(
        new BaseSubscriber<ApiResult<List<TourClassEntity>>>() {
          // Keeps any list already shown, and shows the error tip only when nothing has loaded
          // yet. Both finish calls run so whichever gesture started a spinner stops it.
          @Override public void onError(Throwable e) {
            super.onError(e);
            if (data.size() == 0) {
              mBinding.lEmpty.setEmptyTip("网络出错了");
            } else {
              mBinding.lEmpty.hideEmptyTip();
            }
            if (getRefreshHelper() != null) {
              getRefreshHelper().finishLoadmore();
              getRefreshHelper().finishRefresh();
            }
          }

          @Override public void onCompleted() {
            super.onCompleted();
            if (getRefreshHelper() != null) {
              getRefreshHelper().finishLoadmore();
              getRefreshHelper().finishRefresh();
            }
          }

          // A non-empty answer replaces the list with new objects, so a tap made before a refresh
          // is lost and the selectId entry is marked again. An empty answer hides the list and
          // shows a tip but leaves data as it was.
          @Override public void onNext(ApiResult<List<TourClassEntity>> listApiResult) {
            super.onNext(listApiResult);
            if (listApiResult.data != null && listApiResult.data.size()>0 ) {
              mBinding.lEmpty.hideEmptyTip();
              List<TourClassEntity> result = listApiResult.data;
              data.clear();
              data.addAll(result);
              if (!TextUtils.isEmpty(selectId)) {
                for (TourClassEntity tourClassEntity : data) {
                  String id = tourClassEntity.getId();
                  if (selectId.equals(id)) {
                    tourClassEntity.setSelect(true);
                  }
                }
              }
              adapter.notifyDataSetChanged();
              mBinding.recyclerView.setVisibility(View.VISIBLE);
            } else {
              mBinding.lEmpty.setEmptyTip("暂无数据");
              mBinding.recyclerView.setVisibility(View.GONE);
            }
          }
        });
  }

  /**
   * With nothing selected all four extras are empty strings; if more than one entry is marked, the
   * last one in list order wins.
   */
  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_sure:
        List<TourClassEntity> data1 = adapter.getData();
        String tourClass = "";
        String className = "";
        String tplId = "";
        String tplName = "";
        for (TourClassEntity entity : data1) {
          if (entity.isSelect()) {
            className = entity.getName();
            tourClass = entity.getId();
            tplId=entity.getTplId();
            tplName=entity.getTplName();
          }
        }
        Intent intent = new Intent();
        intent.putExtra("TourClass", tourClass);
        intent.putExtra("TourClassName", className);
        intent.putExtra("tplId", tplId);
        intent.putExtra("tplName", tplName);
        setResult(RESULT_OK, intent);
        finish();
        break;
    }
  }
}
