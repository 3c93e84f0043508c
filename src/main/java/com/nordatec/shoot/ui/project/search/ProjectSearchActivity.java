/*
 * Searches projects by name and shows each match as a row with its name and a joined-or-not label;
 * choosing a row opens the join screen for that project. The caller starts it through
 * startActivityForResult, which passes the hint text; initAfterViewCreate stores it and
 * getSearchHint hands it back to the search base. The base asks createAdapter for the list
 * adapter, onSearchText for the request, and onSearchResult with the response. That response is
 * pushed into the single adapter held in mProjectAdapter.
 */
package com.nordatec.shoot.ui.project.search;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.bean.ProjectInfo;
import com.nordatec.shoot.ui.main.BaseSearchActivity;
import com.nordatec.shoot.ui.main.BaseSingleChoiceAdapter;
import com.nordatec.shoot.ui.project.popmenu.JoinProjectActivity;
import com.nordatec.shoot.utils.ResourceUtil;
import com.nordatec.shoot.utils.ViewUtil;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import rx.Observable;

public class ProjectSearchActivity extends BaseSearchActivity<ProjectInfo> implements BaseSingleChoiceAdapter.OnItemChosenListener {
    /**
     * Built once by createAdapter and then used by onSearchResult and onItemChosen, so both need
     * createAdapter to have run first.
     */
    private BaseSingleChoiceAdapter<ProjectInfo> mProjectAdapter;
    private String mSearchHint;

    /**
     * Stores the hint under the "string_text" key that initAfterViewCreate reads, and uses request
     * code 204, which the source activity receives in onActivityResult.
     */
    public static void startActivityForResult(Activity source, String searchHint) {
        Intent intent = new Intent(source, ProjectSearchActivity.class);
        intent.putExtra("string_text", searchHint);
        source.startActivityForResult(intent, 204);
    }

    @Override
    protected void initAfterViewCreate(Intent intent) {
        // Without extras mSearchHint stays null, and getSearchHint then returns null.
        if (intent != null && intent.getExtras() != null) {
            mSearchHint = intent.getStringExtra("string_text");
        }
    }

    @Override
    protected MultiItemTypeAdapter<ProjectInfo> createAdapter() {
        // Lazy creation: repeated calls return the same adapter, so the listener and delegate are
        // attached only once.
        if (mProjectAdapter == null) {
            mProjectAdapter = new BaseSingleChoiceAdapter<ProjectInfo>(this).setSimpleShowMode()
                    .setItemViewDelegate(new ProjectItemDelegate())
                    .setOnItemChosenListener(this);
        }
        return mProjectAdapter;
    }

    @Override
    protected Observable<ApiResult<List<ProjectInfo>>> onSearchText(String searchText) {
        return ProjectImp.getInstance().searchByName(searchText);
    }

    @Override
    protected void onSearchResult(ApiResult<List<ProjectInfo>> result) {
        // A null response passes null data to the adapter rather than keeping the previous
        // results; the adapter is redrawn in both cases.
        if (result == null) {
            mProjectAdapter.setData(null);
        } else {
            mProjectAdapter.setData(result.data);
        }
        mProjectAdapter.notifyDataSetChanged();
    }

    @Override
    protected String getSearchHint() {
        return mSearchHint;
    }

    @Override
    public void onItemChosen(View view, RecyclerView.ViewHolder holder, int position, int positionChosen) {
        // The row position indexes the adapter data; a null item is ignored, otherwise the project
        // id and membership flag go to the join screen.
        ProjectInfo info = mProjectAdapter.getItem(position);
        if (info != null) {
            JoinProjectActivity.startActivity(this, info.projectId, info.ifMember);
        }
    }

    @Override
    protected int getEmptyTipRes() {
        return R.string.tip_no_project;
    }

    /**
     * Returns false, reporting the long click as not handled.
     */
    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    /**
     * Binds each project into the two-side text row: the name on the left, and a membership label
     * with a right arrow on the right.
     */
    private static class ProjectItemDelegate implements BaseSingleChoiceAdapter.ISingleChoiceItemDelegate<ProjectInfo> {
        private Drawable mArrowDrawable;

        public ProjectItemDelegate() {
            // The arrow drawable is loaded once per delegate and reused for every row it binds.
            mArrowDrawable = ResourceUtil.getDrawable(R.mipmap.arrow_right);
        }

        @Override
        public void convert(ViewHolder holder, ProjectInfo info, int position) {
            TextView tvTitle = holder.getView(R.id.tv_item_two_side_desc);
            TextView tvArrow = holder.getView(R.id.tv_item_two_side_value);

            tvTitle.setText(info.projectName);
            // ifMember picks between the two label strings, e.g. true gives
            // search_result_project_joined and false gives search_result_project_none.
            tvArrow.setText(info.ifMember ? R.string.search_result_project_joined : R.string.search_result_project_none);
            tvArrow.setTextColor(ResourceUtil.getColor(R.color.black_text_color_hint));

            ViewUtil.setTextViewDrawable(tvArrow, mArrowDrawable, 5);
        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_two_side_text;
        }

        /**
         * Always true, so every project uses this one row layout.
         */
        @Override
        public boolean isForViewType(ProjectInfo item, int position) {
            return true;
        }

        /**
         * Returns the new position unchanged, accepting each new choice.
         */
        @Override
        public int onChosenIndexChanged(int oldPosition, int newPosition, Drawable oldDrawable, Drawable newDrawable) {
            return newPosition;
        }
    }
}
