/*
 * Shows a list of accepted-standard entries passed in by the caller and opens the matching PDF
 * when a row is tapped. show packs the list into the launching Intent under the "standarBeans"
 * key, and initView reads it back from that same key and hands it to the inner Adapter. The click
 * listener indexes the same list by position, so the adapter and the listener must keep sharing
 * one list instance.
 */
package com.nordatec.shoot.ui.project.receipts;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.AcceptedStandardBean;
import com.nordatec.shoot.databinding.ActivityReceiptsStandardBinding;
import com.nordatec.shoot.ui.project.filecar.FileViewActivity;
import com.nordatec.shoot.views.MenuBar;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ReceiptsStandardActivity extends BaseDatabindingActivity<ActivityReceiptsStandardBinding> {
    ArrayList<AcceptedStandardBean.ArrayBean> standarBeans;
    Adapter mAdapter;

    /**
     * Starts the screen. The list travels as a parcelable extra, and its key must match the one
     * initView reads back.
     */
    public static void show(Context context, ArrayList<AcceptedStandardBean.ArrayBean> standarBean) {
        Intent intent = new Intent(context, ReceiptsStandardActivity.class);
        intent.putParcelableArrayListExtra("standarBeans", standarBean);
        context.startActivity(intent);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_receipts_standard;
    }

    @Override
    protected void initView() {
        // With no list in the Intent there is nothing to display, so the screen closes at once
        // instead of building an empty adapter.
        standarBeans = getIntent().getParcelableArrayListExtra("standarBeans");
        if (standarBeans == null) {
            finish();
            return;
        }
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new Adapter(mContext, R.layout.item_receipts_standard, standarBeans);

        mBinding.recyclerView.setNestedScrollingEnabled(false);
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes standarBeans directly, which lines up because the adapter was
                // given this same list. The viewer gets the entry's file key, a file name built
                // from its title (title "A" becomes "A.pdf"), and two true flags.
                FileViewActivity.startActivity(ReceiptsStandardActivity.this, standarBeans.get(position).getFileKey(), standarBeans.get(position).getTitle() + ".pdf", true, true);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Binds each entry to item_receipts_standard; a row shows only the title and description.
     */
    class Adapter extends CommonAdapter<AcceptedStandardBean.ArrayBean> {

        public Adapter(Context context, int layoutId, List<AcceptedStandardBean.ArrayBean> datas) {
            super(context, layoutId, datas);
        }

        /**
         * Fills one row: the title gets two trailing spaces appended, and the description is shown
         * as it is.
         */
        @Override
        protected void convert(ViewHolder holder, AcceptedStandardBean.ArrayBean material, final int position) {
            ((TextView) holder.getView(R.id.tv_title)).setText(material.getTitle()+"  ");
            ((TextView) holder.getView(R.id.tv_desc)).setText(material.getDesc());
        }
    }
}
