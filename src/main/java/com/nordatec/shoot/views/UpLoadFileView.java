/*
 * A titled section that lists attached files in a RecyclerView, with an optional top divider line
 * and an icon. init inflates the layout and wires an UpLoadFileAdapter that starts empty;
 * selectAnnex replaces its data and getUpLoadFileList reads it back. Taps and long presses on rows
 * are resolved to the UpLoadFile at that position and passed, together with the adapter, to the
 * single OnItemClickListener. gotoFile opens one entry for viewing: images in a preview, other
 * files from a local path or a remote URL.
 */
package com.nordatec.shoot.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.vacuumflask.commonlib.L;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordatec.shoot.R;
import com.nordatec.shoot.adapter.UpLoadFileAdapter;
import com.nordatec.shoot.adapter.entity.UpLoadFile;
import com.nordatec.shoot.ui.project.filecar.NewFileViewActivity;
import com.nordatec.shoot.utils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UpLoadFileView extends RelativeLayout {

    private final Context mContext;
    private TextView tvLabel;
    private View vLine;
    private ImageView ivIcon;
    private UpLoadFileAdapter upLoadFileAdapter;

    public UpLoadFileView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public UpLoadFileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // init must run before the attributes are applied, because it assigns the vLine, tvLabel
        // and ivIcon fields used below.
        init();
        if (attrs != null) {
            @SuppressLint("CustomViewStyleable")
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UpLoadFileItemView);
            String label = typedArray.getString(R.styleable.UpLoadFileItemView_label);
            // Read as a plain integer resource id, with -1 meaning absent; the layout's icon stays
            // unless a value is given.
            int icon_id = typedArray.getInt(R.styleable.UpLoadFileItemView_icon_id, -1);
            // When inflated from XML the line is hidden unless isTopLine is true, since the
            // attribute defaults to false; with the one-argument constructor the layout's own
            // visibility is kept.
            boolean isTopLine = typedArray.getBoolean(R.styleable.UpLoadFileItemView_isTopLine, false);
            typedArray.recycle();
            if (isTopLine) {
                vLine.setVisibility(VISIBLE);
            } else {
                vLine.setVisibility(GONE);
            }
            if (label != null) {
                tvLabel.setText(label);
            }
            if (icon_id != -1) {
                ivIcon.setImageResource(icon_id);
            }
        }
    }

    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.upload_file_item_view, this, true);
        tvLabel = view.findViewById(R.id.tv_label);
        vLine = view.findViewById(R.id.v_top_line);
        ivIcon = view.findViewById(R.id.iv_icon);
        NoScroolRecyclerView rvDetail = view.findViewById(R.id.rv_detail);
        // Starts with an empty list; rows appear once selectAnnex supplies data.
        upLoadFileAdapter = new UpLoadFileAdapter(R.layout.item_upload_file, new ArrayList<>());
        rvDetail.setLayoutManager(new LinearLayoutManager(mContext));
        rvDetail.setAdapter(upLoadFileAdapter);
        upLoadFileAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, which is the list last passed
                // to selectAnnex.
                UpLoadFile item = upLoadFileAdapter.getData().get(position);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClickListener(upLoadFileAdapter, item, position);
                }
            }
        });
        upLoadFileAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (onItemClickListener != null) {
                    UpLoadFile item = upLoadFileAdapter.getData().get(position);
                    // The listener's result decides whether the long press is consumed; with no
                    // listener this returns false so normal handling continues.
                    return onItemClickListener.onItemLongClickListener(upLoadFileAdapter, item, position);
                }
                return false;
            }
        });
    }


    /**
     * Chooses a viewer by the item: a suffix containing "jpg" or "png", together with a
     * LocalMedia, opens PictureSelector's full-screen preview of that one image. Otherwise an
     * empty local path opens NewFileViewActivity with the URL and file name, and a non-empty path
     * opens QbSdk's file reader. The suffix test is a case-sensitive substring check, so "JPG" or
     * "jpeg" take the file branch.
     */
    public void gotoFile(UpLoadFile item, int position, AppCompatActivity activity) {
        String suffix = item.getSuffix();
        LocalMedia localMedia = item.getLocalMedia();
        if (suffix != null && (suffix.contains("jpg") || suffix.contains("png")) && localMedia != null) {
            ArrayList<LocalMedia> newsListImg = new ArrayList<>();
            newsListImg.add(localMedia);
            PictureSelector.create(activity)
                    .themeStyle(R.style.picture_default_style)
                    .isWeChatStyle(true)
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .isNotPreviewDownload(true)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(0, newsListImg);
        } else {
            String filePath = item.getPath();
            if (TextUtils.isEmpty(filePath)) {
                NewFileViewActivity.startActivity(activity, item.getUrl(), item.getFileName(), false, true);
            } else {
                QbSdk.openFileReader(activity, filePath, new HashMap<String, String>(), new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        // The reader's callback value is only logged.
                        L.d("onReceiveValue：" + s);
                    }
                });
            }
        }
    }

    public void setLabel(String label) {
        if (label != null) {
            tvLabel.setText(label);
        }
    }

    public void isShowTopLine(boolean isTopLine) {
        if (isTopLine) {
            vLine.setVisibility(VISIBLE);
        } else {
            vLine.setVisibility(GONE);
        }
    }

    public void selectAnnex(List<UpLoadFile> annexList) {
        if (upLoadFileAdapter == null) {
            return;
        }
        // Replaces the adapter's rows with the given list and refreshes the display.
        upLoadFileAdapter.setNewData(annexList);
    }

    public List<UpLoadFile> getUpLoadFileList() {
        if (upLoadFileAdapter == null) {
            return null;
        }
        // Returns the list the adapter currently holds, which is the set of rows on screen.
        return upLoadFileAdapter.getData();
    }

    /**
     * Single listener shared by the tap and long-press handlers set up in init; while it is null,
     * neither event is forwarded.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClickListener(UpLoadFileAdapter adapter, UpLoadFile item, int position);

        boolean onItemLongClickListener(UpLoadFileAdapter adapter, UpLoadFile item, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
