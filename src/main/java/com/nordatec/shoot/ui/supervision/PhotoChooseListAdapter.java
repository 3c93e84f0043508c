/*
 * Binds each ImageFolder to a row that shows a cover image loaded by Glide, the album name, its
 * photo count and a badge with the number selected, and passes row taps to a listener. During
 * binding, the row position is stored in the view's tag; on click it is read back to look up the
 * folder.
 */
package com.nordatec.shoot.ui.supervision;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.nordatec.shoot.R;
import com.nordatec.shoot.bean.ImageFolder;
import com.nordatec.shoot.ui.main.BaseCommonAdapter;
import com.nordatec.shoot.utils.FileUtils;
import com.nordatec.shoot.utils.ViewUtil;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class PhotoChooseListAdapter extends BaseCommonAdapter<ImageFolder> implements View.OnClickListener {

    private onPhotoItemListeren mListeren;
    public PhotoChooseListAdapter(Context context) {
        super(context);
    }

    public PhotoChooseListAdapter(Context context, List<ImageFolder> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_photo_list;
    }



    @Override
    protected void convert(ViewHolder holder, ImageFolder image,  int pos) {
        ImageView imageView = holder.getView(R.id.iv_avatar);
        TextView title = holder.getView(R.id.tv_name);
        TextView count = holder.getView(R.id.tv_count);
        TextView selectCount = holder.getView(R.id.iv_photo_selected_count);
        // The tag and click listener are set before the null check, so a row with a null item can
        // still be tapped; the activity then ignores the null folder.
        holder.getConvertView().setOnClickListener(this);
        holder.getConvertView().setTag(pos);
        if(image==null){
            return;
        }
        // INVISIBLE rather than GONE keeps the badge's space, so rows line up whether or not
        // anything is selected.
        if (image.selectCount > 0) {
            selectCount.setVisibility(View.VISIBLE);
            selectCount.setText(String.valueOf(image.selectCount));
        } else {
            selectCount.setVisibility(View.INVISIBLE);
        }
        Glide.with(mContext).load(image.getFirstImagePath())
                        .placeholder(ViewUtil.getDefaultPlaceHolder(ViewUtil.IMG_HOLDER_PHOTO))
                        .error(ViewUtil.getDefaultErrorHolder(ViewUtil.IMG_HOLDER_PHOTO))
                        .dontAnimate().into(imageView);
        // Real folders show the last part of their path from FileUtils.getLastName, or the full
        // dir when that returns null. The all-photos entry shows its label as it is.
        if(!image.getDir().equals(mContext.getString(R.string.all_photo))){
        title.setText(FileUtils.getLastName(image.getDir())==null?image.getDir():FileUtils.getLastName(image.getDir()));
        }else{
            title.setText(image.getDir());
        }
        count.setText(String.valueOf(image.getCount()));
    }

    @Override
    public void onClick(View view) {
        // Taps with no stored position or no listener set are ignored.
        if(view.getTag()==null||mListeren==null){
            return;
        }
        int pos=(int)view.getTag();
        mListeren.onPhotoChose(pos,getDatas().get(pos));
    }

    /**
     * Implemented by PhotoChooseListActivity, which reopens the picker for the tapped folder.
     */
    interface onPhotoItemListeren{
        void onPhotoChose(int pos,ImageFolder photo);
    }
    public void setListeren(onPhotoItemListeren listeren){
        mListeren=listeren;
    }
}
