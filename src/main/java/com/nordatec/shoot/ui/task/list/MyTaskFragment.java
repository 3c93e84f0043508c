/*
 * Lists the user's own tasks (taskTab 1) with a popup that switches between four status filters.
 * Picking an entry sets myTaskStatus and starts a refresh. The loaded total is shown next to the
 * chosen label through the inherited taskCount. A RefreshEvent on the EventBus reloads the list
 * from page 1.
 */
package com.nordatec.shoot.ui.task.list;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.databinding.FragmentBaseTaskBinding;
import com.nordatec.shoot.views.ListPopup;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

public class MyTaskFragment extends BaseTaskFragment {

    /**
     * Index of the selected status in list. It starts at 0, which matches myTaskStatus 1 set in
     * onCreate.
     */
    private int currentIndex;
    ListPopup mSwichStatusPopup;
    /**
     * Popup labels, kept separate from the parent's private task list. Their order must match the
     * myTaskStatus values 1 to 4.
     */
    ArrayList<String> list = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list.add("未完成");
        list.add("已完成");
        list.add("参与的");
        list.add("创建的");
        taskTab = 1;
        myTaskStatus = 1;
        // 父类已注册时不再重复注册
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onViewCreated() {
        // Shows the status switcher, then lets the parent build the list. The listener is added
        // after super.onViewCreated, which is where taskCount is created.
        mBinding.llTop.setVisibility(View.VISIBLE);
        super.onViewCreated();
        initListener();
    }

    private void initListener() {
        // Shows the label of the current status with the total. For example, index 1 with a total
        // of 8 shows "已完成(8)".
        taskCount.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

                String newStatus = list.get(currentIndex) + "(" + integer + ")";
                mBinding.tvSwitchStatus.setText(newStatus);
            }
        });
        mBinding.tvSwitchStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is built once on the first tap and reused after that.
                if (mSwichStatusPopup == null) {
                    mSwichStatusPopup = new ListPopup(mActivity, list, new ListPopup.OnItemClickListener() {
                        @Override
                        public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                            BaseApp.showShortToast(list.get(position));
                            currentIndex = position;
                            mBinding.tvSwitchStatus.setText(list.get(position));
                            mBinding.tvSwitchStatus.setSelected(false);
                            // Converts the index to a status code. For example, position 2 ("参与的")
                            // gives myTaskStatus 3.
                            myTaskStatus = position + 1;
                            getRefreshHelper().startRefresh();
                        }
                    });

                    mSwichStatusPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            mBinding.tvSwitchStatus.setSelected(false);
                        }
                    });
                }

                // The selected state marks the switcher while the popup is open. Both an item
                // click and dismissal clear it.
                mBinding.tvSwitchStatus.setSelected(true);
                mSwichStatusPopup.showPopupWindow(mBinding.llTop);
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy has already unregistered, so this check normally finds nothing to do.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onFirstFragmentVisible() {

    }

    @Override
    public void onFragmentStatusChanged(boolean visible, boolean isFirstVisible) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent refreshEvent) {
        // Calls onRefresh directly, without the refresh helper's pull animation.
        onRefresh();
    }

    /**
     * An empty event type. Posting an instance of it reloads every registered MyTaskFragment.
     */
    public static class RefreshEvent {
    }

}
