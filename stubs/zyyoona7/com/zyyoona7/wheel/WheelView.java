/* Stand-in for zyyoona7 WheelView (not served): the wheel the app's pickers are built from. */
package com.zyyoona7.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 竖直滚轮：上下拖动或甩动选择一项，停下时对齐到最近的一项并回调 OnItemSelectedListener。
 */
public class WheelView<T> extends View {
    /**
     * This stub draws each item flat and upright, whereas the library's WheelView can also curve
     * the items into a three-dimensional drum look.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private VelocityTracker velocityTracker;

    private List<T> data = new ArrayList<>();
    private String integerFormat;
    private boolean cyclic;
    private int visibleItems = 5;
    private float textSize;
    private float lineSpacing;
    private float textBoundaryMargin;
    private boolean showDivider = true;
    /**
     * Both text colors are fixed in this stub with no setters, whereas the library's WheelView
     * lets the selected and normal item colors be set.
     */
    private int selectedTextColor = 0xFF333333;
    private int normalTextColor = 0xFFAAAAAA;

    /** 滚动距离：第 i 项居中时为 i × itemHeight */
    private float scrollY;
    private float lastY;
    private float downY;
    private boolean dragging;
    private int selectedPosition;
    private OnItemSelectedListener<T> listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        textSize = sp(16);
        lineSpacing = dp(4);
        textBoundaryMargin = dp(4);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    public void setData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        setSelectedItemPosition(Math.min(selectedPosition, Math.max(0, this.data.size() - 1)));
        requestLayout();
    }

    public List<T> getData() {
        return data;
    }

    /** 数据为整数时的显示格式，如 "%02d月" */
    public void setIntegerNeedFormat(String format) {
        integerFormat = format;
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /** 可见的项数（偶数时加一，让选中项居中） */
    public void setVisibleItems(int visibleItems) {
        this.visibleItems = visibleItems % 2 == 0 ? visibleItems + 1 : visibleItems;
        requestLayout();
    }

    /** 文字大小，isSp 为 true 时单位为 sp，否则为像素 */
    public void setTextSize(float size, boolean isSp) {
        textSize = isSp ? sp(size) : size;
        setSelectedItemPosition(selectedPosition);
        requestLayout();
    }

    /** 行间距，isDp 为 true 时单位为 dp */
    public void setLineSpacing(float spacing, boolean isDp) {
        lineSpacing = isDp ? dp(spacing) : spacing;
        setSelectedItemPosition(selectedPosition);
        requestLayout();
    }

    /** 文字左右留白，isDp 为 true 时单位为 dp */
    public void setTextBoundaryMargin(float margin, boolean isDp) {
        textBoundaryMargin = isDp ? dp(margin) : margin;
        requestLayout();
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<T> listener) {
        this.listener = listener;
    }

    public int getSelectedItemPosition() {
        return selectedPosition;
    }

    public T getSelectedItemData() {
        return data.isEmpty() ? null : data.get(selectedPosition);
    }

    public void setSelectedItemPosition(int position) {
        if (data.isEmpty()) {
            selectedPosition = 0;
            scrollY = 0;
            return;
        }
        scroller.forceFinished(true);
        selectedPosition = Math.max(0, Math.min(position, data.size() - 1));
        scrollY = selectedPosition * itemHeight();
        invalidate();
    }

    private String itemText(int index) {
        T item = data.get(index);
        if (integerFormat != null && item instanceof Integer) {
            return String.format(Locale.CHINA, integerFormat, item);
        }
        return String.valueOf(item);
    }

    private float itemHeight() {
        paint.setTextSize(textSize);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return metrics.descent - metrics.ascent + lineSpacing * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(textSize);
        float maxWidth = 0;
        for (int i = 0; i < data.size(); i++) {
            maxWidth = Math.max(maxWidth, paint.measureText(itemText(i)));
        }
        int width = (int) (maxWidth + textBoundaryMargin * 2) + getPaddingLeft() + getPaddingRight();
        int height = (int) (itemHeight() * visibleItems) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = data.size();
        if (count == 0) {
            return;
        }
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        int center = Math.round(scrollY / itemHeight);
        float shift = scrollY - center * itemHeight;
        int half = visibleItems / 2 + 1;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        for (int i = center - half; i <= center + half; i++) {
            int index = i;
            if (cyclic) {
                index = ((i % count) + count) % count;
            } else if (i < 0 || i >= count) {
                continue;
            }
            float y = centerY + (i - center) * itemHeight - shift;
            paint.setColor(i == center ? selectedTextColor : normalTextColor);
            canvas.drawText(itemText(index), centerX, y - (metrics.ascent + metrics.descent) / 2, paint);
        }
        if (showDivider) {
            paint.setColor(0xFFDDDDDD);
            canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paint);
            canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty() || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = downY = event.getY();
                dragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    scrollY = clampScroll(scrollY + lastY - event.getY());
                    invalidate();
                }
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                float velocity = velocityTracker.getYVelocity();
                if (!dragging) {
                    // 点了某一行：把它滚到中间
                    float itemHeight = itemHeight();
                    int rows = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    startScroll(Math.round(scrollY / itemHeight) + rows);
                } else if (Math.abs(velocity) > minFlingVelocity) {
                    int min = cyclic ? Integer.MIN_VALUE / 2 : 0;
                    int max = cyclic ? Integer.MAX_VALUE / 2 : (int) ((data.size() - 1) * itemHeight());
                    scroller.fling(0, (int) scrollY, 0, (int) -velocity, 0, 0, min, max);
                    invalidate();
                } else {
                    startScroll(Math.round(scrollY / itemHeight()));
                }
                releaseTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                startScroll(Math.round(scrollY / itemHeight()));
                releaseTracker();
                return true;
            default:
                return true;
        }
    }

    private void releaseTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
        dragging = false;
    }

    private float clampScroll(float value) {
        if (cyclic) {
            return value;
        }
        return Math.max(0, Math.min(value, (data.size() - 1) * itemHeight()));
    }

    /** 平滑滚到第 row 行（循环时可超出范围，取模） */
    private void startScroll(int row) {
        if (!cyclic) {
            row = Math.max(0, Math.min(row, data.size() - 1));
        }
        int target = (int) (row * itemHeight());
        scroller.startScroll(0, (int) scrollY, 0, target - (int) scrollY, 250);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollY = clampScroll(scroller.getCurrY());
            if (scroller.isFinished()) {
                settle();
            } else {
                invalidate();
            }
        }
    }

    /** 停下后对齐到最近的一项并回调 */
    private void settle() {
        float itemHeight = itemHeight();
        int row = Math.round(scrollY / itemHeight);
        float aligned = row * itemHeight;
        if (Math.abs(aligned - scrollY) > 1) {
            startScroll(row);
            return;
        }
        int count = data.size();
        int position = ((row % count) + count) % count;
        selectedPosition = position;
        scrollY = position * itemHeight;
        invalidate();
        if (listener != null) {
            listener.onItemSelected(this, data.get(position), position);
        }
    }

    public interface OnItemSelectedListener<T> {
        void onItemSelected(WheelView<T> wheelView, T data, int position);
    }
}
