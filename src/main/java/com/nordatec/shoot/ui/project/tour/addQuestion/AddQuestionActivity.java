/*
 * Lets the user record one patrol question: a category chain picked in CategoryActivity, an
 * optional time from CalendarActivity, photos handled by selectImageLayout, and a free-text
 * description. The last element of `result` drives everything category-related: its content is the
 * label and its id keys the paged `questionRecordList` query that fills the record list. Tapping a
 * record appends its content to the description. Load-more advances `page`, a category change
 * resets it to 1, and a failed load rolls it back. Commit validates, then returns all values to
 * the caller with result code 200 and finishes.
 */
package com.nordatec.shoot.ui.project.tour.addQuestion;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.base.PageResult;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.CategoryBean;
import com.nordatec.shoot.bean.QuestionPreInstallRecordBean;
import com.nordatec.shoot.databinding.ActivityAddQuestionBinding;
import com.nordatec.shoot.helper.RefreshHelper;
import com.nordatec.shoot.ui.calendar.CalendarActivity;
import com.nordatec.shoot.ui.project.category.CategoryActivity;
import com.nordatec.shoot.utils.StringUtil;
import com.nordatec.shoot.views.MenuBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AddQuestionActivity extends BaseDatabindingActivity<ActivityAddQuestionBinding> implements View.OnClickListener{

    /**
     * One-based page of preset records. Load-more increments it, a new category resets it to 1,
     * and a failed load decrements it, never below 1.
     */
    int page = 1;
    /**
     * Selected category chain. Only its last element is used, both for the label and for the id
     * sent to the record query.
     */
    ArrayList<CategoryBean> result;
    Adapter mAdapter;
    /**
     * Backing list handed to the adapter once and then mutated in place, so each change needs
     * notifyDataSetChanged to show.
     */
    List<QuestionPreInstallRecordBean> questionPreInstallRecordBeans = new ArrayList<>();

    /**
     * Puts only `index` = -1, so initView finds no categories, photos, time or description and
     * starts empty. The -1 is echoed back on commit.
     */
    public static void show(Activity context,int requestCode){
        Intent intent = new Intent(context,AddQuestionActivity.class);
        intent.putExtra("index",-1);
        context.startActivityForResult(intent,requestCode);
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected TwinklingRefreshLayout getTrRefresh() {
        return mBinding.trRefreshLayout;
    }


    /**
     * Zero means no time chosen. The label is written only for non-zero values, and zero is
     * returned as-is on commit.
     */
    long mStartTime;

    @Override
    protected void initView() {
        mBinding.selectImageLayout.initActivty(this);
        mBinding.tvAddQuestion.setOnClickListener(this);
        mBinding.tvTourTime.setOnClickListener(this);
        mBinding.btnCommit.setOnClickListener(this);

        mBinding.recyclerQuestions.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new Adapter(mContext,R.layout.item_question_preinstall_record,questionPreInstallRecordBeans);
        mBinding.recyclerQuestions.setNestedScrollingEnabled(false);
        mBinding.recyclerQuestions.setAdapter(mAdapter);

        // Restores state from extras. Missing extras give null lists, 0 time and a null
        // description, which the null checks below turn into an empty screen.
        result = getIntent().getParcelableArrayListExtra("categoryBeans");
        ArrayList photos = getIntent().getParcelableArrayListExtra("photos");
        mBinding.selectImageLayout.setPhotos(photos);
        mStartTime = getIntent().getLongExtra("tipTime",0);
        String desc = getIntent().getStringExtra("desc");
        if(result!=null&&result.size()>0){
            mBinding.tvAddQuestion.setText(result.get(result.size()-1).getContent());
        }
        // Safe with no category: loadData finds an empty id, just ends load-more and returns.
        loadData();
        if(mStartTime!=0){
            mBinding.tvTourTime.setText(StringUtil.formatTimeToString(mStartTime,"yyyy年MM月dd日 HH:mm"));
        }
        mBinding.etQuestion.setText(desc==null?"":desc);
        // Pull-to-refresh is off, so only load-more reaches this listener; onRefresh is
        // deliberately empty.
        getRefreshHelper().setRefreshEnabled(false);
        getRefreshHelper().setOnRefreshListener(new RefreshHelper.OnRefreshListener() {
            @Override
            public boolean isCanRefresh() {
                return true;
            }

            @Override
            public boolean isCanLoadMore() {
                return true;
            }

            @Override
            public void onLoading() {
                // The page is advanced before the request. onError undoes it, so a failed page is
                // retried on the next load-more.
                page++;
                loadData();
            }

            @Override
            public void onRefresh() {

            }
        });
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Appends to the existing text instead of replacing it. For example "A" plus a
                // record "B" gives "AB", and the cursor is then moved to the end.
                mBinding.etQuestion.setText(mBinding.etQuestion.getText().toString()+
                        questionPreInstallRecordBeans.get(position).getContent());
                mBinding.etQuestion.setSelection(mBinding.etQuestion.getText().toString().length());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_question;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_add_question:
                CategoryActivity.show(this,1,101);
                break;
            case R.id.tv_tour_time:
                CalendarActivity.show(this,103);
                break;
            case R.id.btn_commit:
                // Checks run in order: a category first, then non-empty text. Time and photos are
                // optional.
                if(result==null||result.size()<=0){
                    BaseApp.showShortToast("请选择巡视内容");
                }else if(TextUtils.isEmpty(mBinding.etQuestion.getText().toString())){
                    BaseApp.showShortToast("请输入巡视存在问题");
                }else {
                    Intent intent = new Intent();
                    intent.putParcelableArrayListExtra("categoryBeans", result);
                    intent.putParcelableArrayListExtra("photos",mBinding.selectImageLayout.photos);
                    intent.putExtra("tipTime",mStartTime);
                    intent.putExtra("desc",mBinding.etQuestion.getText().toString());
                    // Echoes the index the screen was started with (-1 from show), so the caller
                    // can tell which entry the returned data belongs to.
                    intent.putExtra("index",getIntent().getIntExtra("index",-1));
                    // Uses 200 rather than RESULT_OK, so the caller must compare against 200.
                    setResult(200,intent);
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to the photo picker first, whatever the request code, so it can
        // handle its own requests.
        mBinding.selectImageLayout.onActivityResult(requestCode,resultCode,data);
        switch (requestCode){
            case 101:
                // The category picker reports success with 202 and the list under `datas`.
                // `result` is overwritten before the size check, so an empty list keeps the old
                // label and records but makes commit ask for a category.
                if (resultCode == 202) {
                    result = data.getParcelableArrayListExtra("datas");
                    if (result != null&&result.size()>0) {
                        // Resetting to page 1 makes onNext clear the previous category's records
                        // before adding the new ones.
                        page = 1;
                        loadData();
                        mBinding.tvAddQuestion.setText(result.get(result.size()-1).getContent());
                    }
                }
                break;
            case 103:
                // The calendar reports success with 101 and the chosen epoch value under `time`.
                if(resultCode==101) {
                    mStartTime = data.getLongExtra("time", 0);
                    if (mStartTime != 0) {
                        mBinding.tvTourTime.setText(StringUtil.formatTimeToString(mStartTime,"yyyy年MM月dd日 HH:mm"));
                    }
                }
                break;
        }
    }

    /**
     * Queries one page of preset records for the last selected category and merges it into the
     * shared list. With no category, or an empty id, no request is made.
     */
    public void loadData() {
        String id = "";
        if(result!=null&&result.size()>0){
            id = result.get(result.size()-1).getId();
        }
        if(TextUtils.isEmpty(id)){
            getRefreshHelper().finishLoadmore();
            return;
        }
        // The subscription is registered through addSubscription. The arguments are page, 0, 1 and
        // the category id.
        addSubscription(ProjectImp.getInstance().questionRecordList(page, 0, 1, id)
                .subscribe(new BaseSubscriber<ApiResult<PageResult<QuestionPreInstallRecordBean>>>(){

                    @Override
                    public void onNext(ApiResult<PageResult<QuestionPreInstallRecordBean>> pageData) {
                        // On page 1 the list is replaced, even by nothing when the response
                        // carries no array. On later pages records are appended, and an empty
                        // response leaves the list unchanged.
                        if (pageData.data != null && pageData.data.array != null) {
                            if (page == 1) {
                                questionPreInstallRecordBeans.clear();
                            }
                            questionPreInstallRecordBeans.addAll(pageData.data.array);
                        } else {
                            if (page == 1) {
                                questionPreInstallRecordBeans.clear();
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                        getRefreshHelper().finishLoadmore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Undoes the increment made in onLoading, so `page` always names the last
                        // page loaded successfully.
                        if (page > 1) {
                            page--;
                        }
                        // The load-more and refresh indicators are stopped only when
                        // getDialogHelper() returns non-null.
                        if(getDialogHelper()!=null){
                            getRefreshHelper().finishLoadmore();
                            getRefreshHelper().finishRefresh();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                }));
    }



    /**
     * Binds each record's content into tv_content. Tap handling is attached in initView.
     */
    class Adapter extends CommonAdapter<QuestionPreInstallRecordBean> {

        public Adapter(Context context, int layoutId, List<QuestionPreInstallRecordBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder viewHolder, QuestionPreInstallRecordBean item, int position) {
            TextView tvContent = viewHolder.getView(R.id.tv_content);
            tvContent.setText(item.getContent());
        }
    }
}
