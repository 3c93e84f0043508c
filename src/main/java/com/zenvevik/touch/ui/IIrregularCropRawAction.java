package com.zenvevik.touch.ui;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;

/**
 * 不规则裁剪操作接口
 */
public interface IIrregularCropRawAction {
    /**
     * 对图片进行翻转操作
     *
     * @param value 角度值
     * @return true 操作成功
     */
    public boolean doBitmapRotate(float value);

    /**
     * 获取图片绘制在屏幕上的实际位置
     *
     * @return 返回null或者rectF是空时表示没有绘制图片
     */
    public RectF getBitmapDrawRect();

    /**
     * 设置待裁剪的图片
     *
     * @param bitmap
     */
    public void setImageBitmap(Bitmap bitmap);

    /**
     * 回收图片
     */
    public void recycleBitmap();

    /**
     * <p>
     *     直接使用矫正 进行裁剪图片
     *     适用于翻转对图片时，直接裁剪
     *     注意：矫正的各点是在car-view中相对于图片的坐标位置
     * </p>
     * @param AAndDRect  A,D在car-view上的左上角坐标
     * @return  调用是否成功
     */
    public boolean setCropPoints(PointF[] AAndDRect);


    /**
     *
     * 返回翻转前的图片，用于裁剪
     * @param cropRect 裁剪的区域，[这是在car-view中显示的图片中选取的]
     * @param imgUrl  图片路径
     * @param isLocatorImg  是否是本地的图片
     * @return   按照AArDr,BrAr,CrDr
     */
    public PointF[] restoreBitmap(RectF cropRect, String imgUrl, boolean isLocatorImg,int screenWidth);
}
