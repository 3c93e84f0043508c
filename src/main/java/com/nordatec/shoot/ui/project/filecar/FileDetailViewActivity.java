/*
 * Shows one folder's contents in a single-row list. The folder does not travel in the Intent:
 * startActivity hands it over through setCacheObject, and init reads it back with getCacheObject.
 * initView turns off refresh, sets the title and attaches a FileExpandAdapter with this activity
 * as its click listener before init fills it. Clicks come back through onFileClick.
 */
package com.nordatec.shoot.ui.project.filecar;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.model.FileFolder;
import com.nordatec.shoot.bean.model.FileObject;
import com.nordatec.shoot.databinding.ActivityRecycleBinding;
import com.nordatec.shoot.ui.project.ProjectFileList;
import com.nordatec.shoot.utils.FileUtils;
import com.nordatec.shoot.views.MenuBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看文件夹中的文件
 */
public class FileDetailViewActivity extends BaseDatabindingActivity<ActivityRecycleBinding> implements FileExpandAdapter.OnFileClickListener {
    private FileFolder mFileFolder;
    private FileExpandAdapter mAdapter;

    public FileDetailViewActivity() {
    }

    /**
     * Callers must use this method rather than a bare Intent, because init only finds the folder
     * through the cache object set here.
     */
    public static void startActivity(Activity context, FileFolder fileFolder) {
        Intent intent = new Intent(context, FileDetailViewActivity.class);
        setCacheObject(fileFolder);
        context.startActivity(intent);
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
        // Both pull-to-refresh and load-more are off because the whole folder is handed in and
        // nothing is fetched.
        getRefreshHelper().setRefreshEnabled(false);
        getRefreshHelper().setLoadMoreEnabled(false);
        getMenuHelper().setTitle(R.string.common_view_files);
        mAdapter = new FileExpandAdapter(this).setOnFileClickListener(this);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvContent.setAdapter(mAdapter);
        // init runs after the adapter is attached, so the notifyDataSetChanged in init reaches the
        // RecyclerView.
        init();
    }

    private void init() {
        // If nothing was cached, this is null and the list stays empty with no message.
        mFileFolder = (FileFolder) getCacheObject();
        if (mFileFolder != null) {
            List<FileFolder> folders = new ArrayList<>();
            // The adapter binds FileFolder rows, so the single folder is wrapped in a one-element
            // list.
            folders.add(mFileFolder);
            List<Object> files = new ArrayList<>();
            files.add(mFileFolder.files);
            mAdapter.setData(folders);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFileClick(int groupPos, FileFolder fileFolder, FileObject fileObject, boolean generalFile) {
        // A click on a specific file (generalFile false, fileObject set) opens the viewer, and a
        // null save path shows the illegal-data toast instead. A click on the folder's row lists its
        // files as the project file screens do, each of which opens in the viewer.
        if (!generalFile) {
            if (fileObject != null) {
                String filePath = FileUtils.getFileViewSaveName(fileFolder, fileObject);
                if (filePath != null) {
                    FileViewActivity.startActivity(this, fileObject.fileUrl, filePath, false);
                } else {
                    BaseApp.showShortToast(R.string.error_common_illegal_data_for_operation);
                }
            }
        } else if (fileFolder != null) {
            // The folder goes to ProjectFileList as a Gson JSON string, with the project id
            // argument passed as null.
            ProjectFileList.startActivity(this, new Gson().toJson(fileFolder), null, fileFolder.supervisionId, fileFolder.ifRead);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_recycle;
    }

}
