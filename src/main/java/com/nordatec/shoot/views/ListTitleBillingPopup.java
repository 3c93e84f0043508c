/*
 * A titled popup offering five fixed option strings in a vertical RecyclerView. The full set lives
 * in list, while datas holds the rows shown and is the list the adapter is bound to;
 * setShowSuspension rebuilds datas from list and can drop the "暂停令" entry. A row click passes its
 * position in datas to the caller's listener, then dismisses the popup. The constructor relies on
 * onCreateContentView having run during super(context), where the views are looked up.
 */
package com.nordatec.shoot.views;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ListTitleBillingPopup extends BasePopupWindow {

    Context mContext;
    List<String> list ;
    RecyclerView mRecyclerView;
    Adapter mAdapter;
    TextView titleView;
    TextView tvOpt;
    /**
     * The adapter keeps this same list, so it is only ever cleared and refilled in place, never
     * replaced.
     */
    private final ArrayList<String> datas;


    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    public ListTitleBillingPopup(Context context, OnItemClickListener listener) {
        super(context);
        mContext = context;

        list = new ArrayList<>();
        list.add("不开单");
        list.add("联系单");
        list.add("安全隐患整改通知单");
        list.add("监理工程师通知单");
        list.add("暂停令");
        datas = new ArrayList<>();
        datas.addAll(list);
        // Starts with all five rows.
        mAdapter = new Adapter(mContext, R.layout.popup_item_textview_60dp, datas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Position indexes datas; since "暂停令" is the last of the five, removing it leaves
                // positions 0 to 3 unchanged.
                listener.onItemClick(view,holder,position);
                ListTitleBillingPopup.this.dismiss();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.popup_title_list);
        mRecyclerView = view.findViewById(R.id.recycler_view);
        titleView = view.findViewById(R.id.tv_title);
        tvOpt = view.findViewById(R.id.tv_opt);
        // The button starts hidden, and setBtnStr only changes its text.
        tvOpt.setVisibility(View.GONE);
        return view;
    }

    public void setTetleViewText(String text){
        // Null checks cover calls made before the content view is created.
        if (titleView != null) {
            titleView.setText(text);
        }
    }

    /**
     * Example: false gives four rows, true gives all five, and repeated calls never duplicate
     * entries because datas is cleared first.
     */
    public void setShowSuspension(boolean isShow){
        datas.clear();
        datas.addAll(list);
        if (!isShow) {
            datas.remove("暂停令");
        }
        // Needed because datas was changed in place behind the adapter's back.
        mAdapter.notifyDataSetChanged();
    }

    public void setBtnStr(String btnStr) {
        if (tvOpt != null) {
            tvOpt.setText(btnStr);
        }

    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(0, 10, 1);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 10, 1);
    }

    public ArrayList<String> getList(){
        // Returns a copy, so callers cannot change the master list of five options.
        return new ArrayList<>(list);
    }
    class Adapter extends CommonAdapter<String> {

        public Adapter(Context context, int layoutId, List<String> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, String s, int position) {
            TextView tv = holder.getView(R.id.tv_content);
            tv.setText(s);
        }
    }
}
