/*
 * Shows each construction-situation entry of a daily report as an expandable, editable card and
 * writes user edits straight back into the matching ConstructionSituation object. Listeners are
 * attached once per holder in initHolder. Each one looks up the item through getCurrentData when a
 * change fires, so a reused holder updates whichever item it shows at that moment. convert copies
 * the fields into the views, shows the lag reason and measures only when isHysteresis is true, and
 * sets editing from isAllowModify, so setAllowModify takes effect on the next bind.
 */
package com.nordatec.shoot.ui.project.daily_weekly.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseBindingViewHolder;
import com.nordatec.shoot.base.BaseDataBindingAdapter;
import com.nordatec.shoot.bean.input_optimization.DailyReportInputOptimization;
import com.nordatec.shoot.databinding.ItemDailyConstructionSituationBinding;
import com.nordatec.shoot.views.EditItemView;
import com.nordatec.shoot.views.RemarkItemView;

import java.util.List;

/**
 * 日报施工情况adapter
 */
public class DailyConstructionSituationAdapter extends BaseDataBindingAdapter<DailyReportInputOptimization.ConstructionSituation,
        ItemDailyConstructionSituationBinding> {

    /**
     * Activity used as the lifecycle owner for the input listeners and the single-choice observer.
     */
    private AppCompatActivity act;
    /**
     * Read in convert for every editable view. It is false by default, so rows stay read-only
     * until setAllowModify(true) is called and the rows are bound again.
     */
    private boolean isAllowModify;

    public DailyConstructionSituationAdapter(int layoutResId, @Nullable List<DailyReportInputOptimization.ConstructionSituation> data, AppCompatActivity act) {
        super(layoutResId, data);
        this.act = act;
    }

    @Override
    protected void initHolder(BaseBindingViewHolder<ItemDailyConstructionSituationBinding> holder) {
        super.initHolder(holder);
        holder.setNestView(R.id.iv_delete);
        holder.setNestView(R.id.fl_container);
        // Ten input views are wired below, each to one field of the item. The field is chosen
        // inside setInputListener by the view's id, so an input view added to the layout also
        // needs a case there.
        ItemDailyConstructionSituationBinding binding = holder.getBinding();
        //监听输入
        setInputListener(holder, binding.rivConstructionSituation);
        setInputListener(holder, binding.eivTotalEngineering);
        setInputListener(holder, binding.eivCurrentlyCompleted);
        setInputListener(holder, binding.eivCumulativeCompletion);
        setInputListener(holder, binding.eivWorkType);
        setInputListener(holder, binding.eivPeopleCount);
        setInputListener(holder, binding.eivMechanical);
        setInputListener(holder, binding.eivMechanicalQuantity);
        setInputListener(holder, binding.rivHysteresisReasons);
        setInputListener(holder, binding.rivTakeMeasures);
        //是否滞后
        binding.scivIsHysteresis.getSingleChoiceChange().observe(act, isAgree -> {
            // Unlike text edits, a change to the lag choice refreshes every row, because convert
            // must show or hide this item's reason and measures views.
            DailyReportInputOptimization.ConstructionSituation situation = getCurrentData(holder);
            if (situation != null) {
                situation.isHysteresis = isAgree;
                notifyDataSetChanged();
            }
        });
    }


    /**
     * Pushes every stored value into the views on each bind. Text edits need no rebind, because
     * the listeners have already copied the input into the item.
     */
    @Override
    protected void convert(ItemDailyConstructionSituationBinding binding, DailyReportInputOptimization.ConstructionSituation item) {
        binding.tvName.setText(item.workQuantity);
        binding.rivConstructionSituation.setRemark(item.constructionSituation);
        binding.eivTotalEngineering.setContentText(item.totalEngineering);
        binding.eivCurrentlyCompleted.setContentText(item.currentCompleted);
        binding.eivCumulativeCompletion.setContentText(item.cumulativeCompleted);
        binding.eivWorkType.setContentText(item.workType);
        binding.eivPeopleCount.setContentText(item.peopleCount);
        binding.eivMechanical.setContentText(item.mechanical);
        binding.eivMechanicalQuantity.setContentText(item.mechanicalQuantity);
        binding.scivIsHysteresis.setAgree(item.isHysteresis);
        binding.rivHysteresisReasons.setRemark(item.hysteresisReasons);
        binding.rivTakeMeasures.setRemark(item.takeMeasures);
        // isExpan is only read here: expanded shows the detail container with the more_down icon,
        // and collapsed hides it with more_up. Toggling it is left to the caller.
        if (item.isExpan) {
            binding.llContainer.setVisibility(View.VISIBLE);
            binding.ivIcon.setImageResource(R.mipmap.more_down);
        } else {
            binding.llContainer.setVisibility(View.GONE);
            binding.ivIcon.setImageResource(R.mipmap.more_up);
        }
        // The reason and measures remarks appear only for a lagging item. For example,
        // isHysteresis false hides both views, while their stored text stays in the item.
        binding.rivHysteresisReasons.setVisibility(item.isHysteresis?View.VISIBLE:View.GONE);
        binding.rivTakeMeasures.setVisibility(item.isHysteresis?View.VISIBLE:View.GONE);
        // Applied on every bind, so all ten inputs follow the current isAllowModify value.
        setEditEnable(binding.rivConstructionSituation);
        setEditEnable(binding.eivTotalEngineering);
        setEditEnable(binding.eivCurrentlyCompleted);
        setEditEnable(binding.eivCumulativeCompletion);
        setEditEnable(binding.eivWorkType);
        setEditEnable(binding.eivPeopleCount);
        setEditEnable(binding.eivMechanical);
        setEditEnable(binding.eivMechanicalQuantity);
        setEditEnable(binding.rivHysteresisReasons);
        setEditEnable(binding.rivTakeMeasures);
    }

    /**
     * Binds one EditItemView to the item field that matches its view id, which is read once here.
     * The id must match one of the seven cases, or edits from that view change nothing. Edits are
     * skipped when getCurrentData returns null.
     */
    private void setInputListener(BaseBindingViewHolder<ItemDailyConstructionSituationBinding> holder, EditItemView editItemView) {
        final int id = editItemView.getId();
        editItemView.setContentListener(act, cumulativeCompleted -> {
            DailyReportInputOptimization.ConstructionSituation other = getCurrentData(holder);
            if (other != null) {
                switch (id) {
                    case R.id.eiv_currently_completed:
                        other.currentCompleted = cumulativeCompleted;
                        break;
                    case R.id.eiv_cumulative_completion:
                        other.cumulativeCompleted = cumulativeCompleted;
                        break;
                    case R.id.eiv_people_count:
                        other.peopleCount = cumulativeCompleted;
                        break;
                    case R.id.eiv_mechanical:
                        other.mechanical = cumulativeCompleted;
                        break;
                    case R.id.eiv_mechanical_quantity:
                        other.mechanicalQuantity = cumulativeCompleted;
                        break;
                    case R.id.eiv_total_engineering:
                        other.totalEngineering = cumulativeCompleted;
                        break;
                    case R.id.eiv_work_type:
                        other.workType = cumulativeCompleted;
                        break;
                }
            }
        });
    }

    /**
     * Same pattern for the three RemarkItemView fields: construction situation, lag reasons and
     * measures taken.
     */
    private void setInputListener(BaseBindingViewHolder<ItemDailyConstructionSituationBinding> holder, RemarkItemView remarkItemView) {
        final int id = remarkItemView.getId();
        remarkItemView.setContentListener(act, cumulativeCompleted -> {
            DailyReportInputOptimization.ConstructionSituation other = getCurrentData(holder);
            if (other != null) {
                switch (id) {
                    case R.id.riv_construction_situation:
                        other.constructionSituation = cumulativeCompleted;
                        break;
                    case R.id.riv_hysteresis_reasons:
                        other.hysteresisReasons = cumulativeCompleted;
                        break;
                    case R.id.riv_take_measures:
                        other.takeMeasures = cumulativeCompleted;
                        break;
                }
            }
        });
    }

    private void setEditEnable(@NonNull EditItemView editItemView) {
        editItemView.setEnable(isAllowModify);
    }

    private void setEditEnable(@NonNull RemarkItemView remarkItemView) {
        remarkItemView.setEnable(isAllowModify);
    }

    /**
     * Returns the edit permission as last set; the views reflect it only after the rows have been
     * bound again.
     */
    public boolean isAllowModify() {
        return isAllowModify;
    }

    public void setAllowModify(boolean allowModify) {
        isAllowModify = allowModify;
    }
}
