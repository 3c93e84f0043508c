/*
 * Searches work records by text and lists them with type label, title, author, avatar, picture and
 * update time; tapping a row opens the detail screen for that record's type. initAfterViewCreate
 * turns on paging and builds the adapter over the shared list field, which createAdapter then
 * hands to the search base. Searches go through the PageResult pair of methods:
 * onSearchTextPageResult issues the request and onSearchResultPageResult refills list, which both
 * the click handler and the adapter read. The type code 0 to 4 drives both the label in a row and
 * the screen a tap opens.
 */
package com.nordatec.shoot.ui.project.search;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.PageResult;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.bean.WorkSearchBean;
import com.nordatec.shoot.ui.main.BaseSearchActivity;
import com.nordatec.shoot.ui.project.march_into.MaterialsDetailActivity;
import com.nordatec.shoot.ui.project.receipts.ReceiptsDetailActivity;
import com.nordatec.shoot.ui.project.relation_sheet.act.ContactOrderActivity;
import com.nordatec.shoot.ui.project.side.SideDetailActivity;
import com.nordatec.shoot.ui.project.tour.TourDetailActivity;
import com.nordatec.shoot.utils.ImageLoader;
import com.nordatec.shoot.utils.StringUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class WorkSearchActivity extends BaseSearchActivity<WorkSearchBean> {

    /**
     * Backing list shared with mAdapter; it is cleared and refilled in place, so the adapter keeps
     * the same list object.
     */
    List<WorkSearchBean> list = new ArrayList<>();

    Adapter mAdapter;

    public static void show(Context context) {
        Intent intent = new Intent(context, WorkSearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initAfterViewCreate(Intent intent) {
        // Set before the adapter is built; this class fills in the PageResult search methods
        // rather than the plain-list pair.
        hasPage = true;

        // The adapter must exist before createAdapter is called, since createAdapter returns this
        // field and would return null otherwise.
        mAdapter = new Adapter(this, R.layout.item_search_work, list);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Dispatches on the record's type code with its id, e.g. type 3 opens
                // ReceiptsDetailActivity; a code outside 0 to 4 matches no case and the tap does
                // nothing.
                switch (list.get(position).getType()) {
                    case 0: //巡视
                        TourDetailActivity.show(mContext, list.get(position).getId());
                        break;
                    case 1://   旁站
                        SideDetailActivity.show(mContext, list.get(position).getId());
                        break;
                    case 2://   材料进场
                        // MaterialsDetailActivity takes an extra string argument, passed here as
                        // empty.
                        MaterialsDetailActivity.show(mContext, list.get(position).getId(), "");
                        break;
                    case 3://   隐蔽工程验收
                        ReceiptsDetailActivity.show(mContext, list.get(position).getId());
                        break;
                    case 4://   联系单
                        ContactOrderActivity.show(mContext, list.get(position).getId());
                        break;
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    protected MultiItemTypeAdapter<WorkSearchBean> createAdapter() {
        return mAdapter;
    }

    /**
     * Paged variant: the request returns a PageResult whose array holds the matches.
     */
    @Override
    protected Observable<ApiResult<PageResult<WorkSearchBean>>> onSearchTextPageResult(String searchText) {
        return ProjectImp.getInstance().searchWork(searchText);
    }

    @Override
    protected void onSearchResultPageResult(ApiResult<PageResult<WorkSearchBean>> result) {
        // Clearing first makes each search replace the previous results instead of appending to
        // them.
        list.clear();
        // A null result, null data or null array all leave the list empty and set the empty tip,
        // e.g. a search with no array shows tip_no_content.
        if (result == null || result.data == null || result.data.array == null) {
            mBinding.lEmpty.setEmptyTip(getEmptyTipRes());
        } else {
            list.addAll(result.data.array);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected Observable<ApiResult<List<WorkSearchBean>>> onSearchText(String searchText) {
        return null;
    }

    @Override
    protected void onSearchResult(ApiResult<List<WorkSearchBean>> result) {

    }

    @Override
    protected int getEmptyTipRes() {
        return R.string.tip_no_content;
    }

    /**
     * Returns a fixed hint; no hint is read from the intent.
     */
    @Override
    protected String getSearchHint() {
        return "搜索工作";
    }

    /**
     * Binds WorkSearchBean rows into item_search_work; the type labels use the same codes as the
     * click dispatch.
     */
    class Adapter extends CommonAdapter<WorkSearchBean> {

        public Adapter(Context context, int layoutId, List<WorkSearchBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, WorkSearchBean workSearchBean, int position) {
            TextView tv_title = holder.getView(R.id.tv_title);
            ImageView icon = holder.getView(R.id.iv_cover);
            TextView tv_name = holder.getView(R.id.tv_name);
            TextView tv_time = holder.getView(R.id.tv_time);
            TextView tv_type_name = holder.getView(R.id.tv_type_name);
            ImageView iv_left = holder.getView(R.id.iv_left);

            tv_title.setText(workSearchBean.getTitle());

            // A type code outside 0 to 4 sets no label text in this bind.
            switch (workSearchBean.getType()) {
                case 0:
                    tv_type_name.setText("巡视");
                    break;
                case 1:
                    tv_type_name.setText("旁站");
                    break;
                case 2:
                    tv_type_name.setText("材料进场");
                    break;
                case 3:
                    tv_type_name.setText("隐蔽工程验收");
                    break;
                case 4:
                    tv_type_name.setText("联系单");
                    break;
            }

            // With a picture, its small-file URL is loaded into iv_left and the view is shown;
            // without one, iv_left is set to GONE and takes no space.
            if (workSearchBean.getPictureUrl() != null) {
                ImageLoader.imageUrlLoader(iv_left, workSearchBean.getPictureUrl().getFile_smail_url());
                iv_left.setVisibility(View.VISIBLE);
            } else {
                iv_left.setVisibility(View.GONE);
            }
            // With no avatar, the icon shows the default avatar, as in a new row.
            if (workSearchBean.getAvator() != null) {
                // The avatar's small-file URL is loaded through ImageLoader.roundImage.
                ImageLoader.roundImage(icon, workSearchBean.getAvator().getFile_smail_url(), 10);
            } else {
                icon.setImageResource(R.mipmap.avatar_default);
            }
            tv_name.setText(workSearchBean.getUserName());
            // Reparses the "yyyy-MM-dd HH:mm:ss" time and shows it as "yyyy/MM/dd HH:mm", dropping
            // the seconds. An empty time clears tv_time.
            if (!TextUtils.isEmpty(workSearchBean.getUpdateTime())) {
                tv_time.setText(StringUtil.formatTimeToString(StringUtil.formatStringToTime(workSearchBean.getUpdateTime(), "yyyy-MM-dd HH:mm:ss"), "yyyy/MM/dd HH:mm"));
            } else {
                tv_time.setText("");
            }
        }
    }

}
