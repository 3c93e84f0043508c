/*
 * Binds task cards for the pending and done task lists. Each bind fills title and project, picks a
 * status badge from status, and switches it to an overdue badge once endTime has passed. It also
 * shows one type tag from type, loads the publisher avatar and text, fills a five-column grid of
 * executor names through ExecutorAdapter, and writes the start–end date line. The only state kept
 * across binds is the cached default date color.
 */
package com.nordatec.shoot.ui.task.list.my_task;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseRecyclerViewAdapter;
import com.nordatec.shoot.base.BaseViewHolder;
import com.nordatec.shoot.databinding.ItemTask3Binding;
import com.nordatec.shoot.utils.ImageLoader;
import com.nordatec.shoot.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 待执行和已执行任务
 */
public class TaskListAdapter extends BaseRecyclerViewAdapter<ItemTask3Binding, TaskEntity> {

    private Activity act;
    /**
     * Default text colors of tvDate, captured from the first bound row and reapplied on every
     * bind, so a recycled row that was turned red for an overdue task goes back to normal.
     */
    private ColorStateList dateColors;

    public TaskListAdapter(Activity act, List<TaskEntity> list) {
        super(list);
        this.act = act;
    }

    @Override
    protected void initViewHolder(BaseViewHolder<ItemTask3Binding, TaskEntity> holder) {
        super.initViewHolder(holder);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<ItemTask3Binding, TaskEntity> holder, int position) {
        TaskEntity task = list.get(position);
        ItemTask3Binding binding = holder.getmBinding();
        binding.tvTitle.setText(task.title);
        binding.tvProjectName.setText(task.projectName);
        if (dateColors == null) {
            dateColors = binding.tvDate.getTextColors();
        }
        binding.tvDate.setTextColor(dateColors);
        // Status 0 and 1 can switch to the overdue badge and status 2 cannot. Any other value sets
        // no badge text or background here.
        switch (task.status) {
            case 0:    //待接受
                binding.tvStatus.setText("待接受");
                binding.tvStatus.setBackgroundResource(R.drawable.shape_bg_eb974a_left_2);
                //根据时间区分是否超时
                long now = System.currentTimeMillis()/1000;
                // Overdue only when endTime is strictly earlier than now in seconds. With endTime
                // 1700 and now 1701 the badge becomes 已超时 with red text and background; with
                // endTime equal to now the task still counts as on time.
                if (task.endTime < now){   //超时
                    binding.tvStatus.setText("已超时");
                    binding.tvDate.setTextColor(act.getResources().getColor(R.color.color_C11919));
                    binding.tvStatus.setBackgroundResource(R.drawable.shape_bg_c11919_left_2);
                }
                break;
            case 1:    //已接受
                binding.tvStatus.setText("已接受");
                binding.tvStatus.setBackgroundResource(R.drawable.shape_bg_13a13a_left_2);
                //根据时间区分是否超时
                long nowt = System.currentTimeMillis()/1000;
                if (task.endTime < nowt){   //超时
                    binding.tvStatus.setText("已超时");
                    binding.tvDate.setTextColor(act.getResources().getColor(R.color.color_C11919));
                    binding.tvStatus.setBackgroundResource(R.drawable.shape_bg_c11919_left_2);
                }
                break;

            // Completed tasks get a grey badge and never the overdue override, whatever endTime
            // is.
            case 2:    //已完成
                binding.tvStatus.setText("已完成");
                binding.tvStatus.setBackgroundResource(R.drawable.shape_bg_d9d9d9_left_2);
                break;
        }

        switchShow(binding, task.type);

        ImageLoader.roundImage(binding.ivAvatar, task.avatar, 30);
        binding.tvName.setText(task.name);
        binding.tvCreate.setText("于 " + task.createAt + "发布");
        binding.tvPeopleCount.setText(task.count);

        // A new five-column GridLayoutManager is set on every bind, so the at most ten cells built
        // below fill no more than two rows.
        binding.rvDetail.setLayoutManager(new GridLayoutManager(act, 5));
        List<String> list = task.executorList;
        // A null or empty executorList clears the adapter on rvDetail.
        if (list != null && list.size() > 0) {
            // Up to ten names are shown as they are. Longer lists are cut to the first nine plus a
            // "..." cell: 14 executors give 9 names and "...", still ten cells.
            if (list.size() <= 10) {
                binding.rvDetail.setAdapter(new ExecutorAdapter(list));
            } else {
                List<String> listtemp = new ArrayList<>();
                for (int i = 0; i < 9; i++) {
                    listtemp.add(list.get(i));
                }
                listtemp.add("...");
                binding.rvDetail.setAdapter(new ExecutorAdapter(listtemp));
            }
        } else {
            binding.rvDetail.setAdapter(null);
        }

        String str1 = StringUtil.formatTimeToString(task.startTime, "yyyy/MM/dd HH:mm");
        String str2 = StringUtil.formatTimeToString(task.endTime, "yyyy/MM/dd HH:mm");
        binding.tvDate.setText(str1 + "起 — " + str2 + "止");

    }

    /*任务类型显示*/
    private void switchShow(ItemTask3Binding binding, int type) {
        // All five tags are hidden first, so a recycled row never keeps the tag of its previous
        // task. A type outside 1 to 5 leaves none visible.
        binding.tvTaskSecurity.setVisibility(View.GONE);
        binding.tvTaskQuality.setVisibility(View.GONE);
        binding.tvTaskSpecialInspection.setVisibility(View.GONE);
        binding.tvTaskTrain.setVisibility(View.GONE);
        binding.tvTaskOther.setVisibility(View.GONE);

        // 1 安全检查  2 质量检查  3 特种巡检  4 培训教育  5 其他
        switch (type){
            case 1:
                binding.tvTaskSecurity.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.tvTaskQuality.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.tvTaskSpecialInspection.setVisibility(View.VISIBLE);
                break;
            case 4:
                binding.tvTaskTrain.setVisibility(View.VISIBLE);
                break;
            case 5:
                binding.tvTaskOther.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected int getLayouResId() {
        return R.layout.item_task_3;
    }
}
