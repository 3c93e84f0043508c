/*
 * Shows a list of inspection questions, each row with a numbered label, a description field,
 * chosen responsible members, a time, a rectification requirement and an optional photo grid.
 * Listeners are attached once per view holder and look up the row's current position when they
 * fire, writing typed text straight into the matching QuerstionEntity. onBindViewHolder redraws a
 * row from its entity and turns editing on or off by allowModify. Deleting goes through a
 * confirmation dialog, and removing the last question notifies ClearAllQuestionListener.
 */
package com.nordatec.shoot.ui.project.tour.adapter;

import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.adapter.PhotoAdapter;
import com.nordatec.shoot.base.BaseRecyclerViewAdapter;
import com.nordatec.shoot.base.BaseViewHolder;
import com.nordatec.shoot.bean.model.Member;
import com.nordatec.shoot.databinding.ItemTourQuestion2Binding;
import com.nordatec.shoot.dialog.ConfirmDialog;
import com.nordatec.shoot.manager.UserManager;
import com.nordatec.shoot.ui.project.member.ChooseMemberActivity;
import com.nordatec.shoot.utils.GlideEngine;
import com.nordatec.shoot.utils.NumberToCH;
import com.nordatec.shoot.utils.StringUtil;
import com.nordatec.shoot.views.FullyGridLayoutManager;
import com.nordatec.shoot.views.MyTextWatcher;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class QuestionAdapter extends BaseRecyclerViewAdapter<ItemTourQuestion2Binding, QuerstionEntity> {

    /**
     * Activity used to start member selection, build dialogs and open media previews.
     */
    private AppCompatActivity act;
    /**
     * Every PhotoAdapter made in onBindViewHolder is kept here so cancelDownLoad can reach all of
     * them.
     */
    private List<PhotoAdapter> adapterList;
    /**
     * Optional; called once a deletion leaves the list empty.
     */
    private ClearAllQuestionListener listener;

    /**
     * Runs once per view holder, so listeners set here outlive rebinding and must resolve the
     * position on each event rather than capture it.
     */
    @Override
    protected void initViewHolder(@NonNull BaseViewHolder<ItemTourQuestion2Binding, QuerstionEntity> viewHolder) {
        super.initViewHolder(viewHolder);
        ItemTourQuestion2Binding dataBinding = viewHolder.getmBinding();

        //打开已选择的整改责任人列表
        dataBinding.tivPusher.setOnClickListener(view -> {
            // The position check skips clicks on a row that is being removed or lies beyond the
            // current list.
            int adapterPosition = viewHolder.getAbsoluteAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION && adapterPosition < list.size()) {
                List<Member> pusher = list.get(adapterPosition).getPusher();
                if (pusher != null && pusher.size() != 0) {
                    // Opens the member screen only when members are already chosen, passing a copy
                    // of the list rather than the entity's own.
                    ChooseMemberActivity.startActivity(act, UserManager.getInstance().getCurrentProjectId(), new ArrayList<>(pusher), false);
                }
            }
        });
        //设置整改要求监听
        dataBinding.rivRectifyRequest.setContentListener(act, requirement -> {
            // Stores the requirement on whichever entity the holder shows at that moment.
            int absoluteAdapterPosition = viewHolder.getAbsoluteAdapterPosition();
            if (absoluteAdapterPosition != RecyclerView.NO_POSITION && absoluteAdapterPosition < list.size()) {
                QuerstionEntity querstionEntity = list.get(absoluteAdapterPosition);
                querstionEntity.setRequirement(requirement);
            }
        });

        //输入问题描述监听
        dataBinding.etQuestion.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void setStr(String str) {
                // Same position guard as above; the description is written back on each change, so
                // the entity stays current without a separate save step.
                int absoluteAdapterPosition = viewHolder.getAbsoluteAdapterPosition();
                if (absoluteAdapterPosition != RecyclerView.NO_POSITION && absoluteAdapterPosition < list.size()) {
                    QuerstionEntity querstionEntity = list.get(absoluteAdapterPosition);
                    querstionEntity.setDesc(str);
                }
            }
        });
    }

    public QuestionAdapter(List<QuerstionEntity> list, AppCompatActivity act) {
        super(list);
        this.act = act;
        adapterList = new ArrayList<>();
    }

    /**
     * Because holders are reused, the branches below set each view state they touch both ways, so
     * nothing carries over from a row bound earlier.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemTourQuestion2Binding, QuerstionEntity> holder, int position) {
        ItemTourQuestion2Binding dataBinding = holder.getmBinding();
        QuerstionEntity item = list.get(position);
        // The label numbers from 1: position 0 passes 1 to NumberToCH, position 2 passes 3.
        dataBinding.tvQuestionDesc.setText("问题" + NumberToCH.numberToCH(position + 1));


        //填写内容
        dataBinding.etQuestion.setText(item.getDesc());

        //是否可以修改(非0时不可修改)
        if (item.getAllowModify() != 0) {
            //关闭操作
            dataBinding.ivDelete.setVisibility(View.GONE);
            // A locked question (allowModify non-zero) hides delete and disables both text inputs.
            dataBinding.etQuestion.setEnabled(false);
            dataBinding.rivRectifyRequest.setEnable(false);
        }
        //显示操作
        else {
            dataBinding.ivDelete.setVisibility(View.VISIBLE);
            dataBinding.etQuestion.setEnabled(true);
            dataBinding.rivRectifyRequest.setEnable(true);

            // The click deletes the position this row had when it was bound.
            dataBinding.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteItem(position);
                }
            });

        }

        //已选择的整改责任人
        List<Member> pusher = item.getPusher();
        String pusherName = "";
        if (pusher != null && pusher.size() > 0) {
            if (pusher.size() == 1) {
                pusherName = pusher.get(0).username;
            } else {
                // With several members only the first name and the count are shown, e.g. three
                // members give the first username followed by 等3个.
                pusherName = pusher.get(0).username + "等" + pusher.size() + "个";
            }
        }
        dataBinding.tivPusher.setContentText(pusherName);
        dataBinding.tivTime.setContentText(StringUtil.formatTimeToString(item.getTipTime(), "yyyy.MM.dd HH:mm"));


        dataBinding.rivRectifyRequest.setRemark(item.getRequirement());

        //问题照片
        List<LocalMedia> photos = item.getPhotos();
        //如果有照片
        if (photos != null) {

            // A new photo adapter is made on each bind, over the entity's own photo list.
            PhotoAdapter photoAdapter = new PhotoAdapter(photos, act);
            adapterList.add(photoAdapter);
            // Add and delete buttons are hidden, so the grid only displays and previews.
            photoAdapter.setShowAdd(false);
            photoAdapter.setShowDelete(false);
            //问题照片
            FullyGridLayoutManager manager = new FullyGridLayoutManager(act, 5, GridLayoutManager.VERTICAL, false);
            // Photos are laid out five per row, vertically.
            dataBinding.recyclerPhoto.setLayoutManager(manager);
            dataBinding.recyclerPhoto.setAdapter(photoAdapter);
            photoAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<LocalMedia>() {
                @Override
                public void onItemClickListener(LocalMedia t, int position) {
                    //预览图片、视频、音频
                    int mimeType = PictureMimeType.getMimeType(t.getMimeType());

                    // Here position is the clicked photo's index in the grid, not the question
                    // row. Anything that is not a video opens the full-screen preview at that
                    // photo with the whole list available.
                    if (mimeType != PictureConfig.TYPE_VIDEO) {
                        PictureSelector.create(QuestionAdapter.this.act)
                                .themeStyle(R.style.picture_default_style)
                                .isWeChatStyle(true)
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .isNotPreviewDownload(true)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, photos);
                    } else {
                        // Videos play on their own, from the Android Q path when it is set and
                        // otherwise from the plain path.
                        PictureSelector.create(QuestionAdapter.this.act)
                                .themeStyle(R.style.picture_default_style)
                                .isWeChatStyle(true)
                                .externalPictureVideo(TextUtils.isEmpty(t.getAndroidQToPath()) ? t.getPath() : t.getAndroidQToPath());
                    }
                }
            });

            // A non-null photo list shows the label, divider and grid, even when the list is
            // empty.
            dataBinding.tvPhotoLabel.setVisibility(View.VISIBLE);
            dataBinding.vPhoto.setVisibility(View.VISIBLE);
            dataBinding.vPhotoTopLine.setVisibility(View.VISIBLE);
            dataBinding.recyclerPhoto.setVisibility(View.VISIBLE);
        } else {
            dataBinding.tvPhotoLabel.setVisibility(View.GONE);
            dataBinding.vPhoto.setVisibility(View.GONE);
            dataBinding.vPhotoTopLine.setVisibility(View.GONE);
            dataBinding.recyclerPhoto.setVisibility(View.GONE);
        }
    }

    /**
     * Asks for confirmation before removing the question at the given position; cancel leaves the
     * list unchanged.
     */
    public void deleteItem(int position) {


        String title = "确认删除问题" + NumberToCH.numberToCH(position + 1) + "吗？";
        new ConfirmDialog(act, title, new ConfirmDialog.OnConfirmClickListener() {
            @Override
            public void confirm() {
                list.remove(position);
                // A full refresh rebinds every row so the labels after the removed one renumber,
                // e.g. question 3 becomes question 2.
                notifyDataSetChanged();
                // Only the deletion that empties the list triggers the listener.
                if (list.size() == 0) {
                    if (listener != null) {
                        listener.clearAllQuestion();
                    }
                }
            }

            @Override
            public void cancel() {

            }
        });


    }

    /**
     * Replaces the contents in place, keeping the same list object that the listeners in this
     * adapter read.
     */
    public void setData(List<QuerstionEntity> mdata) {
        list.clear();
        list.addAll(mdata);
        notifyDataSetChanged();
    }

    @Override
    protected int getLayouResId() {
        return R.layout.item_tour_question2;
    }

    /**
     * Forwards cancelDownLoad to each photo adapter created so far.
     */
    public void cancelDownLoad() {
        if (adapterList != null && adapterList.size() > 0) {
            for (PhotoAdapter photoAdapter : adapterList) {
                photoAdapter.cancelDownLoad();
            }
        }
    }

    public interface ClearAllQuestionListener {
        void clearAllQuestion();
    }

    public void setClearAllListener(ClearAllQuestionListener listener) {
        this.listener = listener;
    }
}
