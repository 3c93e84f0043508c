/*
 * Shows the material arrival record screen: it hosts one record fragment and a create button, and
 * its menu actions toggle edit mode and open a filter screen. Edit mode is shared through EventBus
 * MessageEvent posts. The activity posts an event on each toggle and also subscribes to these
 * events, hiding the create button while edit mode is on. It is registered in onStart and
 * unregistered in onStop.
 */
package com.nordatec.shoot.ui.project.march_into;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.databinding.ActivityMaterialsRecordBinding;
import com.nordatec.shoot.ui.project.base.BaseRecordActivity;
import com.nordatec.shoot.ui.project.march_into.filtrate.FiltrateMaterialsActivity;
import com.nordatec.shoot.utils.EventBusUtil;
import com.nordatec.shoot.views.MenuBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaterialsRecordActivity extends BaseDatabindingActivity<ActivityMaterialsRecordBinding>
        implements View.OnClickListener {

    public static void show(Context context) {
        context.startActivity(new Intent(context, MaterialsRecordActivity.class));
    }

    /**
     * Flipped by the right menu action and overwritten by any incoming MessageEvent; true hides
     * the create button.
     */
    private boolean mIsEditMode = false;
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_materials_record;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        getMenuHelper()
                .setTitle(R.string.project_material_arrival_record)
                .setMenuBottomLine(true);
        mBinding.btnCreat.setOnClickListener(this);
        FragmentManager fm = getSupportFragmentManager();
        if (fm.findFragmentById(R.id.fl_container) == null) {
            FragmentTransaction ft = fm.beginTransaction();
            // A new fragment is added only when no restored fragment is already in the container.
            Fragment f = Fragment.instantiate(mContext, MaterialsRecordFragment.class.getName());
            ft.add(R.id.fl_container, f);
            ft.commit();
        }
        // Registers before the first onStart, which registers again.
        EventBusUtil.register(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_creat:
                MaterialsCreateActivity.show(mContext);
                break;
        }
    }

    @Override
    public void onMenuClickRightMain() {
        super.onMenuClickRightMain();
        // Each click flips the mode and posts it to every registered MessageEvent subscriber, this
        // activity included.
        mIsEditMode = !mIsEditMode;
        if (mIsEditMode) {
            mBinding.btnCreat.setVisibility(View.GONE);
        } else {
            mBinding.btnCreat.setVisibility(View.VISIBLE);
        }
        EventBus.getDefault().post(new BaseRecordActivity.MessageEvent(mIsEditMode));
    }

    @Override
    public void onMenuClickRightMinor() {
        super.onMenuClickRightMinor();
        // Opens the filter screen with false as its second argument.
        FiltrateMaterialsActivity.show(mContext, false);
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBusUtil.register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Registered again in onStart; events posted while stopped are not delivered here.
        EventBusUtil.unregisiter(this);
    }

    /**
     *接收事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseRecordActivity.MessageEvent event) {
        // Takes the edit mode from the event, so a change posted from elsewhere also updates the
        // create button here.
        mIsEditMode = event.isDelete;
        Log.e("---record---","---"+mIsEditMode);
        if(mIsEditMode){
            mBinding.btnCreat.setVisibility(View.GONE);
        }else{
            mBinding.btnCreat.setVisibility(View.VISIBLE);
        }

    }
}
