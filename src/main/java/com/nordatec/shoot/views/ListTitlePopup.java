/*
 * Shows a popup with a RecyclerView list whose behaviour depends on which constructor is used. The
 * Pusher constructor makes each row a selection toggle and, when the option button is tapped,
 * hands the whole list to OnClickFinish and closes. The String constructor passes a row tap to the
 * caller's listener and closes. Both constructors use mRecyclerView right after super(context),
 * and it is only assigned in onCreateContentView, so they rely on the superclass having run that
 * method already.
 */
package com.nordatec.shoot.views;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.bean.Pusher;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ListTitlePopup extends BasePopupWindow {
    TextView titleView, tvOpt;
    RecyclerView mRecyclerView;
    Context mContext;
    /**
     * Only assigned by the String constructor.
     */
    Adapter mAdapter;
    /**
     * The Pusher list from the constructor: row taps change it in place, and it is passed as-is to
     * OnClickFinish.
     */
    ArrayList<Pusher> datas;
    /**
     * Controls whether rows toggle in Pusher mode; it starts true, so rows toggle until
     * setAllowModify(false) is called.
     */
    boolean isAllowModify = true;
    OnClickFinish onClickFinish;
    List<String> list;

    public ListTitlePopup(Context context, final ArrayList<Pusher> list, final OnClickFinish onClickFinish) {
        super(context);
        this.mContext = context;
        this.datas = list;
        // This is a local adapter, not the field, so mAdapter stays null in this mode;
        // notifyDataSetChanged() reaches this adapter through the RecyclerView instead.
        PusherAdapter mAdapter = new PusherAdapter(context, R.layout.popup_item_pusher, list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        this.onClickFinish = onClickFinish;

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (isAllowModify) {
                    // Flips isSelect on the shared object and redraws all rows, so the icon
                    // updates and OnClickFinish later sees the change.
                    list.get(position).isSelect = !list.get(position).isSelect;
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });


    }

    public ListTitlePopup(Context context, List<String> list, OnItemClickListener listener) {
        super(context);
        this.mContext = context;
        this.list = list;
        mAdapter = new Adapter(context, R.layout.popup_item_textview_60dp, list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The caller gets the tapped position before the popup is dismissed.
                listener.onItemClick(view, holder, position);
                dismiss();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    public View onCreateContentView() {
        // Every view field is looked up here, because the constructors need mRecyclerView as soon
        // as super(context) returns.
        View view = createPopupById(R.layout.popup_title_list);
        mRecyclerView = view.findViewById(R.id.recycler_view);
        titleView = view.findViewById(R.id.tv_title);
        tvOpt = view.findViewById(R.id.tv_opt);
        tvOpt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In String mode onClickFinish is never set, so this button does nothing there. In
                // Pusher mode it reports every entry, selected or not, and then closes.
                if (onClickFinish != null) {
                    onClickFinish.onClickFinish(datas);
                    dismiss();
                }
            }
        });
        return view;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Show and dismiss use identical translate parameters.
        return getTranslateVerticalAnimation(0, 10, 1);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 10, 1);
    }

    /**
     * Turning modification off also hides the option button; the null check covers a call made
     * before tvOpt is looked up.
     */
    public void setAllowModify(boolean isAllowModify) {
        this.isAllowModify = isAllowModify;
        if (tvOpt != null) {
            if (isAllowModify) {
                tvOpt.setVisibility(View.VISIBLE);
            } else {
                tvOpt.setVisibility(View.GONE);
            }

        }
    }

    public void setTetleViewText(String str) {
        if (titleView != null) {
            titleView.setText(str);
        }
    }

    /**
     * This goes through the RecyclerView rather than mAdapter, so it also works in Pusher mode,
     * where mAdapter is null.
     */
    public void notifyDataSetChanged() {
        mRecyclerView.getAdapter().notifyDataSetChanged();
    }

    public void setBtnStr(String str) {
        if (tvOpt != null) {
            tvOpt.setText(str);
        }
    }

    class PusherAdapter extends CommonAdapter<Pusher> {

        public PusherAdapter(Context context, int layoutId, List<Pusher> list) {
            super(context, layoutId, list);
        }

        @Override
        protected void convert(ViewHolder holder, Pusher pusher, int position) {
            TextView tvName = holder.getView(R.id.tv_name);
            tvName.setText(pusher.name);
            ImageView ivSelect = holder.getView(R.id.iv_selector);
            // The icon is derived from isSelect on every rebind, so the click handler only has to
            // flip the flag and refresh.
            ivSelect.setImageResource(pusher.isSelect ? R.mipmap.icon_item_selected : R.mipmap.icon_item_unselect);

        }
    }

    class Adapter extends CommonAdapter<String> {

        public Adapter(Context context, int layoutId, List<String> list) {
            super(context, layoutId, list);
        }

        @Override
        protected void convert(ViewHolder holder, String s, int position) {
            TextView tvName = holder.getView(R.id.tv_content);
            tvName.setText(s);
        }
    }

    /**
     * Receives the full list, and each entry's isSelect holds the user's choice.
     */
    public interface OnClickFinish {
        void onClickFinish(ArrayList<Pusher> list);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);
    }
}
