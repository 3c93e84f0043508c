/*
 * Lets the user edit their display name and hands the new name back to the screen that opened it.
 * startActivityForResult passes the current name under the extra key "string_text" with request
 * code 272, and initView pre-fills the text field from it. Pressing the menu bar's right text
 * sends the name to the server. On success it updates the cached user, then returns the name under
 * the same key with RESULT_OK. getNameFromResult is the matching reader that the calling activity
 * uses in its onActivityResult.
 */
package com.nordatec.shoot.ui.personal_center;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.UserImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.UserInfo;
import com.nordatec.shoot.bean.model.User;
import com.nordatec.shoot.databinding.ActivityModifyNameBinding;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.utils.ViewUtil;
import com.nordatec.shoot.views.MenuBar;

public class ModifyNameActivity extends BaseDatabindingActivity<ActivityModifyNameBinding> implements View.OnClickListener{

    /**
     * The caller's onActivityResult receives request code 272, which getNameFromResult checks for,
     * so the two must stay in step.
     */
    public static void startActivityForResult(Activity activity,String nameStr){
        Intent intent = new Intent(activity,ModifyNameActivity.class);
        intent.putExtra("string_text",nameStr);
        activity.startActivityForResult(intent,272);
    }

    public static String getNameFromResult(int requestCode, int resultCode, Intent data){
        // Returns null unless all of these hold: the code is 272, the result is RESULT_OK, and an
        // intent with extras came back. A cancelled edit (back pressed) therefore yields null
        // rather than the old name.
        if(requestCode == 272 && resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null){

            return data.getStringExtra("string_text");
        }
        return null;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {

        mBinding.ivModifyNameDelete.setOnClickListener(this);

        // The clear button listener is attached before the field is pre-filled, but neither step
        // depends on the other.
        init();
    }

    private void init(){
        Intent intent = getIntent();
        // When no extras or a null name was passed, the field keeps whatever the layout gives it.
        if(intent != null && intent.getExtras() != null){
            String nameStr = intent.getStringExtra("string_text");
            if(nameStr != null){
                mBinding.etModifyNameText.setText(nameStr);
            }
        }
    }

    @Override
    public void onClick(View v) {
         // Only clears the field locally; nothing is sent until the user saves.
         if(v.getId() == R.id.iv_modify_name_delete){
            mBinding.etModifyNameText.setText("");
        }
    }

    @Override
    public void onMenuClickRightText() {
        super.onMenuClickRightText();

        // Saving is triggered after the base class has handled the menu click.
        save();
    }

    //保存个人信息
    private void save(){
        // When the field fails ViewUtil.isValidEditText, nothing is sent and a "fill in all
        // fields" toast is shown instead.
        if(ViewUtil.isValidEditText(mBinding.etModifyNameText)){
            final String name = mBinding.etModifyNameText.getText().toString();
            // Only the name argument carries a value; the others are passed as null or -1.
            addSubscription(UserImp.getInstance().updatePersonalInfo(null,name,null,-1,null)
                    .subscribe(new BaseSubscriber<ApiResult<UserInfo>>() {
                        @Override
                        public void onNext(ApiResult<UserInfo> resultApiResult) {
                            BaseApp.showShortToast(R.string.success_save);
                            // Patches the cached user in place, so screens that read UserManager
                            // see the new name without a reload. This is skipped when no user is
                            // cached.
                            User user = UserManager.getInstance().getPersonalUser();
                            if(user != null){
                                user.username = name;
                            }
                            Intent returnIntent = new Intent();
                            // Uses the same "string_text" key that getNameFromResult reads.
                            returnIntent.putExtra("string_text",name);
                            setResult(Activity.RESULT_OK, returnIntent);
                            finish();
                        }
                    }));
        }else{
            BaseApp.showShortToast(R.string.error_common_unfilled_all_blank);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_modify_name;
    }
}
