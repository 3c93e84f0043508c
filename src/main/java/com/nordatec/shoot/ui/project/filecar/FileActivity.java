/*
 * Shows the files of one folder, lets the user open a file in FileViewActivity and delete a file
 * on the server. The folder is handed over through the base activity's cached object:
 * startActivity stores it, and init reads it back after the adapter has been built. The converter
 * shows an error text in place of the name when the file name or URL is missing. Deleting calls
 * removeFile and, on success, removes the row at the tapped position without reloading.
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
import com.nordatec.shoot.bean.model.FileFolder;
import com.nordatec.shoot.bean.model.FileObject;
import com.nordatec.shoot.databinding.ActivityRecycleBinding;
import com.nordatec.shoot.utils.ResourceUtil;
import com.nordatec.shoot.views.MenuBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import rx.Subscription;

public class FileActivity extends BaseDatabindingActivity<ActivityRecycleBinding>
    implements MultiItemTypeAdapter.OnItemClickListener, FileCarItemAdatper.OnDeleteClickListener {
    private FileCarItemAdatper mAdapter;
    private FileFolder mFolder;

    /**
     * The folder is stored with setCacheObject rather than put into the Intent, so the Intent
     * carries no data. The new screen shows the folder only if the cache still holds it when init
     * runs.
     */
    public static void startActivity(Activity activity, FileFolder folder){
        Intent intent = new Intent(activity, FileActivity.class);
        setCacheObject(folder);
        activity.startActivity(intent);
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
        mAdapter = new FileCarItemAdatper(this,1)
            .setOnDeletClickListener(this)
            .setFileItemConverter(new FileCarItemAdatper.FileItemConverter() {
                // Filled with three resource strings on the first getFileName call and reused
                // after that, so resources are read once per converter.
                private String[] mDefaultDesc;
                private void init() {
                    if (null == mDefaultDesc) {
                        mDefaultDesc = new String[3];
                        mDefaultDesc[0]
                            = ResourceUtil.getString(R.string.error_project_file_name_invalid_file_format);
                        mDefaultDesc[1] = ResourceUtil.getString(R.string.error_project_file_null_name);
                        mDefaultDesc[2]
                            = ResourceUtil.getString(R.string.error_project_File_null_name_invalid_file);
                    }
                }

                // Returns null only when both the name and the URL are present, which means the
                // real name should be shown. For example, name "a.doc" with a null URL gives
                // format 0 filled with "a.doc". A null name with a URL gives text 1. A null name
                // and a null URL, or null data, gives text 2.
                private String getDefaultFileName(FileObject data) {
                    if (data != null) {
                        String fileName = data.getFileCarName();
                        String fileUrl = data.fileUrl;
                        if (fileName != null && fileUrl == null) {
                            return String.format(mDefaultDesc[0], fileName);
                        } else if (fileName == null && fileUrl != null) {
                            return mDefaultDesc[1];
                        } else if (fileName == null) {
                            return mDefaultDesc[2];
                        } else {
                            return null;
                        }
                    } else {
                        return mDefaultDesc[2];
                    }
                }
                @Override
                public String getFileName(Object o,int position) {
                    // Fills mDefaultDesc before getDefaultFileName indexes into it.
                    init();
                    FileObject data = (FileObject) o;
                    String result = getDefaultFileName(data);
                    if (result == null) {
                        // Runs only when getDefaultFileName returned null, and that needs data to
                        // be non-null, so data is not null here.
                        return data.getFileCarName();
                    } else {
                        return result;
                    }
                }
                @Override
                public void onCovert(ViewHolder holder, Object item, int position,
                                     TextView fileView,
                                     TextView deleteView) {
                    // The adapter has already picked the icon from this same string. An error text
                    // therefore gets the fallback icon unless it happens to end in .doc, .jpg or
                    // .pdf.
                    fileView.setText(getFileName(item,position));
                }
            });
        mAdapter.setOnItemClickListener(this);
        mBinding.rvContent.setAdapter(mAdapter);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        // Runs after the adapter is created and attached, so mAdapter is non-null when init gives
        // it the folder's files.
        init();
    }
    private void init() {
        // If the cache holds nothing, the title and the list stay empty.
        mFolder = (FileFolder)getCacheObject();
        if (null != mFolder) {
            getMenuHelper().setTitle(mFolder.getFileCarName());
            mAdapter.setData(mFolder.files);
            mAdapter.notifyDataSetChanged();
        }
    }
    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        FileObject object = (FileObject) mAdapter.getItem(position);
        if (object != null) {
            FileViewActivity.startActivity(this,object.fileUrl, object.getFileCarName(), false);
        }
    }
    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }
    @Override
    public void onDeleteClick(View view, final int position) {
        final FileObject object = (FileObject) mAdapter.getItem(position);
        if (object != null ) {
            // The position is captured when the row is tapped, and the reply removes the row at
            // that same index.
            Subscription subscription = FileImp.getInstance().removeFile(object.fileId)
                .subscribe(new BaseSubscriber<ApiResult<Object>>() {
                    @Override
                    public void onNext(ApiResult<Object> result) {
                        BaseApp.showShortToast(R.string.success_operation);
                        // The bounds check stops an index that is out of date from throwing if the
                        // list got shorter before the reply arrived.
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
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_recycle;
    }
}
