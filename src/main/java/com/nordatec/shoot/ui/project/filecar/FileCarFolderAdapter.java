/*
 * Binds FileFolder items to item_text rows, showing each folder name between a folder icon on the
 * left and an arrow on the right. Both drawables are loaded once in the constructor and shared by
 * every row.
 */
package com.nordatec.shoot.ui.project.filecar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.bean.model.FileFolder;
import com.nordatec.shoot.ui.main.BaseCommonAdapter;
import com.nordatec.shoot.utils.ResourceUtil;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class FileCarFolderAdapter extends BaseCommonAdapter<FileFolder> {
    private Drawable mLeftDrawable;
    private Drawable mRightDrawable;
    public FileCarFolderAdapter(Context context) {
        super(context);
        mLeftDrawable = ResourceUtil.getDrawable(R.mipmap.file_folder);
        mRightDrawable = ResourceUtil.getDrawable(R.mipmap.arrow_right);

    }
    @Override
    protected void convert(ViewHolder holder, FileFolder folder, int position) {
        TextView textView = holder.getView(R.id.tv_search_content);
        textView.setCompoundDrawables(mLeftDrawable,null,mRightDrawable,null);
        // Expects a non-null folder for each row, because getFileCarName is called on it directly.
        textView.setText(folder.getFileCarName());
    }
    @Override
    protected int getLayoutId() {
        return R.layout.item_text;
    }
}
