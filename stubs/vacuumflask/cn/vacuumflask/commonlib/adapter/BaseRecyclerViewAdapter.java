/* Stand-in for cn.vacuumflask.commonlib.adapter.BaseRecyclerViewAdapter (private library, not served): the members this app calls. */
package cn.vacuumflask.commonlib.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 单一数据绑定布局的列表适配器：子类给出布局（getLayoutRes），在 creatrView 里填充每一行。
 */
public abstract class BaseRecyclerViewAdapter<B extends ViewDataBinding, T>
        extends RecyclerView.Adapter<BaseRecyclerViewAdapter.BindingHolder<B>> {
    protected List<T> mList;

    public BaseRecyclerViewAdapter(Activity activity, List<T> list) {
        mList = list;
    }

    /** 行布局（数据绑定布局） */
    protected abstract int getLayoutRes();

    /** 填充第 position 行 */
    protected abstract void creatrView(B binding, T item, int position);

    @NonNull
    @Override
    public BindingHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutRes(), parent, false);
        return new BindingHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder<B> holder, int position) {
        creatrView(holder.binding, mList.get(position), position);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /** 持有一行的绑定 */
    public static class BindingHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
        final B binding;

        BindingHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
