/*
 * Renders a list of plain strings as a grid of names. The base adapter keeps the list and builds
 * each item_executor holder, and every bind puts the string at that position into tvName
 * unchanged.
 */
package com.nordatec.shoot.ui.task.list.my_task;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseRecyclerViewAdapter;
import com.nordatec.shoot.base.BaseViewHolder;
import com.nordatec.shoot.databinding.ItemExecutorBinding;

import java.util.List;

public class ExecutorAdapter extends BaseRecyclerViewAdapter<ItemExecutorBinding, String> {
    public ExecutorAdapter(List<String> list) {
        super(list);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ItemExecutorBinding, String> holder, int position) {
        holder.getmBinding().tvName.setText(list.get(position));

    }

    @Override
    protected int getLayouResId() {
        return R.layout.item_executor;
    }
}
