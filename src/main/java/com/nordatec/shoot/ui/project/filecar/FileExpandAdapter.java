/*
 * Binds a list of FileFolder rows to item_icon_file. Each row shows an unread red dot, a date
 * header only when the date differs from the row above, and the folder title. Unpublished rows get
 * a tap area that opens MomentPublishActivity. Three flags (isChoiceMode, ifAdd, fromChoiceMode),
 * set by setChosenMode and chooseAll, decide what convert does to each folder's ifAdded each time
 * a row is bound. onItemClick toggles a single row and uses the check icon's view tag as its
 * state. Outside selection mode, a row tap goes to OnFileClickListener with a null file and
 * fileItem set to true.
 */
package com.nordatec.shoot.ui.project.filecar;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.bean.model.FileFolder;
import com.nordatec.shoot.bean.model.FileObject;
import com.nordatec.shoot.ui.discover.MomentPublishActivity;
import com.nordatec.shoot.ui.main.BaseCommonAdapter;
import com.nordatec.shoot.utils.ResourceUtil;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * file card adapter: <br/>
 * <ul>
 * <li/>左侧属性文件展示(日期，红点，标题)
 * <li/>已发布时右侧为向右的箭头
 * </ul>
 */
public class FileExpandAdapter extends BaseCommonAdapter<FileFolder> implements View.OnClickListener, MultiItemTypeAdapter.OnItemClickListener {

    private int mChildPadding;
    private Drawable[] mDrawbles;
    private Drawable[] mRightDrawable;
    private OnFileClickListener mListener;
    private boolean isChoiceMode;//获取当前选项
    /**
     * True after chooseAll turns select-all on. While it is true, convert marks every bound folder
     * as added.
     */
    private boolean ifAdd;//点击全选时返回的值
    /**
     * Set to true by setChosenMode and to false by chooseAll. convert flips ifAdded on each bind
     * only when this and ifAdd are both false.
     */
    private boolean fromChoiceMode;
    private String[] mDefaultDesc;
    /**
     * convert works this out again from the previous row on every bind, so the value left from an
     * earlier call is never read.
     */
    private String upDate;//时间判断

    public FileExpandAdapter(Context context) {
        super(context);
        // The adapter listens to its own row clicks, so taps reach onItemClick below.
        setOnItemClickListener(this);
        mChildPadding = (int) context.getResources().getDimension(R.dimen.default_padding_double);
        mDrawbles = new Drawable[3];
        mDrawbles[0] = ResourceUtil.getDrawable(R.mipmap.file_doc);
        mDrawbles[1] = ResourceUtil.getDrawable(R.mipmap.file_jpg);
        mDrawbles[2] = ResourceUtil.getDrawable(R.mipmap.file_pdf);

        mRightDrawable = new Drawable[2];
        mRightDrawable[0] = ResourceUtil.getDrawable(R.mipmap.arrow_up_grey);
        mRightDrawable[1] = ResourceUtil.getDrawable(R.mipmap.arrow_down_grey);

        mDefaultDesc = new String[3];
        mDefaultDesc[0] = ResourceUtil.getString(R.string.error_project_file_name_invalid_file_format);
        mDefaultDesc[1] = ResourceUtil.getString(R.string.error_project_file_null_name);
        mDefaultDesc[2] = ResourceUtil.getString(R.string.error_project_File_null_name_invalid_file);
    }

    /**
     * fileItem is true when a whole folder row is tapped; this adapter always passes a null
     * FileObject in that case.
     */
    public interface OnFileClickListener {
        /**
         * 详情
         */
        void onFileClick(int groupPos, FileFolder fileFolder, FileObject fileObject, boolean fileItem);

    }

    public FileExpandAdapter setOnFileClickListener(OnFileClickListener listener) {
        this.mListener = listener;
        return this;
    }

    private Drawable getFileDrawable(String url) {
        String fileName;
        if (url != null) {
            fileName = url.toLowerCase();
        } else {
            fileName = null;
        }
        if (fileName != null) {
            if (fileName.endsWith(".jpg")) {
                return mDrawbles[1];
            }
            if (fileName.endsWith(".pdf")) {
                return mDrawbles[2];
            }
        }
        return mDrawbles[0];
    }


    private String getFileName(FileObject fileObject) {
        if (fileObject != null) {
            String fileName = fileObject.getFileCarName();
            String fileUrl = fileObject.fileUrl;

            if (fileName != null && fileUrl == null) {
                return String.format(mDefaultDesc[0], fileName);
            }
            if (fileName == null && fileUrl != null) {
                return mDefaultDesc[1];
            }
            if (fileName == null) {
                return mDefaultDesc[2];
            }
            return null;
        } else {
            return mDefaultDesc[2];
        }
    }

