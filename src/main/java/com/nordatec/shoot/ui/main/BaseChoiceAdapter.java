/*
 * Adapter for lists drawn by one text delegate that shows a checked or unchecked drawable beside
 * each item, depending on the chosen index. The public addItemViewDelegate overloads are disabled.
 * Because the base constructor calls one of them, the common delegate is never registered here
 * either, so items are drawn only through the delegate passed to setItemViewDelegate.
 * SimpleItemViewDelegate reads the chosen index and the drawables from the BaseSingleChoiceAdapter
 * it is given.
 */
package com.nordatec.shoot.ui.main;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.helper.SingleChoiceHelper;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * 适配器
 */
public class BaseChoiceAdapter<T> extends BaseCommonAdapter<T> {


    public BaseChoiceAdapter(Context context) {
        super(context);
    }

    /**
     * The unused layout id and the empty convert only satisfy the base class, since the common
     * delegate that would call them is not registered.
     */
    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void convert(ViewHolder holder, T t, int position) {

    }

    @Override
    @Deprecated
    public MultiItemTypeAdapter addItemViewDelegate(int viewType, ItemViewDelegate<T> itemViewDelegate) {
        return null;
    }

    @Override
    @Deprecated
    public MultiItemTypeAdapter addItemViewDelegate(ItemViewDelegate<T> itemViewDelegate) {
        return null;
    }

    /**
     * Goes through BaseCommonAdapter's overload, so the delegate is also cached; because its
     * isForViewType accepts every item, it draws all of them.
     */
    public void setItemViewDelegate(SimpleItemViewDelegate<T> itemViewDelegate) {
        super.addItemViewDelegate(itemViewDelegate);
    }
    /**
     * item的选择监听器
     */
    public interface OnItemChosenListener {
        void onItemChosen(View childView, RecyclerView.ViewHolder holder, int position, int chosenPos);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);

    }

    /**
     * 文本Item
     */
    public static abstract class SimpleItemViewDelegate<V> implements BaseSingleChoiceAdapter.ISingleChoiceItemDelegate<V> {
        /**
         * Public and replaceable through setAdapter; convert reads the chosen index and the
         * drawables from it on every bind.
         */
        public BaseSingleChoiceAdapter<V> mAdapter;

        public SimpleItemViewDelegate(BaseSingleChoiceAdapter<V> adapter) {
            mAdapter = adapter;
        }

        public void setAdapter(BaseSingleChoiceAdapter<V> adapter){
            mAdapter = adapter ;
        }
        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_text;
        }

        @Override
        public boolean isForViewType(V data, int position) {
            return true;
        }

        @Override
        public void convert(ViewHolder holder, V data, int position) {
            TextView tv = holder.getView(R.id.tv_search_content);
            setTextView(tv, data, position);

            // Only the row whose position equals the adapter's choice index gets the checked
            // drawable; every other row gets the unchecked one.
            if (position == mAdapter.getChoiceIndex())
                tv.setCompoundDrawables(null, null, mAdapter.getChoiceHelper().getCheckedDrawble(), null);
            else
                tv.setCompoundDrawables(null, null, mAdapter.getChoiceHelper().getUnCheckedDrawable(), null);
        }

        protected abstract void setTextView(TextView tv, V data, int position);

        /**
         * Returns the new index unchanged and changes no view itself.
         */
        @Override
        public int onChosenIndexChanged(int lastChosen, int index, Drawable checkedDrawable, Drawable uncheckedDrawable) {
            return index;
        }
    }


    /**
     * Marker type that joins an item delegate with the single-choice change listener and adds no
     * members.
     */
    public interface ISingleChoiceItemDelete<H> extends ItemViewDelegate<H>, SingleChoiceHelper.OnChosenChangedListener {

    }


}
