/*
 * Draws each DeviceBean as one item_select_device row. The row shows the name text, a selector
 * image whose selected state follows isSelect, and a right-hand image whose click passes the bound
 * position to an optional ItemChildClicklistener.
 */
package com.nordatec.shoot.ui.project.device;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.bean.DeviceBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class SelectDeviceModelAdapter extends CommonAdapter<DeviceBean> {


    private ItemChildClicklistener clicklistener;

    public void setOnItemChildClickListener(ItemChildClicklistener clicklistener) {
        this.clicklistener = clicklistener;
    }

    public interface ItemChildClicklistener {
        void onClick(int position);
    }

    public SelectDeviceModelAdapter(Context context, int layoutId, List<DeviceBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, DeviceBean item, int position) {
        ImageView ivSelector = holder.getView(R.id.iv_item_device_selector);
        TextView tvName = holder.getView(R.id.tv_item_device_name);
        ImageView ivRight = holder.getView(R.id.iv_right);

        tvName.setText(item.getName());

        // Row ticks come only from isSelect, so the activity changes the beans and calls
        // notifyDataSetChanged to redraw them.
        ivSelector.setSelected(item.isSelect);
        // Without a listener set through setOnItemChildClickListener, tapping this image does
        // nothing. SelectDeviceModelActivity sets none.
        ivRight.setOnClickListener(v -> {
            if (clicklistener != null) {
                clicklistener.onClick(position);
            }
        });
    }

}
