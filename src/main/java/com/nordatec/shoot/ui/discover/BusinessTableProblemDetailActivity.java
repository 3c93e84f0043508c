/*
 * Shows an editable list of TableProblem entries and returns the whole list to the caller. The
 * caller passes {choices, problems} through the shared cache. The new-entry button and each row's
 * edit icon open BusinessTableNewProblemActivity, with mEditPostion set to -1 or to the row index.
 * onActivityResult then either appends the returned problem or copies its texts into that row.
 * Every finish stores the adapter's list in the cache and sets RESULT_OK, and getProblemFromResult
 * returns a copy of that list.
 */
package com.nordatec.shoot.ui.discover;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.model.TableProblem;
import com.nordatec.shoot.databinding.ActivityTableProblemDetailBinding;
import com.nordatec.shoot.views.MenuBar;

import java.util.ArrayList;
import java.util.List;

public class BusinessTableProblemDetailActivity extends BaseDatabindingActivity<ActivityTableProblemDetailBinding>
        implements View.OnClickListener, BusinessTableProblemAdapter.OnProblemActionActivatedListener {
    private BusinessTableProblemAdapter mAdapter;
    private List<Object> mChoiceObj;
    /**
     * -1 while adding a new entry, otherwise the index of the row being edited; starts at 0 before
     * any action.
     */
    private int mEditPostion;

    public static void startActivityForResult(Activity activity, List<Object> choice, List<TableProblem> problem) {
        Intent intent = new Intent(activity, BusinessTableProblemDetailActivity.class);
        setCacheObject(new Object[]{choice, problem});
        activity.startActivityForResult(intent, 257);
    }

    /**
     * For request 257 with RESULT_OK, returns a new ArrayList built from the cached list;
     * otherwise returns null.
     */
    public static List<TableProblem> getProblemFromResult(int requestCode, int resultCode) {
        if (requestCode == 257
                && resultCode == Activity.RESULT_OK) {
            Object cachedData = getCacheObject();
            if (cachedData != null && cachedData instanceof List) {
                try {
                    List<TableProblem> problems = (List<TableProblem>) cachedData;
                    return new ArrayList<TableProblem>(problems);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            setCacheObject(cachedData);
        }
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_table_problem_detail;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        mAdapter = new BusinessTableProblemAdapter(this);
        mAdapter.setIsEditMode(true);
        mAdapter.setOnProblemActionActivatedListener(this);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvContent.setAdapter(mAdapter);
        mBinding.tvBtnTableProblemDetailNew.setOnClickListener(this);
        init();
    }

    @Override
    public void onMenuClickLeft() {
        finish();
    }

    @Override
    public void finish() {
        // Every exit, including the back action, reports RESULT_OK with the current list, so there
        // is no cancel path and deletions are kept.
        setCacheObject(mAdapter.getDatas());
        setResult(RESULT_OK);
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Yields null for other request codes or when the child closed without confirming, so
        // nothing changes in those cases.
        TableProblem problem = BusinessTableNewProblemActivity.getProblemFromResult(requestCode, resultCode, data);
        if (problem != null) {
            if (mEditPostion == -1) {
                List<TableProblem> problems = mAdapter.getDatas();
                // The adapter may hold no list when nothing was cached, so a new one is created
                // before the first add.
                if (problems == null) {
                    problems = new ArrayList<>();
                }
                problems.add(problem);
                mAdapter.setData(problems);
                mAdapter.notifyDataSetChanged();
            } else {
                // A stale index can make getItem return null, in which case no fields are copied.
                TableProblem edit = mAdapter.getItem(mEditPostion);
                if (edit != null) {
                    edit.position = problem.position;
                    edit.problem = problem.problem;
                }
                mAdapter.notifyItemChanged(mEditPostion);
            }
        }
    }

    private void init() {
        // The cache must hold the Object[] {choices, problems} built by startActivityForResult, or
        // null.
        Object[] cachedData = (Object[]) getCacheObject();
        if (cachedData != null) {
            mChoiceObj = (List<Object>) cachedData[0];
            List<TableProblem> problems = (List<TableProblem>) cachedData[1];
            mAdapter.setData(problems);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onEditActionActivated(View v, int position) {
        TableProblem problem = mAdapter.getItem(position);
        if (problem != null) {
            mEditPostion = position;
            BusinessTableNewProblemActivity.startActivityForProblem(this, mChoiceObj, problem);
        }
    }

    @Override
    public void onDeleteActionActivated(View v, int position) {
        // The range check rejects the -1 the adapter reports when an icon has no usable tag.
        if ((position >= 0)&&(position < mAdapter.getItemCount())) {
            mAdapter.getDatas().remove(position);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the new-entry button is registered for clicks, so this always starts an add, with
        // no problem passed in.
        mEditPostion = -1;
        BusinessTableNewProblemActivity.startActivityForProblem(this, mChoiceObj, null);
    }
}
