/*
 * Binds each FileLogDetails to an item_log_detail row, showing the action name, subcategory, time
 * and the actor's avatar. BaseCommonAdapter drives the binding through getLayoutId and convert.
 * MomenLogDetailActivity creates this adapter with no list and fills it later through setData.
 */
package com.nordatec.shoot.ui.discover;

import android.content.Context;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.nordatec.shoot.R;
import com.nordatec.shoot.bean.model.FileLogDetails;
import com.nordatec.shoot.glide.GlideUtils;
import com.nordatec.shoot.ui.main.BaseCommonAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class MomenLogDetailAdapter extends BaseCommonAdapter<FileLogDetails> {
    private List<FileLogDetails> log;
    private Context mContext;

    public MomenLogDetailAdapter(Context context) {
        // The one-argument form starts the adapter with a null list, to be filled after loading.
        this(context, null);
    }

    public MomenLogDetailAdapter(Context context, List<FileLogDetails> log) {
        super(context, log);
        this.log = log;
        // The context is kept for Glide calls in convert.
        mContext = context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_log_detail;
    }

    @Override
    protected void convert(ViewHolder holder,final  FileLogDetails o, int position) {
        // Views are looked up by id within the row's holder on each bind.
        RoundedImageView avatar=holder.getView(R.id.iv_item_header_icon);
        TextView tvActionName=holder.getView(R.id.tv_action_name);
        TextView tvCategoryName=holder.getView(R.id.tv_CategoryName);
        TextView tvTime=holder.getView(R.id.tv_time);

        tvActionName.setText(o.actionName);
        tvCategoryName.setText(o.subCategoryName);
        tvTime.setText(o.createdAtTime);
        // The avatar goes through GlideUtils.getUrl, with the same default image used as
        // placeholder and on error. dontAnimate skips Glide's default crossfade.
        Glide.with(mContext)
                .load(GlideUtils.getUrl(o.smallHeadimgUrl))
                .placeholder(R.mipmap.img_default_bg)
                .error(R.mipmap.img_default_bg)
                .dontAnimate()
                .into(avatar);
    }
}
