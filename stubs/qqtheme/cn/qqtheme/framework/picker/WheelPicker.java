/* Part of the AndroidPicker stand-in (not served): the shared dialog and wheel code of its pickers. */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Locale;

/**
 * 滚轮选择器的公共部分：底部弹出的对话框（顶栏“取消 / 标题 / 确定”，下面是滚轮），
 * 滚轮本身用 android.widget.NumberPicker。
 */
public abstract class WheelPicker {
    protected final Activity activity;
    private Dialog dialog;
    private View contentView;
    private int gravity = Gravity.BOTTOM;
    private int width;
    private String titleText = "";
    private int titleTextSize = 16;
    private int topBackgroundColor = Color.WHITE;
    private int topHeight = 48;
    private boolean topLineVisible = true;
    private int backgroundColor = Color.WHITE;
    private boolean canceledOnTouchOutside = true;
    protected int textSize = 16;
    protected int textPadding = -1;
    protected boolean cycleDisable = true;
    protected boolean useWeight = true;

    protected WheelPicker(Activity activity) {
        this.activity = activity;
        this.width = getScreenWidthPixels();
    }

    /** 中间的滚轮区域 */
    protected abstract View makeCenterView();

    /** 点“确定”时回调选中的值 */
    protected abstract void onSubmit();

    public int getScreenWidthPixels() {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    /** 标题字号（sp） */
    public void setTitleTextSize(int titleTextSize) {
        this.titleTextSize = titleTextSize;
    }

    public void setTopBackgroundColor(int topBackgroundColor) {
        this.topBackgroundColor = topBackgroundColor;
    }

    /** 顶栏高度（dp） */
    public void setTopHeight(int topHeight) {
        this.topHeight = topHeight;
    }

    public void setTopLineVisible(boolean topLineVisible) {
        this.topLineVisible = topLineVisible;
    }

    /** 滚轮区域背景色 */
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /** 滚轮文字字号（sp） */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    /** 滚轮左右留白（像素） */
    public void setTextPadding(int textPadding) {
        this.textPadding = textPadding;
    }

    /** true 表示滚轮不循环 */
    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    /** true 时各滚轮平分宽度，否则按内容宽度居中排列 */
    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    /** 滚轮区域的 View（可直接加到别的布局里使用） */
    public View getContentView() {
        if (contentView == null) {
            contentView = makeCenterView();
            contentView.setBackgroundColor(backgroundColor);
        }
        return contentView;
    }

    public void show() {
        if (dialog == null) {
            dialog = buildDialog();
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private Dialog buildDialog() {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout top = new LinearLayout(activity);
        top.setOrientation(LinearLayout.HORIZONTAL);
        top.setGravity(Gravity.CENTER_VERTICAL);
        top.setBackgroundColor(topBackgroundColor);
        TextView cancel = topButton("取消");
        TextView title = new TextView(activity);
        title.setText(titleText);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.BLACK);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
        TextView submit = topButton("确定");
        top.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        top.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        top.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(top, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(topHeight)));
        if (topLineVisible) {
            View line = new View(activity);
            line.setBackgroundColor(0xFFDDDDDD);
            root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        View center = getContentView();
        if (center.getParent() instanceof ViewGroup) {
            ((ViewGroup) center.getParent()).removeView(center);
        }
        root.addView(center, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onSubmit();
            }
        });

        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(gravity);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = width;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        return dialog;
    }

    private TextView topButton(String text) {
        TextView button = new TextView(activity);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(0xFF0288CE);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setPadding(dp(16), 0, dp(16), 0);
        return button;
    }

    protected int dp(int value) {
        return (int) (value * activity.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** 水平排列滚轮和单位文字的容器 */
    protected LinearLayout newWheelRow() {
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        int padding = dp(8);
        row.setPadding(padding, padding, padding, padding);
        return row;
    }

    /** 新建一个滚轮并加到 row 里，label 非空时在它右边放单位文字 */
    protected NumberPicker addWheel(LinearLayout row, String label) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // NumberPicker takes a text size only from Android 10 on, so on older versions the size
        // given to setTextSize has no effect in this stub, unlike AndroidPicker, whose own wheel
        // view draws its items at that size on any version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                    activity.getResources().getDisplayMetrics()));
        }
        if (textPadding >= 0) {
            wheel.setPadding(textPadding, 0, textPadding, 0);
        }
        row.addView(wheel, useWeight
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (label != null && label.length() > 0) {
            TextView text = new TextView(activity);
            text.setText(label);
            text.setTextColor(Color.BLACK);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            row.addView(text);
        }
        return wheel;
    }

    /** 让滚轮显示 values 并选中 index */
    protected void setWheelValues(NumberPicker wheel, String[] values, int index) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(values.length - 1);
        wheel.setDisplayedValues(values);
        wheel.setValue(Math.max(0, Math.min(index, values.length - 1)));
        wheel.setWrapSelectorWheel(!cycleDisable);
    }

    /** 滚轮当前显示的数字 */
    protected static int shownValue(NumberPicker wheel) {
        return Integer.parseInt(wheel.getDisplayedValues()[wheel.getValue()]);
    }

    /** from..to 的两位数字串 */
    protected static String[] numbers(int from, int to) {
        String[] values = new String[Math.max(0, to - from + 1)];
        for (int i = 0; i < values.length; i++) {
            values[i] = twoDigits(from + i);
        }
        return values;
    }

    protected static String twoDigits(int value) {
        return String.format(Locale.CHINA, "%02d", value);
    }
}
