/*
 * Shows the risk sources of a weekly report as rows and copies edits of the measures choice and
 * the three inspection counts back into each row. initHolder registers clickable child views,
 * applies the edit mode, and attaches one observer per editable field. Each observer resolves the
 * row the holder shows at the moment it fires. convert writes every field of the row into its view
 * on each bind, then sets the delete icon and the expanded state. The risk source name and level
 * have no listener here, so they are only displayed.
 */
package com.nordatec.shoot.ui.project.daily_weekly.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseBindingViewHolder;
import com.nordatec.shoot.base.BaseDataBindingAdapter;
import com.nordatec.shoot.bean.input_optimization.WeeklyReportInputOptimization;
import com.nordatec.shoot.databinding.ItemRiskSourceBinding;

import java.util.List;

public class RiskSourceAdapter extends BaseDataBindingAdapter<WeeklyReportInputOptimization.RiskSourceControl.RiskSource, ItemRiskSourceBinding> {
    /**
     * Edit mode, read only in initHolder. It takes effect only for holders created after
     * setAllowModify is called.
     */
    private boolean isAllowModify;
    /**
     * Lifecycle owner handed to every observer registration in initHolder.
     */
    private AppCompatActivity act;

    public RiskSourceAdapter(int layoutResId, @Nullable List<WeeklyReportInputOptimization.RiskSourceControl.RiskSource> data, AppCompatActivity act) {
        super(layoutResId, data);
        this.act = act;
    }

    @Override
    protected void initHolder(final BaseBindingViewHolder<ItemRiskSourceBinding> holder) {
        super.initHolder(holder);

        final ItemRiskSourceBinding binding = holder.getBinding();

        // The container is registered in both modes, and the delete icon only when editable.
        holder.setNestView(R.id.fl_container);

        if (isAllowModify) {
            holder.setNestView(R.id.iv_delete);
        } else {
            binding.ivDelete.setVisibility(View.GONE);
        }

        // The measures choice and the three counts are the only inputs this adapter enables or
        // disables.
        binding.scivMeasures.setEnable(isAllowModify);
        binding.eivDirectorInspectionsCount.setEnable(isAllowModify);
        binding.eivSupervisorInspectionsCount.setEnable(isAllowModify);
        binding.eivPeopleInspectionsCount.setEnable(isAllowModify);

        // The choice maps to isUploaded. The row is fetched through the holder at change time,
        // because a rebound holder may show another row, and a null row is skipped.
        binding.scivMeasures.getSingleChoiceChange().observe(act, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isUploaded) {
                WeeklyReportInputOptimization.RiskSourceControl.RiskSource riskSource = getCurrentData(holder);
                if (riskSource != null) {
                    riskSource.isUploaded = isUploaded;
                }
            }
        });

        // Inspection counts are stored as the raw entered text, without parsing, so any string the
        // view delivers is kept as is.
        binding.eivDirectorInspectionsCount.setContentListener(act, new Observer<String>() {
            @Override
            public void onChanged(String directorInspectionsCount) {
                WeeklyReportInputOptimization.RiskSourceControl.RiskSource riskSource = getCurrentData(holder);
                if (riskSource != null) {
                    riskSource.directorInspectionsCount = directorInspectionsCount;
                }
            }
        });

        binding.eivSupervisorInspectionsCount.setContentListener(act, new Observer<String>() {
            @Override
            public void onChanged(String supervisorInspectionsCount) {
                WeeklyReportInputOptimization.RiskSourceControl.RiskSource riskSource = getCurrentData(holder);
                if (riskSource != null) {
                    riskSource.supervisorInspectionsCount = supervisorInspectionsCount;
                }
            }
        });

        binding.eivPeopleInspectionsCount.setContentListener(act, new Observer<String>() {
            @Override
            public void onChanged(String peopleInspectionsCount) {
                WeeklyReportInputOptimization.RiskSourceControl.RiskSource riskSource = getCurrentData(holder);
                if (riskSource != null) {
                    riskSource.peopleInspectionsCount = peopleInspectionsCount;
                }
            }
        });

    }

    @Override
    protected void convert(ItemRiskSourceBinding binding, WeeklyReportInputOptimization.RiskSourceControl.RiskSource item) {
        // tvName shows riskSourceQuantity, while the risk source name itself goes to
        // tivRiskSource.
        binding.tvName.setText(item.riskSourceQuantity);
        binding.tivRiskSource.setContentText(item.riskSource);
        binding.scivMeasures.setAgree(item.isUploaded);
        binding.tivRiskSourceLevel.setContentText(item.riskSourceLevel);
        binding.eivDirectorInspectionsCount.setContentText(item.directorInspectionsCount);
        binding.eivSupervisorInspectionsCount.setContentText(item.supervisorInspectionsCount);
        binding.eivPeopleInspectionsCount.setContentText(item.peopleInspectionsCount);

        // Delete visibility follows item.isDelete on each bind. This replaces the GONE state set
        // in initHolder when edit mode is off.
        if (item.isDelete) {
            binding.ivDelete.setVisibility(View.VISIBLE);
        } else {
            binding.ivDelete.setVisibility(View.GONE);
        }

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
     * Only stores the flag, and convert never reads it.
     */
    public void setAllowModify(boolean allowModify) {
        isAllowModify = allowModify;
    }
}
