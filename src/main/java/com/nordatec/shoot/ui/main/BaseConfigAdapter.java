package com.nordatec.shoot.ui.main;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.nordatec.shoot.R;
import com.nordatec.shoot.bean.FileStatusInfo;
import com.nordatec.shoot.bean.model.FileStatus;
import com.nordatec.shoot.utils.ResourceUtil;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid mode (state true) draws an icon above the name. Otherwise each row shows a right arrow and
 * a count.
 */
public class BaseConfigAdapter extends BaseCommonAdapter<Object> {
    private Drawable mRightDrawable;
    private boolean state;
    private int[] ids;
    List<Drawable> drawables;

    public FileStatusInfo getNewFile() {
        return newFile;
    }

    private FileStatusInfo newFile;

    /**
     * Call this after the data is set. Every item must be a JSONObject. Each status gets the
     * position of the item whose "key" equals its categoryKey. When several match, the last wins;
     * with no match, postion is left as it was.
     */
    public void setNewFile(FileStatusInfo newFile) {
        this.newFile = newFile;
        if (newFile != null && newFile.data != null && newFile.data.size() > 0) {
            List<FileStatus> news = newFile.data;
            List<Object> datas = getDatas();
            for (int index = 0; index < news.size(); index++) {
                FileStatus fileStatus = news.get(index);
                for (int index_sub = 0; index_sub < datas.size(); index_sub++) {
                    JSONObject jSONObject = (JSONObject)datas.get(index_sub);
                    if(fileStatus.categoryKey.equals(jSONObject.getString("key"))){
                        fileStatus.postion = index_sub ;
                    }
                }

            }
        }
    }

    public BaseConfigAdapter(Context context, List<Object> datas, boolean state) {
        super(context, datas);
        this.state = state;
        // drawables is still null at this point, so the branch depends only on state.
        if (!state && drawables == null) {
            mRightDrawable = ResourceUtil.getDrawable(R.mipmap.arrow_right);
        } else {
            drawables = new ArrayList<>();
            // Icons are taken by item position, so grid mode supports at most 21 items, in this
            // order.
            ids = new int[]{
                    R.mipmap.icon_project_prepare,
                    R.mipmap.icon_project_journal,
                    R.mipmap.icon_project_side,
                    R.mipmap.icon_project_contact,
                    R.mipmap.icon_project_notifyreply,
                    R.mipmap.icon_project_securitymodify,
                    R.mipmap.icon_project_securityweek,
                    R.mipmap.icon_project_supervisorweek,
                    R.mipmap.icon_project_measurepay,
                    R.mipmap.icon_project_meetingsummary,
                    R.mipmap.icon_project_plancheck,
                    R.mipmap.icon_project_projectopen,
                    R.mipmap.icon_project_accidenthandle,
                    R.mipmap.icon_project_projectdelay,
                    R.mipmap.icon_project_compensate,
                    R.mipmap.icon_project_talk,
                    R.mipmap.icon_project_parallelcheck,
                    R.mipmap.icon_project_projectacceptance,
                    R.mipmap.icon_project_insidetrain,
                    R.mipmap.icon_project_rectify,
                    R.mipmap.icon_project_otherfile,};
        }
    }

    @Override
    protected int getLayoutId() {
        // Same test as the constructor, so the layout matches the mode chosen there.
        if (state && drawables != null) {
            return R.layout.item_grid_text;
        } else {
            return R.layout.item_text_two;
        }
    }

    @Override
    protected void convert(ViewHolder holder, Object data, int position) {
        // Items that are not JSONObject are bound with nothing.
        if (data instanceof JSONObject) {
            JSONObject jsonObject = (JSONObject) data;
            View v = holder.getConvertView();
            boolean isNew = false;
            int index = -1;
            if (newFile != null) {
                // The first status whose postion equals this position is used, and index points
                // into newFile.data.
                for (int i = 0; i < newFile.data.size(); i++) {
                    if (newFile.data.get(i).postion == position) {
                        index = i;
                        isNew = true;
                        break;
                    }
                }
            }
            if (state && drawables != null) {
                onTop(v, jsonObject, position, isNew, index);
            } else {
                onRight(v, jsonObject, position, isNew, index);
            }

        }
    }

    private void onRight(View v, JSONObject jsonObject, int position, boolean isNew, int index) {
        TextView tv_count = v.findViewById(R.id.tv_count);
        TextView tv_name = v.findViewById(R.id.tv_name);
        ImageView iv_red = v.findViewById(R.id.iv_red);
        v.findViewById(R.id.ll_file_flag);
        TextView tv_flag = v.findViewById(R.id.tv_flag);
        if (isNew && newFile != null && index != -1) {
            boolean bl = newFile.data.get(index).ifRead;
            if (bl) {
                iv_red.setVisibility(View.GONE);
            } else {
                iv_red.setVisibility(View.VISIBLE);
            }
            tv_flag.setVisibility(View.VISIBLE);
            // Shows the status total as the count next to the name.
            tv_count.setText(String.valueOf(newFile.data.get(index).total));
        } else {
            iv_red.setVisibility(View.GONE);
            tv_flag.setVisibility(View.GONE);
            tv_count.setText("");
        }
        tv_count.setCompoundDrawables(null, null, mRightDrawable, null);
        tv_name.setText(jsonObject.getString("name"));
    }

    private void onTop(View v, JSONObject jsonObject, int position, boolean isNew, int index) {
        TextView tv_default_icon_item = v.findViewById(R.id.tv_default_icon_item);
        ImageView iv_red = v.findViewById(R.id.iv_red);
        if (isNew && newFile != null && index != -1) {
            boolean bl = newFile.data.get(index).ifRead;
            if (bl) {
                // INVISIBLE keeps the dot's space in the grid cell, where the list row uses GONE.
                iv_red.setVisibility(View.INVISIBLE);
            } else {
                iv_red.setVisibility(View.VISIBLE);
            }
        } else {
            iv_red.setVisibility(View.INVISIBLE);
        }

        // When position is no more than the list size, the icon is loaded from ids and inserted
        // into drawables at that index, shifting later entries.
        if (position <= drawables.size()) {
            Drawable drawable = ResourceUtil.getDrawable(ids[position]);
            drawables.add(position, drawable);
            tv_default_icon_item.setCompoundDrawables(null, drawable, null, null);
            // Padding is in pixels.
            tv_default_icon_item.setCompoundDrawablePadding(5);
            tv_default_icon_item.setText(jsonObject.getString("name"));
        } else {
            tv_default_icon_item.setCompoundDrawables(null, drawables.get(position), null, null);
            tv_default_icon_item.setText(jsonObject.getString("name"));
        }

    }

}
