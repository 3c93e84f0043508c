/*
 * Entry screen the WeChat SDK opens when it returns to the app. If a share was in progress, it
 * resets the share flag and closes at once. Otherwise it hands the intent to the SDK, which calls
 * back onResp with the result. The result goes to the listener kept by ThirdImp, and closing the
 * screen clears that listener.
 */
package com.nordatec.shoot.wxapi;

import android.content.Intent;
import android.util.Log;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.imp.ThirdImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.databinding.ActivityWechatLoginBinding;
import com.nordatec.shoot.views.MenuBar;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends BaseDatabindingActivity<ActivityWechatLoginBinding> implements IWXAPIEventHandler {

    private IWXAPI mWXapi = null;

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        BaseApp.showLog("分享返回");
        if (ThirdImp.isWechatActionShare()) {
            ThirdImp.setWechatAction(0);
            finish();
        } else {
            mWXapi = ThirdImp.getWechatImp(this);
            mWXapi.handleIntent(getIntent(), this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        mWXapi.handleIntent(intent, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Because the listener is cleared here, every exit path detaches it, including
        // onActivityResult and the end of onResp.
        ThirdImp.setWechatRespListener(null);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_wechat_login;
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.e("wechat","onReq");
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.e("wechat","result");
        String openId = null;
        // The listener receives -5 only when resp is null; otherwise it gets the SDK's own error
        // code.
        int errCode = -5;
        if (resp != null) {
            errCode = resp.errCode;
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // On success, the response is cast to an authorization response, and its code
                // field is what gets forwarded under this variable.
                openId = ((SendAuth.Resp) resp).code;
            }
        }

        ThirdImp.notifyWechatRespListener(errCode, openId);
        finish();
    }
}
