/*
 * Binds ExampleBean rows into the item_icon_text layout for the shared multi-choice list base. A
 * check mark is drawn only while multi-choice is on, and its image depends on whether the list
 * sits under a menu bar.
 */
package com.nordatec.shoot.ui.project.base;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.bean.ExampleBean;
import com.nordatec.shoot.ui.main.BaseMultiChoiceAdapter;
import com.nordatec.shoot.utils.ViewUtil;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class BaseRecordAdapter extends BaseMultiChoiceAdapter<ExampleBean> {
    public BaseRecordAdapter(Context context, List<ExampleBean> datas) {
        super(context, datas);
    }

    @Override
    protected void setItemChoiceStatus(ViewHolder viewHolder, ExampleBean dataBean, int position, boolean isMultiChoice, boolean isMenuBarStyle, Integer visibility) {
        ImageView ivCheck = (ImageView) viewHolder.getView(R.id.iv_item_icon_text_check);
        TextView tvText = (TextView) viewHolder.getView(R.id.tv_item_icon_text_text);
        // Outside multi-choice the check icon is GONE rather than INVISIBLE, so it takes no space
        // in the row.
        if (isMultiChoice) {
            ivCheck.setVisibility(View.VISIBLE);
            if (isMenuBarStyle) { //主界面 无绿圈
                ivCheck.setImageResource(R.mipmap.checked_white_green_circle);
            } else { //详情界面 绿圈
                ivCheck.setImageResource(R.mipmap.checked_green_white_circle);
            }
        } else {
            ivCheck.setVisibility(View.GONE);
        }

        // Text and icon are set on every bind whatever the choice state, so a recycled row never
        // keeps an earlier item's label.
        tvText.setText(dataBean.getText());
        ViewUtil.setTextViewDrawable(mContext, tvText, dataBean.getIcon(), 3);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_icon_text;
    }

}
