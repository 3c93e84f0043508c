/*
 * Lists the current user's saved drafts and lets the user open one for editing or select several
 * and delete them. Drafts are a JSON list of PublishInfo stored in PreferenceManager under the
 * user id followed by drafts_string_set. initView and onActivityResult read that list into
 * DraftsAdapter, and saveJson writes the adapter's list back when the user leaves through the left
 * menu or the back button. The right menu toggles a multi-choice mode that shows a bottom bar for
 * select-all and delete. Deletion goes through a confirmation dialog, and deletions change only
 * the in-memory list until saveJson runs.
 */
package com.nordatec.shoot.ui.personal_center.drafts;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.PublishInfo;
import com.nordatec.shoot.databinding.ActivityDraftsBinding;
import com.nordatec.shoot.manager.PreferenceManager;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.discover.MomentPublishActivity;
import com.nordatec.shoot.ui.main.BaseMultiChoiceAdapter;
import com.nordatec.shoot.views.MenuBar;
import com.nordatec.shoot.views.TwoSideTextView;

import java.util.List;

public class DraftsActivity extends BaseDatabindingActivity<ActivityDraftsBinding>
        implements TwoSideTextView.OnTextClickListener, BaseMultiChoiceAdapter.OnItemChosenListener {

    /**
     * Created in initView and reused by onActivityResult and saveJson, so both depend on initView
     * having run first.
     */
    private Gson mGson;
    private DraftsAdapter mAdapter ;
    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        mBinding.tstvDraftsBottomAction.setOnTextClickListener(this);
        mAdapter = new DraftsAdapter(this);
        mAdapter.setOnItemChosenListener(this);
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvContent.setAdapter(mAdapter);
        // 读取草稿箱数据;
        mGson = new Gson();
        // The key is the user id with drafts_string_set appended, so each user has a separate
        // draft list; the read returns null when nothing has been saved.
        String string = PreferenceManager.getString(UserManager.getInstance().getUserId()+
                "drafts_string_set", null);
        if(string != null){
            List<PublishInfo> list = mGson.fromJson(string, new TypeToken<List<PublishInfo>>() {
            }.getType());
            // A stored but empty list falls through to the no-drafts tip, the same as a missing
            // value.
            if(list != null && list.size() != 0){
                mBinding.rvContent.setVisibility(View.VISIBLE);
                mBinding.lEmpty.hideEmptyTip();
                mAdapter.setData(list);
                mAdapter.notifyDataSetChanged();
            }else {
                mBinding.lEmpty.setVisibility(View.GONE);
                mBinding.lEmpty.setEmptyTip("暂无草稿");
            }
        }else{
            mBinding.lEmpty.setVisibility(View.GONE);
            mBinding.lEmpty.setEmptyTip("暂无草稿");
        }
    }

    @Override
    public void onMenuClickRightMain() {
        // Flips multi-choice mode. While it is on the right menu reads cancel, and while it is off
        // the right menu reads edit.
        boolean newChoiceMode = !mAdapter.getMultiHelper().isChosenMode();
        setChosenMode(newChoiceMode);
    }
    // 重新读取数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads the stored list on return from MomentPublishActivity and replaces whatever the
        // adapter held.
        String string = PreferenceManager.getString(UserManager.getInstance().getUserId()+
                "drafts_string_set", null);
        if(string != null){
            List<PublishInfo> list = mGson.fromJson(string, new TypeToken<List<PublishInfo>>() {
            }.getType());
            mAdapter.setData(list);
            mAdapter.notifyDataSetChanged();
            if(list.size()<=0){
                mBinding.lEmpty.setEmptyTip("暂无草稿");
            }
        }
    }
    // 返回时保存数据
    @Override
    public void onMenuClickLeft() {
        // Saves before leaving so that deletions made on this screen are persisted.
        saveJson();
        super.onMenuClickLeft();
    }

    @Override
    public void onBackPressed() {
        saveJson();
        super.onBackPressed();
    }

    private void setChosenMode(boolean choiceStatus){
        if(choiceStatus){
            getMenuHelper().setSingleRightMenuText(R.string.common_cancel);
            mBinding.tstvDraftsBottomAction.setVisibility(View.VISIBLE);
        }else {
            getMenuHelper().setSingleRightMenuText(R.string.common_edit);
            mBinding.tstvDraftsBottomAction.setVisibility(View.GONE);
            // Leaving choice mode clears every selection, so no selection carries over to the next
            // edit session.
            mAdapter.unchosenAll();
        }
        mAdapter.getMultiHelper().setIsChosenMode(choiceStatus);
        mAdapter.notifyDataSetChanged();
    }

    private void saveJson(){
        List<PublishInfo> data = mAdapter.getDatas();
        // An empty list stores null instead of an empty JSON array, so initView later takes the
        // no-drafts path.
        if(data != null && data.size() > 0){
            String json = mGson.toJson(data, new TypeToken<List<PublishInfo>>() {
            }.getType());
            PreferenceManager.saveValue(UserManager.getInstance().getUserId()+
                    "drafts_string_set", json);
        }else {
            PreferenceManager.saveValue(UserManager.getInstance().getUserId()+
                    "drafts_string_set", null);
        }
    }

    // 点击全选 or 取消全选
    @Override
    public void onDescTextClickListener(View view) {
        // Toggles between selecting every draft and clearing the selection, depending on
        // getIsChoose.
        if(mAdapter.getIsChoose()){
            mAdapter.unchosenAll();
        }else{
            mAdapter.chooseAll();
        }
        mAdapter.notifyDataSetChanged();
    }
    // 删除数据
    @Override
    public void onValueTextClickListener(View view) {
        // Opens the confirmation dialog only when at least one draft is selected; its positive
        // button leads to onPositiveClick.
        if(mAdapter.getMultiHelper().getChosenCount()>0){
            getDialogHelper().getConfirmDialog(0,R.string.delete_drafts).show();
        }else{
            BaseApp.showShortToast("未选中任何草稿");
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position, boolean curtStatus, int indexInRecyclerView, int indexInList) {
        return false;
    }
    @Override
    public boolean interceptChosenStatusOnClick(View view, RecyclerView.ViewHolder holder, int position, boolean curtStatus, int indexInRecyclerView, int indexInList) {
        // Outside choice mode a tap opens MomentPublishActivity with the whole list and the tapped
        // position. In choice mode nothing happens here, and the method returns false in both
        // cases.
        if(!mAdapter.getMultiHelper().isChosenMode()){
            PublishInfo item = mAdapter.getItem(position);
            if(item != null){
                MomentPublishActivity.startActivityForResult(this,mAdapter.getDatas(),position);
            }else {
                BaseApp.showShortToast(R.string.error_common_illegal_data_for_operation);
            }
        }
        return false;
    }

    @Override
    public void onPositiveClick(MaterialDialog dialog) {
        List<Integer> chosenIndexs = mAdapter.getMultiHelper().getChosenIndexs();
        List<PublishInfo> data = mAdapter.getDatas();
        int num = 0;
        // Removes items by position and shifts each index down by the number already removed,
        // because every earlier removal moves later items one place left. For example, chosen [1,
        // 3] removes position 1, then position 3 - 1 = 2. This relies on the indexes arriving in
        // ascending order.
        for (Integer index : chosenIndexs){
            data.remove(index-num);
            num++;
        }
        // Exits choice mode, which also clears the selections and refreshes the list.
        setChosenMode(false);
        if(mAdapter.getDatas().size()<=0){
            mBinding.lEmpty.setEmptyTip("暂无草稿");
        }
    }

    @Override
    public void onNegativeClick(MaterialDialog dialog) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_drafts;
    }
}
