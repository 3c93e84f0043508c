/*
 * Binds each DeviceBean to a row, showing its name and drawing its selector icon from the bean's
 * isSelect flag. Row taps go through the base adapter's item listener, while the right-hand icon
 * reports the row position to a separate listener, which the activity uses to open its rename
 * dialog.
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

public class SelectDeviceAdapter extends CommonAdapter<DeviceBean> {

    /**
     * Optional; when unset, taps on the right-hand icon do nothing.
     */
    private ItemChildClicklistener clicklistener;


    public void setOnItemChildClickListener(ItemChildClicklistener clicklistener) {

        this.clicklistener = clicklistener;

    }

    public SelectDeviceAdapter(Context context, int layoutId, List<DeviceBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, DeviceBean deviceBean, int position) {
        ImageView mIvSelect = holder.getView(R.id.iv_item_device_selector);
        TextView mTvName = holder.getView(R.id.tv_item_device_name);
        ImageView mIvRight = holder.getView(R.id.iv_right);
        mTvName.setText(deviceBean.getName());
        mIvSelect.setSelected(deviceBean.isSelect);

        // The position is captured at bind time, so the list must be redrawn after rows change for
        // taps to report the current index.
        mIvRight.setOnClickListener(v -> {
            if (clicklistener != null) {
                clicklistener.onClick(position);
            }
        });


    }

    public interface ItemChildClicklistener {
        void onClick(int position);
    }
}
