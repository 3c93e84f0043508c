/*
 * Shows week names as rows and highlights at most one of them, the row whose position equals the
 * stored selection index.
 */
package com.nordatec.shoot.ui.task.adapter;

import android.content.Context;
import android.widget.TextView;

import com.nordatec.shoot.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class WeekAdapter extends CommonAdapter<String> {

    /**
     * -1 matches no position, so no row is selected until a caller sets an index.
     */
    private int weekSelectIndex = -1;

    public WeekAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, String weekName, int position) {
        TextView tvWeek = (TextView) holder.getView(R.id.textview);
        tvWeek.setText(weekName);
        tvWeek.setSelected(position == weekSelectIndex);
    }

    public void setWeekSelectIndex(int weekSelectIndex) {
        this.weekSelectIndex = weekSelectIndex;
        // A full rebind is needed so the previously selected row loses its selected state as well
        // as the new one gaining it.
        notifyDataSetChanged();
    }
}
