/*
 * Provides the shared behaviour of the create-task and task-detail screens, which both embed a
 * TaskCommonView returned by the subclass through getTaskCommon(). initView caches that view and
 * registers with EventBus, and onDestroy unregisters, so the activity receives RelationWorkEvent
 * only while it is alive. Results from picker screens come back through onActivityResult. They are
 * first passed to the view's image picker, then mapped by request code onto the executor, deadline
 * or remind time. Subclasses must call super.initView() before they use taskCommonView.
 */
package com.nordatec.shoot.ui.task;

import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.TaskCreateBean;
import com.nordatec.shoot.bean.model.Member;
import com.nordatec.shoot.utils.StringUtil;
import com.nordatec.shoot.views.TaskCommonView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseCreateDetailTaskActivity<T extends ViewDataBinding> extends BaseDatabindingActivity<T> {
    private TaskCommonView taskCommonView;

    @Override
    protected void initView() {
        // Cached before registration so that onMessageEvent and onActivityResult can reach the
        // view. The subclass's binding must already exist when this runs.
        taskCommonView = getTaskCommon();
        // Paired with the unregister in onDestroy. A second initView call on the same instance
        // would register twice, which EventBus rejects.
        EventBus.getDefault().register(this);
    }

    protected abstract TaskCommonView getTaskCommon();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (taskCommonView != null) {
            // The image picker inside the view gets every result first, so photo picks are handled
            // even when the request code matches none of the cases below.
            taskCommonView.binding.selectImageLayout.onActivityResult(requestCode, resultCode, data);
        }
        // 101: executor picked, 102: deadline picked, 103: remind time picked
        switch (requestCode) {
            case 101:
                // The executor picker answers with result code 200, while the time pickers below
                // answer with 101. Only the first member of the returned list becomes the
                // executor.
                if (resultCode == 200) {
                    ArrayList<Member> members = data.getParcelableArrayListExtra("members");
                    if (members != null && members.size() > 0) {
                        taskCommonView.setExecutorId(members.get(0));
                    }
                }
                break;
            case 102:
                if (resultCode == 101) {
                    taskCommonView.setDeadline(data.getLongExtra("time", 0));
                }
                break;
            case 103:
                if(resultCode == 101) {
                    long time = data.getLongExtra("time", 0);
                    // A missing "time" extra reads as 0, so the remind time is left unchanged. The
                    // deadline case above passes 0 through as it is.
                    if(time != 0) {
                        String mTime = StringUtil.formatTimeToString(time, "yyyy年MM月dd日 HH:mm");
                        taskCommonView.setRemindTime(mTime);
                    }
                }
                break;
        }
    }

    /**
     * Delivered on the main thread, so updateData can touch views directly whatever thread posted
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RelationWorkEvent event) {
        List<TaskCreateBean.WorksBean> list = event.list;
        Logger.e(list.toString());
        taskCommonView.updateData(list);
    }

    /**
     * Event that carries the list of related works to show in the task view.
     */
    public static class RelationWorkEvent {
        public List<TaskCreateBean.WorksBean> list;

        public RelationWorkEvent(List<TaskCreateBean.WorksBean> list) {
            this.list = list;
        }
    }

    protected void taskFrequencyChange(int type) {
        taskCommonView.taskFrequencyChange(type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
