/*
 * Shows a tab page with three entries that each open a different screen: a leave request, a card
 * reissue, or the user's own application records. All three rows share this fragment as their
 * click listener, and onClick chooses the screen to open from the id of the tapped view.
 */
package com.nordatec.shoot.ui.project.punching_time_card.examine;

import android.view.View;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseDatabindingFragment;
import com.nordatec.shoot.databinding.FragmentApplyForBinding;

public class ApplyForFragment extends BaseDatabindingFragment<FragmentApplyForBinding> implements View.OnClickListener {
    @Override
    public void onViewCreated() {
        // The rows come from the binding for the layout named by getLayoutId, so their ids must
        // match the cases in onClick.
        mBinding.llLeave.setOnClickListener(this);
        mBinding.llReissueACard.setOnClickListener(this);
        mBinding.llApplyForRecord.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_apply_for;
    }

    @Override
    public void onFragmentStatusChanged(boolean isVisible, boolean isFirst) {

    }

    @Override
    public void onFirstFragmentVisible() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_leave:
                LeaveActivity.show(mActivity, null);
                break;
            case R.id.ll_reissue_a_card:
                RepairFragmentActivity.show(mActivity);
                break;
            case R.id.ll_apply_for_record:
                MyExamineActivity.show(mActivity);
                break;
            // Any other view id does nothing.
            default: break;
        }
    }
}
