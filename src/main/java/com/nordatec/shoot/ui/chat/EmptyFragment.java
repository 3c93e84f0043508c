/*
 * An empty placeholder page that only inflates framgent_empty; all of its lifecycle hooks have
 * empty bodies. ChatManPageAdapter shows it instead of the contact lists when created with success
 * false.
 */
package com.nordatec.shoot.ui.chat;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseDatabindingFragment;
import com.nordatec.shoot.databinding.FramgentEmptyBinding;

public class EmptyFragment extends BaseDatabindingFragment<FramgentEmptyBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.framgent_empty;
    }

    @Override
    public void onViewCreated() {

    }

    @Override
    public void onFragmentStatusChanged(boolean isVisibleToUser, boolean isInit) {

    }

    @Override
    public void onFirstFragmentVisible() {

    }
}
