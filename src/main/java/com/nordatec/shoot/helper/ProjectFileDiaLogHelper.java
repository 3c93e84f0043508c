/*
 * Shows a full-screen popup menu with two mutually exclusive choices, all files or my files, plus
 * a close control. A click on a choice shows that row's check icon, hides the other, notifies the
 * registered ProjectFileMenuListener and records the choice in item, 0 for all and 1 for mine. The
 * popup is built once in the constructor and reused. The show methods do nothing while it is
 * already visible.
 */
package com.nordatec.shoot.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.nordatec.shoot.R;

public class ProjectFileDiaLogHelper implements View.OnClickListener {
    private Context context;
    private PopupWindow pw;

    private ProjectFileMenuListener listener;

    private View all,mine;

    /**
     * Starts at 0, the all-files value, until a click changes it.
     */
    private int item;

    public int getItem() {
        return item;
    }

    public ProjectFileDiaLogHelper(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        // The view is inflated without a parent, so the root view's layout_ attributes are ignored
        // and the popup's MATCH_PARENT size governs.
        View v = LayoutInflater.from(context).inflate(R.layout.layout_pw_projectfile, null, false);
        v.findViewById(R.id.all_supervision_file).setOnClickListener(this);
        v.findViewById(R.id.me_supervision_file).setOnClickListener(this);
        v.findViewById(R.id.tv_default).setOnClickListener(this);

        all = v.findViewById(R.id.iv_check_all);
        mine = v.findViewById(R.id.iv_check_mine);

        pw = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        pw.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // With clipping disabled the window may extend past the screen bounds.
        pw.setClippingEnabled(false);
        pw.setTouchable(true);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, every click is ignored, including the close control. The popup can
        // then be closed only through dissmiss.
        if (listener == null) return;

        int id = v.getId();
        switch (id) {
            case R.id.all_supervision_file:
                all.setVisibility(View.VISIBLE);
                mine.setVisibility(View.GONE);
                listener.onAllProjectFileListener(v);
                // The listener runs before item changes, so getItem called inside the callback
                // still returns the previous choice.
                item = 0;
                break;
            case R.id.me_supervision_file:
                mine.setVisibility(View.VISIBLE);
                all.setVisibility(View.GONE);
                listener.onMeProjectFileListener(v);
                item = 1;
                break;
            case R.id.tv_default:
                if (pw != null) pw.dismiss();
                break;
        }
    }

    public boolean isShowing() {
        if (pw == null) return false;
        return pw.isShowing();
    }

    public void dissmiss() {
        if (pw != null && pw.isShowing()) pw.dismiss();
    }

    /**
     * The isShowing guard makes a repeat call a no-op while the popup is open, as in
     * showAtLocation.
     */
    public void showAsDropDown(View view, int xoff, int yoff, int gravity) {
        if (pw != null && !pw.isShowing())
            pw.showAsDropDown(view, xoff, yoff, gravity);

    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (pw != null && !pw.isShowing())
            pw.showAtLocation(parent, gravity, x, y);
    }


    public void setProjectFileMenuListener(ProjectFileMenuListener listener) {
        this.listener = listener;
    }

    public interface ProjectFileMenuListener {
        void onAllProjectFileListener(View v);

        void onMeProjectFileListener(View v);
    }
}
