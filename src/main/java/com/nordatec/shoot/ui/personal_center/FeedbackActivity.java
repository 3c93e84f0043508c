/*
 * Lets the user send feedback. A single-choice dialog picks a category, whose zero-based position
 * is kept in index, and the right-hand menu action submits the typed text with that category. The
 * screen closes only after the server responds successfully. If isValidEditText rejects the text
 * box, a prompt is shown and nothing is sent.
 */
package com.nordatec.shoot.ui.personal_center;

import android.util.Log;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.MessageImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.databinding.ActivityFeedbackBinding;
import com.nordatec.shoot.utils.ViewUtil;
import com.nordatec.shoot.views.MenuBar;

import okhttp3.ResponseBody;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseDatabindingActivity<ActivityFeedbackBinding>
        implements MaterialDialog.ListCallbackSingleChoice, View.OnClickListener {
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    private MaterialDialog mDialog;
    private CharSequence[] mTicklingItems = new CharSequence[]{"内容错误", "功能建议", "吐槽", "其他"};
    /**
     * Zero-based position in mTicklingItems; it starts on the first item and is reused both to
     * preselect the dialog and to build the submitted category.
     */
    private int index = 0;

    @Override
    protected void initView() {
        mDialog = new MaterialDialog.Builder(this)
                .items(mTicklingItems)
                .cancelable(true)
                .itemsCallbackSingleChoice(index, this)
                .build();
        mBinding.spnFeedbackType.setOnClickListener(this);
    }


    @Override
    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
        index = which;
        mBinding.spnFeedbackType.setValueText(text.toString());
        Log.e("test", index + text.toString());
        dialog.dismiss();
        // The dialog is dismissed here, so a single tap both records the choice and closes it.
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.spn_feedback_type:
                // Re-applies the last choice so the dialog highlights it each time it reopens.
                mDialog.setSelectedIndex(index);
                mDialog.show();
                break;
        }
    }

    @Override
    public void onMenuClickRightText() {
        super.onMenuClickRightText();
        if (ViewUtil.isValidEditText(mBinding.etFeedbackContent)) {
            String content = mBinding.etFeedbackContent.getText().toString();
            // The server category is one-based: choosing the fourth item (index 3) sends 4. Only
            // onNext is overridden, so any failure goes to BaseSubscriber and the screen stays
            // open.
            MessageImp.getInstance().submit(index + 1, content).subscribe(new BaseSubscriber<ResponseBody>() {
                @Override
                public void onNext(ResponseBody responseBody) {
                    BaseApp.showShortToast("反馈成功");
                    finish();
                }
            });
        } else {
            BaseApp.showShortToast("请输入反馈内容");
        }
    }
}
