/*
 * Lets the user pick one of three business levels (1 normal, 2 slight, 3 heavy) and hands the pick
 * back to the calling screen. A caller opens it with startActivityForLevel and reads the answer in
 * its own onActivityResult through getLevelFromResult. Both sides use the request code 272 and the
 * "business_level" extra. initView wires the three rows and then marks the incoming level. Each
 * click updates mLevel and moves the check mark, and the overridden finish returns mLevel with
 * RESULT_OK.
 */
package com.nordatec.shoot.ui.discover;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.databinding.ActivityBusinessLevelBinding;
import com.nordatec.shoot.utils.ResourceUtil;
import com.nordatec.shoot.views.MenuBar;

public class BusinessLevelActivity extends BaseDatabindingActivity<ActivityBusinessLevelBinding> implements View.OnClickListener {

    /**
     * Loaded once in initView, before init runs, because changedChosenLevel places this one
     * drawable on whichever row is chosen.
     */
    private Drawable mChosenDrawable;
    /**
     * Current choice in the range 1 to 3; it stays 1 when the launching intent has no extras, and
     * finish returns whatever it holds at that moment.
     */
    private int mLevel = 1;

    /**
     * The level passed here is marked when the screen opens; request code 272 must match the one
     * checked in getLevelFromResult.
     */
    public static void startActivityForLevel(Activity activity, int level) {
        Intent intent = new Intent(activity, BusinessLevelActivity.class);
        intent.putExtra("business_level", level);
        activity.startActivityForResult(intent, 272);
    }

    /**
     * Gives -1 when the request code is not 272, the result is not RESULT_OK, or there are no
     * extras, and also when the extra itself is absent.
     */
    public static int getLevelFromResult(int requestCode, int resultCode, Intent data){
        if(requestCode == 272 && resultCode == Activity.RESULT_OK &&
                data != null && data.getExtras() != null){
            return data.getIntExtra("business_level", -1);
        }
        return -1;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        mChosenDrawable = ResourceUtil.getDrawable(R.mipmap.checked_blue_tp);
        mBinding.tvBusinessLevelNormal.setOnClickListener(this);
        mBinding.tvBusinessLevelSlight.setOnClickListener(this);
        mBinding.tvBusinessLevelHeavy.setOnClickListener(this);
        init();
    }

    @Override
    public void onMenuClickRightMain() {
        finish();
    }

    /**
     * Every call to finish, including the menu's right action, returns RESULT_OK with the current
     * level, so the caller never gets a cancelled result from this screen.
     */
    @Override
    public void finish() {
        Intent data = new Intent();
        data.putExtra("business_level", mLevel);
        setResult(Activity.RESULT_OK, data);
        super.finish();
    }

    private void init(){
        Intent intent = getIntent();
        if(intent != null && intent.getExtras() != null){
            // Falls back to 1 when the bundle exists but has no level in it.
            mLevel = intent.getIntExtra("business_level", 1);
            changedChosenLevel(mLevel);
        }
    }

    /**
     * Clears the drawable from two rows and places it on the right side of the third, so exactly
     * one row is marked; for example, level 2 marks only the slight row. Values outside 1 to 3
     * leave all rows as they were.
     */
    private void changedChosenLevel(int level){
        switch (level){
            case 1:
                mBinding.tvBusinessLevelNormal.setCompoundDrawables(null, null, mChosenDrawable, null);
                mBinding.tvBusinessLevelSlight.setCompoundDrawables(null, null, null, null);
                mBinding.tvBusinessLevelHeavy.setCompoundDrawables(null, null, null, null);
                break;
            case 2:
                mBinding.tvBusinessLevelNormal.setCompoundDrawables(null, null, null, null);
                mBinding.tvBusinessLevelSlight.setCompoundDrawables(null, null, mChosenDrawable, null);
                mBinding.tvBusinessLevelHeavy.setCompoundDrawables(null, null, null, null);
                break;
            case 3:
                mBinding.tvBusinessLevelNormal.setCompoundDrawables(null, null, null, null);
                mBinding.tvBusinessLevelSlight.setCompoundDrawables(null, null, null, null);
                mBinding.tvBusinessLevelHeavy.setCompoundDrawables(null, null, mChosenDrawable, null);
                break;
            default: break;
        }
    }

    @Override
    public void onClick(View v) {
        // Each row stores its fixed level and redraws the marks; the choice reaches the caller
        // only through finish.
        switch (v.getId()){
            case R.id.tv_business_level_normal:
                mLevel = 1;
                changedChosenLevel(mLevel);
                break;
            case R.id.tv_business_level_slight:
                mLevel = 2;
                changedChosenLevel(mLevel);
                break;
            case R.id.tv_business_level_heavy:
                mLevel = 3;
                changedChosenLevel(mLevel);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_business_level;
    }
}
