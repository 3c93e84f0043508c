/*
 * Base search screen that searches as the user types, on the Enter key and on the search icon, and
 * shows results in a RecyclerView whose adapter the subclass creates. Each search cancels the
 * previous request and gets an Observable from the subclass through onSearchText, or through
 * onSearchTextPageResult when hasPage is set. It toggles the empty tip from the returned data,
 * then hands the whole result to the matching result callback. Clearing the text cancels any
 * request and sends null to that callback.
 */
package com.nordatec.shoot.ui.main;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.base.PageResult;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.databinding.ActivitySearchBinding;
import com.nordatec.shoot.utils.ResourceUtil;
import com.nordatec.shoot.utils.ViewUtil;
import com.nordatec.shoot.views.MenuBar;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

import rx.Observable;
import rx.Subscription;

public abstract class BaseSearchActivity<T> extends BaseDatabindingActivity<ActivitySearchBinding>
        implements TextWatcher, View.OnClickListener {
    private MultiItemTypeAdapter<T> mAdapter;
    /**
     * The request in flight. It is kept so that a newer search or a cleared box can unsubscribe
     * it, and an older response then cannot overwrite newer results.
     */
    private Subscription mSearchSubscription;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    protected abstract void initAfterViewCreate(Intent intent);

    @Override
    protected void initView() {
        // Runs first, so the subclass can read the intent before init calls getSearchHint and
        // createAdapter.
        initAfterViewCreate(getIntent());
        getMenuHelper().setTitle(R.string.label_search);
        mBinding.etSearchText.addTextChangedListener(this);
        mBinding.etSearchText.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN searches, so one Enter press runs one search, and that event is
                // consumed.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    // 回车键
                    search();
                    return true;
                }
                return false;
            }
        });
        mBinding.ivSearchTextClose.setOnClickListener(this);
        mBinding.ivSearch.setOnClickListener(this);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        init();
    }

    private void search() {
        // Cancelled before validation, so even an invalid search drops the previous request.
        if (mSearchSubscription != null) {
            mSearchSubscription.unsubscribe();
        }
        if (!ViewUtil.isValidEditText(mBinding.etSearchText)) {
            BaseApp.showShortToast("请输入搜索内容");
            return;
        }
        if (hasPage) {
            Observable<ApiResult<PageResult<T>>> obs = onSearchTextPageResult(
                    mBinding.etSearchText.getText().toString());
            // A null Observable, which is the default for the paged hook, ends the search with no
            // result callback.
            if (obs == null) return;
            mSearchSubscription = obs.subscribe(new BaseSubscriber<ApiResult<PageResult<T>>>() {
                @Override
                public void onNext(ApiResult<PageResult<T>> baseResult) {
                    // The empty tip shows when data or its array is null or holds no items. The
                    // result is forwarded either way.
                    if (baseResult.data == null || baseResult.data.array == null || baseResult.data.array.size() <= 0) {
                        mBinding.lEmpty.setEmptyTip(getEmptyTipRes());
                    } else {
                        mBinding.lEmpty.hideEmptyTip();
                    }
                    onSearchResultPageResult(baseResult);
                }
            });
        } else {
            Observable<ApiResult<List<T>>> obs = onSearchText(mBinding.etSearchText.getText().toString());
            if (obs == null) return;
            mSearchSubscription = obs.subscribe(new BaseSubscriber<ApiResult<List<T>>>() {
                @Override
                public void onNext(ApiResult<List<T>> baseResult) {
                    if (baseResult.data == null || baseResult.data.size() <= 0) {
                        mBinding.lEmpty.setEmptyTip(getEmptyTipRes());
                    } else {
                        mBinding.lEmpty.hideEmptyTip();
                    }
                    onSearchResult(baseResult);
                }
            });
        }
    }

    protected RecyclerView getRecycleView() {
        return mBinding.rvContent;
    }

    protected abstract int getEmptyTipRes();

    private void init() {
        String hint = getSearchHint();
        mBinding.etSearchText.setHint(hint == null ?
                ResourceUtil.getString(R.string.hint_input_search_common) : hint);
        mAdapter = createAdapter();
        mBinding.rvContent.setAdapter(mAdapter);
    }

    protected abstract MultiItemTypeAdapter<T> createAdapter();

    /**
     * Chooses between the paged and list hooks in both search and searchText. It is false by
     * default, so the list hooks are used unless a subclass sets it.
     */
    public boolean hasPage = false;

    protected Observable<ApiResult<PageResult<T>>> onSearchTextPageResult(String searchText) {
        return null;
    }

    protected void onSearchResultPageResult(ApiResult<PageResult<T>> result) {
    }

    protected abstract Observable<ApiResult<List<T>>> onSearchText(String searchText);

    protected abstract void onSearchResult(ApiResult<List<T>> list);

    protected abstract String getSearchHint();

    private boolean searchText(String searchText) {
        // Empty text does not search. Instead it cancels the request, hides the empty tip and
        // passes null to whichever result hook hasPage selects.
        if (searchText.length() > 0) {
            search();
        } else {
            if (mSearchSubscription != null) {
                mSearchSubscription.unsubscribe();
            }
            mBinding.lEmpty.hideEmptyTip();
            if (hasPage) {
                onSearchResultPageResult(null);
            } else {
                onSearchResult(null);
            }
        }

        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // A trailing newline is stripped by setting the text again. That calls afterTextChanged
        // once more with the shorter text, and the second call runs the search; for example, four
        // characters ending in a newline are cut to the first three. Text of two characters or
        // fewer is left as it is.
        if (s.length() > 2) {
            if (s.charAt(s.length() - 1) == '\n') {
                mBinding.etSearchText.setText(s.subSequence(0, s.length() - 1));
                return;
            }
        }
        String searchText = s.toString();
        if (searchText.length() > 0) {
            // Moves the cursor to the end so typing continues after the existing text.
            mBinding.etSearchText.setSelection(searchText.length());
            mBinding.ivSearchTextClose.setVisibility(View.VISIBLE);

        } else {
            mBinding.ivSearchTextClose.setVisibility(View.INVISIBLE);

        }
        searchText(searchText);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search_text_close:
                // Clearing the text fires afterTextChanged with empty text, which takes the
                // cancel-and-reset path.
                mBinding.etSearchText.setText("");
                break;
            case R.id.iv_search:
                search();
                break;
            default:
                break;
        }
    }
}
