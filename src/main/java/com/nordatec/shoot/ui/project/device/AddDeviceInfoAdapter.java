/*
 * Binds each DeviceBean row to a numbered item view with a name area, a count field and a
 * selection icon, and forwards name taps and count edits to the single listener the screen sets.
 * The count field's TextWatcher is stored as a tag on the field itself, so a rebind can detach the
 * previous watcher before the text is reset. Calling isEdit switches the selector icons on or off
 * and redraws every row.
 */
package com.nordatec.shoot.ui.project.device;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.bean.DeviceBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class AddDeviceInfoAdapter extends CommonAdapter<DeviceBean> {

    private boolean isEdit;

    private boolean isAllowModify;

    @FunctionalInterface
    public interface ItemChildClicklistener {
        /**
         * type is 1 for a name tap with a null count, or 2 for a non-empty count edit; position is
         * the row's index in the list.
         */
        void onClick(int type, int position, String count);
    }

    private ItemChildClicklistener clicklistener;

    public void setOnItemChildClickListener(ItemChildClicklistener clicklistener) {
        this.clicklistener = clicklistener;
    }

    public AddDeviceInfoAdapter(Context context, int layoutId, List<DeviceBean> datas, boolean isAllowModify) {
        super(context, layoutId, datas);
        this.isAllowModify = isAllowModify;
    }

    @Override
    protected void convert(ViewHolder holder, DeviceBean deviceBean, int position) {
        ImageView ivSelector = (ImageView) holder.getView(R.id.iv_item_device_selector);
        TextView tvNumber = (TextView) holder.getView(R.id.tv_item_device_number);
        LinearLayout llName = (LinearLayout) holder.getView(R.id.ll_item_device_name);
        TextView tvName = (TextView) holder.getView(R.id.tv_item_device_name);
        EditText etCount = (EditText) holder.getView(R.id.et_item_device_count);

        // Numbering is 1-based from the bind position, so the first row reads 设备 1.
        tvNumber.setText("设备 " + (position + 1));
        tvName.setText(deviceBean.getName() == null ? "" : deviceBean.getName());
        // Removing the watcher from the last bind keeps one watcher per field and stops the
        // setText below from being reported back as a user edit.
        Object oldWatcher = etCount.getTag(R.id.et_item_device_count);
        if (oldWatcher instanceof TextWatcher) {
            etCount.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // An empty count clears the field.
        if (!TextUtils.isEmpty(deviceBean.getCount())) {
            etCount.setText(deviceBean.getCount());
        } else {
            etCount.setText("");
        }
        // A disabled field takes no input, so no count edits are reported when modification is
        // off.
        etCount.setEnabled(isAllowModify);

        ivSelector.setSelected(deviceBean.isSelect);
        if (isEdit) {
            ivSelector.setVisibility(View.VISIBLE);
        } else {
            ivSelector.setVisibility(View.GONE);
        }

        llName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clicklistener != null) {
                    // Uses the position captured at this bind, whereas the count watcher reads the
                    // holder's position at the moment of the edit.
                    clicklistener.onClick(1, position, null);
                }
            }
        });


        TextWatcher countWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String countStr = s.toString();
                int currentPosition = holder.getAdapterPosition();
                // Empty text and a holder no longer in the adapter (position -1) are not reported,
                // so clearing the field leaves the row's last count in place.
                if (!TextUtils.isEmpty(countStr) && clicklistener != null && currentPosition >= 0) {
                    clicklistener.onClick(2, currentPosition, countStr);
                }
            }
        };
        // Keyed by the field's own id so the next bind of this view can find and detach this
        // watcher.
        etCount.setTag(R.id.et_item_device_count, countWatcher);
        etCount.addTextChangedListener(countWatcher);
    }

    public void isEdit(boolean isEdit) {
        // Stores the mode for convert to read and rebinds all rows so the selectors appear or
        // vanish.
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }
}
