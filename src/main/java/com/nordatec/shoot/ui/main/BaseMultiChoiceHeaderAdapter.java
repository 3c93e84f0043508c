/*
 * Adds multiple choice to a grouped header list adapter. The constructor registers the adapter as
 * both the MultiChoiceHelper's chosen listener and its parent's item click listener, so every
 * click goes through onItemClick. Header clicks outside choice mode show or hide a group, and
 * child clicks go to the helper. The helper reports back through interceptChosenStatusOnClick,
 * where an optional OnMultiHeaderItemChosenListener can veto a choice; the same listener can veto
 * group toggles and handles long clicks. Binding of headers and children both ends in
 * setItemChoiceStatus, with the helper's current mode and chosen state.
 */
package com.nordatec.shoot.ui.main;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.helper.MultiChoiceHelper;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/***
 * 多选效果的 HeaderAdapter
 ***/
public abstract class BaseMultiChoiceHeaderAdapter<H, T> extends BaseHeaderAdapter<H, T> implements MultiChoiceHelper.OnMultiItemChosenListener,
            BaseHeaderAdapter.onItemClickListener{
    
    /**
     * Optional. When it is null, group toggles always proceed, long clicks return false and no
     * choice is intercepted.
     */
    private OnMultiHeaderItemChosenListener<H, T> mListener;

    public BaseMultiChoiceHeaderAdapter(Context context) {
        super(context);
        mMultiHelper.setOnMultiItemChosenListener(this);
        // Calls super because this class overrides setOnItemClickListenerSub as a no-op, which
        // stops outside code from replacing this click routing.
        super.setOnItemClickListenerSub(this);
    }

    public void setOnMultiHeaderItemChosenListener(
            OnMultiHeaderItemChosenListener<H, T> listener) {
        this.mListener = listener;
    }
    
    public MultiChoiceHelper getMultiHelper() {
        return mMultiHelper;
    }
    
    public void chooseAll() {
        // Marks every index across the adapter's whole item count, then rebinds all rows so
        // setItemChoiceStatus sees the new state.
        mMultiHelper.chooseAll(getItemCount());
        notifyDataSetChanged();
    }

    public void unchooseAll() {
        mMultiHelper.unchosenAll();
        notifyDataSetChanged();
    }

    /**
     * Holds the choice mode and the chosen positions, keyed by groupChildIndex. Field initializers
     * run before the constructor body, so the helper already exists when the constructor registers
     * on it.
     */
    private MultiChoiceHelper mMultiHelper = new MultiChoiceHelper();

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, Object t, boolean isHeader,
            int groupIndex, int childIndex, int groupChildIndex) {
        
        if (isHeader) {
            // In choice mode a header click does nothing, and toggling happens only outside it. A
            // listener's intercept method vetoes the toggle by returning true.
            if (!mMultiHelper.isChosenMode()) {
                // 显示/隐藏
                if (isGroupHide(groupIndex)) {
                    if (mListener != null) {
                        if (!mListener.interceptGroupShow(view, holder, (H) t, groupIndex,
                                groupChildIndex)) {
                            showGroup(groupIndex);
                        }
                    } else {
                        showGroup(groupIndex);
                    }
                } else {
                    if (mListener != null) {
                        if (!mListener.interceptGroupHide(view, holder, (H) t, groupIndex,
                                groupChildIndex)) {
                            hideGroup(groupIndex);
                        }
                    } else {
                        hideGroup(groupIndex);
                    }

                }
            }

        } else {
            // Child clicks go to the helper with the flat position first. Only when the helper
            // reports a change is that single row rebound.
            if (mMultiHelper.onItemClick(groupChildIndex, view, holder,
                    groupIndex, childIndex)) {
                notifyItemChanged(groupChildIndex);
            }
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Object t,
            boolean isHeader, int groupIndex, int childIndex,
            int groupChildIndex) {
        if (mListener != null) {
            return mListener.onItemLongClick(view, holder, t, isHeader,
                    groupIndex, childIndex, groupChildIndex);
        } else {
            return false;
        }
    }
    
    @Override
    public void convertChild(ViewHolder holder, T t, int groupIndex, int childIndex,
            int groupChildIndex) {
        boolean isIndexChosen = mMultiHelper.isIndexChosen(groupChildIndex);
        final boolean chosenMode = mMultiHelper.isChosenMode();
        setItemChoiceStatus(chosenMode, isIndexChosen, holder, t, false, groupIndex,
            childIndex, groupChildIndex);
    }
    
    @Override
    public void convertHeader(ViewHolder holder, H h, int groupIndex, int groupChildIndex) {
        // Headers are looked up by the same flat position as children, and they get childIndex -1
        // below to show that they have no child slot.
        boolean isIndexChosen = mMultiHelper.isIndexChosen(groupChildIndex);
        final boolean chosenMode = mMultiHelper.isChosenMode();
        setItemChoiceStatus(chosenMode, isIndexChosen, holder, h, true, groupIndex,
            -1, groupChildIndex);
    }

    /***
     * 不管是头部还是子项, 只要是 itemView 就会回调到该方法
     * @param isChosenMode 是否处于多选模式
     * @param isIndexChosen  当前如果是多选模式, 该项是否被选中
     */
    protected abstract void setItemChoiceStatus(final boolean isChosenMode,
            final boolean isIndexChosen, RecyclerView.ViewHolder holder, Object t, boolean isHeader,
            int groupIndex, int childIndex, int groupChildIndex);

    
    @Override
    public boolean interceptChosenStatusOnClick(int index, boolean isIndexChosen, int childIndex,
            int groupChildIndex, Object... datas) {
        // Reads datas in the order view, holder, Integer, Integer, which matches the trailing
        // arguments that onItemClick hands to the helper. The listener receives isIndexChosen as
        // its first argument. Without a listener nothing is intercepted.
        boolean res = false;
        if (mListener != null) {
            res = mListener.interceptItemChoice(isIndexChosen, childIndex, groupChildIndex, 
                    (View) datas[0], (RecyclerView.ViewHolder) datas[1], (Integer) datas[2], (Integer) datas[3], index);
        }
        return res;
    }

    /***
     * 拦截选择事件(返回true)
    ***/
    public interface OnMultiHeaderItemChosenListener<H, T>  {
        boolean interceptItemChoice(boolean isChosenMode, int childIndex,
                int groupChildIndex,  View view, RecyclerView.ViewHolder holder, int index, int parentIndex, int position) ;

        boolean onItemLongClick(View itemView, RecyclerView.ViewHolder holder, Object data,
                boolean isHeader, int groupIndex, int childIndex, int groupChildIndex) ;

        boolean interceptGroupShow(View view, RecyclerView.ViewHolder holder, H idAndText,
                int index, int realIndex);

        boolean interceptGroupHide(View view, RecyclerView.ViewHolder holder, H idAndText,
                int index, int realIndex);
    }

    @Deprecated
    @Override
    public BaseMultiChoiceHeaderAdapter<H, T> setOnItemClickListenerSub(
            BaseHeaderAdapter.onItemClickListener onItemClickListener) {
        return this;
    }



}
