/*
 * Lists the works attached to a task being created, each row showing its name, the author with a
 * reformatted creation time, and a delete button that can be shown or hidden. Tapping delete
 * builds a confirmation dialog whose confirm callback removes the item from the list passed in by
 * the caller and rebinds all rows.
 */
package com.nordatec.shoot.ui.task.adapter;

import android.app.Activity;
import android.view.View;

import cn.vacuumflask.commonlib.adapter.BaseRecyclerViewAdapter;

import com.nordatec.shoot.R;
import com.nordatec.shoot.bean.TaskCreateBean;
import com.nordatec.shoot.databinding.ItemTaskWorksBinding;
import com.nordatec.shoot.dialog.ConfirmDialog;
import com.nordatec.shoot.utils.StringUtil;

import java.util.List;

public class WorksAdapter extends BaseRecyclerViewAdapter<ItemTaskWorksBinding, TaskCreateBean.WorksBean> {

    private Activity act;
    /**
     * Same list reference handed to the base adapter, so removing from it also changes what the
     * base adapter and the caller see.
     */
    private List<TaskCreateBean.WorksBean> datas;
    /**
     * Starts true in the constructor; setShowDelete does not rebind, so a change shows only on
     * rows bound afterwards or after the caller notifies the adapter.
     */
    private boolean isShowDelete;

    public WorksAdapter(Activity act, List<TaskCreateBean.WorksBean> datas) {
        super(act,datas);
        this.act = act;
        this.datas = datas;
        isShowDelete = true;
    }

    @Override
    protected void creatrView(ItemTaskWorksBinding binding, TaskCreateBean.WorksBean item, int position) {
        binding.tvTitle.setText(item.getWorkName());
        if(item.getCreateTime() != null){
            // Parses the stored yyyy-MM-dd HH:mm:ss text and reformats it with dots and without
            // seconds, so a value ending in 14:07:09 is shown ending in 14:07.
            String time = StringUtil.formatTimeToString(StringUtil.formatStringToTime(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss"), "yyyy.MM.dd HH:mm");
            binding.tvDesc.setText(item.getUserName() + "   " + time);
        }else{
            // Cleared explicitly because a recycled row would otherwise keep the previous item's
            // text.
            binding.tvDesc.setText("");
        }

        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time stays correct because every removal is
                // followed by notifyDataSetChanged, which rebinds the rows with fresh positions.
                deleteItem(position);
            }
        });

        if(isShowDelete){
            binding.btnDelete.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE rather than GONE keeps the button's space, so row layout is the same
            // either way.
            binding.btnDelete.setVisibility(View.INVISIBLE);
        }
    }

    private void deleteItem(int position) {
        ConfirmDialog dialog = new ConfirmDialog(act, "确认删除吗？", new ConfirmDialog.OnConfirmClickListener() {
            @Override
            public void confirm() {
                datas.remove(position);
                notifyDataSetChanged();
            }

            @Override
            public void cancel() {

            }
        });
    }

    public void setShowDelete(boolean showDelete) {
        isShowDelete = showDelete;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.item_task_works;
    }
}
