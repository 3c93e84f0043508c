/*
 * Shows article categories as tabs. loadData fetches the category list and appends it to datas;
 * addTabItem then adds one RepositoryItemFragment tab per category, passing the category id in its
 * arguments. The search bar opens the search screen for the current tab's category, which relies
 * on tab positions matching indexes in datas.
 */
package com.nordatec.shoot.ui.repository;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.base.BaseDatabindingFragment;
import com.nordatec.shoot.base.viewpagerFragment.ViewPageFragmentAdapter;
import com.nordatec.shoot.bean.RepositoryCategoryBean;
import com.nordatec.shoot.databinding.FragmentRepositoryBinding;
import com.nordatec.shoot.ui.project.popmenu.SwitchProjectActivity;

import java.util.ArrayList;
import java.util.List;

public class RepositoryFragment extends BaseDatabindingFragment<FragmentRepositoryBinding> implements View.OnClickListener {
    public ViewPageFragmentAdapter mTabsAdapter;

    /**
     * Categories in tab order: index i in this list belongs to tab i.
     */
    List<RepositoryCategoryBean.ArrayBean> datas=new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.fragment_repository;
    }

    @Override
    public void onViewCreated() {
        mTabsAdapter = new ViewPageFragmentAdapter(getChildFragmentManager(), mBinding.pagerTabstrip, mBinding.pager);
        mBinding.llSearch.setOnClickListener(this);
        loadData();
    }


    public void onTitleMenuMinorClick() {
        startActivity(new Intent(getActivity(), SwitchProjectActivity.class));
        // Passes this fragment's class to notifyDataUpdate right after starting the project switch
        // screen.
        BaseDatabindingActivity.notifyDataUpdate(RepositoryFragment.class);
    }



    /**
     * Walks the whole of datas. The bundle key "id" is what RepositoryItemFragment reads, and the
     * tag joins the class simple name with the category id, so each category gets its own tag.
     */
    private void addTabItem() {
        for (int i = 0; i < datas.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putString("id", datas.get(i).getId());
            mTabsAdapter.addTab(datas.get(i).getName(), RepositoryItemFragment.class.getSimpleName() + datas.get(i).getId(), RepositoryItemFragment.class, bundle);
        }
    }
    public void loadData() {
        ProjectImp.getInstance()
                .articleCategoryList()
                .subscribe(new BaseSubscriber<ApiResult<RepositoryCategoryBean>>() {
                    @Override
                    public void onNext(ApiResult<RepositoryCategoryBean> result) {
                        // The list is only appended to, never cleared, so calling loadData again
                        // would add every category a second time.
                        if (result.data.getArray() != null) {
                            datas.addAll(result.data.getArray());
                            addTabItem();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onCompleted();
                        e.printStackTrace();
                        // On failure only a toast is shown and no tabs are added.
                        BaseApp.showShortToast("数据获取失败");
                    }
                });
    }

    @Override
    public void onFirstFragmentVisible() {

    }

    @Override
    public void onFragmentStatusChanged(boolean show, boolean destroy) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.ll_search){
            // With no categories loaded, tapping search does nothing.
            if(datas!=null&&datas.size()>0){
                if(mBinding.pager.getCurrentItem()>datas.size()){
                    return;
                }
                // The pager's current position is used directly as an index into datas.
                String id=datas.get(mBinding.pager.getCurrentItem()).getId();
                RepositorySearchActivity.show(mActivity,id);
            }
        }
    }
}
