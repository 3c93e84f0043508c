/*
 * Adapter for the log list that shows each FileLog as a single text row with its logName.
 */
package com.nordatec.shoot.ui.discover;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.bean.model.FileLog;
import com.nordatec.shoot.ui.main.BaseCommonAdapter;
import com.nordatec.shoot.utils.ResourceUtil;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * 巡视点日志Adapter
 */

public class MomentLogAdapter extends BaseCommonAdapter<FileLog> {

    private Drawable mLeftDrawable;
    private Drawable mRightDrawable;

    public MomentLogAdapter(Context context) {
        super(context);
        mLeftDrawable = ResourceUtil.getDrawable(R.mipmap.file_folder);
        mRightDrawable = ResourceUtil.getDrawable(R.mipmap.arrow_right);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_text;
    }

    @Override
    protected void convert(ViewHolder holder, FileLog item, int position) {
        // Each row uses the item_text layout, and only the log name is bound.
        TextView tv = holder.getView(R.id.tv_search_content);
        tv.setText(item.logName);
    }
}
