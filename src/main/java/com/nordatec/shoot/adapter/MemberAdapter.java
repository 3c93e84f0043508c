/*
 * Shows a grouped member list in which each Member is either a group header or a member row. An
 * empty sortedLetter makes a header (view type 0) showing the member's initials; otherwise the
 * Member becomes a member row (type 1) whose divider and rounded bottom depend on member.type.
 * setData swaps in a new list and redraws everything. Row taps go to the OnItemClickListener,
 * which is read at tap time, so setListener may be called at any point.
 */
package com.nordatec.shoot.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.bean.model.Member;
import com.nordatec.shoot.databinding.ItemMemberBinding;
import com.nordatec.shoot.databinding.ItemTitleTextBinding;

import java.util.List;

public class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.MyViewHolder> {
    private List<Member> list;

    public MemberAdapter(List<Member> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a sortedLetter of "" or null gives 0 and the header layout, while "A" gives 1
        // and the member layout.
        String groupName = list.get(position).getSortedLetter();
        return TextUtils.isEmpty(groupName) ? 0 : 1;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyViewHolder holder;
        if (viewType == 0) {
             ItemTitleTextBinding titleTextBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_title_text, parent, false);
            holder = new MyViewHolder(titleTextBinding.getRoot());
            holder.setTitleTextBinding(titleTextBinding);
        } else {
            ItemMemberBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_member, parent, false);
            holder = new MyViewHolder(binding.getRoot());
            holder.setMemberBinding(binding);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        int typeId = getItemViewType(position);
        Member member = list.get(position);
        if (typeId == 0) {
            ItemTitleTextBinding binding = holder.getTitleTextBinding();
            // Headers always show the bottom line and a top-rounded white background.
            binding.setTitle(member.initials);
            binding.vBottomLine.setVisibility(View.VISIBLE);
            binding.getRoot().setBackgroundResource(R.drawable.shape_top_round_white);
            binding.executePendingBindings();
        } else {
            ItemMemberBinding binding = holder.getMemberBinding();
            binding.setData(member);
            // The member's type picks the row's styling: 0 gives no divider and plain white; 1
            // gives a divider and plain white; 2 gives a divider, a bottom-rounded background and
            // the bottom spacer; 3 gives no divider with the bottom-rounded background and spacer.
            // Any other value sets none of these, so a recycled view keeps whatever the previous
            // row set.
            switch (member.type) {
                case 0:
                    binding.vLine.setVisibility(View.GONE);
                    binding.vBottom.setVisibility(View.GONE);
                    binding.vRefe.setBackgroundColor(Color.WHITE);
                    break;
                case 1:
                    binding.vLine.setVisibility(View.VISIBLE);
                    binding.vRefe.setBackgroundColor(Color.WHITE);
                    binding.vBottom.setVisibility(View.GONE);
                    break;
                case 2:
                    binding.vLine.setVisibility(View.VISIBLE);
                    binding.vRefe.setBackgroundResource(R.drawable.shape_bottom_round_white);
                    binding.vBottom.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    binding.vLine.setVisibility(View.GONE);
                    binding.vRefe.setBackgroundResource(R.drawable.shape_bottom_round_white);
                    binding.vBottom.setVisibility(View.VISIBLE);
                    break;
            }
            binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Keeps the passed reference rather than a copy; later edits to that list show only after
     * another notify call.
     */
    public void setData(List<Member> list){
        this.list = list;
        notifyDataSetChanged();
    }

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {

        void onClickItem(Member member);
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
       private ItemTitleTextBinding titleTextBinding;
        private ItemMemberBinding memberBinding;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public ItemTitleTextBinding getTitleTextBinding() {
            return titleTextBinding;
        }

        public void setTitleTextBinding(ItemTitleTextBinding titleTextBinding) {
            this.titleTextBinding = titleTextBinding;
        }

        public ItemMemberBinding getMemberBinding() {
            return memberBinding;
        }

        public void setMemberBinding(ItemMemberBinding binding) {
            this.memberBinding = binding;
            // The click handler is attached once per holder and looks up the member by current
            // adapter position, so it stays correct after recycling.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        // A position of -1 (no position yet), or one beyond the end of a shorter
                        // list swapped in through setData, is ignored.
                        if (position >= 0 && position < list.size()) {
                            listener.onClickItem(list.get(position));
                        }
                    }
                }
            });

        }
    }

    /**
     * Returns the adapter's own list reference, not a copy.
     */
    public List<Member> getList() {
        return list;
    }
}