    @Override
    protected void convert(ViewHolder holder, FileFolder fileFolder, int position) {
        // A null row returns before anything is bound, so the recycled view keeps whatever it
        // showed last.
        if (fileFolder == null) {
            return;
        }
        View convertView = holder.getConvertView();
        ImageView view = (ImageView) holder.getView(R.id.iv_item_icon_text_check);
        TextView tvTitle = holder.getView(R.id.tv_item_icon_text_text);
        ImageView imageView = holder.getView(R.id.iv_project_no_pulished);
        LinearLayout ivLine = holder.getView(R.id.ll_project_file_date);
        View noPulished = holder.getView(R.id.rl_project_no_pulished);
        // The date text is the first child of the date header layout.
        TextView tvLeft = (TextView) ivLine.getChildAt(0);
        ImageView imageRed = holder.getView(R.id.iv_red);
        // The red dot stays visible until the folder is marked read.
        if (fileFolder.ifRead) {
            imageRed.setVisibility(View.INVISIBLE);
        } else {
            imageRed.setVisibility(View.VISIBLE);
        }
        // When the date is null, the header's visibility is left as the recycled view had it.
        String date = fileFolder.createdAtDate;
        //判断日期
        if (date != null) {
            // upDate holds the date of the previous row in the list, so the date header appears
            // only when the date changes.
            FileFolder prevFolder = position > 0 ? getDatas().get(position - 1) : null;
            upDate = prevFolder != null ? prevFolder.createdAtDate : null;
            // Example: rows dated A, A, B. Row 0 has no previous row and shows A. Row 1 matches A
            // and hides the header. Row 2 differs and shows B.
            if (upDate == null) {//第一次进list赋值
                ivLine.setVisibility(View.VISIBLE);
                tvLeft.setText(date);
                upDate = date;
            } else if (!upDate.equals(date)) {//有日期且不同
                ivLine.setVisibility(View.VISIBLE);
                tvLeft.setText(date);
                upDate = date;
            } else {//有日期 一样
                ivLine.setVisibility(View.GONE);
            }
        }
        String title = fileFolder != null ? fileFolder.getFileCarName() : "";
        tvTitle.setText(title);
        //展开item前没有上传情况下的item点击事件
        if (!fileFolder.ifpublished) {
            noPulished.setOnClickListener(this);
            // The adapter position is stored on the view so onClick can find the folder again.
            noPulished.setTag(position);
        } else {
            noPulished.setOnClickListener(null);
            // Published rows lose the click handler and show a right arrow instead.
            imageView.setImageResource(R.mipmap.arrow_right);
        }
        if (isChoiceMode) {
            view.setVisibility(View.VISIBLE);
            // A non-null tag tells onItemClick that the next tap switches to the green circle and
            // clears the tag.
            view.setTag("tag");
            if (!ifAdd) {//点击单个的选择
                view.setImageResource(R.mipmap.btn_checkmark);
                // When both flags are false, which is the state after chooseAll has toggled
                // select-all off, every bind flips ifAdded.
                if (!fromChoiceMode) {//点击全选
                    fileFolder.ifAdded = !fileFolder.ifAdded;
                }
            } else {//点击全选回调
                view.setImageResource(R.mipmap.checked_white_green_circle);
                // Select-all sets ifAdded to true on every bind.
                fileFolder.ifAdded = true;
            }
        } else {
            // Outside choice mode the check icon is hidden and its tag cleared, so onItemClick
            // starts from the checkmark branch next time.
            view.setVisibility(View.GONE);
            view.setTag(null);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.item_icon_file;
    }

    /**
     * 未完成点击事件
     *
     * @param v v
     */
    @Override
    public void onClick(View v) {
        // Only the unpublished area is registered here, and it is ignored while choice mode is on.
        // The tag is the position set in convert.
        switch (v.getId()) {
            case R.id.rl_project_no_pulished: {
                if (!isChoiceMode) {//防止与全选点击事件及item点击冲突
                    int position = (int) v.getTag();
                    FileFolder data = getDatas().get(position);
                    // mContext must be an Activity for this cast. The folder's supervisionId and
                    // ifpublished are passed on together with request code 1007.
                    MomentPublishActivity.startActivity((Activity) mContext, data.supervisionId, data.ifpublished, 1007);
                }
            }
        }
    }

    //选择模式状态
    public void setChosenMode(boolean mode) {
        // setChosenMode does not rebind, so the caller must refresh for the check icons to appear
        // or hide. fromChoiceMode true stops convert from flipping ifAdded.
        isChoiceMode = mode;
        ifAdd = false;
        fromChoiceMode = true;//防止点击单个item影响点击全选事件
    }

    //全选事件
    public void chooseAll() {
        // Each call toggles select-all and rebinds all rows. After setChosenMode, the first call
        // sets every bound folder's ifAdded to true.
        fromChoiceMode = false;
        if (ifAdd) {
            ifAdd = false;
        } else {
            ifAdd = true;
        }
        notifyDataSetChanged();
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // A null list or a null entry at this position ignores the tap.
        if (getDatas() == null || getDatas().get(position) == null) {
            return;
        }
        FileFolder data = getDatas().get(position);
        // The check icon is looked up inside the tapped row, so only that row's icon and tag
        // change.
        ImageView image = view.findViewById(R.id.iv_item_icon_text_check);
        if (isChoiceMode) {//点击item事件只能选择模式
            if (image.getTag() == null) {
                image.setImageResource(R.mipmap.btn_checkmark);
                image.setTag("tag");
                // Both branches flip ifAdded, so each tap toggles the selection; the branches
                // differ only in the icon and the tag.
                data.ifAdded = !data.ifAdded;
            } else {
                image.setImageResource(R.mipmap.checked_white_green_circle);
                image.setTag(null);
                data.ifAdded = !data.ifAdded;
            }
        } else {
            if (mListener != null) {
                // The null file and the true flag mark a folder-row tap for the listener.
                mListener.onFileClick(position, data, null, true);
            }
        }

    }

    //当前模式选项
    public boolean isChosenMode() {
        return isChoiceMode;
    }


    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Long clicks are not consumed.
        return false;
    }


}
