/*
 * Binds each template topic to one of four input sections in a shared row layout, chosen by topic
 * type: a choice list (types 1 and 2), two text-box variants (types 3 and 4) and a
 * fill-in-the-blank view (type 5). Each bind first hides all sections, then shows and fills the
 * one matching the type. When editing is allowed, listeners write the user's input straight into
 * the topic's answer and isAnswer fields, which is how answers reach the activity. The section
 * fields are reassigned on every bind and refer only to the row currently being bound.
 */
package com.nordatec.shoot.ui.template;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.nordatec.shoot.R;
import com.nordatec.shoot.bean.TemplateBean;
import com.nordatec.shoot.utils.JsonTool;
import com.nordatec.shoot.utils.MyTextWatcher;
import com.nordatec.shoot.views.fillback.FillBlankView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TemplateAdapter extends CommonAdapter<TemplateBean.TopicsBean> {

    /**
     * Set from the holder at the start of each convert call, so these point to the last bound row,
     * not to a fixed view.
     */
    private LinearLayout mLlSelect;
    private final Activity mActivity;
    private LinearLayout mLlSingle;
    private LinearLayout mLlMuli;
    private FillBlankView mfbv;
    private boolean isAllowModify;

    public TemplateAdapter(Activity context, int layoutId, List<TemplateBean.TopicsBean> datas, boolean isAllowModify) {
        super(context, layoutId, datas);
        this.mActivity = context;
        this.isAllowModify = isAllowModify;
    }

    @Override
    protected void convert(ViewHolder holder, TemplateBean.TopicsBean data, final int position) {
        // Types outside 1 to 5 match no case and leave the row with every section hidden.
        int type = data.getType();

        mLlSelect = holder.getView(R.id.ll_select);
        mLlSingle = holder.getView(R.id.ll_single_answer);
        mLlMuli = holder.getView(R.id.ll_mul_answer);
        mfbv = holder.getView(R.id.fill_question);

        setView();

        switch (type) {
            case 1:
                selectAdapter(holder, data);
                break;
            case 2:
                selectAdapter(holder, data);
                break;
            case 3:
                SingleTextAdapter(holder, data, position);
                break;
            case 4:
                MulTextAdapter(holder, data, position);
                break;
            case 5:
                FillTextAdapter(holder, data);
                break;
        }
    }

    /**
     * Rows are recycled, so a holder may still show the section for the type it was last bound to;
     * hiding all first leaves at most one section visible.
     */
    private void setView() {
        mLlSelect.setVisibility(View.GONE);
        mLlSingle.setVisibility(View.GONE);
        mLlMuli.setVisibility(View.GONE);
        mfbv.setVisibility(View.GONE);
    }

    /**
     * Builds a fresh option adapter on each bind over the topic's own option list, so the
     * selection flags set here are what the inner adapter draws.
     */
    private void selectAdapter(ViewHolder holder, TemplateBean.TopicsBean data) {
        mLlSelect.setVisibility(View.VISIBLE);
        ((TextView) holder.getView(R.id.tv_template_select)).setText(data.getTitle());//问题
        RecyclerView rv = holder.getView(R.id.rv_selection);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        TemplateSelectionAdapter adapter = new TemplateSelectionAdapter(mContext, R.layout.item_template_slection, data.getOptions(), data.getType());
        rv.setAdapter(adapter);

        //  没有修改权限 则不监听

        if (!isAllowModify) return;

        //  点击事件
        adapter.setOnClickSlectionListener(position -> {
            // Type 1 acts as single choice: clicking option 2 of three clears all flags, sets
            // option 2 and stores its id as the answer. Other types toggle the clicked option and
            // store the JSON of all selected ids in list order, so selecting options 1 and 3
            // stores a two-id array.
            if (data.getType() == 1) {
                for (int i = 0; i < data.getOptions().size(); i++) {
                    data.getOptions().get(i).isSelect = false;
                }
                data.getOptions().get(position).isSelect = true;
                //  记录答案
                data.answer = data.getOptions().get(position).getId();
            } else {
                data.getOptions().get(position).isSelect = !data.getOptions().get(position).isSelect;
                //  记录答案
                List<String> datas = new ArrayList<>();
                for (TemplateBean.TopicsBean.OptionsBean optionsBean : data.getOptions()) {
                    if (optionsBean.isSelect) datas.add(optionsBean.getId());
                }
                data.answer = JsonTool.toJSON(datas);
            }

            // Redraws only the inner list, so the selector icons follow the new flags.
            adapter.notifyDataSetChanged();

        });
    }

    private void SingleTextAdapter(ViewHolder holder, TemplateBean.TopicsBean data, int
            position) {
        mLlSingle.setVisibility(View.VISIBLE);

        ((TextView) holder.getView(R.id.tv_single_title)).setText(data.getTitle());//问题

        EditText et = holder.getView(R.id.et_single_content);
        // The watcher from this view's previous bind is kept in its tag; removing it before
        // setText stops the text change from being written into the previously bound topic.
        Object oldWatcher = et.getTag(R.id.et_single_content);
        if (oldWatcher instanceof MyTextWatcher)
            et.removeTextChangedListener((MyTextWatcher) oldWatcher);
        // Show the saved answer, or an empty box when there is none.
        et.setText(TextUtils.isEmpty(data.answer) ? "" : data.answer);

        //  没修改权限 则不监听
        if (!isAllowModify) return;

        MyTextWatcher watcher = new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                // Clearing the box only marks the topic unanswered; the last non-empty text stays
                // in answer.
                if (TextUtils.isEmpty(content)) data.isAnswer = false;
                else if (!content.equals(data.answer)) {
                    data.answer = content;
                    data.isAnswer = true;
                }
            }

        };
        et.addTextChangedListener(watcher);
        // Stored so the next bind of this view can detach it.
        et.setTag(R.id.et_single_content, watcher);
    }

    /**
     * Same watcher handling as SingleTextAdapter, using the multi-answer views and their own tag
     * key.
     */
    private void MulTextAdapter(ViewHolder holder, TemplateBean.TopicsBean data, int
            position) {
        mLlMuli.setVisibility(View.VISIBLE);

        ((TextView) holder.getView(R.id.tv_mul_title)).setText(data.getTitle());

        EditText et = holder.getView(R.id.et_mul_content);
        Object oldWatcher = et.getTag(R.id.et_mul_content);
        if (oldWatcher instanceof MyTextWatcher)
            et.removeTextChangedListener((MyTextWatcher) oldWatcher);

        et.setText(TextUtils.isEmpty(data.answer) ? "" : data.answer);

        //  没修改权限 则不监听
        if (!isAllowModify) return;

        MyTextWatcher watcher = new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                if (TextUtils.isEmpty(content)) data.isAnswer = false;
                else if (!content.equals(data.answer)) {
                    data.answer = content;
                    data.isAnswer = true;
                }
            }

        };
        et.addTextChangedListener(watcher);
        et.setTag(R.id.et_mul_content, watcher);
    }

    private void FillTextAdapter(ViewHolder holder, TemplateBean.TopicsBean data) {
        mfbv.setVisibility(View.VISIBLE);
        mfbv.isAllowModify(isAllowModify);
        mfbv.setActivity(mActivity);
        initFbvData(data);
        // The blank view reports the filled values as a list, stored here as JSON in answer;
        // initFbvData parses that same format back when the row is bound again.
        mfbv.setListener(list -> {
            // 填写完空 监听
            data.answer = JsonTool.toJSON(list);
            Log.e("fillback--->","---"+data.isAnswer+"--"+data.answer);
        });
    }

    /**
     * Without texts the blank view is not fed at all. Saved answers are passed only when answer is
     * non-empty, so a topic never answered gets null answers.
     */
    private void initFbvData(TemplateBean.TopicsBean data) {
        if (data.getTexts() == null) return;
        String[] strings = data.getTexts()
                .toArray(new String[data.getTexts().size()]);
        String[] answers = null;
        if (!TextUtils.isEmpty(data.answer)) {
            List<String> datas = JsonTool.jsonToList(data.answer, new TypeToken<List<String>>() {}.getType());
            answers = datas.toArray(new String[datas.size()]);
        }
        mfbv.deal(strings, answers);
    }

    public interface OnClickQuestionListener {
        void onClick(List<TemplateBean.TopicsBean> data);
    }

}
