/*
 * Binds join applications to item_text rows, each showing the project name with a right-arrow icon
 * at the end. The arrow drawable is loaded once in the constructor and shared by every row the
 * adapter binds.
 */
package com.nordatec.shoot.ui.personal_center;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.bean.model._Application;
import com.nordatec.shoot.ui.main.BaseCommonAdapter;
import com.nordatec.shoot.utils.ResourceUtil;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * 个人中心里项目申请adapter
 */
public class MyApplicationAdapter extends BaseCommonAdapter<_Application> {

    public Drawable mDrawble = null;

    public MyApplicationAdapter(Context context){
        super(context);
        // Loaded once per adapter instance and reused for every row.
        mDrawble = ResourceUtil.getDrawable(R.mipmap.arrow_right) ;//获取右侧图标
    }

    @Override
    protected void convert(ViewHolder holder, _Application application, int position) {
        TextView tvContent = holder.getView(R.id.tv_search_content);

        // Set on every bind, with only the right-hand slot filled and the start, top and bottom
        // slots cleared.
        tvContent.setCompoundDrawables(null,null,mDrawble,null);//显示图标

        tvContent.setText(application.projectName);//显示项目名称

    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_text;
    }
}
