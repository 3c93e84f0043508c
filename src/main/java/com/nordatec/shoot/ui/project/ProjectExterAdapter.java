/*
 * Shows rows of external links, and each row fills four image-and-label slots from one
 * ProjectExterBean. Spacer widths and click handlers are set once per holder in initViewHolder,
 * while onBindViewHolder only refreshes the images and names. For that reason the handlers read
 * the holder's current item when the tap happens instead of capturing one. A tap opens
 * ExterWebActivity with that slot's URL and name, but only when the URL is non-empty and starts
 * with "http".
 */
package com.nordatec.shoot.ui.project;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseRecyclerViewAdapter;
import com.nordatec.shoot.base.BaseViewHolder;
import com.nordatec.shoot.bean.ProjectExterBean;
import com.nordatec.shoot.databinding.ItemProjectExterBinding;
import com.nordatec.shoot.ui.main.ExterWebActivity;
import com.nordatec.shoot.utils.ImageLoader;

import java.util.List;

public class ProjectExterAdapter extends BaseRecyclerViewAdapter<ItemProjectExterBinding, ProjectExterBean> {
    private Context mContext;
    /**
     * Width applied to all four spacers of every row; it is fixed for the adapter's lifetime.
     */
    private final int spaceWidth;

    public ProjectExterAdapter(Context context,List<ProjectExterBean> list,int spaceWidth) {
        super(list);
        this.mContext = context;
        this.spaceWidth = spaceWidth;
    }


    @Override
    protected void initViewHolder(final BaseViewHolder<ItemProjectExterBinding, ProjectExterBean> viewHolder) {
        super.initViewHolder(viewHolder);
        ItemProjectExterBinding binding = viewHolder.getmBinding();
        // Widths are set when the holder is created, not on bind, since they do not depend on the
        // item.
        setSpaceWidth(binding.space1, spaceWidth);
        setSpaceWidth(binding.space2, spaceWidth);
        setSpaceWidth(binding.space3, spaceWidth);
        setSpaceWidth(binding.space4, spaceWidth);

        binding.ivExter1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is read at click time because the holder is reused for other positions
                // after this listener is attached.
                ProjectExterBean bean = viewHolder.getItem();
                if(bean != null){
                    gotoWeb(bean.url_1,bean.name_1);
                }
            }
        });

        binding.ivExter2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProjectExterBean bean = viewHolder.getItem();
                if(bean != null){
                    gotoWeb(bean.url_2,bean.name_2);
                }
            }
        });

        binding.ivExter3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProjectExterBean bean = viewHolder.getItem();
                if(bean != null){
                    gotoWeb(bean.url_3,bean.name_3);
                }
            }
        });
        binding.ivExter4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProjectExterBean bean = viewHolder.getItem();
                if(bean != null){
                    gotoWeb(bean.url_4,bean.name_4);
                }
            }
        });

    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ItemProjectExterBinding, ProjectExterBean> holder, int position) {
        // Each slot is filled unconditionally, so every bean is expected to carry four image and
        // name values.
        ProjectExterBean item = list.get(position);
        ItemProjectExterBinding binding = holder.getmBinding();
        ImageLoader.imageProjectExterUrlLoader(binding.ivExter1,item.image_1);
        ImageLoader.imageProjectExterUrlLoader(binding.ivExter2,item.image_2);
        ImageLoader.imageProjectExterUrlLoader(binding.ivExter3,item.image_3);
        ImageLoader.imageProjectExterUrlLoader(binding.ivExter4,item.image_4);

        binding.tvExter1.setText(item.name_1);
        binding.tvExter2.setText(item.name_2);
        binding.tvExter3.setText(item.name_3);
        binding.tvExter4.setText(item.name_4);
    }


    /**
     * The spacer must already have layout params from its parent; setting them again makes the new
     * width take effect on the next layout.
     */
    private void setSpaceWidth(View spaceView,int width){
        ViewGroup.LayoutParams layoutParams = spaceView.getLayoutParams();
        layoutParams.width = width;
        spaceView.setLayoutParams(layoutParams);
    }

    private void gotoWeb(String url,String title){
        // An empty or null URL does nothing.
        if(TextUtils.isEmpty(url)){
            return;
        }
        // The "http" prefix test lets "https" addresses through as well; any other scheme is
        // ignored without feedback.
        if(url.startsWith("http")){
            ExterWebActivity.show(mContext,url,title);
        }
    }

    @Override
    protected int getLayouResId() {
        return R.layout.item_project_exter;
    }
}
