/*
 * Draws each SpecialDeviceBean as one item_select_device row. It shows the equipment name, sets
 * the selector image's selected state from isSelect(), and passes a click on the right-hand image
 * by position to an optional ItemChildClicklistener.
 */
package com.nordatec.shoot.ui.project.device;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.bean.SpecialDeviceBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class SelectSpecialDeviceModelAdapter extends CommonAdapter<SpecialDeviceBean> {


    private ItemChildClicklistener clicklistener;

    public void setOnItemChildClickListener(ItemChildClicklistener clicklistener) {
        this.clicklistener = clicklistener;
    }

    public interface ItemChildClicklistener {
        void onClick(int position);
    }

    public SelectSpecialDeviceModelAdapter(Context context, int layoutId, List<SpecialDeviceBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, SpecialDeviceBean item, int position) {
        ImageView ivSelector = holder.getView(R.id.iv_item_device_selector);
        TextView tvName = holder.getView(R.id.tv_item_device_name);
        ImageView ivRight = holder.getView(R.id.iv_right);

        // The equipment name is the same field the activity compares with selectName when
        // pre-ticking.
        tvName.setText(item.getEquipmentName());

        ivSelector.setSelected(item.isSelect());
        // The position is captured when the row is bound. With no listener set, the tap does
        // nothing, and SelectSpecialDeviceModelActivity sets none.
        ivRight.setOnClickListener(v -> {
            if (clicklistener != null) {
                clicklistener.onClick(position);
            }
        });
    }

}
