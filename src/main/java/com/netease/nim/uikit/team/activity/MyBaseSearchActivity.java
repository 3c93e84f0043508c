/*
 * Base for a search screen whose subclass supplies the adapter, the search, the result handling,
 * the hint and the empty-result tip. A search runs only when Enter is pressed: the subclass's
 * onSearchText result sets the empty tip and then goes to onSearchResult. Editing the text only
 * shows or hides the close icon and keeps the cursor at the end. When the text becomes empty, the
 * tip is hidden and onSearchResult gets null. The close icon clears the text, which takes that
 * same empty-text path. initView reads getSearchHint and createAdapter, so subclasses must have
 * their data ready before calling it.
 */
package com.netease.nim.uikit.team.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.model.GroupMemberInfo;
import com.nordatec.shoot.databinding.ActivitySearchBinding;
import com.nordatec.shoot.utils.ResourceUtil;
import com.nordatec.shoot.utils.ViewUtil;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

public abstract class MyBaseSearchActivity<T> extends BaseDatabindingActivity<ActivitySearchBinding>
    implements TextWatcher, View.OnClickListener {

    private MultiItemTypeAdapter<T> mAdapter;

    protected abstract MultiItemTypeAdapter<T> createAdapter();

    /**
     * 查找自己的数据
     *
     * @param editText 搜索内容
     * @return 返回查询的结果， 查询到了数据
     */
    protected abstract List<GroupMemberInfo> onSearchText(String editText);

    /**
     * @param result 查询结果，搜索内容为空时为 null
     */
    protected abstract void onSearchResult(List<GroupMemberInfo> result);

    /**
     * @return 搜索提示语
     */
    protected abstract String getSearchHint();

    /**
     * 当查询不到数据时显示提示消息
     */
    @StringRes
    protected abstract int getEmptyTipRes();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        mBinding.etSearchText.addTextChangedListener(this);
        mBinding.etSearchText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only key-down is handled, so one Enter press searches once and not a second time
                // on key-up.
                if (event.getAction() != KeyEvent.ACTION_DOWN) {
                    return false;
                }
                switch (keyCode) {
                    case KeyEvent.KEYCODE_ENTER:
                        if (ViewUtil.isValidEditText(mBinding.etSearchText)) {
                            List<GroupMemberInfo> result = MyBaseSearchActivity.this.onSearchText(mBinding.etSearchText.getText().toString());
                            // A null result skips both the empty-tip update and onSearchResult,
                            // leaving the current list and tip as they were.
                            if (result != null) {
                                if (result.size() <= 0) {
                                    mBinding.lEmpty.setEmptyTip(getEmptyTipRes());
                                } else {
                                    mBinding.lEmpty.hideEmptyTip();
                                }
                                onSearchResult(result);
                            }
                        } else {
                            BaseApp.showShortToast("请输入搜索内容");
                        }
                        // Enter is consumed whether or not the text was valid, so the field itself
                        // never receives it.
                        return true;
                    default:
                        return false;
                }
            }
        });

        mBinding.ivSearchTextClose.setOnClickListener(this);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        init();
    }

    protected RecyclerView getRecycleView() {
        return mBinding.rvContent;
    }

    private void init() {
        String hint = getSearchHint();
        // A null hint from the subclass falls back to the common search hint string.
        mBinding.etSearchText.setHint(hint != null ? hint : ResourceUtil.getString(R.string.hint_input_search_common));
        mAdapter = createAdapter();
        mBinding.rvContent.setAdapter(mAdapter);
    }

    /**
     * Acts only when the text is empty: it hides the tip and passes null so the subclass clears
     * its list. Non-empty text is searched only on Enter, and the value returned stays false.
     */
    private boolean searchText(String editText) {
        boolean result = false;
        if (editText.length() <= 0) {
            mBinding.lEmpty.hideEmptyTip();
            onSearchResult(null);
        }
        return result;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Removes a trailing newline from text longer than two characters, so "abc\n" becomes
        // "abc". setText calls this method again with the shorter text, which does the remaining
        // work, so this pass returns early.
        if (s.length() > 2 && s.charAt(s.length() - 1) == '\n') {
            mBinding.etSearchText.setText(s.subSequence(0, s.length() - 1));
            return;
        }
        String editText = s.toString();
        if (editText.length() > 0) {
            // Puts the cursor back at the end, after setText, for example, has moved it.
            mBinding.etSearchText.setSelection(editText.length());
            mBinding.ivSearchTextClose.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivSearchTextClose.setVisibility(View.INVISIBLE);
        }
        searchText(editText);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search_text_close:
                // Clearing the text calls afterTextChanged, which hides the close icon and clears
                // the results through searchText.
                mBinding.etSearchText.setText("");
                break;
        }
    }
}
