/*
 * Binds a list of TableProblem rows, each titled with its 1-based index in Chinese numerals
 * through a format string resource. In edit mode each row shows edit and delete icons. Each icon
 * carries its row position as a tag, and the single onClick reports the icon's action and position
 * to the registered listener.
 */
package com.nordatec.shoot.ui.discover;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.bean.model.TableProblem;
import com.nordatec.shoot.ui.main.BaseCommonAdapter;
import com.nordatec.shoot.views.TwoSideTextView;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class BusinessTableProblemAdapter extends BaseCommonAdapter<TableProblem> implements View.OnClickListener {
    private OnProblemActionActivatedListener mActionListener;
    private boolean mIsEditMode;
    /**
     * Units indexed by a digit's place counted from the right: ones, tens, hundreds, thousands,
     * ten-thousands.
     */
    private static String[] NUMBER_UNIT_ARR = {"", "十", "百", "千", "万"};
    /**
     * Indexed by digit value; index 0 is empty so zero digits produce no text.
     */
    private static String[] NUMBER_ARR = {"", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private String mFormatStr;
    private StringBuilder mNumberBuilder;

    public BusinessTableProblemAdapter(Context context) {
        super(context);
        mFormatStr = context.getResources().getString(R.string.item_table_problem_format);
        mNumberBuilder = new StringBuilder(20);
    }

    public void setIsEditMode(boolean editMode) {
        mIsEditMode = editMode;
    }

    public void setOnProblemActionActivatedListener(OnProblemActionActivatedListener listener) {
        mActionListener = listener;
    }

    // Writes a number in Chinese numerals, e.g. 12 -> 一十二
    private String convertNumber2Chinese(int number){
        if (number == 0) {
            return "零";
        }
        // One builder is reused for every call and emptied first, so the returned String must be
        // taken before the next call.
        mNumberBuilder.delete(0, mNumberBuilder.length());
        String text = String.valueOf(number);
        String value = null;
        int index;
        for (int i = 0; i < text.length(); i++) {
            // Subtracting 48, the code of '0', turns the character into its digit value 0–9.
            index = text.charAt(i)-48;
            value = NUMBER_ARR[index];
            // A zero digit is skipped along with its unit, so 2034 gives 二千三十四 and 100 gives 一百.
            if (value.length() > 0) {
                mNumberBuilder.append(value);
                mNumberBuilder.append(NUMBER_UNIT_ARR[text.length()-1-i]);
            }
        }
        return mNumberBuilder.toString();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_table_problem;
    }

    @Override
    protected void convert(ViewHolder holder, TableProblem t, int position) {
        TextView tvTitle = holder.getView(R.id.tv_item_table_problem_title);
        TwoSideTextView tstvPosition = holder.getView(R.id.tstv_item_table_problem_position);
        TwoSideTextView tstvExist = holder.getView(R.id.tstv_item_table_problem_exist);
        // position is 0-based, so the first row is numbered 一.
        tvTitle.setText(String.format(mFormatStr, convertNumber2Chinese(position+1)));
        tstvPosition.setValueText(t.position);
        tstvExist.setValueText(t.problem);
        // Outside edit mode the action container's visibility is not set here, so it stays as the
        // layout defines it.
        if (mIsEditMode) {
            View vContainer = holder.getView(R.id.ll_item_table_problem_action_container);
            ImageView ivEdit = holder.getView(R.id.iv_item_table_problem_edit);
            ImageView ivDelete = holder.getView(R.id.iv_item_table_problem_delete);
            vContainer.setVisibility(View.VISIBLE);
            // The tag records the position at bind time, and onClick reads it back to identify the
            // row.
            ivEdit.setTag(position);
            ivDelete.setTag(position);
            ivEdit.setOnClickListener(this);
            ivDelete.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (mActionListener != null) {
            // If the tag is missing or not an Integer, the listener receives -1.
            int position = -1;
            if (v.getTag() != null && v.getTag() instanceof Integer) {
                position = (int) v.getTag();
            }

            switch (v.getId()) {
                case R.id.iv_item_table_problem_edit:
                    mActionListener.onEditActionActivated(v, position);
                    break;
                case R.id.iv_item_table_problem_delete:
                    mActionListener.onDeleteActionActivated(v, position);
                    break;
                default:
                    break;
            }
        }
    }

    public interface OnProblemActionActivatedListener {
        void onEditActionActivated(View v, int position);
        void onDeleteActionActivated(View v, int position);
    }
}
