/*
 * Edits a project's three schedule dates (join, finish and done) and saves them to the server. The
 * project id arrives as an Intent extra and the current ProjectTime through the shared cache; init
 * shows the cached dates. Tapping a field records its id and opens the one shared
 * DatePickerHelper, whose onDatePicked callback writes the formatted date back into that field.
 * The right menu text triggers save, which sends the three fields, copies them into UserManager's
 * current project on success and closes the screen.
 */
package com.nordatec.shoot.ui.discover.projectDetail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.ApiParams;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.ProjectInfo;
import com.nordatec.shoot.bean.model.ProjectTime;
import com.nordatec.shoot.databinding.ActivityProjectDateBinding;
import com.nordatec.shoot.helper.DatePickerHelper;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.utils.ResourceUtil;
import com.nordatec.shoot.views.MenuBar;

import java.util.Map;

public class ProjectDateActivity extends BaseDatabindingActivity<ActivityProjectDateBinding> implements View.OnClickListener, DatePickerHelper.OnDatePickedListener {
    /**
     * The id travels as the "string_text" extra while the ProjectTime goes through the static
     * cache, so init reads them from two different places.
     */
    public static void startActivity(Activity activity,String projectId, ProjectTime time) {
        Intent intent = new Intent(activity, ProjectDateActivity.class);
        intent.putExtra("string_text", projectId);
        setCacheObject(time);
        activity.startActivity(intent);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    private ProjectTime mTime;
    private Rect[] mDateRect;
    private DatePickerHelper mDateHelper;

    @Override
    protected void initView() {
        // There is one Rect per date field: 0 is join, 1 is finish, 2 is done, holding the picked
        // year, month and day as left, top and right. A year of 0 makes onClick open the picker
        // at its default position.
        mDateRect = new Rect[3];
        for (int i = 0; i < mDateRect.length; i++) {
            mDateRect[i] = new Rect();
        }

        mDateHelper = new DatePickerHelper(this).setPositiveText(R.string.common_confirm)
                .setNegativeText(R.string.common_cancel).setOnDatePickedListener(this);

        mBinding.tstvProjectDateJoin.setOnClickListener(this);
        mBinding.tstvProjectDateFinish.setOnClickListener(this);
        mBinding.tstvProjectDateDone.setOnClickListener(this);
        init();
    }

    private String mProjectId;

    /**
     * The cached time only fills the field texts; mDateRect stays all zero, so the picker opens at
     * its default position until a date is picked on this screen.
     */
    private void init() {
        mTime = getCacheObject();
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            mProjectId = intent.getStringExtra("string_text");
        }
        if (mTime != null) {
            mBinding.tstvProjectDateJoin.setValueText(mTime.approachTime);
            mBinding.tstvProjectDateFinish.setValueText(mTime.finishTime);
            mBinding.tstvProjectDateDone.setValueText(mTime.completeTime);
        }
    }

    /**
     * Id of the last tapped date field. The single picker reports back through onDatePicked, which
     * uses this id to decide which field and Rect to update.
     */
    private int mHandleId;

    @Override
    public void onClick(View v) {
        mHandleId = v.getId();
        switch (v.getId()) {
            case R.id.tstv_project_date_join:
                Rect rect1 = mDateRect[0];
                if (rect1.left <= 0) {
                    mDateHelper.show();
                } else {
                    mDateHelper.show(rect1.left, rect1.top, rect1.right);
                }
                break;
            case R.id.tstv_project_date_finish:
                Rect rect2 = mDateRect[1];
                if (rect2.left <= 0) {
                    mDateHelper.show();
                } else {
                    mDateHelper.show(rect2.left, rect2.top, rect2.right);
                }
                break;
            case R.id.tstv_project_date_done:
                Rect rect3 = mDateRect[2];
                if (rect3.left <= 0) {
                    mDateHelper.show();
                } else {
                    mDateHelper.show(rect3.left, rect3.top, rect3.right);
                }
                break;
        }
    }

    @Override
    public void onMenuClickRightText() {
        super.onMenuClickRightText();
        save();
    }

    /**
     * Blank fields are sent as null, not as empty strings: an empty finish field leads to
     * addFinishTime(null). The same rule decides what is stored locally after the save.
     */
    private void save() {
        final String approachTime = mBinding.tstvProjectDateJoin.getValueText().getText().toString();
        final String finishTime = mBinding.tstvProjectDateFinish.getValueText().getText().toString();
        final String completeTime = mBinding.tstvProjectDateDone.getValueText().getText().toString();
        final Map<String, Object> params = new ApiParams.Builder().addProjectId(mProjectId).addApproachTime(approachTime.length() > 0 ? approachTime : null).addFinishTime(finishTime.length() > 0 ? finishTime : null).addCompleteTime(completeTime.length() > 0 ? completeTime : null).build();
        // Only onNext is overridden here, so the local update and finish happen only in onNext.
        ProjectImp.getInstance().update(params).subscribe(new BaseSubscriber<ApiResult<Object>>() {
            @Override
            public void onNext(ApiResult<Object> objectApiResult) {
                BaseApp.showShortToast(R.string.success_save);
                // The saved dates are copied into the project UserManager holds as current and
                // persisted with saveCurrentProject; with no current project, only the server copy
                // changes.
                ProjectInfo projectInfoo = UserManager.getInstance().getCurrentProjectInfo();
                if (projectInfoo != null) {
                    ProjectTime time = new ProjectTime();
                    time.approachTime = approachTime.length() > 0 ? approachTime : null;
                    time.finishTime = finishTime.length() > 0 ? finishTime : null;
                    time.completeTime = completeTime.length() > 0 ? completeTime : null;
                    projectInfoo.projectTime = time;
                    UserManager.getInstance().saveCurrentProject(projectInfoo);
                }
                finish();
            }
        });
    }

    /**
     * Dismissing the picker leaves the field text and its Rect as they were.
     */
    @Override
    public void onCancel() {

    }

    @Override
    public void onDatePicked(int year, int month, int day) {
        // The month and day are passed to the format string as the picker reports them.
        final String time = ResourceUtil.getFormatString(R.string.common_default_date_format, year, month, day);
        switch (mHandleId) {

            case R.id.tstv_project_date_join:
                mBinding.tstvProjectDateJoin.setValueText(time);
                // Rect.set takes left, top, right and bottom, so year, month and day land in left,
                // top and right, and bottom stays 0. onClick reads them back to reopen the picker
                // on this date.
                mDateRect[0].set(year, month, day, 0);
                break;
            case R.id.tstv_project_date_finish:
                mBinding.tstvProjectDateFinish.setValueText(time);
                mDateRect[1].set(year, month, day, 0);
                break;
            case R.id.tstv_project_date_done:
                mBinding.tstvProjectDateDone.setValueText(time);
                mDateRect[2].set(year, month, day, 0);
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_project_date;
    }
}
