/* Stand-in for the NIM UI kit MsgViewHolderThumbBase (the kit is not served): the member this app calls (the thumbnail size it passes to the SDK). */
package com.netease.nim.uikit.session.viewholder;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * 图片/视频类消息行的基类。
 */
public abstract class MsgViewHolderThumbBase extends MsgViewHolderBase {

    public MsgViewHolderThumbBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * @return 缩略图最长边（像素）：屏幕短边的一半
     */
    public static int getImageMaxEdge() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        return Math.min(dm.widthPixels, dm.heightPixels) / 2;
    }
}
