/*
 * Renders the options of one choice topic, each with an icon whose selected state mirrors the
 * option's isSelect flag, and forwards row clicks to a listener that updates those flags.
 */
package com.nordatec.shoot.ui.template;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.bean.TemplateBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class TemplateSelectionAdapter extends CommonAdapter<TemplateBean.TopicsBean.OptionsBean> {

    private OnClickSlectionListener listener;
    private int mType;

    public void setOnClickSlectionListener(OnClickSlectionListener listener) {
        this.listener = listener;
    }

    public TemplateSelectionAdapter(Context context, int layoutId, List<TemplateBean.TopicsBean.OptionsBean> datas,
                                    int type) {
        super(context, layoutId, datas);
        mType = type;
    }

    @Override
    protected void convert(ViewHolder holder, TemplateBean.TopicsBean.OptionsBean data, int position) {
        ImageView iv = holder.getView(R.id.iv_template_selection);
        TextView tv = holder.getView(R.id.tv_template_selection);
        // Type 1 gets one selector drawable and every other type gets the multi-choice one;
        // setSelected then picks the state within it.
        if (mType == 1) {
            iv.setBackground(mContext.getResources().getDrawable(R.drawable.selector_item_2));

        } else {
            iv.setBackground(mContext.getResources().getDrawable(R.drawable.selector_template_muli));
        }

        iv.setSelected(data.isSelect);
        tv.setText(data.getContent());

        // Reports the position captured at bind time. Clicks do nothing until a listener is set,
        // and TemplateAdapter sets none in read-only mode.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onClick(position);
        });
    }

    public interface OnClickSlectionListener {
        void onClick(int position);
    }
}
