/*
 * Fills member-picker rows: each member's head image is loaded from its URL, the username is
 * shown, and the selector icon's selected state mirrors the member's isSelect flag.
 */
package com.nordatec.shoot.ui.project.tour.adapter;

import com.nordatec.shoot.base.BaseDataBindingAdapter;
import com.nordatec.shoot.bean.model.Member;
import com.nordatec.shoot.databinding.ItemChooseMemberBinding;
import com.nordatec.shoot.utils.ImageLoader;

import java.util.List;

public class ChoosePusherAdapter extends BaseDataBindingAdapter<Member, ItemChooseMemberBinding> {


    public ChoosePusherAdapter(int layoutResId, List<Member> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ItemChooseMemberBinding dataBinding, Member item) {
        ImageLoader.imageUrlLoader(dataBinding.ivCover, item.headimgUrl);
        dataBinding.tvName.setText(item.username);
        dataBinding.ivSelector.setSelected(item.isSelect);
    }
}
