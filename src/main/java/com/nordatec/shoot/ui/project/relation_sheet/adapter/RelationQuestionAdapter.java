/*
 * Lists the questions attached to a relation sheet, each with a numbered title, its text and any
 * photos. Each row has a delete icon shown only while modification is allowed. Deleting removes
 * the entry from the shared list after confirmation and refreshes every row, so the numbering
 * stays continuous.
 */
package com.nordatec.shoot.ui.project.relation_sheet.adapter;

import android.app.Activity;
import android.view.View;

import cn.vacuumflask.commonlib.adapter.BaseRecyclerViewAdapter;

import com.nordatec.shoot.R;
import com.nordatec.shoot.databinding.ItemRelationQuestionBinding;
import com.nordatec.shoot.dialog.ConfirmDialog;
import com.nordatec.shoot.utils.NumberToCH;

import java.util.List;

public class RelationQuestionAdapter extends BaseRecyclerViewAdapter<ItemRelationQuestionBinding, ChooseRelatedIssuesEntity> {
    /**
     * This is the same list object given to the base adapter, so removing from it changes what the
     * adapter displays.
     */
    private List<ChooseRelatedIssuesEntity> datas;
    private Activity act;
    private boolean isAllowModify;

    public  RelationQuestionAdapter(Activity act, List<ChooseRelatedIssuesEntity> datas,boolean isAllowModify){
        super(act,datas);
        this.datas = datas;
        this.act = act;
        this.isAllowModify = isAllowModify;
    }

    @Override
    protected void creatrView(ItemRelationQuestionBinding binding, ChooseRelatedIssuesEntity bean, int position) {
       // Titles count from 1 and are written as Chinese numerals by NumberToCH, so position 0 is
       // shown as question one.
       binding.tvTitle.setText("问题"+ NumberToCH.numberToCH(position+1));
       binding.tvQuestion.setText(bean.getContent());
       if (!isAllowModify){
           binding.ivDelete.setVisibility(View.GONE);
       }else {
           binding.ivDelete.setVisibility(View.VISIBLE);
       }
       // The listener captures the position from bind time. This is valid because every deletion
       // calls notifyDataSetChanged and rebinds all rows.
       binding.ivDelete.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               deleteItem(position);
           }
       });
        // The photo header and grid are shown only when the question has at least one photo.
        if (bean.getPhotos() == null || bean.getPhotos().size() == 0){
            binding.tvImageTop.setVisibility(View.GONE);
            binding.selectImageLayout.setVisibility(View.GONE);
        }else {
            binding.tvImageTop.setVisibility(View.VISIBLE);
            binding.selectImageLayout.setVisibility(View.VISIBLE);
            binding.selectImageLayout.setPhotos(bean.getPhotos());
            binding.selectImageLayout.setHideLastItem(true);
            binding.selectImageLayout.setUnDelete();
            binding.selectImageLayout.initActivty(act);
        }
    }

    /**
     * Asks for confirmation using the same 1-based Chinese number as the row title. The list is
     * changed only in confirm, and cancel leaves it as it is.
     */
    public void deleteItem(int position){
        String question = "确认删除问题" + NumberToCH.numberToCH(position + 1)
                + "吗？";
        ConfirmDialog confirmDialog = new ConfirmDialog(act, question, new ConfirmDialog.OnConfirmClickListener() {
            @Override
            public void confirm() {
                datas.remove(position);
                // A full refresh is needed because every row after the removed one gets a new
                // number in its title.
                notifyDataSetChanged();
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * Rebinds all rows so the visibility of every delete icon matches the new permission.
     */
    public void setAllowModify(boolean allowModify){
        this.isAllowModify = allowModify;
        notifyDataSetChanged();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.item_relation_question;
    }

}
