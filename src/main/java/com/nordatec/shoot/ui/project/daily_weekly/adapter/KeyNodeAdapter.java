/*
 * Shows each key-node acceptance entry of a weekly report as an expandable card with three yes/no
 * choices: project acceptance, company acceptance and whether work has started. Each choice is
 * stored in a boolean of the KeyNodeAcceptance item. Choice observers are attached once per holder
 * and look up the current item when a change arrives. As in the external-units adapter, edit
 * permission is applied in initHolder, so setAllowModify has to come before the holders are
 * initialized.
 */
package com.nordatec.shoot.ui.project.daily_weekly.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseBindingViewHolder;
import com.nordatec.shoot.base.BaseDataBindingAdapter;
import com.nordatec.shoot.bean.input_optimization.WeeklyReportInputOptimization;
import com.nordatec.shoot.databinding.ItemKeyNodeBinding;

import java.util.List;

/**
 * 周报关键节点验收Adapter
 */
public class KeyNodeAdapter extends BaseDataBindingAdapter<WeeklyReportInputOptimization.KeyNodeAcceptance, ItemKeyNodeBinding> {
    /**
     * Lifecycle owner for the single-choice observers.
     */
    private AppCompatActivity act;
    private boolean isAllowModify;

    public KeyNodeAdapter(int layoutResId, @Nullable List<WeeklyReportInputOptimization.KeyNodeAcceptance> data, AppCompatActivity act) {
        super(layoutResId, data);
        this.act = act;
    }

    @Override
    protected void initHolder(BaseBindingViewHolder<ItemKeyNodeBinding> holder) {
        super.initHolder(holder);
        ItemKeyNodeBinding binding = holder.getBinding();
        holder.setNestView(R.id.fl_container);
        // An editable row registers the key-node view and the delete icon with the holder; a
        // read-only row hides the delete icon.
        if (isAllowModify) {
            holder.setNestView(R.id.tiv_key_node);
            holder.setNestView(R.id.iv_delete);
        } else {
            binding.ivDelete.setVisibility(View.GONE);
        }
        // The three choice views are enabled or disabled only here; convert never changes this.
        binding.scivProjectAcceptanceSituation.setEnable(isAllowModify);
        binding.scivCompanyAcceptanceSituation.setEnable(isAllowModify);
        binding.scivImplementationStatus.setEnable(isAllowModify);

        //获取单选选项值
        binding.scivProjectAcceptanceSituation.getSingleChoiceChange().observe(act, isAgree -> {
            WeeklyReportInputOptimization.KeyNodeAcceptance acceptance = getCurrentData(holder);
            if (acceptance != null) {
                acceptance.isProjectAcceptanceFinish = isAgree;
            }
        });
        // Choice changes only update the item, with no refresh, because no other view in the row
        // depends on them.
        binding.scivCompanyAcceptanceSituation.getSingleChoiceChange().observe(act, isAgree -> {
            WeeklyReportInputOptimization.KeyNodeAcceptance acceptance = getCurrentData(holder);
            if (acceptance != null) {
                acceptance.isCompanyAcceptanceFinish = isAgree;
            }
        });
        binding.scivImplementationStatus.getSingleChoiceChange().observe(act, isAgree -> {
            WeeklyReportInputOptimization.KeyNodeAcceptance acceptance = getCurrentData(holder);
            if (acceptance != null) {
                acceptance.isStarted = isAgree;
            }
        });
    }

    /**
     * Shows the stored booleans and the expanded state. isExpan is only read here: expanded shows
     * the container with more_down.
     */
    @Override
    protected void convert(ItemKeyNodeBinding binding, WeeklyReportInputOptimization.KeyNodeAcceptance item) {
        binding.tvName.setText(item.keyNodeQuantity);
        binding.tivKeyNode.setContentText(item.keyNode);
        binding.scivProjectAcceptanceSituation.setAgree(item.isProjectAcceptanceFinish);
        binding.scivCompanyAcceptanceSituation.setAgree(item.isCompanyAcceptanceFinish);
        binding.scivImplementationStatus.setAgree(item.isStarted);
        if (item.isExpan) {
            binding.llContainer.setVisibility(View.VISIBLE);
            binding.ivIcon.setImageResource(R.mipmap.more_down);
        } else {
            binding.llContainer.setVisibility(View.GONE);
            binding.ivIcon.setImageResource(R.mipmap.more_up);
        }
    }

    /**
     * Read only by initHolder, so it affects only holders initialized after this call.
     */
    public void setAllowModify(boolean isAllowModify) {
        this.isAllowModify = isAllowModify;
    }
}
