/*
 * Pager adapter whose pages are RecyclerViews, one per page, all built up front and reused for the
 * life of the adapter. Subclasses configure each one through initRecycleview, and each page's
 * object is the view itself.
 */
package com.nordatec.shoot.ui.main;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

public abstract class BaseRecyclePageAdapter extends PagerAdapter {
    private RecyclerView[] mRvArr;
    private int mCount;
    public BaseRecyclePageAdapter(Context context, int count){
        mCount = count;
        mRvArr = new RecyclerView[count];
        for (int i = 0; i < mCount; ++i) {
            RecyclerView rv = new RecyclerView(context);
            rv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Called after the layout params are set, with the page index i.
            initRecycleview(context, rv, i);
            mRvArr[i] = rv;
        }
    }
    public RecyclerView getItem(int position) {
        // Positions outside the range give null rather than throwing.
        if(position<0 || position >= mCount) return null;
        return mRvArr[position];
    }
    
    public abstract void initRecycleview(Context context, RecyclerView rv, int pos);

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final RecyclerView rv = mRvArr[position];
        // When the container's first child is some other view, rv is removed before it is added
        // again.
        if(container.getChildCount()>0) {
            if(container.getChildAt(0) != rv){
                container.removeView(rv);
            }
        }
        container.addView(rv);
        return rv;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        RecyclerView rv = mRvArr[position];
        // Clears the page's tag when the page leaves the pager. The RecyclerView itself stays in
        // the array for reuse.
        rv.setTag(null);
        container.removeView(rv);
        
    }

    @Override
    public int getCount() {
        return mCount;
    }
}
