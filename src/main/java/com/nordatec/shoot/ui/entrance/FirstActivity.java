/*
 * Runs the launch screen, showing a startup image saved in preferences or a bundled one, and
 * checks a stored agreement flag on each resume. Until the user agrees, a non-cancelable protocol
 * dialog asks for consent: agreeing saves the flag, and declining finishes this activity. Once the
 * user has agreed, a 3-second timer opens the main or login screen and finishes this one. The
 * single timer field is shared by the delayed navigation and onDestroy, which cancels it.
 */
package com.nordatec.shoot.ui.entrance;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import cn.vacuumflask.commonlib.L;
import cn.vacuumflask.commonlib.SPFileUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.nordatec.shoot.R;
import com.nordatec.shoot.databinding.ActivityFirstBinding;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.main.MainActivity;
import com.nordatec.shoot.views.ProtocolDialog;
import com.jaeger.library.StatusBarUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 首先进入的页面，显示3s开屏，
 * 首次安装并初次开启，需提示用户同意免责声明
 * 登录成功过并未删除过账号或者未清除应用数据的，直接进入功能主页面
 * 未登录过的，或者强制推出过（或清除应用数据），进入登录界面
 */

public class FirstActivity extends AppCompatActivity {
    private ProtocolDialog protocolDialog;
    /**
     * Holds the pending navigation; it is replaced on each navigation request because a cancelled
     * Timer cannot schedule again.
     */
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFirstBinding mBinding = DataBindingUtil.setContentView(this, R.layout.activity_first);
        StatusBarUtil.setTranslucentForImageView(this,0,null);
        String startUpImgUrl = SPFileUtil.getMsg(this,"sp_data","key_startup_picture");
        L.d("first启动图："+startUpImgUrl);
        // With no saved URL the bundled image is used directly. With a URL, a load failure falls
        // back to the same image, and both caches are skipped so a new picture under the same URL
        // still shows.
        if (!TextUtils.isEmpty(startUpImgUrl)){
            Glide.with(this)
                    .load(startUpImgUrl)
                    .skipMemoryCache(true)// 跳过内存缓存
                    .diskCacheStrategy(DiskCacheStrategy.NONE)// 禁止Glide硬盘缓存
                    .error(R.mipmap.bg_launch)
                    .into(mBinding.ivLaunch);
        }else {
            mBinding.ivLaunch.setImageResource(R.mipmap.bg_launch);
        }
        timer = new Timer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        boolean isAgree = SPFileUtil.getMessageBoolean(FirstActivity.this,"sp_data","key_is_agree");
        if (!isAgree) {
            // The dialog is created only once, so later resumes while it is open do not stack a
            // second one.
            if (protocolDialog == null) {
                protocolDialog = new ProtocolDialog();
                protocolDialog.setCancelable(false);
                protocolDialog.setResultListener(new ProtocolDialog.ClickResult() {
                    @Override
                    public void clickAgree() {
                        SPFileUtil.setMessage(FirstActivity.this, "sp_data", "key_is_agree", true);
                        gotoMainOrLogin();
                    }

                    @Override
                    public void clickNotUse() {
                        finish();
                    }
                });
                protocolDialog.show(getSupportFragmentManager(), "ProtocolDialog");
            }
        } else {
            // This runs on every resume after agreement, so returning to this screen restarts the
            // 3-second wait.
            gotoMainOrLogin();
        }
    }

    /**
     * Waits 3 s (3*1000 ms) on the splash, then opens the main screen for a loaded user with a
     * token, or login otherwise. This screen always finishes afterwards.
     */
    private void gotoMainOrLogin(){
        // Cancelling first keeps at most one navigation pending, even if this method runs twice.
        timer.cancel();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The timer task runs on the timer's own thread, so starting activities is moved
                // to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (UserManager.getInstance().tryLoadUserInfo()
                                && !TextUtils.isEmpty(UserManager.getInstance().getToken())) {
                            Intent main = new Intent(FirstActivity.this, MainActivity.class);
                            FirstActivity.this.startActivity(main);
                        } else {
                            Intent login = new Intent(FirstActivity.this, LoginActivity.class);
                            FirstActivity.this.startActivity(login);
                        }
                        FirstActivity.this.finish();
                    }
                });
            }
        },3*1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a still-pending navigation so it cannot start a screen after this one is gone.
        timer.cancel();
    }
}
