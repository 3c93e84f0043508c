/*
 * Shows a project category list with two kinds of rows built from ProjectFragment.ItemBean:
 * section titles and grid entries with an icon and a label. The base multi-type adapter asks each
 * registered delegate's isForViewType. The two tests are isTitle and its negation, so every item
 * matches exactly one delegate. That delegate supplies the row layout and fills the recycled
 * holder in convert.
 */
package com.nordatec.shoot.ui.project;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.utils.CommonUtil;
import com.nordatec.shoot.utils.ResourceUtil;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ProjectCategoryAdapter extends MultiItemTypeAdapter<ProjectFragment.ItemBean> {


    public ProjectCategoryAdapter(Context context, List<ProjectFragment.ItemBean> datas) {
        super(context, datas);
        addItemViewDelegate(new TitleItemDelagate());
        addItemViewDelegate(new ContentItemDelagate());
    }

    public class TitleItemDelagate implements ItemViewDelegate<ProjectFragment.ItemBean> {

        @Override
        public boolean isForViewType(ProjectFragment.ItemBean item, int position) {
            return item.isTitle;
        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_project_title;
        }

        @Override
        public void convert(ViewHolder holder, ProjectFragment.ItemBean itemBean, int position) {
            ViewGroup convertView = (ViewGroup) holder.getConvertView();
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) convertView.getLayoutParams();
            // The layout's own top margin is stored in a view tag, keyed by R.id.tv_name, the
            // first time the view is bound. A recycled title view can then get that margin back
            // after an earlier bind changed it.
            Object layoutTopMargin = convertView.getTag(R.id.tv_name);
            if (layoutTopMargin == null) {
                layoutTopMargin = params.topMargin;
                convertView.setTag(R.id.tv_name, layoutTopMargin);
            }
            // The first row keeps the margin from the layout, and every later title gets a 10dp
            // gap. For example, a view first bound at position 3 gets 10dp, and if it is later
            // rebound at position 0 it gets the tagged original again.
            if (position != 0) {
                params.topMargin = CommonUtil.dp2px(10);
            } else {
                params.topMargin = (Integer) layoutTopMargin;
            }
            TextView view = holder.getView(R.id.tv_name);
            view.setText(itemBean.content);
        }
    }

    public class ContentItemDelagate implements ItemViewDelegate<ProjectFragment.ItemBean> {

        @Override
        public boolean isForViewType(ProjectFragment.ItemBean item, int position) {
            return !item.isTitle;
        }

        @Override
        public int getItemViewLayoutId() {
            return R.layout.item_project_grid;
        }

        @Override
        public void convert(ViewHolder holder, ProjectFragment.ItemBean itemBean, int position) {
            TextView view = holder.getView(R.id.tv_default_icon_item);
            ImageView ivRed = holder.getView(R.id.iv_red);
            // The red marker is hidden again on every bind, so a recycled view never keeps one
            // from an earlier item.
            ivRed.setVisibility(View.INVISIBLE);
            Drawable drawable = ResourceUtil.getDrawable(itemBean.drawableId);
            // The icon goes above the text. setCompoundDrawables uses only the bounds the drawable
            // already carries; unlike the intrinsic-bounds variant, it does not set them.
            view.setCompoundDrawables(null, drawable, null, null);
            view.setCompoundDrawablePadding(5);
            view.setText(itemBean.content);
        }
    }
}
