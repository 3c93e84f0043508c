/*
 * Lists the file history of one package. startActivity passes the project id, package id and
 * package name as extras. init reads them, titles the screen with the name or a default string,
 * and loads the folders through FileImp.listFiles into a FileCarItemAdatper. Tapping a row opens
 * FileActivity for that folder. The copy-link button requests a download URL, copies it to the
 * clipboard and shows the fetch code in a dialog. Both requests are registered with
 * addSubscription.
 */
package com.nordatec.shoot.ui.project.filecar;

import android.app.Activity;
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
import com.nordatec.shoot.databinding.ActivityFileRecordBinding;
import com.nordatec.shoot.utils.CommonUtil;
import com.nordatec.shoot.utils.ResourceUtil;
import com.nordatec.shoot.views.MenuBar;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 项目文件历史
 */
public class FileRecordActivity extends BaseDatabindingActivity<ActivityFileRecordBinding> implements View.OnClickListener, MultiItemTypeAdapter.OnItemClickListener {

    private FileCarItemAdatper mAdapter;
    private String mProjectId;
    private String mPackageId;
    private String mPackageName;


    public static void startActivity(Activity context, String projectId, String packageId, String fileName) {
        Intent intent = new Intent(context, FileRecordActivity.class);
        intent.putExtra("project_id", projectId);
        intent.putExtra("file_package_id", packageId);
        intent.putExtra("file_package_name", fileName);
        context.startActivity(intent);
    }


    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        (mAdapter = new FileCarItemAdatper(this, 2)
                .setEnableMenuAction(false)
                .setFileItemConverter(new FileCarItemAdatper.FileItemConverter() {
                    @Override
                    public void onCovert(ViewHolder holder, Object itemData, int position, TextView tvTitle, TextView tvSubtitle) {
                        tvTitle.setText(getFileName(itemData, position));
                    }

                    @Override
                    public String getFileName(Object itemData, int position) {
                        // The cast holds because init fills the adapter with the List<FileFolder>
                        // from listFiles.
                        FileFolder item = (FileFolder) itemData;
                        return item == null ? "" : item.getFileCarName();
                    }
                }))
                .setOnItemClickListener(this);
        mBinding.tvBtnFileRecordCopyDownloadLink.setOnClickListener(this);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvContent.setAdapter(mAdapter);
        init();
    }

    private void init() {
        Intent intent = getIntent();
        // With no extras, all three fields stay null, which leads to the default title and the
        // toast below.
        if (intent != null && intent.getExtras() != null) {
            mProjectId = intent.getStringExtra("project_id");
            mPackageId = intent.getStringExtra("file_package_id");
            mPackageName = intent.getStringExtra("file_package_name");
        }
        if (mPackageName != null) {
            getMenuHelper().setTitle(mPackageName);
        } else {
            getMenuHelper().setTitle(R.string.file_car_history);
        }

        // Both ids are needed for the request; the package name only affects the title.
        if (mProjectId != null && mPackageId != null) {
            addSubscription(FileImp.getInstance().listFiles(mProjectId, mPackageId).subscribe(
                    new BaseSubscriber<ApiResult<List<FileFolder>>>() {
                        @Override
                        public void onNext(ApiResult<List<FileFolder>> listApiResult) {
                            // The response data replaces the whole list, so a null data leaves the
                            // adapter with no rows.
                            mAdapter.setData(listApiResult.data);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
            ));
        } else {
            BaseApp.showShortToast(R.string.error_common_illegal_data_for_operation);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the copy-link button is registered here, so the view id is not checked. A missing
        // package id shows the illegal-data toast instead of sending a request.
        if (mPackageId != null) {
            addSubscription(FileImp.getInstance().copyUrl(mPackageId).subscribe(
                    new BaseSubscriber<ApiResult<FileDownload>>() {
                        @Override
                        public void onNext(ApiResult<FileDownload> fileDownloadApiResult) {
                            // The success toast appears even when the response has no body, in
                            // which case nothing is copied.
                            BaseApp.showShortToast(R.string.success_operation);
                            FileDownload body = fileDownloadApiResult.data;
                            if (body != null) {
                                CommonUtil.copyToClipBoard(BaseApp.getContext(), body.downloadUrl);
                                String title = ResourceUtil.getString(R.string.common_notice);
                                // The fetch code is formatted into the dialog message, and the URL
                                // itself goes to the clipboard.
                                String content = ResourceUtil.getFormatString(R.string.tip_download_link_copied_format, new Object[]{body.fetchCode});
                                getDialogHelper().getMessageDialog(title, content).show();
                            }
                        }
                    }
            ));
        } else {
            BaseApp.showShortToast(R.string.error_common_illegal_data_for_operation);
        }
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // A null item shows the illegal-data toast instead of opening FileActivity.
        FileFolder item = (FileFolder) mAdapter.getItem(position);
        if (item != null) {
            FileActivity.startActivity(this, item);
        } else {
            BaseApp.showShortToast(R.string.error_common_illegal_data_for_operation);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_file_record;
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }
}
