package com.zenvevik.touch.ui;

import android.graphics.Bitmap;

/**
 * 矩形裁剪操作接口
 */
public interface ICropDrawAction {
    /**
     * 设置待裁剪的图片，裁剪框随之重置
     */
    void setImageBitmap(Bitmap bitmap);

    /**
     * 设置裁剪框的宽高比（如 100,100 为正方形），需要固定比例时（见 CropDrawHelper.setNeedRatio）生效
     */
    void setCropWidthAndHeight(int width, int height);

    /**
     * 是否隐藏裁剪框（隐藏时只显示图片，不能裁剪）
     */
    void setIsHideCrop(boolean isHide);

    /**
     * 图片是否可拖动：可拖动时在裁剪框外拖动平移图片，否则图片固定
     */
    void setIsDragCropEnable(boolean isEnable);

    /**
     * 是否去掉空白边：去掉时图片按比例铺满控件、贴左上角绘制；否则占 90% 居中
     */
    void setIsCancelEmptyEdge(boolean isCancel);

    /**
     * 设置图片上的水印文字（如地点），画进图片里，保存时一并保存；null 去掉水印
     */
    void setMaskText(MaskText maskText);

    /**
     * 裁剪框是否选了图片的一部分（没有隐藏、有图片且不等于整张图片）
     */
    boolean isDoneForDrop();

    /**
     * 回收图片
     */
    void recycleBitmap();

    /**
     * 把裁剪框内的图片按原图分辨率保存到 path
     *
     * @param isRecycleBitmap 保存后是否回收图片
     * @return 保存成功返回 true
     */
    boolean restoreBitmap(String path, Bitmap.CompressFormat format, boolean isRecycleBitmap, int quality);
}
