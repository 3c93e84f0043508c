/*
 * Builds a full-screen popup menu from the bottom_popub layout, giving each TextView in the root's
 * first child a top icon from the res array and sending every click to one
 * PupubWindowMenuListener. The constructor calls init, which inflates and wires the views. show
 * takes a blurred image of the activity as the popup background. dissdismiss closes the popup and
 * recycles that image, so show has to run before dissdismiss. Clicks on the row items and on the
 * root's second child all reach onClick, which passes the clicked View on.
 */
package com.nordatec.shoot.helper;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.utils.FastBlurUtility;
import com.nordatec.shoot.utils.ResourceUtil;

public class BottomChoiceDialogHelper2 implements View.OnClickListener {
    private PopupWindow pw;
    private Activity mContext;
    private RelativeLayout view;
    private int []res;
    private PupubWindowMenuListener listener;
    private Bitmap bitmap;
    /**
     * Receives the clicked View itself, so callers tell the items apart by its id.
     */
    public interface PupubWindowMenuListener {
        void onPupubWindowMenuListener(View v);
    }
    public BottomChoiceDialogHelper2(Activity context, int []res) {
        this.mContext = context;
        this.res = res;
        init();
    }

    // 初始化
    public void init(){
        // With no icon array nothing is inflated and pw stays null, so show and dissdismiss then
        // do nothing.
        if(res == null){
            Log.e("test","主页中心按钮弹窗图片数组为空!");
            return;
        }
        view = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.bottom_popub, null);
        view.findViewById(R.id.bottom_popub_cancel);
        LinearLayout linearLayout = (LinearLayout) view.getChildAt(0);
        // The root's second child gets the same click handler as the items, so its clicks also
        // reach the listener.
        view.getChildAt(1).setOnClickListener(this);
        // 获得线性布局中子控件
        int childCount = linearLayout.getChildCount();
        for(int i = 0; i < childCount; i++){
            TextView textView;
            String s;
            int textWidth;

            // res is indexed by child position, so it needs at least as many entries as the row
            // has children.
            Drawable vector = ResourceUtil.getDrawable(res[i]);

            textView = (TextView) linearLayout.getChildAt(i);
            s = textView.getText().toString();
            textWidth = (int) textView.getPaint().measureText(s);
            final int index = i;
            final int measuredTextWidth = textWidth;
            // Padding is set after layout because only then is the real width known. Item 2 is
            // padded on the left and item 0 on the right by half the spare width; for example, a
            // 300 px wide view with 100 px of text gets 100 px. The other items get no padding
            // here.
            textView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    int laidOutWidth = right - left;
                    if (index == 2) {
                        v.setPadding((laidOutWidth - measuredTextWidth) / 2, 0, 0, 0);
                    } else if (index == 0) {
                        v.setPadding(0, 0, (laidOutWidth - measuredTextWidth) / 2, 0);
                    }
                }
            });
            textView.setOnClickListener(this);
            textView.setCompoundDrawablePadding(5);
            textView.setCompoundDrawables(null,vector,null,null);
        }
        pw = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        pw.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        pw.setClippingEnabled(false);
        pw.setTouchable(true);
    }

    // 调用popuwindow
    public void show(View v){
        if (pw != null) {
            // A new blurred bitmap is taken on each show and kept in the bitmap field so that
            // dissdismiss can recycle it.
            bitmap = FastBlurUtility.getBlurBackgroundDrawer(mContext);
            pw.setBackgroundDrawable(new BitmapDrawable(mContext.getResources(), bitmap));
            pw.showAtLocation(v, Gravity.NO_GRAVITY, 0, 0);
        }
    }

    // 设置popuwindow上的条目监听
    public void setonPupubWindowMenuListener(PupubWindowMenuListener l){
        this.listener = l;
    }

    public PopupWindow getPW() {
        return pw;
    }

    public void dissdismiss(){
        if(pw!=null) {
            pw.dismiss();
            // Frees the bitmap taken by the last show call.
            bitmap.recycle();
        }
    }
    @Override
    public void onClick(View v) {
        if(listener != null){
            listener.onPupubWindowMenuListener(v);
        }
    }
}
