package com.nordatec.shoot.base.viewpagerFragment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.nordatec.shoot.R;

/**
 * 与 ViewPager 联动的标签栏：标签 View 由外部加入，点击标签切换页面，当前标签处于 selected 状态，
 * 下方画一条随滑动移动的指示线。标签总宽不足一屏时平分宽度，否则可横向滚动。
 */
public class PagerSlidingTabStrip extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint;
    private final int mIndicatorHeight;
    private ViewPager mViewPager;
    private int mCurrentPosition;
    private float mCurrentOffset;
    private boolean mExpanded;

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabsContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIndicatorHeight = (int) (2 * getResources().getDisplayMetrics().density + 0.5f);
        mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mIndicatorPaint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
    }

    public void setViewPager(ViewPager pager) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(this);
            mCurrentPosition = pager.getCurrentItem();
        }
        updateSelected();
    }

    public void addTab(View tab) {
        tab.setFocusable(true);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = mTabsContainer.indexOfChild(v);
                if (index >= 0 && mViewPager != null) {
                    mViewPager.setCurrentItem(index);
                }
            }
        });
        mTabsContainer.addView(tab, newTabParams());
        updateSelected();
        requestLayout();
    }

    /**
     * 从 start 开始移除 count 个标签
     */
    public void removeTab(int start, int count) {
        int childCount = mTabsContainer.getChildCount();
        if (start < 0 || start >= childCount) {
            return;
        }
        mTabsContainer.removeViews(start, Math.min(count, childCount - start));
        if (mCurrentPosition >= mTabsContainer.getChildCount()) {
            mCurrentPosition = Math.max(0, mTabsContainer.getChildCount() - 1);
        }
        updateSelected();
        requestLayout();
    }

    public void removeAllTab() {
        mTabsContainer.removeAllViews();
        mCurrentPosition = 0;
        mCurrentOffset = 0;
        invalidate();
    }

    private LinearLayout.LayoutParams newTabParams() {
        return mExpanded ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int available = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int count = mTabsContainer.getChildCount();
        if (count == 0 || available <= 0) {
            return;
        }
        // 按标签自身宽度计算总宽，决定是平分还是滚动
        int total = 0;
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < count; i++) {
            View tab = mTabsContainer.getChildAt(i);
            tab.measure(unspecified, unspecified);
            total += tab.getMeasuredWidth();
        }
        boolean expand = total <= available;
        if (expand != mExpanded) {
            mExpanded = expand;
            for (int i = 0; i < count; i++) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mTabsContainer.getChildAt(i).getLayoutParams();
                lp.width = expand ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.weight = expand ? 1f : 0f;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = mTabsContainer.getChildCount();
        if (count == 0 || mCurrentPosition >= count) {
            return;
        }
        View current = mTabsContainer.getChildAt(mCurrentPosition);
        float left = current.getLeft();
        float right = current.getRight();
        if (mCurrentOffset > 0f && mCurrentPosition < count - 1) {
            View next = mTabsContainer.getChildAt(mCurrentPosition + 1);
            left = left + (next.getLeft() - left) * mCurrentOffset;
            right = right + (next.getRight() - right) * mCurrentOffset;
        }
        int bottom = getHeight() - getPaddingBottom();
        int dx = mTabsContainer.getLeft();
        canvas.drawRect(dx + left, bottom - mIndicatorHeight, dx + right, bottom, mIndicatorPaint);
    }

    private void updateSelected() {
        int count = mTabsContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            mTabsContainer.getChildAt(i).setSelected(i == mCurrentPosition);
        }
        invalidate();
    }

    private void scrollToTab(int position, float offset) {
        if (position >= mTabsContainer.getChildCount()) {
            return;
        }
        View tab = mTabsContainer.getChildAt(position);
        // 让当前标签尽量居中
        int target = (int) (tab.getLeft() + tab.getWidth() * offset) - (getWidth() - tab.getWidth()) / 2;
        scrollTo(Math.max(0, target), 0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mCurrentPosition = position;
        mCurrentOffset = positionOffset;
        scrollToTab(position, positionOffset);
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentPosition = position;
        mCurrentOffset = 0;
        updateSelected();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE && mViewPager != null) {
            mCurrentPosition = mViewPager.getCurrentItem();
            mCurrentOffset = 0;
            scrollToTab(mCurrentPosition, 0);
            updateSelected();
        }
    }
}
