/*
 * One-message, one-button dialog built on the app's dialog.CustomDialog. Callers set the message
 * and the button on Builder and then call createSingleButtonDialog. That method configures the
 * parent builder, fills the dialog_confirm view and wraps the builder in a new dialog; the
 * constructor is private, so the builder is the only way to create one.
 */
package com.nordatec.shoot.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.utils.CommonUtil;

/**
 * 只有一条消息和一个按钮的对话框。建立在 dialog.CustomDialog 上，用它的 dialog_confirm 布局（隐藏标题和取消键）。
 */
public class CustomDialog extends com.nordatec.shoot.dialog.CustomDialog {

    private CustomDialog(Builder builder) {
        super(builder);
    }

    public static class Builder extends com.nordatec.shoot.dialog.CustomDialog.Builder {
        /**
         * These fields are read only in createSingleButtonDialog, so setMessage and
         * setSingleButton must come before it; unset fields leave the text empty and the button
         * without a listener.
         */
        private CharSequence message;
        private String buttonText;
        private View.OnClickListener buttonListener;

        public Builder(Context context) {
            super(context);
        }

        public Builder setMessage(int messageRes) {
            this.message = context.getText(messageRes);
            return this;
        }

        public Builder setSingleButton(String text, View.OnClickListener listener) {
            this.buttonText = text;
            this.buttonListener = listener;
            return this;
        }

        /**
         * 按钮点击只回调监听器，关闭对话框由监听器决定
         */
        public CustomDialog createSingleButtonDialog() {
            // The width is 0.8 of CommonUtil.getScreenWidth(), truncated by the int cast; for
            // example, 1080 gives 864.
            style(R.style.CustomDialog)
                    .heightdp(200)
                    .widthpx((int) (CommonUtil.getScreenWidth() * 0.8))
                    .cancelTouchout(false)
                    .view(R.layout.dialog_confirm);
            // getView is called after view(R.layout.dialog_confirm) in the chain above, and the
            // ids below are looked up in that view.
            View view = getView();
            view.findViewById(R.id.tv_tip_title).setVisibility(View.GONE);
            view.findViewById(R.id.tv_cancel).setVisibility(View.GONE);
            ((TextView) view.findViewById(R.id.tv_tip)).setText(message);
            TextView button = view.findViewById(R.id.tv_confirm);
            button.setText(buttonText);
            button.setOnClickListener(buttonListener);
            return new CustomDialog(this);
        }
    }
}
