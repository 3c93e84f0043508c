/*
 * Expandable list adapter that shows each SideProcessBean as a group row and its ListBean entries
 * as child rows. It reads from the list reference given to it, so the owner's in-place changes
 * appear after notifyDataSetChanged. Child rows are colored by each bean's select flag and tagged
 * with their bean, so a long-press handler can get the bean from the view.
 */
package com.nordatec.shoot.ui.project.side.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.databinding.DataBindingUtil;

import com.nordatec.shoot.R;
import com.nordatec.shoot.bean.SideProcessBean;
import com.nordatec.shoot.databinding.ItemSideProcessBinding;
import com.nordatec.shoot.databinding.ItemSideProcessGroupBinding;

import java.util.List;

public class SideProcessAdapter extends BaseExpandableListAdapter {

    private List<SideProcessBean> list;
    private Context context;
    private final LayoutInflater inflater;

    public SideProcessAdapter(List<SideProcessBean> list, Context context) {
        this.list = list;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        // A null list gives zero groups, and a null child list counts as empty. getChild and
        // getChildView call get directly, so they depend on positions staying within these counts.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<SideProcessBean.ListBean> temp = list.get(groupPosition).getList();
        return temp == null ? 0 : temp.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, which is why hasStableIds returns false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ItemSideProcessGroupBinding groupBinding;
        MyGroupViewHolder groupViewHolder;
        // A new row keeps its holder as the plain tag; a recycled row gets the holder back from
        // that tag instead of inflating again.
        if (convertView == null) {
            groupBinding = DataBindingUtil.inflate(inflater, R.layout.item_side_process_group, parent, false);
            groupViewHolder = new MyGroupViewHolder(groupBinding);
            convertView = groupBinding.getRoot();
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (MyGroupViewHolder) convertView.getTag();
        }

        groupViewHolder.groupBinding.tvName.setText(list.get(groupPosition).getName());

        // The arrow icon follows the expanded state passed in on each bind.
        if (isExpanded) {
            groupViewHolder.groupBinding.ivIcon.setImageResource(R.mipmap.more_up);
        } else {
            groupViewHolder.groupBinding.ivIcon.setImageResource(R.mipmap.more_down);
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        MyViewHolder viewHolder;
        ItemSideProcessBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.item_side_process, parent, false);
            viewHolder = new MyViewHolder(binding);
            convertView = binding.getRoot();
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MyViewHolder) convertView.getTag();
        }

        SideProcessBean.ListBean detail = list.get(groupPosition).getList().get(childPosition);
        viewHolder.binding.tvChildName.setText(detail.getName());
        // Both branches set both colors, because a recycled row still shows the colors of the last
        // bean bound to it.
        if (detail.isSelect()) {
            viewHolder.binding.flContainer.setBackgroundColor(context.getResources().getColor(R.color.color_1D4745));
            viewHolder.binding.tvChildName.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            viewHolder.binding.flContainer.setBackgroundColor(context.getResources().getColor(R.color.white));
            viewHolder.binding.tvChildName.setTextColor(context.getResources().getColor(R.color.color_333333));
        }

        // A keyed tag kept next to the plain tag that holds the holder; it is set again on every
        // bind so a recycled row always points to the bean it now shows.
        convertView.setTag(R.id.tv_child_name, detail);

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Keeps the binding so recycled rows skip a new inflate.
     */
    static class MyViewHolder {
        private ItemSideProcessBinding binding;

        public MyViewHolder(ItemSideProcessBinding binding) {
            this.binding = binding;
        }
    }

    static class MyGroupViewHolder {
        private ItemSideProcessGroupBinding groupBinding;

        public MyGroupViewHolder(ItemSideProcessGroupBinding groupBinding) {
            this.groupBinding = groupBinding;
        }
    }

}
