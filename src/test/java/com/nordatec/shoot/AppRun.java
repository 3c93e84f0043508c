/*
 * Drives the real app in a Robolectric sandbox from a plain main method. It follows the chain of
 * started activities, captures each screen and dialog as text and as a PNG, and can log in. main
 * passes the account through a system property and runs the Session test. run builds each activity
 * from the intent the previous one started, screenshots it, fills the login form when present,
 * then polls for the next intent while tapping agreement buttons on new dialogs.
 */
package com.nordatec.shoot;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android would, under Robolectric (the host): the manifest's Application, then its launcher
 * activity. Each screen that opens has its visible texts printed and is saved as target/screenshots/NN-Name.png.
 * A shown dialog with an "同意" button is agreed to, as a first-time user does. Given a phone and a password as
 * arguments, the user types them on the login screen, ticks the agreement and taps 登录 (the account must exist on the
 * server the app's base URL points at). Everything else the app does by itself. Run with the README's start command.
 */
public class AppRun {
    public static void main(String[] args) {
        // a system property reaches the copy of this class that Robolectric's sandbox loads
        if (args.length >= 2) System.setProperty("apprun.account", args[0] + "\n" + args[1]);
        // Failures are printed as stack traces and turned into a non-zero exit code.
        Result r = JUnitCore.runClasses(Session.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    /**
     * Native graphics mode makes draw put real rendered pixels into the screenshot bitmap.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Session {
        /**
         * Running count that numbers the screenshot files, shared by screens and dialogs.
         */
        private int shot;
        /**
         * Dialogs already captured, so each dialog is saved and answered only once.
         */
        private final List<Dialog> seen = new ArrayList<>();

        @Test
        public void run() throws Exception {
            Context app = RuntimeEnvironment.getApplication();
            System.out.println("Application: " + app.getClass().getName());
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // An absent or empty property means no login. Otherwise the phone and password are
            // split at the newline main joined them with.
            String[] account = System.getProperty("apprun.account", "").isEmpty() ? null : System.getProperty("apprun.account").split("\n");
            Activity activity = null;
            // At most eight screens are followed. A null intent, returned on timeout, ends the run
            // early.
            for (int screens = 0; intent != null && screens < 8; screens++) {
                Class<?> cls = Class.forName(intent.getComponent().getClassName());
                activity = Robolectric.buildActivity(cls.asSubclass(Activity.class), intent).setup().get();
                show(activity);
                // The account is typed in only on a screen that has the login button, and only
                // when one was passed.
                if (account != null && activity.findViewById(R.id.btn_login_login) != null) {
                    System.out.println("  [user types] " + account[0] + " / ****** and taps 登录");
                    ((EditText) activity.findViewById(R.id.et_login_phone)).setText(account[0]);
                    ((EditText) activity.findViewById(R.id.et_login_password)).setText(account[1]);
                    ((android.widget.CheckBox) activity.findViewById(R.id.cb_agree_service)).setChecked(true);
                    activity.findViewById(R.id.btn_login_login).performClick();
                }
                intent = waitForNextActivity(activity, 10_000);
            }
        }

        /**
         * Polls for up to millis, idling the main looper each round so posted work runs. It
         * returns the first started intent that has a component, checking the activity first and
         * then the application, or null on timeout.
         */
        private Intent waitForNextActivity(Activity activity, long millis) throws Exception {
            long end = System.currentTimeMillis() + millis;
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                for (Dialog d : ShadowDialog.getShownDialogs()) {
                    // isShowing skips dialogs that were already dismissed.
                    if (d.isShowing() && !seen.contains(d)) {
                        seen.add(d);
                        save(d.getWindow().getDecorView(), activity.getClass().getSimpleName() + "-dialog");
                        TextView agree = Forms.first(d.getWindow().getDecorView(), TextView.class,
                                t -> t.isClickable() && t.getText().toString().startsWith("同意"));
                        if (agree != null) {
                            System.out.println("  [user taps] " + agree.getText());
                            agree.performClick();
                        }
                    }
                }
                Intent next = shadowOf(activity).getNextStartedActivity();
                // Activities started from an application context are recorded on the application,
                // not on the activity.
                if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                // Intents without a component are ignored, and polling continues.
                if (next != null && next.getComponent() != null) return next;
                Thread.sleep(100);
            }
            return null;
        }

        private void show(Activity activity) throws Exception {
            shadowOf(Looper.getMainLooper()).idle();
            save(activity.getWindow().getDecorView(), activity.getClass().getSimpleName());
        }

        private void save(View root, String name) throws Exception {
            System.out.println("== " + name);
            texts(root);
            // Every root is measured and laid out at exactly 480 by 800 before drawing, whatever
            // its own size.
            int w = 480, h = 800;
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, w, h);
            Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            File dir = new File("target/screenshots");
            dir.mkdirs();
            // Example: the third save for a view named Main writes target/screenshots/03-Main.png.
            File out = new File(dir, String.format("%02d-%s.png", ++shot, name));
            try (FileOutputStream fo = new FileOutputStream(out)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, fo);
            }
            System.out.println("   saved " + out);
        }

        /**
         * Depth-first print of visible texts. A view that isn't visible hides its whole subtree.
         */
        private static void texts(View v) {
            if (v.getVisibility() != View.VISIBLE) return;
            if (v instanceof TextView) {
                TextView t = (TextView) v;
                // An empty EditText prints its hint instead, so empty input fields still show up.
                CharSequence s = t.getText().length() > 0 ? t.getText() : (v instanceof EditText ? t.getHint() : null);
                if (s != null && s.length() > 0) System.out.println("   " + s.toString().replace('\n', ' '));
            }
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i));
            }
        }
    }
}
