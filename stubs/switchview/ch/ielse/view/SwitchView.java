/* Stand-in for ielse SwitchView (not served): the members this app calls. */
package ch.ielse.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关。点击时若设置了 OnStateChangedListener，由监听决定是否调用 toggleSwitch 改变状态；
 * 没有监听时直接切换。
 */
public class SwitchView extends View {
    private static final int ON_COLOR = 0xFF4BD763;
    private static final int OFF_COLOR = 0xFFE3E3E3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean opened;
    private OnStateChangedListener listener;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
        invalidate();
    }

    /** 切换到 opened 状态（由监听在 toggleToOn/toggleToOff 中调用） */
    public void toggleSwitch(boolean opened) {
        // In this stub toggleSwitch and setOpened both change the state at once with no animation,
        // unlike the library, where toggleSwitch animates the knob to its new side.
        setOpened(opened);
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        boolean target = !opened;
        if (listener == null) {
            toggleSwitch(target);
        } else if (target) {
            listener.toggleToOn(this);
        } else {
            listener.toggleToOff(this);
        }
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (52 * density), widthMeasureSpec),
                resolveSize((int) (32 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = height / 2;
        rect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        paint.setColor(opened ? ON_COLOR : OFF_COLOR);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(0xFFFFFFFF);
        float cx = opened ? rect.right - radius : rect.left + radius;
        canvas.drawCircle(cx, rect.centerY(), radius - 2 * getResources().getDisplayMetrics().density, paint);
    }

    public interface OnStateChangedListener {
        /** 用户想打开开关 */
        void toggleToOn(SwitchView view);

        /** 用户想关闭开关 */
        void toggleToOff(SwitchView view);
    }
}
