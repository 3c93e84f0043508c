/*
 * A popup listing strings in a vertical RecyclerView, one row per string. A row click passes the
 * view, holder and position to the caller's listener and then dismisses the popup. The constructor
 * uses mRecyclerView right after super(context), relying on onCreateContentView having run inside
 * that call, the only place it is assigned.
 */
package com.nordatec.shoot.views;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.vacuumflask.commonlib.L;

import com.nordatec.shoot.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ListPopup extends BasePopupWindow {

    Context mContext;
    List<String> list;
    /**
     * Has no initializer, so the value set during the super constructor is kept; a field
     * initializer would run afterwards and reset it to null.
     */
    RecyclerView mRecyclerView;
    Adapter mAdapter;

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    public ListPopup(Context context, List<String> certtType, OnItemClickListener listener) {
        super(context);
        mContext = context;
        list = certtType;
        mAdapter = new Adapter(mContext, R.layout.popup_item_textview, list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The listener must be non-null; it runs before dismiss, so it can still read the
                // clicked row's view.
                listener.onItemClick(view,holder,position);
                ListPopup.this.dismiss();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }

    @Override
    public View onCreateContentView() {
        setBackground(0);
        // The list view is looked up here, so it is ready before the constructor body runs.
        View view = createPopupById(R.layout.popup_task_swich_status);
        mRecyclerView = view.findViewById(R.id.recycler_view);
        return view;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(0, 10, 1);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 10, 1);
    }

    class Adapter extends CommonAdapter<String> {

        public Adapter(Context context, int layoutId, List<String> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, String s, int position) {
            TextView tv = holder.getView(R.id.tv_content);
            // Logs every bound string at error level.
            L.e("category："+ s);
            tv.setText(s);
        }
    }
}
