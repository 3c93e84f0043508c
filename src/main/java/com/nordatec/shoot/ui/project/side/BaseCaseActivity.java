/*
 * Base screen for writing a remark, helped by a paged list of preset question records fetched for
 * a category; tapping a record appends its text to the remark, and the commit button returns the
 * remark to the caller. Subclasses supply the title, button, list and edit text through the
 * abstract getters. They must set type before calling super.initView, because initView calls
 * loadData, which sends type with the request. State shared across methods is page, the record
 * list bound to mAdapter, and question_location, which commitClick returns alongside the remark.
 */
package com.nordatec.shoot.ui.project.side;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.base.PageResult;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.QuestionPreInstallRecordBean;
import com.nordatec.shoot.helper.RefreshHelper;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseCaseActivity<T extends ViewDataBinding> extends BaseDatabindingActivity<T> {
    protected abstract Button getBtnCommit();

    public abstract String setTitleText();

    protected abstract RecyclerView getRecyclerView();

    protected abstract EditText getEtRemark();

    /**
     * Current page, starting at 1; onLoading increments it and onError steps it back.
     */
    int page = 1;
    List<QuestionPreInstallRecordBean> questionPreInstallRecordBeans = new ArrayList<>();
    /**
     * Record type sent to questionRecordList; subclasses overwrite the default 1 before
     * super.initView.
     */
    int type = 1;
    public Button mBtnCommit;
    String categoryId;
    RecyclerView recyclerView;
    EditText mEtRemark;
    BaseCaseActivity<T>.Adapter mAdapter;
    boolean isAllowModify;

    @Override
    protected void initView() {
        // The abstract getters are read here, so the subclass bindings must be ready when initView
        // runs.
        getMenuHelper().setTitle(setTitleText());
        mBtnCommit = getBtnCommit();
        recyclerView = getRecyclerView();
        mEtRemark = getEtRemark();
        categoryId = getIntent().getStringExtra("categoryId");
        // Defaults to true when the caller passes no flag; when false the remark is disabled and
        // record taps are ignored.
        isAllowModify = getIntent().getBooleanExtra("isAllowModify", true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mEtRemark.setEnabled(isAllowModify);

        mAdapter = new Adapter(mContext, R.layout.item_question_preinstall_record, questionPreInstallRecordBeans);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (isAllowModify) {
                    // Appends the record's content to the current remark, e.g. remark "A" plus
                    // record "B" gives "AB".
                    mEtRemark.setText(mEtRemark.getText().toString() + questionPreInstallRecordBeans.get(position).getContent());
                    //光标跟到末位
                    mEtRemark.setSelection(mEtRemark.getText().toString().length());
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        String content = getIntent().getStringExtra("content");
        // A missing content extra starts the remark empty instead of null.
        mEtRemark.setText(content == null ? "" : content);
        // Wires the button and loads page 1 before the refresh listener is attached.
        click();
        loadData();
        getRefreshHelper().setRefreshEnabled(false);
        getRefreshHelper().setOnRefreshListener(new RefreshHelper.OnRefreshListener() {

            @Override
            public boolean isCanLoadMore() {
                return true;
            }

            @Override
            public boolean isCanRefresh() {
                return true;
            }

            @Override
            public void onLoading() {
                // Loading more advances page and then fetches it, e.g. from page 1 to 2; onRefresh
                // does nothing.
                page++;
                loadData();
            }

            @Override
            public void onRefresh() {
            }

        });
    }

    /**
     * Returns the remark and question_location with result code 200 and closes the screen.
     */
    public void commitClick() {
        Intent intent = new Intent();
        intent.putExtra("content", mEtRemark.getText().toString());
        intent.putExtra("question_location", question_location);
        setResult(200, intent);
        finish();
    }

    /**
     * Empty by default; FindQuestionActivity sets it from its intent and its location field.
     */
    String question_location = "";

    public void click() {
        mBtnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commitClick();
            }
        });
    }

    class Adapter extends CommonAdapter<QuestionPreInstallRecordBean> {

        public Adapter(Context context, int layoutId, List<QuestionPreInstallRecordBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, QuestionPreInstallRecordBean questionPreInstallRecordBean, int position) {
            TextView tv_content = holder.getView(R.id.tv_content);
            tv_content.setText(questionPreInstallRecordBean.getContent());
        }
    }

    public void loadData() {
        // Without a category id no request is made and the list stays as it is.
        if (TextUtils.isEmpty(categoryId))
            return;

        // Requests the current page of records for type and categoryId.
        ProjectImp.getInstance().questionRecordList(page, type, 2, categoryId).subscribe(new BaseSubscriber<ApiResult<PageResult<QuestionPreInstallRecordBean>>>() {


            @Override
            public void onNext(ApiResult<PageResult<QuestionPreInstallRecordBean>> pageResultApiResult) {
                // A response with no data clears the list on page 1 and keeps it on later pages.
                if (pageResultApiResult.data == null || pageResultApiResult.data.array == null) {
                    if (page == 1) {
                        questionPreInstallRecordBeans.clear();
                    }

                } else {
                    // Page 1 replaces the list; later pages append to it.
                    if (page == 1) {
                        questionPreInstallRecordBeans.clear();
                    }
                    questionPreInstallRecordBeans.addAll(pageResultApiResult.data.array);

                }
                mAdapter.notifyDataSetChanged();
                // The load-more state is finished on both the success and the error path.
                getRefreshHelper().finishLoadmore();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Rolls page back so the next load-more retries the failed page, e.g. a failed
                // page 3 returns page to 2 and the next onLoading asks for 3 again; a failed page
                // 1 stays at 1.
                if (page > 1) {
                    page--;
                }
                getRefreshHelper().finishLoadmore();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }


        });
    }
}
