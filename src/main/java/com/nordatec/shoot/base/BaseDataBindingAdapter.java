/*
 * BaseQuickAdapter variant whose view holders carry a data binding for the item layout. When a
 * holder is created, it inflates the layout through DataBindingUtil and falls back to a plain item
 * view when the layout is not a binding layout. It then hands the binding to the holder before the
 * initHolder hook runs. convert passes the binding and the item to the subclass, then flushes
 * pending bindings so the row shows the new values at once.
 */
package com.nordatec.shoot.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public abstract class BaseDataBindingAdapter<T, Binding extends ViewDataBinding> extends BaseQuickAdapter<T, BaseBindingViewHolder<Binding>> {
    public BaseDataBindingAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public BaseDataBindingAdapter(@Nullable List<T> data) {
        super(data);
    }

    public BaseDataBindingAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected BaseBindingViewHolder<Binding> createBaseViewHolder(View view) {
        // Wraps a view that was supplied directly; no binding is attached to this holder.
        return new BaseBindingViewHolder(view);
    }

    @Override
    protected BaseBindingViewHolder<Binding> createBaseViewHolder(ViewGroup parent, int layoutResId) {
        Binding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        View view = null;
        // DataBindingUtil.inflate returns null for a layout without a layout root tag; the adapter
        // then inflates the view itself, and the holder's binding stays null.
        if (binding == null) {
            view = getItemView(layoutResId, parent);
        } else {
            view = binding.getRoot();
        }

        BaseBindingViewHolder<Binding> holder = new BaseBindingViewHolder<>(view);
        holder.setBinding(binding);
        initHolder(holder);
        return holder;
    }

    /**
     * Called once for each new holder, after its binding is set; the holder is not yet tied to an
     * item.
     */
    protected void initHolder(BaseBindingViewHolder<Binding> holder) {

    }

    @Override
    protected void convert(@NonNull BaseBindingViewHolder<Binding> helper, T item) {
        convert(helper.getBinding(), item);
        // Runs the bindings now instead of on the next frame, so the row is measured with its new
        // data.
        helper.getBinding().executePendingBindings();
    }

    protected abstract void convert(Binding binding, T data);

    /**
     * Returns null when the holder has no position (NO_POSITION) or its position is past the end
     * of the data list.
     */
    protected T getCurrentData(@NonNull BaseBindingViewHolder<Binding> helper) {
        int index = helper.getAbsoluteAdapterPosition();
        if (index != RecyclerView.NO_POSITION && index < mData.size()) {
            return mData.get(index);
        }
        return null;
    }


}
