/*
 * Binds each accepted-standard item from the adapter's list to a row showing its title and
 * description, with the title set up as a single line that scrolls sideways.
 */
package com.nordatec.shoot.ui.project.tour.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseRecyclerViewAdapter;
import com.nordatec.shoot.base.BaseViewHolder;
import com.nordatec.shoot.bean.AcceptedStandardBean;
import com.nordatec.shoot.databinding.ItemReceiptsStandardBinding;

import java.util.List;

public class AcceptContentStandardAdapter extends BaseRecyclerViewAdapter<ItemReceiptsStandardBinding, AcceptedStandardBean.ArrayBean> {


    public AcceptContentStandardAdapter(List<AcceptedStandardBean.ArrayBean> list) {
        super(list);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemReceiptsStandardBinding, AcceptedStandardBean.ArrayBean> holder, int position) {
        ItemReceiptsStandardBinding dataBinding = holder.getmBinding();
        AcceptedStandardBean.ArrayBean item = list.get(position);

        // Two spaces are appended to the title, so the scrolling text has a small gap after its
        // end.
        dataBinding.tvTitle.setText(item.getTitle() + "  ");
        dataBinding.tvTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        dataBinding.tvTitle.setSingleLine(true);
        // A marquee TextView only scrolls while it is selected, so selection is forced on together
        // with single-line mode and focusability.
        dataBinding.tvTitle.setSelected(true);
        dataBinding.tvTitle.setFocusable(true);
        dataBinding.tvTitle.setFocusableInTouchMode(true);
        // A repeat limit of -1 makes the marquee loop without end.
        dataBinding.tvTitle.setMarqueeRepeatLimit(-1);

        dataBinding.tvDesc.setText(item.getDesc());
    }

    @Override
    protected int getLayouResId() {
        return R.layout.item_receipts_standard;
    }
}
