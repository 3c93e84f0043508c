/*
 * Renders a home-page list of HomePageEntity items in three layouts chosen by each entity's type:
 * 0 is a project card, 1 a section title and 2 a function tile, with a plain text fallback for any
 * other type. onCreateViewHolder inflates the binding, stores it in the holder and wires click
 * handlers to the OnItemClickListener, and onBindViewHolder pushes the entity into the matching
 * binding. The listener must be set through setListener before holders are created, because each
 * handler keeps the listener value it was given at creation.
 */
package com.nordatec.shoot.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.adapter.entity.HomePageEntity;
import com.nordatec.shoot.databinding.ItemCardProjectBinding;
import com.nordatec.shoot.databinding.ItemMainFunctionBinding;
import com.nordatec.shoot.databinding.ItemMainTitleBinding;

import java.util.List;

public class HomePageAdapter extends RecyclerView.Adapter<HomePageAdapter.MyViewHolder> {
    private List<HomePageEntity> list;
    private Context mContext;

    public HomePageAdapter(List<HomePageEntity> list, Context context) {
        this.list = list;
        this.mContext = context;
    }


    /**
     * Returns the entity's own type as the view type, or -1 for a null list, which the default
     * branch of onCreateViewHolder would turn into the fallback view.
     */
    @Override
    public int getItemViewType(int position) {
        if (list != null) {
            return list.get(position).getType();
        } else {
            return -1;
        }
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        MyViewHolder holder;
        switch (viewType) {
            case 0:
                ItemCardProjectBinding projectBinding = DataBindingUtil.inflate(mInflater, R.layout.item_card_project, parent, false);
                holder = new MyViewHolder(projectBinding.getRoot());
                // Each case sets the binding field before calling the click wiring, because the
                // wiring methods do nothing while their binding is null.
                holder.projectBinding = projectBinding;
                holder.onProjectClick(listener);
                break;
            case 1:
                ItemMainTitleBinding titleBinding = DataBindingUtil.inflate(mInflater, R.layout.item_main_title, parent, false);
                holder = new MyViewHolder(titleBinding.getRoot());
                holder.titleBinding = titleBinding;
                holder.onTitleFunctionClick(listener);
                break;
            case 2:
                ItemMainFunctionBinding functionBinding = DataBindingUtil.inflate(mInflater, R.layout.item_main_function, parent, false);
                holder = new MyViewHolder(functionBinding.getRoot());
                holder.functionBinding = functionBinding;
                holder.onItemFunctionClick(listener);
                break;
            default:
                //避免返回null
                TextView textView = new TextView(mContext);
                textView.setText("暂无功能");
                holder = new MyViewHolder(textView);
                break;
        }

        return holder;
    }

    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The list is read without a null check; with a null list getItemCount is 0, so no binding
        // is requested.
        HomePageEntity entity = list.get(position);

        // The view type recomputed here matches the one the holder was created for, so each case
        // uses the binding field that was set for it.
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case 0:
                holder.projectBinding.setEntity(entity);
                // Applies the new entity immediately instead of on the next frame, so a recycled
                // row doesn't briefly show the previous entity.
                holder.projectBinding.executePendingBindings();
                break;
            case 1:
                holder.titleBinding.setEntity(entity);
                holder.titleBinding.executePendingBindings();
                break;
            case 2:
                holder.functionBinding.setEntity(entity);
                holder.functionBinding.executePendingBindings();
                break;
            default:
                break;

        }
    }


    /**
     * Inner, non-static class so that click handlers can read the adapter's current list; only the
     * binding field matching the holder's view type is set.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private ItemCardProjectBinding projectBinding;
        private ItemMainTitleBinding titleBinding;
        private ItemMainFunctionBinding functionBinding;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

        }


        /**
         * Reports the entity at the row's current adapter position rather than the one bound at
         * creation, so moves and inserts are followed.
         */
        public void onItemFunctionClick(OnItemClickListener listener) {
            if (functionBinding != null) {
                functionBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // getAdapterPosition gives -1 while the row has no position, for
                            // example during a pending update, and the range check filters that
                            // out.
                            int position = getAdapterPosition();
                            if (position >= 0 && position < list.size()) {
                                HomePageEntity entity = list.get(position);
                                listener.onClickFunction(entity);
                            }
                        }
                    }
                });
            }
        }

        /**
         * Project cards report only that a project was tapped; no entity is passed.
         */
        public void onProjectClick(OnItemClickListener listener) {
            if (projectBinding != null) {
                projectBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClickCheckProjectDetail();
                        }
                    }
                });
            }
        }

        public void onTitleFunctionClick(OnItemClickListener listener) {
            if (titleBinding != null) {
                // Only the title's tvFunction view is clickable, not the whole row, and it fires
                // the same callback as a project card.
                titleBinding.tvFunction.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClickCheckProjectDetail();
                        }
                    }
                });
            }
        }
    }

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    /**
     * onClickCheckProjectDetail serves both project cards and title rows, while onClickFunction
     * receives the tapped function entity.
     */
    public interface OnItemClickListener {

        void onClickCheckProjectDetail();
        void onClickFunction(HomePageEntity entity);
    }
}
