/*
 * Shared screen for creating or viewing a relation sheet. It binds the form, shows or hides
 * sections by sheet type, lists the attached questions, and collects end time, reminder time and
 * notifiers from picker screens. Subclasses must fill bean, and questions, before initView runs,
 * because setView installs the type listener, the question adapter and the image picker only when
 * bean is set. Pickers are opened with request codes 101, 102 and 103, and onActivityResult writes
 * their answers into bean and the matching labels. The confirm button calls commit, which
 * subclasses override to check and submit bean.
 */
package com.nordatec.shoot.ui.project.relation_sheet;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordatec.shoot.R;
import com.nordatec.shoot.base.BaseDatabindingActivity;
import com.nordatec.shoot.bean.QuestionRecordBean;
import com.nordatec.shoot.bean.RelationCreateBean;
import com.nordatec.shoot.bean.model.Member;
import com.nordatec.shoot.databinding.ActivityRelationSheetLayoutBinding;
import com.nordatec.shoot.dialog.ConfirmDialog;
import com.nordatec.shoot.ui.calendar.CalendarActivity;
import com.nordatec.shoot.ui.project.creator.CreatorActivity;
import com.nordatec.shoot.ui.project.widget.SelectImageLayout;
import com.nordatec.shoot.utils.NumberToCH;
import com.nordatec.shoot.utils.StringUtil;
import com.nordatec.shoot.views.MenuBar;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BaseRelationSheetCreateDetailActivity extends BaseDatabindingActivity<ActivityRelationSheetLayoutBinding> implements View.OnClickListener {
    /**
     * Questions shown in the list. The adapter is built on this list in setView, so deleteItem's
     * removals appear on screen only while this field still refers to that same list.
     */
    ArrayList<QuestionRecordBean.ArrayBean> questions = new ArrayList<>();
    /**
     * Form model that every handler writes into. setView skips all setup while it is null.
     */
    RelationCreateBean bean;
    /**
     * When true, types 2 and 3 also show the image section; when false, that section stays hidden
     * for every type.
     */
    boolean isDetail = false;

    @Override
    protected MenuBar getMenuBar() {
        return mBinding.layoutMenu;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_relation_sheet_layout;
    }

    @Override
    protected void initView() {
        mBinding.tvTipTime.setOnClickListener(this);
        mBinding.tvInformPeople.setOnClickListener(this);
        mBinding.btnConfirm.setOnClickListener(this);
        mBinding.tvEndTime.setOnClickListener(this);

        setView();
    }

    protected void setView() {
        if (bean == null) {
            return;
        }
        // The checked button sets the bean type and the visible sections. Button one hides every
        // optional section. Button two adds only the end time. Button three adds end time,
        // reminder time, reason and content. Images appear for two and three only in detail mode;
        // any other id changes nothing.
        mBinding.rgSheet.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rbtn_one:
                        bean.setType(1);
                        mBinding.llEndTime.setVisibility(View.GONE);
                        mBinding.llTipTime.setVisibility(View.GONE);
                        mBinding.tvReason.setVisibility(View.GONE);
                        mBinding.etReason.setVisibility(View.GONE);
                        mBinding.tvContent.setVisibility(View.GONE);
                        mBinding.etContent.setVisibility(View.GONE);
                        mBinding.llImageLayout.setVisibility(View.GONE);
                        mBinding.selectImageLayout.setVisibility(View.GONE);
                        break;
                    case R.id.rbtn_two:
                        bean.setType(2);
                        mBinding.llEndTime.setVisibility(View.VISIBLE);
                        mBinding.llTipTime.setVisibility(View.GONE);
                        mBinding.tvReason.setVisibility(View.GONE);
                        mBinding.etReason.setVisibility(View.GONE);
                        mBinding.tvContent.setVisibility(View.GONE);
                        mBinding.etContent.setVisibility(View.GONE);
                        if (isDetail) {
                            mBinding.llImageLayout.setVisibility(View.VISIBLE);
                            mBinding.selectImageLayout.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.llImageLayout.setVisibility(View.GONE);
                            mBinding.selectImageLayout.setVisibility(View.GONE);
                        }
                        break;
                    case R.id.rbtn_three:
                        bean.setType(3);
                        mBinding.llEndTime.setVisibility(View.VISIBLE);
                        mBinding.tvReason.setVisibility(View.VISIBLE);
                        mBinding.etReason.setVisibility(View.VISIBLE);
                        mBinding.tvContent.setVisibility(View.VISIBLE);
                        mBinding.etContent.setVisibility(View.VISIBLE);
                        mBinding.llTipTime.setVisibility(View.VISIBLE);
                        if (isDetail) {
                            mBinding.llImageLayout.setVisibility(View.VISIBLE);
                            mBinding.selectImageLayout.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.llImageLayout.setVisibility(View.GONE);
                            mBinding.selectImageLayout.setVisibility(View.GONE);
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        mAdapter = new Adapter(mContext, R.layout.item_relation_question, questions);
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(mAdapter);

        // The image picker is given this activity because picker results come back through
        // onActivityResult below.
        mBinding.selectImageLayout.initActivty(this);
    }

    Adapter mAdapter;

    /**
     * Binds one question per row: a numbered title, the question text, a delete icon and any
     * photos attached to that question.
     */
    class Adapter extends CommonAdapter<QuestionRecordBean.ArrayBean> {

        public Adapter(Context context, int layoutId, List<QuestionRecordBean.ArrayBean> datas) {
            super(context, layoutId, datas);
        }

        @Override
        protected void convert(ViewHolder holder, QuestionRecordBean.ArrayBean bean, int position) {
            TextView tvTitle = holder.getView(R.id.tv_title);
            ImageView ivDelete = holder.getView(R.id.iv_delete);
            TextView tvQuestion = holder.getView(R.id.tv_question);
            SelectImageLayout selectImageLayout = holder.getView(R.id.select_image_layout);
            TextView tvImageTop = holder.getView(R.id.tv_image_top);

            // Titles count from one, so the row at position 0 gets numberToCH(1).
            tvTitle.setText("问题" + NumberToCH.numberToCH(position + 1));
            tvQuestion.setText(bean.getContent());

            // The item parameter shadows the field, so the sheet's bean is reached through the
            // outer instance. The delete icon is hidden when the sheet's allowModify is not 0.
            if (BaseRelationSheetCreateDetailActivity.this.bean.getAllowModify() != 0) {
                ivDelete.setVisibility(View.GONE);
            }

            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The row position captured at bind time picks the question to delete.
                    deleteItem(position);
                }
            });

            // The photo header and the photo grid appear only when the question has at least one
            // photo.
            if (bean.getPhotos() == null || bean.getPhotos().size() == 0) {
                tvImageTop.setVisibility(View.GONE);
                selectImageLayout.setVisibility(View.GONE);

            } else {
                tvImageTop.setVisibility(View.VISIBLE);
                selectImageLayout.setVisibility(View.VISIBLE);
                selectImageLayout.setPhotos(bean.getPhotos());
                selectImageLayout.setHideLastItem(true);
            }

        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //通知人
            case R.id.tv_inform_people:
                // Passes request code 103 and the current notifier ids. The chosen members are
                // read back in onActivityResult.
                CreatorActivity.show(this, true, 103, bean.getNotifier());
                break;
            //结束时间
            case R.id.tv_end_time:
                // Codes 101 and 102 open the same calendar screen. Only the request code tells end
                // time from reminder time when the result returns.
                CalendarActivity.show(this, 101);
                break;
            //提醒时间
            case R.id.tv_tip_time:
                CalendarActivity.show(this, 102);
                break;
            //创建按钮
            case R.id.btn_confirm: {
                commit();
            }
            break;
        }
    }

    /**
     * The confirm button calls this. It does nothing here; subclasses supply the check and submit.
     */
    protected void commit() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The image picker sees every result first, whatever the request code.
        mBinding.selectImageLayout.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            //结束时间
            case 101:
                // The calendar answers with result code 101 and a "time" extra. A missing time
                // reads as 0; it is still stored, but the label keeps its old text.
                if (resultCode == 101) {
                    long time = data.getLongExtra("time", 0);
                    bean.setRectificationEndTime(time);
                    if (bean.getRectificationEndTime() != 0) {
                        mBinding.tvEndTime.setText(StringUtil.formatTimeToString(bean.getRectificationEndTime(), "yyyy.MM.dd HH:mm"));
                    }
                }
                break;
            //提醒时间
            case 102:
                if (resultCode == 101) {
                    long time = data.getLongExtra("time", 0);
                    bean.setNotifyTime(time);
                    if (bean.getNotifyTime() != 0) {
                        mBinding.tvTipTime.setText(StringUtil.formatTimeToString(bean.getNotifyTime(), "yyyy.MM.dd HH:mm"));
                    }
                }
                break;
            //通知人
            case 103:
                // Members are joined in order with commas. For example, users A and B with ids 5
                // and 9 give the text "A,B" and the notifier "5,9". An empty or missing list keeps
                // the previous choice.
                if (resultCode == 200) {
                    ArrayList<Member> members = data.getParcelableArrayListExtra("members");
                    if (members != null && members.size() > 0) {
                        String text = "";
                        String ids = "";
                        for (int i = 0; i < members.size(); i++) {
                            // The last member gets no trailing comma.
                            if (i == members.size() - 1) {
                                text += members.get((i)).username;
                                ids += members.get((i)).userId;
                            } else {
                                text += members.get(i).username + ",";
                                ids += members.get(i).userId + ",";
                            }
                        }
                        bean.setNotifier(ids);
                        mBinding.tvInformPeople.setText(text);
                    }
                }
                break;
        }
    }

    /**
     * 删除
     */
    public void deleteItem(int startPosition) {
        // Uses the same numbering as the row title, taken from position + 1.
        String message = "确认删除问题" + NumberToCH.numberToCH(startPosition + 1) + "吗？";

        new ConfirmDialog(mContext, message, new ConfirmDialog.OnConfirmClickListener() {
            @Override
            public void confirm() {
                // Removing a question shifts later ones up, and the full refresh renumbers every
                // title.
                questions.remove(startPosition);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void cancel() {

            }
        });

    }

}
