/*
 * Builds a bottom sheet that lists text options in a RecyclerView above a cancel button, and
 * reports taps to one listener. Callers configure it through chained setters and then call show().
 * The first show() inflates the layout and creates the dialog, and later calls reuse them. The
 * items, the per-row style overrides and the counting direction for those overrides are shared
 * fields that the inner adapter reads on every bind, so changes made before a later show() take
 * effect. The dialog closes on cancel, or after a tap when there is no listener or the listener
 * returns true.
 */
package com.nordatec.shoot.helper;

import android.app.Activity;
import android.graphics.Typeface;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.nordatec.shoot.R;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * 底部弹出的选项列表（拍照/相册/分享……）加一个取消键。
 * 点选项时回调 OnItemChosenListener，监听器返回 true 时关闭。
 */
public class BottomChoiceDialogHelper implements View.OnClickListener {

    /** 未设置的 ItemSetting 值 */
    private static final int UNSET = Integer.MIN_VALUE;

    /**
     * Both views are read only after ButterKnife.bind in show(), and that method uses them right
     * after binding.
     */
    TextView mTvCancel;
    RecyclerView mRvContent;

    private final Activity mActivity;
    private BottomSheetDialog mDialog;
    /**
     * Option objects are shown as text through toString, and the listener receives the same object
     * for a tapped row.
     */
    private final List<Object> mItems = new ArrayList<>();
    /**
     * Style overrides are keyed by an index whose meaning depends on mSettingSequence, and a
     * second put for the same index replaces the first.
     */
    private final SparseArray<ItemSetting> mItemSettings = new SparseArray<>();
    /** 0：ItemSetting 的下标从第一项数起；1：从最后一项倒着数 */
    private int mSettingSequence = 0;
    /**
     * This is read only while the dialog is first built, so enabling it after the first show() has
     * no effect.
     */
    private boolean mDefaultDecoration;
    private OnItemChosenListener mListener;
    private final ChoiceAdapter mAdapter = new ChoiceAdapter();

    public BottomChoiceDialogHelper(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * 用字符串资源设置选项，回调中的 item 是对应的字符串
     */
    public BottomChoiceDialogHelper setDefaultItemList(int[] strRes) {
        // The list is replaced, not appended to, and a null array leaves it empty.
        mItems.clear();
        if (strRes != null) {
            for (int res : strRes) {
                mItems.add(mActivity.getString(res));
            }
        }
        // With no dialog built yet the adapter has no attached view, and show() rebinds anyway.
        mAdapter.notifyDataSetChanged();
        return this;
    }

    /**
     * 选项之间画分隔线
     */
    public BottomChoiceDialogHelper enabledDeafultItemDecoration() {
        mDefaultDecoration = true;
        return this;
    }

    public BottomChoiceDialogHelper setOnItemChosenListener(OnItemChosenListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * 给第 index 项设置显示样式（index 的数法见 setItemSettingSequence）
     */
    public BottomChoiceDialogHelper addItemSetting(int index, ItemSetting setting) {
        mItemSettings.put(index, setting);
        return this;
    }

    /**
     * @param sequence 0：ItemSetting 的下标从第一项数起；1：从最后一项倒着数（0 是最后一项）
     */
    public BottomChoiceDialogHelper setItemSettingSequence(int sequence) {
        mSettingSequence = sequence;
        return this;
    }

    public void show() {
        // The view tree and dialog are created once and kept, so the layout setup and the
        // decoration flag apply only on this first pass.
        if (mDialog == null) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_bottom_choice, null);
            ButterKnife.bind(this, view);
            mRvContent.setLayoutManager(new LinearLayoutManager(mActivity));
            if (mDefaultDecoration) {
                // The divider is 1 px (isDp is false) on every side of each row, so two adjacent
                // rows are 2 px apart: one row's bottom offset plus the next row's top offset.
                mRvContent.addItemDecoration(new DividerColorItemDecoration(mActivity, R.color.black_grey_eeeeee, 1, false));
            }
            mRvContent.setAdapter(mAdapter);
            mTvCancel.setOnClickListener(this);
            mDialog = new BottomSheetDialog(mActivity);
            mDialog.setContentView(view);
        }
        // Rebinds every row so that items or settings changed since the last show are drawn.
        mAdapter.notifyDataSetChanged();
        mDialog.show();
    }

