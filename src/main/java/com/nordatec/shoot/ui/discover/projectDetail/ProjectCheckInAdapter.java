/*
 * Binds one sign-in statistic per row of the three-column item layout: the user name on the left,
 * the location in the middle and the sign-in time on the right. The check-in screen supplies the
 * rows through setData.
 */
package com.nordatec.shoot.ui.discover.projectDetail;

import android.content.Context;
import android.widget.TextView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.bean.StatisticInfo;
import com.nordatec.shoot.ui.main.BaseCommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class ProjectCheckInAdapter extends BaseCommonAdapter<StatisticInfo> {

    public ProjectCheckInAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(ViewHolder holder, StatisticInfo data, int position) {
        final TextView tv1 = holder.getView(R.id.tv_item_three_text_left);
        final TextView tv2 = holder.getView(R.id.tv_item_three_text_middle);
        final TextView tv3 = holder.getView(R.id.tv_item_three_text_right);
        tv1.setText(data.username);
        tv2.setText(data.location);
        tv3.setText(data.signinTime);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_three_text;
    }
}
