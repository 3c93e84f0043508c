/*
 * Adds left and right insets for a fixed set of adapter positions between 2 and 16, taking one or
 * two 9dp steps off the column spacing. Positions not listed, including a view with no adapter
 * position, get no inset from this decoration. The dp step is converted with the application
 * context's density, so pixel values differ between screens.
 */
package com.nordatec.shoot.views;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.base.BaseApp;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final String TAG = GridSpaceItemDecoration.class.getSimpleName();
    private int mSpanCount;
    private int mRowSpacing; // 行距
    private int mColumnSpacing;// 列距

    public GridSpaceItemDecoration(int spanCount, int rowSpacing, int colSpacing) {

        this.mSpanCount = spanCount;
        this.mRowSpacing = rowSpacing;
        this.mColumnSpacing = colSpacing;


    }

    /**
     * 定义itemView的间距
     *
     * @param outRect
     * @param view
     * @param parent
     * @param state
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        //重新设置每一项item的间距
        //只比计算 左边和右边

        //获得当前的itemViewpositon
        int itemPosition = parent.getChildAdapterPosition(view);

        // Example with a column spacing of 30px on a density-3 screen, where 9dp is 27px: these
        // positions get a left inset of 3px.
        if (itemPosition == 2 ||itemPosition == 6 ||itemPosition == 10||itemPosition == 13) {
            outRect.left = mColumnSpacing - DensityUtil.dp2px(BaseApp.getContext(),9) ;
            outRect.right =  0;

        }else if (itemPosition == 3||itemPosition == 7 ||itemPosition == 11 ||itemPosition == 14) {
            // With the same numbers, 30 - 2 * 27 gives -24px, a negative inset that shifts the
            // item left.
            outRect.left = mColumnSpacing - DensityUtil.dp2px(BaseApp.getContext(),9) *2;
            outRect.right =  0;

        }else if (itemPosition == 4 ||itemPosition == 8 ||itemPosition == 15) {
            outRect.left = mColumnSpacing - DensityUtil.dp2px(BaseApp.getContext(),9) *2;
            outRect.right =  0;

        }else if (itemPosition == 5 ||itemPosition == 9 ||itemPosition == 16) {
            // Same left inset as the two cases above, plus a right inset of one step less than the
            // spacing, 3px in the example.
            outRect.left = mColumnSpacing - DensityUtil.dp2px(BaseApp.getContext(),9) *2;
            outRect.right =  mColumnSpacing - DensityUtil.dp2px(BaseApp.getContext(),9);

        }
    }


}
