/*
 * Lists the packages already built for the current project using paged listPackages calls, and
 * opens FileRecordActivity for a tapped package. RefreshHelper drives the screen through the
 * OnRefreshListener callbacks. Pull-to-refresh is switched off, and load-more is offered while the
 * held page result reports more pages. The first page is requested from initView and stored in
 * mPackageResult. Later pages are merged into that same object, so loading more depends on an
 * earlier successful first load.
 */
package com.nordatec.shoot.ui.project.filecar;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.base.PageResult;
import com.nordatec.shoot.api.imp.FileImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.model.FileDownload;
import com.nordatec.shoot.databinding.ActivityFileHistoryBinding;
import com.nordatec.shoot.helper.RefreshHelper;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.views.MenuBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import rx.Subscription;

public class FileCarHistoryActivity extends BaseDatabindingActivity<ActivityFileHistoryBinding>
        implements MultiItemTypeAdapter.OnItemClickListener, RefreshHelper.OnRefreshListener {
    private FileCarItemAdatper mPackageAdapter;
    /**
     * Holds all the pages merged so far. It stays null until the first page arrives, and until
     * then isCanLoadMore returns false.
     */
    private PageResult<FileDownload> mPackageResult;
    /**
     * Read once in initView and used by every later request.
     */
    private String mProjectId;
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
        getRefreshHelper().setOnRefreshListener(this);
        mPackageAdapter = new FileCarItemAdatper(this,1)
                .setEnableMenuAction(false)
                .setFileItemConverter(new FileCarItemAdatper.FileItemConverter() {
                    @Override
                    public String getFileName(Object o,int position) {
                        FileDownload object = (FileDownload) o;
                        return object == null ? "" : object.filePackageName;
                    }

                    @Override
                    public void onCovert(ViewHolder holder, Object item, int position,
                                         TextView fileView,
                                         TextView deleteView) {
                        fileView.setText(getFileName(item,position));
                    }
                });
        mPackageAdapter.setOnItemClickListener(this);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvContent.setAdapter(mPackageAdapter);
        mProjectId = UserManager.getInstance().getCurrentProjectId();
        // Mode 0 is the only value either loader acts on. Any other mode sends nothing.
        refreshData(0);
    }
    private void refreshData(int refreshMode){
         if (mProjectId != null ) {
             if (refreshMode == 0) {
                 // Always starts again from page 1 and replaces the held result when the reply
                 // arrives.
                 Subscription subscription = FileImp.getInstance().listPackages(mProjectId,1,-1)
                     .subscribe(new BaseSubscriber<ApiResult<PageResult<FileDownload>>>() {
                         @Override
                         public void onError(Throwable e) {
                             super.onError(e);
                             // On failure, finishRefresh is posted to the UI thread so that the
                             // refresh indicator still stops.
                             BaseApp.postUIThread(new Runnable() {
                                 @Override
                                 public void run() {
                                     getRefreshHelper().finishRefresh();
                                 }
                             });
                         }
                         @Override
                         public void onNext(ApiResult<PageResult<FileDownload>> pageResultApiResult) {
                             // Overwrites any pages gathered earlier, so a reload starts a fresh
                             // run of pages.
                             mPackageResult = pageResultApiResult.data;
                             mPackageAdapter.setData(mPackageResult.array);
                             mPackageAdapter.notifyDataSetChanged();
                             getRefreshHelper().finishRefresh();
                         }
                     });
                 addSubscription(subscription);
             }
         } else {
             BaseApp.showShortToast(R.string.error_common_illegal_data_for_operation);
             getRefreshHelper().finishRefresh();
         }
    }
    private void loadMoreData(int loadMode) {
        if (mProjectId != null ) {
            if (loadMode == 0) {
                 // Requests the page after the last one merged. For example, after page 1 it asks
                 // for page 2. mPackageResult must already be set, and isCanLoadMore returns false
                 // until it is.
                 Subscription subscription = FileImp.getInstance().listPackages(mProjectId,mPackageResult.currentPage + 1,-1)
                     .subscribe(new BaseSubscriber<ApiResult<PageResult<FileDownload>>>() {
                         @Override
                         public void onError(Throwable e) {
                             super.onError(e);
                             getRefreshHelper().finishLoadmore();
                         }
                         @Override
                         public void onNext(ApiResult<PageResult<FileDownload>> pageResultApiResult) {
                             // Merges the new page into the held result, then resets the adapter
                             // to the combined array.
                             mPackageResult.update(pageResultApiResult.data);
                             mPackageAdapter.setData(mPackageResult.array);
                             mPackageAdapter.notifyDataSetChanged();
                             getRefreshHelper().finishLoadmore();
                         }
                     });
                 addSubscription(subscription);
            }
        } else {
            BaseApp.showShortToast(R.string.error_common_illegal_data_for_operation);
            getRefreshHelper().finishLoadmore();
        }
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_file_history;
    }
    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        FileDownload packageDownload = (FileDownload) mPackageAdapter.getItem(position);
        // A package without an id cannot be opened, so the user gets a toast instead.
        if (packageDownload != null && packageDownload.filePackageId != null) {
            FileRecordActivity.startActivity(this,mProjectId,packageDownload.filePackageId,packageDownload.filePackageName);
        } else {
            BaseApp.showShortToast(R.string.error_common_illegal_data_for_operation);
        }
    }
    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }
    @Override
    public void onRefresh() {
        refreshData(0);
    }
    @Override
    public void onLoading() {
        loadMoreData(0);
    }
    @Override
    public boolean isCanLoadMore() {
        return mPackageResult != null ? mPackageResult.isHasMore() : false;
    }
    @Override
    public boolean isCanRefresh() {
        // Pull-to-refresh is disabled. The first page is loaded only from initView.
        return false;
    }
}
