/*
 * Edits a table's supervision-opinion list in a separate screen and hands the result back through
 * the shared cache object rather than Intent extras. startActivityForResult caches {preset
 * choices, current list}. init copies the list into mSuggestions. finish replaces the cache with
 * the edited list and sets RESULT_OK. The caller then reads it with getSuggestionsFromResult using
 * the same request code. Adding takes the trimmed input text; with empty input the presets are
 * offered in a single-choice dialog whose pick goes back into the input field.
 */
package com.nordatec.shoot.ui.discover;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.databinding.ActivityTableSuggestionDetailBinding;
import com.nordatec.shoot.views.MenuBar;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑表格的监理意见列表：点击一条删除，输入后“添加”；输入为空时“添加”弹出预设意见供选择。
 * 与 BusinessTableProblemDetailActivity 相同，任何退出都以 RESULT_OK 经缓存对象返回当前列表。
 */
public class BusinessTableSuggestionDetailActivity extends BaseDatabindingActivity<ActivityTableSuggestionDetailBinding>
        implements View.OnClickListener, MultiItemTypeAdapter.OnItemClickListener {

    /**
     * Lets getSuggestionsFromResult tell this page's result apart from other results arriving at
     * the caller.
     */
    private static final int REQUEST_CODE = 258;

    private BusinessTableSuggestionAdapter mAdapter;
    private List<String> mSuggestions;
    /**
     * Preset texts for the dialog; stays null when no preset list was cached.
     */
    private String[] mChoices;

    /**
     * 缓存中放 {预设意见, 当前意见列表}，请求码与 getSuggestionsFromResult 对应
     */
    public static void startActivityForResult(Activity activity, List<Object> choice, List<String> suggestions) {
        Intent intent = new Intent(activity, BusinessTableSuggestionDetailActivity.class);
        setCacheObject(new Object[]{choice, suggestions});
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * 仅在本页返回时给出新的意见列表，否则返回 null（缓存对象留给其他页面）
     */
    public static List<String> getSuggestionsFromResult(int requestCode, int resultCode) {
        // Any other request or result code leaves the cache untouched and returns null.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Object cachedData = getCacheObject();
            // If another page has replaced the cache with something that is not a list, the object
            // is put back unchanged and null is returned.
            if (cachedData instanceof List) {
                // Returns a copy, so the caller's list is independent of the list this page held.
                return new ArrayList<>((List<String>) cachedData);
            }
            setCacheObject(cachedData);
        }
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_table_suggestion_detail;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        mAdapter = new BusinessTableSuggestionAdapter(this);
        // Edit mode shows the per-row delete icon that onItemClick acts on.
        mAdapter.setIsEditMode(true);
        mAdapter.setOnItemClickListener(this);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvContent.setAdapter(mAdapter);
        mBinding.tvBtnTableSuggestionDetailNew.setOnClickListener(this);
        init();
    }

    private void init() {
        // Starts empty, so the page still works when nothing usable was cached.
        mSuggestions = new ArrayList<>();
        Object cached = getCacheObject();
        // Only the Object[] layout written by startActivityForResult is read; index 0 holds the
        // presets and index 1 the current list.
        if (cached instanceof Object[]) {
            Object[] cachedData = (Object[]) cached;
            List<Object> choice = (List<Object>) cachedData[0];
            if (choice != null) {
                mChoices = new String[choice.size()];
                for (int i = 0; i < choice.size(); i++) {
                    Object item = choice.get(i);
                    // A null preset becomes an empty string so the dialog array has no null
                    // entries; for example [null, "Agree"] becomes ["", "Agree"].
                    mChoices[i] = item == null ? "" : item.toString();
                }
            }
            // 原列表可能是定长列表，复制后再编辑
            if (cachedData[1] != null) {
                mSuggestions.addAll((List<String>) cachedData[1]);
            }
        }
        // The adapter gets the same list instance, so later adds and removes on mSuggestions show
        // up after a notify call.
        mAdapter.setData(mSuggestions);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMenuClickLeft() {
        finish();
    }

    @Override
    public void finish() {
        // Every way out of the page (menu back, system back, any finish call) publishes the
        // current list with RESULT_OK, so the caller always receives it.
        setCacheObject(mSuggestions);
        setResult(RESULT_OK);
        super.finish();
    }

    @Override
    public void onClick(View v) {
        // The text is trimmed, so input made only of spaces counts as empty and goes to the preset
        // or hint branch.
        String content = mBinding.etTableSuggestionDetailContent.getText().toString().trim();
        if (content.length() > 0) {
            mSuggestions.add(content);
            // The new item is always last, so only that position is notified.
            mAdapter.notifyItemInserted(mSuggestions.size() - 1);
            mBinding.etTableSuggestionDetailContent.setText("");
        } else if (mChoices != null && mChoices.length > 0) {
            // No item listener is passed here; the pick arrives in onSelectionClick, which fills
            // the input field instead of adding the item directly.
            getDialogHelper().getSingleChoiceDialog(mChoices, null, getString(R.string.common_cancel)).show();
        } else {
            BaseApp.showShortToast("请输入意见");
        }
    }

    /**
     * 选中的预设意见放入输入框，可修改后再添加
     */
    @Override
    public boolean onSelectionClick(MaterialDialog dialog, View itemView, int position, CharSequence text) {
        mBinding.etTableSuggestionDetailContent.setText(text);
        // Puts the cursor at the end so the user can keep typing after the preset text.
        mBinding.etTableSuggestionDetailContent.setSelection(text.length());
        dialog.dismiss();
        // Returning true marks the selection as handled; the dialog has already been dismissed on
        // the line before.
        return true;
    }

    /**
     * 点击一条（左侧删除图标）即删除
     */
    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // The bounds check ignores stale positions, for example a click delivered during a refresh
        // right after a removal.
        if (position >= 0 && position < mSuggestions.size()) {
            mSuggestions.remove(position);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Long press is not used; returning false leaves the event unconsumed.
        return false;
    }
}
