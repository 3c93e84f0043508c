/*
 * Lays out a menu view under a content view and lets the user drag the content sideways with
 * ViewDragHelper to reveal the menu on the left or right edge. Touch events go to the drag helper.
 * Its callback clamps the content's horizontal offset to the menu width and, on release, picks
 * open or close by fling speed or by how far the content moved. Both of those start a slide with
 * the helper, and computeScroll advances it each frame. After a layout pass while idle and open,
 * the children are moved back to the open position, because RelativeLayout's own layout puts them
 * back where the XML places them.
 */
package com.nordatec.shoot.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.ScrollerCompat;
import androidx.customview.widget.ViewDragHelper;

import java.lang.reflect.Field;

public class SwipeRelatiLayout extends RelativeLayout {
    /**
     * Only FIXED_STATUS_NONE and FIXED_STATUS_CAN_DRAG are ever assigned to fixedStatus;
     * isFixedStatus treats any value other than NONE as fixed.
     */
    private static final int FIXED_STATUS_DRAG_MASK = 2;
    private static final int FIXED_STATUS_ACTION_MASK = 1;
    /**
     * 打开状态
     */
    private static final int FIXED_STATUS_OPEN = 0;
    private static final int FIXED_STATUS_CLOSE = FIXED_STATUS_ACTION_MASK;
    private static final int FIXED_STATUS_NO_DRAG = 0;
    private static final int FIXED_STATUS_CAN_DRAG = FIXED_STATUS_DRAG_MASK;
    /**
     * 未知状态
     */
    private static final int FIXED_STATUS_NONE = -1;
    private View content;
    private View menu;
    /**
     * Set as soon as open or close starts a slide, before the animation ends, so it holds the
     * target state rather than where the content currently sits.
     */
    private boolean isOpen;
    private int fixedStatus = FIXED_STATUS_NONE;
    private final ViewDragHelper dragHelper;
    private ScrollerCompat mScroller;
    /**
     * Last drag state reported by the helper (idle, dragging or settling); onLayout repositions
     * children only while it is idle.
     */
    private int currentState;
    /**
     * Defaults to false, so clampViewPositionHorizontal pins the content at 0 until
     * setIsCanDrag(true) is called.
     */
    private boolean isCanDrag;
    private boolean mIsNoAnima = false;

    /**
     * Only Gravity.LEFT and Gravity.RIGHT are handled; any other value keeps the drag clamped at 0
     * and makes open move nothing.
     */
    private int mGravity = Gravity.RIGHT;

