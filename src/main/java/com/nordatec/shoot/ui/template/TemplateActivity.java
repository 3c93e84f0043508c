/*
 * Shows the topics of a template as an answerable list and hands the answers back to the caller.
 * launch packs the topics JSON, the template id and the edit flag into the intent. initView parses
 * the JSON into datas, falling back to fetching the template by id when parsing yields no list,
 * then builds the RecyclerView. The adapter wraps datas itself and writes answers into its topic
 * objects, so commitAnswer can serialize that same list as the result.
 */
package com.nordatec.shoot.ui.template;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.nordatec.shoot.R;
import com.nordatec.shoot.api.base.ApiResult;
import com.nordatec.shoot.api.base.BaseSubscriber;
import com.nordatec.shoot.api.imp.ProjectImp;
import com.nordatec.shoot.base.BaseApp;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.TemplateBean;
import com.nordatec.shoot.databinding.ActivityTemplateBinding;
import com.nordatec.shoot.utils.JsonTool;
import com.nordatec.shoot.views.MenuBar;

import java.util.ArrayList;
import java.util.List;

public class TemplateActivity extends BaseDatabindingActivity<ActivityTemplateBinding> {
    private static final String IS_ALLOW_MODIFY = "isAllowModify";
    private static final String TEMPLATE_ID = "template_id";
    private static final String TOPICS = "topics";

    private String templateId;
    private TemplateAdapter mAdapter;
    /**
     * Shared with TemplateAdapter as its backing list: the server fallback appends to it, and the
     * adapter's answer edits land in its elements.
     */
    private ArrayList<TemplateBean.TopicsBean> datas = new ArrayList<>();
    private String topics;
    private boolean isAllowModify = true;

    /**
     * Callers receive the answers in onActivityResult, with result code 120 and the extra "datas".
     */
    public static void launch(Activity activity, String topics, boolean isAllowModify, String templateId, int requestCode) {
        Intent intent = new Intent(activity, TemplateActivity.class);
        intent.putExtra(TEMPLATE_ID, templateId);
        intent.putExtra(TOPICS, topics);
        intent.putExtra(IS_ALLOW_MODIFY, isAllowModify);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_template;
    }

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected void initView() {
        templateId = getIntent().getStringExtra(TEMPLATE_ID);
        topics = getIntent().getStringExtra(TOPICS);
        List<TemplateBean.TopicsBean> topicsBeans = JsonTool.jsonToList(topics, new TypeToken<List<TemplateBean.TopicsBean>>() {}.getType());
        Log.e("template--->","----"+topicsBeans+"---"+topics);
        // A usable topics JSON skips the network call; otherwise the template is loaded by
        // templateId.
        if (topicsBeans != null) {
            datas.addAll(topicsBeans);
        } else {
            initData();
        }

        // Read before initRecycler so the adapter is built with the right flag; when false the
        // confirm button is hidden and answers cannot be committed from this screen.
        isAllowModify = getIntent().getBooleanExtra(IS_ALLOW_MODIFY, true);
        if (!isAllowModify) mBinding.tvTemplateConfirm.setVisibility(View.GONE);
        else mBinding.tvTemplateConfirm.setVisibility(View.VISIBLE);

        initRecycler();
        initListener();
    }
    /**
     * On failure shows the error text and closes the screen. On success appends the template's
     * topics to datas and refreshes the adapter that initRecycler creates; a result with null data
     * only triggers the refresh.
     */
    private void initData() {
        ProjectImp.getInstance().getTemplate(templateId)
                .subscribe(new BaseSubscriber<ApiResult<TemplateBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        BaseApp.showShortToast(e.getMessage());
                        finish();
                    }

                    @Override
                    public void onNext(ApiResult<TemplateBean> s) {
                        super.onNext(s);
                        if (s.data != null){
                            datas.addAll(s.data.getTopics());
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }
    private void initListener() {
        mBinding.tvTemplateConfirm.setOnClickListener(v -> commitAnswer());
    }

    private void initRecycler() {
        mBinding.rvTemplate.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new TemplateAdapter(this, R.layout.item_template, datas, isAllowModify);
        mBinding.rvTemplate.setAdapter(mAdapter);
    }

    /**
     * Serializes the whole topic list, answers included, into the "datas" extra.
     */
    private void commitAnswer() {
        Intent intent = new Intent();
        intent.putExtra("datas",JsonTool.toJSON(datas));
        setResult(120, intent);
        finish();
    }


}
