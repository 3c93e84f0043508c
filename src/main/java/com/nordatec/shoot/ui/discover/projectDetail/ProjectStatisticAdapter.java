/*
 * Binds StatisticInfo rows into a two-text item, with the user name on the left and a count on the
 * right whose field depends on the type set by ProjectStatisticActivity.
 */
package com.nordatec.shoot.ui.discover.projectDetail;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.bean.StatisticInfo;
import com.nordatec.shoot.ui.main.BaseCommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class ProjectStatisticAdapter extends BaseCommonAdapter<StatisticInfo> {

    private int mType;

    public ProjectStatisticAdapter(Context context) {
        super(context);
    }

    public ProjectStatisticAdapter setType(int type) {
        mType = type;
        return this;
    }


    /**
     * Type 1 gives data.total and type 2 gives data.stepCount; a null item or any other type gives
     * an empty string.
     */
    private String getCount(StatisticInfo data, int type) {
        if (data == null) {
            return "";
        }
        // 1 = moment statistic, 2 = step statistic
        if (type == 1) {
            return String.valueOf(data.total);
        } else if (type == 2) {
            return String.valueOf(data.stepCount);
        }

        return "";
    }


    @Override
    protected void convert(ViewHolder holder, StatisticInfo data, int position) {
        // Every row gets a white background, set again each time a view is bound.
        holder.getConvertView().setBackgroundColor(Color.WHITE);
        TextView title = (TextView) holder.getView(R.id.tv_item_two_side_desc);
        TextView value = (TextView) holder.getView(R.id.tv_item_two_side_value);
        title.setText(data.username);
        value.setText(getCount(data, mType));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_two_side_text;
    }
}
