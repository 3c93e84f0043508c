/*
 * Record screen with four tabs of relation sheets, each tab a RelationRecordFragment. Its create
 * button opens the creation screen that matches the current tab. The user's role, read from shared
 * preferences under "sp_data"/"key_role", decides whether flA and the right menu text are shown.
 * That check runs first in initView and again on every tab change. Tab titles, fragments and the
 * createClick cases must stay in the same order, because one index selects all three.
 */
package com.nordatec.shoot.ui.project.relation_sheet;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.vacuumflask.commonlib.SPFileUtil;

import com.nordatec.shoot.ui.project.base.BaseRecordActivity;
import com.nordatec.shoot.ui.project.relation_sheet.act.ContactOrderActivity;
import com.nordatec.shoot.ui.project.relation_sheet.act.EngineerNoticeActivity;
import com.nordatec.shoot.ui.project.relation_sheet.act.RectificationNoticeActivity;
import com.nordatec.shoot.ui.project.relation_sheet.act.SuspensionOrderActivity;
import com.nordatec.shoot.ui.project.relation_sheet.filtrate.FiltrateRelationSheetActivity;
import com.nordatec.shoot.ui.project.relation_sheet.fragment.RelationRecordFragment;

import java.util.List;

public class RelationRecordActivity extends BaseRecordActivity {

    public static void show(Context context) {
        context.startActivity(new Intent(context, RelationRecordActivity.class));
    }

    @Override
    public String setBtnCreateText() {
        return "创建";
    }

    @Override
    public String setTitleText() {
        return "联系单问题选择";
    }

    @Override
    protected void initView() {
        super.initView();


        // Roles listed here see flA and the right menu text when the screen opens. Any other role
        // string has them hidden.
        switch (SPFileUtil.getMsg(mContext, "sp_data", "key_role")) {
            case "专监":
            case "管理员":
            case "安全专监":
            case "监理员":
            case "副总监":
            case "总代":
            case "总监":
                mBinding.flA.setVisibility(View.VISIBLE);
                getMenuHelper().getRightMainText().setVisibility(View.VISIBLE);
                break;
            default:
                mBinding.flA.setVisibility(View.GONE);
                getMenuHelper().getRightMainText().setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void createClick() {
        // currentIndex is the selected tab, 0 to 3. Any other value opens nothing.
        switch (currentIndex) {
            //联系单
            case 0:
                ContactOrderActivity.show(mContext);
                break;
            //整改通知单
            case 1:
                RectificationNoticeActivity.show(mContext);
                break;
            //工程师通知单
            case 2:
                EngineerNoticeActivity.show(mContext);
                break;
            //暂停令
            case 3:
                SuspensionOrderActivity.show(mContext);
                break;
        }
    }

    @Override
    protected void filterData() {
        FiltrateRelationSheetActivity.show(mContext, false, 0);
    }

    @Override
    protected void pagerChangeItem(int index) {
        // The base class handles the page change first; the role check below then resets
        // visibility for the new tab.
        super.pagerChangeItem(index);
        // On a tab change, 专监, 安全专监, 副总监, 总代 and 监理员 lose flA and the right menu text on tab 3,
        // the 暂停令 tab, and keep them on tabs 0 to 2. 总监 and 管理员 keep them on every tab. All other
        // roles never see them.
        switch (SPFileUtil.getMsg(mContext, "sp_data", "key_role")) {
            case "专监":
            case "安全专监":
            case "副总监":
            case "总代":
                if (index == 3) {
                    mBinding.flA.setVisibility(View.GONE);
                    getMenuHelper().getRightMainText().setVisibility(View.GONE);
                } else {
                    mBinding.flA.setVisibility(View.VISIBLE);
                    getMenuHelper().getRightMainText().setVisibility(View.VISIBLE);
                }
                break;
            case "总监":
                mBinding.flA.setVisibility(View.VISIBLE);
                getMenuHelper().getRightMainText().setVisibility(View.VISIBLE);
                break;
            case "监理员":
                if (index == 3) {
                    mBinding.flA.setVisibility(View.GONE);
                    getMenuHelper().getRightMainText().setVisibility(View.GONE);
                } else {
                    mBinding.flA.setVisibility(View.VISIBLE);
                    getMenuHelper().getRightMainText().setVisibility(View.VISIBLE);
                }
                break;
            case "管理员":
                mBinding.flA.setVisibility(View.VISIBLE);
                getMenuHelper().getRightMainText().setVisibility(View.VISIBLE);
                break;
            default:
                mBinding.flA.setVisibility(View.GONE);
                getMenuHelper().getRightMainText().setVisibility(View.GONE);
                break;
        }

    }

    @Override
    protected void initTabTitle(List<String> titles) {
        // The order matches initFragmentList and createClick: index 0 is 联系单 and index 3 is 暂停令.
        titles.add("联系单");
        titles.add("整改通知单");
        titles.add("工程师通知单");
        titles.add("暂停令");
    }

    @Override
    protected void initFragmentList(List<Fragment> fragmentList) {
        // Fragment arguments run from 1 to 4 while tab indexes run from 0 to 3, so tab i gets
        // newInstance(i + 1).
        fragmentList.add(RelationRecordFragment.newInstance(1));
        fragmentList.add(RelationRecordFragment.newInstance(2));
        fragmentList.add(RelationRecordFragment.newInstance(3));
        fragmentList.add(RelationRecordFragment.newInstance(4));
    }
}
