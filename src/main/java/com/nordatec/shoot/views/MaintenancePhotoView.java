/*
 * Provides a vertical view with a five-column grid of photo and video thumbnails held by
 * PhotoAdapter, and routes taps on it to PictureSelector. Construction only builds the grid. Taps
 * do nothing until the host calls initView (images and videos) or initPhotoView (images only),
 * which store the Activity and install the click handler. The gallery returns its result to that
 * Activity under PictureConfig.CHOOSE_REQUEST, and the host passes the chosen media back with
 * selectPhoto. getSelectList then reads the adapter's current data.
 */
package com.nordatec.shoot.views;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.nordatec.shoot.R;
import com.nordatec.shoot.adapter.PhotoAdapter;
import com.nordatec.shoot.base.BaseRecyclerViewAdapter;
import com.nordatec.shoot.utils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class MaintenancePhotoView extends LinearLayout {

    private final Context mContext;
    /**
     * The same cap applies to both the image count and the video count in the picker.
     */
    private final int maxSelectNum = 10;
    /**
     * It is assigned just before the click handler is installed, so the handler always has an
     * Activity to open the selector from.
     */
    private Activity act;
    private PhotoAdapter photoAdapter;


    public MaintenancePhotoView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public MaintenancePhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        View view = LayoutInflater.from(mContext).inflate(R.layout.maintenance_photo_item_view, this, true);
        RecyclerView recyclerView = view.findViewById(R.id.rv_detail);
        photoAdapter = new PhotoAdapter(new ArrayList<>(), mContext);
        recyclerView.setLayoutManager(new FullyGridLayoutManager(mContext, 5, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(photoAdapter);
    }

    public void initView(Activity act) {
        this.act = act;
        initPhotoSelect(PictureMimeType.ofAll());
    }

    public void initPhotoView(Activity act) {
        this.act = act;
        initPhotoSelect(PictureMimeType.ofImage());
    }

    /**
     * Shows or hides the add tile and the delete controls together, then redraws so existing
     * thumbnails pick up the change.
     */
    public void setAllowModify(boolean allow) {
        photoAdapter.setShowAdd(allow);
        photoAdapter.setShowDelete(allow);
        photoAdapter.notifyDataSetChanged();
    }

    private void initPhotoSelect(final int mimeType) {
        photoAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<LocalMedia>() {
            @Override
            public void onItemClickListener(LocalMedia localMedia, int position) {
                List<LocalMedia> selectList = photoAdapter.getData();
                // Position -1 is the add tile rather than a real item, so it opens the gallery
                // instead of a preview.
                if (position == -1) {
                    // Only entries with a non-empty path are passed as the picker's preselection;
                    // for example, three items where one has an empty path preselect two.
                    List<LocalMedia> list = new ArrayList<>();
                    if (selectList.size() > 0) {
                        for (LocalMedia media : selectList) {
                            if (!TextUtils.isEmpty(media.getPath())) {
                                list.add(media);
                            }
                        }
                    }
                    PictureSelector.create(act)
                            .openGallery(mimeType)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .maxSelectNum(maxSelectNum)
                            .isGif(false)
                            .selectionData(list)
                            .isCompress(true)
                            .videoMaxSecond(10)//视频最大时长（秒）
                            .isWeChatStyle(true)
                            .isWithVideoImage(true)//可以选择图片跟视频
                            .maxVideoSelectNum(maxSelectNum).forResult(PictureConfig.CHOOSE_REQUEST);
                } else if (selectList.size() > 0) {
                    // The size check above guards this get; when the list is empty, a tap on a
                    // non-add position does nothing.
                    LocalMedia media = selectList.get(position);
                    // This local variable shadows the parameter and holds the tapped item's media
                    // type, which chooses between the image preview and the video player.
                    int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                    if (mimeType != PictureConfig.TYPE_VIDEO) {
                        // Images open a preview of the whole list, starting at the tapped item,
                        // with the download option turned off.
                        PictureSelector.create(act)
                                .themeStyle(R.style.picture_default_style)
                                .isWeChatStyle(true)
                                .setRequestedOrientation(-1)
                                .isNotPreviewDownload(true)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, selectList);
                    } else {
                        // Videos play from getAndroidQToPath when it is non-empty, and otherwise
                        // from getPath.
                        PictureSelector.create(act).themeStyle(R.style.picture_default_style).isWeChatStyle(true)
                                .externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                    }
                }
            }
        });
    }

    /**
     * Replaces the adapter's list with the picker result; a null list is ignored and the current
     * thumbnails stay.
     */
    public void selectPhoto(List<LocalMedia> selectList) {
        if (photoAdapter != null && selectList != null) {
            photoAdapter.setList(selectList);
            photoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns whatever the adapter holds now; it is null only without an adapter, and init()
     * always creates one.
     */
    public List<LocalMedia> getSelectList() {
        if (photoAdapter == null) {
            return null;
        }
        return photoAdapter.getData();
    }

    /**
     * Passes the cancel on to the adapter and does nothing without one.
     */
    public void cancelDownLoad() {
        if (photoAdapter != null) {
            photoAdapter.cancelDownLoad();
        }
    }
}
