/* Stand-in for the NIM UI kit CustomAlertDialog (the kit is not served): a dialog with a list of text items, with the members this app calls. */
package com.netease.nim.uikit.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;

/**
 * 选项列表对话框：点一项先关闭对话框，再回调该项的监听。
 */
public class CustomAlertDialog extends Dialog {

    public interface onSeparateItemClickListener {
        void onClick();
    }

    private final LinearLayout itemsLayout;

    public CustomAlertDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        itemsLayout.setMinimumWidth(ScreenUtil.dip2px(240));
        setContentView(itemsLayout);
    }

    public void addItem(String itemText, final onSeparateItemClickListener listener) {
        TextView item = new TextView(getContext());
        item.setText(itemText);
        item.setTextSize(16);
        int pad = ScreenUtil.dip2px(16);
        item.setPadding(pad, pad, pad, pad);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onClick();
                }
            }
        });
        itemsLayout.addView(item);
    }
}
