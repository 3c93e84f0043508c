/*
 * Handles the outcome of JPushInterface.setAlias. On a nonzero response code it retries with the
 * same alias and passes itself again, so the counter carries across attempts. With tryTime 3, the
 * first failure retries at 2, the second retries at 1, and the third stops at 0.
 */
package com.nordatec.shoot.service;

import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.nordatec.shoot.base.BaseApp;

import java.util.Set;

public class JpushSetAliasCallback implements TagAliasCallback {

    private int mTryTime;
    private String mAlias;

    public JpushSetAliasCallback(int tryTime,String alias) {
        mTryTime = tryTime;
        mAlias = alias;
    }

    @Override
    public void gotResult(int responseCode, String alias, Set<String> tags) {
        if(responseCode != 0){
            //设置别名失败，剩余次数内重试
            mTryTime--;
            if(mTryTime > 0)
            JPushInterface.setAlias(BaseApp.getContext(), mAlias, this);
        }else{
            //设置别名成功
            Log.e("jpush","设置别名成功");
        }
    }
}
