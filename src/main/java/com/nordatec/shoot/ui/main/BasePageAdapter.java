/*
 * PagerAdapter with a page count fixed at construction. Each page's View is created lazily by the
 * subclass the first time the pager asks for it, then kept in mViews and reused. destroyItem only
 * detaches the view from the container, so later instantiateItem calls add the same cached
 * instance again.
 */
package com.nordatec.shoot.ui.main;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * 固定页数的 PagerAdapter：每页的 View 第一次显示时由子类 onCreateView 创建，之后复用。
 */
public abstract class BasePageAdapter extends PagerAdapter {
    private Context mContext;
    /**
     * One slot per page; a null slot means that page has not been created yet.
     */
    private View[] mViews;

    public BasePageAdapter(Context context, int count) {
        mContext = context;
        // The count cannot change afterwards; getCount returns this length.
        mViews = new View[count];
    }

    protected abstract View onCreateView(Context context, int position);

    /**
     * 返回 null 时使用铺满的默认布局参数。
     */
    protected abstract ViewGroup.LayoutParams onInitLayoutParams(View view, ViewGroup.LayoutParams layoutParams, int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Positions must be within 0..count-1, otherwise the array access throws.
        View view = mViews[position];
        if (view == null) {
            view = onCreateView(mContext, position);
            // The subclass may adjust and return this full-size default, return its own params, or
            // return null to keep it.
            ViewGroup.LayoutParams defaults = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ViewGroup.LayoutParams params = onInitLayoutParams(view, defaults, position);
            view.setLayoutParams(params != null ? params : defaults);
            mViews[position] = view;
        }
        // The cached view has been removed from the container in destroyItem, so adding it again
        // does not give it two parents.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view stays in mViews and is not recreated, so its state survives while it is
        // off-screen.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are identified by the View instance itself, because instantiateItem returns the
        // view as the page key.
        return view == object;
    }

    @Override
    public int getCount() {
        return mViews.length;
    }
}
