/*
 * Generic RecyclerView adapter base. Subclasses supply the row layout id, and each row is inflated
 * through data binding into a BaseViewHolder. The holder receives the list and a wrapper that
 * forwards clicks to whatever listener the adapter holds at click time. initViewHolder is the
 * per-holder hook, for example for wiring extra click targets.
 */
package com.nordatec.shoot.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseRecyclerViewAdapter<T extends ViewDataBinding, D>
        extends RecyclerView.Adapter<BaseViewHolder<T, D>> {
    protected List<D> list;
    protected OnItemClickListener<D> onItemClickListener;

    public BaseRecyclerViewAdapter(List<D> list, OnItemClickListener<D> onItemClickListener) {
        this.list = list;
        this.onItemClickListener = onItemClickListener;
    }

    public BaseRecyclerViewAdapter(List<D> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public BaseViewHolder<T, D> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without being attached to the parent, because RecyclerView attaches
        // it itself.
        T binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                getLayouResId(), parent, false);
        // Holders keep the list current at creation, so later setList calls reach only holders
        // created afterwards; the click listener is looked up when a row is clicked.
        BaseViewHolder baseViewHolder = new BaseViewHolder(binding, list, new OnItemClickListener<D>() {
            @Override
            public void onItemClickListener(D entity, int position) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClickListener(entity, position);
                }
            }
        });
        // Runs once per created holder, not once per bind, so setup done here must not depend on a
        // particular item.
        initViewHolder(baseViewHolder);
        return baseViewHolder;
    }

    protected void initViewHolder(BaseViewHolder<T, D> baseViewHolder) {
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    protected abstract int getLayouResId();

    public void setOnItemClickListener(OnItemClickListener<D> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Only swaps the reference and does not notify the RecyclerView, so callers must trigger a
     * notify call for rows to refresh.
     */
    public void setList(List<D> list) {
        this.list = list;
    }

    public interface OnItemClickListener<D> {
        void onItemClickListener(D entity, int position);
    }
}
