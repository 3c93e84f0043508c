/*
 * Holds a list's single selected position together with the checked and unchecked marker
 * drawables. Clicks go through onChosenChangedEvent, where an optional listener may replace the
 * new position before it is stored. The returned Point carries both the old and the new position.
 * Drawables are loaded with their bounds already set.
 */
package com.nordatec.shoot.helper;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.nordatec.shoot.R;

/**
 * 列表单选状态：当前选中的下标和选中/未选中的标记图（已设置 bounds，可直接用于 setCompoundDrawables）
 */
public class SingleChoiceHelper {
    private final Context mContext;
    /**
     * Starts at 0, so the first row counts as selected until this is changed.
     */
    private int mChoiceIndex = 0;
    private Drawable mCheckedDrawable;
    private Drawable mUnCheckedDrawable;
    private OnChosenChangedListener mListener;

    /**
     * 选中标记为蓝色对勾，未选中不显示标记
     */
    public SingleChoiceHelper(Context context) {
        // An unchecked resource of 0 means that no drawable is shown.
        this(context, R.mipmap.checked_blue_tp, 0);
    }

    /**
     * @param checkedRes   选中标记，0 为无
     * @param unCheckedRes 未选中标记，0 为无
     */
    public SingleChoiceHelper(Context context, int checkedRes, int unCheckedRes) {
        mContext = context;
        setCheckedDrawbleRes(checkedRes);
        setUnCheckedDrawable(unCheckedRes);
    }

    public void setOnChosenChangedListener(OnChosenChangedListener listener) {
        mListener = listener;
    }

    public int getChoiceIndex() {
        return mChoiceIndex;
    }

    /**
     * -1 表示没有选中项
     */
    public void setChoiceIndex(int choiceIndex) {
        mChoiceIndex = choiceIndex;
    }

    public boolean isPositionChosen(int position) {
        return position == mChoiceIndex;
    }

    /**
     * 点击 position 时调用：新的选中下标先交给监听器决定（可改写），再记下
     *
     * @return x 为原来的选中下标，y 为现在的选中下标
     */
    public Point onChosenChangedEvent(int position) {
        int last = mChoiceIndex;
        int current = position;
        if (mListener != null) {
            // The listener's return value becomes the selection: returning lastIndex keeps it
            // unchanged and returning -1 clears it.
            current = mListener.onChosenIndexChanged(last, position, mCheckedDrawable, mUnCheckedDrawable);
        }
        mChoiceIndex = current;
        // Example: with 2 selected and no listener, a click on 5 gives Point(2, 5), and a click on
        // the selected row gives Point(2, 2).
        return new Point(last, current);
    }

    public void setCheckedDrawbleRes(int drawableRes) {
        mCheckedDrawable = loadDrawable(drawableRes);
    }

    public void setUnCheckedDrawable(int drawableRes) {
        mUnCheckedDrawable = loadDrawable(drawableRes);
    }

    public Drawable getCheckedDrawble() {
        return mCheckedDrawable;
    }

    public Drawable getUnCheckedDrawable() {
        return mUnCheckedDrawable;
    }

    private Drawable loadDrawable(int drawableRes) {
        if (drawableRes == 0) {
            return null;
        }
        Drawable drawable = ContextCompat.getDrawable(mContext, drawableRes);
        if (drawable != null) {
            // setCompoundDrawables uses a drawable's existing bounds, so the intrinsic size is set
            // here.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        return drawable;
    }

    public interface OnChosenChangedListener {
        /**
         * @return 实际要选中的下标
         */
        int onChosenIndexChanged(int lastIndex, int newIndex, Drawable checkedDrawable, Drawable uncheckedDrawable);
    }
}
