/*
 * The Builder collects context, style, size, content view and outside-touch behaviour, and the
 * constructor applies them all at once to the dialog and its window. view(int) must run before
 * addViewOnclick, because that method searches the inflated layout.
 */
package com.nordatec.shoot.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 以一个布局为内容的居中对话框，由 Builder 设置样式、宽高（宽 px，高 dp）和点外部是否关闭
 */
public class CustomDialog extends Dialog {

    protected CustomDialog(Builder builder) {
        // A style of 0 keeps the dialog theme the context supplies.
        super(builder.context, builder.resStyle);
        setContentView(builder.view);
        setCanceledOnTouchOutside(builder.cancelTouchout);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = builder.width;
            lp.height = builder.height;
            window.setAttributes(lp);
        }
    }

    public static class Builder {
        protected final Context context;
        private int width = WindowManager.LayoutParams.WRAP_CONTENT;
        private int height = WindowManager.LayoutParams.WRAP_CONTENT;
        private boolean cancelTouchout = true;
        private View view;
        private int resStyle = 0;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder view(int resView) {
            // Inflating without a parent drops the root's XML layout size, so the window width and
            // height set in the constructor decide the dialog's size.
            view = LayoutInflater.from(context).inflate(resView, null);
            return this;
        }

        /**
         * build() 或 view() 之后可取得内容 View 查找子控件
         */
        public View getView() {
            return view;
        }

        public Builder widthpx(int val) {
            width = val;
            return this;
        }

        public Builder heightdp(float val) {
            // Converts dp to px and rounds, so 33 dp at density 1.5 gives 49.5 + 0.5 = 50 px;
            // widthpx takes raw pixels instead.
            height = (int) (val * context.getResources().getDisplayMetrics().density + 0.5f);
            return this;
        }

        public Builder style(int resStyle) {
            this.resStyle = resStyle;
            return this;
        }

        public Builder cancelTouchout(boolean val) {
            cancelTouchout = val;
            return this;
        }

        public Builder addViewOnclick(int viewRes, View.OnClickListener listener) {
            // Throws NullPointerException if view(int) has not been called or the id is not in the
            // inflated layout.
            view.findViewById(viewRes).setOnClickListener(listener);
            return this;
        }

        public CustomDialog build() {
            return new CustomDialog(this);
        }
    }
}
