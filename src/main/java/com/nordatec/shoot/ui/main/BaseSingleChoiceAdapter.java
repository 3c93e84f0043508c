/*
 * Shows a list of items with a right-side drawable on each text row and tracks one chosen row
 * through SingleChoiceHelper. The constructor installs a SimpleChoiceItemDelegate as the only row
 * binder and registers the adapter as its own click listener, so every click goes through
 * onItemClick. There the helper yields a pair of positions, the outside OnItemChosenListener is
 * told, and both rows are rebound so the check mark moves. In show mode every row gets the same
 * arrow icon and the choice is not drawn. Data is supplied later through setData.
 */
package com.nordatec.shoot.ui.main;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.helper.SingleChoiceHelper;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class BaseSingleChoiceAdapter<T> extends MultiItemTypeAdapter<T>
        implements MultiItemTypeAdapter.OnItemClickListener {

    /**
     * 选择模式
     */
    private static final int MODE_CHOICE = 0;

    /**
     * 展示模式
     */
    private static final int MODE_SHOW = 1;

    /**
     * Starts in show mode, so no check marks are drawn until setSimpleChoiceModel is called.
     */
    private int mMode = MODE_SHOW;
    private SingleChoiceHelper mChoiceHelper;
    private OnConvertObjToStringListener<T> mListener;
    /**
     * 对外暴露的ItemClick 事件
     */
    private OnItemChosenListener mOnItemChosenListener;

    /**
     * The delegate currently registered with the manager, kept so that setItemViewDelegate can
     * remove it before adding a new one.
     */
    private ItemViewDelegate<T> mDelegate;

    public BaseSingleChoiceAdapter(Context context) {
        // Uses the blue check image for the chosen row and 0 as the resource for the other rows.
        this(context, R.mipmap.checked_blue_tp, 0);
    }

    public BaseSingleChoiceAdapter(Context context, int checkedRes, int unCheckedRes) {
        // The base adapter gets a null list, so mDatas stays null until setData is called.
        super(context, null);
        mChoiceHelper = new SingleChoiceHelper(context, checkedRes, unCheckedRes);
        setItemViewDelegate(new SimpleChoiceItemDelegate());
        // Calls the base method directly because this class overrides setOnItemClickListener to do
        // nothing, which keeps the adapter itself as the only click listener.
        super.setOnItemClickListener(this);
    }

    @Override
    public int getItemCount() {
        // Guards the null list the constructor passes in, so an adapter without data shows zero
        // rows.
        if(mDatas == null) return 0;
        return super.getItemCount();
    }

    /**
     * A null delegate is ignored. Otherwise the old one is removed first, so at most one delegate
     * is registered and it handles every row.
     */
    public BaseSingleChoiceAdapter<T> setItemViewDelegate(ISingleChoiceItemDelegate<T> delegate) {
        if (delegate != null) {
            if (mDelegate != null) {
                mItemViewDelegateManager.removeDelegate(mDelegate);
            }
            mDelegate = delegate;
            super.addItemViewDelegate(delegate);
        }
        return this;
    }

    public T getItem(int position) {
        // Returns null for any position outside 0 to count minus 1, and also when no data is set,
        // because the count is then 0.
        if (position >= 0 && position < getItemCount()) {
            return mDatas.get(position);
        }
        return null;
    }

    /**
     * 简单选择模式， 选中变色，取消选中恢复原色
     */
    public BaseSingleChoiceAdapter<T> setSimpleChoiceModel() {
        mMode = MODE_CHOICE;
        return this;
    }


    /**
     * 简单展示模式，选中不变色
     */
    public BaseSingleChoiceAdapter<T> setSimpleShowMode() {
        mMode = MODE_SHOW;
        return this;
    }

    /**
     * 关节Chose对象和显示字符串， 把数据源内 chose 的显示数据转化成String
     *
     * @param listener
     */
    public BaseSingleChoiceAdapter<T> setOnConverObjToStringListener(OnConvertObjToStringListener<T> listener) {
        mListener = listener;
        return this;
    }

    public BaseSingleChoiceAdapter<T> setCheckDrawable(@DrawableRes int drawableRes) {
        mChoiceHelper.setCheckedDrawbleRes(drawableRes);
        return this;
    }

    public BaseSingleChoiceAdapter<T> setUncheckedDrawble(@DrawableRes int drawableRes) {
        mChoiceHelper.setUnCheckedDrawable(drawableRes);
        return this;
    }

    public int getChoiceIndex() {
        return mChoiceHelper.getChoiceIndex();
    }

    public void setChoiceIndex(int choiceIndex){
        mChoiceHelper.setChoiceIndex(choiceIndex);
    }

    public BaseSingleChoiceAdapter<T> setData(List<T> data) {
        // Only swaps the reference and does not notify the RecyclerView, so the caller must
        // refresh it.
        mDatas = data;
        return this;
    }

    public SingleChoiceHelper getChoiceHelper() {
        return mChoiceHelper;
    }

    public BaseSingleChoiceAdapter<T> setOnItemChosenListener(OnItemChosenListener listener) {
        mOnItemChosenListener = listener;
        return this;
    }

    private Drawable getDrawable(int id) {
        Drawable drawable = mContext.getResources().getDrawable(id);
        // Compound drawables set with setCompoundDrawables are drawn at their bounds, so the
        // bounds are set to the intrinsic size first.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    /**
     * 转换实体类的接口， 未设置时默认使用 toString()
     *
     * @param <V>
     */
    public interface OnConvertObjToStringListener<V> {
        String onConvertObjToString(V obj, int pos);
        boolean isShowTag(V obj, int pos);
    }

    public interface OnItemChosenListener {
        /**
         * 当item 被选中时回调， 在 {@link OnItemClickListener#onItemClick(View, RecyclerView.ViewHolder, int)} 中被调用.
         */
        void onItemChosen(@NonNull View view,
                          @NonNull RecyclerView.ViewHolder holder, int position, int chosen);

        /**
         * item 被长按时回调
         */
        boolean onItemLongClick(@NonNull View view,
                                @NonNull RecyclerView.ViewHolder holder, int position);
    }

    /**
     * Joins row binding and the helper's choice-change callback in one type, so a single delegate
     * object does both jobs.
     */
    public interface ISingleChoiceItemDelegate<V> extends ItemViewDelegate<V>,
            SingleChoiceHelper.OnChosenChangedListener {

    }

    public class SimpleChoiceItemDelegate implements ISingleChoiceItemDelegate<T> {
        /**
         * Arrow icon for show mode, loaded on first use and then shared by every row this delegate
         * binds.
         */
        private Drawable mShowDrawable;

        @Override
        public void convert(ViewHolder holder, T t, int position) {
            View convertView = holder.getConvertView();
            TextView textView = (TextView) convertView.findViewById(R.id.tv_search_content);
            String str = "";
            // The tag view's visibility is only set when a listener exists. Without one, the text
            // falls back to toString, or stays empty for a null item.
            if (mListener != null) {
                str = mListener.onConvertObjToString(t, position);
                convertView.findViewById(R.id.tv_search_content_tag).setVisibility(mListener.isShowTag(t, position)?View.VISIBLE:View.GONE);
            } else if (t != null) {
                str = t.toString();
            }
            textView.setText(str);
            if (mMode == MODE_CHOICE) { // 选择模式
                SingleChoiceHelper choiceHelper = getChoiceHelper();
                // Only the row whose position equals the helper's choice index gets the checked
                // drawable, and every other row gets the unchecked one.
                if (position == choiceHelper.getChoiceIndex()) {
                    textView.setCompoundDrawables(null, null, choiceHelper.getCheckedDrawble(), null);
                } else {
                    textView.setCompoundDrawables(null,
                            null,
                            choiceHelper.getUnCheckedDrawable(),
                            null);
                }
            } else if (mMode == MODE_SHOW) {
                if (mShowDrawable == null) {
                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.arrow_right);
                    mShowDrawable = drawable;
                    // The bounds are set once, right after loading, because setCompoundDrawables
                    // draws a drawable at its bounds.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), mShowDrawable.getIntrinsicHeight());
                }
                textView.setCompoundDrawables(null, null, mShowDrawable, null);

            }
        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_text;
        }

        @Override
        public boolean isForViewType(T item, int position) {
            // Accepts every item, so this delegate binds all rows as one view type.
            return true;
        }

        @Override
        public int onChosenIndexChanged(int oldChoose, int newChoose, Drawable oldDrawable, Drawable newDrawable) {
            // Gives back the new index unchanged.
            return newChoose;
        }
    }

    @Deprecated
    @Override
    public MultiItemTypeAdapter addItemViewDelegate(int viewType, ItemViewDelegate<T> itemViewDelegate) {
        // Returns null without adding anything, so delegates can only be registered through
        // setItemViewDelegate.
        return null;
    }

    @Deprecated
    @Override
    public MultiItemTypeAdapter addItemViewDelegate(ItemViewDelegate<T> itemViewDelegate) {
        return null;
    }

    @Override
    @Deprecated
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // The helper returns two positions. x is passed to the listener as the chosen index, and
        // both are rebound when they differ, for example x=3, y=1 redraws rows 3 and 1.
        Point event = mChoiceHelper.onChosenChangedEvent(position);
        if(mOnItemChosenListener != null) {
            // The listener is called on every click, even when the chosen position does not
            // change.
            mOnItemChosenListener.onItemChosen(view, holder, position, event.x);
        }
        if (event.x != event.y) {
            notifyItemChanged(event.x);
            notifyItemChanged(event.y);
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Without a listener, a long press is not consumed.
        if(mOnItemChosenListener != null) return mOnItemChosenListener.onItemLongClick(view, holder, position);
        return false;
    }
}
