/*
 * A text-entry screen for the acceptance event. The caller passes the current text and an edit
 * flag, and the screen returns the typed text as the "content" extra with result code 200. Callers
 * open it through show, which starts it for a result with request code 112.
 */
package com.nordatec.shoot.ui.project.receipts;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.databinding.ActivityReceiptsEventBinding;
import com.nordatec.shoot.views.MenuBar;

public class ReceiptsEventActivity extends BaseDatabindingActivity<ActivityReceiptsEventBinding> {

    private boolean isAllowModify;

    public static void show(Activity activity,String receipts,boolean isAllowModify){
        Intent intent = new Intent(activity,ReceiptsEventActivity.class);
        intent.putExtra("content",receipts);
        intent.putExtra("isAllowModify",isAllowModify);

        // The caller's result handler must match request code 112.
        activity.startActivityForResult(intent,112);
    }



    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        // If the extra is missing, the text field stays editable.
        isAllowModify = getIntent().getBooleanExtra("isAllowModify",true);

        event = getIntent().getStringExtra("content");
        mBinding.etReceiptEvent.setEnabled(isAllowModify);
        if (!TextUtils.isEmpty(event)){
            mBinding.etReceiptEvent.setText(event);
        }
        initListener();
    }

    String event;
    private void initListener() {
        mBinding.btnCommit.setOnClickListener(click->{
            Intent intent =new Intent();
            intent.putExtra("content",mBinding.etReceiptEvent.getText().toString());
            Log.e("-receipts--->","---" + mBinding.etReceiptEvent.getText().toString());
            // The result code is 200, not RESULT_OK, so the caller has to check for 200. The text
            // is returned even when editing was disabled.
            setResult(200,intent);
            finish();
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_receipts_event;
    }
}
