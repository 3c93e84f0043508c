package com.nordatec.shoot.ui.project.filecar;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.bean.model.FileFolder;
import com.nordatec.shoot.bean.model.FileSupervision;
import com.nordatec.shoot.ui.main.BaseCommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * 搜索结果adapter: 每项最多显示前两个文件，有两个及以上时显示更多
 */
public class FileSearchAdapter extends BaseCommonAdapter<FileSupervision> implements View.OnClickListener {


    private OnFileItemClickListener mListener;


    public FileSearchAdapter(Context context) {
        super(context);
    }

    public FileSearchAdapter setOnFileItemClickListener(OnFileItemClickListener listener) {
        this.mListener = listener;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_search_file;
    }

    /**
     * Left empty so whole-row clicks do nothing. Clicks arrive only through the first, second and
     * "more" views.
     */
    @Deprecated
    @Override
    public void setOnItemClickListener(MultiItemTypeAdapter.OnItemClickListener onItemClickListener) {
    }

    @Override
    protected void convert(ViewHolder holder, FileSupervision supervision, int position) {
        TextView tvTitle = holder.getView(R.id.tv_item_search_file_title);
        TextView tvA = holder.getView(R.id.tv_item_search_file_first);
        TextView tvB = holder.getView(R.id.tv_item_search_file_second);
        ImageView tvRedA = holder.getView(R.id.iv_red_a);
        ImageView tvRedB = holder.getView(R.id.iv_red_b);
        TextView tvMore = holder.getView(R.id.tv_item_search_file_more);
        tvTitle.setText(supervision.name);
        // With no folders, all three lines are hidden.
        if (supervision.folders == null) {
            tvA.setVisibility(View.GONE);
            tvB.setVisibility(View.GONE);
            tvMore.setVisibility(View.GONE);
        } else if (supervision.folders.size() < 2) {
            FileFolder folder = supervision.folders.get(0);
            tvA.setText(folder.getFileCarName());
            tvA.setVisibility(View.VISIBLE);
            tvB.setVisibility(View.GONE);
            tvRedB.setVisibility(View.INVISIBLE);
            tvMore.setVisibility(View.GONE);
            if (folder.ifRead) {
                tvRedA.setVisibility(View.INVISIBLE);
            } else {
                tvRedA.setVisibility(View.VISIBLE);
            }
        } else {
            // With two or more folders, both lines and "more" are shown.
            tvA.setVisibility(View.VISIBLE);
            tvB.setVisibility(View.VISIBLE);
            tvMore.setVisibility(View.VISIBLE);
            FileFolder folderA = supervision.folders.get(0);
            tvA.setText(folderA.getFileCarName());
            if (folderA.ifRead) {
                tvRedA.setVisibility(View.INVISIBLE);
            } else {
                tvRedA.setVisibility(View.VISIBLE);
            }
            FileFolder folderB = supervision.folders.get(1);
            if (folderB.ifRead) {
                tvRedB.setVisibility(View.INVISIBLE);
            } else {
                tvRedB.setVisibility(View.VISIBLE);
            }
            tvB.setText(folderB.getFileCarName());
        }
        // Each of the three views carries the row position as its tag, and onClick reads it back.
        tvA.setOnClickListener(this);
        tvB.setOnClickListener(this);
        tvMore.setOnClickListener(this);
        tvA.setTag(position);
        tvB.setTag(position);
        tvMore.setTag(position);
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            // A missing or non-Integer tag leaves position at -1.
            int position = -1;
            if (v.getTag() != null && v.getTag() instanceof Integer) {
                position = (int) v.getTag();
            }
            FileSupervision item = getItem(position);
            // The click is dispatched by view id to the matching listener method.
            switch (v.getId()) {
                case R.id.tv_item_search_file_first:
                    mListener.onFirstFileClick(v, item, position);
                    break;
                case R.id.tv_item_search_file_more:
                    mListener.onMoreFileClick(v, item);
                    break;
                case R.id.tv_item_search_file_second:
                    mListener.onSecondFileClick(v, item, position);
                    break;
            }
        }
    }

    public interface OnFileItemClickListener {
        void onFirstFileClick(View view, FileSupervision item, int position);

        void onSecondFileClick(View view, FileSupervision item, int position);

        void onMoreFileClick(View view, FileSupervision item);
    }
}
