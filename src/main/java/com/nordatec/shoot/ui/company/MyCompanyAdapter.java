/*
 * Binds each CompanyInfo to an item_company row, showing the company name and its small cover
 * image. Glide loads the cover and uses the shared cover placeholder and error drawables.
 */
package com.nordatec.shoot.ui.company;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.nordatec.shoot.R;
import com.nordatec.shoot.bean.CompanyInfo;
import com.nordatec.shoot.glide.GlideUtils;
import com.nordatec.shoot.ui.main.BaseCommonAdapter;
import com.nordatec.shoot.utils.FileUtils;
import com.nordatec.shoot.utils.ViewUtil;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class MyCompanyAdapter extends BaseCommonAdapter<CompanyInfo> {
    public MyCompanyAdapter(Context context) {
        super(context);
    }
    @Override
    protected void convert(ViewHolder viewHolder, CompanyInfo item, int position) {

        ImageView ivPic = (ImageView)viewHolder.getView(R.id.iv_item_company_pic);
        TextView tvName = (TextView)viewHolder.getView(R.id.tv_item_company_name);
        tvName.setText(item.companyName);
        // smallCoverUrl goes through FileUtils.getLoadUrl and then GlideUtils.getUrl before
        // loading, and the cover placeholder shows while the image loads.
        Glide.with(mContext)
                .load(GlideUtils.getUrl(FileUtils.getLoadUrl(item.smallCoverUrl)))
                .placeholder(ViewUtil.getDefaultPlaceHolder(ViewUtil.IMG_HOLDER_COVER))
                .error(ViewUtil.getDefaultErrorHolder(ViewUtil.IMG_HOLDER_COVER))
                .into(ivPic);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_company;
    }
}
