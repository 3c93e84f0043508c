/*
 * A swipe-row adapter used by the file-car screens for items of any type. Each row shows a name
 * with an icon chosen by file extension, a right arrow, and a delete action revealed by swiping.
 * The caller's FileItemConverter supplies the name and sets the row text; without a converter, the
 * item's toString is shown. Tapping the delete action passes the row position, kept in the view's
 * tag, to the OnDeleteClickListener. Each setter returns the adapter so that calls can be chained
 * after the constructor.
 */
package com.nordatec.shoot.ui.project.filecar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.ui.main.BaseCommonAdapter;
import com.nordatec.shoot.utils.ResourceUtil;
import com.nordatec.shoot.views.SwipeItemLayout;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class FileCarItemAdatper extends BaseCommonAdapter implements View.OnClickListener{
    private OnDeleteClickListener mListener;
    private FileItemConverter mCoverter;
    private boolean mIsEnableMenuAction = true;
    /**
     * Slots 0 to 2 hold the .doc, .jpg and .pdf icons. Slot 3 holds the icon for any other name
     * and is chosen by the constructor's type.
     */
    private Drawable[] mDrawbles = new Drawable[4];
    private Drawable mRightDrawable;
    /**
     * A type of 1 makes the new-folder icon the fallback. Any other value uses the record icon.
     */
    public FileCarItemAdatper(Context context,int type) {
        super(context);
        mDrawbles[0] = ResourceUtil.getDrawable(R.mipmap.doc);  //.doc
        mDrawbles[1] = ResourceUtil.getDrawable(R.mipmap.jpg);  //.jpg
        mDrawbles[2] = ResourceUtil.getDrawable(R.mipmap.pdf);  //.pdf
        // icon for any other file type
        if ( type == 1) {
            mDrawbles[3] = ResourceUtil.getDrawable(R.mipmap.icon_newfolder);
        } else {
            mDrawbles[3] = ResourceUtil.getDrawable(R.mipmap.icon_record);
        }
        mRightDrawable = ResourceUtil.getDrawable(R.mipmap.arrow_right);
    }
    public FileCarItemAdatper setOnDeletClickListener(OnDeleteClickListener listener) {
        mListener = listener;
        return this;
    }
    public FileCarItemAdatper setFileItemConverter(FileItemConverter converter) {
        mCoverter = converter;
        return this;
    }
    public FileCarItemAdatper setEnableMenuAction(boolean isEnableMenuAction) {
        mIsEnableMenuAction = isEnableMenuAction;
        return this;
    }

    /**
     * The suffix match is case-sensitive, so "A.PDF" gets the fallback icon in slot 3. A null name
     * gets the .doc icon.
     */
    private Drawable getFileDrawable(String fileName) {
        if (fileName != null) {
            if (fileName.endsWith(".doc")) {
                return mDrawbles[0];
            } else if (fileName.endsWith(".jpg")) {
                return mDrawbles[1];
            } else if (fileName.endsWith(".pdf")) {
                return mDrawbles[2];
            } else {
                return mDrawbles[3];
            }
        } else {
            return mDrawbles[0];
        }
    }
    @Override
    protected void convert(ViewHolder holder, Object o,int position) {
        SwipeItemLayout layout = (SwipeItemLayout) holder.getConvertView();
        if (!mIsEnableMenuAction) {
            // Rows are recycled, so drag is set in both branches to clear whatever the previous
            // binding left.
            layout.setIsCanDrag(false);
        } else {
            layout.setIsCanDrag(true);
        }
        TextView deleteView = (TextView) holder.getView(R.id.tv_item_swipe_text_action);
        TextView fileNameView = (TextView) holder.getView(R.id.tv_item_swipe_text);
        if (mCoverter != null) {
            String name = mCoverter.getFileName(o,position);
            if (name != null) {
                fileNameView.setCompoundDrawables(getFileDrawable(name),null,mRightDrawable,null);
            }
            // The converter sets the row text. The adapter only sets the icons.
            mCoverter.onCovert(holder,o,position,fileNameView,deleteView);
        } else {
            fileNameView.setText(o != null ? o.toString() : "");
        }
        // Stores the position at bind time. onClick reads it back, so the delete callback gets the
        // index from when the row was bound.
        deleteView.setTag(position);
        deleteView.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        // A click does nothing when there is no listener or when the tag is missing or not an
        // Integer.
        if (mListener != null && v.getTag() != null && v.getTag() instanceof Integer) {
            int position = (int) v.getTag();
            mListener.onDeleteClick(v,position);
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.item_swipe_text;
    }
    public interface OnDeleteClickListener {
        public void onDeleteClick(View v,int position);
    }
    public interface FileItemConverter {
        public String getFileName(Object item,int posiion);
        public void onCovert(ViewHolder holder,Object item,int position,TextView fileView,TextView deleteView);
    }
}
