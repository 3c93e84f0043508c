/* Stand-in for BasePopup 2.x BasePopupWindow (not served): the members this app calls. */
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * 弹窗基类：构造时取 onCreateContentView() 的 View 作为内容，装进一个 PopupWindow；
 * 显示时播放 onCreateShowAnimation()，背后默认压暗（setBackground(0) 取消）。
 */
public abstract class BasePopupWindow {
    private static final float DIM_AMOUNT = 0.5f;

    private final Context mContext;
    private final View mContentView;
    private final PopupWindow mPopupWindow;
    private int mPopupGravity = Gravity.NO_GRAVITY;
    private boolean mDimBackground = true;
    private OnDismissListener mOnDismissListener;

    public BasePopupWindow(Context context) {
        this(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public BasePopupWindow(Context context, int width, int height) {
        mContext = context;
        mContentView = onCreateContentView();
        mPopupWindow = new InnerPopupWindow(mContentView, width, height);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mOnDismissListener != null) {
                    mOnDismissListener.onDismiss();
                }
            }
        });
    }

    /** 返回弹窗的内容 View（在构造中调用） */
    public abstract View onCreateContentView();

    /** 显示时内容播放的动画，可为 null */
    protected abstract Animation onCreateShowAnimation();

    /** 消失时的动画，可为 null */
    protected abstract Animation onCreateDismissAnimation();

    public Context getContext() {
        return mContext;
    }

    public PopupWindow getPopupWindow() {
        return mPopupWindow;
    }

    /** 按布局 id 生成内容 View，保留布局根的 LayoutParams */
    public View createPopupById(int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, new FrameLayout(mContext), false);
    }

    /** 竖直平移动画：从 start 像素移到 end 像素，历时 durationMillis 毫秒 */
    protected Animation getTranslateVerticalAnimation(int start, int end, int durationMillis) {
        Animation animation = new TranslateAnimation(0, 0, start, end);
        animation.setDuration(durationMillis);
        return animation;
    }

    /** 背后的遮罩：0 表示不压暗 */
    public BasePopupWindow setBackground(int background) {
        mDimBackground = background != 0;
        return this;
    }

    public BasePopupWindow setPopupGravity(int gravity) {
        mPopupGravity = gravity;
        return this;
    }

    public BasePopupWindow setHeight(int height) {
        mPopupWindow.setHeight(height);
        return this;
    }

    public BasePopupWindow setOnDismissListener(OnDismissListener listener) {
        mOnDismissListener = listener;
        return this;
    }

    /** 在所属 Activity 的窗口里按 setPopupGravity 的位置显示（未设置时居中） */
    public void showPopupWindow() {
        Activity activity = findActivity(mContext);
        View parent = activity != null ? activity.getWindow().getDecorView() : mContentView.getRootView();
        mPopupWindow.showAtLocation(parent,
                mPopupGravity == Gravity.NO_GRAVITY ? Gravity.CENTER : mPopupGravity, 0, 0);
    }

    /** 显示在 anchor 下方 */
    public void showPopupWindow(View anchor) {
        mPopupWindow.showAsDropDown(anchor);
    }

    public void dismiss() {
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** 显示后播放显示动画并按需压暗背后 */
    private void afterShow() {
        Animation animation = onCreateShowAnimation();
        if (animation != null) {
            mContentView.startAnimation(animation);
        }
        if (mDimBackground) {
            View container = mContentView.getRootView();
            if (container.getLayoutParams() instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams lp = (WindowManager.LayoutParams) container.getLayoutParams();
                lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                lp.dimAmount = DIM_AMOUNT;
                WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
                wm.updateViewLayout(container, lp);
            }
        }
    }

    private class InnerPopupWindow extends PopupWindow {
        InnerPopupWindow(View contentView, int width, int height) {
            super(contentView, width, height);
        }

        @Override
        public void showAtLocation(View parent, int gravity, int x, int y) {
            super.showAtLocation(parent, gravity, x, y);
            afterShow();
        }

        @Override
        public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
            super.showAsDropDown(anchor, xoff, yoff, gravity);
            afterShow();
        }
    }

    /** 弹窗消失的回调 */
    public interface OnDismissListener {
        void onDismiss();
    }
}
