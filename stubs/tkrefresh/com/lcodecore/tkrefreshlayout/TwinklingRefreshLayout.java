/* Stand-in for TwinklingRefreshLayout (not served): the members this app calls. */
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lcodecore.tkrefreshlayout.footer.BallPulseView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

/**
 * 包住列表的 FrameLayout：列表在顶部时下拉、在底部时上拉，松手超过头部（尾部）高度就开始刷新（加载），
 * 回调 RefreshListenerAdapter，直到 finishRefreshing()/finishLoadmore() 收起。
 */
public class TwinklingRefreshLayout extends FrameLayout {
    private static String sDefaultHeader;
    private static String sDefaultFooter;

    private View mHeaderView;
    private View mBottomView;
    private RefreshListenerAdapter mListener;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadmore = true;
    private boolean mEnableOverScroll = true;

    private boolean mRefreshing;
    private boolean mLoading;

    private final int mTouchSlop;
    private final int mHeadHeight;
    private final int mBottomHeight;

    private float mDownY;
    /** 1 下拉，-1 上拉，0 未拖动 */
    private int mDragDirection;
    private float mOffset;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeadHeight = (int) (70 * density);
        mBottomHeight = (int) (60 * density);
        setHeaderView(createDefault(context, sDefaultHeader, true));
        setBottomView(createDefault(context, sDefaultFooter, false));
    }

    private static View createDefault(Context context, String className, boolean header) {
        if (className != null) {
            try {
                return (View) Class.forName(className).getConstructor(Context.class).newInstance(context);
            } catch (Exception ignored) {
                // 类名不可用时退回内置的头部/尾部
            }
        }
        return header ? new ProgressLayout(context) : new BallPulseView(context);
    }

    /** 之后创建的刷新布局默认使用的头部 View 类名（需有 (Context) 构造） */
    public static void setDefaultHeader(String className) {
        sDefaultHeader = className;
    }

    /** 之后创建的刷新布局默认使用的尾部 View 类名（需有 (Context) 构造） */
    public static void setDefaultFooter(String className) {
        sDefaultFooter = className;
    }

    /**
     * This stub accepts any View. The library's setHeaderView takes an IHeaderView, which is told
     * of pull progress and refresh state; this plain View gets no such callbacks.
     */
    public void setHeaderView(View headerView) {
        if (headerView == null) {
            return;
        }
        if (mHeaderView != null) {
            removeView(mHeaderView);
        }
        mHeaderView = headerView;
        addView(headerView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeadHeight, Gravity.TOP));
        updateOffset(mOffset);
    }

    public void setBottomView(View bottomView) {
        if (bottomView == null) {
            return;
        }
        if (mBottomView != null) {
            removeView(mBottomView);
        }
        mBottomView = bottomView;
        addView(bottomView, mHeaderView == null ? 0 : 1,
                new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mBottomHeight, Gravity.BOTTOM));
        updateOffset(mOffset);
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        mListener = listener;
    }

    public void setEnableRefresh(boolean enableRefresh) {
        mEnableRefresh = enableRefresh;
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        mEnableLoadmore = enableLoadmore;
    }

    /** 是否允许在不能刷新/加载时仍然拉动（松手即回弹） */
    public void setEnableOverScroll(boolean enableOverScroll) {
        mEnableOverScroll = enableOverScroll;
    }

    /** 展开头部并开始刷新 */
    public void startRefresh() {
        post(new Runnable() {
            @Override
            public void run() {
                beginRefresh();
            }
        });
    }

    private void beginRefresh() {
        if (mRefreshing || mLoading) {
            return;
        }
        mRefreshing = true;
        updateOffset(mHeadHeight);
        if (mListener != null) {
            mListener.onRefresh(this);
        }
    }

    private void beginLoadMore() {
        if (mRefreshing || mLoading) {
            return;
        }
        mLoading = true;
        updateOffset(-mBottomHeight);
        if (mListener != null) {
            mListener.onLoadMore(this);
        }
    }

    /** 刷新结束，收起头部 */
    public void finishRefreshing() {
        mRefreshing = false;
        if (mOffset > 0) {
            updateOffset(0);
        }
    }

    /** 加载结束，收起尾部 */
    public void finishLoadmore() {
        mLoading = false;
        if (mOffset < 0) {
            updateOffset(0);
        }
    }

    /** 把内容下移（正）或上移（负）offset 像素，露出头部或尾部 */
    private void updateOffset(float offset) {
        // The offset takes effect at once, so the header, footer and content snap into place and
        // back. The library animates these moves, for example when finishRefreshing collapses the
        // header.
        mOffset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeaderView && child != mBottomView) {
                child.setTranslationY(offset);
            }
        }
        if (mHeaderView != null) {
            mHeaderView.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
            mHeaderView.setTranslationY(Math.min(offset, mHeadHeight) - mHeadHeight);
        }
        if (mBottomView != null) {
            mBottomView.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
            mBottomView.setTranslationY(mBottomHeight + Math.max(offset, -mBottomHeight));
        }
    }

    private boolean contentCanScroll(int direction) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeaderView && child != mBottomView && canScroll(child, direction)) {
                return true;
            }
        }
        return false;
    }

    private static boolean canScroll(View view, int direction) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mRefreshing || mLoading) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (dy > mTouchSlop && (mEnableRefresh || mEnableOverScroll) && !contentCanScroll(-1)) {
                    mDragDirection = 1;
                    mDownY = ev.getY();
                    return true;
                }
                if (dy < -mTouchSlop && (mEnableLoadmore || mEnableOverScroll) && !contentCanScroll(1)) {
                    mDragDirection = -1;
                    mDownY = ev.getY();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mRefreshing || mLoading) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mDragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = (event.getY() - mDownY) / 2;
                if (mDragDirection == 0) {
                    if (dy * 2 > mTouchSlop && (mEnableRefresh || mEnableOverScroll)) {
                        mDragDirection = 1;
                    } else if (dy * 2 < -mTouchSlop && (mEnableLoadmore || mEnableOverScroll)) {
                        mDragDirection = -1;
                    }
                    mDownY = event.getY();
                    return true;
                }
                if (mDragDirection > 0) {
                    updateOffset(Math.max(0, Math.min(dy, mHeadHeight * 2)));
                } else {
                    updateOffset(Math.min(0, Math.max(dy, -mBottomHeight * 2)));
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                int direction = mDragDirection;
                mDragDirection = 0;
                boolean release = event.getActionMasked() == MotionEvent.ACTION_UP;
                if (release && direction > 0 && mEnableRefresh && mOffset >= mHeadHeight) {
                    beginRefresh();
                } else if (release && direction < 0 && mEnableLoadmore && mOffset <= -mBottomHeight) {
                    beginLoadMore();
                } else {
                    updateOffset(0);
                }
                return true;
            }
            default:
                return true;
        }
    }
}
