package com.nordatec.shoot;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Rows of a RecyclerView as the user sees them: lays the list out at phone size, then finds the row's view. */
public final class Rows {
    private Rows() {
    }

    public static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    public static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder vh = rv.findViewHolderForAdapterPosition(position);
        if (vh == null) throw new AssertionError("no row " + position + " of " + count(rv));
        return vh.itemView;
    }

    public static void click(RecyclerView rv, int position) {
        row(rv, position).performClick();
    }
}
