/*
 * Binds each UnitProjectBean of the list to a row view and reports taps on the row's three name
 * fields to a single listener, passing a field kind and the row index. The activity owns both the
 * list and the edit flag. isEdit redraws every row so that the selection mark shows only in
 * selection mode.
 */
package com.nordatec.shoot.ui.project.organization;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.bean.UnitProjectBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class UnitProjectAdapter extends CommonAdapter<UnitProjectBean> {
    /**
     * Controls only whether each row's selection mark is visible; set through isEdit.
     */
    private boolean isEdit;

    public void setOnItemChildClickListener(ItemChildClicklistener listener) {
        this.clicklistener = listener;
    }

    private ItemChildClicklistener clicklistener;

    public UnitProjectAdapter(Context context, int layoutId, List<UnitProjectBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, UnitProjectBean unitProjectBean, final int position) {
        ImageView ivSelector = holder.getView(R.id.iv_item_project_selector);
        TextView tvUnitProjectName = holder.getView(R.id.tv_item_project_name);
        TextView tvSubproject = holder.getView(R.id.tv_item_unit_project_name);
        TextView tvItemProject = holder.getView(R.id.tv_item_subproject_name);
        TextView tvItem = holder.getView(R.id.tv_item_item_project_name);
        LinearLayout mLlSubproject = holder.getView(R.id.ll_item_subproject);
        LinearLayout mLItemProject = holder.getView(R.id.ll_item_item_project);
        // Row titles are numbered from the adapter position, e.g. position 0 shows 工程 1, so they
        // renumber after deletions.
        tvUnitProjectName.setText("工程 " + (position + 1));
        String unitName = unitProjectBean.getUnitName();
        String subName = unitProjectBean.getSubName();
        String itemName = unitProjectBean.getItemName();
        tvSubproject.setText(unitName);
        tvItemProject.setText(subName);
        tvItem.setText(itemName);
        // The selected state follows the row's isSelect flag even while the mark is hidden.
        ivSelector.setSelected(unitProjectBean.isSelect);

        if (isEdit) {
            ivSelector.setVisibility(View.VISIBLE);

        } else {
            ivSelector.setVisibility(View.GONE);
        }

        //选择单位工程
        tvSubproject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each listener captures the position from this bind, and the activity redraws the
                // whole list after each change, so rows are rebound with current positions. With
                // no listener set, as when modification is off, a tap does nothing.
                if (clicklistener != null) {
                    clicklistener.onClick(1, position);
                }
            }
        });
        //选择分部工程
        tvItemProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clicklistener != null) {
                    clicklistener.onClick(2, position);
                }
            }
        });
        //选择分项工程
        tvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clicklistener != null) {
                    clicklistener.onClick(3, position);
                }
            }
        });
    }


    /**
     * Sets the mode and rebinds every row so the marks appear or disappear at once.
     */
    public void isEdit(boolean b) {
        isEdit = b;
        notifyDataSetChanged();
    }

    /**
     * Callback for field taps. The first argument is the field kind (1 for the unit, 2 for the
     * division, 3 for the sub-item) and the second is the row index.
     */
    public interface ItemChildClicklistener {
        void onClick(int position, int position2);

    }
}
