/*
 * Keeps a list's multi-selection as integer positions in the order they were picked, plus two
 * flags: whether clicks toggle the selection and whether the list is in a select-all state. Every
 * click goes through handleClick. It first offers the change to an intercepting listener, then
 * toggles the position only in multi-select mode, and reports each actual change to a second
 * listener. The helper stores positions only and never knows the list size.
 */
package com.nordatec.shoot.helper;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 列表多选状态：记录被选中的下标（按选中的先后），处理点击时的选中/取消
 */
public class MultiChoiceHelper {

    /** 按选中先后排列的被选下标 */
    private final List<Integer> mChosenIndexs = new ArrayList<>();
    /** 是否处于多选模式；不在多选模式时点击不改变选中状态 */
    private boolean mIsChosenMode = false;
    /** 是否处于“全选”状态 */
    private boolean mIsChoose = false;
    /**
     * This listener can veto a click before the selection changes.
     */
    private OnMultiItemChosenListener mListener;
    /**
     * This listener is told about each position that a click actually adds or removes.
     */
    private onChooseListeren mChooseListener;

    public void setOnMultiItemChosenListener(OnMultiItemChosenListener listener) {
        mListener = listener;
    }

    /**
     * 点击引起的选中/取消的回调
     */
    public void setI(onChooseListeren listener) {
        mChooseListener = listener;
    }

    public boolean isChosenMode() {
        return mIsChosenMode;
    }

    public void setIsChosenMode(boolean chosenMode) {
        mIsChosenMode = chosenMode;
    }

    public boolean getIsChoose() {
        return mIsChoose;
    }

    public void setChoose(boolean choose) {
        mIsChoose = choose;
    }

    public boolean isIndexChosen(int index) {
        return mChosenIndexs.contains(index);
    }

    /**
     * @return index 是第几个被选中的（从 0 起），未选中返回 -1
     */
    public int getPositionChosen(int index) {
        // Example: after picking 5, 2, 7, getPositionChosen(2) returns 1.
        return mChosenIndexs.indexOf(index);
    }

    public int getChosenCount() {
        return mChosenIndexs.size();
    }

    /**
     * 被选中的下标，从小到大（按位置逐个删除时，前面删掉的个数就是后面下标的偏移）
     */
    public List<Integer> getChosenIndexs() {
        List<Integer> indexs = new ArrayList<>(mChosenIndexs);
        // Sorting a copy keeps the pick order intact. For picks 5, 2, 7 this returns 2, 5, 7, and
        // deleting one by one removes rows 2, then 5 - 1 = 4, then 7 - 2 = 5.
        Collections.sort(indexs);
        return indexs;
    }

    /**
     * @return 是否新选中
     */
    public boolean chooseIndex(int index) {
        // Negative and duplicate positions are rejected, so each position appears at most once.
        if (index < 0 || mChosenIndexs.contains(index)) {
            return false;
        }
        mChosenIndexs.add(index);
        return true;
    }

    public void chooseIndex(List<Integer> indexs) {
        if (indexs == null) {
            return;
        }
        for (Integer index : indexs) {
            if (index != null) {
                chooseIndex(index);
            }
        }
    }

    /**
     * 选中 0 到 count - 1 的全部下标
     */
    public void chooseAll(int count) {
        for (int i = 0; i < count; i++) {
            // Positions already chosen are skipped and keep their pick order, and the rest are
            // appended in ascending order.
            chooseIndex(i);
        }
        // Set even when count is 0 or less.
        mIsChoose = true;
    }

    public boolean unchosenIndex(int index) {
        // Any removal leaves the select-all state, even when the position was not chosen.
        mIsChoose = false;
        // Boxing makes remove match by value, because remove(int) would remove by list index.
        return mChosenIndexs.remove(Integer.valueOf(index));
    }

    public void unchosenAll() {
        mChosenIndexs.clear();
        mIsChoose = false;
    }

    /**
     * 处理一次点击：先交给监听器拦截，未拦截且处于多选模式时切换该项的选中状态
     *
     * @return 选中状态是否改变
     */
    public boolean onItemClick(int position, View view, RecyclerView.ViewHolder holder) {
        return handleClick(position, view, holder);
    }

    /**
     * 分组列表中的点击，groupIndex、childIndex 一并交给监听器
     */
    public boolean onItemClick(int position, View view, RecyclerView.ViewHolder holder, int groupIndex, int childIndex) {
        return handleClick(position, view, holder, groupIndex, childIndex);
    }

    /**
     * The extra arguments are passed unchanged to the intercepting listener, and the state change
     * uses only position.
     */
    private boolean handleClick(int position, Object... $) {
        boolean isChosen = isIndexChosen(position);
        // With 3 chosen, tapping a chosen row passes willChosenCount 2, and tapping an unchosen
        // row passes 4.
        if (mListener != null && mListener.interceptChosenStatusOnClick(position, isChosen,
                getChosenCount(), isChosen ? getChosenCount() - 1 : getChosenCount() + 1, $)) {
            return false;
        }
        // Outside multi-select mode a click changes nothing, even when no listener intercepts it.
        if (!mIsChosenMode) {
            return false;
        }
        if (isChosen) {
            if (unchosenIndex(position) && mChooseListener != null) {
                mChooseListener.unChoose(position);
            }
        } else {
            if (chooseIndex(position) && mChooseListener != null) {
                mChooseListener.choose(position);
            }
        }
        // In multi-select mode this returns true for every click that was not intercepted.
        return true;
    }

    public interface OnMultiItemChosenListener {
        /**
         * 点击改变选中状态之前调用
         *
         * @param position       被点击的下标
         * @param isChosen       当前是否已选中
         * @param chosenCount    当前选中的个数
         * @param willChosenCount 切换选中状态后的选中个数（选中加一，取消减一）
         * @param $              View、ViewHolder（分组列表再加 groupIndex、childIndex）
         * @return true 拦截，不改变选中状态
         */
        boolean interceptChosenStatusOnClick(int position, boolean isChosen, int chosenCount, int willChosenCount, Object... $);
    }

    public interface onChooseListeren {
        void choose(int chosenPosition);

        void unChoose(int unChoosenPosition);
    }
}
