/*
 * The file-car screen for the current project. It lists the project's folders from listFiles and
 * offers clear-all, package download, removing a single folder, and a menu link to
 * FileCarHistoryActivity. Each server call is an Rx subscription registered with addSubscription.
 * Clear-all and packaging reload the list through refreshData when they succeed, while removing a
 * single folder drops its row locally. Tapping a folder that is not empty hands it to FileActivity
 * through the cached-object mechanism.
 */
package com.nordatec.shoot.ui.project.filecar;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.FileImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.model.FileDownload;
import com.nordatec.shoot.bean.model.FileFolder;
import com.nordatec.shoot.databinding.ActivityFileCarBinding;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.utils.CommonUtil;
import com.nordatec.shoot.utils.ResourceUtil;
import com.nordatec.shoot.views.MenuBar;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import rx.Subscription;

/**
 * @ClassName FileCarActivity
 * @Description 文件车
 */
public class FileCarActivity extends BaseDatabindingActivity<ActivityFileCarBinding>
        implements View.OnClickListener,
        MultiItemTypeAdapter.OnItemClickListener,
        FileCarItemAdatper.OnDeleteClickListener {
    /**
     * Holds FileFolder items. The converter casts each row item to FileFolder.
     */
    private FileCarItemAdatper mAdapter;
    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }
    @Override
    protected void initView() {
        mBinding.ivFileCarDeleteAll.setOnClickListener(this);
        mBinding.tvBtnFileCarPackDownload.setOnClickListener(this);
        mAdapter = new FileCarItemAdatper(this,1)
                .setOnDeletClickListener(this)
                .setFileItemConverter(new FileCarItemAdatper.FileItemConverter() {
                    @Override
                    public String getFileName(Object o,int position) {
                        FileFolder folder = (FileFolder) o;
                        // A null item shows an empty string. The adapter still sets icons for "",
                        // because it is not null, and "" falls through to the fallback icon.
                        return folder == null ? "" : folder.getFileCarName();
                    }

                    @Override
                    public void onCovert(ViewHolder holder, Object item, int position,
                                         TextView fileView,
                                         TextView deleteView) {
                        fileView.setText(getFileName(item, position));
                    }
                });
        mAdapter.setOnItemClickListener(this);
        mBinding.rvContent.setAdapter(mAdapter);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        // init ignores the intent and only loads the list.
        init(getIntent());
    }
    @Override
    public void onMenuClickRightMain() {
        startActivity(new Intent(this, FileCarHistoryActivity.class));
    }
    private void init(Intent intent) {
        refreshData();
    }

    private void refreshData() {
        // With no current project no request is sent, and the list keeps what it already shows.
        String projectId = UserManager.getInstance().getCurrentProjectId();
        if (null != projectId) {
            Subscription subscription = FileImp.getInstance().listFiles(projectId,null)
                    .subscribe(new BaseSubscriber<ApiResult<List<FileFolder>>>() {
                        @Override
                        public void onNext(ApiResult<List<FileFolder>> result) {
                            // Replaces the whole list with the server data and redraws every row.
                            mAdapter.setData(result.data);
                            mAdapter.notifyDataSetChanged();
                        }
                    });
            addSubscription(subscription);
        }
    }
    @Override
    public void onClick(View v) {
        // Stays null when no request is made, either because the view id is not matched or because
        // packaging has no project.
        Subscription subscription = null;
        String projectId = UserManager.getInstance().getCurrentProjectId();
        switch (v.getId()) {
            case R.id.iv_file_car_delete_all:
                subscription =  FileImp.getInstance().clean(projectId)
                        .subscribe(new BaseSubscriber<ApiResult<Object>>() {
                    @Override
                    public void onNext(ApiResult<Object> result) {
                        BaseApp.showShortToast(R.string.success_operation);
                        // Reloads so that the cleared list is shown.
                        refreshData();
                    }
                });  break;
            case R.id.tv_btn_file_car_pack_download:
                if(null != projectId) {
                    subscription = FileImp.getInstance().packageFiles(projectId)
                            .subscribe(new BaseSubscriber<ApiResult<FileDownload>>() {
                                @Override
                                public void onNext(ApiResult<FileDownload> result) {
                                    BaseApp.showShortToast(R.string.success_operation);
                                    FileDownload downloadInfo = result.data;
                                    if (downloadInfo != null) {
                                        // The download URL is copied to the clipboard, and the
                                        // fetch code from the same reply is shown in a message
                                        // dialog.
                                        CommonUtil
                                                .copyToClipBoard(BaseApp.getContext(),
                                                        downloadInfo.downloadUrl);
                                        String tip = ResourceUtil
                                                .getFormatString(R.string.tip_download_link_copied_format,downloadInfo.fetchCode);
                                        getDialogHelper().getMessageDialog(null, tip)
                                                .show();
                                    }
                                    // Reloads after a successful reply even when the reply holds
                                    // no download data.
                                    refreshData();
                                }
                            });
                } else {
                    BaseApp.showShortToast(R.string.error_common_illegal_data_for_operation);
                }
                break;
            default: break;
        }
        addSubscription(subscription);
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_file_car;
    }
    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder,final int position) {
        FileFolder folder = (FileFolder) mAdapter.getItem(position);
        // A folder that reports isEmpty is refused with a toast instead of opening an empty file
        // list.
        if (folder != null && !folder.isEmpty()) {
            FileActivity.startActivity(this, folder);
        } else {
            BaseApp.showShortToast(R.string.error_common_illegal_data_for_operation);
        }
    }
    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }
    @Override
    public void onDeleteClick(View view,final int position) {
        FileFolder folder = (FileFolder) mAdapter.getItem(position);
        if (folder != null) {
            // Removes the folder by its supervisionId. When that succeeds, the row is removed at
            // the tapped index instead of reloading the list.
            Subscription subscription = FileImp.getInstance().removeSupervision(folder.supervisionId)
                    .subscribe(new BaseSubscriber<ApiResult<Object>>() {
                        @Override
                        public void onNext(ApiResult<Object> result) {
                            BaseApp.showShortToast(R.string.success_delete);
                            if (position >= 0 && position < mAdapter.getItemCount()) {
                                mAdapter.getDatas().remove(position);
                                mAdapter.notifyItemRemoved(position);
                            }
                        }
                    });
            addSubscription(subscription);
        } else {
            BaseApp.showShortToast(R.string.error_common_illegal_data_for_operation);
        }
    }
}
