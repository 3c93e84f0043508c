/*
 * Binds each saved PublishInfo draft to an item_drafts_box row, showing the project name and
 * business type with fallback text, the creation time, the content and the first picture. The
 * layout comes from getLayoutId, and setItemChoiceStatus receives the base adapter's choice-mode
 * flags, which decide whether the selection icon shows and which image it uses.
 */
package com.nordatec.shoot.ui.personal_center.drafts;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.nordatec.shoot.R;
import com.nordatec.shoot.bean.PublishInfo;
import com.nordatec.shoot.ui.main.BaseMultiChoiceAdapter;
import com.nordatec.shoot.utils.FileUtils;
import com.nordatec.shoot.utils.GlideRoundTransformation;
import com.nordatec.shoot.utils.ViewUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DraftsAdapter extends BaseMultiChoiceAdapter<PublishInfo> {

    private GlideRoundTransformation mTransform;

    public DraftsAdapter(Context context) {
        super(context);

        // Rounded-corner transform with radius 5, built once per adapter.
        mTransform = new GlideRoundTransformation(context, 5);
    }

    @Override
    protected void setItemChoiceStatus(ViewHolder holder, PublishInfo item, int position, boolean inChoiceMode, boolean isReverse, Integer iconRes) {
        TextView tv_project_name = holder.getView(R.id.tv_item_drafts_project_name);

        TextView tv_business_type = holder.getView(R.id.tv_item_drafts_business_type);

        TextView tv_date = holder.getView(R.id.tv_item_drafts_date);

        TextView tv_content = holder.getView(R.id.tv_item_drafts_content);

        ImageView iv_select = holder.getView(R.id.iv_item_drafts_selected);


        RoundedImageView riv_item_drafts_pic = holder.getView(R.id.riv_item_drafts_pic);

        // A null name or business type falls back to placeholder text; content is shown as is.
        tv_project_name.setText(item.projectName == null ? "无项目" : item.projectName);
        tv_business_type.setText(item.businessTypeDescription == null ? "无业务类型" : item.businessTypeDescription);
        tv_content.setText(item.content);

        // createDateTime is read as epoch milliseconds and formatted in the device's default time
        // zone, with a new formatter on each bind.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        tv_date.setText(format.format(new Date(item.createDateTime)));

        // Outside choice mode the icon is hidden; inside it, isReverse picks which of the two
        // check images is shown.
        if (inChoiceMode) {
            iv_select.setVisibility(View.VISIBLE);
            if (isReverse){
                iv_select.setImageResource(R.mipmap.checked_white_green_circle);
            }else {
                iv_select.setImageResource(R.mipmap.checked_green_white_circle);
            }
        } else {
            iv_select.setVisibility(View.GONE);
        }


        // Only the first picture is used; a null or empty pictureArr leaves loadUrl null, which
        // hides the image.
        String loadUrl = null;
        if (item.pictureArr != null && item.pictureArr.size() > 0) {
            loadUrl = item.pictureArr.get(0).getLoadPath();
        }

        if (loadUrl != null) {

            // The stored path is converted by FileUtils before Glide loads it.
            loadUrl = FileUtils.getLoadUrl(loadUrl);


            // The placeholder shows while the image loads; dontAnimate skips Glide's transition
            // when the image appears.
            Glide.with(mContext).load(loadUrl).
                            placeholder(ViewUtil.getDefaultErrorHolder(ViewUtil.IMG_HOLDER_COVER)).
                            placeholder(ViewUtil.getDefaultErrorHolder(ViewUtil.IMG_HOLDER_COVER)).
                            dontAnimate()
                    .into(riv_item_drafts_pic);

            riv_item_drafts_pic.setVisibility(View.VISIBLE);
        } else {

            // Visibility is set in both branches because a recycled row may still hold the
            // previous item's state.
            riv_item_drafts_pic.setVisibility(View.GONE);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_drafts_box;
    }

}
