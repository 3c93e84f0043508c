package com.nordatec.shoot;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;

/** View lookups the job tests share: a view of a type inside a dialog or layout, and tapping a list row. */
final class UiFind {
    private UiFind() {
    }

    /** The first view of the given type under root (depth first), or null. */
    static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = first(g.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first view of the given type in the dialog shown last. */
    static <T extends View> T inLatestDialog(Class<T> type) {
        Dialog d = ShadowDialog.getLatestDialog();
        return first(d.getWindow().getDecorView(), type);
    }

    /** The row view at position, after laying the list out (it may sit in a page or dialog not yet measured). */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