    public SwipeRelatiLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // rightCallback is already non-null here, since field initializers run after super() and
        // before the rest of the constructor body.
        dragHelper = ViewDragHelper.create(this, rightCallback);
        try {
            Class<?> mClass = dragHelper.getClass();

            // Reads the helper's private scroller by reflection; any failure is only printed and
            // leaves mScroller null.
            Field mScrollField = mClass.getDeclaredField("mScroller");
            mScrollField.setAccessible(true);
            mScroller = (ScrollerCompat) mScrollField.get(dragHelper);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setMenuGravity(int gravity) {
        mGravity = gravity;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child order matters: the first child is the menu and the second is the content that
        // slides over it; with fewer children getChildAt returns null.
        menu = getChildAt(0);
        content = getChildAt(1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps this view receiving the rest of the gesture even when no child
        // consumed the down event.
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Example with menu width 200 and content laid out at 0..1080: RIGHT puts the menu at
        // 880..1080 and the content at -200..880, and LEFT keeps the menu and moves the content to
        // 200..1280.
        if (isOpen && currentState == ViewDragHelper.STATE_IDLE) {
            switch (mGravity) {
                case Gravity.LEFT: {
                    int menuLeft = menu.getLeft();
                    int menuTop = menu.getTop();
                    menu.layout(menuLeft, menuTop, menuLeft + menu.getWidth(), menuTop + menu.getHeight());
                    int contentLeft = content.getLeft() + menu.getWidth();
                    int contentTop = content.getTop();
                    content.layout(contentLeft, contentTop, contentLeft + content.getWidth(), contentTop + content.getHeight());
                }
                break;
                case Gravity.RIGHT: {
                    int menuLeft = content.getRight() - menu.getWidth();
                    int menuTop = menu.getTop();
                    menu.layout(menuLeft, menuTop, menuLeft + menu.getWidth(), menuTop + menu.getHeight());
                    int contentLeft = content.getLeft() - menu.getWidth();
                    int contentTop = content.getTop();
                    content.layout(contentLeft, contentTop, contentLeft + content.getWidth(), contentTop + content.getHeight());
                }
                break;
                default:
                    break;
            }
        }
    }

    private ViewDragHelper.Callback rightCallback = new ViewDragHelper.Callback() {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Only the content can be captured; touches that start on the menu are never dragged.
            return content == child;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            if (!isCanDrag) {
                return 0;
            }

            // Example with RIGHT and menu width 200: left 50 becomes 0, -300 becomes -200, and
            // -120 is kept.
            switch (mGravity) {
                case Gravity.LEFT: {
                    if (left < 0) {
                        left = 0;
                    } else if (left > menu.getWidth()) {
                        left = menu.getWidth();
                    }
                }
                break;
                case Gravity.RIGHT: {
                    if (left > 0) {
                        left = 0;
                    } else if (left < -menu.getWidth()) {
                        left = -menu.getWidth();
                    }

                }
                break;
                default:
                    return 0;
            }

            return left;

        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // xvel is in pixels per second and is compared directly with the menu width. Example
            // with RIGHT, closed, menu 200: releasing at left -120 opens, since 120 > 100, while
            // -80 closes unless flung left faster than 200 px/s.
            if (isOpen) {
                switch (mGravity) {
                    case Gravity.LEFT: {
                        if (xvel < -menu.getWidth() || content.getLeft() < menu.getWidth() / 2) {
                            close();
                        } else {
                            open();
                        }
                    }
                    break;
                    case Gravity.RIGHT: {
                        if (xvel > menu.getWidth() || -content.getLeft() < menu.getWidth() / 2) {
                            close();
                        } else {
                            open();
                        }
                    }
                    break;
                    default:
                        break;
                }
            } else {
                switch (mGravity) {
                    case Gravity.LEFT: {
                        if (xvel > menu.getWidth() || content.getLeft() > menu.getWidth() / 2) {
                            open();
                        } else {
                            close();
                        }
                    }
                    break;
                    case Gravity.RIGHT: {
                        if (-xvel > menu.getWidth() || -content.getLeft() > menu.getWidth() / 2) {
                            open();
                        } else {
                            close();
                        }
                    }
                    break;
                    default:
                        break;
                }
            }
        }

        @Override
        public void onViewDragStateChanged(int state) {
            super.onViewDragStateChanged(state);
            currentState = state;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // Any positive range lets the helper's touch-slop check start a drag over clickable
            // children; the real limit comes from the clamp.
            return 1;
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return 1;
        }
    };

    public void setFixedStatus(boolean isOpen) {
        // The first call while not fixed disables dragging and marks the layout fixed; later calls
        // only change open or closed.
        if (fixedStatus == FIXED_STATUS_NONE) {
            setIsCanDrag(false);
            fixedStatus = FIXED_STATUS_CAN_DRAG;
        }
        // Slides only when the requested state differs from the current target, so repeated calls
        // do not restart the animation.
        if (this.isOpen != isOpen) {
            if (isOpen) {
                open();
            } else {
                close();
            }
        }
    }

    /**
     * 取消固定状态
     *
     * @param toOpen      取消固定状态后需要打开还是关闭
     * @param isCanDrag   是否可滑动
     */
    public void cancelFixedStatus(boolean toOpen, boolean isCanDrag) {
        // Clears the fixed mark, moves to the requested state if it differs, and only then applies
        // the drag setting.
        if (fixedStatus != FIXED_STATUS_NONE) {
            fixedStatus = FIXED_STATUS_NONE;
        }
        if (isOpen != toOpen) {
            if (toOpen) {
                open();
            } else {
                close();
            }
        }
        setIsCanDrag(isCanDrag);
    }


    public boolean isFixedStatus() {
        return fixedStatus != FIXED_STATUS_NONE;
    }

    public void close() {

        // Slides the content back to the padding origin; the motion itself runs in computeScroll.
        dragHelper.smoothSlideViewTo(content, getPaddingLeft(), getPaddingTop());
        isOpen = false;
        invalidate();
    }

    public void open() {
        switch (mGravity) {
            case Gravity.LEFT: {
                // The content ends up offset by exactly the menu width, matching the clamp bounds
                // for this gravity.
                dragHelper.smoothSlideViewTo(content, menu.getWidth(), 0);
            }
            break;
            case Gravity.RIGHT: {
                dragHelper.smoothSlideViewTo(content, -menu.getWidth(), 0);
            }
            break;
            default:
                break;
        }
        isOpen = true;
        invalidate();
    }


    public void setIsCanDrag(boolean isCanDrag) {
        this.isCanDrag = isCanDrag;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public int getState() {
        return this.currentState;
    }

    private Rect outRect = new Rect();

    public Rect getMenuRect() {
        // The same Rect instance is returned and overwritten on every call; the hit rect is in
        // this layout's coordinates.
        menu.getHitRect(outRect);
        return outRect;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();

        // Each call advances the slide one step; invalidate schedules another frame until settling
        // reports it is finished.
        if (dragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // The listener goes to the content child rather than this layout, so it needs
        // onFinishInflate to have run first.
        this.content.setOnClickListener(l);
    }
}
