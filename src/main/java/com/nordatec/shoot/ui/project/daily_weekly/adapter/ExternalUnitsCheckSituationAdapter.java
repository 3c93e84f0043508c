/*
 * Shows each external-unit inspection entry of a weekly report as an expandable card whose visitor
 * field and two remark fields write edits back into the ExternalUnits item. Edit permission is
 * read in initHolder, not in convert, so setAllowModify must be called before holders are
 * initialized. Holders set up earlier keep their old enabled state and delete-icon visibility. The
 * occurrence time is stored as a number and formatted on each bind.
 */
package com.nordatec.shoot.ui.project.daily_weekly.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseBindingViewHolder;
import com.nordatec.shoot.base.BaseDataBindingAdapter;
import com.nordatec.shoot.bean.input_optimization.WeeklyReportInputOptimization;
import com.nordatec.shoot.databinding.ItemExternalUnitsCheckSituationBinding;
import com.nordatec.shoot.utils.StringUtil;

import java.util.List;

/**
 * 周报其他-外部单位检查情况adapter
 */
public class ExternalUnitsCheckSituationAdapter
        extends BaseDataBindingAdapter<WeeklyReportInputOptimization.ExternalUnits, ItemExternalUnitsCheckSituationBinding> {

    /**
     * Lifecycle owner passed to the content listeners.
     */
    private AppCompatActivity act;
    private boolean isAllowModify;

    public ExternalUnitsCheckSituationAdapter(int layoutResId,
                                              @Nullable List<WeeklyReportInputOptimization.ExternalUnits> data,
                                              AppCompatActivity act) {
        super(layoutResId, data);
        this.act = act;
    }

    @Override
    protected void initHolder(BaseBindingViewHolder<ItemExternalUnitsCheckSituationBinding> holder) {
        super.initHolder(holder);
        ItemExternalUnitsCheckSituationBinding binding = holder.getBinding();
        holder.setNestView(R.id.fl_container);
        // Only an editable row registers the occurrence-time view and the delete icon with the
        // holder; a read-only row hides the delete icon instead.
        if (isAllowModify) {
            holder.setNestView(R.id.tiv_occurrence_time);
            holder.setNestView(R.id.iv_delete);
        } else {
            binding.ivDelete.setVisibility(View.GONE);
        }
        binding.eivVisitors.setEnable(isAllowModify);
        binding.rivRelatedEventsDesc.setEnable(isAllowModify);
        binding.rivPossibleEventImpact.setEnable(isAllowModify);
        //监听修改
        binding.eivVisitors.setContentListener(act, visitors -> {
            WeeklyReportInputOptimization.ExternalUnits unit = getCurrentData(holder);
            if (unit != null) {
                unit.visitors = visitors;
            }
        });
        binding.rivRelatedEventsDesc.setContentListener(act, relatedDesc -> {
            WeeklyReportInputOptimization.ExternalUnits unit = getCurrentData(holder);
            if (unit != null) {
                unit.relatedDesc = relatedDesc;
            }
        });
        binding.rivPossibleEventImpact.setContentListener(act, eventImpact -> {
            WeeklyReportInputOptimization.ExternalUnits unit = getCurrentData(holder);
            if (unit != null) {
                unit.eventImpact = eventImpact;
            }
        });
    }

    /**
     * Copies the item into the views. Nothing here depends on isAllowModify.
     */
    @Override
    protected void convert(ItemExternalUnitsCheckSituationBinding binding, WeeklyReportInputOptimization.ExternalUnits item) {
        binding.tvName.setText(item.checkQuantity);
        // 0 means no time was chosen, and the time view is then cleared. Otherwise it
        // is shown as yyyy.MM.dd HH:mm.
        if (item.occurrenceTime != 0) {
            String time = StringUtil.formatTimeToString(item.occurrenceTime, "yyyy.MM.dd HH:mm");
            binding.tivOccurrenceTime.setContentText(time);
        } else {
            binding.tivOccurrenceTime.setContentText("");
        }
        binding.eivVisitors.setContentText(item.visitors);
        binding.rivRelatedEventsDesc.setRemark(item.relatedDesc);
        binding.rivPossibleEventImpact.setRemark(item.eventImpact);
        // isExpan is only read: expanded shows the details with more_down, and collapsed hides
        // them with more_up.
        if (item.isExpan) {
            binding.llContainer.setVisibility(View.VISIBLE);
            binding.ivIcon.setImageResource(R.mipmap.more_down);
        } else {
            binding.llContainer.setVisibility(View.GONE);
            binding.ivIcon.setImageResource(R.mipmap.more_up);
        }
    }

    /**
     * Affects only holders initialized after this call, since initHolder is the only place the
     * flag is read.
     */
    public void setAllowModify(boolean isAllowModify) {
        this.isAllowModify = isAllowModify;
    }
}
