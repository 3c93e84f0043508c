/*
 * RecyclerView adapter on top of the multi-item-type adapter library that works with just a layout
 * id and a convert method, through a fallback delegate registered in the constructor. Every other
 * delegate added through addItemViewDelegate is also cached in mItemDelegateList. The fallback
 * claims an item only when none of the cached delegates does. The data list can be replaced or
 * appended to, and getItem and getItemCount treat a null list as empty.
 */
package com.nordatec.shoot.ui.main;

import android.content.Context;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseCommonAdapter<T> extends MultiItemTypeAdapter<T> {
    /**
     * Holds every registered delegate except the common one; it is created on the first such
     * registration and stays null while only the common delegate exists.
     */
    private List<ItemViewDelegate<T>> mItemDelegateList;

    public BaseCommonAdapter(Context context) {
        this(context, null);
    }

    public BaseCommonAdapter(Context context, List<T> datas) {
        super(context, datas);

        addItemViewDelegate(new CommonItemDelegate());
    }

    /**
     * Replaces the list reference without notifying the RecyclerView.
     */
    public void setData(List<T> datas) {
        mDatas = datas;
    }

    public void addData(List<T> datas) {
        // With no current items the given list is adopted as is and no change is notified.
        // Otherwise the items are appended and notified as a range, e.g. 10 existing plus 5 new
        // gives notifyItemRangeInserted(10, 5); a null or empty addition is ignored.
        if (mDatas == null || mDatas.size() <= 0) {
            mDatas = datas;
        } else {
            if (datas != null && datas.size() > 0) {
                int startPos = mDatas.size();
                if (startPos > 0) {
                    mDatas.addAll(datas);// 添加数据
                    notifyItemRangeInserted(startPos, datas.size());
                }
            }
        }
    }

    /**
     * 获取第position个数据
     *
     * @param position
     * @return
     */
    public T getItem(int position) {
        if (position >= 0 && mDatas != null && position < mDatas.size())
            return mDatas.get(position);

        return null;
    }

    @Override
    public int getItemCount() {
        if (mDatas == null)
            return 0;

        return mDatas.size();
    }

    // 缓存除通用代理之外的代理
    private void cacheItemDelegate(ItemViewDelegate<T> itemViewDelegate) {
        if (itemViewDelegate != null) {
            try {
                // The cast succeeds only for the common delegate; any other type throws
                // ClassCastException, and the catch block is what records it.
                CommonItemDelegate commonDelegate = (CommonItemDelegate) itemViewDelegate;
            } catch (Exception e) {
                if (mItemDelegateList == null) {
                    mItemDelegateList = new ArrayList<>();
                }
                mItemDelegateList.add(itemViewDelegate);
            }
        }
    }

    public MultiItemTypeAdapter removeItemViewDelegate(ItemViewDelegate<T> itemViewDelegate) {
        mItemDelegateList.remove(itemViewDelegate);
        // Removing it from the cache as well lets the common delegate claim the items the removed
        // delegate used to draw.
        mItemViewDelegateManager.removeDelegate(itemViewDelegate);
        return this;
    }

    @Override
    public MultiItemTypeAdapter addItemViewDelegate(ItemViewDelegate<T> itemViewDelegate) {
        cacheItemDelegate(itemViewDelegate);
        return super.addItemViewDelegate(itemViewDelegate);
    }

    @Override
    public MultiItemTypeAdapter addItemViewDelegate(int viewType, ItemViewDelegate<T> itemViewDelegate) {
        cacheItemDelegate(itemViewDelegate);
        return super.addItemViewDelegate(viewType, itemViewDelegate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Binds through the library's two-argument convert with the item from getItem, which is
        // null for a position outside the list.
        convert(holder, getItem(position));
    }

    /**
     * 绘制item
     *
     * @param holder
     * @param data
     * @param position
     */
    protected abstract void convert(ViewHolder holder, T data, int position);

    /**
     * 获取绘制视图资源id
     *
     * @return
     */
    protected abstract int getLayoutId();

    /**
     * Fallback delegate that draws with the subclass's getLayoutId and convert.
     */
    private class CommonItemDelegate implements ItemViewDelegate<T> {

        @Override
        public int getItemViewLayoutId() {
            return getLayoutId();
        }

        @Override
        public boolean isForViewType(T data, int position) {
            // Gives way to any cached delegate that accepts the item; with none cached it accepts
            // every item.
            if (mItemDelegateList != null) {
                for (ItemViewDelegate<T> itemViewDelegate : mItemDelegateList) {
                    if (itemViewDelegate.isForViewType(data, position)) {
                        return false;
                    }
                }
            }
            return true;
        }

        @Override
        public void convert(ViewHolder holder, T data, int position) {
            BaseCommonAdapter.this.convert(holder, data, position);
        }
    }
}
