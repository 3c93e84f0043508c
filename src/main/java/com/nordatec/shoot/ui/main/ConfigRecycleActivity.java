/*
 * Shows one level of a nested JSON config tree, where each item may carry key, name, table and
 * subs. Clicking an item with subs opens a new instance for that sub-list and adds the item's key
 * and name to the path arrays. A leaf either returns the path and table as the result or opens
 * ProjectFileActivity. Each level forwards any result it receives to its own caller and then
 * closes, so a returned leaf result unwinds the whole chain. File read states for the level's key
 * are fetched on start and on return from a file screen. Static state (topSub,
 * ProjectFragment.one/two) is reset on finish.
 */
package com.nordatec.shoot.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.FileImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.FileStatusInfo;
import com.nordatec.shoot.bean.model.Project;
import com.nordatec.shoot.constant.ConstantStatus;
import com.nordatec.shoot.databinding.ActivityRecycleBinding;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.project.ProjectFileActivity;
import com.nordatec.shoot.ui.project.ProjectFragment;
import com.nordatec.shoot.ui.project.filecar.FileSearchActivity;
import com.nordatec.shoot.views.MenuBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.Arrays;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ConfigRecycleActivity extends BaseDatabindingActivity<ActivityRecycleBinding>
        implements  MultiItemTypeAdapter.OnItemClickListener, View.OnClickListener {
    /**
     * Key of the first item with subs opened since the last reset. It is shared by all instances,
     * handed to ProjectFileActivity at leaves, and cleared in finish and clickBackIcon.
     */
    private static String topSub;
    public void setIfFromFileActivity(boolean ifFromFileActivity) {
        this.ifFromFileActivity = ifFromFileActivity;
    }

    /**
     * Set when a leaf opened ProjectFileActivity from this screen, so onStart reloads read states
     * on return. The shown code never clears it again.
     */
    private boolean ifFromFileActivity;

    public static boolean startConfigActivityForResult(Activity activity, Object obj) {
        // Entry point with all flags off and an empty path. A leaf therefore opens the file screen
        // instead of returning a result, and the search bar stays visible. Returns false when obj
        // is not a JSONObject.
        return jumpConfigActivity(activity, obj, false, false, false, null, null);
    }

    /**
     * The item array is put in the Intent as a JSON string and also set in the static cache.
     * initView reads it back as a JSONArray, so it must be set before launch. Request code 50 must match the value
     * checked by the getters below.
     */
    public static void startActivityForResult(Activity activity, String key, String title,
                                               JSONArray itemData,
                                               boolean isHideSearchBar,
                                               boolean isFinishWhenJump,
                                               boolean isReturnWhenNoSub,
                                               String[] configKeys,
                                               String[] configNames) {
        Intent intent = new Intent(activity, ConfigRecycleActivity.class);
        intent.putExtra("activity_title", title);
        intent.putExtra("config_finish_tag", isFinishWhenJump);
        intent.putExtra("config_return_tag", isReturnWhenNoSub);
        intent.putExtra("config_hide_search_bar", isHideSearchBar);
        intent.putExtra("config_keys_array", configKeys);
        intent.putExtra("config_names_array", configNames);
        intent.putExtra("key", key);
        intent.putExtra("config_items_json", itemData != null ? itemData.toJSONString() : null);
        setCacheObject(itemData);
        activity.startActivityForResult(intent, ConstantStatus.REQUEST_CODE_CONFIG_CHOOSE);
    }


    /**
     * Same as the overload above but sets no "key" extra, so the opened level leaves mKey null and
     * fetches no read states.
     */
    public static void startActivityForResult(Activity activity, String title,
                                              JSONArray itemData,
                                              boolean isHideSearchBar,
                                              boolean isFinishWhenJump,
                                              boolean isReturnWhenNoSub,
                                              String[] configKeys,
                                              String[] configNames) {
        Intent intent = new Intent(activity, ConfigRecycleActivity.class);
        intent.putExtra("activity_title", title);
        intent.putExtra("config_finish_tag", isFinishWhenJump);
        intent.putExtra("config_return_tag", isReturnWhenNoSub);
        intent.putExtra("config_hide_search_bar", isHideSearchBar);
        intent.putExtra("config_keys_array", configKeys);
        intent.putExtra("config_names_array", configNames);
        intent.putExtra("config_items_json", itemData != null ? itemData.toJSONString() : null);
        setCacheObject(itemData);
        activity.startActivityForResult(intent, ConstantStatus.REQUEST_CODE_CONFIG_CHOOSE);
    }


    /**
     * Returns true only when obj is a JSONObject, whatever branch runs after that. A missing key
     * or name becomes "" and a missing table becomes null.
     */
    private static boolean jumpConfigActivity(Activity activity, Object obj,
                                              boolean isHideSearchBar,
                                              boolean isFinishWhenJump,
                                              boolean isReturnWhenNoSub,
                                              String[] configKeys,
                                              String[] configNames) {
        if (obj instanceof JSONObject) {
            JSONObject object = (JSONObject) obj;
            String key = "";
            if (object.containsKey("key")) {
                key = object.getString("key");
            }
            String name = "";
            if (object.containsKey("name")) {
                name = object.getString("name");
            }
            JSONObject table = null;
            if (object.containsKey("table")) {
                table = object.getJSONObject("table");
            }
            // Extends copies of the path arrays, so the caller's arrays are not changed. For
            // example, keys ["a"] and key "b" give ["a","b"], and null keys give ["b"].
            configKeys = configKeys == null ? new String[1] : Arrays.copyOf(configKeys, configKeys.length + 1);
            configKeys[configKeys.length - 1] = key;
            configNames = configNames == null ? new String[1] : Arrays.copyOf(configNames, configNames.length + 1);
            configNames[configNames.length - 1] = name;
            if (object.containsKey("subs")) {
                // Only the first item with subs sets topSub, and deeper levels keep that value
                // until the next reset.
                if(topSub == null) topSub = key;
                startActivityForResult(activity,
                        key,
                        name,
                        object.getJSONArray("subs"),
                        isHideSearchBar,
                        isFinishWhenJump,
                        isReturnWhenNoSub,
                        configKeys,
                        configNames);
            } else {
                // Return mode puts the full path and the table JSON on the given activity's
                // result. The activity is closed only if isFinishWhenJump is set.
                if (isReturnWhenNoSub) {
                    Intent intent = new Intent();
                    intent.putExtra("config_keys_array", configKeys);
                    intent.putExtra("config_names_array", configNames);
                    intent.putExtra("config_tables_array", table != null ? table.toJSONString() : null);
                    activity.setResult(RESULT_OK, intent);
                } else {
                // The file screen needs a current project. Without one, only a toast is shown.
                String projectId = UserManager.getInstance().getCurrentProjectId();
                    if (projectId != null) {
                    ProjectFileActivity.startActivity(activity, name, projectId, key, object, table != null ? table.toJSONString() : null,topSub,null);
                    // Marks the launching level so its onStart refreshes read states when the user
                    // comes back.
                    if(activity instanceof ConfigRecycleActivity) ((ConfigRecycleActivity)activity).setIfFromFileActivity(true);
                } else {
                    BaseApp.showShortToast(R.string.error_common_no_project);
                }
                }
                if (isFinishWhenJump) activity.finish();
            }
            return true;
        }
        return false;
    }


    public static JSONObject getChosenObjFromCache() {
        Object cacheObj =  getCacheObject();
        // Returns the cache only when it holds a JSONObject. Otherwise it writes the same object
        // back and returns null.
        if(cacheObj != null && cacheObj instanceof JSONObject) return (JSONObject) cacheObj;
        setCacheObject(cacheObj);
        return null;
    }


    public static String[] getConfigKeysFromCache(int requestCode, int resultCode, Intent data) {
        // Despite the name, this reads the result Intent. It gives null unless the request code
        // matches, the result is RESULT_OK and extras exist.
        if(requestCode == ConstantStatus.REQUEST_CODE_CONFIG_CHOOSE && resultCode == RESULT_OK && data != null && data.getExtras() != null) return data.getStringArrayExtra("config_keys_array");
        return null;
    }

    public static String[] getConfigNamesFromCache(int requestCode, int resultCode, Intent data) {

        if(requestCode == ConstantStatus.REQUEST_CODE_CONFIG_CHOOSE && resultCode == RESULT_OK && data != null && data.getExtras() != null) return data.getStringArrayExtra("config_names_array");
        return null;
    }

    /**
     *需要转为JSONObject
     * @param requestCode
     * @param resultCode
     * @param data
     * @return
     */
    public static String getConfigTablesFromCache(int requestCode, int resultCode, Intent data) {
        // Returns the leaf's table as JSON text, or null under the same conditions as the getters
        // above, or when the leaf had no table.
        if(requestCode == ConstantStatus.REQUEST_CODE_CONFIG_CHOOSE && resultCode == RESULT_OK && data != null && data.getExtras() != null) return data.getStringExtra("config_tables_array");
        return null;
    }

    /**
     * Path arrays for this level, passed on to the next level or returned at a leaf.
     */
    private String[] mKeys;
    private String[] mNames;
    /**
     * Key of the item that opened this level. It is null at the top level, and read states are
     * only fetched when it is set.
     */
    private String mKey;

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected TwinklingRefreshLayout getTrRefresh() {
        return mBinding.trRefreshLayout;
    }

    private BaseConfigAdapter mAdapter;
    private String mHint;
    private boolean mIsFinishWhenJump;
    private boolean mIsReturnWhenNoSub;
    private boolean mIsHideSearchBar;
    /**
     * Items of this level, indexed by list position in onItemClick.
     */
    private JSONArray mItemData;

    @Override
    protected void initView() {
        // 关闭加载更多和下拉刷新
        getRefreshHelper().setRefreshEnabled(false);
        getRefreshHelper().setLoadMoreEnabled(false);
        mHint = getString(R.string.hint_input_main_search);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        // The JSON extra wins over the static cache, and the cache is used only when the extra is
        // missing. If both are null, the list has no data.
        JSONArray cached = getCacheObject();
        String itemsJson = getIntent() != null ? getIntent().getStringExtra("config_items_json") : null;
        mItemData = itemsJson != null ? JSONArray.parseArray(itemsJson) : cached;
        mAdapter = new BaseConfigAdapter(this, mItemData, false);
        mAdapter.setOnItemClickListener(this);
        mBinding.rvContent.setAdapter(mAdapter);
        // Runs after the adapter is set, because the read-state subscriber writes into mAdapter.
        init();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_recycle;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result from a child, including a cancel, is passed unchanged to this level's caller
        // before closing.
        setResult(resultCode, data);
        finish();

    }

    private void init() {
        Intent intent = getIntent();
        // Without extras, the flags keep false, no title is set and no read states are loaded.
        if (intent != null && intent.getExtras() != null) {
            String title =  intent.getStringExtra("activity_title");
            mIsFinishWhenJump =  intent.getBooleanExtra("config_finish_tag", false);
            mIsReturnWhenNoSub =  intent.getBooleanExtra("config_return_tag", false);
            mIsHideSearchBar =  intent.getBooleanExtra("config_hide_search_bar", false);
            // The click listener is registered even when the bar is hidden.
            mBinding.layoutSearch.setVisibility(mIsHideSearchBar ? View.GONE : View.VISIBLE);
            mBinding.layoutSearch.setOnClickListener(this);
            mKeys =  intent.getStringArrayExtra("config_keys_array");
            mKey =  intent.getStringExtra("key");
            mNames =  intent.getStringArrayExtra("config_names_array");
            getMenuHelper().setTitle(title);
            if (mKey != null){
                Project project = UserManager.getInstance().getCurrentProject();
                if(project != null) {
                    // The lookup runs on a new thread and delivers on the main thread, where the
                    // adapter takes the status and redraws all rows.
                    FileImp.getInstance().listReadStates(project.id, mKey)
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseSubscriber<FileStatusInfo>() {
                                @Override
                                public void onNext(FileStatusInfo fileStatusInfo) {
                                    ConfigRecycleActivity.this.mAdapter.setNewFile(fileStatusInfo);
                                    mAdapter.notifyDataSetChanged();
                                }
                            });
                }
            }
        }
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        Object obj = mItemData.get(position);
        // Stores the clicked position in a static field of ProjectFragment, which finish resets to
        // -1.
        ProjectFragment.two = position;
        // The child level inherits this level's flags and path arrays, so a whole chain runs in
        // one mode.
        jumpConfigActivity(this, obj, mIsHideSearchBar, mIsFinishWhenJump, mIsReturnWhenNoSub, mKeys, mNames);
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    @Override
    protected void clickBackIcon() {
        super.clickBackIcon();
        // Resets the shared selection state and topSub when the back icon is pressed.
        ProjectFragment.one = -1;
        ProjectFragment.two = -1;
        topSub = null;
    }

    @Override
    public void finish() {
        super.finish();
        // Resetting here too covers exits that skip the back icon, such as forwarding a child's
        // result.
        ProjectFragment.one = -1;
        ProjectFragment.two = -1;
        topSub = null;
    }

    @Override
    public void onClick(View view) {
        // The search screen is scoped to the current project, so nothing opens without one.
        String projectId = UserManager.getInstance().getCurrentProjectId();
        if (projectId != null) {
            FileSearchActivity.startActivity(this, mHint, projectId);
        } else {
            BaseApp.showShortToast(R.string.error_common_no_project);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refetches only after a file screen was opened from here. Because the flag stays set,
        // every later onStart refetches as well.
        if(ifFromFileActivity&&mKey!=null) {
            Project project = UserManager.getInstance().getCurrentProject();
            if (project != null) {
                FileImp.getInstance().listReadStates(project.id, mKey)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseSubscriber<FileStatusInfo>() {
                            @Override
                            public void onNext(FileStatusInfo fileStatusInfo) {
                                ConfigRecycleActivity.this.mAdapter.setNewFile(fileStatusInfo);
                                mAdapter.notifyDataSetChanged();
                            }
                        });
            }
        }
    }
}
