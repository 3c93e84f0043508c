/* Stand-in for PictureSelector PictureSelectionModel (not served): the members this app calls. */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择/预览参数，链式设置后用 forResult、openExternalPreview 或 externalPictureVideo 打开界面。
 */
public class PictureSelectionModel {
    static final String EXTRA_CHOOSE_MODE = "chooseMode";
    static final String EXTRA_MAX_SELECT = "maxSelectNum";
    static final String EXTRA_MAX_VIDEO_SELECT = "maxVideoSelectNum";
    static final String EXTRA_GIF = "isGif";
    static final String EXTRA_COMPRESS = "isCompress";
    static final String EXTRA_VIDEO_MAX_SECOND = "videoMaxSecond";
    static final String EXTRA_WITH_VIDEO_IMAGE = "isWithVideoImage";
    static final String EXTRA_SELECTION = "selectionData";
    static final String EXTRA_THEME = "themeStyle";
    static final String EXTRA_ORIENTATION = "requestedOrientation";
    static final String EXTRA_POSITION = "position";
    static final String EXTRA_PREVIEW_LIST = "previewList";
    static final String EXTRA_VIDEO_PATH = "videoPath";

    /** 预览界面加载图片用的引擎（跨 Activity 传递不了对象，放在这里） */
    static ImageEngine sImageEngine;

    private final Activity mActivity;
    private final int mChooseMode;
    private int mMaxSelectNum = 9;
    private int mMaxVideoSelectNum = 1;
    private boolean mGif = true;
    private boolean mCompress;
    private int mVideoMaxSecond;
    private boolean mWithVideoImage;
    private ArrayList<LocalMedia> mSelection = new ArrayList<>();
    private int mThemeStyle;
    private int mRequestedOrientation = -1;

    PictureSelectionModel(Activity activity, int chooseMode) {
        mActivity = activity;
        mChooseMode = chooseMode;
    }

    public PictureSelectionModel themeStyle(int themeStyleId) {
        mThemeStyle = themeStyleId;
        return this;
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) {
        sImageEngine = engine;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        mMaxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel maxVideoSelectNum(int maxVideoSelectNum) {
        mMaxVideoSelectNum = maxVideoSelectNum;
        return this;
    }

    /** 是否可选 gif */
    public PictureSelectionModel isGif(boolean gif) {
        mGif = gif;
        return this;
    }

    /** 图片是否压缩 */
    public PictureSelectionModel isCompress(boolean compress) {
        mCompress = compress;
        return this;
    }

    /** 视频最长秒数，0 为不限 */
    public PictureSelectionModel videoMaxSecond(int second) {
        mVideoMaxSecond = second;
        return this;
    }

    /** 界面样式（这里只有一种样式） */
    public PictureSelectionModel isWeChatStyle(boolean weChatStyle) {
        // The argument is ignored in this stub, which has only one look, unlike PictureSelector,
        // where true switches its screens to the WeChat-style layout.
        return this;
    }

    /** ofAll 时图片和视频能否同时选 */
    public PictureSelectionModel isWithVideoImage(boolean withVideoImage) {
        mWithVideoImage = withVideoImage;
        return this;
    }

    /** 已选中的项，结果里会保留它们 */
    public PictureSelectionModel selectionData(List<LocalMedia> selection) {
        mSelection = selection == null ? new ArrayList<LocalMedia>() : new ArrayList<>(selection);
        return this;
    }

    public PictureSelectionModel setRequestedOrientation(int requestedOrientation) {
        mRequestedOrientation = requestedOrientation;
        return this;
    }

    /** 预览时不提供下载（这里的预览本就不下载） */
    public PictureSelectionModel isNotPreviewDownload(boolean notPreviewDownload) {
        // The argument is ignored because this stub's preview has no save option at all, unlike
        // PictureSelector, whose preview offers to save an image on long press unless this is set.
        return this;
    }

    /** 打开选择界面，结果经 onActivityResult(requestCode) 返回，用 PictureSelector.obtainMultipleResult 读取 */
    public void forResult(int requestCode) {
        Intent intent = new Intent(mActivity, PictureSelectorActivity.class);
        intent.putExtra(EXTRA_CHOOSE_MODE, mChooseMode);
        intent.putExtra(EXTRA_MAX_SELECT, mMaxSelectNum);
        intent.putExtra(EXTRA_MAX_VIDEO_SELECT, mMaxVideoSelectNum);
        intent.putExtra(EXTRA_GIF, mGif);
        intent.putExtra(EXTRA_COMPRESS, mCompress);
        intent.putExtra(EXTRA_VIDEO_MAX_SECOND, mVideoMaxSecond);
        intent.putExtra(EXTRA_WITH_VIDEO_IMAGE, mWithVideoImage);
        intent.putParcelableArrayListExtra(EXTRA_SELECTION, mSelection);
        mActivity.startActivityForResult(intent, requestCode);
    }

    /** 从第 position 张开始预览图片 */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        Intent intent = new Intent(mActivity, PictureExternalPreviewActivity.class);
        intent.putExtra(EXTRA_THEME, mThemeStyle);
        intent.putExtra(EXTRA_ORIENTATION, mRequestedOrientation);
        intent.putExtra(EXTRA_POSITION, position);
        intent.putParcelableArrayListExtra(EXTRA_PREVIEW_LIST,
                medias == null ? new ArrayList<LocalMedia>() : new ArrayList<>(medias));
        mActivity.startActivity(intent);
    }

    /** 播放视频（文件路径、content:// 或网络地址） */
    public void externalPictureVideo(String path) {
        // This stub opens the image preview screen in video mode and passes the theme but not the
        // orientation, unlike PictureSelector, which starts a separate video-play screen.
        Intent intent = new Intent(mActivity, PictureExternalPreviewActivity.class);
        intent.putExtra(EXTRA_THEME, mThemeStyle);
        intent.putExtra(EXTRA_VIDEO_PATH, path);
        mActivity.startActivity(intent);
    }
}
