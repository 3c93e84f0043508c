package com.nordatec.shoot;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.ui.supervision.PhotoSimpleCropActivity;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** What the job tests share for screens: a view of a type inside a dialog or layout, a list row, picking a photo. */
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

    /** Taps the button of the dialog shown last whose text is the given one (e.g. "确定"). */
    static void tapInLatestDialog(String text) {
        View v = withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no \"" + text + "\" in the dialog");
        v.performClick();
    }

    private static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = withText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A small JPEG in the app's cache folder, standing for a photo in the gallery. */
    static File photo(Context context, String name) throws IOException {
        File f = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    /**
     * Picks a photo as a user does on the app's photo rows: tap the trigger, choose "从相册选择" in the
     * bottom dialog, get the file back from the gallery, then accept the crop screen as it is.
     */
    static void pickFromGallery(Activity screen, View trigger, File photo) throws InterruptedException {
        trigger.performClick();
        row(inLatestDialog(RecyclerView.class), 1).performClick();
        Intent gallery = TestApp.nextStarted(screen);
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = TestApp.nextStarted(screen);
        assertEquals(PhotoSimpleCropActivity.class.getName(), crop.getComponent().getClassName());
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("file_path", photo.getPath()));
    }

    /** The row view at position, after laying the list out (it may sit in a page or dialog not yet measured). */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
