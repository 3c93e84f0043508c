/*
 * Builds a personal-center screen from PersonalItem entries whose type picks the row: 0 is an
 * avatar header, 1 a function item with optional side lines, and 2 an item row with its icon, name
 * and lines hidden. onCreateViewHolder inflates the avatar layout for type 0 and the item layout
 * for every other type. Each holder wires its own tap handler to the OnItemClickListener, which is
 * read when the tap happens.
 */
package com.nordatec.shoot.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.adapter.entity.PersonalItem;
import com.nordatec.shoot.databinding.ItemPersonalAvatarBinding;
import com.nordatec.shoot.databinding.ItemPersonalItemBinding;

import java.util.List;

public class PersonalCenterAdapter extends RecyclerView.Adapter<PersonalCenterAdapter.MyViewHolder> {
    private List<PersonalItem> list;

    public PersonalCenterAdapter(List<PersonalItem> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // The list is read without a null check here; with a null list getItemCount returns 0, so
        // this isn't called.
        return list.get(position).getType();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyViewHolder holder;
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            ItemPersonalAvatarBinding avatarBinding = DataBindingUtil.inflate(mInflater, R.layout.item_personal_avatar, parent, false);
            holder = new MyViewHolder(avatarBinding.getRoot());
            holder.setAvatarBinding(avatarBinding);
        } else {
            ItemPersonalItemBinding itemBinding = DataBindingUtil.inflate(mInflater, R.layout.item_personal_item, parent, false);
            holder = new MyViewHolder(itemBinding.getRoot());
            holder.setItemBinding(itemBinding);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        PersonalItem item= list.get(position);
        int type=item.getType();
        // Types other than 0, 1 and 2 get the item layout but bind nothing.
        switch (type){
            case 0:
                ItemPersonalAvatarBinding avatarBinding = holder.getAvatarBinding();
                avatarBinding.setData(item);
                avatarBinding.executePendingBindings();
                break;
            case 1:
                ItemPersonalItemBinding itemBinding = holder.getItemBinding();
                itemBinding.setData(item);
                // Both side lines are set either way, because a recycled type-1 view may come from
                // a row with the other setting.
                if(item.isShowLine()){
                    itemBinding.vLineLeft.setVisibility(View.VISIBLE);
                    itemBinding.vLineRight.setVisibility(View.VISIBLE);
                }else {
                    itemBinding.vLineLeft.setVisibility(View.GONE);
                    itemBinding.vLineRight.setVisibility(View.GONE);
                }
                itemBinding.executePendingBindings();
                break;
            case 2:
                // Type 2 neither sets data nor executes bindings; it only hides the item layout's
                // icon, name and both line views.
                ItemPersonalItemBinding itemBinding1 = holder.getItemBinding();
                itemBinding1.ivFunction.setVisibility(View.GONE);
                itemBinding1.tvName.setVisibility(View.GONE);
                itemBinding1.vLineLeft.setVisibility(View.GONE);
                itemBinding1.vLineRight.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * onClickPersonalDetail comes from the avatar row and onClickFunction from item rows.
     */
    public interface OnItemClickListener {

        void onClickPersonalDetail(PersonalItem item);
        void onClickFunction(PersonalItem item);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private ItemPersonalAvatarBinding avatarBinding;
        private ItemPersonalItemBinding itemBinding;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public ItemPersonalAvatarBinding getAvatarBinding() {
            return avatarBinding;
        }

        public void setAvatarBinding(ItemPersonalAvatarBinding binding) {
            avatarBinding = binding;
            avatarBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The avatar tap always reports the first item, and only when the list has
                    // more than one entry; with a list of just the avatar, the tap does nothing.
                    if (listener != null && list != null && list.size() > 1) {
                        listener.onClickPersonalDetail(list.get(0));
                    }
                }
            });
        }

        public ItemPersonalItemBinding getItemBinding() {
            return itemBinding;
        }

        /**
         * Rows of type 1 and type 2 both use this handler, so a tap on a type-2 row is also
         * reported through onClickFunction.
         */
        public void setItemBinding(ItemPersonalItemBinding binding) {
            itemBinding = binding;
            itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // A position of -1 during a pending update, or one past the end of the
                        // list, is dropped.
                        int position = getAdapterPosition();
                        if (position >= 0 && position < list.size()) {
                            PersonalItem item = list.get(position);
                            listener.onClickFunction(item);
                        }
                    }
                }
            });
        }
    }
}