    private void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the cancel button registers this listener, so a click here just closes the dialog
        // and does not notify mListener.
        dismiss();
    }

    private ItemSetting getSetting(int position) {
        // With sequence 1 the position is counted from the end: for 5 items, position 4 maps to
        // setting index 0 and position 0 maps to index 4. Any other value counts from the start.
        int index = mSettingSequence == 1 ? mItems.size() - 1 - position : position;
        return mItemSettings.get(index);
    }

    private class ChoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView tv = new TextView(parent.getContext());
            float density = parent.getResources().getDisplayMetrics().density;
            // Row height is 50 dp converted to pixels with rounding; at density 3.0 this is 50 * 3
            // + 0.5 = 150.5, which is truncated to 150 px.
            tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * density + 0.5f)));
            tv.setGravity(Gravity.CENTER);
            final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(tv) {
            };
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time because the holder is recycled across
                    // rows. NO_POSITION means the row is no longer bound to an item, so the tap is
                    // ignored.
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // With no listener every tap closes the dialog. With a listener the dialog
                    // stays open unless the listener returns true.
                    if (mListener == null || mListener.onBottomItemChosen(BottomChoiceDialogHelper.this, v, holder, position, mItems.get(position))) {
                        dismiss();
                    }
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextView tv = (TextView) holder.itemView;
            Object item = mItems.get(position);
            tv.setText(item == null ? "" : item.toString());
            // 先恢复默认样式，再套用该项的设置
            tv.setTextColor(ContextCompat.getColor(mActivity, R.color.black_text_color_default));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white));
            tv.setTypeface(null, Typeface.NORMAL);
            ItemSetting setting = getSetting(position);
            if (setting != null) {
                if (setting.textColor != UNSET) {
                    tv.setTextColor(setting.textColor);
                }
                if (setting.backgroundColor != UNSET) {
                    tv.setBackgroundColor(setting.backgroundColor);
                }
                // The check compares against Integer.MIN_VALUE converted to float, as ItemSetting
                // documents for an unchanged size. Any other value, including 0, is applied as sp.
                if (setting.textSize != (float) UNSET) {
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, setting.textSize);
                }
                if (setting.textStyle != UNSET) {
                    // A null family makes this pick the given style of the default typeface.
                    tv.setTypeface(null, setting.textStyle);
                }
            }
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }
    }

    /**
     * 单个选项的显示样式，Integer.MIN_VALUE（文字大小为 (float) Integer.MIN_VALUE）表示不改
     */
    public static class ItemSetting {
        /**
         * A field equal to Integer.MIN_VALUE keeps the default set in onBindViewHolder, and the
         * values are fixed at construction.
         */
        final int textColor;
        final int backgroundColor;
        final float textSize;
        final int textStyle;

        /**
         * @param textColor       文字颜色
         * @param backgroundColor 背景颜色
         * @param textSize        文字大小 sp
         * @param textStyle       Typeface 的 NORMAL/BOLD/ITALIC
         */
        public ItemSetting(int textColor, int backgroundColor, float textSize, int textStyle) {
            this.textColor = textColor;
            this.backgroundColor = backgroundColor;
            this.textSize = textSize;
            this.textStyle = textStyle;
        }
    }

    /**
     * Called from a row click with the helper, the tapped view, its holder, the adapter position
     * and the item at that position in mItems.
     */
    public interface OnItemChosenListener {
        /**
         * @return true 关闭对话框
         */
        boolean onBottomItemChosen(BottomChoiceDialogHelper helper, View view, RecyclerView.ViewHolder holder, int position, Object item);
    }
}
