/*
 * Row holder that keeps a binding, the list it was created with, and a click listener. A click on
 * the row's root reports the item at the current adapter position, and setItemContentClick gives a
 * child view the same reporting. After setClickItemContent(true), root clicks are ignored so that
 * only wired child views report. setItemContentClickNoVerificationPosition reports null and -1
 * whatever the position.
 */
package com.nordatec.shoot.base;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class BaseViewHolder<T extends ViewDataBinding, D> extends RecyclerView.ViewHolder {
    private T mBinding;
    private List<D> data;
    private BaseRecyclerViewAdapter.OnItemClickListener<D> onItemClickListener;
    private boolean isClickItemContent;

    public BaseViewHolder(T mBinding, List<D> data
            , BaseRecyclerViewAdapter.OnItemClickListener<D> onItemClickListener) {
        super(mBinding.getRoot());
        this.mBinding = mBinding;
        this.data = data;
        this.onItemClickListener = onItemClickListener;

        mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition gives -1 while a row is being removed or is waiting for
                // layout; the upper bound also guards against the held list having shrunk.
                int itemIndex = getAdapterPosition();
                if (itemIndex > -1 && itemIndex < data.size() && onItemClickListener != null
                    && !isClickItemContent) {
                    onItemClickListener.onItemClickListener(data.get(itemIndex), itemIndex);
                }
            }
        });
    }

    public T getmBinding() {
        return mBinding;
    }

    public List<D> getData() {
        return data;
    }

    public D getItem() {
        // Returns null when the position is -1 or past the end of the held list, for example
        // during a removal animation.
        int index = getAdapterPosition();
        if (index > -1 && index < data.size()) {
            return data.get(index);
        }
        return null;
    }

    public void setClickItemContent(boolean clickItemContent) {
        isClickItemContent = clickItemContent;
    }

    public void setItemContentClick(View v) {
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int itemIndex = getAdapterPosition();
                if (itemIndex > -1 && itemIndex < data.size() && onItemClickListener != null) {
                    onItemClickListener.onItemClickListener(data.get(itemIndex), itemIndex);
                }
            }
        });
    }


    /**
     * Sends null and -1 without reading the position, so listeners must treat that pair as its own
     * case.
     */
    public void setItemContentClickNoVerificationPosition(View v) {
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClickListener(null,-1);
                }
            }
        });
    }
}
