package com.nordatec.shoot.ui.personal_center;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.databinding.ActivityAboutVisionBinding;
import com.nordatec.shoot.utils.CommonUtil;
import com.nordatec.shoot.utils.StringUtil;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.TwoSideTextView;

public class AboutVisionActivity extends BaseDatabindingActivity<ActivityAboutVisionBinding>
        implements View.OnClickListener {

    /**
     * Address opened by the status row; onClick does nothing while this is null.
     */
    private String link;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_about_vision;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        getMenuHelper().setTitle(R.string.personal_vision);
        mBinding.tstvVisionStatus.setOnClickListener(this);//点击
        Log.e("phone--->", "---");

        TwoSideTextView status_ss = (TwoSideTextView) findViewById(R.id.tstv_vision_status);
        // On devices where isEMUI matches, the row is GONE, so the click listener set above can
        // never fire there.
        if (isEMUI()) {
            status_ss.setVisibility(View.GONE);
        } else {
            status_ss.setVisibility(View.VISIBLE);
        }
        init();
    }

    private void init() {
        /**
         * 显示时间
         */
        final int tayear = StringUtil.getTodayYear();
        // The end year comes from the current date, so if getTodayYear returns Y the text reads
        // 2017-Y without any change to the code.
        mBinding.tvVisionCopyright.setText("Copyright 2017-" + tayear + " Jianlipai");
        int currentVersionCode = CommonUtil.getVersionCode(AboutVisionActivity.this);
        String currentVersionName = CommonUtil.getVersionName(AboutVisionActivity.this);
        BaseApp.showLog("版本号" + currentVersionCode);
        BaseApp.showLog("版本名" + currentVersionName + "---07-18 14:32:55");
        // Only the version name is shown to the user; the numeric version code goes to the log.
        mBinding.tvVision.setText(String.valueOf("版本：" + currentVersionName));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tstv_vision_status:
                if(link!=null){
                    Intent i = new Intent();
                    i.setAction(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(link));
                    startActivity(i);
                }

                break;

        }

    }


    /**
     * 判断 是不是华为手机，是返回true
     *
     * @return
     */
    public static boolean isEMUI() {
        // MANUFACTURER is a fixed build property, so the result does not change while the app
        // runs.
        String phone_ss = android.os.Build.MANUFACTURER;
        Log.e("phone--->", "---" + phone_ss);
        // The literal is the receiver, so a null manufacturer gives false rather than throwing,
        // and letter case is ignored.
        if ("HUAWEI".equalsIgnoreCase(phone_ss)) {
            return true;
        } else {
            return false;
        }
    }


}
