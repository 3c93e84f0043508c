package com.nordatec.shoot;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Predicate;

/** Finding things on the app's screens as a user would: rows by their text, the dialog asking to confirm. */
final class Screens {
    private Screens() {
    }

    /** Starts the screen the intent opens (the intent's target, when it names one, must be that screen). */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        if (intent.getComponent() != null && !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName() + ", not " + type.getName());
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The list's row showing the given text, after laying the list out as the screen would. */
    static View row(RecyclerView list, String label) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (contains(list.getChildAt(i), label)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + label);
    }

    private static boolean contains(View v, String label) {
        if (v instanceof TextView && label.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (contains(((ViewGroup) v).getChildAt(i), label)) return true;
            }
        }
        return false;
    }

    static RecyclerView findList(View v, Predicate<RecyclerView> p) {
        if (v instanceof RecyclerView && p.test((RecyclerView) v)) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = findList(((ViewGroup) v).getChildAt(i), p);
                if (r != null) return r;
            }
        }
        return null;
    }

    /** A finger's tap (down, then up) on views that listen to touches rather than clicks. */
    static void tap(View v) {
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** Draws the screen once, as the device does before the user acts (views that lay out their image while drawing). */
    static void draw(Activity screen) {
        View root = screen.getWindow().getDecorView();
        root.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888)));
    }

    /** The app's showing confirm dialog (AndPermission's wait dialog may have opened after it). */
    static Dialog confirmDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.tv_confirm) != null) return d;
        }
        throw new AssertionError("no confirm dialog");
    }
}
