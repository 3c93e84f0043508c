/*
 * Shows a paged list of question records from ProjectImp.questionList as selectable entries and
 * hands the selected ones back to the screen that opened it. getAdapter creates the shared list
 * and adapter, and loadData fills them one page at a time. Tapping a row toggles its selection.
 * initResultData copies the selected entries into the result Intent. Each load shows a
 * non-cancellable waiting dialog, which is closed and the refresh state finished in onCompleted
 * or, on failure, in onError.
 */
package com.nordatec.shoot.ui.project.relation_sheet.act;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseChooseActivity;
import com.nordatec.shoot.base.BaseDataBindingAdapter;
import com.nordatec.shoot.bean.QuestionRecordBean;
import com.nordatec.shoot.ui.project.relation_sheet.adapter.ChooseRelatedIssuesAdapter;
import com.nordatec.shoot.ui.project.relation_sheet.adapter.ChooseRelatedIssuesEntity;

import java.util.ArrayList;
import java.util.List;

public class ChooseRelatedIssuesActivity extends BaseChooseActivity {

    /**
     * Opens the screen with request code 345, so the caller must check for that code in
     * onActivityResult to read the "ChooseData" extra.
     */
    public static void show(AppCompatActivity activity){
        Intent intent = new Intent(activity, ChooseRelatedIssuesActivity.class);
        activity.startActivityForResult(intent, 345);
    }

    @Override
    protected BaseDataBindingAdapter getAdapter() {
        // The list and adapter fields are assigned here; loadData, the click listener and
        // initResultData all use these same instances.
        list = new ArrayList<>();
        adapter = new ChooseRelatedIssuesAdapter(R.layout.item_related_issues_record, list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selection is kept on the entity itself, so it stays while more pages are
                // appended and is lost only when page 1 reloads and clears the list.
                ChooseRelatedIssuesEntity entity = list.get(position);
                entity.setSelect(!entity.isSelect());
                adapter.notifyDataSetChanged();
            }
        });
        return adapter;
    }

    @Override
    protected void loadData() {
        // The dialog cannot be cancelled by the user, so it has to be dismissed in both onError
        // and onCompleted or it would stay on screen.
        getDialogHelper().setCanCancel(false).getProgressWaitingDialog(R.string.tip_common_waiting).show();
        ProjectImp.getInstance().questionList(page).subscribe(new BaseSubscriber<ApiResult<QuestionRecordBean>>() {

            @Override
            public void onError(Throwable e) {
                // Rx does not call onCompleted after onError, so the refresh indicators and the
                // dialog have to be finished here as well.
                super.onError(e);
                // On failure the page counter is decremented, the same as when a response has no
                // data.
                page--;
                getRefreshHelper().finishRefresh();
                getRefreshHelper().finishLoadmore();
                getDialogHelper().getProgressWaitingDialog().dismiss();
            }

            @Override
            public void onNext(ApiResult<QuestionRecordBean> questionRecordBeanApiResult) {
                super.onNext(questionRecordBeanApiResult);
                // Page 1 replaces the rows, along with any selections on them, while every later
                // page is appended after the existing rows.
                if (page == 1) {
                    list.clear();
                }
                QuestionRecordBean data = questionRecordBeanApiResult.data;
                // A null payload adds no rows and decrements page; on page 1 the list has already
                // been cleared, so it is redrawn empty.
                if (data == null) {
                    page--;
                    adapter.notifyDataSetChanged();
                    return;
                }
                // Each record's fields are copied one by one into a new entity; a null array adds
                // no rows but page is still updated below.
                ArrayList<QuestionRecordBean.ArrayBean> array = data.getArray();
                if (array != null) {
                    for (QuestionRecordBean.ArrayBean arrayBean : array) {
                        ChooseRelatedIssuesEntity entity = new ChooseRelatedIssuesEntity();
                        entity.setId(arrayBean.getId());
                        entity.setCreatedAt(arrayBean.getCreatedAt());
                        entity.setCreatorName(arrayBean.getCreatorName());
                        entity.setContent(arrayBean.getContent());
                        entity.setTitles(arrayBean.getTitles());
                        entity.setWorkType(arrayBean.getWorkType());
                        entity.setPatrolTypeName(arrayBean.getPatrolTypeName());
                        entity.setAvatar(arrayBean.getAvatar());
                        entity.setPhotos(arrayBean.getPhotos());
                        entity.setPictureUrls(arrayBean.getPictureUrls());
                        list.add(entity);
                    }
                }
                // page takes the page number the server reports rather than the local counter, so
                // the next request continues from the server's value.
                page = data.getCurrentPage();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                getRefreshHelper().finishRefresh();
                getRefreshHelper().finishLoadmore();
                getDialogHelper().getProgressWaitingDialog().dismiss();
                // The empty tip reflects the whole list, not just the last page; for example, page
                // 2 returning nothing still hides the tip if page 1 had rows.
                if (list.size() == 0) {
                    mBinding.lEmpty.setEmptyTip("暂无数据");
                } else {
                    mBinding.lEmpty.hideEmptyTip();
                }
            }
        });
    }

    @Override
    protected void initResultData(Intent data) {
        // Only selected entities are collected; if none are selected, no "ChooseData" extra is
        // added, so the caller must expect it to be missing.
        ArrayList<ChooseRelatedIssuesEntity> temp = new ArrayList<>();
        for (ChooseRelatedIssuesEntity entity : list) {
            if (entity.isSelect()){
                temp.add(entity);
            }
        }
        if (temp.size() > 0) {
            data.putExtra("ChooseData", temp);
        }
    }

    private List<ChooseRelatedIssuesEntity> list;

    private ChooseRelatedIssuesAdapter adapter;

    @Override
    protected String getTtitle() {
        return "选择关联问题";
    }
}
