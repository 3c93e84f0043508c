/*
 * A flow layout that deal fills. deal clears all children, then adds a TextView for each non-empty
 * segment followed by an EditText blank where one is due. Every blank is also kept in mBlanks,
 * whose order is the order answers are given in and reported in. onMeasure and onLayout start a
 * new row when the next child would pass the available width, separate rows by mSpacing and centre
 * children vertically within each row. Edits in any blank send the full answer list to the
 * listener while modification is allowed.
 */
package com.nordatec.shoot.views.fillback;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.nordatec.shoot.R;
import com.nordatec.shoot.utils.CommonUtil;
import com.nordatec.shoot.utils.MyTextWatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * 填空题：题目文字被空分成若干段，段与段之间是可填写的空（只有一段时空在其后），按顺序排成自动换行的一行行。
 * 每填一次都把全部空的内容回调给监听器。
 */
public class FillBlankView extends ViewGroup {
    private final List<EditText> mBlanks = new ArrayList<>();
    private boolean mAllowModify = true;
    private Activity mActivity;
    private OnFillBlankListener mListener;
    private final int mSpacing;

    public FillBlankView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 4dp converted to pixels and rounded by truncating after adding 0.5. Example: density
        // 2.75 gives 11.5, which becomes 11.
        mSpacing = (int) (4 * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Blanks created later take the same setting, because createBlank reads mAllowModify.
     */
    public void isAllowModify(boolean allowModify) {
        mAllowModify = allowModify;
        for (EditText blank : mBlanks) {
            blank.setEnabled(allowModify);
        }
    }

    /**
     * 用于在最后一个空按“完成”时收起键盘
     */
    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    public void setListener(OnFillBlankListener listener) {
        mListener = listener;
    }

    /**
     * @param texts   被空分开的各段题目文字
     * @param answers 已填的答案，按空的顺序，可为 null
     */
    public void deal(String[] texts, String[] answers) {
        removeAllViews();
        mBlanks.clear();
        if (texts == null || texts.length == 0) {
            return;
        }
        // One blank between each pair of segments, or a single trailing blank. Example: three
        // segments give A, blank 0, B, blank 1, C; one segment gives A, blank 0. A null or empty
        // segment adds no TextView, but its blank is still added, so blank indexes stay aligned
        // with answers.
        int blankCount = texts.length > 1 ? texts.length - 1 : 1;
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] != null && texts[i].length() > 0) {
                addView(createText(texts[i]));
            }
            if (i < blankCount) {
                // A missing answer, or an answers array that is too short, leaves the blank empty.
                String answer = answers != null && i < answers.length ? answers[i] : null;
                addView(createBlank(answer, i == blankCount - 1));
            }
        }
    }

    /** 各空当前的内容 */
    private List<String> getAnswers() {
        List<String> answers = new ArrayList<>(mBlanks.size());
        for (EditText blank : mBlanks) {
            answers.add(blank.getText().toString());
        }
        return answers;
    }

    private TextView createText(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setTextColor(ContextCompat.getColor(getContext(), R.color.black_text_color_default));
        tv.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return tv;
    }

    private EditText createBlank(String answer, boolean last) {
        final EditText et = new EditText(getContext());
        et.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        et.setMinWidth(CommonUtil.dp2px(80));
        et.setGravity(Gravity.CENTER);
        et.setSingleLine(true);
        et.setInputType(InputType.TYPE_CLASS_TEXT);
        et.setImeOptions(last ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NEXT);
        et.setPadding(mSpacing, 0, mSpacing, 0);
        et.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // The answer is set before the watcher is attached, so restoring saved answers does not
        // call the listener.
        if (answer != null) {
            et.setText(answer);
        }
        et.setEnabled(mAllowModify);
        et.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // getAnswers reads every blank in mBlanks, so the listener gets the whole list,
                // not only the edited blank.
                if (mAllowModify && mListener != null) {
                    mListener.onFillBlank(getAnswers());
                }
            }
        });
        if (last) {
            // Only the last blank gets DONE; the others use NEXT. The keyboard is hidden only when
            // an Activity has been set; otherwise false lets the default handling run.
            et.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE && mActivity != null) {
                    CommonUtil.hideInputMethodPanel(mActivity, v);
                    v.clearFocus();
                    return true;
                }
                return false;
            });
        }
        mBlanks.add(et);
        return et;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        // Children can be at most as wide as the content width. Under an UNSPECIFIED width they
        // are measured freely and nothing wraps.
        int childWidthSpec = unbounded ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : MeasureSpec.makeMeasureSpec(Math.max(0, maxWidth), MeasureSpec.AT_MOST);
        int lineWidth = 0, lineHeight = 0, totalHeight = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int w = child.getMeasuredWidth();
            // A child that would pass maxWidth starts a new row, unless it is the first in its
            // row, so an oversized child gets a row to itself. Example: maxWidth 300 and widths
            // 120, 120, 100: the third would reach 340 and wraps, giving a height of row 1 +
            // mSpacing + row 2.
            if (!unbounded && lineWidth > 0 && lineWidth + w > maxWidth) {
                totalHeight += lineHeight + mSpacing;
                widest = Math.max(widest, lineWidth);
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // The loop never closes the last row, so it is added here.
        totalHeight += lineHeight;
        widest = Math.max(widest, lineWidth);
        int width = unbounded ? widest + getPaddingLeft() + getPaddingRight()
                : resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        // 先按行分组，同一行内按行高垂直居中
        List<View> line = new ArrayList<>();
        List<Integer> lefts = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            // x is tested against the edge inside the right padding. The x > getPaddingLeft check
            // keeps a too-wide child alone on its row.
            if (x > getPaddingLeft() && x + w > maxRight) {
                layoutLine(line, lefts, y, lineHeight);
                x = getPaddingLeft();
                y += lineHeight + mSpacing;
                lineHeight = 0;
            }
            line.add(child);
            lefts.add(x);
            x += w;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        layoutLine(line, lefts, y, lineHeight);
    }

    private void layoutLine(List<View> line, List<Integer> lefts, int top, int lineHeight) {
        for (int i = 0; i < line.size(); i++) {
            View child = line.get(i);
            int left = lefts.get(i);
            // Centres the child within its row. Example: row height 48 and a 20 px TextView give
            // an offset of 14.
            int childTop = top + (lineHeight - child.getMeasuredHeight()) / 2;
            child.layout(left, childTop, left + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
        }
        // The lists are cleared so they start empty for the next row.
        line.clear();
        lefts.clear();
    }

    public interface OnFillBlankListener {
        /**
         * @param answers 各空当前的内容，按空的顺序
         */
        void onFillBlank(List<String> answers);
    }
}
