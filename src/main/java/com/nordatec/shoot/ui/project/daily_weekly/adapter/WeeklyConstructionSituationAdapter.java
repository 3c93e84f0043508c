/*
 * Edits construction-progress rows of a weekly report and keeps their derived figures current as
 * the user types. initHolder hooks the total and weekly-completed inputs through setInputListener.
 * setInputListener parses the text into the row, then calls calculation, which recomputes
 * cumulative completion and two percentages and writes them into their views. convert fills all
 * views from the row on each bind. The division engineering field is registered as a clickable
 * view only when editable, and no value is written back to it here.
 */
package com.nordatec.shoot.ui.project.daily_weekly.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseBindingViewHolder;
import com.nordatec.shoot.base.BaseDataBindingAdapter;
import com.nordatec.shoot.bean.input_optimization.WeeklyReportInputOptimization;
import com.nordatec.shoot.databinding.ItemWeeklyConstructionSituationBinding;
import com.nordatec.shoot.views.EditItemView;

import java.util.List;

public class WeeklyConstructionSituationAdapter extends BaseDataBindingAdapter<WeeklyReportInputOptimization.ConstructionSituation, ItemWeeklyConstructionSituationBinding> {
    /**
     * Edit mode, read only in initHolder. It applies only to holders created after setAllowModify
     * is called.
     */
    private boolean isAllowModify;
    /**
     * Lifecycle owner passed to the content listeners set up in setInputListener.
     */
    private AppCompatActivity act;

    public WeeklyConstructionSituationAdapter(int layoutResId, @Nullable List<WeeklyReportInputOptimization.ConstructionSituation> data, AppCompatActivity act) {
        super(layoutResId, data);
        this.act = act;
    }

    @Override
    protected void initHolder(final BaseBindingViewHolder<ItemWeeklyConstructionSituationBinding> holder) {
        super.initHolder(holder);

        final ItemWeeklyConstructionSituationBinding binding = holder.getBinding();

        holder.setNestView(R.id.fl_container);

        if (isAllowModify) {
            holder.setNestView(R.id.tiv_division_engineering);
            holder.setNestView(R.id.iv_delete);
        } else {
            binding.ivDelete.setVisibility(View.GONE);
        }

        // Both inputs share one listener body that branches on the view id to decide which row
        // field to update.
        setInputListener(holder, binding.eivTotalEngineering);
        setInputListener(holder, binding.eivWeekCompleted);

        binding.eivTotalEngineering.setEnable(isAllowModify);
        binding.eivWeekCompleted.setEnable(isAllowModify);

    }

    @Override
    protected void convert(ItemWeeklyConstructionSituationBinding binding, WeeklyReportInputOptimization.ConstructionSituation item) {
        binding.tvName.setText(item.workQuantity);
        binding.tivDivisionEngineering.setContentText(item.divisionEngineering);

        // Zero is treated as unset and shows as an empty field.
        if (item.totalEngineering != 0) {
            binding.eivTotalEngineering.setContentText(String.valueOf(item.totalEngineering));
        } else {
            binding.eivTotalEngineering.setContentText("");
        }
        if (item.weekCompleted != 0) {
            binding.eivWeekCompleted.setContentText(String.valueOf(item.weekCompleted));
        } else {
            binding.eivWeekCompleted.setContentText("");
        }

        // Derived fields are shown from the row as stored, because they are recomputed only in
        // calculation and not during binding.
        binding.eivCumulativeCompletion.setContentText(String.valueOf(item.cumulativeCompleted));
        binding.eivApproximatelyComplete.setContentText(String.valueOf(item.approximatelyCompleted));
        binding.eivWeekCompleteEngineeringAmount.setContentText(String.valueOf(item.weekCompleteEngineeringAmount));

        // Expanded rows show the detail container with more_down, and collapsed rows hide it and
        // show more_up.
        if (item.isExpan) {
            binding.llContainer.setVisibility(View.VISIBLE);
            binding.ivIcon.setImageResource(R.mipmap.more_down);
        } else {
            binding.llContainer.setVisibility(View.GONE);
            binding.ivIcon.setImageResource(R.mipmap.more_up);
        }
    }

    /**
     * Reads the view id once so the observer can tell which input fired. The row is resolved
     * through the holder at change time, and a null row skips the update.
     */
    private void setInputListener(final BaseBindingViewHolder<ItemWeeklyConstructionSituationBinding> holder, EditItemView editItemView) {
        final int id = editItemView.getId();
        editItemView.setContentListener(act, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                WeeklyReportInputOptimization.ConstructionSituation item = getCurrentData(holder);
                if (item != null) {
                    try {
                        switch (id) {
                            case R.id.eiv_total_engineering:
                                // Empty text parses as 0. Any other non-integer text, such as a
                                // lone "-" or a value beyond int range, leaves the item as it was.
                                item.totalEngineering = Integer.parseInt(TextUtils.isEmpty(s) ? "0" : s);
                                // calculation runs only after a successful parse. A failed parse
                                // leaves both the input field and the derived fields unchanged.
                                calculation(holder.getBinding(), item);
                                break;
                            case R.id.eiv_week_completed:
                                item.weekCompleted = Integer.parseInt(TextUtils.isEmpty(s) ? "0" : s);
                                calculation(holder.getBinding(), item);
                                break;
                        }
                    } catch (NumberFormatException e) {
                    }
                }
            }
        });
    }

    /**
     * Derives cumulative completion and the two whole-number percentages from lastCompleted,
     * weekCompleted and totalEngineering, then shows them. For example, lastCompleted 40,
     * weekCompleted 10 and totalEngineering 200 give cumulative 50, approximate (50 / 200) * 100 =
     * 25, and weekly (10 / 200) * 100 = 5. The int cast truncates, so 1 of 3 gives 33. A zero
     * total yields 0 for both percentages instead of dividing by zero.
     */
    private void calculation(ItemWeeklyConstructionSituationBinding binding, WeeklyReportInputOptimization.ConstructionSituation item) {
        //累计完成
        item.cumulativeCompleted = item.lastCompleted + item.weekCompleted;
        //约完成
        item.approximatelyCompleted = item.totalEngineering == 0 ? 0 : (int) ((item.cumulativeCompleted * 1.0f / item.totalEngineering) * 100);
        //本周完成完全量
        item.weekCompleteEngineeringAmount = item.totalEngineering == 0 ? 0 : (int) ((item.weekCompleted * 1.0f / item.totalEngineering) * 100);

        // Writes the results straight into the bound views so they change while the user types,
        // without rebinding the row.
        binding.eivCumulativeCompletion.setContentText(String.valueOf(item.cumulativeCompleted));
        binding.eivApproximatelyComplete.setContentText(item.approximatelyCompleted + "%");
        binding.eivWeekCompleteEngineeringAmount.setContentText(item.weekCompleteEngineeringAmount + "%");
    }

    /**
     * Only stores the flag, and convert never reads it.
     */
    public void setAllowModify(boolean allowModify) {
        isAllowModify = allowModify;
    }
}
