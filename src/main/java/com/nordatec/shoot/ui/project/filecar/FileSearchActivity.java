/*
 * Searches one project's files on top of BaseSearchActivity. The hint text and project id come
 * from intent extras. onSearchText remembers the query and calls FileImp.searchFile, and
 * onSearchResult loads the returned FileSupervision groups into FileSearchAdapter. The adapter's
 * callbacks open ProjectFileList for a group's first or second folder, or ProjectFileActivity for
 * the whole group with the remembered query.
 */
package com.nordatec.shoot.ui.project.filecar;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.imp.FileImp;
import com.nordatec.shoot.bean.model.FileSupervision;
import com.nordatec.shoot.helper.DividerColorItemDecoration;
import com.nordatec.shoot.ui.main.BaseSearchActivity;
import com.nordatec.shoot.ui.project.ProjectFileActivity;
import com.nordatec.shoot.ui.project.ProjectFileList;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import rx.Observable;

/**
 * 项目＝》文件搜索页面<br/>
 * 关联界面：ProjectFileList,ProjectFileActivity
 */
public class FileSearchActivity extends BaseSearchActivity<FileSupervision> implements FileSearchAdapter.OnFileItemClickListener {


    /**
     * Read from the extras in initAfterViewCreate and returned by getSearchHint.
     */
    private String mSearchHint;//搜索提示，由前一个界面传递过来
    private FileSearchAdapter mFileAdapter;
    private String mProjectId;
    /**
     * Kept so onMoreFileClick can forward the last query to ProjectFileActivity.
     */
    private String mSearchKey;//搜索结果字段
    private String mItemKey;
    private String mItemName;
    private JSONObject mItemTable;

    public static void startActivity(Activity activity, String searchHint, String id) {
        Intent intent = new Intent(activity, FileSearchActivity.class);
        intent.putExtra("string_text", searchHint);
        intent.putExtra("project_id", id);
        activity.startActivity(intent);
    }

    @Override
    protected void initAfterViewCreate(Intent intent) {
        if (intent != null && intent.getExtras() != null) {
            mSearchHint = intent.getStringExtra("string_text");
            mProjectId = intent.getStringExtra("project_id");
        }
        // The divider color is transparent, so it adds space between results without drawing a
        // line.
        DividerColorItemDecoration itemDecoration = new DividerColorItemDecoration(Color.TRANSPARENT, 10, true);
        itemDecoration.setIsDrawDividerForSize(false, false, false, true);
        getRecycleView().addItemDecoration(itemDecoration);
    }

    @Override
    protected String getSearchHint() {
        return mSearchHint;
    }

    @Override
    protected MultiItemTypeAdapter<FileSupervision> createAdapter() {
        // The adapter is created once and reused if createAdapter is called again, so search
        // results and the click listener stay on one instance.
        if (mFileAdapter == null) {
            mFileAdapter = new FileSearchAdapter(this).setOnFileItemClickListener(this);
        }
        return mFileAdapter;
    }

    @Override
    protected Observable<ApiResult<List<FileSupervision>>> onSearchText(String text) {
        mSearchKey = text;
        // The query is stored before the request so it matches the results the user sees.
        return FileImp.getInstance().searchFile(mProjectId, text, -1);
    }

    @Override
    protected void onSearchResult(ApiResult<List<FileSupervision>> result) {
        // A null result clears the list instead of keeping the previous results.
        if (result == null) {
            mFileAdapter.setData(null);
        } else {
            mFileAdapter.setData(result.data);
        }
        mFileAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getEmptyTipRes() {
        return R.string.tip_no_search_file;
    }

    @Override
    public void onFirstFileClick(View view, FileSupervision item, int position) {
        if (item != null) {
            // The group must have at least one folder, or get(0) throws. The folder is sent as
            // Gson JSON together with its supervisionId and read flag.
            ProjectFileList.startActivity(this, new Gson().toJson(item.folders.get(0)), mProjectId, item.folders.get(0).supervisionId, item.folders.get(0).ifRead);
        }
    }

    @Override
    public void onSecondFileClick(View view, FileSupervision item, int position) {
        if (item != null) {
            // The group must have at least two folders here, or get(1) throws.
            ProjectFileList.startActivity(this, new Gson().toJson(item.folders.get(1)), mProjectId, item.folders.get(1).supervisionId, item.folders.get(1).ifRead);
        }
    }

    @Override
    public void onMoreFileClick(View view, FileSupervision item) {
        // The group's name and key are passed with the remembered query. The table argument is
        // mItemTable as JSON, or null when it is unset.
        ProjectFileActivity.startActivity(this, item.name, mProjectId, item.key, null, mItemTable != null ? mItemTable.toJSONString() : null, null, mSearchKey);
    }

    private JSONObject getJsonObject(FileSupervision item, List<Object> list, JSONObject obj) {
        for (int i = 0; i < list.size(); i++) {
            obj = (JSONObject) list.get(i);
            String key = "", name = "";
            JSONObject table = null;
            if (obj.containsKey("key")) {
                key = obj.getString("key");
            }
            if (obj.containsKey("name")) {
                name = obj.getString("name");
            }
            if (obj.containsKey("table")) {
                table = obj.getJSONObject("table");
            }
            if (mItemKey.equals(key)) {
                mItemKey = key;
                mItemName = name;
                mItemTable = table;
                break;
            }
        }
        return obj;
    }
}
