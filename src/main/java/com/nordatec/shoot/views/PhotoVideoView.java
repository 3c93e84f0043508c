/*
 * A vertical block that inflates a label, a required mark, an optional top line and a five-column
 * grid of media thumbnails backed by a PhotoAdapter. Clicks on the grid are wired to the
 * PictureSelector library only after initView or initPhotoView stores the activity and installs
 * the listener. A click reported with position -1 opens the gallery with the current items
 * preselected. Any other click previews the tapped item as a video or in an image pager. Gallery
 * results return to that activity under PictureConfig.CHOOSE_REQUEST; callers push items in with
 * selectPhoto and read them back with getSelectList.
 */
package com.nordatec.shoot.views;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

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

public class PhotoVideoView extends LinearLayout {

    private PhotoAdapter photoAdapter;
    private TextView tvLabel, tvSymbol;
    private View vLine;
    private final Context mContext;
    /**
     * The activity that launches the picker and the previews, so it receives the picker's result;
     * it is null until initView or initPhotoView is called.
     */
    private AppCompatActivity act;
    /**
     * Caps how many items the gallery lets the user pick at once.
     */
    private final int maxSelectNum = 10;

    public PhotoVideoView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public PhotoVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
        // Attributes are applied after init because init creates the views they configure. An
        // absent label keeps the layout's text, and both flags default to hidden.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PhotoViewoItemView);
            String label = ta.getString(R.styleable.PhotoViewoItemView_label);
            boolean isShowSymbol = ta.getBoolean(R.styleable.PhotoViewoItemView_isShowSymbol, false);
            boolean isShowTopLine = ta.getBoolean(R.styleable.PhotoViewoItemView_isShowTopLine, false);
            ta.recycle();

            if (isShowTopLine) {
                vLine.setVisibility(VISIBLE);
            } else {
                vLine.setVisibility(GONE);
            }

            if (label != null) {
                tvLabel.setText(label);
            }
            setMust(isShowSymbol);
        }
    }

    private void init() {
        setOrientation(VERTICAL);

        // Inflated with attachToRoot true, so the returned view is this layout and the lookups
        // below search its new children.
        View view = LayoutInflater.from(mContext).inflate(R.layout.photo_video_item_view, this, true);
        tvLabel = view.findViewById(R.id.tv_label);
        tvSymbol = view.findViewById(R.id.tv_symbol);
        vLine = view.findViewById(R.id.v_top_line);
        NoScroolRecyclerView rv = view.findViewById(R.id.rv_detail);
        photoAdapter = new PhotoAdapter(new ArrayList<LocalMedia>(), mContext);
        // Five columns per row; the grid is given an empty list and fills when selectPhoto is
        // called.
        rv.setLayoutManager(new FullyGridLayoutManager(mContext, 5, GridLayoutManager.VERTICAL, false));
        rv.setAdapter(photoAdapter);
    }

    /**
     * 传递activity对象，里面实现照片和视频的点击
     */
    public void initView(AppCompatActivity act) {
        this.act = act;
        initPhotoSelect(PictureMimeType.ofAll());
    }

    /**
     * 传递activity对象，里面实现照片的点击
     */
    public void initPhotoView(AppCompatActivity act) {
        this.act = act;
        initPhotoSelect(PictureMimeType.ofImage());
    }

    /**
     * 是否允许修改
     */
    public void setAllowModify(boolean isModify) {
        // The add and delete controls are switched together, then the whole grid is redrawn so
        // every cell picks up the change.
        photoAdapter.setShowAdd(isModify);
        photoAdapter.setShowDelete(isModify);
        photoAdapter.notifyDataSetChanged();
    }

    /**
     * type is a PictureMimeType filter: ofAll lets the gallery show images and videos, ofImage
     * only images.
     */
    private void initPhotoSelect(int type) {
        photoAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<LocalMedia>() {
            @Override
            public void onItemClickListener(LocalMedia data, int position) {
                List<LocalMedia> selectList = photoAdapter.getData();
                if (position == -1) {
                    // Only entries with a non-empty path are passed as the preselection; entries
                    // with an empty path are left out.
                    List<LocalMedia> list = new ArrayList<>();
                    if (selectList.size() > 0) {
                        for (LocalMedia localMedia : selectList) {
                            if (!TextUtils.isEmpty(localMedia.getPath())) {
                                list.add(localMedia);
                            }
                        }

                    }
                    // Gallery limits: at most 10 items, at most 10 videos, videos up to 10
                    // seconds, GIFs hidden, compression on.
                    PictureSelector.create(act)
                            .openGallery(type)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .maxSelectNum(maxSelectNum)
                            .isGif(false)
                            .selectionData(list)
                            .isCompress(true)
                            .videoMaxSecond(10)
                            .isWeChatStyle(true)
                            .isWithVideoImage(true)
                            .maxVideoSelectNum(10)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                } else {
                    // position is used directly as an index into the adapter's data, so the tapped
                    // cell must map one-to-one to a list entry.
                    if (selectList.size() > 0) {
                        LocalMedia media = selectList.get(position);
                        int mineType = PictureMimeType.getMimeType(media.getMimeType());
                        switch (mineType) {
                            case PictureConfig.TYPE_VIDEO:
                                // 预览视频
                                PictureSelector.create(act)
                                        .themeStyle(R.style.picture_default_style)
                                        .isWeChatStyle(true)
                                        .externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                                break;
                            default:
                                // Anything not classed as video opens the image pager over the
                                // whole list, starting at the tapped item, with downloading turned
                                // off.
                                PictureSelector.create(act)
                                        // 主题样式
                                        .themeStyle(R.style.picture_default_style)
                                        .isWeChatStyle(true)
                                        // 设置横竖屏，UNSPECIFIED为自动
                                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                        .isNotPreviewDownload(true)
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        // 外部预览图片
                                        .openExternalPreview(position, selectList);
                                break;
                        }
                    }
                }
            }
        });

    }

    public void setLabel(String label) {
        if (label != null) {
            tvLabel.setText(label);
        }
    }

    public void isShowTopLine(boolean isShow) {
        if (isShow) {
            vLine.setVisibility(VISIBLE);
        } else {
            vLine.setVisibility(GONE);
        }
    }

    /**
     * A null list is ignored; otherwise the adapter's list is replaced and the whole grid redrawn.
     */
    public void selectPhoto(List<LocalMedia> photos) {
        if (photoAdapter != null && photos != null) {
            photoAdapter.setList(photos);
            photoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the adapter's data list itself, the same list the click handler reads.
     */
    public List<LocalMedia> getSelectList() {
        if (photoAdapter == null) {
            return null;
        }
        return photoAdapter.getData();
    }

    /**
     * Passes the cancel request on to the adapter.
     */
    public void cancelDownLoad() {
        if (photoAdapter != null) {
            photoAdapter.cancelDownLoad();
        }
    }

    /**
     * Shows or hides the mark that flags this field as required.
     */
    public void setMust(boolean isMust) {
        if (isMust) {
            tvSymbol.setVisibility(VISIBLE);
        } else {
            tvSymbol.setVisibility(GONE);
        }
    }


}
