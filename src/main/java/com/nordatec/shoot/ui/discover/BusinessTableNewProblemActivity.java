/*
 * Edits a single TableProblem, made of a position text and a problem text, with a list of choices
 * that can be appended to the problem text. The caller passes {choices, problem} as an Object[]
 * through the shared cache, and init unpacks that array. On confirm, both fields must pass
 * ViewUtil.isValidEditText. The texts are then written into the TableProblem, which replaces the
 * array in the cache, and RESULT_OK is set. getProblemFromResult reads the problem back from the
 * cache, so the result intent carries no data.
 */
package com.nordatec.shoot.ui.discover;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.model.TableProblem;
import com.nordatec.shoot.databinding.ActivityNewProblemBinding;
import com.nordatec.shoot.ui.main.BaseSingleChoiceAdapter;
import com.nordatec.shoot.utils.ViewUtil;
import com.nordatec.shoot.views.MenuBar;

import java.util.List;

public class BusinessTableNewProblemActivity extends BaseDatabindingActivity<ActivityNewProblemBinding>
        implements View.OnFocusChangeListener, BaseSingleChoiceAdapter.OnItemChosenListener{
    private BusinessTableChoiceAdapter mAdapter;
    private TableProblem mProblem;
    /**
     * Holds the id of the field that currently has focus, or 0 once that field loses focus.
     */
    private int mEditingViewId;

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    /**
     * problem may be null when adding a new entry; init then creates an empty one.
     */
    public static void startActivityForProblem(Activity activity, List<Object> choice, TableProblem problem) {
        Intent intent = new Intent(activity, BusinessTableNewProblemActivity.class);
        setCacheObject(new Object[]{choice, problem});
        activity.startActivityForResult(intent, 258);
    }

    /**
     * data is not read; the problem comes back only through the cache, and only for request code
     * 258 with RESULT_OK.
     */
    public static TableProblem getProblemFromResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 258
                && resultCode == Activity.RESULT_OK) {
            Object cachedData = getCacheObject();
            if ((cachedData != null)&&cachedData instanceof TableProblem) {
                return (TableProblem) cachedData;
            }
            setCacheObject(cachedData);
        }
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_new_problem;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        mAdapter = new BusinessTableChoiceAdapter(this);
        mAdapter.setOnItemChosenListener(this);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvContent.setAdapter(mAdapter);
        mBinding.etTableNewProblemPosition.setOnFocusChangeListener(this);
        mBinding.etTableNewProblemExist.setOnFocusChangeListener(this);
        init();
    }

    @Override
    public void onMenuClickRightMain() {
        // If either field fails validation, a toast is shown and the screen stays open.
        if (ViewUtil.isValidEditText(mBinding.etTableNewProblemPosition, mBinding.etTableNewProblemExist)) {
            finish(true);
        } else {
            BaseApp.showShortToast(R.string.error_common_unfilled_all_blank);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            mEditingViewId = v.getId();
        } else if (mEditingViewId == v.getId()) {
            mEditingViewId = 0;
        }
    }

    @Override
    public void onItemChosen(View view, RecyclerView.ViewHolder holder, int position, int type) {
        // Only the problem field accepts choices; taps while the position field has focus are
        // ignored.
        if (!mBinding.etTableNewProblemExist.hasFocus()) {
            return;
        }
        Object item = mAdapter.getItem(position);
        mBinding.etTableNewProblemExist.append(item.toString());
    }

    /**
     * finish(false) only closes the screen, so no result is set and the cache keeps whatever it
     * held.
     */
    private void finish(boolean result) {
        if (result) {
            // The texts are written into the TableProblem received through the cache, or into the
            // new one init created.
            mProblem.position = mBinding.etTableNewProblemPosition.getText().toString();
            mProblem.problem = mBinding.etTableNewProblemExist.getText().toString();
            setCacheObject(mProblem);
            setResult(RESULT_OK);
        }
        super.finish();
    }

    private void init() {
        // The cache must hold the Object[] {choices, problem} built by startActivityForProblem, or
        // null.
        Object[] cachedData = (Object[]) getCacheObject();
        if (cachedData != null) {
            List<Object> choiceObj = (List<Object>) cachedData[0];
            mAdapter.setData(choiceObj);
            mAdapter.notifyDataSetChanged();
            mProblem = (TableProblem) cachedData[1];
        }

        if (mProblem == null) {
            mProblem = new TableProblem();
        }
        mBinding.etTableNewProblemPosition.setText(mProblem.position == null ? "" : mProblem.position);
        mBinding.etTableNewProblemExist.setText(mProblem.problem == null ? "" : mProblem.problem);
    }
}
