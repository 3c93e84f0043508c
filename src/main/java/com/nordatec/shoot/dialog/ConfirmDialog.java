/*
 * Builds and immediately shows a confirmation dialog from the dialog_confirm layout, with a tip
 * message, an optional title and two buttons. Each constructor only stores its arguments and then
 * calls initDialog, so creating the object is enough to display it. Both buttons share one click
 * handler, which reports the choice to the OnConfirmClickListener and then dismisses the dialog.
 */
package com.nordatec.shoot.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.utils.CommonUtil;

public class ConfirmDialog {
    private OnConfirmClickListener mListener;
    Context context;
    String tipStr;
    String confirmStr;
    String cancelStr;

    public ConfirmDialog(Context context, String tipStr, OnConfirmClickListener listener) {
        this.mListener = listener;
        this.context = context;
        this.tipStr = tipStr;
        initDialog();

    }
    /**
     * Declared after the first constructor but still an instance field, so it stays false for the
     * two constructors that never set it, and their dialogs hide the title.
     */
    boolean isShowTitle;

    public ConfirmDialog(Context context, String tipStr, boolean isShowTitle, OnConfirmClickListener listener) {
        this.mListener = listener;
        this.context = context;
        this.tipStr = tipStr;
        this.isShowTitle = isShowTitle;
        initDialog();

    }

    /**
     * The custom labels may be null or empty; initDialog then falls back to its built-in defaults.
     * This form never shows the title.
     */
    public ConfirmDialog(Context context, String tipStr, String confirmStr, String cancelStr, OnConfirmClickListener listener) {
        this.mListener = listener;
        this.context = context;
        this.tipStr = tipStr;
        this.confirmStr = confirmStr;
        this.cancelStr = cancelStr;
        initDialog();
    }

    private void initDialog() {
        CustomDialog.Builder customBuilder = new CustomDialog.Builder(context);
        // Width is 80% of the screen width truncated to int, so a 1080 px screen gives 864 px;
        // height is fixed at 200 dp.
        CustomDialog dialog = customBuilder.style(R.style.CustomDialog)
                .heightdp(200)
                .widthpx((int) (CommonUtil.getScreenWidth() * 0.8))
                .cancelTouchout(false)
                .view(R.layout.dialog_confirm)
                .build();
        TextView tvContent = (TextView) customBuilder.getView().findViewById(R.id.tv_tip);
        TextView tvTitle = (TextView) customBuilder.getView().findViewById(R.id.tv_tip_title);
        if (isShowTitle) tvTitle.setVisibility(View.VISIBLE);
        else tvTitle.setVisibility(View.GONE);
        tvContent.setText(tipStr);
        TextView tvCancel = (TextView) customBuilder.getView().findViewById(R.id.tv_cancel);
        // TextUtils.isEmpty treats null and an empty string alike, so the first two constructors
        // always get the default cancel label.
        tvCancel.setText(TextUtils.isEmpty(cancelStr) ? "取消" : cancelStr);
        TextView tvConfirm = (TextView) customBuilder.getView().findViewById(R.id.tv_confirm);
        tvConfirm.setText(TextUtils.isEmpty(confirmStr) ? "确认" : confirmStr);
        View.OnClickListener viewOnclick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dispatches on the clicked view's id; the listener is called before dismiss in
                // both branches.
                switch (v.getId()) {
                    case R.id.tv_cancel:
                        mListener.cancel();
                        dialog.dismiss();
                        break;
                    case R.id.tv_confirm:
                        mListener.confirm();
                        dialog.dismiss();
                        break;
                }
            }
        };
        customBuilder.addViewOnclick(R.id.tv_cancel, viewOnclick)
                .addViewOnclick(R.id.tv_confirm, viewOnclick);
        dialog.show();
    }

    /**
     * Gets one callback per button press; the dialog dismisses itself after either call, so
     * implementations need not close it.
     */
    public interface OnConfirmClickListener {
        void cancel();

        void confirm();
    }
}
