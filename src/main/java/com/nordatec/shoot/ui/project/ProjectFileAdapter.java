/*
 * Binds ExampleBean rows for a multi-choice list. Each row shows the item's text with its icon,
 * plus a check icon whose visibility and image follow the choice-mode and checked arguments that
 * setItemChoiceStatus receives. getLayoutId names the row layout.
 */
package com.nordatec.shoot.ui.project;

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

public class ProjectFileAdapter extends BaseMultiChoiceAdapter<ExampleBean> {

    public ProjectFileAdapter(Context context, List<ExampleBean> datas) {
        super(context, datas);
    }

    @Override
    protected void setItemChoiceStatus(ViewHolder holder, ExampleBean data, int position, boolean isChoiceMode, boolean isChecked, Integer selectedNum) {
        ImageView ivCheck = holder.getView(R.id.iv_item_icon_text_check);
        TextView textView = holder.getView(R.id.tv_item_icon_text_text);

        // Outside choice mode the check icon is GONE, so it takes no space. Inside choice mode the
        // image is set again on every bind for either state, so a recycled row never keeps the
        // previous row's check state.
        if (isChoiceMode) {
            ivCheck.setVisibility(View.VISIBLE);
            if (isChecked) {
                ivCheck.setImageResource(R.mipmap.checked_white_green_circle);
            } else {
                ivCheck.setImageResource(R.mipmap.checked_green_white_circle);
            }
        } else
            ivCheck.setVisibility(View.GONE);

        textView.setText(data.getText());
        // 3: drawable on the left side of the text
        ViewUtil.setTextViewDrawable(mContext, textView, data.getIcon(), 3);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_icon_text;
    }


}
